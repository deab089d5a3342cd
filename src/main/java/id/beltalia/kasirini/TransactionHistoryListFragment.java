/*
 * Shows a paged, searchable list of transactions and keeps it in step with a background sync.
 * onCreateView binds the views through ButterKnife and sets up the adapter, a scroll listener that
 * requests the next page, pull-to-refresh and a delayed search watcher, then calls refreshAll.
 * Every full reload goes through reloadList, which restarts at page 0 and queues a ListLoadTask on
 * the disk executor via loadTransactions. The fields pageIndex, hasMorePages and isLoading gate
 * the scroll listener's page requests. The filter and sort dialogs report back through fragment
 * result listeners registered when each dialog opens.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch2.ActionDispatcher;
import app.dispatch2.NavigationClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.TransactionHistoryAdapter;
import id.beltalia.kasirini.sync.SyncManager;
import id.beltalia.kasirini.model.relation.TransactionAndItem;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import kd.FragmentCallbacks;

public class TransactionHistoryListFragment extends Fragment {
    /**
     * Static, so the chosen sort order is shared by every instance and outlives a recreated
     * fragment in the same process. It is passed to the sort dialog as SORT_TYPE.
     */
    public static int sortType = 1;
    public TransactionHistoryAdapter adapter;
    public Context context;
    /**
     * onScrolled stores the number of attached child views here, not a position. lastVisibleItem
     * receives the adapter's total item count.
     */
    public int firstVisibleItem;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.filter_applied)
    public View filterApplied;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.search_transaction)
    public EditText searchTransaction;
    @BindView(R.id.show_type)
    TextView showType;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public Unbinder unbinder;
    public int lastVisibleItem;
    /**
     * The current date filter. A null bound is sent to the filter dialog as 0.
     */
    public LocalDate startDate  = null;
    public LocalDate endDate    = null;
    /**
     * Toggled by changeShowType. Its value also picks the text of the show-type label.
     */
    public boolean showAllDevices = false;

    public TransactionSelectionListener listener;
    /**
     * final, so this same instance is the one given to the adapter in onCreateView.
     */
    public final ArrayList<TransactionAndItem> transactions = new ArrayList<>();
    /**
     * The scroll listener clears this before it requests a page. Further page requests are then
     * blocked until it is set true again.
     */
    public boolean hasMorePages = true;
    public  boolean isLoading    = false;
    /**
     * The page last requested. reloadList resets it to 0, and each scroll-triggered load
     * pre-increments it, so the first extra page is 1.
     */
    public int     pageIndex    = 0;
    /**
     * The pending search timer. It is replaced on every text change and cancelled in
     * onDestroyView.
     */
    public Timer searchTimer;

    /**
     * Also wired by the view binding's ShowTypeListener. It flips the scope, sets the same label
     * text onCreateView would, and reloads from page 0.
     */
    @OnClick(R.id.show_type)
    public void changeShowType() {
        showAllDevices = !showAllDevices;
        showType.setText(showAllDevices ? "SEMUA" : "PERANGKAT\nINI");
        reloadList();
    }

    /**
     * Clearing the text runs the search TextWatcher, so the list reloads 300 ms later, as with any
     * other edit.
     */
    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchTransaction.setText("");
    }

    /**
     * Shows the spinner, reloads from local data at once, and then starts a sync of the
     * transaction tables. The list reloads again when TransactionPaymentMethod is synced, when the
     * sync completes and when it fails.
     */
    public final void refreshAll() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeContainer;
        // Guards against the views being unbound, since swipeContainer is nulled by unbind.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        reloadList();
        SyncManager.startSyncDefault(SyncManager.transactionTables, this.context, this.coordinatorLayout, new SyncManager.SyncCallback() {
            @Override // id.beltalia.kasirini.sync.SyncManager.SyncCallback
            public void onTableSynced(String tableName, boolean hasMore) {
                // Only this table triggers a reload during the sync. Other tables wait for
                // onComplete.
                if (tableName.equals("TransactionPaymentMethod")) {
                    reloadList();
                }
            }

            @Override // id.beltalia.kasirini.sync.SyncManager.SyncCallback
            public void onProgress(double percent) {
            }

            @Override // id.beltalia.kasirini.sync.SyncManager.SyncCallback
            public void onComplete() {
                reloadList();
            }

            @Override // id.beltalia.kasirini.sync.SyncManager.SyncCallback
            public void onError() {
                reloadList();
            }
        }, true);
    }

    /**
     * Keeps the query off the main thread by queuing a ListLoadTask with the fragment, database,
     * search text, page and reset flag on the disk-I/O executor. showReset is true when called
     * from reloadList and false when the scroll listener appends the next page.
     */
    public final void loadTransactions(String text, boolean showReset, int pageIndex) {
        Log.d("HALO HIS", "urut 1");
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoadTask(
            this,
            db,
            text,
            pageIndex,
            showReset,
            11
        ));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_history_list, container, false);
        // Binding must happen before any @BindView field is touched below. The returned Unbinder
        // is released in onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);

        this.toolbar.setTitle("Riwayat Penjualan");

        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 22));

        this.adapter = new TransactionHistoryAdapter(this.transactions, new ActionDispatcher(29, this));
        TextView textView = this.showType;
        textView.setText(this.showAllDevices ? "SEMUA" : "PERANGKAT\nINI");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        this.recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(this.recyclerView);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this.context, 16));
        this.recyclerView.setAdapter(this.adapter);

        // Loads the next page once the list is scrolled down to its end
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                int childCount;
                // i2 is the vertical scroll delta, so only downward scrolls made while no load is
                // flagged can request a page.
                if (i2 > 0 && !TransactionHistoryListFragment.this.isLoading) {
                    TransactionHistoryListFragment.this.firstVisibleItem = layoutManager.getChildCount();
                    TransactionHistoryListFragment.this.lastVisibleItem = layoutManager.getItemCount();
                    childCount = layoutManager.findFirstVisibleItemPosition();
                    // Requests a page when the visible children plus the first visible position
                    // reach the item count. For example, 8 children, first position 12 and 20
                    // items give 8 + 12 = 20 >= 20, which loads the next page.
                    if (TransactionHistoryListFragment.this.hasMorePages && TransactionHistoryListFragment.this.firstVisibleItem + childCount >= TransactionHistoryListFragment.this.lastVisibleItem) {
                        // Cleared before the request, so later scroll events in the same gesture
                        // do not ask for the same page again.
                        TransactionHistoryListFragment.this.hasMorePages = false;
                        TransactionHistoryListFragment transactionHistoryListFragment = TransactionHistoryListFragment.this;
                        transactionHistoryListFragment.loadTransactions(DateUtils.getTrimmedTextOrEmpty(transactionHistoryListFragment.searchTransaction), false, ++TransactionHistoryListFragment.this.pageIndex);
                    }
                }
            }
        });

        // The same callback class also serves as the sort dialog's result listener in
        // openSortDialog.
        this.swipeContainer.setOnRefreshListener(new TransactionHistoryListCallback(this));
        this.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        this.searchTransaction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling the old Timer drops its unrun task and ends its thread before
                // afterTextChanged starts a new one.
                if (TransactionHistoryListFragment.this.searchTimer != null) {
                    TransactionHistoryListFragment.this.searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TimerTask.run executes on the timer's own thread and posts the reload to the main
                // thread. With the 300 ms delay, fast typing causes one reload after the last
                // keystroke instead of one per character.
                TransactionHistoryListFragment.this.searchTimer = new Timer();
                TransactionHistoryListFragment.this.searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // reloadList reads the EditText and checks isAdded, so it must run on the
                        // main thread rather than on the timer thread.
                        new Handler(Looper.getMainLooper()).post(() -> TransactionHistoryListFragment.this.reloadList());
                    }
                }, 300L);
            }
        });
        // Runs on every view creation, so coming back to this screen both reloads the list and
        // starts a sync.
        refreshAll();
        return view;
    }

    /**
     * Returns early when any fragment tagged dialog exists in the parent manager, so repeated
     * clicks cannot stack dialogs. The transaction is created before that check but is committed
     * only by show.
     */
    @OnClick(R.id.filter_button)
    public void openFilterDialog() {
        FragmentManager beginTransaction = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction beginTransaction2 = CommonUtils.createTransaction(beginTransaction, beginTransaction);
        Fragment findFragmentByTag = getParentFragmentManager().findFragmentByTag("dialog");
        if (findFragmentByTag != null) {
            return;
        }
        beginTransaction2.addToBackStack(null);

        LocalDate startDate = this.startDate;
        LocalDate endDate   = this.endDate;

        TransactionHistoryFilterDialogFragment TransactionHistoryFilterDialogFragment = new TransactionHistoryFilterDialogFragment();
        Bundle bundle = new Bundle();

        // Null dates are sent as 0. Otherwise the value is the epoch day, so 1970-01-11 becomes
        // 10.
        long startDateInt = (startDate == null) ? 0 : startDate.toEpochDay();
        long endDateInt   = (endDate == null) ? 0 : endDate.toEpochDay();

        bundle.putLong("START_DATE", startDateInt);
        bundle.putLong("END_DATE", endDateInt);

        TransactionHistoryFilterDialogFragment.setArguments(bundle);
        // Registered with this fragment as lifecycle owner. It replaces any earlier listener for
        // the same key, so reopening the dialog does not add a second handler.
        getParentFragmentManager().setFragmentResultListener("TransactionHistoryFilterDialogFragment", this, new FragmentCallbacks(this, 21));
        TransactionHistoryFilterDialogFragment.show(beginTransaction2, "dialog");
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager beginTransaction = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction beginTransaction2 = CommonUtils.createTransaction(beginTransaction, beginTransaction);
        Fragment findFragmentByTag = getParentFragmentManager().findFragmentByTag("dialog");
        if (findFragmentByTag != null) {
            return;
        }
        beginTransaction2.addToBackStack(null);
        int i = TransactionHistoryListFragment.sortType;

        TransactionHistorySortDialogFragment TransactionHistorySortDialogFragment = new TransactionHistorySortDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog receives the current static sort order under SORT_TYPE.
        bundle.putInt("SORT_TYPE", i);
        TransactionHistorySortDialogFragment.setArguments(bundle);
        getParentFragmentManager().setFragmentResultListener("TransactionHistorySortDialogFragment", this, new TransactionHistoryListCallback(this));
        TransactionHistorySortDialogFragment.show(beginTransaction2, "dialog");
    }

    /**
     * Resets paging and requests page 0 with the reset flag. pageIndex is zeroed even when the
     * fragment is not added, but then no load is queued.
     */
    public final void reloadList() {
        this.pageIndex = 0;

        if (!isAdded()) {
            return;
        }

        // Clearing the flag lets the scroll listener's isLoading check pass again after this
        // reload.
        this.isLoading = false;
        this.loadTransactions(DateUtils.getTrimmedTextOrEmpty(this.searchTransaction), true, this.pageIndex);
    }

    /**
     * Keeps the context for the database and sync calls. The cast throws ClassCastException unless
     * the host implements TransactionSelectionListener.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.listener = (TransactionSelectionListener) context;
    }

    /**
     * Cancels the search timer first, so it cannot post a reload against views that unbind is
     * about to null.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.searchTimer != null) {
            this.searchTimer.cancel();
        }
        this.unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Must be implemented by the host context, which onAttach enforces. onItemSelected receives
     * the uuNumber of the chosen transaction.
     */
    public interface TransactionSelectionListener {
        void onItemSelected(String uuNumber);
    }
}
