/*
 * Binds the login screen, a CoordinatorLayout holding an app bar with a collapsing toolbar, four
 * CloudView instances, an image, a nested scroll view and an action bar back button. inflate
 * produces the view tree and bind resolves each child by id in declaration order. bind stops at
 * the first absent child with a NullPointerException that names it. One field, coordinator, is not
 * looked up at all: it is the root itself, so coordinator and getRoot return the same object.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.ui.beforelogin.login.CloudView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object as the public coordinator field; both come from the one rootView passed to
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton actionbarBack;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CloudView cloudView1;

  @NonNull
  public final CloudView cloudView2;

  @NonNull
  public final CloudView cloudView3;

  @NonNull
  public final CloudView cloudView4;

  @NonNull
  public final LinearLayout containterActionbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageView ivAygazWorld;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the root twice, once as rootView and once as coordinator. bind passes the same object
   * for both.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton actionbarBack, @NonNull AppBarLayout appBar,
      @NonNull CloudView cloudView1, @NonNull CloudView cloudView2, @NonNull CloudView cloudView3,
      @NonNull CloudView cloudView4, @NonNull LinearLayout containterActionbar,
      @NonNull CoordinatorLayout coordinator,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull ImageView ivAygazWorld,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionbarBack = actionbarBack;
    this.appBar = appBar;
    this.cloudView1 = cloudView1;
    this.cloudView2 = cloudView2;
    this.cloudView3 = cloudView3;
    this.cloudView4 = cloudView4;
    this.containterActionbar = containterActionbar;
    this.coordinator = coordinator;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.ivAygazWorld = ivAygazWorld;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the inflated CoordinatorLayout.
    // With attach set to true, the inflater would return parent, and bind would try to cast that
    // to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionbar_back;
      ImageButton actionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBack == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The four cloud views are looked up one by one. If cloudView2 is absent, cloudView3 and
      // cloudView4 are never searched and the message names cloudView2.
      id = R.id.cloudView1;
      CloudView cloudView1 = ViewBindings.findChildViewById(rootView, id);
      if (cloudView1 == null) {
        break missingId;
      }

      id = R.id.cloudView2;
      CloudView cloudView2 = ViewBindings.findChildViewById(rootView, id);
      if (cloudView2 == null) {
        break missingId;
      }

      id = R.id.cloudView3;
      CloudView cloudView3 = ViewBindings.findChildViewById(rootView, id);
      if (cloudView3 == null) {
        break missingId;
      }

      id = R.id.cloudView4;
      CloudView cloudView4 = ViewBindings.findChildViewById(rootView, id);
      if (cloudView4 == null) {
        break missingId;
      }

      id = R.id.containter_actionbar;
      LinearLayout containterActionbar = ViewBindings.findChildViewById(rootView, id);
      if (containterActionbar == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it needs no search and no null check. The cast
      // throws ClassCastException if the root is not a CoordinatorLayout, before the remaining
      // lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.ivAygazWorld;
      ImageView ivAygazWorld = ViewBindings.findChildViewById(rootView, id);
      if (ivAygazWorld == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CoordinatorLayout) rootView, actionbarBack, appBar,
          cloudView1, cloudView2, cloudView3, cloudView4, containterActionbar, coordinator,
          htabCollapseToolbar, ivAygazWorld, nestedScrollView, toolbar);
    }
    // id still holds the last assigned value, so the message names exactly the lookup that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
