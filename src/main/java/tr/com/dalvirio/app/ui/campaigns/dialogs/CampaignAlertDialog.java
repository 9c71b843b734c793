/*
 * Shows a non-cancelable campaign dialog as soon as it is constructed, then handles its button
 * clicks. Each constructor stores its arguments in fields and only then calls populateView. This
 * order matters because the anonymous CampaignDialogView built there reads those fields from its
 * build methods during its own construction. The view reports clicks back through the
 * DialogListener methods here. These dismiss the dialog, start the login or register screen, and
 * pass the done click on to an optional DialogCallback.
 */
package tr.com.dalvirio.app.ui.campaigns.dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterActivity_;
import tr.com.dalvirio.app.ui.campaigns.dialogs.base.CampaignDialogView;
import tr.com.dalvirio.app.ui.campaigns.dialogs.base.DialogCallback;
import tr.com.dalvirio.app.ui.campaigns.dialogs.base.DialogListener;
import tr.com.dalvirio.app.utilities.enums.Operation;

public class CampaignAlertDialog implements DialogListener {

    /**
     * Fixed per instance; through ViewType it selects the title, message, icon and visible button
     * of the view.
     */
    private final CampaignDialogView.ViewType mViewType;
    private String mTitle;
    private String mMessage;
    /**
     * Optional; when set, it receives the done click and also keeps the dialog open after a login
     * or register click.
     */
    private DialogCallback mDialogCallback;
    private Spanned mSpanned;
    private final Context mContext;
    private AlertDialog mAlertDialog;
    private String mContentId;
    /**
     * Operation passed to the login screen; null falls back to Operation.GENERAL.
     */
    private Operation mOpCode;

    private String TAG = CampaignAlertDialog.class.getSimpleName();

    public CampaignAlertDialog(Context context, CampaignDialogView.ViewType viewType) {
        this.mContext = context;
        this.mViewType = viewType;
        populateView(context);
    }

    public CampaignAlertDialog(Context context, CampaignDialogView.ViewType viewType, Operation opCode) {
        this.mContext = context;
        this.mViewType = viewType;
        this.mOpCode = opCode;
        populateView(context);
    }

    public CampaignAlertDialog(BaseActivity context, CampaignDialogView.ViewType viewType, String message, DialogCallback doneCallback) {
        this.mContext = context;
        this.mViewType = viewType;
        this.mMessage = message;
        this.mDialogCallback = doneCallback;
        populateView(context);
    }

    private void populateView(Context context) {

        // These overrides run inside the CampaignDialogView constructor, before the view is
        // returned, so they only see outer fields assigned before populateView was called.
        CampaignDialogView view = new CampaignDialogView(context, this) {
            @Override
            protected CampaignDialogView.ViewType buildDialogViewType() {
                return mViewType;
            }

            @Override
            protected String buildDialogTitle() {

                // A custom title applies only to REGISTER_NOTICE; REGISTER_SUCCESS takes its title
                // from resources even when mTitle is set.
                if (mViewType == CampaignDialogView.ViewType.REGISTER_NOTICE && mTitle != null) {
                    return mTitle;
                } else {
                    return getResources().getString(CampaignDialogView.ViewType.getDialogTitle(mViewType));
                }
            }

            @Override
            protected String buildDialogMessage() {
                return mMessage == null ? getResources().getString(CampaignDialogView.ViewType.getDialogMessage(mViewType)) : mMessage;
            }

            @Override
            protected Drawable buildDialogIcon() {
                return ContextCompat.getDrawable(getContext(), CampaignDialogView.ViewType.getDialogIcon(mViewType));
            }

            @Override
            protected Spanned buildSpanned() {
                return mSpanned;
            }
        };

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(view);
        mAlertDialog = alertDialogBuilder.create();
        // A transparent window background leaves only the inflated view's own drawing visible
        // around the content.
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();

    }

    @Override
    public void performDoneClick() {
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        mAlertDialog.dismiss();
        if (mDialogCallback != null) {
            mDialogCallback.performDoneClick();
        }
    }

    @Override
    public void performLoginClick() {
        Operation opCode = mOpCode == null ? Operation.GENERAL : mOpCode;
        // Starts login with CLEAR_TOP and the chosen operation as an extra, using GENERAL's value
        // as the request code whatever mOpCode is; mContext must be a BaseActivity for the
        // transition cast that follows.
        LoginActivity_.intent(mContext)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .operation(opCode.getValue())
                .startForResult(Operation.GENERAL.getValue());
        ((BaseActivity) mContext).overridePendingTransition(R.anim.slide_in_bottom_full, R.anim.fade_out);
        // With a callback the dialog stays open behind the started screen; without one it is
        // closed here.
        if (mDialogCallback == null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void performRegisterClick() {
        RegisterActivity_.intent(mContext).start();
        // Same rule as login: only a dialog without a callback closes when register is tapped.
        if (mDialogCallback == null) {
            mAlertDialog.dismiss();
        }
    }

}
