/*
 * Shows a searchable, paged employee list in a RecyclerView whose adapter reads the shared
 * employees list. Every load runs as a ListLoaderTask on the disk executor and is given the
 * trimmed search text and a page number; loadEmployees passes page 0 with true, and the scroll
 * path passes the next page with false. Typing restarts a 300 ms Timer, and when it fires it posts
 * loadEmployees to the main thread. syncEmployees loads at once and loads again when SyncManager
 * completes, fails or reports the Employee table. The host context must implement
 * EmployeeListListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.CommonUtils;
import Util.DialogCallback;
import Util.DispatchListener;
import Util.DividerItemDecoration;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import app.eventstore.CallbackRouter;

import id.beltalia.kasirini.adapter.EmployeeAdapter;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class EmployeeListFragment extends Fragment
        implements EmployeeContainerRootFragment.Refreshable {
    /**
     * loadEmployees resets currentPage to this value, so a new search or reload starts counting
     * pages again from it.
     */
    public static final int DEFAULT_PAGE = 0;

    public Context context;
    public Unbinder unbinder;

    public EmployeeListListener listener;

    public EmployeeAdapter adapter;
    /**
     * This list is handed to the adapter in onCreateView and is final, so the adapter always sees
     * this same instance and its contents must be changed in place rather than replaced.
     */
    public final ArrayList<Employee> employees = new ArrayList<>();

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;

    /**
     * At most one pending search load: each text change cancels it, and onDestroyView cancels it
     * too.
     */
    public Timer searchTimer;

    public int visibleItemCount, totalItemCount;
    /**
     * isSyncing stops syncEmployees from starting a second run; hasMore gates scroll paging; while
     * isLoadingMore is true, scroll events are ignored, and loadEmployees sets it back to false.
     */
    public boolean isSyncing = false, hasMore = true, isLoadingMore = false;
    public int currentPage = DEFAULT_PAGE;

    public interface EmployeeListListener {
        void onEmployeeSelected(String id, String type);
        void onEmployeeRemoved(String employeeCode);
    }

    @OnClick(R.id.create_employee_fab)
    public void openCreateEmployeeForm() {
        // The form is not opened directly: it goes through AuthManager.validate with the child
        // fragment manager, the InitialEmployeeCodes list and a DialogCallback bound to this
        // fragment.
        AuthManager.validate(context, getChildFragmentManager(), new InitialEmployeeCodes(), 100, new DialogCallback(21, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException when the host does not implement EmployeeListListener.
        listener = (EmployeeListListener) context;
        Log.d("NNPNOTICE", "attach view");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("NNPNOTICE", "create view");
        View rootView = inflater.inflate(R.layout.fragment_employee_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // A new adapter is built for each view, but it wraps the same employees list, so loaded
        // rows outlive view recreation.
        adapter = new EmployeeAdapter(employees, new CallbackRouter(28, this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive only on downward scrolls, so scrolling up never triggers paging.
                if (dy > 0 && !isLoadingMore) {
                    Log.d("NNPNOTICE", "scroll");
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // Example: with 10 children laid out, first visible position 42 and 52 items
                    // in total, 10 + 42 = 52 >= 52, so the next page is requested.
                    if (hasMore && ((visibleItemCount + firstVisibleItem) >= totalItemCount)) {
                        // hasMore is cleared before the task is queued, so further scroll events
                        // cannot queue the same page again.
                        hasMore = false;
                        // load the next page and append it to the list
                        String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment: the first append after a reload from page 0 asks for page
                        // 1.
                        int page = ++currentPage;
                        AppExecutors.getInstance().diskIO.execute(
                                new ListLoaderTask(
                                        EmployeeListFragment.this, AppDatabase.getInstance(context), query, page, false, 9));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(new DispatchListener(26, this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling here means only the last edit in any 300 ms window leads to a load.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("NNPNOTICE", "text edited");
                // A fresh Timer is needed for each edit, because a java.util.Timer cannot schedule
                // again once it has been cancelled.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own background thread, so the load is posted to
                        // the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> loadEmployees());
                    }
                }, 300);
            }
        });

        // Each newly created view starts a sync, and onResume loads the list again as well.
        syncEmployees();
        return rootView;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Setting empty text fires the TextWatcher, so clearing the search reloads the unfiltered
        // list after 300 ms.
        searchView.setText("");
    }

    @Override
    public void reset() {
        if (adapter != null) {
            // A selectedPosition of -1 clears the adapter's selection, and notifyDataSetChanged
            // redraws every row to match.
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
            if (isAdded()) {
                isResumed();
            }
        }
    }

    @Override
    public void refresh() {
        // When the fragment is not added, nothing happens. Otherwise it syncs, which is skipped if
        // a sync is already running, and clears the selection.
        if (!isAdded()) return;

        syncEmployees();
        if (adapter != null) {
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
            if (isAdded()) {
                isResumed();
            }
        }
    }

    public void loadEmployees() {
        // The page counter is reset before the isAdded check, so it returns to DEFAULT_PAGE even
        // when no load is queued.
        currentPage = DEFAULT_PAGE;
        if (!isAdded()) return;

        isLoadingMore = false;
        String query = DateUtils.getTrimmedTextOrEmpty(searchView);
        int page = currentPage;
        AppExecutors.getInstance().diskIO.execute(
                new ListLoaderTask(
                        this, AppDatabase.getInstance(context), query, page, true, 9));
    }

    public void syncEmployees() {
        // A second call while isSyncing is true returns at once, without loading or syncing.
        if (isSyncing) return;
        isSyncing = true;

        Log.d("NNPNOTICE", "getdata");

        // swipeContainer is null once the views have been unbound.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        // Loads what the database already holds before SyncManager starts; the callbacks below
        // load again as results arrive.
        loadEmployees();
        SyncManager.startSyncDefault(SyncManager.employeeTables, context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onComplete() {
                loadEmployees();
            }

            @Override
            public void onProgress(double progress) {

            }

            @Override
            public void onTableSynced(String tableName, boolean status) {
                // Reloads only for the Employee table; any other table reported from
                // employeeTables is ignored here.
                if (tableName.equals("Employee")) {
                    loadEmployees();
                    Log.d("NNPNOTICE", "ONFINISH");
                }
            }

            @Override
            public void onError() {
                loadEmployees();
            }
        }, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("NNPNOTICE", "start view");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("NNPNOTICE", "resume");
        // Every resume reloads the list from page DEFAULT_PAGE with the current search text.
        loadEmployees();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before unbinding, so a pending search cannot post a load after
        // the views are gone.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
        Log.d("NNPNOTICE", "destroy view");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("NNPNOTICE", "detach view");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("NNPNOTICE", "destroy");
    }
}
