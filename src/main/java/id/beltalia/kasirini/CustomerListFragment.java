/*
 * Shows a searchable, paged list of customers and hands the host to CustomerPickListener. A load
 * resets to page 0 and posts a ListLoadTask with the trimmed search text to the disk I/O executor.
 * Scrolling down to the end posts the next page, and typing reloads after a 300 ms pause.
 * syncCustomers shows the refresh spinner, reloads, and starts a Customer sync that reloads again
 * after each table, on completion and on error. The page, hasMore, isSearching and loading fields
 * carry this state between the scroll listener, the loaders and the sync.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.AuthManager;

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

import input.content.FragmentCallbackHandler;

import app.eventstore.CallbackRouter;

import id.beltalia.kasirini.adapter.CustomerAdapter;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CustomerListFragment extends Fragment implements CustomerContainerRootFragment.Refreshable {
    /**
     * The page index that every fresh load restarts from.
     */
    public static final int INITIAL_PAGE = 0;
    public final ArrayList<Customer> customers = new ArrayList<>();
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_view)
    public EditText searchView;
    @BindView(R.id.empty_view)
    public View emptyView;
    public CustomerPickListener listener;
    public CustomerAdapter adapter;
    public Unbinder unbinder;
    public Context context;
    /**
     * Checked by the scroll listener to skip paging; loadCustomers sets it back to false.
     */
    public boolean isSearching = false;
    public Timer searchTimer;
    public int page = INITIAL_PAGE;
    /**
     * Guards syncCustomers: while it is true, a new refresh or sync request returns at once.
     */
    public boolean loading = false;
    /**
     * Cleared before each next-page request, so a burst of scroll events queues only one page
     * load.
     */
    public boolean hasMore = true;
    public int firstVisibleItem;
    public int lastVisibleItem;

    public CustomerListFragment() {
    }

    @Override
    public void reset() {
        // Clears the selection by setting the selected position to -1 and redrawing the list.
        if (adapter != null) {
            adapter.selectedPosition = -1;
            adapter.notifyChanged();
        }
    }

    public void loadCustomers() {
        // The page resets before the isAdded check, so even a detached fragment starts again at
        // page 0.
        page = INITIAL_PAGE;

        // Reached from timers, sync callbacks and lifecycle methods; it returns early when
        // detached, because the load needs the bound search field and the context.
        if (!isAdded()) {
            return;
        }

        isSearching = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        int newPage = page;

        AppDatabase mDb = AppDatabase.getInstance(context);
        // Passes true here, where the scroll listener passes false for the pages after the first.
        AppExecutors.getInstance().diskIO.execute(new ListLoadTask(this, mDb, keyword, newPage,
                true, 5));
    }

    public void syncCustomers() {
        // Drops repeated requests while loading is true, so swipe refreshes do not start
        // overlapping syncs.
        if (loading) {
            return;
        }
        loading = true;
        // Null-checked because unbinding the view clears the swipe container.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        loadCustomers();

        // Every callback except onProgress reloads page 0, so the list is read again after each
        // synced table, on completion and on error.
        SyncManager.startSyncDefault(new DefaultTypeList(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double progress) {

            }

            @Override
            public void onTableSynced(String tableName, boolean hasMore) {
                loadCustomers();
            }

            @Override
            public void onComplete() {
                loadCustomers();

            }

            @Override
            public void onError() {
                loadCustomers();
            }
        }, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_customer_list, container, false);
        unbinder = ButterKnife.bind(this, root);
        adapter = new CustomerAdapter(customers, new CallbackRouter(25, this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger paging.
                if (dy > 0) {
                    if (isSearching) {
                        return;
                    }
                    // The next three values are, in order, the child count, the total item count
                    // and the first visible position; for example, 10 children shown from position
                    // 30 of 40 items give 10 + 30 >= 40, so the next page loads.
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    if (hasMore && (firstVisibleItem + visibleItemCount >= lastVisibleItem)) {
                        hasMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // page is incremented before the task captures it, so the first load
                        // triggered by scrolling asks for page 1.
                        int newPage = ++page;
                        AppDatabase mDb = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new ListLoadTask(CustomerListFragment.this, mDb, keyword, newPage,
                                false, 5));
                    }
                }
            }
        });
        // Pull-to-refresh runs the full sync, not only a local reload.
        swipeContainer.setOnRefreshListener(this::syncCustomers);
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
                // Cancelling the pending timer on every keystroke means only the last edit of a
                // burst leads to a reload.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit schedules a fresh 300 ms timer; for example, three letters typed 100
                // ms apart cause a single reload, 300 ms after the last one.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Hands the reload to the main thread; loadCustomers() returns early if
                        // the fragment has been detached.
                        new Handler(Looper.getMainLooper()).post(() -> loadCustomers());
                    }
                }, 300);
            }
        });
        // The first sync starts as soon as the view is built.
        syncCustomers();

        return root;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the text watcher, which reloads the unfiltered list after the
        // delay.
        searchView.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The host activity must implement CustomerPickListener, or this cast throws.
        this.listener = (CustomerPickListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search timer from firing after the views are released.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 each time the fragment resumes.
        loadCustomers();
    }

    @OnClick(R.id.create_customer_fab)
    public void openCreateCategoryForm() {
        AuthManager.validate(context, getChildFragmentManager(), new DefaultCodeList(), 100, new FragmentCallbackHandler(20, this));
    }

    @Override
    public void refresh() {
        // Skipped when detached; otherwise it runs a full sync and clears the selection.
        if (!isAdded()) {
            return;
        }
        syncCustomers();
        if (adapter != null) {
            adapter.selectedPosition = -1;
            adapter.notifyChanged();
        }
    }

    public interface CustomerPickListener {
        void onItemSelected(String tableName, String itemId);

        void onItemAdded(String tableName);
    }
}
