/*
 * EditText whose typeface is replaced by the OpenSans Regular asset after the superclass
 * constructor has applied the XML attributes, so a font or text style given in XML is overridden.
 */
package tr.com.dalvirio.app.views.edittexts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that loads the OpenSans Regular asset on every constructor path.
 */
public class MyEditTextNormal extends AppCompatEditText {
    public MyEditTextNormal(Context context) {
        super(context);
        init();
    }

    public MyEditTextNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditTextNormal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        // A new Typeface is read from assets for each view built.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        setTypeface(tf);
    }
}
