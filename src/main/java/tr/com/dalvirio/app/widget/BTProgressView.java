/*
 * Material progress view subclass whose constructors store the context and attribute set in fields
 * through init, with null attributes for the code-only constructor. Drawing and progress come from
 * the library parent.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rey.material.widget.ProgressView;

public class BTProgressView extends ProgressView {

    private Context mContext;
    private AttributeSet mAttributeSet;

    /*********** Constructor ***********/

    public BTProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public BTProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BTProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        mAttributeSet = attrs;
    }
}
