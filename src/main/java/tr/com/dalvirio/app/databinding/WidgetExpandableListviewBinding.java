/*
 * Binds the widget_expandable_listview layout: a LinearLayout root that holds a FrameLayout title
 * row, a BTImageview arrow, a BTTextView title and a NestedListView. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each child by id and builds the
 * binding only when all four are found. Callers then reach the views through the public final
 * fields and the root through getRoot.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.widget.BTImageview;
import tr.com.dalvirio.app.widget.BTTextView;
import tr.com.dalvirio.app.widget.NestedListView;

public final class WidgetExpandableListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flExpandableTitle;

  @NonNull
  public final BTImageview ivExpandableArrow;

  @NonNull
  public final NestedListView lvWidgetExpandableListview;

  @NonNull
  public final BTTextView tvExpandableTitle;

  private WidgetExpandableListviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flExpandableTitle, @NonNull BTImageview ivExpandableArrow,
      @NonNull NestedListView lvWidgetExpandableListview, @NonNull BTTextView tvExpandableTitle) {
    this.rootView = rootView;
    this.flExpandableTitle = flExpandableTitle;
    this.ivExpandableArrow = ivExpandableArrow;
    this.lvWidgetExpandableListview = lvWidgetExpandableListview;
    this.tvExpandableTitle = tvExpandableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExpandableListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than the
    // parent. Attaching is done by hand on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.widget_expandable_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExpandableListviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. On a break, id still names the first view that was not
    // found, and the lookups after it are skipped.
    missingId: {
      id = R.id.flExpandableTitle;
      FrameLayout flExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (flExpandableTitle == null) {
        break missingId;
      }

      id = R.id.ivExpandableArrow;
      BTImageview ivExpandableArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandableArrow == null) {
        break missingId;
      }

      id = R.id.lvWidgetExpandableListview;
      NestedListView lvWidgetExpandableListview = ViewBindings.findChildViewById(rootView, id);
      if (lvWidgetExpandableListview == null) {
        break missingId;
      }

      id = R.id.tvExpandableTitle;
      BTTextView tvExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, as the cast requires; any other root type fails here with
      // a ClassCastException.
      return new WidgetExpandableListviewBinding((LinearLayout) rootView, flExpandableTitle,
          ivExpandableArrow, lvWidgetExpandableListview, tvExpandableTitle);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
