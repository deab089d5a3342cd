/*
 * Shows a paged, searchable history of wasted stock for one item, reading each page from the local
 * database on the disk executor and appending it to the adapter on the main thread. onStart reads
 * the item id from the "ID" argument and calls refreshData, which reloads page 0 and starts a sync
 * of the ItemStockWaste table that reloads again when the sync completes, reports that table, or
 * fails. Scrolling down to the end requests the next page, and edits to the search field schedule
 * a delayed reload. The fields pageIndex, canLoadMore and isLoading are shared by these paths to
 * decide when another page may be requested.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CallbackDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.StockHistoryAdapter;
import id.beltalia.kasirini.model.relation.ItemStockWasteAndRelation;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A fragment representing waste stock list
 */
public class ItemStockWastedStockHistoryListFragment extends Fragment {

    public static final int defaultIndex = 0;
    public static final int classInit = 0;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.search_view)
    public EditText searchView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    public Context context;
    /**
     * Despite its name, this holds the count of child views currently laid out (getChildCount),
     * not a position; only the scroll listener writes it.
     */
    public int firstVisibleItem;
    public int totalItemCount;
    /**
     * Cleared as soon as a scroll load is requested, and then set from whether the returned page
     * had any rows, so an empty page stops scroll paging until a later load returns rows.
     */
    public boolean canLoadMore = true;
    /**
     * Zero-based page passed to the DAO search; reloadItems resets it to 0, and each scroll load
     * increments it before use.
     */
    public int pageIndex = defaultIndex;
    /**
     * Set on the disk thread when a load starts and cleared on the main thread after the adapter
     * is fed; the scroll listener ignores events while it is true.
     */
    public boolean isLoading = false;
    /**
     * Filled from the "ID" argument in onStart and passed with the keyword to every DAO search, so
     * it is null until then.
     */
    public String itemId;
    public StockHistoryAdapter adapter;
    public Unbinder unbinder;
    /**
     * Handed to the adapter as its data when the adapter is built; the fragment never touches it
     * after that.
     */
    public final ArrayList<ItemStockWasteAndRelation> items = new ArrayList<>();
    /**
     * The most recently scheduled debounce timer, cancelled on every text change and in
     * onDestroyView.
     */
    public Timer searchTimer;

    public ItemStockWastedStockHistoryListFragment() {
    }

    /**
     * Queues a page-0 load that clears the adapter first. pageIndex is reset even when the
     * fragment is not attached and the method returns early. The keyword and page are captured
     * here on the main thread, so the EditText is never read from the disk thread.
     */
    public void reloadItems() {
        pageIndex = defaultIndex;
        if (!isAdded())
            return;

        isLoading = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        int pageNumber = pageIndex;
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(() -> searchKeywordChanged(db, keyword, pageNumber, true));
    }

    public void refresh() {
        refreshData();
    }

    /**
     * Shows the spinner and reloads at once from local data, then starts a sync; each callback
     * except onProgress reloads again so that synced rows appear.
     */
    public void refreshData() {
        if (swipeContainer != null)
            swipeContainer.setRefreshing(true);
        reloadItems();
        SyncManager.startSyncDefault(new ItemTypeList(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onComplete() {
                reloadItems();
            }

            @Override
            public void onTableSynced(String table, boolean success) {
                // Only this table's report triggers a reload, and the success flag is ignored, so
                // a failed table sync also reloads.
                if ("ItemStockWaste".equals(table)) {
                    reloadItems();
                }
            }

            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onError() {
                reloadItems();
            }
        }, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_item_stock_wasted_stock_history_list, container, false);
        // Binding has to come first, because every @BindView field is null until this call
        // returns.
        unbinder = ButterKnife.bind(this, root);
        toolbar.setTitle("Riwayat Stok Terbuang");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(item -> performToolbarFeature(item.getItemId()));

        toolbar.setNavigationOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        adapter = new StockHistoryAdapter(items, new CallbackDispatcher(11));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        Util.CommonUtils.setDefaultItemAnimator(this.recyclerView);
        // Uses the context stored in onAttach, which runs before onCreateView.
        recyclerView.addItemDecoration(new Util.DividerItemDecoration(context, 16));

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can request a page.
                if (dy > 0) {
                    if (isLoading) {
                        return;
                    }

                    firstVisibleItem = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    // Example: with 10 children laid out, first visible position 40 and 50 items,
                    // 10 + 40 >= 50 requests the next page. canLoadMore is cleared at once so
                    // later scroll events do not request the same page again.
                    if (canLoadMore && (firstVisibleItem + pastVisibleItems) >= totalItemCount) {
                        canLoadMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment, so the first scroll load after a reload asks for page 1.
                        int pageNumber = ++pageIndex;
                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(() -> searchKeywordChanged(db, keyword, pageNumber, false));
                    }
                }
            }
        });


        // Pull-to-refresh takes the same path as the initial load: reload, then sync.
        swipeContainer.setOnRefreshListener(this::refreshData);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dropping the pending timer on each change means only the timer from the last
                // edit can fire.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // reloadItems runs 300 ms after the last edit, on the main thread. Typing three
                // characters quickly gives one reload, not three.
                Timer timer = new Timer();
                searchTimer = timer;
                searchTimer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // TimerTask runs on the timer's own thread, so the reload is
                                // posted to the main looper because it reads and updates views.
                                new Handler(Looper.getMainLooper()).post(() -> reloadItems());
                                // Each timer runs one task and then cancels itself, which ends its
                                // thread.
                                timer.cancel();
                            }
                        },
                        300 // delay in milliseconds
                );
            }
        });

        return root;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the watcher, so the full list reloads after the delay.
        searchView.setText("");
    }

    // Runs on the disk executor: loads one page and hands it to the adapter on the main thread
    private void searchKeywordChanged(AppDatabase db, String keyword, int pageNumber, boolean refresh) {
        isLoading = true;
        if (refresh) {
            adapter.clearData();
        }
        List<ItemStockWasteAndRelation> its = db.itemStockWasteDao().search(
                keyword, itemId,
                pageNumber);
        AppExecutors.getInstance().mainThread.execute(() -> {
            // A null or empty page turns off scroll paging until a later load returns rows.
            canLoadMore = (its != null && its.size() > 0);
            stopRefreshing();
            // insertData appends the page; on a refresh the adapter was cleared before the query,
            // so the new page replaces the old list.
            adapter.insertData(its);
            isLoading = false;
        });
    }

    /**
     * Only the help item does anything: it opens the help link through a browser chooser. It
     * returns false for every item, so no click is reported as consumed.
     */
    private boolean performToolbarFeature(int itemId1) {
        if (itemId1 == R.id.help) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(getString(R.string.manage_products_item_help_link));
            intent.setData(uri);
            intent = Intent.createChooser(intent, "Pilih Browser");
            startActivity(intent);
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for database access and item decoration, because these run where only this stored
        // context is used.
        this.context = context;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled so that no debounced reload fires after the views are unbound.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        // Runs on every start, so returning to the fragment reloads and syncs again; without
        // arguments, itemId stays unchanged and nothing loads here.
        super.onStart();
        final Bundle bundle = getArguments();
        if (bundle != null) {
            this.itemId = bundle.getString("ID");
            refreshData();
        }
    }

    private void stopRefreshing() {
        // The null check covers calls after unbind has cleared swipeContainer.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
    }

}
