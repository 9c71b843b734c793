/*
 * Draws a cloud bitmap and slides the whole view horizontally across the screen in an endless
 * linear loop. The two-argument constructor is the one used when the view is inflated from a
 * layout; it decodes the bitmap and records the display size in point. buildCloudTranslationXAnim
 * turns that size into a translationX animation, which start and startWithDelay add to the shared
 * animatorSet and run, and which cancel ends. onDraw only paints the bitmap, so all movement comes
 * from the view's translation, not from redrawing.
 */
package tr.com.dalvirio.app.ui.beforelogin.login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import tr.com.dalvirio.app.R;

public class CloudView extends View {

    private Canvas canvas;
    private int x = 0;
    private int y = 0;
    private Paint paint = new Paint();


    private AnimatorSet animatorSet = new AnimatorSet();

    public int screenWidthDp = Resources.getSystem().getConfiguration().screenWidthDp;
    public final int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;

    private Bitmap cloud;

    private Point point = new Point();

    public CloudView(Context context) {
        super(context);
    }

    /**
     * Only this constructor loads cloud and fills point; a view made with the single-argument
     * constructor keeps cloud null and point at (0, 0).
     */
    public CloudView(Context context, AttributeSet attrs) {
        super(context, attrs);

        cloud =  BitmapFactory.decodeResource(getResources(),
                R.drawable.cloud);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getSize(point);

        invalidate();
    }

    /**
     * Moves from just past the right edge to one screen width left of the origin, over 60000 ms,
     * repeating forever. With a 1080-pixel display and a 300-pixel view, that is 1380 to -1080, or
     * 2460 pixels at about 41 pixels per second. getWidth() is read when this is called and is 0
     * before the first layout pass.
     */
    private Animator buildCloudTranslationXAnim() {
        CloudView.this.setTranslationX(point.x + getWidth());
        ObjectAnimator translateXAnim = ObjectAnimator.ofFloat(CloudView.this, CloudView.TRANSLATION_X, point.x + getWidth(), -point.x);
        translateXAnim.setRepeatCount(ValueAnimator.INFINITE);
        translateXAnim.setDuration(60000);
        translateXAnim.setInterpolator(new LinearInterpolator());
        return translateXAnim;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;

        Rect canvasRect = new Rect();
        canvasRect.set(0, 0, canvas.getWidth(), canvas.getHeight());

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawRect(canvasRect, paint);
        // x and y are never changed in this class, so the bitmap is always drawn at the view's
        // top-left corner.
        drawCloud(x, y, canvas);
    }

    private void drawCloud(int left, int top, Canvas canvas) {
        canvas.drawBitmap(cloud, left, top, paint);
    }

    public void start() {
        if (animatorSet != null) {
            animatorSet.play(buildCloudTranslationXAnim());
            animatorSet.start();
        }
    }

    public void startWithDelay() {
        if (animatorSet != null) {
            // The 25000 ms delay applies to the whole set, so the first pass begins 25 seconds
            // after this call.
            animatorSet.setStartDelay(25000);

            CloudView.this.setTranslationX(screenWidthDp + cloud.getWidth());
            animatorSet.play(buildCloudTranslationXAnim());
            animatorSet.start();
        }
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.end();
        }
    }
}
