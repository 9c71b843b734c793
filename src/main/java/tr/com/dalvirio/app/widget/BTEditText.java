/*
 * Edit text with the same font selection as the other BT views. The typeFace attribute, or
 * OpenSans Regular when none is found, is resolved through BTTypeFace and applied once during
 * construction. init stores the context and attributes before setCustomFonts reads them.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.utilities.BTTypeFace;

public class BTEditText extends AppCompatEditText {
    private Context mContext;
    private AttributeSet mAttributeSet;

    public BTEditText(Context context) {
        super(context);
        init(context, null);
    }

    public BTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BTEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mAttributeSet = attrs;

        setCustomFonts();
    }

    private void setCustomFonts(){
        // With null attrs, as for a view built in code, only the theme can supply typeFace;
        // otherwise OpenSans Regular is used.
        TypedArray a = mContext.obtainStyledAttributes(mAttributeSet, R.styleable.TypeFaces);
        int typefaceIndex;
        try {
            typefaceIndex = a.getInt(R.styleable.TypeFaces_typeFace, BTTypeFace.TYPEFACE_OPENSANS_REGULAR.getIndex());
        } finally {
            // Recycled in the finally block so the array goes back to the pool even if reading
            // fails.
            a.recycle();
        }

        // The font is set only here, so a later setTypeface call on this view replaces it and
        // nothing reapplies it.
        setTypeface(BTTypeFace.getTypeface(mContext, BTTypeFace.parse(typefaceIndex)));
    }
}
