/*
 * Shows one ingredient stock item and opens the screens that act on it. onCreateView inflates the
 * layout, binds the views and sets up the toolbar. onStart reads the item id from the "ID"
 * argument and schedules a background task on the disk-IO executor with the database. Each click
 * handler builds a new fragment carrying that same "ID" and passes it to showFragment, which puts
 * the swap on the back stack so back returns here. The Context saved in onAttach is what onStart
 * later uses to get the database.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.report.IndexedRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;

public class IngredientStockDetailFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onStart, so onStart can pass it to
     * AppDatabase.getInstance.
     */
    public Context context;
    public static final int DEFAULT_VALUE = 0;

    public IngredientStockAndUnit stockAndUnit;

    public Unbinder unbinder;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_available_stock)
    public TextView tvAvailableStock;
    @BindView(R.id.tv_daily_used_stock)
    public TextView tvDailyUsedStock;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Copied from the "ID" argument on each onStart. It stays null when the fragment has no
     * arguments, and then every opened fragment receives a null "ID".
     */
    public String itemId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ingredient_stock_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Stok Bahan");
        // On tablets no back arrow is shown, though the navigation click listener below is still
        // set.
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(16,this));

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and itemId keeps its earlier value.
        if (bundle != null) {
            itemId = bundle.getString("ID");
            AppDatabase db = AppDatabase.getInstance(context);
            // Runs off the main thread on the disk-IO executor. It is scheduled again on every
            // onStart, so returning to this screen runs it anew.
            AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(this,16,db));
        }
    }

    // Shows the fragment in the detail pane on tablets, otherwise in the main container
    public void showFragment(Fragment fragment)
    {
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        if(getResources().getBoolean(R.bool.is_tablet)) {
            transaction.replace(id.beltalia.kasirini.R.id.detail_fragment, fragment,null);
        }
        else {
            transaction.replace(id.beltalia.kasirini.R.id.fragment_container, fragment,null);
        }
        // The back stack entry lets back pop the replacement and bring this screen back.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @OnClick(id.beltalia.kasirini.R.id.edit)
    public void openEdit()
    {
        // A new form fragment gets the current itemId; the same build-and-show steps repeat in
        // each handler below.
        Fragment fragment = new IngredientStockFormFragment();

        Bundle args = new Bundle();
        args.putString("ID",itemId);

        fragment.setArguments(args);

        showFragment(fragment);
    }

    @OnClick(id.beltalia.kasirini.R.id.purchase_stock)
    public void openPurchase()
    {
        Fragment fragment = new IngredientStockAddFragment();

        Bundle args = new Bundle();
        args.putString("ID",itemId);

        fragment.setArguments(args);
        showFragment(fragment);
    }

    @OnClick(id.beltalia.kasirini.R.id.wasted_stock)
    public void openWasted()
    {
        Fragment fragment = new IngredientStockWasteFragment();

        Bundle args = new Bundle();
        args.putString("ID",itemId);

        fragment.setArguments(args);
        showFragment(fragment);
    }

    @OnClick(R.id.opname_stock)
    public void openOpanme()
    {
        Fragment fragment = new IngredientStockOpnameFragment();

        Bundle args = new Bundle();
        args.putString("ID",itemId);

        fragment.setArguments(args);
        showFragment(fragment);
    }

    @OnClick(id.beltalia.kasirini.R.id.usage_history)
    public void openUsage()
    {
        Fragment fragment = new IngredientStockUsageHistoryListFragment();

        Bundle args = new Bundle();
        args.putString("ID",itemId);

        fragment.setArguments(args);
        showFragment(fragment);
    }

    @OnClick(id.beltalia.kasirini.R.id.purchase_history)
    public void openPurchaseHistory()
    {
        Fragment fragment = new IngredientStockAddHistoryListFragment();

        Bundle args = new Bundle();
        args.putString("ID",itemId);

        fragment.setArguments(args);
        showFragment(fragment);
    }

    @OnClick(id.beltalia.kasirini.R.id.opname_history)
    public void openOpnameHistory()
    {
        Fragment fragment = new IngredientStockOpnameHistoryListFragment();

        Bundle args = new Bundle();
        args.putString("ID",itemId);

        fragment.setArguments(args);
        showFragment(fragment);
    }

    @OnClick(id.beltalia.kasirini.R.id.wasted_history)
    public void openWastedHistory()
    {
        Fragment fragment = new IngredientStockWastedHistoryListFragment();

        Bundle args = new Bundle();
        args.putString("ID",itemId);

        fragment.setArguments(args);
        showFragment(fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }
}
