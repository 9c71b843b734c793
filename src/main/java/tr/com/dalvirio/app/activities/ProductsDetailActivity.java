/*
 * Shows one product that arrives as JSON in the launching intent and lets the user start an order
 * for it. onCreate parses the extra into product. setPage then fills in the name, an HTML
 * description in a WebView, the split price, the city and the image, and sends screen-view events.
 * Ordering goes through order(), which checks login first; if that check fails, the static
 * completionOP stays PRODUCT_ORDER and the next onActivityResult retries order(). Every path to
 * OrderActivity sends the same five extras.
 */
package tr.com.dalvirio.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.models.Product;
import tr.com.dalvirio.app.utilities.Helper;
import tr.com.dalvirio.app.utilities.enums.Operation;

public class ProductsDetailActivity extends BaseActivity {

    /**
     * Static, so every instance of this activity shares one value. GENERAL means no order is
     * pending, and PRODUCT_ORDER marks an order that is waiting for a login result.
     */
    private static int completionOP = Operation.GENERAL.getValue();

    @BindView(R.id.textview_productsdetail_productname) TextView tv_pName;
    @BindView(R.id.textview_productdetail_productprice1) TextView tv_productprice1;
    @BindView(R.id.textview_productdetail_productprice2) TextView tv_productprice2;
    @BindView(R.id.textview_productdetail_pricecurrency) TextView tv_pricecurrency;
    @BindView(R.id.textview_productdetail_priceseperate) TextView tv_priceseperate;
    @BindView(R.id.relative_layout_price) RelativeLayout rl_price;
    @BindView(R.id.imageview_productsdetail_product) ImageView iv_product;
    @BindView(R.id.textview_productsdetail_city) TextView tv_city;
    @BindView(R.id.relativelayout_productdetail_orderbutton) RelativeLayout rl_orderbutton;
    @BindView(R.id.wvDescription)
    WebView wvDescription;

    /**
     * Raw JSON string from the intent extra "objProduct", kept after it is parsed.
     */
    String objProduct;

    Product.Products product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_detail);
        ButterKnife.bind(this);

        // setPage() reads product. A JSONException is only printed and leaves product unset.
        objProduct = getIntent().getStringExtra("objProduct");

        try {
            JSONObject data = new JSONObject(objProduct);
            product = new Product.Products(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setPage();
    }

    private void setPage() {
        // Analytics
        sendScreenView("Ürün Detay", "Tip", product.getProductType(), 0L);
        sendScreenView("Ürün Detay", "CityCode", product.getCityId(), 0L);
        sendScreenView("Ürün Detay", "Ürün kodu", product.getId(), 0L);

        tv_pName.setText(product.getName());

        // Each "&#39;" becomes a plain apostrophe. replaceAll takes a regex, but this pattern has
        // no special characters, so it matches literally.
        String data = "<style> body {font-size: 12px; font-family: 'Open Sans'; }</style> " +
                "<html>" +
                    "<body>" + product.getDescription() + "</body>" +
                "</html>";
        // The description goes into the body as markup, so the WebView renders any tags it
        // contains.
        wvDescription.loadData(data.replaceAll("&#39;", "'"), "text/html", "UTF-8");

        // Only a price of exactly 0 hides the price block; any other value is shown, including a
        // negative one. For example, 0 sets rl_price to GONE, while 25.5 fills the two price views
        // from findRemainder's two parts and makes the currency and separator visible.
        if (product.getPrice() != 0) {
            String[] subStrings = findRemainder(product.getPrice());
            tv_productprice1.setText(subStrings[0]);
            tv_productprice2.setText(subStrings[1]);

            tv_pricecurrency.setVisibility(View.VISIBLE);
            tv_priceseperate.setVisibility(View.VISIBLE);
            rl_price.setVisibility(View.VISIBLE);
        } else {
            rl_price.setVisibility(View.GONE);
        }

        // toUpperCase() follows the device's default locale, so "izmir" becomes "(IZMIR)" in
        // English but "(İZMİR)" in Turkish.
        String cityName = "(" + product.getCityName().toUpperCase() + ")";
        tv_city.setText(cityName);
        loadImage(product.getImagePath(), iv_product, 0);

        // The order button is visible by default and is only hidden here; nothing in this class
        // shows it again.
        if (!product.isShowOrderButton()) {
            rl_orderbutton.setVisibility(View.GONE);
        }
    }

    /**
     * When hasConfirm is true, message appears in a dialog, and only the first callback (labelled
     * "Devam Et") sets price on product, redraws the price views and opens OrderActivity; the
     * second callback only dismisses the dialog. When hasConfirm is false, OrderActivity opens at
     * once with the product's current price, because the price argument is used only in the
     * confirmed branch.
     */
    public void continueOrder(boolean hasConfirm, String message, double price) {
        if (hasConfirm) {
            showAlert("Uyarı", message, "Devam Et", "Vazgeç", (dialog, which) -> {
                product.setPrice(price);
                String[] subStrings = findRemainder(product.getPrice());
                tv_productprice1.setText(subStrings[0]);
                tv_productprice2.setText(subStrings[1]);

                // Resetting to GENERAL stops a later onActivityResult from calling order() again.
                completionOP = Operation.GENERAL.getValue();
                Intent intent = new Intent(ProductsDetailActivity.this, OrderActivity.class);
                // Note the key names: productId carries getId(), while productCode carries
                // getProductId().
                intent.putExtra("productId", product.getId());
                intent.putExtra("productCode", product.getProductId());
                intent.putExtra("cityId", product.getCityId());
                intent.putExtra("productType", product.getProductType());
                intent.putExtra("productPrice", product.getPrice());
                startActivity(intent);
            }, (dialog, which) -> {
                dialog.dismiss();
            });
        } else {
            completionOP = Operation.GENERAL.getValue();
            Intent intent = new Intent(ProductsDetailActivity.this, OrderActivity.class);
            intent.putExtra("productId", product.getId());
            intent.putExtra("productCode", product.getProductId());
            intent.putExtra("cityId", product.getCityId());
            intent.putExtra("productType", product.getProductType());
            intent.putExtra("productPrice", product.getPrice());
            startActivity(intent);
        }
    }

    /**
     * Marks an order as pending before the login check. If Helper.checkLoginStatus returns false,
     * completionOP stays PRODUCT_ORDER so onActivityResult retries; if it returns true, the flag
     * is cleared and OrderActivity starts.
     */
    @OnClick(R.id.mdbtn_productdetail_orderbutton) void order() {
        completionOP = Operation.PRODUCT_ORDER.getValue();
        boolean isLoggedIn = Helper.checkLoginStatus(this, true, Operation.PRODUCT_ORDER);
        if (isLoggedIn) {
            completionOP = Operation.GENERAL.getValue();
            Intent intent = new Intent(ProductsDetailActivity.this, OrderActivity.class);
            intent.putExtra("productId", product.getId());
            intent.putExtra("productCode", product.getProductId());
            intent.putExtra("cityId", product.getCityId());
            intent.putExtra("productType", product.getProductType());
            intent.putExtra("productPrice", product.getPrice());
            startActivity(intent);
        }
    }

    /**
     * Bound to the action bar back view, so tapping it does the same as the system back key.
     */
    @OnClick(R.id.actionbar_productdetail_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its requestCode or resultCode, triggers the retry while an order is
        // pending.
        if (completionOP == Operation.PRODUCT_ORDER.getValue()) {
            order();
        }
        // Runs after order() returns, so a retry that fails the login check again still leaves no
        // order pending.
        completionOP = Operation.GENERAL.getValue();
    }
}
