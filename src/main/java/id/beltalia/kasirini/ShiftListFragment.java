/*
 * Shows a paged, pull-to-refresh list of shifts and passes start-shift, detail and row actions to
 * the host activity. onAttach saves the context and casts the host to ShiftListCallback;
 * onCreateView binds the views, sets up the toolbar and RecyclerView, and calls refreshData.
 * Loading runs ReportLoadTask2 on the disk executor: loadShifts starts again at page 0, while the
 * scroll listener calls loadMoreData for the next page once the end of the list is reached.
 * refreshData also starts a sync of the shift tables and reloads page 0 after each synced table,
 * on completion and on error.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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

import id.beltalia.kasirini.adapter.ShiftAdapter;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.sync.SyncManager;

import app.dispatch2.ActionDispatcher;

import java.util.ArrayList;

public class ShiftListFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.shift_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.shift_start)
    public Button shiftStart;
    @BindView(R.id.tv_employee_name)
    public TextView tvEmployeeName;
    @BindView(R.id.tv_date)
    public TextView tvShiftStartAt;
    @BindView(R.id.tv_show_type)
    TextView showType;
    @BindView(R.id.coordinator_container)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.shift_detail)
    public Button shiftDetail;
    @BindView(R.id.empty_view)
    public View emptyView;
    /**
     * Flipped by changeShowType; it decides which label showType displays.
     */
    public boolean showAllShifts = false;
    public ShiftAdapter adapter;
    /**
     * The same list instance is passed to ShiftAdapter in onCreateView.
     */
    public final ArrayList<ShiftEmployee> shiftEmployees = new ArrayList<>();
    public Context context;
    public ShiftListCallback callback;
    /**
     * Set to false just before loadMoreData, so one scroll does not request the same page twice.
     */
    public boolean canLoadMore = true;
    public boolean isLoading = false;
    /**
     * Page last requested: INITIAL_PAGE after loadShifts, then one more for each loadMoreData
     * call.
     */
    public int page = 0;
    /**
     * Scratch values written by the scroll listener; see there for what each one actually holds.
     */
    public int firstVisiblePosition, lastVisiblePosition;
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_shift_list, container, false);
        // Views must be bound here, before the toolbar, list and swipe container below are used,
        // and before onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, result);
        toolbar.setTitle(getResources().getString(R.string.shift));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.inflateMenu(R.menu.setting);
        toolbar.setOnMenuItemClickListener(new kd.FragmentCallbacks(this, 18));
        toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        adapter = new ShiftAdapter(shiftEmployees, new ActionDispatcher(24, this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // context comes from onAttach, which runs before onCreateView.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Paging is checked only while scrolling down (dy > 0) and when no load is marked
                // as running.
                if (dy > 0) {
                    if (!isLoading) {
                        // Despite the names, firstVisiblePosition gets the child count,
                        // lastVisiblePosition the item count, and visibleItemCount the first
                        // visible position.
                        firstVisiblePosition = layoutManager.getChildCount();
                        lastVisiblePosition = layoutManager.getItemCount();
                        int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                        if (canLoadMore) {
                            // The end is reached when child count plus first visible position is
                            // at least the item count, e.g. 8 children starting at position 42 of
                            // 50 items gives 50 >= 50 and loads the next page.
                            if (firstVisiblePosition + visibleItemCount >= lastVisiblePosition) {
                                canLoadMore = false;
                                loadMoreData();
                            }
                        }
                    }
                }
            }
        });
        swipeContainer.setOnRefreshListener(() -> refreshData());
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Fills page 0 right away and starts a sync; the label below follows showAllShifts as it
        // stands when the view is created.
        refreshData();
        if (showAllShifts) {
            showType.setText("SEMUA");
        } else {
            showType.setText("PERANGKAT\nINI");
        }
        return result;
    }

    public void refreshData() {
        // The null check covers calls made while the views are not bound.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        // The local data loads first, so the list shows before the sync reports back.
        loadShifts();
        // Each sync callback except onProgress reloads page 0, so the list follows each synced
        // table, the end of the sync, and a failed sync alike.
        SyncManager.startSyncDefault(SyncManager.shiftTables, context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onComplete() {
                loadShifts();
            }

            @Override
            public void onProgress(double globalProgress) {

            }

            @Override
            public void onTableSynced(String tableName, boolean hasRemainingTables) {
                loadShifts();
            }

            @Override
            public void onError() {
                loadShifts();
            }
        }, true);
    }

    @OnClick(R.id.show_type)
    public void changeShowType() {
        // The label is updated, and the list is then reloaded from page 0 after the toggle.
        showAllShifts = !showAllShifts;
        if (showAllShifts) {
            showType.setText("SEMUA");
        } else {
            showType.setText("PERANGKAT\nINI");
        }
        loadShifts();
    }

    public void loadShifts() {
        // page is reset even if the fragment is not added, so a later loadMoreData starts from
        // page 1.
        page = INITIAL_PAGE;
        // Returns without loading when the fragment is not attached, such as when a sync callback
        // arrives after it has been removed.
        if (!isAdded()) return;
        isLoading = false;
        int currentPage = page;
        AppDatabase database = AppDatabase.getInstance(context);
        // first page replaces the current list (ReportLoadTask2's default kind, then
        // RefreshDataRunnable on the main thread)
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this, database, currentPage, true, 22));
    }

    private void loadMoreData() {
        page = page + 1;
        // The page number is copied so the task keeps the value it was started with even if page
        // changes before it runs.
        int currentPage = page;
        AppDatabase database = AppDatabase.getInstance(context);
        // further pages are appended to the list
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this, database, currentPage, false, 22));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must implement ShiftListCallback, or this cast throws
        // ClassCastException.
        callback = (ShiftListCallback) context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; refreshData's null check on swipeContainer depends on this.
        unbinder.unbind();
    }

    @OnClick(R.id.shift_start)
    public void openShiftStartForm() {
        callback.onStartShiftRequested();
    }

    @OnClick(R.id.shift_detail)
    public void openShiftDetail() {
        callback.onShiftDetailRequested();
    }

    /**
     * Implemented by the host activity, as the cast in onAttach requires; the default methods
     * route the extra names used by this screen onto the four abstract methods.
     */
    public interface ShiftListCallback {
        void onStartShiftRequested();

        /** Opens the detail of the active shift. */
        void showCurrentShiftDetail();

        /** Opens the detail of the shift with this id. */
        void onEmployeeSelected(String shiftId);

        /** Remembers the id of the active shift. */
        void employeeSelected(String shiftId);

        /**
         * The detail button opens the detail of the active shift through this default.
         */
        default void onShiftDetailRequested() {
            showCurrentShiftDetail();
        }

        /** Name used by the row click (ActionDispatcher kind 24). */
        default void onShiftSelected(String shiftId) {
            onEmployeeSelected(shiftId);
        }

        /** Name used when the list is loaded (RefreshDataRunnable). */
        default void setActiveShiftId(String shiftId) {
            employeeSelected(shiftId);
        }
    }

}
