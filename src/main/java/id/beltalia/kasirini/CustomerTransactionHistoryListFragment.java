/*
 * Shows one customer's transactions as a paged, searchable list. onStart reads the customer id
 * from the "ID" argument and calls loadTransactions, which restarts at page 0 and hands a
 * ListLoaderTask to the disk-IO executor. Scrolling down near the end of the list increments page
 * and submits another task for that page. Each edit to the search box restarts a 300 ms timer,
 * whose task posts loadTransactions back to the main thread. page, canLoadMore, endReached and the
 * transactions list are state that these paths share with the loader tasks.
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


import id.beltalia.kasirini.adapter.CustomerTransactionAdapter;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import input.content.FragmentCallbackHandler;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Needs arguments to hold the customer id under "ID"; without them onStart loads nothing.
 */
public class CustomerTransactionHistoryListFragment extends Fragment {

    /**
     * Page index that every fresh search or reload starts from.
     */
    public static final int INITIAL_PAGE = 0;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    public Context context;
    /**
     * The adapter is built on this same list instance, so the field is final and never reassigned.
     */
    public final ArrayList<TransactionAndRelation> transactions = new ArrayList<>();
    public CustomerTransactionAdapter adapter;
    /**
     * Gate against overlapping page requests: the scroll listener sets it false before it submits
     * a task and will not submit again while it stays false.
     */
    public boolean canLoadMore = true;
    /**
     * When true, the scroll listener stops asking for more pages; loadTransactions sets it back to
     * false.
     */
    public boolean endReached = false;
    public int page = INITIAL_PAGE;
    /**
     * The scroll listener fills these: the first holds the laid-out child count and the second
     * holds the total item count.
     */
    public int lastVisiblePosition, firstVisiblePosition;
    /**
     * Replaced with a new Timer on every text change and cancelled on the next change, so only the
     * last keystroke's timer can fire.
     */
    public Timer searchTimer;
    /**
     * Bound to the main looper so timer callbacks, which run on the Timer's own thread, can touch
     * views.
     */
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    public Unbinder unbinder;

    /**
     * Restarts from the first page with the current trimmed search text. The search timer also
     * calls this, posted back to the main thread.
     */
    public final void loadTransactions() {
        // page is reset even when the fragment is not added and nothing is loaded.
        page = INITIAL_PAGE;
        if (!isAdded()) {
            return;
        }
        endReached = false;
        String query = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase db = AppDatabase.getInstance(context);
        // Passes true, where the scroll path passes false for the following pages.
        AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, db, query, page, true, 7));
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text fires the TextWatcher, so the full list reloads through the usual 300
        // ms delay.
        searchView.setText("");
    }

    public CustomerTransactionHistoryListFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // Runs on every onStart, so coming back to this fragment reloads from page 0.
        this.customerId = args.getString("ID");
        loadTransactions();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public String customerId;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_customer_transaction_history_list, container, false);
        // Keep the unbinder: onDestroyView calls it to release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Riwayat Transaksi Pelanggan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Navigation arrow acts like the system back button of the hosting activity.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // Row clicks are ignored.
        adapter = new CustomerTransactionAdapter(transactions, (view, position) -> { });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // If scrolling up, don't proceed.
                if (dy <= 0) {
                    return;
                }

                // If end already reached, don't proceed either.
                if (endReached) {
                    return;
                }

                // Get all the necessary variables to calculate the scroll position.
                firstVisiblePosition = layoutManager.getChildCount();
                lastVisiblePosition = layoutManager.getItemCount();
                final int visibleChildCount = layoutManager.findFirstVisibleItemPosition();

                if (canLoadMore && firstVisiblePosition + visibleChildCount >= lastVisiblePosition) {
                    // Cleared before the submit so that further scroll events cannot request the
                    // same page again.
                    canLoadMore = false;

                    String query = DateUtils.getTrimmedTextOrEmpty(searchView);
                    // Incremented before the task is built, so the task receives the new page
                    // number.
                    page++;
                    AppDatabase db = AppDatabase.getInstance(context);
                    AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(
                            CustomerTransactionHistoryListFragment.this, db, query, page, false, 7));
                }

            }
        });

        swipeContainer.setOnRefreshListener(new FragmentCallbackHandler(21, this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling also ends the previous Timer's thread, so a pending reload from an
                // earlier keystroke never runs.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }
            @Override
            public final void afterTextChanged(Editable s) {
                // Reload 300 ms after the last change
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        // loadTransactions reads searchView and calls isAdded, so it is posted to
                        // the main thread and not run on the timer thread.
                        searchHandler.post(CustomerTransactionHistoryListFragment.this::loadTransactions);
                    }
                }, 300);
            }
        });

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stop the timer and drop any posted reload before unbinding, or a late loadTransactions
        // would read searchView after unbind has set it to null.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        searchHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
