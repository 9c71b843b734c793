/*
 * Shows and edits the signed-in user's profile. Each resume reloads the user from the server and
 * copies it into the views. City and county are picked from server lists in dialogs and kept as
 * ids in selectedCityId and selectedCountyId. Saving needs a birth date and a passing validator;
 * it then sends every field as one JSON object and goes back once the server's message is
 * acknowledged. Logout and account deletion both clear the stored session and user and finish the
 * activity, but deletion waits for the server to succeed. The nested dialog fragment reads and
 * writes the birth date view directly in d-M-yyyy form.
 */
package tr.com.dalvirio.app.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rey.material.widget.CheckBox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.AyApplication;
import tr.com.dalvirio.app.Constants;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.api.ApiHelper;
import tr.com.dalvirio.app.api.model.BaseResponse;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.models.CityModel;
import tr.com.dalvirio.app.models.DistrictModel;
import tr.com.dalvirio.app.models.GeneralResponse;
import tr.com.dalvirio.app.utilities.PhoneNumberFormatter;
import tr.com.dalvirio.app.utilities.UserSessionStorage;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;
import tr.com.dalvirio.app.utilities.validation.ValidatorConfig;

/**
 * Registered as the focus listener of the four validated text fields, so leaving any of them hides
 * the keyboard.
 */
