/*
 * Binds the titled dialog layout, whose views are inflated directly into a caller-supplied parent
 * rather than under a root of their own. That parent then becomes the binding's root, which is why
 * the root is typed plain View and there is no inflate overload without a parent. bind requires
 * all ten IDs, covering close, done, login and register buttons, an icon, the title, and the
 * message text inside a scroll view. The first absent ID aborts with an exception naming it.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;

public final class CustomDialogWithTitleBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. Through inflate, that is the caller's parent, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnCloseTitle;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout containerDialog;

  @NonNull
  public final ImageButton ibDialogIcon;

  @NonNull
  public final ScrollView svMessage;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private CustomDialogWithTitleBinding(@NonNull View rootView, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnCloseTitle, @NonNull Button btnDone, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull LinearLayout containerDialog,
      @NonNull ImageButton ibDialogIcon, @NonNull ScrollView svMessage,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    // Stored unchecked, because bind has already confirmed every view exists.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseTitle = btnCloseTitle;
    this.btnDone = btnDone;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.containerDialog = containerDialog;
    this.ibDialogIcon = ibDialogIcon;
    this.svMessage = svMessage;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Not cast to a narrower type, since the root is whatever container the caller chose.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added straight into it, and it later serves
   * as the binding's root.
   */
  @NonNull
  public static CustomDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check makes a null parent fail here with
    // the message "parent" before inflate runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is ignored because bind is given parent directly.
    inflater.inflate(R.layout.custom_dialog_with_title, parent);
    // Lookups search all of parent's descendants, including views that were there before this
    // call, not only the ones just inflated.
    return bind(parent);
  }

  /**
   * Unlike bind in the other layouts, there is no cast, so any view type can be the root as long
   * as all ten IDs are found beneath it.
   */
  @NonNull
  public static CustomDialogWithTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each null check jumps past the return to the throw. Example: if the first four buttons are
    // found but btnRegister is not, id is R.id.btnRegister there, and the six lookups after it are
    // skipped.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseTitle;
      ImageButton btnCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTitle == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.containerDialog;
      LinearLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      id = R.id.ibDialogIcon;
      ImageButton ibDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibDialogIcon == null) {
        break missingId;
      }

      id = R.id.svMessage;
      ScrollView svMessage = ViewBindings.findChildViewById(rootView, id);
      if (svMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView itself is passed through uncast.
      return new CustomDialogWithTitleBinding(rootView, btnClose, btnCloseTitle, btnDone, btnLogin,
          btnRegister, containerDialog, ibDialogIcon, svMessage, tvDialogMessage, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing ID surfaces as NullPointerException naming the full resource name, and only the
    // first absent ID is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
