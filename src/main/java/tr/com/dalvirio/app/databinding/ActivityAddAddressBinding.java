/*
 * Collects the add-address layout's nine child views, plus its RelativeLayout root, into final
 * fields. inflate creates the tree and delegates to bind, which resolves every child by id, stops
 * at the first absent one, and only then calls the private constructor. Edit texts for address,
 * city and county sit beside actionbar and text views; the binding itself reads or changes none of
 * them.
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

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.TextView;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the exact view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child, separate from the root, although both have that type.
   */
  @NonNull
  public final RelativeLayout actionbarAddaddress;

  @NonNull
  public final ImageButton actionbarAddaddressBack;

  @NonNull
  public final MyTextViewNormal actionbarAddaddressTitle;

  @NonNull
  public final MyEditTextNormal edittextAddaddressAddress;

  @NonNull
  public final MyEditTextNormal edittextAddaddressCity;

  @NonNull
  public final MyEditTextNormal edittextAddaddressCounty;

  @NonNull
  public final MyTextViewNormal textviewAddaddressDelete;

  /**
   * Typed as the com.rey.material TextView, unlike its MyTextViewNormal neighbours, so the layout
   * must declare that class at textview_addaddress_save or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView textviewAddaddressSave;

  @NonNull
  public final MyTextViewNormal textviewAddaddressSaveaddress;

  /**
   * Takes every reference already checked by bind; nothing else can construct the class.
   */
  private ActivityAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarAddaddress, @NonNull ImageButton actionbarAddaddressBack,
      @NonNull MyTextViewNormal actionbarAddaddressTitle,
      @NonNull MyEditTextNormal edittextAddaddressAddress,
      @NonNull MyEditTextNormal edittextAddaddressCity,
      @NonNull MyEditTextNormal edittextAddaddressCounty,
      @NonNull MyTextViewNormal textviewAddaddressDelete,
      @NonNull TextView textviewAddaddressSave,
      @NonNull MyTextViewNormal textviewAddaddressSaveaddress) {
    this.rootView = rootView;
    this.actionbarAddaddress = actionbarAddaddress;
    this.actionbarAddaddressBack = actionbarAddaddressBack;
    this.actionbarAddaddressTitle = actionbarAddaddressTitle;
    this.edittextAddaddressAddress = edittextAddaddressAddress;
    this.edittextAddaddressCity = edittextAddaddressCity;
    this.edittextAddaddressCounty = edittextAddaddressCounty;
    this.textviewAddaddressDelete = textviewAddaddressDelete;
    this.textviewAddaddressSave = textviewAddaddressSave;
    this.textviewAddaddressSaveaddress = textviewAddaddressSaveaddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, not the actionbar_addaddress child.
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the inflater would otherwise return parent rather than the
    // inflated view, breaking the bind call; parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // Calling addView on a null parent fails, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of every findChildViewById call; on a break it names the view that was
    // absent, and because lookups follow field order, a layout lacking both city and county
    // reports city.
    missingId: {
      id = R.id.actionbar_addaddress;
      RelativeLayout actionbarAddaddress = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAddaddress == null) {
        break missingId;
      }

      id = R.id.actionbar_addaddress_back;
      ImageButton actionbarAddaddressBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAddaddressBack == null) {
        break missingId;
      }

      id = R.id.actionbar_addaddress_title;
      MyTextViewNormal actionbarAddaddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAddaddressTitle == null) {
        break missingId;
      }

      id = R.id.edittext_addaddress_address;
      MyEditTextNormal edittextAddaddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (edittextAddaddressAddress == null) {
        break missingId;
      }

      id = R.id.edittext_addaddress_city;
      MyEditTextNormal edittextAddaddressCity = ViewBindings.findChildViewById(rootView, id);
      if (edittextAddaddressCity == null) {
        break missingId;
      }

      id = R.id.edittext_addaddress_county;
      MyEditTextNormal edittextAddaddressCounty = ViewBindings.findChildViewById(rootView, id);
      if (edittextAddaddressCounty == null) {
        break missingId;
      }

      id = R.id.textview_addaddress_delete;
      MyTextViewNormal textviewAddaddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddaddressDelete == null) {
        break missingId;
      }

      id = R.id.textview_addaddress_save;
      TextView textviewAddaddressSave = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddaddressSave == null) {
        break missingId;
      }

      id = R.id.textview_addaddress_saveaddress;
      MyTextViewNormal textviewAddaddressSaveaddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddaddressSaveaddress == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast expects a RelativeLayout root.
      return new ActivityAddAddressBinding((RelativeLayout) rootView, actionbarAddaddress,
          actionbarAddaddressBack, actionbarAddaddressTitle, edittextAddaddressAddress,
          edittextAddaddressCity, edittextAddaddressCounty, textviewAddaddressDelete,
          textviewAddaddressSave, textviewAddaddressSaveaddress);
    }
    // Turns the numeric id left by the failed step into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
