/*
 * Stock mutation menu page with a titled toolbar and four buttons. Each button is bound through
 * @OnClick to start its own activity: BulkStockWastedActivity, OpnameStockActivity,
 * PurchaseStockActivity or BulkStockRevisionActivity. Views are bound in onCreateView and released
 * in onDestroyView.
 */
package id.beltalia.kasirini;

import app.dispatch2.NavigationClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class StockMutationFragment extends Fragment {

    @BindView(R.id.toolbar) public Toolbar toolbar;

    public Unbinder unbinder;
    public Context context;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_mutation, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Mutasi Stok");


        // The back arrow is shown only on phones, while the navigation click handler is set on
        // every device.
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 18));

        return view;
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.open_stock_wasted) public void openStockWasted() {
        // The Intent is built from the context stored in onAttach, so these handlers rely on the
        // fragment being attached.
        startActivity(new Intent(context, BulkStockWastedActivity.class));
    }
    @OnClick(R.id.open_opname_stock) public void openOpnameStock() {
        startActivity(new Intent(context, OpnameStockActivity.class));
    }
    @OnClick(R.id.open_purchase_stock) public void openPurchaseStock() { startActivity(new Intent(context, PurchaseStockActivity.class)); }
    @OnClick(R.id.open_stock_revision) public void openStockRevision() { startActivity(new Intent(context, BulkStockRevisionActivity.class));
    }
    public static final int NO_FLAGS = 0;
}
