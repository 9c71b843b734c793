/*
 * Shows the launcher screen: it loads the city list, picks the first city, and lists that city's
 * products as header and product rows below the Tupgaz fragment's view. Dialogs let the user
 * change the city or narrow the list to one header. The shared state is cityList, productList,
 * selectedCityId and selectedCategory. getCities fills cityList and calls setCity, setCity calls
 * getProducts, and getProducts refills productList and calls setProducts to rebuild every row. The
 * notification count is refreshed on each resume, and the register config and mobile resources are
 * fetched only on a fresh start.
 */
package tr.com.dalvirio.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.AyApplication;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.api.ApiHelper;
import tr.com.dalvirio.app.api.model.BaseResponse;
import tr.com.dalvirio.app.databinding.ItemProductContextBinding;
import tr.com.dalvirio.app.databinding.ItemProductHeaderBinding;
import tr.com.dalvirio.app.databinding.LayoutSlidingmenuBinding;
import tr.com.dalvirio.app.models.AyResponse;
import tr.com.dalvirio.app.models.Il;
import tr.com.dalvirio.app.models.Notification;
import tr.com.dalvirio.app.models.Product;
import tr.com.dalvirio.app.models.RegisterConfig;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;
import tr.com.dalvirio.app.ui.popup.PopupDialog;
import tr.com.dalvirio.app.ui.tupgaz.TupgazFragment;
import tr.com.dalvirio.app.utilities.Helper;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;
import tr.com.dalvirio.app.utilities.UserSessionStorage;
import tr.com.dalvirio.app.utilities.enums.Operation;

/**
 * The launcher: the products of the chosen city under their headers with their prices, the city
 * and category pickers, the notification count, the menu, and TupgazFragment on top of the list.
 */
public class ProductsActivity extends BaseActivity {

    /**
     * The tag lets onCreate and setProducts find the fragment again, so a recreated activity does
     * not add a second one.
     */
    private static final String TUPGAZ_TAG = "tupgaz";

    @BindView(R.id.linearlayout_products_mainlist)
    LinearLayout ll_mainlist;

    @BindView(R.id.textview_products_city)
    TextView tv_city;

    @BindView(R.id.textview_products_products)
    TextView tv_produtcs;

    @BindView(R.id.textview_main_notificationcount)
    TextView tv_notificationcount;

    /**
     * Both lists are replaced with new lists when an answer arrives, not changed in place; the
     * dialogs index straight into them.
     */
    List<Il> cityList = new ArrayList<>();
    List<Product> productList = new ArrayList<>();

    /**
     * A value of -1 means no city is chosen yet, and only in that state does getCities pick the
     * first city by itself.
     */
    private int selectedCityId = -1;
    /**
     * The header whose products are listed alone; null lists every header.
     */
    private String selectedCategory;

    /**
     * The city list is requested on every creation. The config and resource fetches are skipped
     * when the activity is recreated with a saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        ButterKnife.bind(this);
        sendScreenView("Ürünler", "View");

        // The session may have changed since the app started (log-in starts this screen again).
        AyApplication.renewOrder = UserSessionStorage.getInstance().isRenewOrder();

        // The fragment's view sits in the list, above the product rows.
        if (getSupportFragmentManager().findFragmentByTag(TUPGAZ_TAG) == null) {
            // The fragment is added into ll_mainlist itself; commit() runs later, so its view may
            // not exist yet when the first setProducts runs.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.linearlayout_products_mainlist, new TupgazFragment(), TUPGAZ_TAG)
                    .commit();
        }

        // A null savedInstanceState means a fresh start rather than a recreation, for example
        // after rotation.
        if (savedInstanceState == null) {
            loadRegisterConfig();
            fetchMobileResources();
        }
        getCities();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counting again on each resume means the badge is current after the user comes back from
        // the notification list.
        getNotificationCount();
    }

    /**
     * Loads the register config; when it asks for the popup, shows it and stores that it was
     * shown, so a later main screen does not show it again.
     */
    private void loadRegisterConfig() {
        // An anonymous Callback subclass is needed because ApiHelper reads the answer type from
        // its type argument. A null params is sent as "{}".
        ApiHelper.getRegisterConfig(this, null, new ApiHelper.Callback<BaseResponse<RegisterConfig>>() {
            @Override
            public void onSuccess(BaseResponse<RegisterConfig> response) {
                RegisterConfig config = response.getItems();
                // The answer can arrive after the activity has started finishing; the popup is
                // then not shown and nothing is stored.
                if (config == null || isFinishing()) {
                    return;
                }
                // A popup already shown keeps its stored mark.
                RegisterConfig stored = MobileResouceStorage.getInstance().getRegisterConfig();
                if (stored != null && !Boolean.TRUE.equals(stored.isShowPopup())) {
                    config.setIsShowPopup();
                }
                // Stored first: PopupDialog reads its popup, and sign-up its flags, from there.
                MobileResouceStorage.getInstance().setRegisterConfig(config).save();
                if (Boolean.TRUE.equals(config.isShowPopup())) {
                    new PopupDialog(ProductsActivity.this);
                    MobileResouceStorage.getInstance().setRegisterConfig(config.setIsShowPopup()).save();
                }
            }
        });
    }

