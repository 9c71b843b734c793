/*
 * Binds the register_form layout: a FrameLayout root, also exposed as activityRoot, with a
 * BTButton, a plain EditText, four MyEditTextNormal fields and a plain View. The inflate overloads
 * create the tree and pass it to bind, which casts the root first, then looks up the seven
 * children in order and builds a binding only when all are present. Otherwise bind throws with the
 * resource name of the first missing id.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.widget.BTButton;

/**
 * A view binding class for the view: <em>@layout/register_form</em>.
 */
public final class RegisterFormBinding implements ViewBinding {
  /**
   * The view that this binding targets.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than from a lookup.
   */
  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final BTButton buttonContinue;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final MyEditTextNormal etEmail;

  @NonNull
  public final MyEditTextNormal etName;

  @NonNull
  public final MyEditTextNormal etPhone;

  @NonNull
  public final MyEditTextNormal etSurname;

  /**
   * Typed as plain View, so a view of any type under R.id.viewPadding is accepted.
   */
  @NonNull
  public final View viewPadding;

  /**
   * Private; the parameter order must match bind's single constructor call.
   */
  private RegisterFormBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityRoot,
      @NonNull BTButton buttonContinue, @NonNull EditText etCountryCode,
      @NonNull MyEditTextNormal etEmail, @NonNull MyEditTextNormal etName,
      @NonNull MyEditTextNormal etPhone, @NonNull MyEditTextNormal etSurname,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.buttonContinue = buttonContinue;
    this.etCountryCode = etCountryCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding the view is the next step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child is reported.
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.button_continue;
      BTButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.etCountryCode;
      EditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // The assignment checks the result type, so a view of another type under this id throws
      // ClassCastException instead of counting as missing.
      MyEditTextNormal etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      MyEditTextNormal etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MyEditTextNormal etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSurname;
      MyEditTextNormal etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // The root is cast again; rootView and activityRoot end up as the same FrameLayout.
      return new RegisterFormBinding((FrameLayout) rootView, activityRoot, buttonContinue,
          etCountryCode, etEmail, etName, etPhone, etSurname, viewPadding);
    }
    // Example: with the button, country code and email found but etName absent, id is R.id.etName
    // here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
