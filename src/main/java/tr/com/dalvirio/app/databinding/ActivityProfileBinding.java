/*
 * Gives typed, final references to twenty-one views of the activity_profile layout, plus its
 * RelativeLayout root. inflate builds the view tree from that layout and hands it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up every view by id in
 * a fixed order and stops at the first one missing. It turns that id into a resource name for a
 * NullPointerException, so a binding is either fully populated or not created at all. No field
 * changes after construction.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.CheckBox;
import com.rey.material.widget.ImageButton;
import com.rey.material.widget.TextView;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The root is private and callers get it through getRoot. The twenty-one public fields are the
   * views that bind found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarMapactivity;

  @NonNull
  public final ImageButton actionbarProfileBack;

  /**
   * Both remove buttons are platform ImageViews, unlike the com.rey.material widgets used for
   * several other fields. The declared class must match the view the layout puts under each id, or
   * the assignment from the lookup throws a ClassCastException.
   */
  @NonNull
  public final ImageView btnRemoveCity;

  @NonNull
  public final ImageView btnRemoveCounty;

  /**
   * This is the com.rey.material CheckBox, so callers get that class's API rather than the
   * platform checkbox's.
   */
  @NonNull
  public final CheckBox checkboxProfileBulletinSubscription;

  /**
   * Six fields share the MyEditTextNormal type. Each is looked up separately, and any one of them
   * missing aborts the whole bind.
   */
  @NonNull
  public final MyEditTextNormal edittextProfileAddress;

  @NonNull
  public final MyEditTextNormal edittextProfileCountrycode;

  @NonNull
  public final MyEditTextNormal edittextProfileEmail;

  @NonNull
  public final MyEditTextNormal edittextProfileName;

  @NonNull
  public final MyEditTextNormal edittextProfilePhone;

  @NonNull
  public final MyEditTextNormal edittextProfileSurname;

  @NonNull
  public final LinearLayout linearlayoutProfileBulletinSubscription;

  /**
   * This field is typed as the com.rey.material TextView, as are textviewDeleteAccount and
   * textviewProfileSave. The other text fields use MyTextViewNormal.
   */
  @NonNull
  public final TextView mdbtnProfileLogout;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlCounty;

  @NonNull
  public final TextView textviewDeleteAccount;

  @NonNull
  public final MyTextViewNormal textviewProfileBirthdate;

  @NonNull
  public final MyTextViewNormal textviewProfileCheckboxtext;

  @NonNull
  public final MyTextViewNormal textviewProfileCity;

  @NonNull
  public final MyTextViewNormal textviewProfileCounty;

  @NonNull
  public final TextView textviewProfileSave;

  /**
   * The constructor is reachable only from bind, so every argument has already passed its null
   * check. The parameter order must match the argument order of the call at the end of bind,
   * because several adjacent parameters share a type and a swap would still compile.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarMapactivity, @NonNull ImageButton actionbarProfileBack,
      @NonNull ImageView btnRemoveCity, @NonNull ImageView btnRemoveCounty,
      @NonNull CheckBox checkboxProfileBulletinSubscription,
      @NonNull MyEditTextNormal edittextProfileAddress,
      @NonNull MyEditTextNormal edittextProfileCountrycode,
      @NonNull MyEditTextNormal edittextProfileEmail, @NonNull MyEditTextNormal edittextProfileName,
      @NonNull MyEditTextNormal edittextProfilePhone, @NonNull MyEditTextNormal edittextProfileSurname,
      @NonNull LinearLayout linearlayoutProfileBulletinSubscription,
      @NonNull TextView mdbtnProfileLogout, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlCounty, @NonNull TextView textviewDeleteAccount,
      @NonNull MyTextViewNormal textviewProfileBirthdate,
      @NonNull MyTextViewNormal textviewProfileCheckboxtext,
      @NonNull MyTextViewNormal textviewProfileCity, @NonNull MyTextViewNormal textviewProfileCounty,
      @NonNull TextView textviewProfileSave) {
    this.rootView = rootView;
    this.actionbarMapactivity = actionbarMapactivity;
    this.actionbarProfileBack = actionbarProfileBack;
    this.btnRemoveCity = btnRemoveCity;
    this.btnRemoveCounty = btnRemoveCounty;
    this.checkboxProfileBulletinSubscription = checkboxProfileBulletinSubscription;
    this.edittextProfileAddress = edittextProfileAddress;
    this.edittextProfileCountrycode = edittextProfileCountrycode;
    this.edittextProfileEmail = edittextProfileEmail;
    this.edittextProfileName = edittextProfileName;
    this.edittextProfilePhone = edittextProfilePhone;
    this.edittextProfileSurname = edittextProfileSurname;
    this.linearlayoutProfileBulletinSubscription = linearlayoutProfileBulletinSubscription;
    this.mdbtnProfileLogout = mdbtnProfileLogout;
    this.rlCity = rlCity;
    this.rlCounty = rlCounty;
    this.textviewDeleteAccount = textviewDeleteAccount;
    this.textviewProfileBirthdate = textviewProfileBirthdate;
    this.textviewProfileCheckboxtext = textviewProfileCheckboxtext;
    this.textviewProfileCity = textviewProfileCity;
    this.textviewProfileCounty = textviewProfileCounty;
    this.textviewProfileSave = textviewProfileSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, is returned and then
    // bound. A non-null parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The single-argument overload
      // never reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Records the id being searched for, so after a break it identifies the lookup that failed.
    int id;
    // This is a labeled block. Any failed lookup jumps past the return to the code after the
    // block, and the constructor runs only if all twenty-one views were found.
    missingId: {
      // The order of lookups decides which id is reported when several views are missing. For
      // example, a layout lacking both btnRemoveCounty and textview_profile_save reports
      // btnRemoveCounty, because it is checked first and the search stops there.
      id = R.id.actionbar_mapactivity;
      RelativeLayout actionbarMapactivity = ViewBindings.findChildViewById(rootView, id);
      if (actionbarMapactivity == null) {
        break missingId;
      }

      id = R.id.actionbar_profile_back;
      ImageButton actionbarProfileBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarProfileBack == null) {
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

      id = R.id.checkbox_profile_bulletinSubscription;
      CheckBox checkboxProfileBulletinSubscription = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProfileBulletinSubscription == null) {
        break missingId;
      }

      id = R.id.edittext_profile_address;
      MyEditTextNormal edittextProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (edittextProfileAddress == null) {
        break missingId;
      }

      id = R.id.edittext_profile_countrycode;
      MyEditTextNormal edittextProfileCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (edittextProfileCountrycode == null) {
        break missingId;
      }

      id = R.id.edittext_profile_email;
      MyEditTextNormal edittextProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextProfileEmail == null) {
        break missingId;
      }

      id = R.id.edittext_profile_name;
      MyEditTextNormal edittextProfileName = ViewBindings.findChildViewById(rootView, id);
      if (edittextProfileName == null) {
        break missingId;
      }

      id = R.id.edittext_profile_phone;
      MyEditTextNormal edittextProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextProfilePhone == null) {
        break missingId;
      }

      id = R.id.edittext_profile_surname;
      MyEditTextNormal edittextProfileSurname = ViewBindings.findChildViewById(rootView, id);
      if (edittextProfileSurname == null) {
        break missingId;
      }

      id = R.id.linearlayout_profile_bulletinSubscription;
      LinearLayout linearlayoutProfileBulletinSubscription = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutProfileBulletinSubscription == null) {
        break missingId;
      }

      id = R.id.mdbtn_profile_logout;
      TextView mdbtnProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (mdbtnProfileLogout == null) {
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

      id = R.id.textview_delete_account;
      TextView textviewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeleteAccount == null) {
        break missingId;
      }

      id = R.id.textview_profile_birthdate;
      MyTextViewNormal textviewProfileBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (textviewProfileBirthdate == null) {
        break missingId;
      }

      id = R.id.textview_profile_checkboxtext;
      MyTextViewNormal textviewProfileCheckboxtext = ViewBindings.findChildViewById(rootView, id);
      if (textviewProfileCheckboxtext == null) {
        break missingId;
      }

      id = R.id.textview_profile_city;
      MyTextViewNormal textviewProfileCity = ViewBindings.findChildViewById(rootView, id);
      if (textviewProfileCity == null) {
        break missingId;
      }

      id = R.id.textview_profile_county;
      MyTextViewNormal textviewProfileCounty = ViewBindings.findChildViewById(rootView, id);
      if (textviewProfileCounty == null) {
        break missingId;
      }

      id = R.id.textview_profile_save;
      TextView textviewProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (textviewProfileSave == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Otherwise a
      // ClassCastException is thrown here, after all child lookups have already passed.
      return new ActivityProfileBinding((RelativeLayout) rootView, actionbarMapactivity,
          actionbarProfileBack, btnRemoveCity, btnRemoveCounty, checkboxProfileBulletinSubscription,
          edittextProfileAddress, edittextProfileCountrycode, edittextProfileEmail, edittextProfileName,
          edittextProfilePhone, edittextProfileSurname, linearlayoutProfileBulletinSubscription,
          mdbtnProfileLogout, rlCity, rlCounty, textviewDeleteAccount, textviewProfileBirthdate,
          textviewProfileCheckboxtext, textviewProfileCity, textviewProfileCounty, textviewProfileSave);
    }
    // This code runs only after a break. id still holds the value of the lookup that failed,
    // because no later assignment took place.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, for example "Missing
    // required view with ID: tr.com.dalvirio.app:id/rlCounty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
