/*
 * Edit text that loads the light OpenSans font from the app's assets and applies it in every
 * constructor, so XML-inflated and code-built instances look the same.
 */
package tr.com.dalvirio.app.views.edittexts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditTextLight extends AppCompatEditText {
    public MyEditTextLight(Context context) {
        super(context);
        init();
    }

    public MyEditTextLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditTextLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        // A new Typeface is built from the asset for each instance, and the path is relative to
        // the assets root.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        setTypeface(tf);
    }
}
