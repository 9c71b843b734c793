/*
 * Text view that applies a typeface chosen by the typeFace attribute, from XML or the theme, and
 * falls back to OpenSans Regular, resolving the choice through BTTypeFace. Each constructor stores
 * the context and attributes before setCustomFonts reads them from those fields, so the order
 * inside init matters. It extends the plain framework TextView, not the AppCompat class the edit
 * texts use.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.utilities.BTTypeFace;

public class BTTextView extends TextView {

    private Context mContext;
    private AttributeSet mAttributeSet;

    /*********** Constructor ***********/

    public BTTextView(Context context) {
        super(context);
        init(context, null);
    }

    public BTTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BTTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        mAttributeSet = attrs;

        setCustomFonts();
    }

    private void setCustomFonts(){
        // attrs is null for views built in code, so only the theme can supply typeFace; otherwise
        // OpenSans Regular applies.
        TypedArray a = mContext.obtainStyledAttributes(mAttributeSet, R.styleable.TypeFaces);
        int typefaceIndex;
        try {
            typefaceIndex = a.getInt(R.styleable.TypeFaces_typeFace, BTTypeFace.TYPEFACE_OPENSANS_REGULAR.getIndex());
        } finally {
            // The finally block recycles the array even if getInt throws, returning it to the
            // framework's pool.
            a.recycle();
        }

        setTypeface(BTTypeFace.getTypeface(mContext, BTTypeFace.parse(typefaceIndex)));
    }
}
