/*
 * Binds an expandable-list item layout holding two BTTextView children, key and value, under a
 * RelativeLayout root. inflate creates the view and passes it to bind, and bind can also wrap an
 * existing item view. Either child missing makes bind throw with that child's resource name, and a
 * root that is not a RelativeLayout makes the cast fail.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.widget.BTTextView;

public final class ItemExpandableListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BTTextView tvExpandableMenuKey;

  @NonNull
  public final BTTextView tvExpandableMenuValue;

  private ItemExpandableListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BTTextView tvExpandableMenuKey, @NonNull BTTextView tvExpandableMenuValue) {
    this.rootView = rootView;
    this.tvExpandableMenuKey = tvExpandableMenuKey;
    this.tvExpandableMenuValue = tvExpandableMenuValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only when asked; attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_expandable_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableListviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvExpandableMenuKey;
      // Checked before the value view, so if both are missing the message names the key view.
      BTTextView tvExpandableMenuKey = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableMenuKey == null) {
        break missingId;
      }

      id = R.id.tvExpandableMenuValue;
      BTTextView tvExpandableMenuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableMenuValue == null) {
        break missingId;
      }

      // Cast to RelativeLayout; another root type throws ClassCastException.
      return new ItemExpandableListviewBinding((RelativeLayout) rootView, tvExpandableMenuKey,
          tvExpandableMenuValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
