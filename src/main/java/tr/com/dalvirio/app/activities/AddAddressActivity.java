/*
 * Lets the user add or edit one address: a city and a county are picked from lists the server
 * sends, and the address text is typed in. The result is sent to the server and the screen
 * finishes with a result code. The intent's isEdit flag sets the mode; in edit mode setPage fills
 * the fields from an addressObject JSON extra and shows the delete control. City and county
 * choices are kept as server ids in selectedCity and selectedCounty, where -1 means none is
 * chosen. Picking a city clears the county and loads that city's counties, so a county is always
 * chosen after its city. Every server call goes through BaseActivity.request with a callback.
 */
package tr.com.dalvirio.app.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.models.AyResponse;
import tr.com.dalvirio.app.models.Il;
import tr.com.dalvirio.app.models.Ilce;
import tr.com.dalvirio.app.models.Order;
import tr.com.dalvirio.app.utilities.enums.ResultCode;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.edittext_addaddress_city)
    EditText et_city;
    @BindView(R.id.edittext_addaddress_county)
    EditText et_county;
    @BindView(R.id.edittext_addaddress_address)
    EditText et_addressText;
    @BindView(R.id.actionbar_addaddress_title)
    TextView tv_title;
    @BindView(R.id.textview_addaddress_delete)
    TextView tv_delete;

    /**
     * Read from the isEdit intent extra in onCreate. It decides whether setPage loads an existing
     * address and whether prepareAddressObj keeps its id.
     */
    private boolean isEdit = false;
    /**
     * Null until setPage parses an existing address or prepareAddressObj creates a new one just
     * before saving.
     */
    Order.Address address;
    /**
     * Server id of the chosen city, or -1 while none is chosen; saveAddress and addCounty stop
     * with an alert on -1.
     */
    private int selectedCity = -1;
    /**
     * Server id of the chosen county, or -1. It is reset to -1 whenever a new city is picked, so a
     * county of another city is never saved.
     */
    private int selectedCounty = -1;

    /**
     * Filled by the first successful CityList call and then reused; getCities asks the server
     * again only while it is empty. Its indexes match the dialog item indexes.
     */
    List<Il> cityList;
    /**
     * Replaced by a new list on every CountyList response, so it holds the counties of the last
     * requested city.
     */
    List<Ilce> countyList;

    InputMethodManager imm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        sendScreenView("Adres Ekle", "View");
        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        cityList = new ArrayList<>();
        countyList = new ArrayList<>();

        // Defaults to false, so an intent without the extra opens the empty add form.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        setPage();

        bottomPadding();
    }

    private void setPage(){
        if(isEdit){
            try {
                // If the extra cannot be parsed, the catch below leaves address null and both
                // selections at -1. Saving then needs a new city and county to be picked.
                JSONObject json = new JSONObject(getIntent().getStringExtra("addressObject"));
                address = new Order.Address(json);
                selectedCity = address.getCityId();
                selectedCounty = address.getCountyId();

                et_city.setText(address.getCity());
                et_county.setText(address.getCounty());
                et_addressText.setText(address.getAddress());
                tv_delete.setVisibility(View.VISIBLE);

                tv_title.setText(getString(R.string.address_editaddress));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.textview_addaddress_save)
    void saveAddress(){
        // Checks run in the order city, county, address text, and only the first failing one is
        // shown.
        if(selectedCity == -1){
            showAlert(getString(R.string.alert_city_selectcity), getString(R.string.alert_ok), null);
        } else if(selectedCounty == -1){
            showAlert(getString(R.string.alert_county_selectcounty), getString(R.string.alert_ok), null);
        } else if(et_addressText.getText().toString().isEmpty() || et_addressText.getText().toString().matches("")){
            showAlert("Lütfen adres giriniz", "Tamam", null);
        } else {
            // Copies the form into address before it is turned into JSON for the request.
            prepareAddressObj();
            try {
                // The callback returns ADD_ADDRESS as the result and finishes without reading e or
                // result; edit mode sends the same AddAddress action.
                request(true, "", address.addressAsJson(), "Address", "AddAddress", "", (e, result) -> {
                    setResult(ResultCode.ADD_ADDRESS.getValue());
                    finish();
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void prepareAddressObj(){
        if(address == null){
            address = new Order.Address();
        }
        // A new address gets id 0; in edit mode the id parsed in setPage is kept and sent with the
        // address.
        if(!isEdit){
            address.setId(0);
        }
        address.setCityId(selectedCity);
        address.setCity(et_city.getText().toString());
        address.setCountyId(selectedCounty);
        address.setCounty(et_county.getText().toString());
        address.setAddress(et_addressText.getText().toString());
    }

    @OnClick(R.id.edittext_addaddress_city)
    void getCities(){
        // Uses the cached list when present. Otherwise it fetches CityList, appends every element
        // of the result array, and then opens the dialog.
        if(cityList.size() > 0){
            selectCity();
        } else {
            request(true, "", null, "City", "CityList", "", (e, result) -> {
                try {
                    AyResponse response = new AyResponse(result);
                    for(int i=0; i<response.getResultArray().length(); i++){
                        JSONObject jsonObject = response.getResultArray().getJSONObject(i);
                        cityList.add(new Il(jsonObject));
                    }
                    selectCity();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            });
        }

    }

    private void selectCity(){
        // Item i shows cityList.get(i), so the callback's which index maps straight back into
        // cityList.
        final CharSequence[] items = new CharSequence[cityList.size()];
        for(int i=0; i<cityList.size(); i++){
            items[i] = cityList.get(i).getName();
        }
        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback((dialog, view, which, text) -> {
                    et_city.setText(String.valueOf(items[which]));
                    // An entry with an empty id changes the shown text but leaves selectedCity at
                    // its previous value.
                    if(!cityList.get(which).getId().isEmpty()){
                        selectedCity = Integer.parseInt(cityList.get(which).getId());
                    }
                    // Clearing the county and calling addCounty here makes the user pick a county
                    // for the newly chosen city.
                    et_county.setText("");
                    selectedCounty = -1;
                    addCounty();
                })
                .show();
    }

    @OnClick(R.id.edittext_addaddress_county)
    void addCounty(){
        if(selectedCity == -1){
            showAlert("Önce il seçmelisiniz", "Tamam", null);
        } else {
            // The request body carries only the city id; for example, selectedCity 5 gives
            // {"id":5}.
            JSONObject json = new JSONObject();
            try {
                json.put("id", selectedCity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Counties are not cached, so each call fetches the list for the current city.
            request(true, "", json, "City", "CountyList", "", (e, result) -> {
                try {
                    // A new list replaces the old one before it is filled, so counties of an
                    // earlier city never mix in.
                    countyList = new ArrayList<>();
                    AyResponse response = new AyResponse(result);
                    for(int i=0; i<response.getResultArray().length(); i++){
                        JSONObject jsonObject = response.getResultArray().getJSONObject(i);
                        countyList.add(new Ilce(jsonObject));
                    }
                    setCounties();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            });
        }
    }

    private void setCounties(){
        final CharSequence[] items = new CharSequence[countyList.size()];
        for(int i=0; i<countyList.size(); i++){
            items[i] = countyList.get(i).getName();
        }
        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback((dialog, view, which, text) -> {
                    et_county.setText(String.valueOf(items[which]));
                    // As with cities, an empty id changes the text but keeps the previous
                    // selectedCounty.
                    if(!countyList.get(which).getId().isEmpty()){
                        selectedCounty = Integer.parseInt(countyList.get(which).getId());
                    }
                })
                .show();
    }

    @OnClick(R.id.actionbar_addaddress_back)
    void back(){
        onBackPressed();
    }

    @OnClick(R.id.textview_addaddress_delete)
    void deleteAddress(){
        // Reachable from the delete control, which setPage shows only in edit mode. It sends the
        // id of the loaded address.
        final JSONObject json = new JSONObject();
        try {
            json.put("id", address.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On the response it logs the event, returns DELETE_ADDRESS and finishes, again without
        // reading e or result.
        request(true, "", json, "Address", "DeleteAddress", "", (e, result) -> {
            sendScreenView(this.getString(R.string.google_analytics_adressil), "Click");
            setResult(ResultCode.DELETE_ADDRESS.getValue());
            finish();
        });
    }
}
