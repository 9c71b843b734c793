/*
 * Binds the links screen layout: an action bar with a back button and header text, above a
 * WebView. inflate turns the layout resource into views and hands the root to bind. bind looks up
 * the four children in a fixed order and either builds the object or throws, naming the first
 * absent id. Every public field is final and set once, in the private constructor.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;

public final class ActivityLinksBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout, or the cast during construction
   * throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbarLinks;

  @NonNull
  public final ImageButton actionbarLinksBack;

  @NonNull
  public final MyTextViewNormal actionbarLinksHeader;

  @NonNull
  public final WebView webviewLinks;

  private ActivityLinksBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbarLinks, @NonNull ImageButton actionbarLinksBack,
      @NonNull MyTextViewNormal actionbarLinksHeader, @NonNull WebView webviewLinks) {
    this.rootView = rootView;
    this.actionbarLinks = actionbarLinks;
    this.actionbarLinksBack = actionbarLinksBack;
    this.actionbarLinksHeader = actionbarLinksHeader;
    this.webviewLinks = webviewLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce the root's layout params. Attaching manually afterwards
    // keeps root pointing at the inflated layout rather than at parent, which is what an inflate
    // with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionbar_links;
      RelativeLayout actionbarLinks = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLinks == null) {
        break missingId;
      }

      id = R.id.actionbar_links_back;
      ImageButton actionbarLinksBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLinksBack == null) {
        break missingId;
      }

      id = R.id.actionbar_links_header;
      MyTextViewNormal actionbarLinksHeader = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLinksHeader == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the header and the WebView reports the header's id.
      id = R.id.webview_links;
      WebView webviewLinks = ViewBindings.findChildViewById(rootView, id);
      if (webviewLinks == null) {
        break missingId;
      }

      return new ActivityLinksBinding((LinearLayout) rootView, actionbarLinks, actionbarLinksBack,
          actionbarLinksHeader, webviewLinks);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
