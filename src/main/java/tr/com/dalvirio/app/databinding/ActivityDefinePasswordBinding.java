/*
 * Binds the define-password layout, rooted at a RelativeLayout, to four final child fields: a back
 * button, a continue button and two edit texts for an activation code and a password. inflate
 * builds the tree and passes it to bind, which finds each child in order and throws on the first
 * missing one, so a returned binding always has every field set.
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

public final class ActivityDefinePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionbarDefinepasswordBack;

  /**
   * This Button is the com.rey.material widget, not android.widget.Button, so the layout must use
   * that class at this id.
   */
  @NonNull
  public final Button buttonDefinepasswordContinue;

  @NonNull
  public final MyEditTextNormal edittextDefinepasswordActivationcode;

  @NonNull
  public final MyEditTextNormal edittextDefinepasswordPassword;

  /**
   * Private, so bind is the only way to build a binding.
   */
  private ActivityDefinePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionbarDefinepasswordBack,
      @NonNull Button buttonDefinepasswordContinue,
      @NonNull MyEditTextNormal edittextDefinepasswordActivationcode,
      @NonNull MyEditTextNormal edittextDefinepasswordPassword) {
    this.rootView = rootView;
    this.actionbarDefinepasswordBack = actionbarDefinepasswordBack;
    this.buttonDefinepasswordContinue = buttonDefinepasswordContinue;
    this.edittextDefinepasswordActivationcode = edittextDefinepasswordActivationcode;
    this.edittextDefinepasswordPassword = edittextDefinepasswordPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDefinePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the new root and not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_define_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefinePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the first absent id;
    // with both edit texts missing, the activation-code one is reported.
    missingId: {
      id = R.id.actionbar_definepassword_back;
      ImageButton actionbarDefinepasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDefinepasswordBack == null) {
        break missingId;
      }

      id = R.id.button_definepassword_continue;
      Button buttonDefinepasswordContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefinepasswordContinue == null) {
        break missingId;
      }

      id = R.id.edittext_definepassword_activationcode;
      MyEditTextNormal edittextDefinepasswordActivationcode =
          ViewBindings.findChildViewById(rootView, id);
      if (edittextDefinepasswordActivationcode == null) {
        break missingId;
      }

      id = R.id.edittext_definepassword_password;
      MyEditTextNormal edittextDefinepasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextDefinepasswordPassword == null) {
        break missingId;
      }

      // Every reference is non-null here; the cast needs a RelativeLayout root.
      return new ActivityDefinePasswordBinding((RelativeLayout) rootView,
          actionbarDefinepasswordBack, buttonDefinepasswordContinue,
          edittextDefinepasswordActivationcode, edittextDefinepasswordPassword);
    }
    // getResourceName turns the stored int into a name, such as one ending in
    // id/edittext_definepassword_password, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
