/*
 * Shows a searchable, pageable list of units. onCreateView binds the layout, wires the toolbar,
 * list, pull-to-refresh and search box, then loads page 0 and starts a sync. Full reloads go
 * through loadUnits, which resets page to 0 and hands the trimmed search text to a PagedQueryTask
 * on the disk executor with the flag true. Scrolling to the end instead bumps page and queues the
 * next page with the flag false. Typing is debounced by a Timer, and the refresh gesture and sync
 * callbacks feed back into loadUnits, while canLoadMore and isRequestPending gate paging.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DividerItemDecoration;
import Util.CommonUtils;
import id.beltalia.kasirini.adapter.UnitListAdapter;
import id.beltalia.kasirini.sync.SyncManager;

import kd.FragmentCallbacks;

import app.dispatch2.NavigationClickListener;

import android.content.Context;
import android.content.res.Configuration;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.Unit;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class UnitListFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    public Context context;
    public UnitListAdapter adapter;
    /**
     * Backing list handed to UnitListAdapter in onCreateView; the same instance is kept for the
     * fragment's life, so filling it changes what the adapter shows.
     */
    public final ArrayList<Unit> units = new ArrayList<>();
    /**
     * Gate for end-of-list paging: the scroll listener clears it as soon as it queues a page, so
     * later scroll events skip loading while it stays false.
     */
    public boolean canLoadMore = true;
    /**
     * While true, the scroll listener returns before measuring anything; loadUnits resets it to
     * false.
     */
    public boolean isRequestPending = false;
    /**
     * Page index last requested: loadUnits sets it back to 0, and each end-of-list load adds 1
     * before passing it to PagedQueryTask.
     */
    public int page = 0;
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    public Unbinder unbinder;
    /**
     * Debounce timer for the search box; it is replaced on every edit and cancelled on the next
     * edit and in onDestroyView.
     */
    public Timer searchTimer;

    // The container Activity must implement this interface so the frag can deliver messages
    public interface OnUnitActionListener {

        void onUnitSelected(String unitId);
        void onCreateUnitRequested();
    }

    public OnUnitActionListener listener;

    // Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
    public UnitListFragment() {
    }

    /**
     * Stores the context for database and decoration use and casts it to OnUnitActionListener, so
     * attaching to a host that does not implement the interface throws ClassCastException here.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // This makes sure that the container activity has implemented the callback interface.
        listener = (OnUnitActionListener) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unit_list, container, false);
        // Binding must come before the toolbar and list calls below, because those fields are null
        // until ButterKnife fills them; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Satuan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new FragmentCallbacks(this, 23));
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 23));

        adapter = new UnitListAdapter(units, new UnitVoucherListener(this));
        // Configuration.ORIENTATION_PORTRAIT has the value 1, the same as RecyclerView.VERTICAL,
        // so this gives a vertical, non-reversed list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), Configuration.ORIENTATION_PORTRAIT, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(dy > 0) { //check for scroll down
                    // A pending request stops the check here, so one scroll gesture does not stack
                    // queries.
                    if(isRequestPending) {
                        return;
                    }
                    firstVisiblePosition = layoutManager.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    if(canLoadMore) {
                        // True once the last item is on screen: child count plus first visible
                        // position reaches the item count. For example, 10 attached views starting
                        // at position 30 of 40 items gives 10 + 30 >= 40, so the next page loads.
                        if(firstVisiblePosition + visibleItemCount >= lastVisiblePosition) {
                            // Cleared before queuing, so the many onScrolled calls of one fling
                            // issue a single page request.
                            canLoadMore = false;

                            String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                            // Advanced before the task is built, so after a fresh load (page 0)
                            // the first scroll-triggered request asks for page 1.
                            page += 1;
                            AppDatabase database = AppDatabase.getInstance(context);
                            // Runs the query on the disk executor, off the main thread; the false
                            // flag distinguishes this call from loadUnits, which passes true.
                            AppExecutors.getInstance().diskIO.execute(new PagedQueryTask(UnitListFragment.this, database, query, page, false, 16));
                        }
                    }
                }
            }
        });
        swipeContainer.setOnRefreshListener(this::refreshData);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any keystroke cancels the pending search, so only the last edit in a burst
                // reaches loadUnits.
                if(searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // java.util.Timer runs the task on its own thread, so loadUnits is posted to the
                // main thread.
                searchTimer = new Timer();
                // Example: three letters typed 100 ms apart cancel two timers, and a single load
                // runs 300 ms after the third letter.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> loadUnits());
                    }
                }, 300);
            }
        });

        // Runs on every onCreateView, so each new view starts with a fresh local query and sync.
        refreshData();
        return view;
    }

    public final void loadUnits() {
        // Reset before the isAdded check, so even a skipped call leaves paging at page 0.
        page = 0;

        // Calls that arrive while the fragment is not added to an activity, such as a late
        // debounced search, stop here.
        if(!isAdded()) {
            return;
        }
        isRequestPending = false;

        String query = DateUtils.getTrimmedTextOrEmpty(searchView);
        int startPage = page;
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new PagedQueryTask(this, database, query, startPage, true, 16));
    }

    @OnClick(R.id.create_unit_fab)
    public void openCreateUnitForm() {
        listener.onCreateUnitRequested();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Shows the refresh spinner, queries local data at once, then syncs the one table named in
     * UnitNameList. It reloads after each synced table, on completion and on error, so the list
     * shows whatever the sync left; progress updates are ignored.
     */
    public final void refreshData() {
        // Null once the view is unbound; the spinner call is then skipped, but the load and sync
        // still run.
        if(swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        loadUnits();

        UnitNameList tables = new UnitNameList();
        SyncManager.startSyncDefault(tables, context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onTableSynced(String tableName, boolean replaceData) {
                loadUnits();
            }

            @Override
            public void onProgress(double progress) {
            }

            @Override
            public void onComplete() {
                loadUnits();
            }

            @Override
            public void onError() {
                loadUnits();
            }
        }, true);
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchView.setText("");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels a search that has not fired yet and ends the Timer's thread.
        if(searchTimer != null) {
            searchTimer.cancel();
        }
        // Nulls every bound view, so later code must not touch them; a second call throws.
        unbinder.unbind();
    }
}
