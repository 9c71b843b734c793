/*
 * Binds an empty-state view whose layout is inflated straight into a supplied parent instead of
 * under a root of its own, so the parent becomes the binding's root. Only one inflate exists, and
 * it needs a non-null parent. bind looks up five children, among them a CardView whose id is
 * rootView, and throws with the name of the first one absent.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.widget.BTCircleImageView;
import tr.com.dalvirio.app.widget.BTTextView;

public final class ItemCampaignGeneralEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView_;

  @NonNull
  public final BTCircleImageView civNoData;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A child found by id R.id.rootView; it is not what getRoot returns, which is rootView_.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final BTTextView tvMessage;

  @NonNull
  public final BTTextView tvTitle;

  private ItemCampaignGeneralEmptyViewBinding(@NonNull View rootView_,
      @NonNull BTCircleImageView civNoData, @NonNull ImageView ivIcon, @NonNull CardView rootView,
      @NonNull BTTextView tvMessage, @NonNull BTTextView tvTitle) {
    this.rootView_ = rootView_;
    this.civNoData = civNoData;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCampaignGeneralEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check is what rejects a null parent at runtime
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated views to it, which is why bind is
    // then given the parent itself.
    inflater.inflate(R.layout.item_campaign_general_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCampaignGeneralEmptyViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.civNoData;
      BTCircleImageView civNoData = ViewBindings.findChildViewById(rootView, id);
      if (civNoData == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Here the local rootView_ holds the CardView; the constructor call below passes the
      // parameter as the field rootView_ and this CardView as the field rootView.
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      BTTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BTTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCampaignGeneralEmptyViewBinding(rootView, civNoData, ivIcon, rootView_,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
