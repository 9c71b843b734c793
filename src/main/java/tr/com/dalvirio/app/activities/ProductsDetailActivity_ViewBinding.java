/*
 * Connects a ProductsDetailActivity to its layout through Butter Knife. The constructor finds ten
 * views by id and assigns them to the activity's fields. It then sends taps on the order button to
 * order() and taps on the action bar back view to onBackPressed(), both through debounced
 * listeners. The two clickable views are kept in fields so unbind() can remove their listeners.
 * unbind() sets every field it assigned back to null and may run only once.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class ProductsDetailActivity_ViewBinding implements Unbinder {
    private ProductsDetailActivity target;

    private View view2131230787;

    private View view2131230818;

    /**
     * Looks up views under the decor view, so the layout from setContentView must already be in
     * place; ProductsDetailActivity calls ButterKnife.bind right after setContentView.
     */
    public ProductsDetailActivity_ViewBinding(ProductsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductsDetailActivity_ViewBinding(final ProductsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, quoting the
        // field description, so the activity's bind call fails instead of leaving only some fields
        // set.
        target.tv_pName = Utils.findRequiredViewAsType(source, R.id.textview_productsdetail_productname, "field 'tv_pName'", TextView.class);
        target.tv_productprice1 = Utils.findRequiredViewAsType(source, R.id.textview_productdetail_productprice1, "field 'tv_productprice1'", TextView.class);
        target.tv_productprice2 = Utils.findRequiredViewAsType(source, R.id.textview_productdetail_productprice2, "field 'tv_productprice2'", TextView.class);
        target.tv_pricecurrency = Utils.findRequiredViewAsType(source, R.id.textview_productdetail_pricecurrency, "field 'tv_pricecurrency'", TextView.class);
        target.tv_priceseperate = Utils.findRequiredViewAsType(source, R.id.textview_productdetail_priceseperate, "field 'tv_priceseperate'", TextView.class);
        target.rl_price = Utils.findRequiredViewAsType(source, R.id.relative_layout_price, "field 'rl_price'", RelativeLayout.class);
        target.iv_product = Utils.findRequiredViewAsType(source, R.id.imageview_productsdetail_product, "field 'iv_product'", ImageView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.textview_productsdetail_city, "field 'tv_city'", TextView.class);
        target.rl_orderbutton = Utils.findRequiredViewAsType(source, R.id.relativelayout_productdetail_orderbutton, "field 'rl_orderbutton'", RelativeLayout.class);
        target.wvDescription = Utils.findRequiredViewAsType(source, R.id.wvDescription, "field 'wvDescription'", WebView.class);
        // No field of the activity holds the order button view; only view2131230787 keeps it, so
        // its listener can be removed.
        view = Utils.findRequiredView(source, R.id.mdbtn_productdetail_orderbutton, "method 'order'");
        view2131230787 = view;
        // Debouncing drops a tap that comes right after another, so a double tap does not run
        // order() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.order();
            }
        });
        // The call reaches the override in ProductsDetailActivity, which passes straight to the
        // superclass.
        view = Utils.findRequiredView(source, R.id.actionbar_productdetail_back, "method 'onBackPressed'");
        view2131230818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ProductsDetailActivity target = this.target;
        // A second unbind() fails here, because target is cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_pName = null;
        target.tv_productprice1 = null;
        target.tv_productprice2 = null;
        target.tv_pricecurrency = null;
        target.tv_priceseperate = null;
        target.rl_price = null;
        target.iv_product = null;
        target.tv_city = null;
        target.rl_orderbutton = null;
        target.wvDescription = null;

        // Removing the listeners drops the reference to the activity that each anonymous listener
        // holds.
        view2131230787.setOnClickListener(null);
        view2131230787 = null;
        view2131230818.setOnClickListener(null);
        view2131230818 = null;
    }
}
