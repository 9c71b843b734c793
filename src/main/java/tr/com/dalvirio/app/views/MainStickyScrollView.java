/*
 * Extends a sticky-header scroll view so that one registered listener hears of vertical scroll
 * changes and of the start and end of each touch gesture. The listener is set through setCallbacks
 * and held in a single field. Every hook checks that field for null, so events are dropped until a
 * listener is set, or after it is cleared with null. Touch events are reported first and then
 * still passed to the parent, so scrolling and sticky behaviour stay as the parent defines them.
 */
package tr.com.dalvirio.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;

public class MainStickyScrollView extends StickyScrollView {
    private Callbacks mCallbacks;

    public MainStickyScrollView(Context context) {
        super(context);
    }

    public MainStickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainStickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new vertical offset t is forwarded; the horizontal values and the old offset
        // are not.
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(t);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (mCallbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mCallbacks.onDownMotionEvent();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mCallbacks.onUpOrCancelMotionEvent();
                    break;
            }
        }
        // The parent's result is returned unchanged, and the callbacks return void, so the
        // listener can observe a gesture but never consume it.
        return super.onTouchEvent(ev);
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    public void setCallbacks(Callbacks listener){
        mCallbacks = listener;
    }

    public interface Callbacks {
        /**
         * Called when the ScrollView scrolls.
         */
        void onScrollChanged(int scrollY);
        void onDownMotionEvent();
        void onUpOrCancelMotionEvent();
    }
}
