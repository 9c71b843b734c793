/*
 * Material frame layout subclass whose three constructors only pass their arguments to the parent,
 * so it keeps the library's behaviour under a local type.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rey.material.widget.FrameLayout;

public class BTFrameLayout extends FrameLayout {
    public BTFrameLayout(Context context) {
        super(context);
    }

    public BTFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BTFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
