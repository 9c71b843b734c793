/*
 * Binds the notification detail screen: a back button, a LinearLayout, and two custom text views
 * for the date and the content. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up the four children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A successful result holds non-null
 * references to every view, all set once in the private constructor.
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

public final class ActivityNotificationDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; must be a LinearLayout, since bind casts the root to that type when
   * building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionbarNotificationdetailBack;

  @NonNull
  public final LinearLayout linearlayoutNotificationdetailIsnew;

  @NonNull
  public final MyTextViewNormal textviewNotificationDate;

  @NonNull
  public final MyTextViewNormal textviewNotificationdetailContent;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has passed.
   */
  private ActivityNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarNotificationdetailBack,
      @NonNull LinearLayout linearlayoutNotificationdetailIsnew,
      @NonNull MyTextViewNormal textviewNotificationDate,
      @NonNull MyTextViewNormal textviewNotificationdetailContent) {
    this.rootView = rootView;
    this.actionbarNotificationdetailBack = actionbarNotificationdetailBack;
    this.linearlayoutNotificationdetailIsnew = linearlayoutNotificationdetailIsnew;
    this.textviewNotificationDate = textviewNotificationDate;
    this.textviewNotificationdetailContent = textviewNotificationdetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching with addView afterwards keeps
    // root as the inflated layout instead of parent, which an inflate with attach set to true
    // would return to bind.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionbar_notificationdetail_back;
      ImageButton actionbarNotificationdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotificationdetailBack == null) {
        break missingId;
      }

      // Searched second. If this view and the two text views are all absent, only this id appears
      // in the message.
      id = R.id.linearlayout_notificationdetail_isnew;
      LinearLayout linearlayoutNotificationdetailIsnew = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutNotificationdetailIsnew == null) {
        break missingId;
      }

      id = R.id.textview_notification_date;
      MyTextViewNormal textviewNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotificationDate == null) {
        break missingId;
      }

      id = R.id.textview_notificationdetail_content;
      MyTextViewNormal textviewNotificationdetailContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotificationdetailContent == null) {
        break missingId;
      }

      return new ActivityNotificationDetailBinding((LinearLayout) rootView,
          actionbarNotificationdetailBack, linearlayoutNotificationdetailIsnew,
          textviewNotificationDate, textviewNotificationdetailContent);
    }
    // id holds the failed lookup's value at the break, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
