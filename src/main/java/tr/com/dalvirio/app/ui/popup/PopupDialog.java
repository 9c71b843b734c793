/*
 * Builds a PopupDialogView and shows it in a non-cancelable AlertDialog with a transparent
 * background, with this object as the view's DialogListener. Construction alone displays the
 * dialog. The popup settings from MobileResouceStorage's register config drive both what the view
 * shows and what a click does. On the action button, "NoAction" just dismisses, while "SignUp"
 * opens the login screen for a result and then dismisses.
 */
package tr.com.dalvirio.app.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.models.Popup;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;
import tr.com.dalvirio.app.ui.popup.base.DialogListener;
import tr.com.dalvirio.app.ui.popup.base.PopupDialogView;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;
import tr.com.dalvirio.app.utilities.enums.Operation;

public class PopupDialog implements DialogListener {
    //region Variables
    private final Context mContext;
    private BaseActivity _activity;
    private String TAG = "PopupDialog";
    //endregion
    private AlertDialog mAlertDialog;

    //region Constructor
    public PopupDialog(Context context) {
        this.mContext = context;
        populateView(context);
    }
    //endregion

    //region Methods
    private void populateView(Context context) {

        // PopupDialogView is abstract, so an empty anonymous subclass is created here. Passing
        // this routes its button clicks to actionClick and cancelClick.
        PopupDialogView popupView = new PopupDialogView(context, this) {

        };
        // The context must be a ProductsActivity, or this cast throws ClassCastException.
        _activity = (ProductsActivity) context;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Together with setCanceledOnTouchOutside(false), this stops the back key and outside taps
        // from closing the dialog. Only the buttons close it.
        builder.setCancelable(false);
        builder.setView(popupView);
        mAlertDialog = builder.create();
        // getWindow() is called after create(), so the window exists by then. The transparent
        // background lets the popup layout's own shape show.
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();
    }

    @Override
    public void actionClick(){
        // The config is read again at click time, from the same source PopupDialogView used to
        // choose which buttons to show.
        Popup popup =MobileResouceStorage.getInstance().getRegisterConfig().getPopup();

        // matches() tests the whole string against a regex, and this pattern has no special
        // characters, so it acts as an exact match. An action other than these two leaves the
        // dialog open.
        if(popup.getAction().matches("NoAction")){
          mAlertDialog.dismiss();
        }
        else if(popup.getAction().matches("SignUp")) {
            // The request code is the same GENERAL operation value passed as the extra. mContext
            // must also be a BaseActivity for the transition override on the next line.
            LoginActivity_.intent(mContext).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).operation(Operation.GENERAL.getValue()).startForResult(Operation.GENERAL.getValue());
            ((BaseActivity) mContext).overridePendingTransition(R.anim.slide_in_bottom_full, R.anim.fade_out);
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void cancelClick(){
        mAlertDialog.dismiss();
    }
    //endregion

}
