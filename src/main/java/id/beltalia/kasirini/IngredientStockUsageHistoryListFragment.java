/*
 * Keeps a paged, searchable list of one ingredient's usage history in step with the local database
 * and the sync of its table. Opening or searching calls loadItems, which starts at page 0;
 * reaching the end of the list asks ListLoaderTask for the next page with the current search text.
 * A 300 ms searchTimer collapses typing into one reload, and refresh, run from onStart and the
 * swipe gesture, shows local rows first and reloads after each sync callback. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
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

import app.callbacks.CallbackDispatcher;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.IngredientStockUsageAdapter;
import id.beltalia.kasirini.model.relation.IngredientStockUsageAndRelation;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Paged, searchable history of the transactions that used the ingredient named by the "ID"
 * argument. ListLoaderTask kind 12 loads a page and ListUpdateRunnable kind 13 shows it.
 */
public class IngredientStockUsageHistoryListFragment extends Fragment {
    /**
     * First page; both a fresh fragment and loadItems start here.
     */
    public static final int INITIAL_OFFSET = 0;
    public static final int classInit = 0;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeContainer;
    public CoordinatorLayout coordinatorLayout;
    public View emptyView;
    public EditText searchView;
    public Toolbar toolbar;

    public Context context;
    public Unbinder unbinder;
    /** Id of the ingredient stock whose history is shown. */
    public String recordId;
    public final ArrayList<IngredientStockUsageAndRelation> items = new ArrayList<>();
    public IngredientStockUsageAdapter adapter;
    /**
     * Dropped to false when a next page is asked for, blocking further page requests from
     * scrolling until it is set back to true.
     */
    public boolean canLoadMore = true;
    /** Set once a page comes back empty; no further pages are asked for. */
    public boolean loading = false;
    /**
     * Holds the single pending debounce; each edit cancels it and schedules a new one.
     */
    public Timer searchTimer;
    /**
     * Grows by one for each page fetched by scrolling, e.g. 0, 1, 2; loadItems puts it back to 0.
     */
    public int pageIndex = INITIAL_OFFSET;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here for AppDatabase.getInstance, SyncManager and the divider.
        this.context = context;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ingredient_stock_usage_history_list, container, false);
        // Must run before the toolbar and the list are touched, as those fields are filled by the
        // binding.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Riwayat Penggunaan Bahan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Back navigation goes to FragmentBackClickListener with kind 18.
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(18, this));

        adapter = new IngredientStockUsageAdapter(items, new CallbackDispatcher(10));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls may load more, and not while loading is set.
                if (dy <= 0 || loading) return;
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // Example: 6 children shown from position 14 of 20 items gives 6 + 14 = 20, which
                // reaches the end and fetches the next page; canLoadMore is cleared first so the
                // next scroll event cannot send the same request.
                if (canLoadMore && childCount + firstVisible >= itemCount) {
                    canLoadMore = false;
                    String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                    AppDatabase db = AppDatabase.getInstance(context);
                    // pageIndex is raised before the task is built, so the task gets the new page
                    // number.
                    AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(IngredientStockUsageHistoryListFragment.this, db, keyword, ++pageIndex, false, 12));
                }
            }
        });

        swipeContainer.setOnRefreshListener(this::refresh);
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling here means only the last edit within 300 ms reaches loadItems.
                if (searchTimer != null) searchTimer.cancel();
            }

            @Override public void afterTextChanged(Editable editable) {
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override public void run() {
                        // Timer callbacks run off the main thread, and posting to the main Looper
                        // keeps view access on the UI thread.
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
        // The history needs the "ID" argument; without it the fragment stays empty.
        if (args != null) {
            recordId = args.getString("ID");
            refresh();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // A pending search is stopped first, so no scheduled reload reaches loadItems after the
        // views are unbound.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    /**
     * Shows the local rows at once, then syncs the IngredientStockUsage table and reloads after each step.
     */
    public void refresh() {
        // refresh can run from the swipe gesture or onStart, and the null check covers a call when
        // no views are bound.
        if (swipeContainer != null) swipeContainer.setRefreshing(true);
        loadItems();
        ArrayList<String> tables = new ArrayList<>();
        tables.add("IngredientStockUsage");
        // All three callbacks reload from page 0, so newly synced rows appear whether the sync
        // finishes, finishes one table or fails.
        SyncManager.startSyncDefault(tables, context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override public void onComplete() {
                loadItems();
            }

            @Override public void onTableSynced(String tableName, boolean isSyncedSuccessfully) {
                loadItems();
            }

            @Override public void onError() {
                loadItems();
            }

            @Override public void onProgress(double progress) {}
        }, true);
    }

    /** Reloads from the first page with the current search text. */
    public void loadItems() {
        // Reset before the isAdded check, so a detached fragment also drops back to the first
        // page.
        pageIndex = INITIAL_OFFSET;
        if (!isAdded()) return;
        // Lets scrolling request pages again for this fresh result.
        loading = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, db, keyword, pageIndex, true, 12));
    }

    public void cancelSearch() {
        // The watcher sees this change and reloads with an empty search text after the 300 ms
        // delay.
        searchView.setText("");
    }
}
