/*
 * Shows products with their item-stock counts in a searchable, sortable list that loads page by
 * page. onCreateView binds the views, hands the adapter the shared items list and wires three
 * triggers: scrolling to the end requests the next page, swipe-to-refresh runs syncAndLoad, and
 * search edits reload 300 ms after the last keystroke. Every reload goes through loadItems, which
 * resets page to 0 and queues a ListLoaderTask on the disk executor with the current keyword. The
 * scroll path queues one with the incremented page instead. Picking a sort stores sortOption and
 * reloads, and page, hasMore and loading are shared by all these paths.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.DateUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

import id.beltalia.kasirini.adapter.ItemStockAdapter;
import id.beltalia.kasirini.model.relation.ProductAndCountItemStock;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also acts as a refreshable child of StockContainerRootFragment through refresh and reset.
 */
public class ItemStockProductListFragment extends Fragment implements StockContainerRootFragment.RefreshableChild {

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

    /**
     * Backing list handed to the adapter by reference in onCreateView, so the adapter shows
     * whatever this list holds.
     */
    public final ArrayList<ProductAndCountItemStock> items = new ArrayList<>();
    public ItemStockAdapter adapter;
    public boolean syncing = false;
    /**
     * Current sort choice; it starts at 1 and is replaced by the sort dialog's result just before
     * a reload.
     */
    public int sortOption = 1;
    /**
     * The scroll listener clears this before each next-page request, so no further page is
     * requested until it is set true again.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * page is 0 for the first page; loadItems resets it and the scroll listener increments it.
     */
    public int page = 0, visibleItemCount, totalItemCount;
    public Context context;
    public Unbinder unbinder;
    /**
     * Set from the host in onAttach, so the host must implement ItemStockSelectionListener.
     */
    public ItemStockSelectionListener listener;
    private static final int DEFAULT_INDEX = 0;

    /**
     * Pending search debounce timer; it is replaced on every edit and cancelled on the next edit
     * or in onDestroyView.
     */
    public Timer searchTimer;

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchItem.setText("");
    }

    @OnClick(R.id.sort_button)
    public void showSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // If a dialog tagged "dialog" is already in the parent manager, return so repeated taps do
        // not stack sort dialogs; the transaction made above is then never committed.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }

        // With the transaction on the back stack, pressing back dismisses the dialog by popping
        // it.
        ft.addToBackStack(null);
        // Create and show the dialog.
        DialogFragment newFragment = StockSortDialogFragment.newInstance(sortOption);
        // The listener is tied to this fragment's lifecycle and fires for results under the
        // "StockSortDialogFragment" key; the chosen option then drives a fresh page-0 load.
        getParentFragmentManager().setFragmentResultListener("StockSortDialogFragment", this, (requestKey, result) -> {
            sortOption = result.getInt(StockSortDialogFragment.RESULT_BUNDLE_KEY);
            loadItems();
        });
        newFragment.show(ft, "dialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_item_stock_list, container, false);

        unbinder = ButterKnife.bind(this, root);

        adapter = new ItemStockAdapter(items, new AdapterItemClickListener(1, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the list end, so upward and purely horizontal
                // moves are ignored.
                if (dy > 0) {

                    if (loading)
                        return;

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();

                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the end of the list is reached
                    if (hasMore && visibleItemCount + firstVisibleItem >= totalItemCount) {
                        // Example: 10 rows visible from position 40 with 50 loaded gives 10 + 40
                        // >= 50, so page 1 becomes 2 and that page is queued. hasMore drops first
                        // so later scroll events cannot queue it again.
                        hasMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchItem);
                        int newPage = ++page;
                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(ItemStockProductListFragment.this, db, keyword, newPage, false, 14));
                    }
                }
            }
        });

        // Swipes go through syncAndLoad, whose guard ignores them while syncing is true.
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
                // Cancelling here and rescheduling in afterTextChanged debounces input. Typing
                // "ab" quickly schedules a load for "a", cancels it on "b", and runs one load 300
                // ms after "b".
                if (searchTimer != null)
                    searchTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cancelled Timer cannot be reused, so each edit gets a new one.
                searchTimer = new Timer();
                // A java.util.Timer runs its task on the timer's own background thread, not the
                // main thread, so the load is posted back to the main thread.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> loadItems());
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
        // ItemStockSelectionListener.
        listener = (ItemStockSelectionListener) context;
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
        super.onResume();
        // Reloads page 0 on every resume. On first display this follows the load syncAndLoad
        // already started in onCreateView.
        loadItems();
    }

    public void syncAndLoad() {
        // Skipped while a sync is marked running, or before onAttach has supplied a context.
        if (syncing || context == null)
            return;

        syncing = true;

        if (swipeContainer != null)
            swipeContainer.setRefreshing(true);

        // Shows local data right away, before the sync finishes.
        loadItems();

        // Each callback except onProgress reloads page 0 so the list picks up synced rows;
        // onTableSynced reloads only for the ItemStock table, whatever hasError says.
        SyncManager.startSyncDefault(new ItemStockListSyncTargets(), context, coordinatorLayout, new SyncManager.SyncCallback() {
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
        // When the fragment is not attached there is no context or view to load with.
        if (!isAdded()) return;

        // Clears loading so a previous load cannot keep the scroll listener blocked.
        loading = false;

        String keyword = DateUtils.getTrimmedTextOrEmpty(searchItem);

        int newPage = page;

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, db, keyword, newPage, true, 14));
    }

    @Override
    public void refresh() {
        if (!isAdded()) return;

        // Starts a sync and reload, then redraws the rows already in items while new data loads.
        syncAndLoad();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reset() {
        // Only redraws the current rows; nothing is reloaded.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface ItemStockSelectionListener {
        void onStockItemSelected(String itemStockId, String title);

        /** Opens the tapped item; type names the stock kind ("ItemStock"). */
        default void onItemSelected(String itemStockId, String type) {
            // The type argument arrives in the title slot of onStockItemSelected.
            onStockItemSelected(itemStockId, type);
        }
    }
}
