/*
 * Shows the stock of product variants in a searchable, sortable, page-by-page list under a toolbar
 * titled "Stok Varian", whose back arrow pops the parent back stack. onCreate reads PRODUCT_ID
 * from the arguments. onCreateView then binds the views, hands the adapter the shared items list
 * and wires three triggers: scrolling to the end loads the next page, swipe runs syncAndLoad, and
 * search edits reload after 300 ms. Reloads go through loadItems, which resets page to 0 and
 * queues a ListLoadTask on the disk executor. A sort choice stores sortOption and reloads.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ProductStockAdapter;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountItemStock;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ItemStockProductVariantListFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.search_item_stock)
    public EditText searchItem;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Backing list shared with the adapter and, under a second name, with the row dispatcher; both
     * names point at one list.
     */
    public final ArrayList<ProductVariantAndCountItemStock> items = new ArrayList<>();
    /** The same list under the name the row dispatcher reads. */
    public final ArrayList<ProductVariantAndCountItemStock> productVariantList = items;
    public ProductStockAdapter adapter;
    /**
     * Starts at 1 and is replaced by the sort dialog's result before a reload.
     */
    public int sortOption = 1;
    /**
     * The scroll listener clears this before each next-page request, so no further page is
     * requested until it is set true again.
     */
    public boolean hasMore = true;
    public boolean loading = false;

    public int page = 0, visibleItemCount, totalItemCount;
    public Context context;
    public Unbinder unbinder;
    public VariantSelectionListener listener;
    private static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate only when the PRODUCT_ID argument is present; otherwise it stays null.
     */
    public String productId;

    public Timer searchTimer;

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchItem.setText("");
    }

    @OnClick(R.id.sort_button)
    public void showSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // An existing dialog tagged "dialog" stops a second one from stacking, and the transaction
        // made above is then never committed.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }

        ft.addToBackStack(null);
        // Create and show the dialog.
        DialogFragment newFragment = StockSortDialogFragment.newInstance(sortOption);
        // Fires for results under the "StockSortDialogFragment" key while this fragment's
        // lifecycle allows, and the chosen option drives a page-0 reload.
        getParentFragmentManager().setFragmentResultListener("StockSortDialogFragment", this, (requestKey, result) -> {
            sortOption = result.getInt(StockSortDialogFragment.RESULT_BUNDLE_KEY);
            loadItems();
        });
        newFragment.show(ft, "dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments or a missing PRODUCT_ID leave productId unchanged.
            if (bundle.getString("PRODUCT_ID") != null)
                productId = bundle.getString("PRODUCT_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_item_stock_list, container, false);

        unbinder = ButterKnife.bind(this, root);

        toolbar.setTitle("Stok Varian");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new CallbackRouter(3, this));
        // The back arrow pops the parent fragment manager's back stack, leaving this screen.
        toolbar.setNavigationOnClickListener(view -> {
            getParentFragmentManager().popBackStack();
        });

        adapter = new ProductStockAdapter(items, new ListenerDispatcher3(3, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the list end.
                if (dy > 0) {

                    if (loading)
                        return;

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();

                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the end of the list is reached
                    if (hasMore && visibleItemCount + firstVisibleItem >= totalItemCount) {
                        // Example: 8 rows visible from position 12 with 20 loaded gives 8 + 12 >=
                        // 20, so page 0 becomes 1 and that page is queued. hasMore drops first so
                        // repeated scroll events cannot queue it twice.
                        hasMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchItem);
                        int newPage = ++page;
                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new ListLoadTask(ItemStockProductVariantListFragment.this, db, keyword, newPage, false, 7));
                    }
                }
            }
        });

        // Each swipe starts syncAndLoad, which has no in-progress guard.
        swipeContainer.setOnRefreshListener(this::syncAndLoad);

        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Together with the rescheduling in afterTextChanged this debounces input: only
                // the last edit within 300 ms triggers a load.
                if (searchTimer != null)
                    searchTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchTimer = new Timer();
                // The view is captured at the edit, so the post goes through that view even if
                // unbind later nulls searchItem.
                final EditText field = searchItem;
                // A java.util.Timer runs its task on the timer's own background thread, not the
                // main thread, so the load is posted back to the main thread.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        field.post(() -> loadItems());
                    }
                }, 300);
            }
        });

        // Starts a sync and an initial load as soon as the views exist.
        syncAndLoad();

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // Throws ClassCastException if the host activity does not implement
        // VariantSelectionListener.
        listener = (VariantSelectionListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops a pending search so no load is posted after the views are unbound below.
        if (searchTimer != null)
            searchTimer.cancel();

        // Unbinding nulls the view fields, so code running after this must not use them.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Nothing reloads on resume; the list refreshes only through search, sort, swipe, sync
        // callbacks and scrolling.
        super.onResume();
    }

    public void syncAndLoad() {
        // There is no in-progress flag here, so every call starts another sync along with a page-0
        // load.
        if (swipeContainer != null)
            swipeContainer.setRefreshing(true);

        loadItems();

        // Each callback except onProgress reloads page 0; onTableSynced reloads only for the
        // ItemStock table, whatever hasError says.
        SyncManager.startSyncDefault(new ItemStockVariantSyncTargets(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double percentage) {

            }

            @Override
            public void onComplete() {
                loadItems();
            }

            @Override
            public void onTableSynced(String table, boolean hasError) {
                if (table.equals("ItemStock")) {
                    loadItems();
                }
            }

            @Override
            public void onError() {
                loadItems();
            }
        }, true);
    }

    public void loadItems() {
        // page resets before the isAdded check, so even a skipped call leaves the next scroll
        // request at page 1.
        page = DEFAULT_INDEX;
        if (!isAdded()) return;

        // Clears loading so a previous load cannot keep the scroll listener blocked.
        loading = false;

        String keyword = DateUtils.getTrimmedTextOrEmpty(searchItem);

        int newPage = page;

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoadTask(this, db, keyword, newPage, true, 7));
    }

    /**
     * Hosts of this fragment must implement this, since onAttach casts the activity to it.
     */
    public interface VariantSelectionListener {
        void onVariantChanged();
    }
}
