/*
 * Binds the order-success layout, which has a back button and a message text under a LinearLayout
 * root. bind looks up the button first and then the message, and it builds the binding only when
 * both are found. Otherwise it throws a NullPointerException that names the first missing id. Both
 * inflate overloads inflate R.layout.activity_order_successful without attaching, add the root to
 * the parent only on request, and then call bind.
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
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;

public final class ActivityOrderSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the material widget library's ImageButton, not android.widget.ImageButton, so a view
   * of the platform class under this id fails the lookup with ClassCastException.
   */
  @NonNull
  public final ImageButton actionbarOrdersuccessfulBack;

  @NonNull
  public final MyTextViewNormal textviewOrdersuccessMessage;

  private ActivityOrderSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarOrdersuccessfulBack,
      @NonNull MyTextViewNormal textviewOrdersuccessMessage) {
    this.rootView = rootView;
    this.actionbarOrdersuccessfulBack = actionbarOrdersuccessfulBack;
    this.textviewOrdersuccessMessage = textviewOrdersuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent; attaching is done on
    // the next line, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.actionbar_ordersuccessful_back;
      ImageButton actionbarOrdersuccessfulBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarOrdersuccessfulBack == null) {
        break missingId;
      }

      id = R.id.textview_ordersuccess_message;
      MyTextViewNormal textviewOrdersuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersuccessMessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOrderSuccessfulBinding((LinearLayout) rootView,
          actionbarOrdersuccessfulBack, textviewOrdersuccessMessage);
    }
    // id still holds the lookup that failed, so the message names the back button or the message
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
