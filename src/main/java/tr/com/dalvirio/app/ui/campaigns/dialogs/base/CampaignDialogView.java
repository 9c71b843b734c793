/*
 * Inflates and fills custom dialog content: a title, a plain or styled message, an icon and
 * per-type buttons, with clicks passed to a DialogListener. Subclasses supply all content through
 * the abstract build methods. The constructor calls these through init, so an override runs before
 * the subclass's own field initializers. ViewType maps each dialog kind to its resources. A static
 * context, refreshed by every init, is shared with ViewType for computing the container's top
 * margin.
 */
package tr.com.dalvirio.app.ui.campaigns.dialogs.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.utilities.Helper;

public abstract class CampaignDialogView extends LinearLayout {

    public static final String TAG = CampaignDialogView.class.getSimpleName();

    /**
     * Static, so it holds the context of the most recently initialized view; ViewType reads it
     * when computing the margin.
     */
    private static Context mContext;
    View rootView;

    @BindView(R.id.tvDialogMessage)
    TextView tvDialogMessage;

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;

    @BindView(R.id.ibDialogIcon)
    ImageButton ibDialogIcon;

    @BindView(R.id.btnDone)
    Button btnDone;

    @BindView(R.id.btnRegister)
    Button btnRegister;

    @BindView(R.id.btnClose)
    ImageButton btnClose;

    @BindView(R.id.containerDialog)
    LinearLayout containerDialog;

    @BindView(R.id.svMessage)
    ScrollView svMessage;

    /**
     * Only the two-argument constructor sets this; with the other constructors it stays null and
     * any button click throws IllegalStateException.
     */
    DialogListener dialogListener;

    public CampaignDialogView(Context context, DialogListener dialogListener) {
        super(context);
        this.dialogListener = dialogListener;
        init(context);
    }

    public CampaignDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CampaignDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // Inflates into this view and binds the annotated fields; every bound id must exist in the
        // layout or binding throws.
        rootView = inflate(context, ViewType.getDialogLayout(buildDialogViewType()), this);
        ButterKnife.bind(this, rootView);
        // Must come before getContainerDialogNegativeMarginTop below, which reads this static
        // context.
        mContext = getContext();

        tvDialogTitle.setText(buildDialogTitle());
        // Non-null styled text takes precedence over the plain message and is shown with no
        // gravity, while plain text is centered. buildSpanned is called up to three times, so it
        // has to return the same value each time.
        tvDialogMessage.setText(buildSpanned() != null ? buildSpanned() : buildDialogMessage());
        tvDialogMessage.setGravity(buildSpanned() != null ? Gravity.NO_GRAVITY : Gravity.CENTER);
        // Lets the message scroll when it is taller than the text view.
        tvDialogMessage.setMovementMethod(new ScrollingMovementMethod());
        ibDialogIcon.setImageDrawable(buildDialogIcon());

        // A negative top margin pulls the container upward by 74dp converted to pixels. It is
        // written straight into the existing layout params while the view is still being
        // constructed.
        int negativeMarginTop = ViewType.getContainerDialogNegativeMarginTop(buildDialogViewType());
        ((MarginLayoutParams) containerDialog.getLayoutParams()).topMargin = negativeMarginTop;
        Log.d(TAG, "init negativeMarginTop: " + negativeMarginTop);


        // Only the button for the current type is made visible; the others keep the visibility the
        // layout gives them.
        switch (buildDialogViewType()) {

            case REGISTER_NOTICE:
                btnRegister.setVisibility(View.VISIBLE);
                break;
            case REGISTER_SUCCESS:
                btnDone.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Done, close and title close share one handler, so each reaches performDoneClick.
     */
    @OnClick({R.id.btnDone, R.id.btnClose, R.id.btnCloseTitle})
    void onClickBtnDone() {
                if (dialogListener == null) {
                    throw new IllegalStateException("You must implement DialogListener interface!");
                }

                dialogListener.performDoneClick();
    }

    @OnClick(R.id.btnLogin)
    void onClickLogin() {
                if (dialogListener == null) {
                    throw new IllegalStateException("You must implement DialogListener interface!");
                }

                dialogListener.performLoginClick();
    }

    @OnClick(R.id.btnRegister)
    void onClickRegister() {
        if (dialogListener == null) {
            throw new IllegalStateException("You must implement DialogListener interface!");
        }

        dialogListener.performRegisterClick();
    }

    protected abstract Spanned buildSpanned();

    protected abstract Drawable buildDialogIcon();

    protected abstract String buildDialogMessage();

    protected abstract String buildDialogTitle();

    protected abstract ViewType buildDialogViewType();

    /**
     * Each constant's value string equals its name.
     */
    public enum ViewType {

        REGISTER_NOTICE("REGISTER_NOTICE"),
        REGISTER_SUCCESS("REGISTER_SUCCESS");

        private String value;

        ViewType(String value) {
            this.value = value;
        }

        /**
         * The default branches give the compiler a return on every path; both constants have
         * explicit cases.
         */
        public static int getDialogTitle(@NonNull ViewType viewType) {
            switch (viewType) {
                case REGISTER_NOTICE:
                    return R.string.welcome_user;
                case REGISTER_SUCCESS:
                    return R.string.title_register_success;
                default:
                    return R.string.welcome_user;
            }
        }

        public static int getDialogMessage(@NonNull ViewType viewType) {
            switch (viewType) {

                // REGISTER_NOTICE uses the same welcome string for its message as for its title.
                case REGISTER_NOTICE:
                    return R.string.welcome_user;
                case REGISTER_SUCCESS:
                    return R.string.message_register_success;
                default:
                    return R.string.welcome_user;
            }
        }

        public static int getDialogIcon(@NonNull ViewType viewType) {
            switch (viewType) {
                case REGISTER_NOTICE:
                    return R.drawable.kampanya_duyuru;
                case REGISTER_SUCCESS:
                    return R.drawable.success_icon_copy;
                default:
                    return R.drawable.success_icon;
            }
        }

        /**
         * Same layout for every type; the argument is ignored.
         */
        public static int getDialogLayout(@NonNull ViewType viewType) {
                return R.layout.custom_dialog_with_title;
        }

        /**
         * Ignores its argument and converts -74dp with the static context, which an init call must
         * have set first.
         */
        public static int getContainerDialogNegativeMarginTop(@NonNull ViewType viewType) {
            return Helper.dpToPx(-74f, mContext);
        }

        public String getValue() {
            return value;
        }
    }
}
