/*
 * Compound empty-state view that inflates the campaign empty layout into itself and caches its
 * title, message, icon and circular image children. Callers then fill those children through the
 * setters. An empty title or message sets that TextView to GONE instead of showing blank text.
 */
package tr.com.dalvirio.app.ui.campaigns.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.widget.BTCircleImageView;

public class GeneralEmptyView extends LinearLayout {

    // region Variables
    private TextView tvTitle;
    private TextView tvMessage;
    private ImageView ivIcon;
    private BTCircleImageView civNoData;

    // endregion

    // region Constructor

    public GeneralEmptyView(Context context, @Nullable AttributeSet attrs) {
        // init() runs only after super() returns, because inflating into a view that is not yet
        // constructed would fail. The same holds for every constructor.
        super(context, attrs);
        init();
    }

    public GeneralEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GeneralEmptyView(Context context) {
        super(context);
        init();
    }
    // endregion

    // region Private Methods

    /**
     * initializing view.
     */
    private void init() {
        // Passing this as the root attaches the layout's children directly under this
        // LinearLayout, so the findViewById calls below search those children.
        inflate(getContext(), R.layout.item_campaign_general_empty_view, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        ivIcon = findViewById(R.id.ivIcon);
        civNoData = findViewById(R.id.civNoData);

    }
    // endregion

    // region Public Methods

    public void setMessageText(String message) {
        // findViewById returns null when the layout has no such id, so the text setters do nothing
        // in that case. The message itself must be non-null, or isEmpty() throws.
        if (tvMessage != null) {
            // An empty message only changes visibility; the empty text is still assigned on the
            // next line.
            if(message.isEmpty()){
                tvMessage.setVisibility(View.GONE);
            }
            tvMessage.setText(message);
        }
    }

    public void setTitleText(String title) {
        if (tvTitle != null) {
            if(title.isEmpty()){
                tvTitle.setVisibility(View.GONE);
            }
            tvTitle.setText(title);
        }
    }

    public ImageView getIvIcon() {
        return ivIcon;
    }

    public ImageView getCivNoDataIcon() {
        return civNoData;
    }

    /**
     * This replaces only the cached reference. The ImageView already inflated into the layout
     * stays where it is.
     */
    public void setIvIcon(ImageView ivIcon) {
        this.ivIcon = ivIcon;
    }

    /**
     * Unlike the text setters, this has no null check, so the layout must contain civNoData.
     */
    public void setNoDataImage(int resourceId) {
        civNoData.setImageResource(resourceId);
    }

    // endregion

}
