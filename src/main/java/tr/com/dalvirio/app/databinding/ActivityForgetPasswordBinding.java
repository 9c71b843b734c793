/*
 * Binds the forget-password layout's back button, continue button and the country-code and phone
 * edit texts to final fields under a RelativeLayout root. inflate produces the view tree and bind
 * resolves the four children in field order, throwing on the first one absent, before the private
 * constructor stores them. No listener or text is set here.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.Button;
import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionbarForgetpasswordBack;

  /**
   * Like the back button, this is a com.rey.material widget; the layout must declare that class at
   * button_forgetpass_continue.
   */
  @NonNull
  public final Button buttonForgetpassContinue;

  @NonNull
  public final MyEditTextNormal edittextForgetpasswordCountrycode;

  @NonNull
  public final MyEditTextNormal edittextForgetpasswordPhone;

  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionbarForgetpasswordBack,
      @NonNull Button buttonForgetpassContinue,
      @NonNull MyEditTextNormal edittextForgetpasswordCountrycode,
      @NonNull MyEditTextNormal edittextForgetpasswordPhone) {
    this.rootView = rootView;
    this.actionbarForgetpasswordBack = actionbarForgetpasswordBack;
    this.buttonForgetpassContinue = buttonForgetpassContinue;
    this.edittextForgetpasswordCountrycode = edittextForgetpasswordCountrycode;
    this.edittextForgetpasswordPhone = edittextForgetpasswordPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result is a detached tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view, not parent; bind depends
    // on getting that view.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // This addView call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view about to be looked up, so on a break it names the missing one; if both
    // edit texts are absent, countrycode is reported since it is checked first.
    missingId: {
      id = R.id.actionbar_forgetpassword_back;
      ImageButton actionbarForgetpasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarForgetpasswordBack == null) {
        break missingId;
      }

      id = R.id.button_forgetpass_continue;
      Button buttonForgetpassContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgetpassContinue == null) {
        break missingId;
      }

      id = R.id.edittext_forgetpassword_countrycode;
      MyEditTextNormal edittextForgetpasswordCountrycode =
          ViewBindings.findChildViewById(rootView, id);
      if (edittextForgetpasswordCountrycode == null) {
        break missingId;
      }

      id = R.id.edittext_forgetpassword_phone;
      MyEditTextNormal edittextForgetpasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextForgetpasswordPhone == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView,
          actionbarForgetpasswordBack, buttonForgetpassContinue, edittextForgetpasswordCountrycode,
          edittextForgetpasswordPhone);
    }
    // The thrown NullPointerException carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
