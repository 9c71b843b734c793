/*
 * Runs the order form for one product. onCreate reads the product and city from the launching
 * intent, or from the saved OrderRegistry when a valid reorder is asked for, and then requests the
 * order info. The reply becomes an Order whose name, price, contact fields, note section and saved
 * addresses are drawn by setViews and setAddress. Choosing an address fetches the product list for
 * that address's city, takes the matching product's price, then runs a campaign check that may
 * override it and show a message. send() needs a shown price and a chosen address; on an OK reply
 * callOrder saves the details to OrderRegistry for a later reorder and opens the success screen.
 */
package tr.com.dalvirio.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.koushikdutta.async.future.FutureCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.models.AyCampaingResponse;
import tr.com.dalvirio.app.models.AyResponse;
import tr.com.dalvirio.app.models.Order;
import tr.com.dalvirio.app.models.OrderRegistry;
import tr.com.dalvirio.app.models.Product;
import tr.com.dalvirio.app.utilities.DebuggingHelper;
import tr.com.dalvirio.app.utilities.PhoneNumberFormatter;
import tr.com.dalvirio.app.utilities.enums.ResultCode;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.linearLayout_order_addresslist)
    LinearLayout ll_addresslist;

    @BindView(R.id.textview_order_addnewaddress)
    com.rey.material.widget.TextView  tv_addnewaddress;

    @BindView(R.id.edittext_quantity)
    EditText et_quantity_new;

    @BindView(R.id.edittext_order_countrycode)
    EditText et_countrycode;

    @BindView(R.id.textview_order_phone)
    EditText et_phone;

    @BindView(R.id.linearlayout_order_noaddress)
    LinearLayout ll_noaddress;

    @BindView(R.id.imageview_order_nosavedaddress)
    ImageView iv_nosavedaddress;

    @BindView(R.id.textview_order_nosavedaddress)
    TextView tv_nosavedaddress;

    @BindView(R.id.textview_order_name)
    EditText et_name;

    @BindView(R.id.textview_order_surname)
    EditText et_surname;

    @BindView(R.id.textview_order_email)
    EditText et_email;

    @BindView(R.id.imageview_note)
    ImageView iv_note;

    @BindView(R.id.label_note)
    TextView lbl_note;

    @BindView(R.id.relativelayout_note)
    RelativeLayout rl_note;

    @BindView(R.id.edittext_note)
    EditText et_note;

    @BindView(R.id.textview_order_price1)
    TextView tv_price1;

    @BindView(R.id.textview_order_price2)
    TextView tv_price2;

    @BindView(R.id.textview_order_pricecurr)
    TextView tv_priceCurr;

    @BindView(R.id.textview_order_pname)
    TextView tv_pname;

    @BindView(R.id.textview_order_pricesep)
    TextView tv_priceSep;

    @BindView(R.id.textview_desc)
    TextView tv_desc;

    @BindView(R.id.textview_count)
    TextView tv_count;

    /**
     * Replaced on each GetOrderInfo reply and read by setViews, setAddress and callOrder.
     */
    Order orderObject;

    /**
     * -1 means no address is chosen; send() refuses to place the order while it holds that value.
     */
    private int selectedAddressId;
    private double productPrice;
    private int productId;
    private int productType;
    /**
     * Sent as amount; starts at 1 and changes only through the quantity dialog or a reorder's
     * stored amount.
     */
    private int selectedQuantity;
    private int cityId;
    private String productCode;
    private int townId;
    /**
     * Choices offered by the quantity dialog, filled with 1 to 10 by setQuantities(); the dialog's
     * row index maps straight into it.
     */
    List<Integer> quantityList;

    /**
     * The address rows built by setAddress(); changeSelectedAddress() walks it to recolor the
     * check icons.
     */
    List<View> selectedAdressIconList;

    private Boolean isReorder;
    /**
     * True only when a reorder was asked for and every registry value it needs is present; it
     * decides whether saved data replaces the intent's values.
     */
    private Boolean isValidReorder;

    private Boolean isNoteShowing;
    private Boolean isNoteSelected;

    public int tab;
    private boolean lastAddressIsSelected;

    /**
     * Defaults: no address chosen, quantity 1, note unchecked, and not a reorder until onCreate
     * reads the intent.
     */
    public OrderActivity(){
        this.firstUpdateProductPrice = false;
        this.selectedAddressId = -1;
        this.isReorder = false;
        this.isValidReorder = false;

        this.isNoteShowing = false;
        this.isNoteSelected = false;

        this.selectedQuantity = 1;
        this.tab = 1;
        lastAddressIsSelected = false;

        this.isCityChanged = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(OrderActivity.this);
        bottomPadding();
        setQuantities();

        // One formatter acts as both text watcher and focus listener for the phone field, and is
        // also given the country code field.
        PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter(new WeakReference<EditText>(et_phone), et_countrycode, "Lütfen telefon numaranızı giriniz");

        et_phone.addTextChangedListener(phoneNumberFormatter);
        et_phone.setOnFocusChangeListener(phoneNumberFormatter);

        final InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_note,InputMethodManager.SHOW_FORCED);

        //Parametreleri al
        productId = getIntent().getIntExtra("productId",0);
        // Missing extras fall back to 0 for the ids and price and to 1 for productType; a valid
        // reorder overwrites most of them below.
        cityId = getIntent().getIntExtra("cityId",0);
        productCode = getIntent().getStringExtra("productCode");
        productPrice = getIntent().getDoubleExtra("productPrice",0);
        productType = getIntent().getIntExtra("productType",1);
        isReorder = getIntent().getBooleanExtra("isReorder", false);
        isNoteShowing = getIntent().getBooleanExtra("hasNote", false);

        sendScreenView("Sipariş", "Tip", productType, 0L);
        sendScreenView("Sipariş", "CityCode", cityId, 0L);
        sendScreenView("Sipariş", "Ürün kodu", productId, 0L);

        final OrderRegistry orderRegistry = OrderRegistry.getInstance();

        // Every registry getter is null-checked, so a partly saved registry falls back to the
        // intent values instead of a reorder.
        isValidReorder = isReorder && orderRegistry != null && orderRegistry.getProductId() != null
                && orderRegistry.getCityCode() != null && orderRegistry.getProductCode() != null
                && orderRegistry.getProductType() != null && orderRegistry.getOrder() != null;

        // These are the values callOrder() stored after the last successful order.
        if(isValidReorder){
            productId = OrderRegistry.getInstance().getProductId();
            cityId = OrderRegistry.getInstance().getCityCode();
            productType = OrderRegistry.getInstance().getProductType();
            orderObject = orderRegistry.getOrder();
            productCode = orderRegistry.getProductCode();
            et_note.setText(orderRegistry.getOrderNote());

            DebuggingHelper.dumpObject(orderObject);
        }

        // The form is filled only when this request's reply arrives.
        getOrderList();
    }

    private void setQuantities(){
        quantityList = new ArrayList<>();
        quantityList.add(1);
        quantityList.add(2);
        quantityList.add(3);
        quantityList.add(4);
        quantityList.add(5);
        quantityList.add(6);
        quantityList.add(7);
        quantityList.add(8);
        quantityList.add(9);
        quantityList.add(10);
    }


    //Configure activity.
    private void getOrderList(){
        JSONObject json = new JSONObject();
        try {
            json.put("id", productId);
            json.put("cityId", cityId);
        }catch (JSONException jsne){
            jsne.printStackTrace();
        }

        // On a reorder the stored Order is shown, with the saved addresses of the response. If
        // parsing throws, setViews() is skipped and the screen stays empty.
        request(true, "", json, "Product", "GetOrderInfo", "", (e,result) -> {
            try {
                AyResponse response = new AyResponse(result);
                if(isValidReorder){
                    orderObject = OrderRegistry.getInstance().getOrder();
                    if(response.getResultObject() != null){
                        orderObject.getAddress().clear();
                        orderObject.getAddress().addAll(new Order(response.getResultObject()).getAddress());
                    }
                }else{
                    orderObject = new Order(response.getResultObject());
                }
                setViews();

            } catch (JSONException jse) {
                jse.printStackTrace();
            }
        });
    }

    private void setViews(){
        //Product name, price
        tv_pname.setText(orderObject.getProductName());
        // A price of 0 counts as no price: the digits are blanked and the currency and separator
        // hidden, which send() later reads as not for sale.
        if(orderObject.getPrice() != 0) {
            String[] priceParts = findRemainder(orderObject.getPrice());
            tv_price1.setText(priceParts[0]);
            tv_price2.setText(priceParts[1]);
            tv_priceCurr.setVisibility(View.VISIBLE);
            tv_priceSep.setVisibility(View.VISIBLE);
        }
        else{
            tv_price1.setText("");
            tv_price2.setText("");
            tv_priceCurr.setVisibility(View.GONE);
            tv_priceSep.setVisibility(View.GONE);
        }

        //Personal info
        et_name.setText(orderObject.getName());
        et_surname.setText(orderObject.getSurname());
        et_email.setText(orderObject.getEmail());
        // Drops the first character of the stored number; an empty number stays empty.
        et_phone.setText(orderObject.getPhoneNumber().isEmpty() ? "" : orderObject.getPhoneNumber().substring(1));
        productId = orderObject.getProductId();

        // Only a reorder restores the stored amount; a fresh order keeps selectedQuantity at 1 or
        // the last dialog choice.
        if(isValidReorder){
             selectedQuantity = orderObject.getAmount();
             et_quantity_new.setText(String.valueOf(orderObject.getAmount()));
        }
        //Note
        isNoteShowing = orderObject.getHasNote();
        if(!isNoteShowing){
            rl_note.setVisibility(View.GONE);
            iv_note.setVisibility(View.GONE);
            lbl_note.setVisibility(View.GONE);
            tv_desc.setVisibility(View.GONE);
        }else{
            // Shows the checkbox and its label, while the editor, header text and counter stay
            // hidden until changeNoteVisibility() turns them on.
            tv_desc.setText(orderObject.getOrderNoteHeader());
            lbl_note.setText(orderObject.getOrderNoteHeaderCheckBoxTitle());
            rl_note.setVisibility(View.VISIBLE);
            iv_note.setVisibility(View.VISIBLE);
            lbl_note.setVisibility(View.VISIBLE);
            tv_desc.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);
            et_note.setVisibility(View.GONE);
            lbl_note.setOnClickListener(v -> { changeNoteVisibility(v); });
            iv_note.setOnClickListener(v ->  { changeNoteVisibility(v); });


        }
        et_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Counts down from 400; for example, a 15-character note shows Kalan Karakter:
                // 385.
                tv_count.setText("Kalan Karakter: " + (400 - s.length()));
            }
        });

        // Runs last, so the price refresh it starts replaces the price drawn above from the order
        // info.
        setAddress();
    }

    ///////////////////////////////////////////ADDRESS////////////////////////////////////
    private View selectedAddressView;
    private void setAddress(){
        // A reorder preselects its stored address; otherwise -1 lets the first row be chosen
        // below.
        if(isValidReorder)selectedAddressId = orderObject.getAddressId();
        else selectedAddressId = -1;

        selectedAdressIconList = new ArrayList<>();
        // Old rows are removed so a reload after adding or deleting an address does not duplicate
        // them.
        ll_addresslist.removeAllViews();

        if(orderObject.getAddress().size() == 0){
            ll_noaddress.setVisibility(View.VISIBLE);
        }else{
            ll_noaddress.setVisibility(View.GONE);

            // Five or more saved addresses hide the add-address link.
            if(orderObject.getAddress().size() >= 5) tv_addnewaddress.setVisibility(View.GONE);
            else tv_addnewaddress.setVisibility(View.VISIBLE);

            for(int i=0; i< orderObject.getAddress().size(); i++){
                final View addressLayout = View.inflate(this, R.layout.item_address, null);
                RelativeLayout rl_address = addressLayout.findViewById(R.id.relativelayout_itemaddress_address);
                TextView tv_address = addressLayout.findViewById(R.id.textview_itemaddress_address);
                ImageView iv_edit = addressLayout.findViewById(R.id.imageview_itemaddress_edit);

                tv_address.setText(orderObject.getAddress().get(i).getAddress());

                // The edit icon and the row each carry their own Order.Address as a tag, which the
                // click handlers read back.
                iv_edit.setTag(orderObject.getAddress().get(i));
                iv_edit.setOnClickListener(v -> {
                    // Cleared so the first row is auto-selected again when the list reloads after
                    // this edit.
                    firstUpdateProductPrice = false;

                    sendScreenView("Adres Güncelle", "View");

                    Intent editIntent = new Intent(OrderActivity.this, AddAddressActivity.class);
                    editIntent.putExtra("addressObject", jsonToString(v.getTag()));
                    editIntent.putExtra("isEdit", true);
                    // Request code 11 marks editing and 10 adding, but onActivityResult() branches
                    // only on the result code.
                    startActivityForResult(editIntent, 11);
                });

                rl_address.setTag(orderObject.getAddress().get(i));
                selectedAdressIconList.add(rl_address);

                rl_address.setOnClickListener(v -> {
                    selectedAddressView = v;
                    changeSelectedAddress(v, true);
                });

                // With a preset id, only a row whose address id matches is picked.
                if(selectedAddressId != -1){//List ilk yüklendiğinde

                    if(selectedAddressId == orderObject.getAddress().get(i).getId())
                        selectedAddressView = rl_address;

                }else{

                    // Without a preset id, the flag lets only the first row be picked once;
                    // addNewAddress() and the edit icon clear it before leaving the screen.
                    if(!firstUpdateProductPrice){
                        firstUpdateProductPrice = true;
                        selectedAddressView = rl_address;

                    }
                }

                ll_addresslist.addView(addressLayout);
            }

            // Selecting with updatePrice true starts the ProductList request, so the price shown
            // follows the picked address.
            if(selectedAddressView != null) changeSelectedAddress(selectedAddressView, true);
        }
    }

    @OnClick(R.id.edittext_quantity)
    void showQuanities(){

        // Builds the dialog labels from quantityList, so the numbers 1 to 10 become the strings
        // "1" to "10".
        CharSequence[] items = new CharSequence[quantityList.size()];

        for(int i = 0; i < quantityList.size(); i++){ items[i] = quantityList.get(i).toString(); }

        new MaterialDialog.Builder(OrderActivity.this)
                .items(items)
                .itemsCallback((dialog, itemView, which, text) -> {
                    // which is the tapped row index, so tapping the third row shows "3" and stores
                    // quantityList.get(2), which is 3.
                    et_quantity_new.setText(items[which]);
                    selectedQuantity = quantityList.get(which);
                })
                .show();
    }

    @OnClick(R.id.textview_order_addnewaddress)
    void addNewAddress(){

        // Cleared so the first row is auto-selected again after the new address returns and the
        // list reloads.
        firstUpdateProductPrice = false;
        sendScreenView("Adres Ekle", "View");

        Intent addnewIntent = new Intent(OrderActivity.this, AddAddressActivity.class);
        addnewIntent.putExtra("isEdit", false);
        startActivityForResult(addnewIntent,10);
    }

    /**
     * Marks v green and all other rows grey. When updatePrice is true, the price is refreshed for
     * v's address.
     */
    private void changeSelectedAddress(View v, boolean updatePrice){
        // Only the row that is v is selected and its address id stored; every other row gets the
        // grey icon.
        for(View rl : selectedAdressIconList){
            if(rl == v){
                Order.Address address = (Order.Address)v.getTag();

                selectedAddressId = address.getId();
                // setAddress() always passes true, so every selection, including the automatic
                // one, refreshes the price.
                if(updatePrice)updateProductPrice(address);

                ImageView iv_control = rl.findViewById(R.id.imageview_itemaddress_control);
                iv_control.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked_green));

            }else{
                ImageView iv_control = rl.findViewById(R.id.imageview_itemaddress_control);
                iv_control.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked_grey));
            }
        }
    }

    private Boolean firstUpdateProductPrice = false;
    boolean isCityChanged = false;
    /**
     * Records whether the city differs from the previous one, then fetches the product list for
     * the new city and the product's type.
     */
    private void updateProductPrice(Order.Address address){


        // Compares against the city used before this address, so the campaign step can tell the
        // user the price changed.
        if(cityId != address.getCityId()) isCityChanged = true;
        else isCityChanged = false;

        cityId = address.getCityId();
        // townId is read only by the campaign check.
        townId = address.getCountyId();

        //Fiyat güncelleme
        JSONObject json = new JSONObject();
        try {
            json.put("cityId", cityId);
            json.put("productType", productType);
        }catch (JSONException jsne){
            jsne.printStackTrace();
        }

        // Scans every Product in the reply and every item in its list for the current productId;
        // the first match hands its price to checkCampaing() and returns from the callback.
        request(true, "Lütfen bekleyiniz", json, "Product", "ProductList", "", (e,result) -> {
            AyResponse response = new AyResponse(result);
            List<Product.Products> products = new ArrayList<>();

            for(int i=0; i < response.getResultArray().length(); i++){
                Product product = new Product(response.getResultArray().optJSONObject(i));
                products = product.getProducts();

                if(products != null){
                    for(int iter=0; iter<products.size(); iter++){
                        if(products.get(iter).getId() == productId){

                            checkCampaing(products.get(iter).getPrice(), isCityChanged);
                            return;
                        }
                    }
                }else{
                    // A Product without a list blanks the price, but the scan still goes on to the
                    // next Product.
                    tv_price1.setText("");
                    tv_price2.setText("");
                    tv_priceCurr.setVisibility(View.GONE);
                    tv_priceSep.setVisibility(View.GONE);
                }
            }
            // Reached only when no item matched, so the address shows as not for sale and send()
            // will refuse it.
            tv_price1.setText("");
            tv_price2.setText("");
            tv_priceCurr.setVisibility(View.GONE);
            tv_priceSep.setVisibility(View.GONE);
        });
    }

    /**
     * price is the list price for the current city; isChangeCity decides whether a city-change
     * notice is shown.
     */
    private void checkCampaing(double price, boolean isChangeCity){
        JSONObject json = new JSONObject();

        try {
            json.put("cityId", cityId);
            json.put("townid", townId);
            json.put("productId", productCode);
        }catch (JSONException jsne){
            jsne.printStackTrace();
        }
        // The ids go both into the body and into the query string of the CheckCampaign path.
        request(true, "Lütfen bekleyiniz", json, "Product", "CheckCampaign?cityId="+cityId+"&townid="+townId+"&productId="+productCode, "", new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                AyCampaingResponse response = new AyCampaingResponse(result);

                String txt = response.getUserMessage();
                double newPrice = response.getPrice();
                response.getStatus();

                // A server message takes the place of the city-change notice, so at most one alert
                // is shown.
                if(!txt.isEmpty()){
                    showAlert(txt, "Uyarı", "Tamam", (dialog, which) -> dialog.dismiss());

                }else{
                    if(isChangeCity){
                        showAlert("Adresinizde farklı bir il seçtiniz. Ürün fiyatınız buna göre güncellenmiştir.","Tamam", (dialog, which) -> dialog.dismiss());
                    }
                }

                // Price order: a non-zero campaign price wins, then a non-zero list price;
                // otherwise the price is blanked as not for sale.
                if(newPrice != 0){
                    String[] priceParts = findRemainder(newPrice);
                    tv_price1.setText(priceParts[0]);
                    tv_price2.setText(priceParts[1]);
                    tv_priceCurr.setVisibility(View.VISIBLE);
                    tv_priceSep.setVisibility(View.VISIBLE);
                }
                else if(price != 0){
                    String[] priceParts = findRemainder(price);
                    tv_price1.setText(priceParts[0]);
                    tv_price2.setText(priceParts[1]);
                    tv_priceCurr.setVisibility(View.VISIBLE);
                    tv_priceSep.setVisibility(View.VISIBLE);
                }
                else{
                    tv_price1.setText("");
                    tv_price2.setText("");
                    tv_priceCurr.setVisibility(View.GONE);
                    tv_priceSep.setVisibility(View.GONE);
                }
            }
        });
    }

    private void changeNoteVisibility(View v){
        // Each tap on the label or the icon flips the state.
        isNoteSelected = !isNoteSelected;

        if(isNoteSelected){
            iv_note.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked_green));

            et_note.setVisibility(View.VISIBLE);
            tv_desc.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.VISIBLE);
        }else{
            iv_note.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked_grey));

            et_note.setVisibility(View.GONE);
            tv_desc.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);
            // Clearing the text on uncheck means an unchecked note is sent as an empty orderNote.
            et_note.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("APPX", requestCode + ":" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so an add or edit return that reports one of these
        // codes reloads the whole form from the server.
        if(resultCode == ResultCode.ADD_ADDRESS.getValue()) {
            lastAddressIsSelected = true;
            getOrderList();
        }else if(resultCode == ResultCode.DELETE_ADDRESS.getValue()){
            getOrderList();
        }
    }

    @OnClick(R.id.backLayout) void back(){
        onBackPressed();
    }

    @OnClick(R.id.button_order_requestnow)
    void send(){

        JSONObject json = new JSONObject();

        // An empty whole-number part means one of the price steps blanked the price for this
        // address.
        if(tv_price1.getText().equals("")){
            showAlert("Uyarı","Bu ürünün seçtiğiniz adreste satışı bulunmamaktadır");
            return;
        }

        try {
            json.put("id", productId);
            json.put("name", et_name.getText().toString());
            json.put("surname", et_surname.getText().toString());
            json.put("email", et_email.getText().toString());
            json.put("phone", et_phone.getText().toString());
            json.put("amount", selectedQuantity);
            json.put("orderNote", et_note.getText().toString());
            // Joins the two shown parts with a dot; for example, parts 12 and 50 send "12.50".
            json.put("price", tv_price1.getText() + "." + tv_price2.getText());

            // The body is built first, but returning here skips callOrder(), so nothing is sent
            // without an address.
            if(selectedAddressId == -1){
                showAlert("Lütfen adresi seçiniz.","Tamam", (dialog, which) ->  dialog.dismiss());
                return;

            }else{
                json.put("addressId", selectedAddressId);
            }

            Log.i("APPX", String.valueOf(tab));
            // Campaign fields are always sent empty.
            json.put("campaignId", "");
            json.put("CampaignCode",  "");

            callOrder(json);

        }catch (JSONException jse){
            jse.printStackTrace();
        }
    }

    void callOrder(JSONObject json){

        // Only an OK message code moves on; any other reply leaves the user on the form.
        request(true, "", json, "Product", "PlaceOrder", "",(e,result) -> {
            AyResponse response = new AyResponse(result);

            // matches() needs the whole code to equal OK, not just contain it.
            if(response.getMessageCode().matches("OK")){
                String message = response.getMessage();

                // Stores the values onCreate() checks for a reorder, along with the sent body and
                // the note.
                OrderRegistry.getInstance().setOrder(orderObject)
                        .setLastOrder(json)
                        .setProductType(productType)
                        .setCityCode(cityId)
                        .setProductId(productId)
                        .setProductCode(productCode)
                        .setOrderNote(et_note.getText().toString())
                        .setMessage(message)
                        .save();

                // The success screen receives the same product, city and message through the
                // intent.
                Intent intent = new Intent(OrderActivity.this, OrderSuccessfulActivity.class);
                intent.putExtra("productType", productType);
                intent.putExtra("cityCode", cityId);
                intent.putExtra("productId", productId);
                intent.putExtra("message", message);
                startActivity(intent);
            }

        });
    }
}
