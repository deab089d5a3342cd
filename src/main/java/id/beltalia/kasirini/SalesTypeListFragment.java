/*
 * Shows a searchable, paged list of sales types. Each load runs as a ListLoaderTask on the disk
 * executor: loadSalesTypes asks for the first page with the trimmed search text, and the scroll
 * listener asks for the next page when the end is reached. refresh shows the spinner, loads local
 * data and starts a SalesType sync that reloads the list on every sync event. These paths share
 * the flags isLoading, hasMore and isRefreshing and the counter pageIndex. The host must implement
 * ListCallback.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.CommonUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.dispatch2.ActionDispatcher;

import id.beltalia.kasirini.adapter.SalesTypeAdapter;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SalesTypeListFragment extends Fragment implements ProductContainerRootFragment.RefreshableChild {

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.et_search_view) public EditText searchView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;

    public Context context;
    /**
     * The adapter is built over this same list instance, so the list is final and must be changed
     * in place, never replaced.
     */
    public final ArrayList<SalesType> salesTypes = new ArrayList<>();
    /**
     * Set by the scroll listener: firstVisibleItem holds the layout's child count and
     * lastVisibleItem its total item count.
     */
    public int firstVisibleItem, lastVisibleItem;
    /**
     * hasMore gates next-page loads and is set false whenever one is queued. isLoading blocks
     * paging, and isRefreshing stops overlapping refresh calls.
     */
    public boolean isRefreshing = false, hasMore = true, isLoading = false;
    public ListCallback listener;
    public SalesTypeAdapter adapter;
    public Unbinder unbinder;
    /**
     * The page last requested. loadSalesTypes resets it to 0, and each next-page load increments
     * it first.
     */
    public int pageIndex = 0;
    public Timer searchTimer;

    public static final int DEFAULT_OFFSET = 0;

    public SalesTypeListFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_sales_type_list, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The adapter receives the shared list together with an ActionDispatcher bound to this
        // fragment.
        adapter = new SalesTypeAdapter(salesTypes, new ActionDispatcher(15, this));

        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView rv, int dx, int dy) {
                // Only downward scrolls can page, and only while no load is in flight.
                if (dy > 0 && !isLoading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    if (hasMore) {
                        // Near the end when the child count plus the first visible position
                        // reaches the item count. For example, with 10 children, first visible
                        // position 40 and 50 items, 10 + 40 >= 50 queues a load.
                        if ((firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                            // Cleared before queuing, so later scroll events do not queue the same
                            // page again.
                            hasMore = false;
                            String value = DateUtils.getTrimmedTextOrEmpty(searchView);
                            // Pre-increment: after a reset to 0, the first extra request is for
                            // page 1.
                            int page = ++pageIndex;
                            AppDatabase mDb = AppDatabase.getInstance(context);
                            AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(SalesTypeListFragment.this, mDb, value, page, false, 19));
                        }
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(this::refresh);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the pending search, so only the last change within 300 ms
                // triggers a load; typing "abc" quickly produces a single load.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A fresh Timer is created each time, since a cancelled Timer cannot schedule
                // again.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread, so the load is posted to the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> loadSalesTypes());
                    }
                }, 300);
            }
        });

        // The first load and sync start as soon as the view exists.
        refresh();

        return v;
    }

    @OnClick(R.id.bt_cancel_search)
    public void cancelSearch() {
        searchView.setText("");
    }

    @OnClick(R.id.bt_add)
    public void openCreateCategoryForm() {
        // Passes the add action to AuthManager.validate with the child fragment manager, the
        // one-code ProductCodeList and a CategoryResultCallback bound to this fragment. Nothing
        // opens here directly.
        AuthManager.validate(context, this.getChildFragmentManager(), new ProductCodeList(), 100, new CategoryResultCallback(0, this));
    }

    @Override
    public final void onChildRefresh() {
        // Skipped while detached, because loading needs the context and the views.
        if (!isAdded()) {
            return;
        }
        refresh();

        if (adapter != null) {
            // Setting -1 clears the adapter's selection, and notifyDataSetChanged redraws the
            // rows.
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onListReset() {
        if (adapter != null) {
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement ListCallback, otherwise this cast throws on attach.
        listener = (ListCallback) context;
    }

    public final void loadSalesTypes() {
        // Reset before the isAdded check, so paging restarts even when no load follows.
        pageIndex = 0;

        if (!isAdded()) {
            return;
        }

        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);

        // Clears the loading flag so that scroll paging is not blocked after a fresh load.
        isLoading = false;

        AppDatabase mDb = AppDatabase.getInstance(context);
        // Passes offset 0 and flag true, whereas the scroll listener passes the page number and
        // false.
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, mDb, keyword, DEFAULT_OFFSET, true, 19));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending search so it cannot fire after the views are unbound.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    public final void refresh() {
        // Later calls return at once for as long as isRefreshing stays true.
        if (isRefreshing) {
            return;
        }

        isRefreshing = true;

        // The null check covers calls made while the views are unbound.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }

        // Shows stored data right away instead of waiting for the sync to finish.
        loadSalesTypes();

        // Completion, errors and each synced table all trigger a reload, so the list reflects
        // whatever has reached the database; progress updates are ignored.
        SyncManager.startSyncDefault(new EntityNameList(), this.context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double percentage) {}

            @Override
            public void onComplete() {
                loadSalesTypes();
            }

            @Override
            public void onError() {
                loadSalesTypes();
            }

            @Override
            public void onTableSynced(String tableName, boolean success) {
                loadSalesTypes();
            }
        }, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the first page on every resume, for example when coming back from another
        // screen.
        loadSalesTypes();
    }

    public interface ListCallback {
        void onCategoryChosen(String categoryId, String categoryName);

        void onCategoryCleared(String mode);

        /** Opens an empty create form for the list named by source ("SalesType"). */
        default void onDataChanged(String source) {
            onCategoryCleared(source);
        }
    }
}
