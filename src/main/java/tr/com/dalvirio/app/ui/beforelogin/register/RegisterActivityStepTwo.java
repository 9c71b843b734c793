/*
 * Collects the birth date, the consent checkboxes and, when
 * Constants.registerValidationHaveToAccept() is true, a city, county and address, then submits the
 * RegisterForm received as an intent extra. Once the views are bound it loads the agreement texts
 * and the city list. Picking a city enables a county fetch, and the county dialog fills the county
 * field. The send button validates in a fixed order, copies the inputs into the form, updates the
 * locally saved user, and then either posts a profile update or a registration depending on
 * isNeedBirthDate. Success opens the activation screen, and the isUpdated and isInternalExit flags
 * decide whether leaving the screen logs the user out.
 */
package tr.com.dalvirio.app.ui.beforelogin.register;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.androidannotations.annotations.AfterExtras;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import tr.com.dalvirio.app.AyApplication;
import tr.com.dalvirio.app.Constants;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.AgrementActivity;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.api.ApiHelper;
import tr.com.dalvirio.app.api.model.BaseResponse;
import tr.com.dalvirio.app.api.model.MessageCode;
import tr.com.dalvirio.app.api.model.UserRegister;
import tr.com.dalvirio.app.enums.AgreementTypeEnum;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.models.AgreementResponse;
import tr.com.dalvirio.app.models.CityModel;
import tr.com.dalvirio.app.models.DistrictModel;
import tr.com.dalvirio.app.models.GeneralResponse;
import tr.com.dalvirio.app.utilities.DebuggingHelper;
import tr.com.dalvirio.app.utilities.TransitionHelper;
import tr.com.dalvirio.app.utilities.UserSessionStorage;
import tr.com.dalvirio.app.utilities.enums.Operation;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;
import tr.com.dalvirio.app.widget.BTEditText;
import tr.com.dalvirio.app.widget.BTTextView;

@EActivity()
public class RegisterActivityStepTwo extends BaseActivity {

    /**
     * Arrives as the "registerForm" intent extra, and onCreate refuses to start without it. Every
     * later step writes into this same instance before passing it on.
     */
    @Extra
    RegisterForm registerForm;

    @ViewById
    BTTextView tvBirthDate, tvHelloUserName, tvAgreementUser, tvAgreementAygaz;
    @ViewById
    CheckBox checkboxAgreement, checkboxAygaz;
    @ViewById
    LinearLayout containerUserInfo, containerUserAddressMustInfo;
    @ViewById
    BTTextView tvCounty, tvCity;
    @ViewById
    BTEditText etAddress;


    /**
     * When true the screen acts as a profile completion step: the user info block stays visible,
     * send posts an update instead of a registration, and leaving before a successful update logs
     * out. It starts false here.
     */
    Boolean isNeedBirthDate = false;

    /**
     * Product type stamped onto the form when the send button is pressed.
     */
    ProductTypeEnum productTypeEnum = ProductTypeEnum.TUPGAZ;

    private Validator validator;
    private List<ValidationBundle> bundles;
    /**
     * Raised only after a successful profile update; together with isInternalExit it decides
     * whether onBackPressed and onStop log the user out.
     */
    private boolean isUpdated = false;
    /**
     * True while this screen hands off to the agreement viewer, so the onStop that follows is not
     * treated as leaving; onResume clears it again.
     */
    private boolean isInternalExit = false;
    private InputMethodManager inputMethodManager;
    /**
     * Filled by fetchCityList; while it is empty, selectCities starts a new fetch instead of
     * showing a dialog.
     */
    private ArrayList<CityModel> cityList = new ArrayList<>();
    /**
     * -1 means no city is chosen; while it is -1, onCountyClick refuses to load counties, and
     * onButtonClick rejects the form when the address fields are required.
     */
    private int selectedCityId = -1;
    /**
     * -1 until a county is picked; it is reset whenever the city changes or is removed, so a
     * county of the previous city is not kept.
     */
    private int selectedCountyId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra stops the launch with IllegalStateException instead of leaving the form
        // null for onButtonClick and the save-state hooks.
        if (!getIntent().hasExtra("registerForm")) {
            throw new IllegalStateException("You must fill registerForm bundle extra in RegisterAcitivity");
        }

