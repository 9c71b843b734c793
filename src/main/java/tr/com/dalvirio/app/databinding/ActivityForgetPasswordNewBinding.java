/*
 * Inflates the forget-password layout and keeps direct references to its back button, continue
 * button, action bar container, country-code field and phone field. Both inflate overloads end in
 * bind, which resolves each child by id and either builds the object or throws. A returned
 * instance therefore never has a null field. The root view is kept private and is reached only
 * through getRoot.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.widget.BTButton;

public final class ActivityForgetPasswordNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so a root of any other type fails
   * there with a ClassCastException.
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
  public final EditText etCountryCode;

  @NonNull
  public final MyEditTextNormal etPhone;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityForgetPasswordNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarBack, @NonNull BTButton buttonContinue,
      @NonNull LinearLayout containterActionbar, @NonNull EditText etCountryCode,
      @NonNull MyEditTextNormal etPhone) {
    this.rootView = rootView;
    this.actionbarBack = actionbarBack;
    this.buttonContinue = buttonContinue;
    this.containterActionbar = containterActionbar;
    this.etCountryCode = etCountryCode;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching here instead keeps root as the inflated layout, because
    // inflating with true would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_forget_password_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.etCountryCode;
      EditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MyEditTextNormal etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      return new ActivityForgetPasswordNewBinding((LinearLayout) rootView, actionbarBack,
          buttonContinue, containterActionbar, etCountryCode, etPhone);
    }
    // id still holds the value of the lookup that failed. If both etCountryCode and etPhone are
    // absent, the message names only etCountryCode, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