    private void getCities() {
        // The call passes no params and an empty id, so the request body is just the default that
        // request builds and the URL is just City/CityList.
        request(false, "", null, "City", "CityList", "", new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                AyResponse response = new AyResponse(result);
                cityList = new ArrayList<>();
                // The loop skips entries that are not JSON objects, because optJSONObject returns
                // null for them.
                for (int i = 0; i < response.getResultArray().length(); i++) {
                    JSONObject item = response.getResultArray().optJSONObject(i);
                    if (item != null) {
                        cityList.add(new Il(item));
                    }
                }
                // The first city is shown until the user picks another.
                if (selectedCityId == -1 && !cityList.isEmpty()) {
                    // For example, with answers [Ankara, İzmir] and no city chosen yet, Ankara is
                    // selected. A later reload leaves the user's choice as it is.
                    setCity(cityList.get(0));
                }
            }
        });
    }

    private void setCity(Il city) {
        // An empty id leaves the previous city and its list unchanged. A non-empty id must parse
        // as a decimal integer, or parseInt throws NumberFormatException.
        if (city.getId().isEmpty()) {
            return;
        }
        selectedCityId = Integer.parseInt(city.getId());
        tv_city.setText(city.getName());
        getProducts();
    }

    private void getProducts() {
        JSONObject json = new JSONObject();
        try {
            json.put("cityId", selectedCityId);
            json.put("productType", 1);
        } catch (JSONException jsne) {
            jsne.printStackTrace();
        }

        // The list request is sent with the city id and productType 1, and the callback rebuilds
        // the rows.
        request(true, "", json, "Product", "ProductList", "", new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                AyResponse response = new AyResponse(result);
                // selectedCategory survives a city change. If the new city has no header with that
                // name, no product rows are listed.
                productList = new ArrayList<>();
                for (int i = 0; i < response.getResultArray().length(); i++) {
                    JSONObject item = response.getResultArray().optJSONObject(i);
                    if (item != null) {
                        productList.add(new Product(item));
                    }
                }
                setProducts();
            }
        });
    }

    /**
     * Rebuilds the rows: a header row per group, then a row per product with its price split.
     */
    private void setProducts() {
        // removeAllViews also takes out the fragment's view, so it is added back first to stay
        // above the product rows.
        ll_mainlist.removeAllViews();
        Fragment tupgaz = getSupportFragmentManager().findFragmentByTag(TUPGAZ_TAG);
        if (tupgaz != null && tupgaz.getView() != null) {
            ll_mainlist.addView(tupgaz.getView());
        }

        for (Product product : productList) {
            // Headers are matched by name, so two groups with the same name are both listed.
            if (selectedCategory != null && !selectedCategory.equals(product.getName())) {
                continue;
            }
            // Inflating with attachToParent set to true appends each row to ll_mainlist in list
            // order.
            ItemProductHeaderBinding header = ItemProductHeaderBinding.inflate(getLayoutInflater(), ll_mainlist, true);
            header.textviewItemproductHeader.setText(product.getName());

            // A group whose product list is null still shows its header row, with no rows under
            // it.
            if (product.getProducts() == null) {
                continue;
            }
            for (Product.Products p : product.getProducts()) {
                ItemProductContextBinding row = ItemProductContextBinding.inflate(getLayoutInflater(), ll_mainlist, true);
                row.textviewItemproductProductname.setText(p.getName());
                // A price of 0 means no price in this city, as on the detail screen.
                if (p.getPrice() != 0) {
                    // The two parts returned by findRemainder fill price1 and price2, and the
                    // currency and separator views become visible to frame them.
                    String[] subStrings = findRemainder(p.getPrice());
                    row.textviewItemproductProductprice1.setText(subStrings[0]);
                    row.textviewItemproductProductprice2.setText(subStrings[1]);
                    row.textviewItemproductPricecurrency.setVisibility(View.VISIBLE);
                    row.textviewItemproductPriceseperate.setVisibility(View.VISIBLE);
                } else {
                    row.textviewItemproductProductprice1.setText("");
                    row.textviewItemproductProductprice2.setText("");
                    row.textviewItemproductPricecurrency.setVisibility(View.GONE);
                    row.textviewItemproductPriceseperate.setVisibility(View.GONE);
                }
                // Each row's lambda captures its own product p, so each row opens the product it
                // shows.
                row.getRoot().setOnClickListener(v -> openProduct(p));
            }
        }
    }

    private void openProduct(Product.Products p) {
        Intent intent = new Intent(this, ProductsDetailActivity.class);
        // The product is passed to ProductsDetailActivity as the string extra "objProduct", made
        // by jsonToString.
        intent.putExtra("objProduct", jsonToString(p));
        startActivity(intent);
    }

    @OnClick(R.id.textview_products_citytab)
    void selectCity() {
        // If the cities have not loaded, a tap fetches them again instead of opening an empty
        // dialog.
        if (cityList.isEmpty()) {
            getCities();
            return;
        }
        final CharSequence[] items = new CharSequence[cityList.size()];
        for (int i = 0; i < cityList.size(); i++) {
            items[i] = cityList.get(i).getName();
        }
        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback((dialog, itemView, which, text) -> setCity(cityList.get(which)))
                .show();
    }

    /**
     * The categories are the headers of the city's list; the first choice lists them all.
     */
    @OnClick(R.id.textview_products_productstab)
    void selectProductCategory() {
        // The array has one more slot than productList because slot 0 is the all-products choice.
        // For example, headers [A, B] give ["Tüm Ürünler", A, B].
        final CharSequence[] items = new CharSequence[productList.size() + 1];
        items[0] = "Tüm Ürünler";
        for (int i = 0; i < productList.size(); i++) {
            items[i + 1] = productList.get(i).getName();
        }
        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback((dialog, itemView, which, text) -> {
                    // Every item after the first maps back with which - 1, so in that example
                    // which 2 picks B, and which 0 clears the filter. Only the rows are rebuilt;
                    // no new request is sent.
                    selectedCategory = which == 0 ? null : productList.get(which - 1).getName();
                    tv_produtcs.setText(items[which]);
                    setProducts();
                })
                .show();
    }

    /**
     * Counts the logged-in member's unseen notifications; hidden when there are none.
     */
    private void getNotificationCount() {
        // When nobody is logged in, the badge is hidden and no request is sent.
        if (!UserSessionStorage.getInstance().isLoggedIn()) {
            tv_notificationcount.setVisibility(View.GONE);
            return;
        }
        // Counting leaves them unseen: the list opened from the bell still marks them new.
        JSONObject json = new JSONObject(Collections.singletonMap("markAsSeen", false));
        // The JSON sent is {"markAsSeen":false}. Items that are not objects are skipped when
        // counting.
        request(false, "", json, "Notification", "List", "", new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // For example, three notifications of which two have getHasSeen() false show "2";
                // zero hides the badge.
                JSONArray items = new AyResponse(result).getResultArray();
                int count = 0;
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null && !new Notification(item).getHasSeen()) {
                        count++;
                    }
                }
                tv_notificationcount.setText(String.valueOf(count));
                tv_notificationcount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.actionbar_main_notifications)
    void openNotifications() {
        // NotificationActivity opens only when Helper.checkLoginStatus returns true for
        // Operation.NOTIFICATION_LIST.
        if (Helper.checkLoginStatus(this, true, Operation.NOTIFICATION_LIST)) {
            startActivity(new Intent(this, NotificationActivity.class));
        }
    }

    /**
     * Opens layout_slidingmenu in a dialog. Member login shows only when logged out.
     */
    @OnClick(R.id.actionbar_main_menu)
    void menuClick() {
        LayoutSlidingmenuBinding menu = LayoutSlidingmenuBinding.inflate(getLayoutInflater());
        // Each menu item closes this dialog before it starts its own action.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(menu.getRoot()).create();

        menu.relativelayoutLeftmenuMyprofile.setOnClickListener(v -> {
            dialog.dismiss();
            if (Helper.checkLoginStatus(this, true, Operation.GENERAL)) {
                startActivity(new Intent(this, ProfileActivity.class));
            }
        });
        menu.relativelayoutLeftmenuNotifications.setOnClickListener(v -> {
            dialog.dismiss();
            openNotifications();
        });
        menu.relativelayoutLeftmenuContactUs.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(this, CommunicationActivity.class);
            intent.putExtra("productType", 1);
            startActivity(intent);
        });
        // When logged in, only the member-login item is hidden; its listener below is still set.
        if (UserSessionStorage.getInstance().isLoggedIn()) {
            menu.relativelayoutLeftmenuMemberlogin.setVisibility(View.GONE);
        }
        menu.relativelayoutLeftmenuMemberlogin.setOnClickListener(v -> {
            dialog.dismiss();
            // Operation.GENERAL's value is passed both as the login operation and as the request
            // code for the result.
            LoginActivity_.intent(this).operation(Operation.GENERAL.getValue()).startForResult(Operation.GENERAL.getValue());
            overridePendingTransition(R.anim.slide_in_bottom_full, R.anim.fade_out);
        });
        dialog.show();
    }
}
