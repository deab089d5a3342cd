/*
 * Shows promo records in a RecyclerView, with search, pull-to-refresh and loading by page.
 * loadPromos and the scroll listener each queue a SearchLoadTask on the disk executor; the task
 * gets the fragment, the trimmed search text and a page number. Typing in the search box restarts
 * a 300 ms timer so only the last edit triggers loadPromos, and swiping down calls it directly.
 * Row taps and the add button report to the host through Callbacks, which onAttach requires the
 * host to implement.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.PromoFixedPriceAdapter;
import id.beltalia.kasirini.model.relation.PromoFixedPriceAndRelation;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PromoBuyGetListFragment extends Fragment {
    public static final int INITIAL_PAGE = 0;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.search_view)
    public EditText searchView;

    /**
     * Read from the STATUS argument in onCreate; it stays 0 when no arguments were given.
     */
    public int status;
    /**
     * Page number for the next query; loadPromos sets it back to INITIAL_PAGE and each scroll load
     * adds one.
     */
    public int page;
    /**
     * Starts true, and a scroll load sets it false; scrolling queues no further pages until
     * something sets it true again.
     */
    public boolean canLoadMore;
    /**
     * Despite their names, these hold the child count and the total item count stored by the
     * scroll listener.
     */
    public int firstVisibleItem, lastVisibleItem;
    public Context context;
    public Callbacks listener;
    public PromoFixedPriceAdapter adapter;
    public Timer searchTimer;
    public Unbinder unbinder;
    /**
     * The adapter is given this same list, and row clicks index into it by position, so it must
     * match what the adapter shows.
     */
    public final ArrayList<PromoFixedPriceAndRelation> promos = new ArrayList<>();

    public PromoBuyGetListFragment() {
        canLoadMore = true;
        page = INITIAL_PAGE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("STATUS");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_promo_buy_get_list, container, false);
        unbinder = ButterKnife.bind(this, root);

        // The click maps the row position to that record's id for the host.
        adapter = new PromoFixedPriceAdapter(promos, (v, position) -> {
            listener.onPromoSelected(promos.get(position).getId());
        });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // context was set in onAttach, which runs before onCreateView.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only downward scrolls can trigger loading.
                if (dy > 0) {
                    firstVisibleItem = ((LinearLayoutManager) layoutManager).getChildCount();
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).getItemCount();
                    int visibleItemCount = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                    // The end of the list is on screen when the child count plus the first visible
                    // position reaches the total. For example, 10 children starting at position 40
                    // of 50 items gives 50 >= 50, so the next page loads.
                    if (canLoadMore && (firstVisibleItem + visibleItemCount >= lastVisibleItem)) {
                        // Cleared before queuing, so scroll events that arrive while this page
                        // loads do not queue it again.
                        canLoadMore = false;
                        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // page is raised before the task is built, so the task gets the new
                        // number; for example, page 0 becomes 1.
                        page++;

                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO
                                .execute(new SearchLoadTask(PromoBuyGetListFragment.this, db, keyword, page, 1));
                    }
                }
            }
        });

        // A refresh swipe reloads from the first page with the current search text.
        swipeContainer.setOnRefreshListener(this::loadPromos);
        // Configure the refreshing colors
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
                // Cancelling here, before afterTextChanged starts a new timer, leaves only the
                // newest timer alive, so typing three letters quickly runs one search.
                if (searchTimer != null) searchTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches 300 ms after the last edit. TimerTask runs on the Timer's own thread,
                // so the search is posted to the main thread.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> loadPromos());
                    }
                }, 300);
            }
        });

        // Shows the spinner for the first load; loadPromos posts the task that hides it again.
        if (swipeContainer != null) swipeContainer.setRefreshing(true);
        loadPromos();

        return root;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text passes through the watcher, so the full list reloads after the same
        // 300 ms delay.
        searchView.setText("");
    }

    /**
     * Resets to the first page before the attach check. The spinner change is posted to the main
     * thread.
     */
    public void loadPromos() {
        page = INITIAL_PAGE;
        // isAdded is false once the fragment has left its activity, which stops a late timer post
        // from querying after that point.
        if (!isAdded()) return;
        // The spinner is turned off as soon as the query is queued, not when the query finishes.
        AppExecutors.getInstance().mainThread.execute(() -> {
            if (swipeContainer != null) swipeContainer.setRefreshing(false);
        });
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase db = AppDatabase.getInstance(context);
        // The same task type serves the first page and later pages; only the page number differs,
        // and here it is 0.
        AppExecutors.getInstance().diskIO
                .execute(new SearchLoadTask(PromoBuyGetListFragment.this, db, keyword, page, 1));
    }

    @OnClick(R.id.create_promo_fab)
    public void openPromoForm() {
        // Only forwards to the host, which decides what to open.
        listener.onAddPromo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any pending search so none fires once the views are unbound below.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host does not implement Callbacks.
        listener = (Callbacks) context;
    }


    public interface Callbacks {
        void onPromoSelected(String pritoId);

        void onAddPromo();

        /** Name used by the row click (ListenerDispatcher3 kind 19). */
        default void onPromoClick(String pritoId) {
            // Does the same as onPromoSelected unless the host overrides it.
            onPromoSelected(pritoId);
        }
    }
}
