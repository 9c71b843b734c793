/*
 * Binds the register step-two screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_register_step_two. bind then looks up eighteen required child views by ID, and
 * the private constructor stores them along with the LinearLayout root. Callers enter through
 * inflate or bind and afterwards read views from the public final fields. Lookup stops at the
 * first absent view, so a binding object exists only when every field is non-null, and no field
 * changes after construction.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.widget.BTButton;
import tr.com.dalvirio.app.widget.BTEditText;
import tr.com.dalvirio.app.widget.BTTextView;

/**
 * Instances hold no state beyond the views captured by bind. The class is final and its
 * constructor private, so the static factories are the only way to get one.
 */
public final class ActivityRegisterStepTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed LinearLayout because bind casts the
   * passed view. A root of any other type fails with ClassCastException, but only after all
   * eighteen child lookups have already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionbarBack;

  @NonNull
  public final ImageView btnRemoveCity;

  @NonNull
  public final ImageView btnRemoveCounty;

  @NonNull
  public final BTButton buttonContinue;

  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final CheckBox checkboxAygaz;

  @NonNull
  public final LinearLayout containerUserAddressMustInfo;

  @NonNull
  public final LinearLayout containerUserInfo;

  @NonNull
  public final LinearLayout containterActionbar;

  @NonNull
  public final BTEditText etAddress;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlCounty;

  @NonNull
  public final BTTextView tvAgreementAygaz;

  @NonNull
  public final BTTextView tvAgreementUser;

  @NonNull
  public final BTTextView tvBirthDate;

  @NonNull
  public final BTTextView tvCity;

  @NonNull
  public final BTTextView tvCounty;

  @NonNull
  public final BTTextView tvHelloUserName;

  /**
   * Does no null checks of its own. It relies on bind, its only caller, having rejected every null
   * lookup result before getting here.
   */
  private ActivityRegisterStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarBack, @NonNull ImageView btnRemoveCity,
      @NonNull ImageView btnRemoveCounty, @NonNull BTButton buttonContinue,
      @NonNull CheckBox checkboxAgreement, @NonNull CheckBox checkboxAygaz,
      @NonNull LinearLayout containerUserAddressMustInfo, @NonNull LinearLayout containerUserInfo,
      @NonNull LinearLayout containterActionbar, @NonNull BTEditText etAddress,
      @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlCounty,
      @NonNull BTTextView tvAgreementAygaz, @NonNull BTTextView tvAgreementUser,
      @NonNull BTTextView tvBirthDate, @NonNull BTTextView tvCity, @NonNull BTTextView tvCounty,
      @NonNull BTTextView tvHelloUserName) {
    this.rootView = rootView;
    this.actionbarBack = actionbarBack;
    this.btnRemoveCity = btnRemoveCity;
    this.btnRemoveCounty = btnRemoveCounty;
    this.buttonContinue = buttonContinue;
    this.checkboxAgreement = checkboxAgreement;
    this.checkboxAygaz = checkboxAygaz;
    this.containerUserAddressMustInfo = containerUserAddressMustInfo;
    this.containerUserInfo = containerUserInfo;
    this.containterActionbar = containterActionbar;
    this.etAddress = etAddress;
    this.rlCity = rlCity;
    this.rlCounty = rlCounty;
    this.tvAgreementAygaz = tvAgreementAygaz;
    this.tvAgreementUser = tvAgreementUser;
    this.tvBirthDate = tvBirthDate;
    this.tvCity = tvCity;
    this.tvCounty = tvCounty;
    this.tvHelloUserName = tvHelloUserName;
  }

  /**
   * Returns the same root on every call. The covariant LinearLayout return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_step_two, parent, false);
    // Attaching by hand, after inflating, keeps root as the view handed to bind. If attachToParent
    // is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose subtree holds all eighteen IDs. It fails fast on the first one
   * missing, in the fixed order written below.
   */
  @NonNull
  public static ActivityRegisterStepTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the ID that was
    // not found and the message below can name it.
    int id;
    // Every null check jumps past the return to the throw. Example: if actionbar_back and
    // btnRemoveCity are found but btnRemoveCounty is not, id is R.id.btnRemoveCounty at the break.
    // The later views are never looked up, and only that one ID is reported.
    missingId: {
      id = R.id.actionbar_back;
      // findChildViewById returns null instead of throwing when no view carries the ID, and the
      // check below relies on that.
      ImageButton actionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBack == null) {
        break missingId;
      }

      id = R.id.btnRemoveCity;
      ImageView btnRemoveCity = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCity == null) {
        break missingId;
      }

      id = R.id.btnRemoveCounty;
      ImageView btnRemoveCounty = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCounty == null) {
        break missingId;
      }

      id = R.id.button_continue;
      BTButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkboxAgreement;
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.checkboxAygaz;
      CheckBox checkboxAygaz = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAygaz == null) {
        break missingId;
      }

      id = R.id.containerUserAddressMustInfo;
      LinearLayout containerUserAddressMustInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerUserAddressMustInfo == null) {
        break missingId;
      }

      id = R.id.containerUserInfo;
      LinearLayout containerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerUserInfo == null) {
        break missingId;
      }

      id = R.id.containter_actionbar;
      LinearLayout containterActionbar = ViewBindings.findChildViewById(rootView, id);
      if (containterActionbar == null) {
        break missingId;
      }

      id = R.id.etAddress;
      BTEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.rlCity;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rlCounty;
      RelativeLayout rlCounty = ViewBindings.findChildViewById(rootView, id);
      if (rlCounty == null) {
        break missingId;
      }

      id = R.id.tvAgreementAygaz;
      BTTextView tvAgreementAygaz = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementAygaz == null) {
        break missingId;
      }

      id = R.id.tvAgreementUser;
      BTTextView tvAgreementUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementUser == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      BTTextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvCity;
      BTTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCounty;
      BTTextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tvHelloUserName;
      BTTextView tvHelloUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, because several parameters share a type and a swap would still compile.
      return new ActivityRegisterStepTwoBinding((LinearLayout) rootView, actionbarBack,
          btnRemoveCity, btnRemoveCounty, buttonContinue, checkboxAgreement, checkboxAygaz,
          containerUserAddressMustInfo, containerUserInfo, containterActionbar, etAddress, rlCity,
          rlCounty, tvAgreementAygaz, tvAgreementUser, tvBirthDate, tvCity, tvCounty,
          tvHelloUserName);
    }
    // getResourceName returns package:type/entry. For example, a missing etAddress gives "Missing
    // required view with ID: tr.com.dalvirio.app:id/etAddress". An ID unknown to these resources
    // makes this line throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException even though nothing was dereferenced.
    // Code that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
