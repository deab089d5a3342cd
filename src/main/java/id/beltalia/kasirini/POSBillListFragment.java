/*
 * Shows the saved bills as a dialog with a searchable, paged list, which POSActivity opens and
 * which closes after a bill is picked. Loads run as FilterQueryTask jobs on the disk I/O executor:
 * page 0 on every reload and the next page when scrolling reaches the end. Meanwhile SyncManager
 * pulls the transaction tables and triggers a reload when done. An AutoRefreshTask reruns sync and
 * reload every 7 seconds between onStart and onStop; it pauses while the user is scrolled down and
 * resumes near the top. Picking a bill stores its id as the active transaction, tells the host
 * through BillOpenCallback, and pops the dialog off the back stack.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.UserSession;
import Util.CommonUtils;
import Util.DateUtils;
import Util.DividerItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.TransactionListAdapter;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import retrofit2.Call;

public class POSBillListFragment extends DialogFragment {
    /**
     * Page every fresh load starts from; later pages come from incrementing pageIndex.
     */
    public static final int INITIAL_PAGE = 0;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.search_view)
    public EditText searchView;
    @BindView(R.id.show_type)
    public TextView showType;
    public Context context;
    public Unbinder unbinder;
    /**
     * Backing list shared with billAdapter; openBill indexes into it by adapter position.
     */
    public final ArrayList<TransactionAndItem> transactions = new ArrayList<>();
    public TransactionListAdapter billAdapter;
    public TransactionAndItem activeTransaction;
    public BillOpenCallback listener;
    /**
     * This default is replaced by the stored preference in updateShowTypeLabel, which reads false
     * when nothing is stored.
     */
    public boolean showAllBills = true;
    /**
     * Set false when a next-page load is requested, so further scrolling asks for nothing more
     * until it is set true again.
     */
    public boolean hasMorePages = true;
    public boolean isLoading = false;
    public int pageIndex = 0;
    /**
     * Bound to the thread that builds the fragment (the main thread when POSActivity shows it), so
     * posts from timer threads and the refresh loop run there.
     */
    public final Handler handler = new Handler();
    public final AutoRefreshTask autoRefresh = new AutoRefreshTask();
    public int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * True while an AutoRefreshTask chain is scheduled; it keeps a second, parallel chain from
     * starting.
     */
    public boolean isAutoRefreshing;
    public Call billPrinter;

    public Timer searchTimer;

    /**
     * pageIndex is reset even when the fragment is detached, but the query is queued only while
     * the fragment is added, because it needs the context and the search view.
     */
    public final void reloadBills() {
        pageIndex = INITIAL_PAGE;
        if (!isAdded()) return;
        isLoading = false;
        final String strText = DateUtils.getTrimmedTextOrEmpty(searchView);
        // The flag is true here and false for the next-page request in the scroll listener.
        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(POSBillListFragment.this,
                AppDatabase.getInstance(context), strText, pageIndex, true, 9));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1,
                false, false, 16);

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pos_bill_list, container, false);

        // unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Daftar Nota Tersimpan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new listeners.NavigationClickListener2(16, this));
        billAdapter = new TransactionListAdapter(transactions,
                new CallbackRouter(11, POSBillListFragment.this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(billAdapter);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    if (isLoading)
                        return;
                    // Here firstVisibleItem takes the number of attached rows, and
                    // visibleItemCount the adapter position of the first visible row.
                    firstVisibleItem = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // Past position 1 the user has left the top of the list, so the periodic
                    // refresh stops instead of reloading page 0 under them.
                    if (visibleItemCount > 1) {
                        if (isAutoRefreshing) {
                            isAutoRefreshing = false;
                            handler.removeCallbacks(autoRefresh);
                        }

                    }
                    // Example: 6 attached rows, first visible position 4, 10 items in all; 6 + 4
                    // >= 10, so page pageIndex + 1 is queued.
                    if (hasMorePages && firstVisibleItem + visibleItemCount >= totalItemCount) {
                        hasMorePages = false;
                        final String strText = DateUtils.getTrimmedTextOrEmpty(searchView);
                        pageIndex = pageIndex + 1;
                        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(POSBillListFragment.this,
                                AppDatabase.getInstance(context), strText, pageIndex, false, 9));
                    }
                } else {
                    // Scrolling up
                    visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // Back within the first two rows (dy of 0 from a layout pass also lands here),
                    // the refresh chain restarts at once through a direct run.
                    if (visibleItemCount <= 1) {
                        if (!isAutoRefreshing) {
                            isAutoRefreshing = true;
                            autoRefresh.run();
                        }
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(new ListenerDispatcher3(8, this));
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search so only the last one fires.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Debounce the search: reload only after typing pauses
                Timer timer = new Timer();
                // A new Timer is made for every change, since a cancelled Timer cannot be
                // scheduled again.
                searchTimer = timer;

                // Example: typing three letters 100 ms apart cancels the first two timers, and one
                // reload runs 300 ms after the last letter.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        // Timer tasks run on the timer's own thread, so the reload is posted
                        // through handler to touch views and fields on handler's thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                pageIndex = INITIAL_PAGE;
                                reloadBills();
                            }
                        });
                    }
                }, 300);

            }
        });

        /*UI update*/
        updateShowTypeLabel();
        // The first sync starts with the view, so local rows appear right away and update when the
        // sync reports back.
        syncAndReload();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        WindowManager.LayoutParams params;
        // Phones get a full-width dialog and tablets the tablet_dialog_width_600 width; height
        // wraps the content either way. This is done in onResume, after the dialog window exists.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);

    }

    @Override
    public final void onStart() {
        super.onStart();

        Log.d("HALO", "START");
        // Together with the scroll listener's check, the flag prevents two refresh chains from
        // running at once.
        if (!isAutoRefreshing) {
            isAutoRefreshing = true;
            autoRefresh.run();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("HALO", "STOP");

        // Removing pending callbacks ends the chain, because AutoRefreshTask only reschedules
        // itself when it runs.
        if (isAutoRefreshing) {
            isAutoRefreshing = false;
            handler.removeCallbacks(autoRefresh);
        }
    }


    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchView.setText("");
    }

    @OnClick(R.id.show_type)
    public void showType() {
        showAllBills = !showAllBills;
        // apply updates the in-memory preferences at once, so updateShowTypeLabel below already
        // reads the new value before the disk write finishes.
        SharedPreferences.Editor pref = context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit();
        pref.putBoolean("POS_SHOW_ALL_BILL", showAllBills);
        pref.apply();
        updateShowTypeLabel();
        syncAndReload();
    }

    public final void updateShowTypeLabel() {
        // Reads the stored choice back into showAllBills, so the field and label match the
        // preference.
        showAllBills = context.getSharedPreferences("USER",
                Context.MODE_PRIVATE).getBoolean("POS_SHOW_ALL_BILL", false);
        if (showAllBills) {
            showType.setText("SEMUA");
        } else {
            showType.setText("PERANGKAT\nINI");
        }
    }

    public boolean isSyncing = false;

    public final void syncAndReload() {
        // While a sync is in flight only the local list is reloaded, so repeated refresh ticks
        // don't start overlapping syncs.
        if (isSyncing) {
            reloadBills();
            return;
        }
        isSyncing = true;
        if (swipeContainer != null)
            swipeContainer.setRefreshing(true);

        // Reloaded before syncing so local data shows at once.
        reloadBills();

        SyncManager.startSyncDefault(SyncManager.transactionTables, context,
                coordinatorLayout, new SyncManager.SyncCallback() {
                    @Override
                    public final void onProgress(double value) {
                    }

                    @Override
                    public final void onTableSynced(String tableName, boolean success) {
                        // Reported once, after the last table, so a new sync may start from
                        // then on.
                        isSyncing = false;

                        reloadBills();
                    }

                    @Override
                    public final void onError() {
                        // An error only releases the flag; the list keeps what the last reload
                        // found.
                        isSyncing = false;
                    }

                    @Override
                    public final void onComplete() {
                        isSyncing = false;

                    }
                }, false);
    }

    public final void hideProgress() {
        // May run after the dialog closes; once unbound, the progress field is null.
        if (!isAdded()) {
            return;
        }
        progress.setVisibility(View.GONE);
    }

    public final void openBill(int position) {
        // A position outside the list throws from ArrayList.get; a null entry is ignored.
        TransactionAndItem item = transactions.get(position);
        if (item == null) return;
        Transaction transaction = item.getTransaction();

        // The bill's id becomes the session's active transaction. Then the host refreshes its cart
        // (POSActivity routes onItemAdded to refreshCartView), and the dialog is removed by
        // popping the back-stack entry it was shown with.
        UserSession.setActiveTransaction(context, transaction.getId());
        listener.onItemAdded();
        FragmentManager fm = getParentFragmentManager();
        fm.popBackStack();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement BillOpenCallback; any other context makes this cast throw
        // ClassCastException.
        listener = (BillOpenCallback) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer keeps a pending search from posting a reload after the views are
        // unbound.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    public interface BillOpenCallback {
        void onItemAdded();
    }

    /**
     * Reposts itself 7000 ms after each run through handler, forming a loop that only
     * handler.removeCallbacks in onStop or the scroll listener ends.
     */
    public final class AutoRefreshTask implements Runnable {

        @Override
        public final void run() {
            try {
                syncAndReload();
            } finally {
                // In finally, so an exception from syncAndReload still schedules the next tick.
                handler.postDelayed(autoRefresh, 7000);
            }
        }
    }
}
