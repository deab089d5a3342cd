/*
 * Shows a searchable, paged list of wasted ingredient stock records for the stock id passed as the
 * "ID" argument. Each start calls refreshList, which loads the first page at once and then syncs
 * the IngredientStockWaste table, loading again after each table result, on completion and on
 * error. Every load runs as a FilterQueryTask on the disk-IO executor. loadItems restarts at page
 * 0, while the scroll listener requests the next page when the end of the list comes into view.
 * Typing in the search box reloads after a 300 ms pause, and the items list backs the adapter.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DialogCallback;
import Util.DividerItemDecoration;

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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.eventstore.AppCallbacks;

import input.content.FragmentCallbackHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.IngredientStockWasteAdapter;
import id.beltalia.kasirini.model.relation.IngredientStockWasteAndRelation;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class IngredientStockWastedHistoryListFragment extends Fragment {

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    public Context context;
    public Unbinder unbinder;
    public String ingredientStockId;
    /**
     * The adapter is given this same list instance, and final keeps it the one object both sides
     * share.
     */
    public final ArrayList<IngredientStockWasteAndRelation> items = new ArrayList<>();
    public IngredientStockWasteAdapter adapter;
    /**
     * Scratch values refreshed on each downward scroll.
     */
    public int totalItemCount;
    public int firstVisiblePosition;
    /**
     * canLoadMore blocks overlapping page loads; endReached stops paging until loadItems clears
     * it.
     */
    public boolean canLoadMore = true;
    public boolean endReached = false;
    public Timer searchTimer;
    /**
     * Number of the last page requested; 0 is the first page.
     */
    public int pageIndex = 0;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ingredient_stock_waste_history_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Riwayat Stok Terbuang");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new FragmentCallbackHandler(28, this));
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 15));

        adapter = new IngredientStockWasteAdapter(items, new AppCallbacks(13));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        // Pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging; upward movement is ignored.
                if (dy > 0) {
                    if (endReached) return;

                    // The sum tested below is child count plus first visible position: with 10
                    // children shown from position 40 and 50 items, 10 + 40 reaches 50 and the
                    // next page is requested.
                    firstVisiblePosition = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    if (canLoadMore && (firstVisiblePosition + visibleItemCount >= totalItemCount)) {
                        // Cleared before the task is dispatched, so further scroll events start no
                        // second load while it stays false.
                        canLoadMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment: from page 0 the first scroll load asks for page 1, and
                        // pageIndex keeps that value.
                        int nextPage = ++pageIndex;

                        AppDatabase db = AppDatabase.getInstance(context);
                        // The keyword is read at scroll time, so paging follows the current search
                        // text; the boolean is false here but true in loadItems.
                        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(
                                IngredientStockWastedHistoryListFragment.this, db, keyword, nextPage, false, 7));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(new DialogCallback(28, this));
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        searchView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A pending search load is cancelled as soon as the text changes again.
                if (searchTimer == null) return;
                searchTimer.cancel();
            }

            @Override public void afterTextChanged(Editable editable) {
                // A fresh Timer is made for each edit: typing "abc" quickly cancels the first two,
                // so only one load runs, 300 ms after the last key.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override public void run() {
                        // Runs on the Timer's own background thread, so the load is posted to the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> loadItems());
                    }
                }, 300);
            }
        });

        return view;
    }

    @Override public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        if (args != null) {
            ingredientStockId = args.getString("ID");

            // Runs on every start, so coming back to this screen loads and syncs again.
            refreshList();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops a pending search from posting loadItems after the views are unbound.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    public void refreshList() {
        TableNameList tableNames = new TableNameList();

        // The null check covers calls made before the views are bound or after they are cleared.
        if (swipeContainer != null) swipeContainer.setRefreshing(true);

        // Local rows are shown at once, before the sync finishes.
        loadItems();

        // Every sync outcome reloads from page 0, so synced rows appear as each table arrives.
        SyncManager.startSyncDefault(tableNames, context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override public void onComplete() {
                loadItems();
            }

            @Override
            public void onTableSynced(String tableName, boolean isSyncedSuccessfully) {
                loadItems();
            }

            @Override public void onError() {
                loadItems();
            }

            @Override public void onProgress(double progress) {}
        }, true);
    }

    public void loadItems() {
        // The reset happens before the isAdded check, so even a skipped call rewinds paging.
        pageIndex = 0;
        // Guards the timer and sync callbacks, which can fire after the fragment is detached.
        if (!isAdded()) return;

        // A fresh load turns paging back on after endReached had stopped it.
        endReached = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(this, db, keyword, this.pageIndex, true, 7));
    }

    @OnClick(R.id.cancel_search) public void cancelSearch() {
        // Clearing the text fires the search watcher, so the full list reloads 300 ms later.
        searchView.setText("");
    }

    /**
     * Always 0, set once by the static block.
     */
    public static final int DEFAULT_FLAG;
    static { int flag = 0; DEFAULT_FLAG = flag; }
}
