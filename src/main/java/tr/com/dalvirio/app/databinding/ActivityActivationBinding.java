/*
 * Binds the activation layout's views to typed final fields so callers reach them without repeated
 * lookups. Both inflate overloads build the tree and hand its root to bind, which finds eight
 * required children and passes them to the private constructor. A missing child makes bind throw
 * rather than return a partial binding.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

public final class ActivityActivationBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionbarBack;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final LinearLayout containterActionbar;

  @NonNull
  public final RelativeLayout containterResend;

  @NonNull
  public final MyEditTextNormal etConfirmationCode;

  @NonNull
  public final ImageView ivReSendCode;

  @NonNull
  public final MyTextViewSemiBold tvReSendCode;

  @NonNull
  public final MyTextViewSemiBold tvTimer;

  /**
   * Reached only from bind after every lookup succeeded, so no stored reference is null.
   */
  private ActivityActivationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarBack, @NonNull Button buttonContinue,
      @NonNull LinearLayout containterActionbar, @NonNull RelativeLayout containterResend,
      @NonNull MyEditTextNormal etConfirmationCode, @NonNull ImageView ivReSendCode,
      @NonNull MyTextViewSemiBold tvReSendCode, @NonNull MyTextViewSemiBold tvTimer) {
    this.rootView = rootView;
    this.actionbarBack = actionbarBack;
    this.buttonContinue = buttonContinue;
    this.containterActionbar = containterActionbar;
    this.containterResend = containterResend;
    this.etConfirmationCode = etConfirmationCode;
    this.ivReSendCode = ivReSendCode;
    this.tvReSendCode = tvReSendCode;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params; attach stays false because with true the
    // inflater returns the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_activation, parent, false);
    if (attachToParent) {
      // Attaching here keeps root as the value handed to bind; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants. Each step sets id before its lookup, so
    // breaking out of this labelled block leaves id naming the first missing view, checked in
    // field order from actionbar_back to tvTimer.
    missingId: {
      id = R.id.actionbar_back;
      ImageButton actionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBack == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.containter_actionbar;
      LinearLayout containterActionbar = ViewBindings.findChildViewById(rootView, id);
      if (containterActionbar == null) {
        break missingId;
      }

      id = R.id.containter_resend;
      RelativeLayout containterResend = ViewBindings.findChildViewById(rootView, id);
      if (containterResend == null) {
        break missingId;
      }

      id = R.id.etConfirmationCode;
      MyEditTextNormal etConfirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmationCode == null) {
        break missingId;
      }

      id = R.id.ivReSendCode;
      ImageView ivReSendCode = ViewBindings.findChildViewById(rootView, id);
      if (ivReSendCode == null) {
        break missingId;
      }

      id = R.id.tvReSendCode;
      MyTextViewSemiBold tvReSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReSendCode == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MyTextViewSemiBold tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new ActivityActivationBinding((LinearLayout) rootView, actionbarBack, buttonContinue,
          containterActionbar, containterResend, etConfirmationCode, ivReSendCode, tvReSendCode,
          tvTimer);
    }
    // getResourceName expands the int id into its full resource name, so a missing timer view
    // yields a message ending in "id/tvTimer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
