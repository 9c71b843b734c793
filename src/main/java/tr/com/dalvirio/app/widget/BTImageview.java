/*
 * Image view that loads remote images with Glide, with or without a placeholder, and caches them
 * on disk. Both load methods skip the request when the hosting activity is finishing.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import tr.com.dalvirio.app.activities.BaseActivity;

public class BTImageview extends AppCompatImageView {

	private Context mContext;

	public BTImageview(Context context) {
		super(context);
		init(context);
	}

	public BTImageview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BTImageview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
	}

	public void loadImage(String url, int placeHolderDrawable) {
		// The view's context is cast to BaseActivity, so the view must sit inside such an
		// activity, and a finishing activity gets no new Glide request.
		if (((BaseActivity) this.getContext()).isFinishing()) {
			return;
		}

		// DiskCacheStrategy.ALL caches both the source and the resized image on disk. The
		// placeholder drawable shows until the image arrives.
		Glide.with(getContext()).load(url).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(placeHolderDrawable).dontAnimate().into(this);
	}

	public void loadImage(String url) {
		if (((BaseActivity) this.getContext()).isFinishing()) {
			return;
		}

		Glide.with(getContext()).load(url).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(this);
	}
}
