/*
 * Rebuilds a circular clip path in each onDraw and lets ImageView draw inside it, so only the
 * image pixels within the circle appear.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image clipped to the largest circle centred in the view.
 */
public class BTCircleImageView extends AppCompatImageView {

	/**
	 * Reused across draws to avoid allocating during onDraw.
	 */
	private final Path clipPath = new Path();

	public BTCircleImageView(Context context) {
		super(context);
	}

	public BTCircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BTCircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		clipPath.reset();
		// The radius is half the shorter side: a 200 by 100 view gets centre (100, 50) and radius
		// 50.
		clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		// save and restore keep the clip from affecting drawing after this view.
		canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restore();
	}
}
