/*
 * Binds the custom popup layout by inflating its views into a caller-given parent and treating
 * that parent as the root. bind requires nine views: three buttons, two ConstraintLayout sections,
 * a container, a BTImageview and two text views. It stops at the first one absent. The binding is
 * immutable once built, and all of its fields are non-null.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.widget.BTImageview;

public final class CustomPopupBinding implements ViewBinding {
  /**
   * Typed View because, through inflate, this is the caller's container, so its concrete type is
   * not known here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnAction2;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final LinearLayout containerDialog;

  @NonNull
  public final BTImageview iwImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Trusts bind to have null-checked every argument. No check happens here.
   */
  private CustomPopupBinding(@NonNull View rootView, @NonNull Button btnAction,
      @NonNull Button btnAction2, @NonNull Button btnCancel, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clTwo, @NonNull LinearLayout containerDialog,
      @NonNull BTImageview iwImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAction2 = btnAction2;
    this.btnCancel = btnCancel;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.containerDialog = containerDialog;
    this.iwImage = iwImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without parent exists, since the inflated views need a container to be added into.
   */
  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at runtime what @NonNull only declares, failing with the message "parent" before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root with the two-argument inflate adds the popup's views into parent, so
    // parent, not the returned view, is what gets bound.
    inflater.inflate(R.layout.custom_popup, parent);
    // Any pre-existing child of parent with a matching ID can be found by these lookups too, since
    // the search covers the whole container.
    return bind(parent);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. After a break it holds the first missing ID.
    // Example: with clTwo absent, btnAction through clOne succeed, and the error names clTwo.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnAction2;
      Button btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.containerDialog;
      LinearLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      id = R.id.iwImage;
      BTImageview iwImage = ViewBindings.findChildViewById(rootView, id);
      if (iwImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed View.
      return new CustomPopupBinding(rootView, btnAction, btnAction2, btnCancel, clOne, clTwo,
          containerDialog, iwImage, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID appears in the message, and it is thrown as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
