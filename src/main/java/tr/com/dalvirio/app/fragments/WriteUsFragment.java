/*
 * Runs the write-us contact form. After ButterKnife binds the fields, it sets up phone formatting,
 * a letters-only name filter and validation rules for name, email and message. Pressing send first
 * checks the phone length by hand, then runs the validator, and only then builds a JSON body and
 * sends it through the host activity's request method. The reply's message is shown in a dialog
 * whose button closes the activity. The host must be a BaseActivity that is also a
 * CommunicationActivity, because its dealerType is read for analytics and for the request.
 */
package tr.com.dalvirio.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.koushikdutta.async.future.FutureCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.activities.CommunicationActivity;
import tr.com.dalvirio.app.models.AyResponse;
import tr.com.dalvirio.app.utilities.Helper;
import tr.com.dalvirio.app.utilities.PhoneNumberFormatter;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;
import tr.com.dalvirio.app.utilities.validation.ValidatorConfig;

public class WriteUsFragment extends BaseFragment{
    private BaseActivity _activity;
    private Validator validator;
    private List<ValidationBundle> bundles;

    @BindView(R.id.edittext_writeus_namesurname)
    EditText et_namesurname;

    @BindView(R.id.edittext_writeus_phonenumber)
    EditText et_phonenumber;

    @BindView(R.id.edittext_writeus_countrycode)
    EditText et_countrycode;

    @BindView(R.id.edittext_writeus_email)
    EditText et_email;

    @BindView(R.id.edittext_writeus_message)
    EditText et_message;

    @Override
    public void afterBind() {
        // The same formatter object is registered as both text watcher and focus listener on the
        // phone field.
        PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter(new WeakReference<EditText>(et_phonenumber), et_countrycode, "CEP TELEFONU");
        et_phonenumber.addTextChangedListener(phoneNumberFormatter);
        et_phonenumber.setOnFocusChangeListener(phoneNumberFormatter);

        et_namesurname.setFilters(new InputFilter[]{Helper.getEditTextFilterForAlphabets()});

        // The phone field is left out of the bundles, so it stays optional and is checked only by
        // the length test in sendImage.
        bundles = new ArrayList<>();
        bundles.add(new ValidationBundle(et_namesurname, InputType.FULLNAME));
        bundles.add(new ValidationBundle(et_email, InputType.MAIL));
        bundles.add(new ValidationBundle(et_message, InputType.MESSAGE));

        ValidatorConfig config = new ValidatorConfig();
        config.setMinPasswordLength(6);
        // _activity is already set here, since onAttach runs before onCreateView calls afterBind.
        validator = new Validator(_activity, config);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _activity.sendScreenView("Bize Yazın", "Type", ((CommunicationActivity)_activity).dealerType, 0L);

        // Give a bit of space at the bottom.
        BaseActivity activity = (BaseActivity) getActivity();
        // getActivity can be null once the fragment is detached, so padding is added only when a
        // host exists.
        if (activity != null)
            activity.bottomPadding();

    }

    @OnClick(R.id.mdbtn_writeus_send)
    void sendImage() {
        //a phone number that is not empty but shorter than the formatted length is not a valid number
        int phoneNumberLen = et_phonenumber.getText().length();
        // For example, an empty field (0) passes on to the validator, 10 characters shows the
        // alert and stops, and 15 or more passes.
        if(phoneNumberLen != 0 && phoneNumberLen < 15) {
            _activity.showAlert(getString(R.string.validation_alert_phone_length), "Tamam", null);
            return;
        }

        if(validator.validate(bundles))
            sendWithoutPicture();
    }

    private void sendWithoutPicture() {
        JSONObject jObj = new JSONObject();
        // A put failure is only logged; the request below is still sent with whatever fields were
        // added.
        try {
            jObj.put("fullName", et_namesurname.getText().toString());
            jObj.put("dealerType", String.valueOf(((CommunicationActivity)_activity).dealerType));
            // A leading 0 is placed before the phone text returned by getPhoneAfterRegex.
            jObj.put("phone", "0" + _activity.getPhoneAfterRegex(et_phonenumber.getText().toString()));
            jObj.put("email", et_email.getText().toString());
            jObj.put("message", et_message.getText().toString());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        _activity.request(true, "", jObj, "CustomerMessage", "Send", "", new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // A failed request keeps the screen and the message for another try.
                if (e != null) {
                    _activity.showAlert("Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.");
                    return;
                }
                // On success the reply string is parsed into AyResponse and its message is shown;
                // closing that dialog finishes the host activity.
                AyResponse ayResponse = new AyResponse(result);
                _activity.showAlert(ayResponse.getMessage(), "Tamam", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        _activity.finish();
                    }
                });
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        _activity = (BaseActivity)context;
        super.onAttach(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_write_us;
    }
}
