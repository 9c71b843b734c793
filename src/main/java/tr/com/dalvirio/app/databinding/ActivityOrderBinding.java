/*
 * Holds a typed reference to every view with an id that the order layout must contain, so callers
 * never search the tree again. Both inflate methods inflate R.layout.activity_order and end in
 * bind, and bind can also take a root that was inflated elsewhere. bind looks up all twenty-seven
 * ids beneath the root in a fixed order and builds the binding only when every lookup succeeds.
 * The first absent id stops the lookups and is reported by name in a NullPointerException. The
 * private constructor sets every field once, and the fields are final.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewBold;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot. Each
 * public field points straight into the live view tree under rootView, so any change made through
 * a field acts on the view that is shown.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed RelativeLayout because bind casts the
   * root to that class before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarOrder;

  @NonNull
  public final ImageButton actionbarOrderBack;

  @NonNull
  public final MyEditTextNormal edittextNote;

  @NonNull
  public final MyEditTextNormal edittextOrderCountrycode;

  @NonNull
  public final MyEditTextNormal edittextQuantity;

  @NonNull
  public final ImageView imageviewNote;

  @NonNull
  public final ImageView imageviewOrderNosavedaddress;

  @NonNull
  public final MyTextViewSemiBold labelNote;

  @NonNull
  public final LinearLayout linearLayoutOrderAddresslist;

  @NonNull
  public final LinearLayout linearlayoutOrderNoaddress;

  @NonNull
  public final LinearLayout linearlayoutOrderPriceinfo;

  @NonNull
  public final RelativeLayout relativelayoutNote;

  @NonNull
  public final RelativeLayout relativelayoutOrderQuantity;

  @NonNull
  public final TextView textviewCount;

  @NonNull
  public final TextView textviewDesc;

  /**
   * Written fully qualified because the short name TextView in this class already means
   * android.widget.TextView, as used by textviewCount and textviewDesc.
   */
  @NonNull
  public final com.rey.material.widget.TextView textviewOrderAddnewaddress;

  @NonNull
  public final MyEditTextNormal textviewOrderEmail;

  @NonNull
  public final MyEditTextNormal textviewOrderName;

  @NonNull
  public final MyTextViewNormal textviewOrderNosavedaddress;

  @NonNull
  public final MyEditTextNormal textviewOrderPhone;

  @NonNull
  public final MyTextViewNormal textviewOrderPname;

  @NonNull
  public final MyTextViewBold textviewOrderPrice1;

  @NonNull
  public final MyTextViewBold textviewOrderPrice2;

  @NonNull
  public final MyTextViewBold textviewOrderPricecurr;

  @NonNull
  public final MyTextViewBold textviewOrderPricesep;

  @NonNull
  public final com.rey.material.widget.TextView textviewOrderSend;

  @NonNull
  public final MyEditTextNormal textviewOrderSurname;

  private ActivityOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarOrder, @NonNull ImageButton actionbarOrderBack,
      @NonNull MyEditTextNormal edittextNote, @NonNull MyEditTextNormal edittextOrderCountrycode,
      @NonNull MyEditTextNormal edittextQuantity, @NonNull ImageView imageviewNote,
      @NonNull ImageView imageviewOrderNosavedaddress, @NonNull MyTextViewSemiBold labelNote,
      @NonNull LinearLayout linearLayoutOrderAddresslist,
      @NonNull LinearLayout linearlayoutOrderNoaddress,
      @NonNull LinearLayout linearlayoutOrderPriceinfo, @NonNull RelativeLayout relativelayoutNote,
      @NonNull RelativeLayout relativelayoutOrderQuantity, @NonNull TextView textviewCount,
      @NonNull TextView textviewDesc,
      @NonNull com.rey.material.widget.TextView textviewOrderAddnewaddress,
      @NonNull MyEditTextNormal textviewOrderEmail, @NonNull MyEditTextNormal textviewOrderName,
      @NonNull MyTextViewNormal textviewOrderNosavedaddress,
      @NonNull MyEditTextNormal textviewOrderPhone, @NonNull MyTextViewNormal textviewOrderPname,
      @NonNull MyTextViewBold textviewOrderPrice1, @NonNull MyTextViewBold textviewOrderPrice2,
      @NonNull MyTextViewBold textviewOrderPricecurr, @NonNull MyTextViewBold textviewOrderPricesep,
      @NonNull com.rey.material.widget.TextView textviewOrderSend,
      @NonNull MyEditTextNormal textviewOrderSurname) {
    this.rootView = rootView;
    this.actionbarOrder = actionbarOrder;
    this.actionbarOrderBack = actionbarOrderBack;
    this.edittextNote = edittextNote;
    this.edittextOrderCountrycode = edittextOrderCountrycode;
    this.edittextQuantity = edittextQuantity;
    this.imageviewNote = imageviewNote;
    this.imageviewOrderNosavedaddress = imageviewOrderNosavedaddress;
    this.labelNote = labelNote;
    this.linearLayoutOrderAddresslist = linearLayoutOrderAddresslist;
    this.linearlayoutOrderNoaddress = linearlayoutOrderNoaddress;
    this.linearlayoutOrderPriceinfo = linearlayoutOrderPriceinfo;
    this.relativelayoutNote = relativelayoutNote;
    this.relativelayoutOrderQuantity = relativelayoutOrderQuantity;
    this.textviewCount = textviewCount;
    this.textviewDesc = textviewDesc;
    this.textviewOrderAddnewaddress = textviewOrderAddnewaddress;
    this.textviewOrderEmail = textviewOrderEmail;
    this.textviewOrderName = textviewOrderName;
    this.textviewOrderNosavedaddress = textviewOrderNosavedaddress;
    this.textviewOrderPhone = textviewOrderPhone;
    this.textviewOrderPname = textviewOrderPname;
    this.textviewOrderPrice1 = textviewOrderPrice1;
    this.textviewOrderPrice2 = textviewOrderPrice2;
    this.textviewOrderPricecurr = textviewOrderPricecurr;
    this.textviewOrderPricesep = textviewOrderPricesep;
    this.textviewOrderSend = textviewOrderSend;
    this.textviewOrderSurname = textviewOrderSurname;
  }

  /**
   * Returns the same root that was handed to bind, narrowed to RelativeLayout; this is the view a
   * caller shows or attaches.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container and
   * nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, because with true the inflater would return the
    // parent instead of the new layout root, and bind needs the layout root. The parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws a
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the root has been added, so a missing view throws while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one made by inflate. A lookup searches
   * beneath rootView, and the root itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every break leaves this block and skips the return below, so control reaches the error path
    // with id still holding the failed lookup. Example: if actionbar_order and
    // actionbar_order_back are found but edittext_note is not, id stays R.id.edittext_note and the
    // remaining twenty-four lookups never run.
    missingId: {
      id = R.id.actionbar_order;
      // A null result means the id is absent. If a view with this id exists but belongs to another
      // class, the assignment to the typed local throws ClassCastException here rather than
      // yielding null.
      RelativeLayout actionbarOrder = ViewBindings.findChildViewById(rootView, id);
      if (actionbarOrder == null) {
        break missingId;
      }

      id = R.id.actionbar_order_back;
      ImageButton actionbarOrderBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarOrderBack == null) {
        break missingId;
      }

      id = R.id.edittext_note;
      MyEditTextNormal edittextNote = ViewBindings.findChildViewById(rootView, id);
      if (edittextNote == null) {
        break missingId;
      }

      id = R.id.edittext_order_countrycode;
      MyEditTextNormal edittextOrderCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (edittextOrderCountrycode == null) {
        break missingId;
      }

      id = R.id.edittext_quantity;
      MyEditTextNormal edittextQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edittextQuantity == null) {
        break missingId;
      }

      id = R.id.imageview_note;
      ImageView imageviewNote = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNote == null) {
        break missingId;
      }

      id = R.id.imageview_order_nosavedaddress;
      ImageView imageviewOrderNosavedaddress = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrderNosavedaddress == null) {
        break missingId;
      }

      id = R.id.label_note;
      MyTextViewSemiBold labelNote = ViewBindings.findChildViewById(rootView, id);
      if (labelNote == null) {
        break missingId;
      }

      id = R.id.linearLayout_order_addresslist;
      LinearLayout linearLayoutOrderAddresslist = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderAddresslist == null) {
        break missingId;
      }

      id = R.id.linearlayout_order_noaddress;
      LinearLayout linearlayoutOrderNoaddress = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutOrderNoaddress == null) {
        break missingId;
      }

      id = R.id.linearlayout_order_priceinfo;
      LinearLayout linearlayoutOrderPriceinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutOrderPriceinfo == null) {
        break missingId;
      }

      id = R.id.relativelayout_note;
      RelativeLayout relativelayoutNote = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutNote == null) {
        break missingId;
      }

      id = R.id.relativelayout_order_quantity;
      RelativeLayout relativelayoutOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutOrderQuantity == null) {
        break missingId;
      }

      id = R.id.textview_count;
      TextView textviewCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCount == null) {
        break missingId;
      }

      id = R.id.textview_desc;
      TextView textviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewDesc == null) {
        break missingId;
      }

      id = R.id.textview_order_addnewaddress;
      com.rey.material.widget.TextView textviewOrderAddnewaddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderAddnewaddress == null) {
        break missingId;
      }

      id = R.id.textview_order_email;
      MyEditTextNormal textviewOrderEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderEmail == null) {
        break missingId;
      }

      id = R.id.textview_order_name;
      MyEditTextNormal textviewOrderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderName == null) {
        break missingId;
      }

      id = R.id.textview_order_nosavedaddress;
      MyTextViewNormal textviewOrderNosavedaddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderNosavedaddress == null) {
        break missingId;
      }

      id = R.id.textview_order_phone;
      MyEditTextNormal textviewOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderPhone == null) {
        break missingId;
      }

      id = R.id.textview_order_pname;
      MyTextViewNormal textviewOrderPname = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderPname == null) {
        break missingId;
      }

      id = R.id.textview_order_price1;
      MyTextViewBold textviewOrderPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderPrice1 == null) {
        break missingId;
      }

      id = R.id.textview_order_price2;
      MyTextViewBold textviewOrderPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderPrice2 == null) {
        break missingId;
      }

      id = R.id.textview_order_pricecurr;
      MyTextViewBold textviewOrderPricecurr = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderPricecurr == null) {
        break missingId;
      }

      id = R.id.textview_order_pricesep;
      MyTextViewBold textviewOrderPricesep = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderPricesep == null) {
        break missingId;
      }

      id = R.id.textview_order_send;
      com.rey.material.widget.TextView textviewOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderSend == null) {
        break missingId;
      }

      id = R.id.textview_order_surname;
      MyEditTextNormal textviewOrderSurname = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderSurname == null) {
        break missingId;
      }

      // Views reach fields only here, after all twenty-seven lookups have passed, so no partly
      // filled binding is ever returned. A root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      return new ActivityOrderBinding((RelativeLayout) rootView, actionbarOrder, actionbarOrderBack,
          edittextNote, edittextOrderCountrycode, edittextQuantity, imageviewNote,
          imageviewOrderNosavedaddress, labelNote, linearLayoutOrderAddresslist,
          linearlayoutOrderNoaddress, linearlayoutOrderPriceinfo, relativelayoutNote,
          relativelayoutOrderQuantity, textviewCount, textviewDesc, textviewOrderAddnewaddress,
          textviewOrderEmail, textviewOrderName, textviewOrderNosavedaddress, textviewOrderPhone,
          textviewOrderPname, textviewOrderPrice1, textviewOrderPrice2, textviewOrderPricecurr,
          textviewOrderPricesep, textviewOrderSend, textviewOrderSurname);
    }
    // Turns the numeric id into its package:type/entry text, for example an entry of edittext_note
    // under type id, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so any caller that wants to recover from a
    // layout that lacks a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
