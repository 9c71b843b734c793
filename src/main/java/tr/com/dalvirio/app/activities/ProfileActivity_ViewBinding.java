/*
 * Connects ProfileActivity to its layout. The constructor looks up each view by id, stores it in
 * the matching activity field, and attaches click listeners that call the matching handler method.
 * Views that carry a click handler are also kept in fields here, so unbind can remove their
 * listeners later. unbind nulls every view field in the activity and every stored listener view,
 * and throws if it is called a second time. The listeners are debouncing, so a fast repeat tap is
 * dropped rather than running the handler twice.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.CheckBox;

import tr.com.dalvirio.app.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ProfileActivity target;

  private View birthdateView;
  private View cityView;
  private View countyView;
  private View saveView;
  private View deleteAccountView;
  private View logoutView;
  private View removeCityView;
  private View removeCountyView;
  private View backView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the search root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when the id is missing or the
    // view has the wrong type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.edittext_profile_name, "field 'et_name'", EditText.class);
    target.et_surname = Utils.findRequiredViewAsType(source, R.id.edittext_profile_surname, "field 'et_surname'", EditText.class);
    // Looked up once as a plain view, then cast for the field and given the click listener,
    // because one view serves both.
    view = Utils.findRequiredView(source, R.id.textview_profile_birthdate, "field 'tv_birthdate' and method 'birthdateAreaClick'");
    target.tv_birthdate = Utils.castView(view, R.id.textview_profile_birthdate, "field 'tv_birthdate'", TextView.class);
    birthdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdateAreaClick();
      }
    });
    target.et_email = Utils.findRequiredViewAsType(source, R.id.edittext_profile_email, "field 'et_email'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.edittext_profile_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textview_profile_city, "field 'tv_city' and method 'onCityClick'");
    target.tv_city = Utils.castView(view, R.id.textview_profile_city, "field 'tv_city'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_profile_county, "field 'tv_county' and method 'onCountyClick'");
    target.tv_county = Utils.castView(view, R.id.textview_profile_county, "field 'tv_county'", TextView.class);
    countyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountyClick();
      }
    });
    // Cast to TextView because that is the declared type of the activity's et_address field.
    target.et_address = Utils.findRequiredViewAsType(source, R.id.edittext_profile_address, "field 'et_address'", TextView.class);
    target.cb_bulletinsubscription = Utils.findRequiredViewAsType(source, R.id.checkbox_profile_bulletinSubscription, "field 'cb_bulletinsubscription'", CheckBox.class);
    target.ll_bulletinSubscription = Utils.findRequiredViewAsType(source, R.id.linearlayout_profile_bulletinSubscription, "field 'll_bulletinSubscription'", LinearLayout.class);
    target.tv_checkboxtext = Utils.findRequiredViewAsType(source, R.id.textview_profile_checkboxtext, "field 'tv_checkboxtext'", TextView.class);
    // Views bound only for clicks are not stored on the activity; the local fields here are the
    // only references kept to them.
    view = Utils.findRequiredView(source, R.id.textview_profile_save, "method 'saveButton'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_delete_account, "method 'deleteAccountButton'");
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccountButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.mdbtn_profile_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveCity, "method 'removeCityClick'");
    removeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveCounty, "method 'removeCountyClick'");
    removeCountyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeCountyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_profile_back, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call to unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches every later call.
    this.target = null;

    target.et_name = null;
    target.et_surname = null;
    target.tv_birthdate = null;
    target.et_email = null;
    target.et_phone = null;
    target.tv_city = null;
    target.tv_county = null;
    target.et_address = null;
    target.cb_bulletinsubscription = null;
    target.ll_bulletinSubscription = null;
    target.tv_checkboxtext = null;

    // Removing the listeners stops clicks that arrive after unbinding from calling handlers on an
    // activity whose view fields are now null.
    birthdateView.setOnClickListener(null);
    birthdateView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    countyView.setOnClickListener(null);
    countyView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    removeCityView.setOnClickListener(null);
    removeCityView = null;
    removeCountyView.setOnClickListener(null);
    removeCountyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
