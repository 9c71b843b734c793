/*
 * Binds the agreement layout's back button, title text and WebView to final fields under a
 * LinearLayout root. Both inflate forms inflate the layout and call bind, which requires all three
 * children and throws if any is absent.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;

public final class ActivityAgrementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionbarAgrementBack;

  @NonNull
  public final MyTextViewNormal tvAgreementTitle;

  /**
   * Holds the WebView from the layout; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView wvAgreement;

  private ActivityAgrementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarAgrementBack, @NonNull MyTextViewNormal tvAgreementTitle,
      @NonNull WebView wvAgreement) {
    this.rootView = rootView;
    this.actionbarAgrementBack = actionbarAgrementBack;
    this.tvAgreementTitle = tvAgreementTitle;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root that bind needs; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_agrement, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgrementBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup lets the code after this block report which of the three
    // views is missing; the first absent one wins.
    missingId: {
      id = R.id.actionbar_agrement_back;
      ImageButton actionbarAgrementBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAgrementBack == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      MyTextViewNormal tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.wvAgreement;
      WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvAgreement == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityAgrementBinding((LinearLayout) rootView, actionbarAgrementBack,
          tvAgreementTitle, wvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
