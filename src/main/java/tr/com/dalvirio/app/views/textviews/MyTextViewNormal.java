/*
 * TextView that applies the OpenSans Regular asset after the superclass constructor, so the asset
 * font wins over any typeface from XML or a style.
 */
package tr.com.dalvirio.app.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that loads the OpenSans Regular asset on every constructor path.
 */
public class MyTextViewNormal extends AppCompatTextView {
    public MyTextViewNormal(Context context) {
        super(context);
        init();
    }

    public MyTextViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextViewNormal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Public, so a later call reloads the asset and sets the regular face again, undoing any
     * typeface set meanwhile.
     */
    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        setTypeface(tf);
    }
}
