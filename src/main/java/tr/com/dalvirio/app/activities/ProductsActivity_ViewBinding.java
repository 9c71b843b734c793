/*
 * Wires a ProductsActivity to its layout through Butter Knife. The constructor finds four views by
 * resource id and stores them in the activity's fields, then attaches debounced click listeners
 * that pass taps on four other views to the activity's methods. Each clickable view is kept in a
 * field so unbind() can remove its listener later. unbind() undoes both steps and may run only
 * once per binding.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class ProductsActivity_ViewBinding implements Unbinder {
    private ProductsActivity target;

    private View view2131230807;

    private View view2131230813;

    private View view2131230814;

    private View view2131230856;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs.
     */
    public ProductsActivity_ViewBinding(ProductsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductsActivity_ViewBinding(final ProductsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view has the
        // wrong class, and the quoted string names the field in that error.
        target.ll_mainlist = Utils.findRequiredViewAsType(source, R.id.linearlayout_products_mainlist, "field 'll_mainlist'", LinearLayout.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.textview_products_city, "field 'tv_city'", TextView.class);
        target.tv_produtcs = Utils.findRequiredViewAsType(source, R.id.textview_products_products, "field 'tv_produtcs'", TextView.class);
        target.tv_notificationcount = Utils.findRequiredViewAsType(source, R.id.textview_main_notificationcount, "field 'tv_notificationcount'", TextView.class);
        // The local view is reused for each click target, so only the field assignment keeps the
        // reference that unbind() needs.
        view = Utils.findRequiredView(source, R.id.textview_products_productstab, "method 'selectProductCategory'");
        view2131230856 = view;
        // DebouncingOnClickListener ignores a tap that follows another too quickly, so a double
        // tap does not run selectProductCategory twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectProductCategory();
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_products_citytab, "method 'selectCity'");
        view2131230813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.actionbar_main_notifications, "method 'openNotifications'");
        view2131230807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNotifications();
            }
        });
        view = Utils.findRequiredView(source, R.id.actionbar_main_menu, "method 'menuClick'");
        view2131230814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before anything else makes a second call fail at the null check.
        ProductsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_mainlist = null;
        target.tv_city = null;
        target.tv_produtcs = null;
        target.tv_notificationcount = null;

        // Removing the listeners drops the reference to the activity that each anonymous listener
        // holds.
        view2131230856.setOnClickListener(null);
        view2131230856 = null;
        view2131230813.setOnClickListener(null);
        view2131230813 = null;
        view2131230807.setOnClickListener(null);
        view2131230807 = null;
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
    }
}
