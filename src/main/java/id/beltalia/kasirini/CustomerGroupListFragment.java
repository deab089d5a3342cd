/*
 * Searchable, paged list of customer groups loaded from the local database and refreshed by a
 * sync. Each load is a ListLoaderTask on the disk executor. loadCustomerGroups requests page 0
 * with the flag true, while scrolling near the end requests the next page with false. Typing in
 * the search field schedules a load 300 ms after the last change. syncCustomerGroups turns on the
 * spinner, loads once, then reloads after each synced table, on completion and on error. The add
 * button goes through AuthManager.validate before the host is told to open the create form.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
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

import input.content.FragmentCallbackHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.CustomerGroupAdapter;
import id.beltalia.kasirini.model.CustomerGroup;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CustomerGroupListFragment extends Fragment implements CustomerContainerRootFragment.Refreshable {
    public static final int DEFAULT_POSITION = 0;

    public interface ListCallback {
        void onItemSelected(String groupId, String groupName);
        void onItemAdded(String groupId);
    }

    public Context context;
    public ListCallback listener;

    /**
     * The adapter is built on this very list, so the loaded rows reach the adapter through it.
     */
    public final ArrayList<CustomerGroup> customerGroups = new ArrayList<>();
    public boolean isRefreshing = false;
    /**
     * Pending search delay; it is cancelled on each text change and in onDestroyView.
     */
    public Timer searchTimer;
    /**
     * Cleared as soon as a next-page load is queued, so later scrolls queue nothing until it is
     * set true again.
     */
    public boolean hasMorePages = true;
    /**
     * Page last requested: loadCustomerGroups resets it to 0 and each next-page request adds one.
     */
    public int pageIndex = 0;
    /**
     * While true, scrolling requests no pages; loadCustomerGroups sets it back to false.
     */
    public boolean isLoadingPaused = false;
    public int totalItemCount;
    public int firstVisiblePosition;

    // Layout bindings
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View emptyView;
    @BindView(R.id.et_search)
    public EditText searchView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    public Unbinder unbinder;

    public CustomerGroupAdapter adapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (ListCallback) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_group_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        adapter = new CustomerGroupAdapter(customerGroups, new CustomerGroupAdapter.CustomerGroupClickListener() {
            @Override
            public CustomerGroupListFragment getFragment() {
                return CustomerGroupListFragment.this;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        Util.CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger the next page.
                if (dy > 0 && !isLoadingPaused) {
                    // Here firstVisiblePosition holds the laid-out child count and
                    // visibleItemCount holds the first visible position. Their sum reaches the
                    // item count when the last row is on screen: for example, 10 children from
                    // position 20 with 30 items gives 20 + 10 >= 30, which requests the next page.
                    firstVisiblePosition = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    if (hasMorePages && (firstVisiblePosition + visibleItemCount) >= totalItemCount) {
                        // Cleared before the load is queued, so further scroll events in the
                        // meantime queue no duplicate page.
                        hasMorePages = false;
                        // The next page uses the current search text, so it matches the rows
                        // already shown.
                        String searchQuery = DateUtils.getTrimmedTextOrEmpty(searchView);
                        pageIndex++;
                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(CustomerGroupListFragment.this, db, searchQuery, pageIndex, false, 6));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(new FragmentCallbackHandler(18, this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the pending timer. For example, when "a", "b" and "c" are
                // typed less than 300 ms apart, only the timer set after "c" fires.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cancelled java.util.Timer cannot schedule again, so each change gets a new
                // one.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's own background thread, so the load is posted
                        // to the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> loadCustomerGroups());
                    }
                }, 300);
            }
        });

        // A sync starts every time the view is created.
        syncCustomerGroups();

        return view;
    }

    @Override
    public final void refresh() {
        // Skipped when the fragment is not added. Otherwise it syncs and clears the highlighted
        // row.
        if (!isAdded()) return;
        syncCustomerGroups();
        if (adapter != null) {
            adapter.selectedPosition = RecyclerView.NO_POSITION;
            adapter.notifyDataChanged();
        }
    }

    @Override
    public final void reset() {
        if (adapter != null) {
            adapter.selectedPosition = RecyclerView.NO_POSITION;
            adapter.notifyDataChanged();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelled so that a pending search cannot run loadCustomerGroups after the view is torn
        // down.
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
        unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads from page 0 whenever the screen resumes, for example after returning from the
        // form.
        loadCustomerGroups();
    }

    // Event handlers

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // The TextWatcher sees this change and schedules a reload with an empty query.
        searchView.setText("");
    }

    @OnClick(R.id.add_button)
    public void openCreateCategoryForm() {
        ArrayList<String> requiredCodes = new CategoryCodeList();
        // The callback passes the type name "CustomerGroup" to the host's onItemAdded.
        AuthManager.validate(context, getChildFragmentManager(), requiredCodes, 100, (accessCode, granted) -> listener.onItemAdded("CustomerGroup"));
    }

    // Data loading methods

    public final void syncCustomerGroups() {
        // While a sync is marked as running, further calls return at once.
        if (isRefreshing) return;
        isRefreshing = true;
        // The spinner is set only when the view exists, because swipeContainer can be null without
        // a bound view.
        if (swipeContainer != null) swipeContainer.setRefreshing(true);
        loadCustomerGroups();
        // The type-name list holds only "CustomerGroup".
        SyncManager.startSyncDefault(new TypeNameList(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double progress) {}

            @Override
            public void onTableSynced(String tableName, boolean isLastTable) {
                // Reloading after each table shows synced rows before the whole sync ends.
                loadCustomerGroups();
            }

            @Override
            public void onComplete() {
                loadCustomerGroups();
            }

            @Override
            public void onError() {
                loadCustomerGroups();
            }
        }, true);
    }

    public final void loadCustomerGroups() {
        // pageIndex is reset even when the fragment is not added.
        pageIndex = 0;
        if (!isAdded()) return;
        isLoadingPaused = false;
        String searchQuery = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, db, searchQuery, pageIndex, true, 6));
    }
}