public class ProfileActivity extends BaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.edittext_profile_name) EditText et_name;
    @BindView(R.id.edittext_profile_surname) EditText et_surname;
    @BindView(R.id.textview_profile_birthdate) TextView tv_birthdate;
    @BindView(R.id.edittext_profile_email) EditText et_email;
    @BindView(R.id.edittext_profile_phone) EditText et_phone;
    @BindView(R.id.textview_profile_city) TextView tv_city;
    @BindView(R.id.textview_profile_county) TextView tv_county;
    @BindView(R.id.edittext_profile_address) TextView et_address;
    @BindView(R.id.checkbox_profile_bulletinSubscription) CheckBox cb_bulletinsubscription;
    @BindView(R.id.linearlayout_profile_bulletinSubscription) LinearLayout ll_bulletinSubscription;
    @BindView(R.id.textview_profile_checkboxtext) TextView tv_checkboxtext;

    /**
     * Name, surname, e-mail and phone, which validator checks together on save; the birth date is
     * checked separately in saveButton.
     */
    private List<ValidationBundle> bundles;
    private Validator validator;
    private UserModel.Items user;

    private InputMethodManager inputMethodManager;

    /**
     * Filled asynchronously by fetchCityList and empty until the first successful response, which
     * is the case selectCities checks for.
     */
    private ArrayList<CityModel> cityList = new ArrayList<>();
    /**
     * An empty string means nothing is selected; onCountyClick refuses to load counties while
     * selectedCityId is empty, and both ids are sent unchanged on save.
     */
    private String selectedCityId = "";
    private String selectedCountyId = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so the views are refilled from the server
        // each time the screen returns and any unsaved edits are replaced.
        ApiHelper.userInfoGet(true, this, null, new ApiHelper.Callback<BaseResponse<UserModel.Items>>() {
            @Override
            public void onSuccess(BaseResponse<UserModel.Items> response) {
                user = response.getItems();
                setFields();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        bottomPadding();
        sendScreenView("Profilim", "View");

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter(new WeakReference<>(et_phone));
        et_phone.addTextChangedListener(phoneNumberFormatter);

        bundles = new ArrayList<>();
        bundles.add(new ValidationBundle(et_name, InputType.NAME));
        bundles.add(new ValidationBundle(et_surname, InputType.SURNAME));
        bundles.add(new ValidationBundle(et_email, InputType.MAIL, true));
        bundles.add(new ValidationBundle(et_phone, InputType.PHONE));

        ValidatorConfig config = new ValidatorConfig();
        config.setMinPasswordLength(2);
        validator = new Validator(this, config);

        fetchCityList();

        // When this constant is false, the city, county and address rows are hidden, but their ids
        // and text are still put into the save request.
        if (!Constants.registerValidationHaveToAccept()) {
            findViewById(R.id.rlCity).setVisibility(View.GONE);
            findViewById(R.id.rlCounty).setVisibility(View.GONE);
            et_address.setVisibility(View.GONE);
        }

        // Only these four fields get the focus listener; the picker-driven text views do not.
        int[] fieldIds = {R.id.edittext_profile_name, R.id.edittext_profile_surname, R.id.edittext_profile_email, R.id.edittext_profile_phone};

        for (int i = 0; i < fieldIds.length; i++) // onFocusChange Listener for all field
            findViewById(fieldIds[i]).setOnFocusChangeListener(this);
    }

    private void fetchCityList() {
        ApiHelper.getAygazCityList(this, null, new ApiHelper.Callback<BaseResponse<ArrayList<CityModel>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<CityModel>> response) {
                if (null != response && null != response.getItems()) {
                    cityList = response.getItems();
                }
            }
        });
    }

    /**
     * Counties are requested again on every county tap, filtered by the city code; nothing is
     * cached between taps.
     */
    private void fetchCountyByCityId(String cityId) {
        JSONObject json = new JSONObject();

        try {
            json.put("cityCode", cityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiHelper.getAygazCountyList(this, json, new ApiHelper.Callback<BaseResponse<ArrayList<DistrictModel>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<DistrictModel>> response) {
                if (null != response && null != response.getItems()) {
                    selectCounties(response.getItems());
                }
            }
        });
    }

    /**
     * Positions in items match positions in countyList, so the tapped index which maps straight
     * back to the county id.
     */
    private void selectCounties(final List<DistrictModel> countyList) {
        final CharSequence[] items = new CharSequence[countyList.size()];
        for (int i = 0; i < countyList.size(); i++)
            items[i] = countyList.get(i).getName();

        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback((dialog, itemView, which, text) -> {
                    tv_county.setText(String.valueOf(items[which]));

                    selectedCountyId = countyList.get(which).getId();

                    // Choosing a county makes the address field focusable, focuses it and asks for
                    // the keyboard, so the user moves on to typing the address.
                    et_address.setFocusableInTouchMode(true);
                    et_address.requestFocus();
                    inputMethodManager.showSoftInput(et_address, InputMethodManager.SHOW_IMPLICIT);
                })
                .show();
    }

    private void selectCities() {
        // If no cities are loaded yet, the tap only starts another fetch and shows no dialog; the
        // user must tap again after the list arrives.
        if (cityList.size() == 0) {
            fetchCityList();
        } else {
            final CharSequence[] cities = new CharSequence[cityList.size()];
            for (int i = 0; i < cityList.size(); i++)
                cities[i] = cityList.get(i).getName();

            new MaterialDialog.Builder(this)
                    .items(cities)
                    .itemsCallback((dialog, itemView, which, text) -> {
                        // Choosing a different city clears the county, while picking the same city
                        // again keeps it.
                        if (!selectedCityId.equals(cityList.get(which).getId())) {
                            selectedCountyId = "";
                            tv_county.setText(null);
                        }

                        tv_city.setText(String.valueOf(cities[which]));
                        selectedCityId = cityList.get(which).getId();
                    })
                    .show();
        }
    }

    private void setFields() {
        if (user == null)
            return;

        // A city id of "0" counts as no city, so the view and selectedCityId keep their current
        // values.
        if (user.city != null && user.city.getName() != null && !user.city.getId().equals("0")) {
            selectedCityId = user.city.getId();
            tv_city.setText(user.city.getName());
        }
        if (user.district != null && user.district.getName() != null && !user.district.getId().equals("0")) {
            selectedCountyId = user.district.getId();
            tv_county.setText(user.district.getName());
        }
        if (user.city != null && user.address != null) {
            et_address.setText(user.address);
        }

        et_name.setText(user.name);
        et_surname.setText(user.surname);
        et_email.setText(user.email);
        tv_birthdate.setText(user.birthDate);

        // Drops the first character of the stored phone, so "01234567890" is shown as
        // "1234567890"; saveButton puts a leading "0" back before sending.
        et_phone.setText(user.phone.substring(1, user.phone.length()));

        et_address.setText(user.address);

        // The subscription row is made visible only for users who are not subscribed; for
        // subscribed users it keeps the visibility set in the layout.
        if (!user.subscription)
            ll_bulletinSubscription.setVisibility(View.VISIBLE);

        cb_bulletinsubscription.setChecked(user.subscription);
        tv_checkboxtext.setText(user.checkboxText);
    }

    private void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
        editText.setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick(R.id.textview_profile_city)
    void onCityClick() {
        selectCities();
    }

    @OnClick(R.id.textview_profile_county)
    void onCountyClick() {
        if (selectedCityId.isEmpty()) {
            showAlert("Önce il seçmelisiniz", "Tamam", null);
        } else {
            fetchCountyByCityId(selectedCityId);
        }
    }

    @OnClick(R.id.textview_profile_save)
    void saveButton() {

        // The birth date is a text view filled by the date picker, so it is checked here rather
        // than by the validator.
        if (TextUtils.isEmpty(tv_birthdate.getText().toString())) {
            showAlert(getString(R.string.validation_alert_birthdate_empty));
            return;
        }

        if (validator.validate(bundles)) {

            JSONObject data = new JSONObject();

            try {
                // The field text goes through getPhoneAfterRegex and is prefixed with "0",
                // restoring the character that setFields dropped.
                String phone = "0" + getPhoneAfterRegex(et_phone.getText().toString());

                data.put("name", et_name.getText().toString());
                data.put("surname", et_surname.getText().toString());
                data.put("birthDate", tv_birthdate.getText().toString());
                data.put("email", et_email.getText().toString());
                data.put("phone", phone);
                data.put("subscription", cb_bulletinsubscription.isChecked());
                data.put("city", selectedCityId);
                data.put("district", selectedCountyId);
                data.put("address", et_address.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ApiHelper.userInfoUpdate(this, data, new ApiHelper.Callback<GeneralResponse>() {
                @Override
                public void onSuccess(GeneralResponse response) {
                    // The back navigation runs only when the dialog showing the server's message
                    // is confirmed with its button.
                    ProfileActivity.this.showAlert(response.getMessage(), "Tamam", (dialog, which) -> {
                        onBackPressed();
                    });
                }
            });
        }
    }

    @OnClick(R.id.textview_delete_account)
    void deleteAccountButton() {
        showAlert("Hesabınız silinecektir, onaylıyor musunuz?", "Evet", "Hayır",
                (dialog, which) -> {
                    ApiHelper.deleteAccount(true, ProfileActivity.this, null,
                            new ApiHelper.Callback<GeneralResponse>() {
                                @Override
                                public void onSuccess(GeneralResponse response) {
                                    // The session is cleared in the same way as logout, but only
                                    // after the server confirms the deletion.
                                    UserSessionStorage.getInstance().delete();
                                    AyApplication.renewOrder = false;
                                    AyApplication.saveUser(null);
                                    ProfileActivity.this.finish();
                                }
                            });
                }, (dialog, which) -> {

                });
    }

    @OnClick(R.id.textview_profile_birthdate)
    void birthdateAreaClick() {
        // The fragment finds the birth date view through its host activity, so it has no reference
        // of its own to pass or keep.
        DialogFragment fragment = new DatePickerDialogTheme();
        fragment.show(getFragmentManager(), "Theme 1");
    }

    @OnClick(R.id.mdbtn_profile_logout)
    void logout() {
        showAlert("Çıkış yapmak istediğinize emin misiniz?", "Evet", "İptal",
                (dialog, which) -> {
                    // The same cleanup that account deletion runs, but done at once, with no
                    // server call.
                    UserSessionStorage.getInstance().delete();
                    AyApplication.renewOrder = false;
                    AyApplication.saveUser(null);
                    finish();
                }, (dialog, which) -> {
                });
    }

    public static class DatePickerDialogTheme extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // calendar is read before any parsing, so it still holds the current moment when it is
            // used as the maximum date below.
            final Calendar calendar = Calendar.getInstance();
            int yy = calendar.get(Calendar.YEAR);
            int dd = calendar.get(Calendar.DAY_OF_MONTH);
            int mm = calendar.get(Calendar.MONTH);

            TextView textView = getActivity().findViewById(R.id.textview_profile_birthdate);

            // Stored birth date is in "d-M-yyyy" form
            if (!textView.getText().equals("")) {
                // For example, "5-3-2001" gives dd 5, mm 2 and yy 2001; the month is lowered by
                // one because the picker counts months from zero.
                String[] dateParts = textView.getText().toString().split("-");
                dd = Integer.parseInt(dateParts[0]);
                mm = Integer.parseInt(dateParts[1]) - 1;
                yy = Integer.parseInt(dateParts[2]);
            }

            DatePickerDialog dialog = new DatePickerDialog(getActivity(), -1, this, yy, mm, dd);
            DatePicker datePicker = dialog.getDatePicker();
            // Caps the picker at today, so a future birth date cannot be chosen.
            datePicker.setMaxDate(calendar.getTimeInMillis());
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            TextView textView = getActivity().findViewById(R.id.textview_profile_birthdate);
            // Converts the zero-based month back: 5 March 2001 arrives as month 2 and is written
            // as "5-3-2001", the form onCreateDialog parses.
            textView.setText(String.format("%d-%d-%d", day, month + 1, year));
        }
    }

    /**
     * Clearing the city also clears the county, keeping the two ids consistent.
     */
    @OnClick(R.id.btnRemoveCity)
    public void removeCityClick() {
        selectedCityId = "";
        tv_city.setText(null);
        removeCountyClick();
    }

    @OnClick(R.id.btnRemoveCounty)
    public void removeCountyClick() {
        selectedCountyId = "";
        tv_county.setText(null);
    }

    /**
     * Also bound to the action bar back view, so that button behaves like the system back key.
     */
    @Override
    @OnClick(R.id.actionbar_profile_back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus hides the keyboard and restores full-screen mode; gaining focus does
        // nothing.
        if (!hasFocus) {
            hideSoftKeyboard(this);
            prepareFullScreen();
        }
    }
}
