/*
 * Binds the password-renewal layout: a back button and container for the action bar, a continue
 * button, and two MyEditTextNormal inputs for the confirmation code and password. inflate builds
 * the tree and bind checks all five views before the constructor stores them with the LinearLayout
 * root. The fields are set once and cannot be reassigned.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.widget.BTButton;

public final class ActivityRenewPasswordBinding implements ViewBinding {
  /**
   * Typed LinearLayout by the cast in bind. A root of another type throws ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionbarBack;

  @NonNull
  public final BTButton buttonContinue;

  @NonNull
  public final LinearLayout containterActionbar;

  @NonNull
  public final MyEditTextNormal etConfirmationCode;

  @NonNull
  public final MyEditTextNormal etPassword;

  /**
   * Reached only from bind, after each of the five views has been checked for null.
   */
  private ActivityRenewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarBack, @NonNull BTButton buttonContinue,
      @NonNull LinearLayout containterActionbar, @NonNull MyEditTextNormal etConfirmationCode,
      @NonNull MyEditTextNormal etPassword) {
    this.rootView = rootView;
    this.actionbarBack = actionbarBack;
    this.buttonContinue = buttonContinue;
    this.containterActionbar = containterActionbar;
    this.etConfirmationCode = etConfirmationCode;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false for attachToRoot, inflate returns the layout root. parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_renew_password, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. The first one returning null breaks here with id left on
    // that view's ID. Example: a layout lacking etPassword passes the first four checks and
    // reports etPassword.
    missingId: {
      id = R.id.actionbar_back;
      ImageButton actionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBack == null) {
        break missingId;
      }

      id = R.id.button_continue;
      BTButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.containter_actionbar;
      LinearLayout containterActionbar = ViewBindings.findChildViewById(rootView, id);
      if (containterActionbar == null) {
        break missingId;
      }

      id = R.id.etConfirmationCode;
      MyEditTextNormal etConfirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmationCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      MyEditTextNormal etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Every argument is known to be non-null at this point. The root cast happens last.
      return new ActivityRenewPasswordBinding((LinearLayout) rootView, actionbarBack, buttonContinue,
          containterActionbar, etConfirmationCode, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
