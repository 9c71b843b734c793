/*
 * Material button subclass whose four constructors only pass their arguments to the parent, so it
 * behaves like the library button.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rey.material.widget.Button;

public class AButton extends Button {
    public AButton(Context context) {
        super(context);
    }

    public AButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Turns off the all-caps transform and then passes the context and attributes on to
     * setCustomTypeFace.
     */
    private void init(Context context, AttributeSet attrs) {
        setAllCaps(false);
        setCustomTypeFace(context, attrs);
    }

    private void setCustomTypeFace(Context context, AttributeSet attrs) {

    }
}
