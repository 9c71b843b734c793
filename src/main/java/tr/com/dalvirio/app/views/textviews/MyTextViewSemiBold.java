/*
 * TextView that, once the superclass has processed its attributes, sets its typeface from the
 * OpenSans Semibold asset, replacing any font chosen in XML.
 */
package tr.com.dalvirio.app.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that loads the OpenSans Semibold asset on every constructor path.
 */
public class MyTextViewSemiBold extends AppCompatTextView {
    public MyTextViewSemiBold(Context context) {
        super(context);
        init();
    }

    public MyTextViewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextViewSemiBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        // The path is relative to the assets folder, and the file is loaded anew for each view.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Semibold.ttf");
        setTypeface(tf);
    }
}
