/*
 * Edits the wholesale price tiers of one product, variant or bundle, received as a
 * Parceler-wrapped SALESABLE argument. onCreate unwraps the argument. onCreateView binds the
 * views, titles the toolbar with the item's name, attaches an adapter over the wholesales list and
 * starts BackgroundTaskRunnable2 (code 3) on diskIO. addItem appends a tier stamped with creator
 * data. saveProduct validates every tier, stamps its update fields, marks it unsynced and hands
 * the work to FragmentUpdateTask on diskIO.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.DispatchClickListener;
import app.report.listeners.FragmentUpdateTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.WholesalePriceAdapter;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableWholesale;
import id.beltalia.kasirini.model.Salesable;
import id.beltalia.kasirini.model.productBundling.ProductBundling;

import java.util.ArrayList;

import org.parceler.Parcels;

public class WholeSalePriceFragment extends Fragment {
    public static final int defaultValue = 0;
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    public WholesalePriceAdapter adapter;
    public Unbinder unbinder;

    /**
     * Set in onAttach and used for the database, the session lookup and toasts.
     */
    public Context context;
    /**
     * Stays null when no SALESABLE argument was given; addItem needs it non-null.
     */
    public Salesable salesable;
    /**
     * The list is changed in place and never reassigned, because the adapter and wholesalePrices
     * hold this same reference.
     */
    public final ArrayList<ProductableWholesale> wholesales = new ArrayList<>();
    /** The same list under the name the price watchers use. */
    public final ArrayList<ProductableWholesale> wholesalePrices = wholesales;

    /**
     * Row listener of the wholesale list: the delete button asks before removing the tier, a tap
     * on the sales type price row opens the per-sales-type prices of that tier.
     */
    public static final class PriceChangeHandler implements WholesalePriceAdapter.WholesaleActionListener {
        public final WholeSalePriceFragment fragment;

        public PriceChangeHandler(WholeSalePriceFragment fragment) {
            this.fragment = fragment;
        }

        public void onItemClick(View view, int position) {
            // Removal is left to ItemDialogClickListener, built with the position, code 2 and this
            // handler.
            if (view.getId() == R.id.delete_button) {
                DateUtils.showDialogWithCancel(fragment.context, "Hapus harga grosir ini?", "Hapus",
                        new ItemDialogClickListener(position, 2, this), false);
            } else if (fragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                // The "dialog" tag on the child manager keeps a second price dialog from opening
                // while one is showing.
                SalesTypePriceDialogFragment.newInstance(fragment.wholesales.get(position))
                        .show(fragment.getChildFragmentManager(), "dialog");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_whole_sale_price_form, container, false);
        // Binding must come before any use of toolbar or recyclerView, which stay null until then.
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        // Any other Salesable type leaves the toolbar title unset.
        if (salesable instanceof Product) toolbar.setTitle(((Product) salesable).getName());
        else if (salesable instanceof ProductVariant) toolbar.setTitle(((ProductVariant) salesable).getName());
        else if (salesable instanceof ProductBundling) toolbar.setTitle(((ProductBundling) salesable).getName());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new DispatchClickListener(20, this));

        adapter = new WholesalePriceAdapter(wholesales, new PriceChangeHandler(this));

        // Orientation 1 is vertical, and the layout is not reversed.
        final LinearLayoutManager manager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(manager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new BackgroundTaskRunnable2(this, db, 3));
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Parcelable parcelable = args.getParcelable("SALESABLE");
            // A wrapped value that is not a Salesable fails this cast with a ClassCastException.
            if (parcelable != null) salesable = (Salesable) Parcels.unwrap(args.getParcelable("SALESABLE"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and button listeners; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.save_button)
    public void saveProduct(View v) {
        // Validation and stamping alternate. Tiers before the first invalid one are already
        // stamped when the loop returns, but no save task starts. An empty list goes straight to
        // the save task.
        for (int i = 0; i < wholesales.size(); i++) {
            ProductableWholesale wholesale = wholesales.get(i);
            if (!validateWholesale(wholesale)) return;
            wholesale.setUpdatedAt(DateUtils.nowWib());
            wholesale.setUpdatableId(UserSession.getActiveEmployee(context));
            wholesale.setUpdatableType("App\\Employee");
            // Each tier is flagged as not yet synced after every edit pass.
            wholesale.setSync(false);
        }
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(this, 17, db));
    }

    @OnClick(R.id.add_item)
    public void addItem() {
        ProductableWholesale wholesale = new ProductableWholesale();
        wholesale.setCreatedAt(DateUtils.nowWib());
        wholesale.setCreatableId(UserSession.getActiveEmployee(context));
        wholesale.setCreatableType("App\\Employee");
        // The type string follows the runtime class of salesable; any other Salesable type leaves
        // it unset.
        wholesale.setSalesableId(salesable.getId());
        if (salesable instanceof Product) wholesale.setSalesableType("App\\Product");
        else if (salesable instanceof ProductVariant) wholesale.setSalesableType("App\\ProductVariant");
        else if (salesable instanceof ProductBundling) wholesale.setSalesableType("App\\ProductBundle");
        wholesales.add(wholesale);
        // The whole list is redrawn to show the appended row.
        adapter.notifyDataSetChanged();
    }

    /**
     * The checks run in this order and only the first failure is shown. Length is counted on the
     * plain text (the amount never in exponent form), so for a whole number 999999999999 (12 characters) passes and
     * 1000000000000 (13) fails.
     */
    public final boolean validateWholesale(ProductableWholesale wholesale) {
        if (wholesale.getAmount() <= 0) {
            DateUtils.showToast(context, "Jumlah wajib diisi terlebih dahulu");
            return false;
        } else if (wholesale.getPrice() <= 0) {
            DateUtils.showToast(context, "Harga per item wajib diisi terlebih dahulu");
            return false;
        } else if (java.math.BigDecimal.valueOf(wholesale.getAmount()).toPlainString().length() > 12) {
            DateUtils.showToast(context, "Jumlah terlalu besar");
            return false;
        } else if (String.valueOf(wholesale.getPrice()).length() > 12) {
            DateUtils.showToast(context, "Harga per item terlalu besar");
            return false;
        }
        return true;
    }
}