        // Kept for selectCounties, which asks for the soft keyboard on the address field after a
        // county is picked.
        inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the window lay out beyond the screen insets; applied only on API 19 and newer.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, for example from the agreement viewer, turns the logout-on-exit
        // check in onStop and onBackPressed back on.
        isInternalExit = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The chosen date and consents go into the form that RegisterActivityStepTwo_ saves.
        registerForm.setBirthDate(tvBirthDate.getText().toString());
        registerForm.setAggrementUser(checkboxAgreement.isChecked());
        registerForm.setSubscription(checkboxAygaz.isChecked());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Reads back the form stored under the "registerForm" key as a Parceler wrapper, then
        // pushes the birth date and both checkbox states into the views.
        registerForm = Parcels.unwrap(savedInstanceState.getParcelable("registerForm"));

        tvBirthDate.setText(registerForm.getBirthDate());
        checkboxAgreement.setChecked(registerForm.isAggrementUser());
        checkboxAygaz.setChecked(registerForm.getSubscription());
    }

    @AfterExtras
    protected void afterExtras() {
        DebuggingHelper.dumpIntent(getIntent().getExtras());
    }

    @AfterViews
    void afterViews() {
        validator = new Validator(this);
        bundles = new ArrayList<>();

        checkboxAgreement.setButtonDrawable(R.drawable.register_checkbox);
        checkboxAygaz.setButtonDrawable(R.drawable.register_checkbox);

        // Renders the layout-provided text as HTML until setUserAgreement replaces it with the
        // server's checkbox title.
        tvAgreementUser.setText(Html.fromHtml(tvAgreementUser.getText().toString()));

        // containerUserInfo shows only in profile completion mode.
        if (!isNeedBirthDate) {
            containerUserInfo.setVisibility(View.GONE);
        }

        // Adres zorunlu bilgi alani daraltilip gizlenir.
        LinearLayout layout = findViewById(R.id.containerUserAddressMustInfo);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params.height = 0;
        containerUserAddressMustInfo.setVisibility(View.INVISIBLE);

        Log.d("BaseActivity", "afterViews: Constants.registerValidationHaveToAccept(): " + Constants.registerValidationHaveToAccept());
        // With the flag off, the city, county and address inputs are hidden, and onButtonClick
        // later blanks the matching form fields.
        if (!Constants.registerValidationHaveToAccept()) {
            findViewById(R.id.rlCity).setVisibility(View.GONE);
            findViewById(R.id.rlCounty).setVisibility(View.GONE);
            etAddress.setVisibility(View.GONE);
        }

        // Both requests run asynchronously, so the screen is usable before either returns. A city
        // tap made before the list arrives just retries the fetch.
        fetchUserAgreement();
        fetchCityList();

        // Leaves the address field unfocused at start; selectCounties is what later gives it
        // focus.
        etAddress.clearFocus();
    }

    private void fetchCityList() {
        // On success with items, the cache is replaced. A null response or null items keeps the
        // previous list, so if it is still empty the next city tap fetches again.
        ApiHelper.getAygazCityList(RegisterActivityStepTwo.this, null, new ApiHelper.Callback<BaseResponse<ArrayList<CityModel>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<CityModel>> response) {
                if (response != null && response.getItems() != null) {
                    cityList = response.getItems();
                }
            }
        });
    }

    private void fetchCountyByCityId(int cityId) {
        // Counties are fetched fresh on every tap, keyed by the selected city id sent as
        // "cityCode". A JSON error only prints a trace, and the request is still sent.
        JSONObject postData = new JSONObject();
        try {
            postData.put("cityCode", cityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiHelper.getAygazCountyList(RegisterActivityStepTwo.this, postData, new ApiHelper.Callback<BaseResponse<ArrayList<DistrictModel>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<DistrictModel>> response) {
                if (response != null && response.getItems() != null) {
                    selectCounties(response.getItems());
                }
            }
        });
    }

    private void selectCounties(List<DistrictModel> list) {
        // The names array is parallel to the list, so a dialog position indexes both. For example,
        // picking position 2 stores list.get(2).getId() parsed as an int, which requires the ids
        // to be numeric strings.
        final CharSequence[] counties = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            counties[i] = list.get(i).getName();
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.items(counties).itemsCallback((dialog, itemView, position, text) -> {
            tvCounty.setText(String.valueOf(counties[position]));
            selectedCountyId = Integer.parseInt(list.get(position).getId());
            // After a county pick, focus moves to the address field and the keyboard is requested,
            // since the address is the next input.
            etAddress.setFocusableInTouchMode(true);
            etAddress.requestFocus();
            inputMethodManager.showSoftInput(etAddress, InputMethodManager.SHOW_IMPLICIT);
        }).show();
    }

    private void selectCities() {
        // An empty cache means the earlier fetch has not arrived or returned nothing. A new fetch
        // starts and no dialog opens, so the user taps again once it lands.
        if (cityList.size() == 0) {
            fetchCityList();
            return;
        }

        final CharSequence[] cities = new CharSequence[cityList.size()];
        for (int i = 0; i < cityList.size(); i++) {
            cities[i] = cityList.get(i).getName();
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.items(cities).itemsCallback((dialog, itemView, position, text) -> {
            tvCity.setText(String.valueOf(cities[position]));
            // The comparison runs before selectedCityId is overwritten. With city 34 and a county
            // chosen, picking 34 again keeps the county, while picking 6 clears the county text
            // and resets selectedCountyId to -1.
            if (selectedCityId != Integer.parseInt(cityList.get(position).getId())) {
                selectedCountyId = -1;
                tvCounty.setText(null);
            }
            selectedCityId = Integer.parseInt(cityList.get(position).getId());
        }).show();
    }

    private void fetchUserAgreement() {
        JSONObject postData = new JSONObject();
        try {
            // Requests agreements of the USER type. The callback parses the raw result with Gson
            // and hands it to setUserAgreement, which ignores a null result.
            postData.put("type", AgreementTypeEnum.USER.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request(true, "", postData, "Agreement", "Agreements", "", (exception, result) -> {
            AgreementResponse response = new Gson().fromJson(result, AgreementResponse.class);
            setUserAgreement(response);
        });
    }

    @Override
    public void onBackPressed() {
        // Logout applies only in profile completion mode, before a successful update, and when the
        // exit is not to the agreement viewer. Returning early skips super, so the screen is
        // closed by logoutAndFinish.
        if (isNeedBirthDate && !isUpdated && !isInternalExit) {
            // Bilgiler guncellenmeden cikilirsa oturum kapatilir.
            logoutAndFinish();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // Uses the same condition as onBackPressed, so switching away from the screen also logs
        // out. isInternalExit exempts the hop to the agreement viewer.
        if (isNeedBirthDate && !isUpdated && !isInternalExit) {
            // Bilgiler guncellenmeden cikilirsa oturum kapatilir.
            logoutAndFinish();
        }

        super.onStop();
    }

    private void logoutAndFinish() {
        // Drops the stored session, resets AyApplication.renewOrder and saves a null user, then
        // closes the screen.
        UserSessionStorage.getInstance().delete();
        AyApplication.renewOrder = false;
        AyApplication.saveUser(null);

        finish();
    }

    @Click(R.id.tvBirthDate)
    void birthdateAreaClick() {
        // The dialog fragment reads and writes tvBirthDate through its host activity, so it keeps
        // no date of its own.
        new DatePickerDialogTheme().show(getFragmentManager(), "Theme 1");
    }


    @Click(R.id.tvAgreementUser)
    void openAgreementUser(View v) {
        // The tag is set by setUserAgreement once the agreement list arrives, and before that the
        // tap does nothing. isInternalExit is raised before startActivity so the onStop that
        // follows does not log out.
        if (v.getTag() != null && v.getTag() instanceof AgreementResponse.AgreementModel) {
            isInternalExit = true;
            AgreementResponse.AgreementModel agreement = (AgreementResponse.AgreementModel) v.getTag();
            Intent intent = new Intent(this, AgrementActivity.class);
            intent.putExtra("arg_url", agreement.url);
            intent.putExtra("arg_title", agreement.title);
            startActivity(intent);
        }
    }

    @Click({R.id.ivCity, R.id.tvCity})
    void onCityClick() {
        selectCities();
    }

    @Click({R.id.ivCounty, R.id.tvCounty})
    void onCountyClick() {
        // Counties depend on the city, so a tap without a city only shows an alert.
        if (selectedCityId == -1) {
            showAlert("Önce il seçmelisiniz", "Tamam", null);
            return;
        }
        fetchCountyByCityId(selectedCityId);
    }

    @Click(R.id.ivRemoveCity)
    public void removeCityClick() {
        selectedCityId = -1;
        tvCity.setText(null);
        // Removing the city also clears the county, keeping the two ids consistent.
        removeCountyClick();
    }

    @Click(R.id.ivRemoveCounty)
    public void removeCountyClick() {
        selectedCountyId = -1;
        tvCounty.setText(null);
    }

    @Click(R.id.button_send)
    void onButtonClick() {

        // Checks run in a fixed order: birth date, city (only when the address fields are
        // required), user agreement, then the second consent box when
        // Constants.isSubscriptionRequired(). The first failure shows its alert and stops.
        if (TextUtils.isEmpty(tvBirthDate.getText().toString())) {
            showAlert(getString(R.string.validation_alert_birthdate_empty));
            return;
        }

        Log.d("BaseActivity", "onButtonClick: " + Constants.registerValidationHaveToAccept());
        Log.d("BaseActivity", "onButtonClick: " + (Constants.registerValidationHaveToAccept() && selectedCityId == -1));
        if (Constants.registerValidationHaveToAccept() && selectedCityId == -1) {
            showAlert("İl alanı zorunludur.");
            return;
        }

        if (!checkboxAgreement.isChecked()) {
            showAlert("Lütfen kullanım koşullarını kabul ediniz.");
            return;
        }

        if (Constants.isSubscriptionRequired() && !checkboxAygaz.isChecked()) {
            showAlert("Lütfen İletişim izin koşullarını onaylayınız.");
            return;
        }

        // The agreement flag is written as true because the check above guarantees the box is
        // ticked. Ids go in as strings, so city 34 with no county gives city "34" and district
        // "-1".
        registerForm.setProductTypeEnum(productTypeEnum);
        registerForm.setBirthDate(tvBirthDate.getText().toString());
        registerForm.setAggrementUser(true);
        registerForm.setSubscription(checkboxAygaz.isChecked());
        registerForm.setCity(String.valueOf(selectedCityId));
        registerForm.setDistrict(String.valueOf(selectedCountyId));
        registerForm.setAddress(etAddress.getText().toString());

        // With the address fields hidden, address, city and district become empty strings,
        // replacing any "-1" values set above.
        if (!Constants.registerValidationHaveToAccept()) {
            registerForm.setAddress("");
            registerForm.setCity("");
            registerForm.setDistrict("");
        }

        // The local user copy is updated before the network call, so it holds these values
        // whatever the request returns.
        saveRegisterForm(registerForm);

        // Profile completion mode sends a partial update; otherwise the whole form is posted as a
        // new registration.
        if (isNeedBirthDate) {
            sendUserInfoUpdateRequest();
        } else {
            sendRegistrationRequest();
        }
    }

    private void saveRegisterForm(RegisterForm registerForm) {
        // Merges into the saved user, creating the user and its items object when missing. Only
        // name, surname, phone, email and birth date are overwritten; other fields keep their
        // values.
        UserModel user = AyApplication.getSavedUser();
        if (user == null) {
            user = new UserModel();
        }
        if (user.items == null) {
            user.items = new UserModel.Items();
        }
        user.items.name = registerForm.getName();
        user.items.surname = registerForm.getSurname();
        user.items.phone = registerForm.getPhone();
        user.items.email = registerForm.getEmail();
        user.items.birthDate = registerForm.getBirthDate();
        AyApplication.saveUser(user);
    }

    private void sendUserInfoUpdateRequest() {
        JSONObject postData = new JSONObject();
        try {
            postData.put("name", registerForm.getName());
            postData.put("surname", registerForm.getSurname());
            // Birth date and subscription are read from the views rather than the form; both were
            // just copied into the form, so the values match.
            postData.put("birthDate", tvBirthDate.getText().toString());
            postData.put("email", registerForm.getEmail());
            postData.put("phone", registerForm.getPhone());
            postData.put("productType", registerForm.getProductTypeEnum().getValue());
            postData.put("password", "");
            postData.put("subscription", checkboxAygaz.isChecked());
            postData.put("city", registerForm.getCity());
            postData.put("district", registerForm.getDistrict());
            postData.put("address", registerForm.getAddress());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiHelper.userInfoUpdate(this, postData, new ApiHelper.Callback<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse response) {
                // isUpdated is raised before the alert, so leaving the screen no longer logs out.
                // The activation screen opens from the alert's button.
                if (MessageCode.OK.equals(response.getMessageCode())) {
                    isUpdated = true;
                    showAlert("Tebrikler profiliniz güncellendi.", "Tamam", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            openConfirmationActivity(registerForm);
                        }
                    });
                }
            }
        });
    }

    public void setUserAgreement(AgreementResponse agreementResponse) {
        if (agreementResponse == null) {
            return;
        }

        // Each item's type is parsed, and types that parse to null are skipped. USER fills the
        // terms text and LEAVECONTACT the second consent text, while other types pass through the
        // switch untouched. The model is kept as the view's tag so openAgreementUser can read its
        // url and title.
        for (int i = 0; i < agreementResponse.items.size(); i++) {
            AgreementResponse.AgreementModel model = agreementResponse.items.get(i);
            AgreementTypeEnum agreementTypeEnum = AgreementTypeEnum.parse(agreementResponse.items.get(i).type);

            if (agreementTypeEnum == null) {
                continue;
            }

            switch (agreementTypeEnum) {
                case USER:
                    tvAgreementUser.setTag(model);
                    tvAgreementUser.setText(Html.fromHtml(model.checkboxTitle));
                    break;
                case LEAVECONTACT:
                    tvAgreementAygaz.setTag(model);
                    tvAgreementAygaz.setText(Html.fromHtml(model.checkboxTitle));
                    break;
            }
        }
    }

    private void sendRegistrationRequest() {
        ApiHelper.sendRegistrations(this, registerForm, new ApiHelper.Callback<BaseResponse<UserRegister>>() {
            @Override
            public void onSuccess(BaseResponse<UserRegister> response) {
                DebuggingHelper.dumpObject(response);
                // Only an OK message code moves on to activation; onError shows the returned cause
                // as an alert.
                if (MessageCode.OK.equals(response.getMessageCode())) {
                    openConfirmationActivity(registerForm);
                }
            }

            @Override
            public void onError(String cause) {
                showAlert(cause);
            }
        });
    }

    private void openConfirmationActivity(RegisterForm registerForm) {
        // The scene transition shares the continue button and the action bar container with the
        // next screen.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                TransitionHelper.createSafeTransitionParticipants(this, true,
                        new Pair<>(findViewById(R.id.button_continue), ViewCompat.getTransitionName(findViewById(R.id.button_continue))),
                        new Pair<>(findViewById(R.id.containter_actionbar), ViewCompat.getTransitionName(findViewById(R.id.containter_actionbar)))));

        // After starting activation with the form, the first register screen is finished through
        // its static instance if it is still alive, and then this screen, so back from activation
        // returns to neither.
        ActivationActivity_.intent(this)
                .operation(Operation.GENERAL)
                .registerForm(registerForm)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withOptions(options.toBundle())
                .start();

        if (RegisterActivity.getInstance() != null)
            RegisterActivity.getInstance().finish();

        finish();
    }

    // Onceki default timeton secilsin diye.
    public static class DatePickerDialogTheme extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            TextView tvBirthDate = getActivity().findViewById(R.id.tvBirthDate);

            // A filled field overrides today's date. It must be in the day-month-year form that
            // onDateSet writes: "5-3-1990" splits into 5, 3 and 1990, and the month becomes 2
            // because picker months start at 0.
            if (!tvBirthDate.getText().equals("")) {
                String[] tokens = tvBirthDate.getText().toString().split("-");

                day = Integer.parseInt(tokens[0]);
                month = Integer.parseInt(tokens[1]) - 1;
                year = Integer.parseInt(tokens[2]);
            }

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), -1, this, year, month, day);
            // calendar still holds the current time, so future birth dates cannot be picked.
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            TextView tvBirthDate = getActivity().findViewById(R.id.tvBirthDate);
            // The picker's month is 0-based, hence +1. Picking 5 March 1990 delivers month 2 and
            // writes "5-3-1990"; day and month are not zero-padded.
            tvBirthDate.setText(day + "-" + (month + 1) + "-" + year);
        }
    }
}
