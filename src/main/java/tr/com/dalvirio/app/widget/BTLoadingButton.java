/*
 * Frame layout that inflates its loading-button layout into itself and keeps a reference to the
 * progress view found there. Each constructor goes through init, and the code-only constructor
 * passes null attributes.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import tr.com.dalvirio.app.R;

public class BTLoadingButton extends FrameLayout {

    private Context mContext;
    private AttributeSet mAttributeSet;

    private BTProgressView mProgress;

    /*********** Constructor ***********/

    public BTLoadingButton(Context context) {
        super(context);
        init(context, null);
    }

    public BTLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BTLoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        mAttributeSet = attrs;

        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById below searches them.
        LayoutInflater.from(mContext).inflate(R.layout.widget_loading_button, this, true);
        // mProgress is the BTProgressView with this id inside the inflated layout.
        mProgress = findViewById(R.id.pv_loadingButton_progress);
    }
}
