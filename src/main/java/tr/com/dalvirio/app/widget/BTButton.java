/*
 * Material button that chooses its typeface from a typeFace attribute, read from the XML
 * attributes or the theme, and turns that index into a font through BTTypeFace. Each constructor
 * stores the context and attributes in fields before calling setCustomFonts, which reads them from
 * there, so the fields must be set first. setDrawableColor tints the compound drawables and puts
 * the tinted copies back in place of the originals.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import com.rey.material.widget.Button;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.utilities.BTTypeFace;

public class BTButton extends Button {

    /**
     * Set once during construction and read by setCustomFonts.
     */
    private Context mContext;
    private AttributeSet mAttributeSet;

    /*********** Constructor ***********/

    public BTButton(Context context) {
        super(context);
        init(context, null);
    }

    public BTButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BTButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        mAttributeSet = attrs;

        setCustomFonts();
    }

    private void setCustomFonts(){
        // attrs is null for buttons built in code. Then only the theme can supply typeFace;
        // otherwise OpenSans Regular applies.
        TypedArray a = mContext.obtainStyledAttributes(mAttributeSet, R.styleable.TypeFaces);
        int typefaceIndex;
        try {
            typefaceIndex = a.getInt(R.styleable.TypeFaces_typeFace, BTTypeFace.TYPEFACE_OPENSANS_REGULAR.getIndex());
        } finally {
            // recycle returns the TypedArray to the framework's pool, and the finally block does
            // this even when getInt throws.
            a.recycle();
        }

        // The stored index is turned into a BTTypeFace value by parse, and then into a Typeface
        // for this context.
        setTypeface(BTTypeFace.getTypeface(mContext, BTTypeFace.parse(typefaceIndex)));
    }

    public void setDrawableColor(@ColorInt int color) {
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables gives the left, top, right and bottom slots. Null slots are skipped
        // but still passed back below, so a side with no drawable stays empty.
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawables[i] = DrawableCompat.wrap(drawables[i]);
                DrawableCompat.setTint(drawables[i], color);
            }
        }
        // wrap may return a new drawable, so the tinted ones are set back on the button.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
