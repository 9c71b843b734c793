/*
 * Binds the communication layout's back button, SmartTabLayout and ViewPager to final fields under
 * a LinearLayout root. inflate hands the new tree to bind, which requires all three and then calls
 * the private constructor. Nothing here links the tab layout to the pager or sets an adapter; the
 * binding only holds references.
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
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;

public final class ActivityCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionbarCommunicationBack;

  @NonNull
  public final SmartTabLayout tablayoutCommunication;

  @NonNull
  public final ViewPager viewpagerCommunication;

  private ActivityCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarCommunicationBack,
      @NonNull SmartTabLayout tablayoutCommunication, @NonNull ViewPager viewpagerCommunication) {
    this.rootView = rootView;
    this.actionbarCommunicationBack = actionbarCommunicationBack;
    this.tablayoutCommunication = tablayoutCommunication;
    this.viewpagerCommunication = viewpagerCommunication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new view rather than parent, which bind requires;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_communication, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id records the view being sought, so a break here leaves it at the first
    // absent view in the order back button, tab layout, pager.
    missingId: {
      id = R.id.actionbar_communication_back;
      ImageButton actionbarCommunicationBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCommunicationBack == null) {
        break missingId;
      }

      id = R.id.tablayout_communication;
      SmartTabLayout tablayoutCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutCommunication == null) {
        break missingId;
      }

      id = R.id.viewpager_communication;
      ViewPager viewpagerCommunication = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCommunication == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; rootView must be a LinearLayout or the
      // cast throws.
      return new ActivityCommunicationBinding((LinearLayout) rootView, actionbarCommunicationBack,
          tablayoutCommunication, viewpagerCommunication);
    }
    // Converts the leftover id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
