/*
 * Binds the item_product_header layout: a RelativeLayout root, kept both as rootView and as
 * relativelayoutItemproductHeaderroot, and one MyTextViewNormal child. The inflate overloads lead
 * into bind, which casts the root first and then looks up the single required child, throwing if
 * it is absent.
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
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;

/**
 * A view binding class for the view: <em>@layout/item_product_header</em>.
 */
public final class ItemProductHeaderBinding implements ViewBinding {
  /**
   * The view that this binding targets.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not to a separate child.
   */
  @NonNull
  public final RelativeLayout relativelayoutItemproductHeaderroot;

  @NonNull
  public final MyTextViewNormal textviewItemproductHeader;

  /**
   * Private; bind passes the same root object twice, once typed for getRoot and once for the
   * public field.
   */
  private ItemProductHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativelayoutItemproductHeaderroot,
      @NonNull MyTextViewNormal textviewItemproductHeader) {
    this.rootView = rootView;
    this.relativelayoutItemproductHeaderroot = relativelayoutItemproductHeaderroot;
    this.textviewItemproductHeader = textviewItemproductHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a true attachToParent with a null parent fails at
    // addView on the next line.
    View root = inflater.inflate(R.layout.item_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeaderBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException even
    // when the header child exists.
    RelativeLayout relativelayoutItemproductHeaderroot = (RelativeLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textview_itemproduct_header;
      MyTextViewNormal textviewItemproductHeader = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup, so a break always reports R.id.textview_itemproduct_header.
      if (textviewItemproductHeader == null) {
        break missingId;
      }

      return new ItemProductHeaderBinding((RelativeLayout) rootView,
          relativelayoutItemproductHeaderroot, textviewItemproductHeader);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
