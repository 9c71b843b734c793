/*
 * Binds the widget_price_view layout: a LinearLayout root that holds a nested LinearLayout and two
 * TextViewWithoutPadding views. Both inflate overloads end in bind, which resolves the three
 * children by id in order. The binding is built only when every child is present; otherwise a
 * NullPointerException reports the first id that was missing.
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

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.widget.TextViewWithoutPadding;

public final class WidgetPriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPriceViewPrice2;

  @NonNull
  public final TextViewWithoutPadding tvPriceViewPrice1;

  @NonNull
  public final TextViewWithoutPadding tvPriceViewPrice2;

  private WidgetPriceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPriceViewPrice2, @NonNull TextViewWithoutPadding tvPriceViewPrice1,
      @NonNull TextViewWithoutPadding tvPriceViewPrice2) {
    this.rootView = rootView;
    this.llPriceViewPrice2 = llPriceViewPrice2;
    this.tvPriceViewPrice1 = tvPriceViewPrice1;
    this.tvPriceViewPrice2 = tvPriceViewPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. With attach set to true
    // it would return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.widget_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPriceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order matters only for the error. If llPriceViewPrice2 is present and
      // tvPriceViewPrice1 is absent, id holds tvPriceViewPrice1's id when the block is left, and
      // that name goes into the message.
      id = R.id.llPriceViewPrice2;
      LinearLayout llPriceViewPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (llPriceViewPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPriceViewPrice1;
      TextViewWithoutPadding tvPriceViewPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceViewPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPriceViewPrice2;
      TextViewWithoutPadding tvPriceViewPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceViewPrice2 == null) {
        break missingId;
      }

      return new WidgetPriceViewBinding((LinearLayout) rootView, llPriceViewPrice2,
          tvPriceViewPrice1, tvPriceViewPrice2);
    }
    // Only reached through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
