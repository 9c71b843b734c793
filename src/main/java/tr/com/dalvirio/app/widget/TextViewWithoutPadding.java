/*
 * Sizes and draws its text to the tight glyph bounds instead of the usual text box, so no font
 * padding surrounds it. calculateTextParams measures the current text into mBounds. onMeasure uses
 * mBounds for the size and onDraw for the placement, and each one measures again, so the two stay
 * in step.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

public class TextViewWithoutPadding extends BTTextView
{

    /**
     * Separate from the inherited text paint. calculateTextParams gives it the text size and
     * onDraw gives it the text color.
     */
    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public TextViewWithoutPadding(Context context)
    {
        super(context);
    }

    public TextViewWithoutPadding(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TextViewWithoutPadding(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    protected void onDraw(Canvas canvas)
    {
        final String text = calculateTextParams();
        final int left = mBounds.left;
        final int bottom = mBounds.bottom;
        // Moves the rectangle to start at 0 after keeping the old left and bottom. Example: bounds
        // (2, -20, 52, 5) become (0, 0, 50, 25). Text is then drawn at x = -2 and baseline y = 25
        // - 5 = 20, so the glyph tops land at y 0 and the left ink edge at x 0.
        mBounds.offset(-mBounds.left, -mBounds.top);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getCurrentTextColor());
        canvas.drawText(text, -left, mBounds.bottom-bottom, mPaint);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        calculateTextParams();

        // Height covers only the part of the text above the baseline
        final int w = mBounds.width() + 1;
        // The bounds top is negative above the baseline, so -top is the ink height above it. For
        // example, top -20 gives a height of 21.
        final int h = -mBounds.top + 1;
        setMeasuredDimension(w, h);
    }

    private String calculateTextParams()
    {
        final Paint paint = mPaint;
        final Rect bounds = mBounds;
        final String text = getText().toString();
        final int textLength = text.length();
        paint.setTextSize(getTextSize());
        paint.getTextBounds(text, 0, textLength, bounds);

        // Empty text gets a zero width, so the view measures 1 pixel wide.
        if (textLength == 0)
            bounds.right = bounds.left;

        return text;
    }
}
