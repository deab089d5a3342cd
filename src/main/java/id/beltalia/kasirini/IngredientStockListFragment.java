/*
 * Shows a paged, searchable list of ingredient stocks and keeps it current. Every load runs as a
 * ListLoaderTask on the disk-IO executor. loadIngredientStocks restarts from page index 0 and
 * passes true, while the scroll listener calls loadMore for the next index and passes false.
 * Typing in the search box reloads after a 300 ms pause. refreshWithSync reloads at once and again
 * as the IngredientStock table syncs. The host activity must implement
 * IngredientStockActionListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.CommonUtils;
import Util.RefreshListener;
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import input.content.FragmentCallbackHandler;

import id.beltalia.kasirini.adapter.IngredientStockAdapter;
import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class IngredientStockListFragment extends Fragment implements StockContainerRootFragment.RefreshableChild {

    public static final int ZERO = 0;

    public IngredientStockActionListener actionListener;

    /**
     * Assigned in onAttach, which runs before onCreateView, so the divider decoration and the
     * database lookups can use it.
     */
    public Context context;

    public IngredientStockAdapter adapter;

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.search_ingredient_stock)
    public EditText searchIngredient;

    public Unbinder unbinder;
    /**
     * Final, so the adapter built in onCreateView keeps pointing at the same list instance.
     */
    public final ArrayList<IngredientStockAndUnit> ingredientStocks = new ArrayList<>();

    /**
     * While true, refreshWithSync does nothing, so a second sync cannot start on top of the first.
     */
    public boolean loading = false;

    /**
     * Filled by the scroll listener: firstVisible takes the child count and lastVisible the item
     * count.
     */
    public int
            firstVisible,
            lastVisible;

    /**
     * Sent to the sort dialog and updated from its result. It is separate from the local page in
     * the loaders, which comes from pageIndex.
     */
    public int page = 1;

    /**
     * Cleared before each loadMore, so repeated scroll events request only one next page until it
     * is set true again.
     */
    public boolean hasMore = true;
    /**
     * Scroll paging is skipped while this is true; loadIngredientStocks sets it false.
     */
    public boolean searching = false;

    /**
     * Zero-based page index for the loader: 0 after a full reload, then 1, 2 and so on for each
     * loadMore.
     */
    public int pageIndex = 0;

    /**
     * Holds the pending search delay; it is replaced after every text change and cancelled in
     * onDestroyView.
     */
    public Timer debounceTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ingredient_stock_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        adapter = new IngredientStockAdapter(
                ingredientStocks,
                new ListenerDispatcher2(0, this)
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);

        recyclerView.addItemDecoration(new DividerItemDecoration(
                context, 16));

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls page, and never during a search.
                if (dy > ZERO && !searching) {
                    firstVisible = layoutManager.getChildCount();
                    lastVisible = layoutManager.getItemCount();

                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Example: firstVisible 10 (child count) plus visibleItemCount 15 (first
                    // visible position) is 25, which reaches lastVisible 25, so the next page is
                    // requested.
                    if (hasMore
                            && (firstVisible + visibleItemCount) >= lastVisible) {
                        hasMore = false;
                        loadMore();
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(new RefreshListener(29, this));
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchIngredient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke cancels the pending delay, so only the last change within 300 ms
                // triggers a reload.
                if (debounceTimer != null) {
                    debounceTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                debounceTimer = new Timer();
                debounceTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer runs its task on its own thread, so the reload is posted to the
                        // main looper before it touches views.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // The view may have been unbound in the meantime, and unbind sets
                            // searchIngredient to null.
                            if (searchIngredient != null) {
                                loadIngredientStocks();
                            }
                        });
                    }
                }, 300);
            }
        });

        // The first load and the sync start as soon as the view exists.
        refreshWithSync();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // Throws ClassCastException if the host does not implement IngredientStockActionListener.
        actionListener = (IngredientStockActionListener) context;
    }

    @OnClick(R.id.sort_button)
    public void showSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);

        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // If a fragment tagged "dialog" already exists, no second dialog is opened.
        if (prev != null) {
            return;
        }

        ft.addToBackStack(null);
        androidx.fragment.app.DialogFragment dialog = StockSortDialogFragment.newInstance(page);
        // The result listener is tied to this fragment's lifecycle. The result replaces page, or
        // keeps it if the bundle lacks the key, and the list then reloads from index 0.
        getParentFragmentManager().setFragmentResultListener(
                "StockSortDialogFragment",
                this,
                (requestKey, result) -> {
                    page = result.getInt(StockSortDialogFragment.RESULT_BUNDLE_KEY, page);
                    loadIngredientStocks();
                }
        );

        dialog.show(ft, "dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from index 0 every time the fragment resumes.
        loadIngredientStocks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the pending search stops a reload from being posted after the views are gone.
        if (debounceTimer != null) {
            debounceTimer.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void refresh() {
        // Part of StockContainerRootFragment.RefreshableChild; it does nothing while the fragment
        // is not attached.
        if (!isAdded()) {
            return;
        }

        refreshWithSync();

        if (adapter != null) {
            reset();
        }
    }

    @Override
    public void reset() {
        if (adapter != null) {
            // Setting -1 clears the adapter's selected row before the full redraw.
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshWithSync() {
        // Needs the context from onAttach; while loading is true, further calls are ignored.
        if (!loading && context != null) {
            loading = true;

            if (swipeContainer != null) {
                swipeContainer.setRefreshing(true);
            }

            // Shows the stored data at once, without waiting for the sync to finish.
            loadIngredientStocks();

            SyncManager.startSyncDefault(
                    new SyncTableList(),
                    context,
                    coordinatorLayout,
                    new SyncManager.SyncCallback() {
                        @Override
                        public void onProgress(double percent) {
                        }

                        @Override
                        public void onTableSynced(String tableName, boolean outside) {
                            // Only the IngredientStock table, the one named in SyncTableList,
                            // triggers a reload during the sync.
                            if (tableName.equals("IngredientStock")) {
                                loadIngredientStocks();
                            }
                        }

                        @Override
                        public void onComplete() {
                            loadIngredientStocks();
                        }

                        @Override
                        public void onError() {
                            // A failed sync still reloads, so the list shows whatever the local
                            // database holds.
                            loadIngredientStocks();
                        }
                    },
                    true
            );
        }
    }

    @OnClick(R.id.create_ingredient_fab)
    public void openCreateIngredientForm() {
        AuthManager.validate(
                context,
                getChildFragmentManager(),
                new FormOptionList(),
                100,
                new FragmentCallbackHandler(26, this)
        );
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the TextWatcher, so the list reloads after the 300 ms delay.
        searchIngredient.setText("");
    }

    public void loadIngredientStocks() {
        // Reset before the attach check, so the index returns to 0 even when no load starts.
        pageIndex = ZERO;

        if (!isAdded()) {
            return;
        }

        // A full reload clears searching, which turns scroll paging back on.
        searching = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchIngredient);
        int page = pageIndex;

        // reload from the first page on the background executor
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, database, keyword, page, true, 11));
    }

    private void loadMore() {
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchIngredient);
        // Pre-increment: after a full reload pageIndex is 0, so the first loadMore asks for page
        // 1.
        int page = ++pageIndex;

        // fetch the next page on the background executor
        AppDatabase database = AppDatabase.getInstance(context);
        // Passes false where a full reload passes true.
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, database, keyword, page, false, 11));
    }

    /**
     * Implemented by the host activity, as the cast in onAttach requires.
     */
    public interface IngredientStockActionListener {
        void onStockItemSelected(String stockId, String title);

        void onStockItemRemoved(String stockId);
    }
}
