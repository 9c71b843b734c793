/*
 * Fragment hosted by a ProductsActivity with three buttons: open products and orders, open the
 * contact screen with productType 1, and start a reorder. On every resume, the reorder panel is
 * shown only when AyApplication.renewOrder is set and the OrderRegistry singleton has product id,
 * city code, product code, product type and order all non-null; otherwise the panel is hidden.
 * onCreateView binds the views and clicks with ButterKnife, and onAttach supplies the activity
 * that each click handler uses as its Intent context.
 */
package tr.com.dalvirio.app.ui.tupgaz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.com.dalvirio.app.AyApplication;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.activities.CommunicationActivity;
import tr.com.dalvirio.app.activities.OrderActivity;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.models.OrderRegistry;

public class TupgazFragment extends Fragment {

    @BindView(R.id.relativelayout_products_reorder)
    RelativeLayout rl_reorder;

    /**
     * Set in onAttach, and used as the context for every Intent below.
     */
    private BaseActivity _activity;

    public TupgazFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_tupgaz, container, false);

        // Binds rl_reorder and the three click handlers. The returned Unbinder is not kept, so
        // unbind() is never called here.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.mdbtn_tupgaz_productsandorder)
    void openProductAndOrder() {
        startActivity(new Intent(_activity, ProductsActivity.class));
    }

    @OnClick(R.id.mdbtn_tupgaz_contactus)
    void openContactUs() {
        Intent intent = new Intent(_activity, CommunicationActivity.class);
        // CommunicationActivity receives productType 1 from this screen.
        intent.putExtra("productType", 1);
        startActivity(intent);
    }

    @OnClick(R.id.mdbtn_products_reorder)
    void reorder() {
        // Opens OrderActivity with isReorder set to true.
        startActivity(new Intent(_activity, OrderActivity.class).putExtra("isReorder", true));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host must be a ProductsActivity, or this cast throws ClassCastException. The
        // assignment runs before super.onAttach.
        _activity = (ProductsActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The static flag is read on every resume, so a change made on another screen takes effect
        // when the user returns here.
        if(AyApplication.renewOrder) {
            OrderRegistry orderRegistry = OrderRegistry.getInstance();
            // The && chain stops at the first false, so a null registry is found before any getter
            // is called. For example, a registry with a null city code gives false, and the panel
            // is set to GONE.
            boolean hasCompleteOrder = (orderRegistry != null &&
                    orderRegistry.getProductId() != null &&
                    orderRegistry.getCityCode() != null &&
                    orderRegistry.getProductCode() != null &&
                    orderRegistry.getProductType() != null &&
                    orderRegistry.getOrder() != null);

            if (hasCompleteOrder) {
                rl_reorder.setVisibility(View.VISIBLE);
            } else {
                rl_reorder.setVisibility(View.GONE);
            }
        }else{
            rl_reorder.setVisibility(View.GONE);
        }
    }
}
