/*
 * Lays out its children like a LinearLayout while painting a ShadowDrawable as its own background.
 * Every constructor funnels into init. Init reads the styled XML attributes, resolves shorthand
 * values against the per-side ones, copies the results into the drawable and installs it with a
 * software layer. Style values reach the drawable only in init; the getters and setters here read
 * and write the view's own fields.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import tr.com.dalvirio.app.R;

public class ShadowView extends LinearLayout
{
    /**
     * Created in init and used as this view's background. It holds its own copy of every style
     * value.
     */
    ShadowDrawable drawable;

    private int fillColor = Color.WHITE;

    /**
     * Holds -1 after init when the XML has no shadowPadding, because -1 is the read default. It
     * stays 0 when the view is built without attributes.
     */
    private float shadowPadding = 0;
    private float shadowPaddingLeft = 0;
    private float shadowPaddingRight = 0;
    private float shadowPaddingTop = 0;
    private float shadowPaddingBottom = 0;
    private int shadowColor = 0x80000000;
    private float shadowDx = 0;
    private float shadowDy = 0;
    private float shadowBlurRadius = 12;

    /**
     * Like shadowPadding: -1 after init when the XML has no cornerRadius, and 0 without
     * attributes.
     */
    private float cornerRadius = 0;
    private float topLeftCornerRadius = 0;
    private float topRightCornerRadius = 0;
    private float bottomRightCornerRadius = 0;
    private float bottomLeftCornerRadius = 0;

    public ShadowView(Context context) {
        super(context);
        // There are no attributes here, so init keeps the field defaults and only builds and
        // installs the drawable.
        init(null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        drawable = new ShadowDrawable();

        if (attrs != null) {
            // Reads only the attributes given in the XML, with no default style attribute and no
            // style resource.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ShadowView, 0, 0);
            try {
                // View style
                fillColor = a.getColor(R.styleable.ShadowView_fillColor, Color.WHITE);
                
                // Shadow style
                shadowPadding = a.getDimension(R.styleable.ShadowView_shadowPadding, -1f);
                // -1 marks an absent shadowPadding. When it is present, it overrides all four
                // sides and the per-side attributes are ignored. For example, shadowPadding 8dp
                // with shadowPaddingLeft 20dp still gives 8dp on the left, converted to pixels. A
                // real value of exactly -1 would be read as absent.
                if (shadowPadding != -1f) {
                    shadowPaddingLeft = shadowPadding;
                    shadowPaddingRight = shadowPadding;
                    shadowPaddingTop = shadowPadding;
                    shadowPaddingBottom = shadowPadding;
                } else {
                    shadowPaddingLeft = a.getDimension( R.styleable.ShadowView_shadowPaddingLeft, 0);
                    shadowPaddingRight = a.getDimension( R.styleable.ShadowView_shadowPaddingRight, 0);
                    shadowPaddingTop = a.getDimension( R.styleable.ShadowView_shadowPaddingTop, 0);
                    shadowPaddingBottom = a.getDimension( R.styleable.ShadowView_shadowPaddingBottom, 0);
                }

                shadowColor = a.getColor(R.styleable.ShadowView_shadowColor, 0x80000000);
                // Offsets and blur are read as plain floats, not dimensions, so they are used as
                // pixel amounts without density scaling.
                shadowDx = a.getFloat(R.styleable.ShadowView_shadowDx, 0);
                shadowDy = a.getFloat(R.styleable.ShadowView_shadowDy, 0);
                shadowBlurRadius = a.getFloat(R.styleable.ShadowView_shadowBlurRadius, 12);

                // Corner radius
                cornerRadius = a.getDimension( R.styleable.ShadowView_cornerRadius, -1f);
                // Same rule as the padding: a cornerRadius attribute sets all four corners.
                // Otherwise each corner reads its own attribute, with 0 as the default.
                if (cornerRadius != -1f) {
                    topLeftCornerRadius = cornerRadius;
                    topRightCornerRadius = cornerRadius;
                    bottomRightCornerRadius = cornerRadius;
                    bottomLeftCornerRadius = cornerRadius;
                } else {
                    topLeftCornerRadius = a.getDimension( R.styleable.ShadowView_topLeftCornerRadius, 0);
                    topRightCornerRadius = a.getDimension( R.styleable.ShadowView_topRightCornerRadius, 0);
                    bottomRightCornerRadius = a.getDimension( R.styleable.ShadowView_bottomRightCornerRadius, 0);
                    bottomLeftCornerRadius = a.getDimension( R.styleable.ShadowView_bottomLeftCornerRadius, 0);
                }
            } finally {
                // In finally so the TypedArray is returned even if a read throws.
                a.recycle();
            }
        }

        // Copies every resolved value into the drawable, which reads them at each draw.
        drawable.setFillColor(fillColor);
        drawable.setShadowPaddingLeft(shadowPaddingLeft);
        drawable.setShadowPaddingRight(shadowPaddingRight);
        drawable.setShadowPaddingTop(shadowPaddingTop);
        drawable.setShadowPaddingBottom(shadowPaddingBottom);
        drawable.setShadowColor(shadowColor);
        drawable.setShadowDx(shadowDx);
        drawable.setShadowDy(shadowDy);
        drawable.setShadowBlurRadius(shadowBlurRadius);
        drawable.setTopLeftCornerRadius(topLeftCornerRadius);
        drawable.setTopRightCornerRadius(topRightCornerRadius);
        drawable.setBottomRightCornerRadius(bottomRightCornerRadius);
        drawable.setBottomLeftCornerRadius(bottomLeftCornerRadius);

        // A software layer lets the drawable's shadow layer render around the shape. The
        // drawable's paint is given as the layer paint.
        setLayerType(LAYER_TYPE_SOFTWARE, drawable.getPaint());

        // setBackground exists only from API 16 (JELLY_BEAN), so older devices use
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        	setBackgroundDrawable(drawable);
        else
        	setBackground(drawable);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public float getShadowPadding() {
        return shadowPadding;
    }

    public void setShadowPadding(float shadowPadding) {
        this.shadowPadding = shadowPadding;
    }

    public float getShadowPaddingLeft() {
        return shadowPaddingLeft;
    }

    public void setShadowPaddingLeft(float shadowPaddingLeft) {
        this.shadowPaddingLeft = shadowPaddingLeft;
    }

    public float getShadowPaddingRight() {
        return shadowPaddingRight;
    }

    public void setShadowPaddingRight(float shadowPaddingRight) {
        this.shadowPaddingRight = shadowPaddingRight;
    }

    public float getShadowPaddingTop() {
        return shadowPaddingTop;
    }

    public void setShadowPaddingTop(float shadowPaddingTop) {
        this.shadowPaddingTop = shadowPaddingTop;
    }

    public float getShadowPaddingBottom() {
        return shadowPaddingBottom;
    }

    public void setShadowPaddingBottom(float shadowPaddingBottom) {
        this.shadowPaddingBottom = shadowPaddingBottom;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public void setShadowDx(float shadowDx) {
        this.shadowDx = shadowDx;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public void setShadowDy(float shadowDy) {
        this.shadowDy = shadowDy;
    }

    public float getShadowBlurRadius() {
        return shadowBlurRadius;
    }

    public void setShadowBlurRadius(float shadowBlurRadius) {
        this.shadowBlurRadius = shadowBlurRadius;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public float getTopLeftCornerRadius() {
        return topLeftCornerRadius;
    }

    public void setTopLeftCornerRadius(float topLeftCornerRadius) {
        this.topLeftCornerRadius = topLeftCornerRadius;
    }

    public float getTopRightCornerRadius() {
        return topRightCornerRadius;
    }

    public void setTopRightCornerRadius(float topRightCornerRadius) {
        this.topRightCornerRadius = topRightCornerRadius;
    }

    public float getBottomRightCornerRadius() {
        return bottomRightCornerRadius;
    }

    public void setBottomRightCornerRadius(float bottomRightCornerRadius) {
        this.bottomRightCornerRadius = bottomRightCornerRadius;
    }

    public float getBottomLeftCornerRadius() {
        return bottomLeftCornerRadius;
    }

    public void setBottomLeftCornerRadius(float bottomLeftCornerRadius) {
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    }
}
