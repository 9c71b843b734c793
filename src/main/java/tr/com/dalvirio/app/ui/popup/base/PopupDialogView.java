/*
 * Abstract LinearLayout that inflates the custom popup layout, binds its children with
 * ButterKnife, and fills them from the register config's popup. That popup supplies the title,
 * description, image and one button label. The popup action chooses which of two button containers
 * is visible: "NoAction" shows clOne, and any other value shows clTwo. Clicks on cancel or on
 * either action button go to the DialogListener. Only the listener constructor sets that listener,
 * so in views built by the other two constructors a click throws IllegalStateException.
 */
package tr.com.dalvirio.app.ui.popup.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.models.Popup;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;
import tr.com.dalvirio.app.widget.BTImageview;

public abstract class PopupDialogView extends LinearLayout {

    //region Variables
    private Context mContext;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iwImage)
    BTImageview iwImage;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.clOne)
    ConstraintLayout clOne;
    @BindView(R.id.clTwo)
    ConstraintLayout clTwo;
    @BindView(R.id.btnAction)
    Button btnAction;
    @BindView(R.id.btnAction2)
    Button btnAction2;
    /**
     * inflate() with a non-null root returns that root, so this holds this view itself.
     */
    View rootView;
    DialogListener dialogListener;
    //endregion

    //region Constructors
    public PopupDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PopupDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PopupDialogView(Context context, DialogListener dialogListener) {
        super(context);
        // Assigned before init(), though init() itself never reads the listener.
        this.dialogListener = dialogListener;
        init(context);
    }
    //endregion

    //region Init
    private void init(Context context) {
        rootView = inflate(context, R.layout.custom_popup, this);
        // Binding must happen before the fields below are used. It throws if any bound id is
        // missing from custom_popup.
        ButterKnife.bind(this, rootView);

        mContext = getContext();

        // The register config and its popup must be non-null here, or the setText calls below
        // throw NullPointerException.
        Popup popup =MobileResouceStorage.getInstance().getRegisterConfig().getPopup();

        tvTitle.setText(popup.getTitle());
        tvDescription.setText(popup.getDescription());
        iwImage.loadImage(popup.getImagePath());
        btnAction.setText(popup.getButtonName());
        // Both action buttons get the same label because only one of their containers is visible
        // at a time.
        btnAction2.setText(popup.getButtonName());

        // Same exact-string test as in PopupDialog.actionClick, so the visible container matches
        // the action that click will take.
        if(popup.getAction().matches("NoAction")){
            clOne.setVisibility(VISIBLE);
            clTwo.setVisibility(GONE);
        }
        else{
            clTwo.setVisibility(VISIBLE);
            clOne.setVisibility(GONE);
        }

    }

    //endregion

    //region Actions
    @OnClick(R.id.btnCancel)
    void btnCancelCick() {
        // With no listener, the click fails loudly instead of being ignored.
        if (dialogListener != null) {
            dialogListener.cancelClick();
        } else {
            throw new IllegalStateException("You must implement DialogListener interface!");
        }
    }

    @OnClick({R.id.btnAction, R.id.btnAction2})
    void btnActionCick() {
        if (dialogListener != null) {
            dialogListener.actionClick();
        } else {
            throw new IllegalStateException("You must implement DialogListener interface!");
        }
    }

    //endregion
}
