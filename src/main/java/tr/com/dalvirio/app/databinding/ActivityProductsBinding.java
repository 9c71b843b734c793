/*
 * Binds the products layout: an action bar with menu and notification buttons, a notification
 * count, two tab containers with their labels, and a sticky scroll view that holds the main list.
 * The inflate overloads inflate R.layout.activity_products, attach it only on request, and hand
 * the root to bind. bind checks eleven ids in a fixed order beneath a LinearLayout root and builds
 * the binding only when all are present. The first missing id is reported by resource name in a
 * NullPointerException.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.MainStickyScrollView;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

public final class ActivityProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is android.widget.ImageButton, unlike the material library's ImageButton used in the
   * order bindings; the layout must declare a view of this class under this id, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton actionbarMainMenu;

  @NonNull
  public final ImageButton actionbarMainNotifications;

  @NonNull
  public final RelativeLayout actionbarMainactivity;

  @NonNull
  public final ImageView imageviewActionbarAygaz;

  @NonNull
  public final LinearLayout linearlayoutProductsMainlist;

  /**
   * Typed as MainStickyScrollView so callers can use that class's own methods without a cast; the
   * layout must declare exactly a view of that class or a subclass under this id.
   */
  @NonNull
  public final MainStickyScrollView scrollviewProductsProductlist;

  @NonNull
  public final MyTextViewNormal textviewMainNotificationcount;

  @NonNull
  public final MyTextViewSemiBold textviewProductsCity;

  /**
   * Typed RelativeLayout, so the view with this id must be a RelativeLayout container and not a
   * text view.
   */
  @NonNull
  public final RelativeLayout textviewProductsCitytab;

  @NonNull
  public final MyTextViewSemiBold textviewProductsProducts;

  @NonNull
  public final RelativeLayout textviewProductsProductstab;

  /**
   * Only bind calls this, after checking each argument for null. There are two ImageButton, three
   * RelativeLayout and two MyTextViewSemiBold parameters, so swapping two arguments of the same
   * type in bind's call would compile but bind the wrong views.
   */
  private ActivityProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarMainMenu,
      @NonNull ImageButton actionbarMainNotifications, @NonNull RelativeLayout actionbarMainactivity,
      @NonNull ImageView imageviewActionbarAygaz,
      @NonNull LinearLayout linearlayoutProductsMainlist,
      @NonNull MainStickyScrollView scrollviewProductsProductlist,
      @NonNull MyTextViewNormal textviewMainNotificationcount,
      @NonNull MyTextViewSemiBold textviewProductsCity,
      @NonNull RelativeLayout textviewProductsCitytab,
      @NonNull MyTextViewSemiBold textviewProductsProducts,
      @NonNull RelativeLayout textviewProductsProductstab) {
    this.rootView = rootView;
    this.actionbarMainMenu = actionbarMainMenu;
    this.actionbarMainNotifications = actionbarMainNotifications;
    this.actionbarMainactivity = actionbarMainactivity;
    this.imageviewActionbarAygaz = imageviewActionbarAygaz;
    this.linearlayoutProductsMainlist = linearlayoutProductsMainlist;
    this.scrollviewProductsProductlist = scrollviewProductsProductlist;
    this.textviewMainNotificationcount = textviewMainNotificationcount;
    this.textviewProductsCity = textviewProductsCity;
    this.textviewProductsCitytab = textviewProductsCitytab;
    this.textviewProductsProducts = textviewProductsProducts;
    this.textviewProductsProductstab = textviewProductsProductstab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps default layout params and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent; the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before bind runs, so a bind
    // failure leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break jumps past the return to the error path with id holding the failed lookup. Example:
    // if the first four views exist but linearlayout_products_mainlist does not, id stays
    // R.id.linearlayout_products_mainlist and the last six lookups are skipped.
    missingId: {
      id = R.id.actionbar_main_menu;
      ImageButton actionbarMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionbarMainMenu == null) {
        break missingId;
      }

      id = R.id.actionbar_main_notifications;
      ImageButton actionbarMainNotifications = ViewBindings.findChildViewById(rootView, id);
      if (actionbarMainNotifications == null) {
        break missingId;
      }

      id = R.id.actionbar_mainactivity;
      RelativeLayout actionbarMainactivity = ViewBindings.findChildViewById(rootView, id);
      if (actionbarMainactivity == null) {
        break missingId;
      }

      id = R.id.imageview_actionbar_aygaz;
      ImageView imageviewActionbarAygaz = ViewBindings.findChildViewById(rootView, id);
      if (imageviewActionbarAygaz == null) {
        break missingId;
      }

      id = R.id.linearlayout_products_mainlist;
      LinearLayout linearlayoutProductsMainlist = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutProductsMainlist == null) {
        break missingId;
      }

      id = R.id.scrollview_products_productlist;
      MainStickyScrollView scrollviewProductsProductlist = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewProductsProductlist == null) {
        break missingId;
      }

      id = R.id.textview_main_notificationcount;
      MyTextViewNormal textviewMainNotificationcount = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainNotificationcount == null) {
        break missingId;
      }

      id = R.id.textview_products_city;
      MyTextViewSemiBold textviewProductsCity = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductsCity == null) {
        break missingId;
      }

      id = R.id.textview_products_citytab;
      RelativeLayout textviewProductsCitytab = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductsCitytab == null) {
        break missingId;
      }

      id = R.id.textview_products_products;
      MyTextViewSemiBold textviewProductsProducts = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductsProducts == null) {
        break missingId;
      }

      id = R.id.textview_products_productstab;
      RelativeLayout textviewProductsProductstab = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductsProductstab == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so the binding never holds a null view. A
      // root that is not a LinearLayout throws ClassCastException here.
      return new ActivityProductsBinding((LinearLayout) rootView, actionbarMainMenu,
          actionbarMainNotifications, actionbarMainactivity, imageviewActionbarAygaz,
          linearlayoutProductsMainlist, scrollviewProductsProductlist, textviewMainNotificationcount,
          textviewProductsCity, textviewProductsCitytab, textviewProductsProducts,
          textviewProductsProductstab);
    }
    // Resolves the failed id to its package:type/entry name so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
