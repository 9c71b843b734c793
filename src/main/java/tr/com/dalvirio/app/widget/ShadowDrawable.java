/*
 * Paints a filled rounded rectangle with a drop shadow and serves as the background of ShadowView.
 * ShadowView copies its style values in through the setters. Each draw call then rebuilds the path
 * from those fields and the current bounds, so a change shows at the next draw. The paint is
 * exposed through getPaint so the owner can hand it to a software layer.
 */
package tr.com.dalvirio.app.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Drawable for {@link ShadowView}.
 */
public class ShadowDrawable extends Drawable {

    /**
     * Reused across draws. Its color, shadow layer and anti-aliasing are set again at the start of
     * every draw call.
     */
    private Paint paint = new Paint();
    /**
     * Rebuilt on each draw, so it matches the latest bounds, paddings and radii.
     */
    private Path path;

    private int fillColor = Color.WHITE;
    
    /**
     * Insets from the drawable's edges that leave room inside the bounds for the blurred, offset
     * shadow.
     */
    private float shadowPaddingLeft = 0;
    private float shadowPaddingRight = 0;
    private float shadowPaddingTop = 0;
    private float shadowPaddingBottom = 0;
    private int shadowColor = 0x80000000;
    private float shadowDx = 0;
    private float shadowDy = 0;
    private float shadowBlurRadius = 12;

    private float topLeftCornerRadius = 0;
    private float topRightCornerRadius = 0;
    private float bottomRightCornerRadius = 0;
    private float bottomLeftCornerRadius = 0;

    @Override
    public void draw(Canvas canvas) {
    	
    	paint.setColor(fillColor);

    	// The shadow is a blurred copy of the filled shape, shifted by shadowDx and shadowDy and
    	// painted in shadowColor. Drawing shapes with a shadow layer needs software rendering on
    	// many Android versions, which ShadowView arranges through setLayerType.
    	paint.setShadowLayer(shadowBlurRadius, shadowDx, shadowDy, shadowColor);
    	paint.setAntiAlias(true);

    	float left = shadowPaddingLeft;
    	float right = shadowPaddingRight;
    	float top = shadowPaddingTop;
    	float bottom = shadowPaddingBottom;

	    // The size is the bounds size minus the paddings, and the corner sits at (left, top) from
	    // the canvas origin. For example, bounds of 200 by 100 with 10 on every side give a
	    // rectangle from (10, 10) to (190, 90).
	    float width = getBounds().width() - left - right;
	    float height = getBounds().height() - top - bottom;

    	// Path.addRoundRect takes four x/y radius pairs in the order top-left, top-right,
    	// bottom-right, bottom-left. Each pair gets one value, so every corner is circular.
    	float[] radii = new float[8];
    	radii[0] = radii[1] = topLeftCornerRadius;
    	radii[2] = radii[3] = topRightCornerRadius;
    	radii[4] = radii[5] = bottomRightCornerRadius;
    	radii[6] = radii[7] = bottomLeftCornerRadius;

		path = new Path();
		path.addRoundRect(new RectF(left, top, left + width, top + height), radii, Path.Direction.CW);
		canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter cf) {}

    @Override
    public int getOpacity() {
        // Translucent because the shadow color can carry alpha and pixels outside the rounded
        // rectangle are not painted.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Returned so ShadowView can pass this same paint to setLayerType.
     */
    public Paint getPaint() {
        return paint;
    }

    public int getFillColor() 
    {
    	return fillColor;
    }

    public void setFillColor( int fillColor)
    {
    	this.fillColor = fillColor;
    }

    public float getShadowPaddingLeft()
    {
    	return shadowPaddingLeft;
    }

    public void setShadowPaddingLeft( float shadowPaddingLeft)
    {
    	this.shadowPaddingLeft = shadowPaddingLeft;
    }

    public float getShadowPaddingRight()
    {
    	return shadowPaddingRight;
    }

    public void setShadowPaddingRight( float shadowPaddingRight)
    {
    	this.shadowPaddingRight = shadowPaddingRight;
    }

    public float getShadowPaddingTop()
    {
    	return shadowPaddingTop;
    }

    public void setShadowPaddingTop( float shadowPaddingTop)
    {
    	this.shadowPaddingTop = shadowPaddingTop;
    }

    public float getShadowPaddingBottom()
    {
    	return shadowPaddingBottom;
    }

    public void setShadowPaddingBottom( float shadowPaddingBottom)
    {
    	this.shadowPaddingBottom = shadowPaddingBottom;
    }

    public int getShadowColor()
    {
    	return shadowColor;
    }

    public void setShadowColor( int shadowColor)
    {
    	this.shadowColor = shadowColor;
    }

    public float getShadowDx()
    {
    	return shadowDx;
    }

    public void setShadowDx( float shadowDx)
    {
    	this.shadowDx = shadowDx;
    }

    public float getShadowDy()
    {
    	return shadowDy;
    }

    public void setShadowDy( float shadowDy)
    {
    	this.shadowDy = shadowDy;
    }

    public float getShadowBlurRadius()
    {
    	return shadowBlurRadius;
    }

    public void setShadowBlurRadius( float shadowBlurRadius)
    {
    	this.shadowBlurRadius = shadowBlurRadius;
    }

    public float getTopLeftCornerRadius()
    {
    	return topLeftCornerRadius;
    }

    public void setTopLeftCornerRadius( float topLeftCornerRadius)
    {
    	this.topLeftCornerRadius = topLeftCornerRadius;
    }

    public float getTopRightCornerRadius()
    {
    	return topRightCornerRadius;
    }

    public void setTopRightCornerRadius( float topRightCornerRadius)
    {
    	this.topRightCornerRadius = topRightCornerRadius;
    }

    public float getBottomRightCornerRadius()
    {
    	return bottomRightCornerRadius;
    }

    public void setBottomRightCornerRadius( float bottomRightCornerRadius)
    {
    	this.bottomRightCornerRadius = bottomRightCornerRadius;
    }

    public float getBottomLeftCornerRadius()
    {
    	return bottomLeftCornerRadius;
    }

    public void setBottomLeftCornerRadius( float bottomLeftCornerRadius)
    {
    	this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    }
}
