/*
 * Binds the login_form layout: a LinearLayout root holding two BTButtons, a plain EditText, a
 * MyEditTextNormal and a Material TextInputLayout. Both inflate overloads end in bind, which looks
 * up the five children in order and returns a binding only if all exist, otherwise throwing with
 * the name of the first missing id.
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

import com.google.android.material.textfield.TextInputLayout;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.widget.BTButton;

/**
 * A view binding class for the view: <em>@layout/login_form</em>.
 */
public final class LoginFormBinding implements ViewBinding {
  /**
   * The view that this binding targets.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BTButton buttonContinue;

  @NonNull
  public final BTButton buttonSignup;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final MyEditTextNormal etPhone;

  /**
   * A TextInputLayout from the Material Components library, found under R.id.tilPhone like the
   * other children.
   */
  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * Private; only bind constructs it, after every lookup has passed.
   */
  private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull BTButton buttonContinue,
      @NonNull BTButton buttonSignup, @NonNull EditText etCountryCode,
      @NonNull MyEditTextNormal etPhone, @NonNull TextInputLayout tilPhone) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonSignup = buttonSignup;
    this.etCountryCode = etCountryCode;
    this.etPhone = etPhone;
    this.tilPhone = tilPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is stored before each lookup so a break carries it to the error path below the
      // block.
      id = R.id.button_continue;
      BTButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_signup;
      BTButton buttonSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignup == null) {
        break missingId;
      }

      id = R.id.etCountryCode;
      // Typed as EditText, so any EditText subclass with this id binds, while a view that is not
      // an EditText throws ClassCastException here.
      EditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MyEditTextNormal etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all the lookups.
      return new LoginFormBinding((LinearLayout) rootView, buttonContinue, buttonSignup,
          etCountryCode, etPhone, tilPhone);
    }
    // Example: if buttonContinue is found but button_signup is not, id holds R.id.button_signup
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
