/*
 * RecyclerView that sets its own LinearLayoutManager at construction, horizontal or vertical
 * according to a boolean read from the RecyclerView styleable. Callers therefore need no layout
 * manager of their own, and setting one later replaces this one.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.dalvirio.app.R;

public class BTRecyclerView extends RecyclerView {

    public BTRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public BTRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BTRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView);
        boolean horizontal;

        try {
            // The flag is read by the raw index 7 of the styleable's attribute array, not by a
            // named constant, so it depends on that array's order. When the attribute is missing,
            // false gives a vertical list.
            horizontal = a.getBoolean(7, false);
        } finally {
            a.recycle();
        }

        if(horizontal) {
            // reverseLayout is false in both branches, so items run from the start edge.
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        } else {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }
}
