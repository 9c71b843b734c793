/*
 * Binds the notification list screen: a back button, a layout for the no-content case and a list
 * view. bind resolves these three children by id in that order and throws a NullPointerException
 * naming the first absent one. Callers therefore get either a complete binding or an exception.
 * inflate routes through bind after producing the view tree.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout when constructing, so other
   * root types fail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionbarNotificationBack;

  @NonNull
  public final LinearLayout linearlayoutNotificationNocontent;

  @NonNull
  public final ListView listviewNotificationList;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarNotificationBack,
      @NonNull LinearLayout linearlayoutNotificationNocontent,
      @NonNull ListView listviewNotificationList) {
    this.rootView = rootView;
    this.actionbarNotificationBack = actionbarNotificationBack;
    this.linearlayoutNotificationNocontent = linearlayoutNotificationNocontent;
    this.listviewNotificationList = listviewNotificationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching is deferred. This way root stays the inflated
    // layout rather than parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionbar_notification_back;
      ImageButton actionbarNotificationBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotificationBack == null) {
        break missingId;
      }

      // Both the empty-state layout and the list are required. A layout lacking either one cannot
      // be bound, even when the other is present.
      id = R.id.linearlayout_notification_nocontent;
      LinearLayout linearlayoutNotificationNocontent = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutNotificationNocontent == null) {
        break missingId;
      }

      id = R.id.listview_notification_list;
      ListView listviewNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (listviewNotificationList == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, actionbarNotificationBack,
          linearlayoutNotificationNocontent, listviewNotificationList);
    }
    // The message carries the resource name of the failed id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
