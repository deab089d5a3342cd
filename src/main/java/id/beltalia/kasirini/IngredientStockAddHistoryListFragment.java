/*
 * Shows the stock-addition history for one ingredient stock, whose id comes from the "ID" argument
 * in onStart. Each start calls startSync, which shows the refresh spinner, reloads from the local
 * database and starts a sync whose callbacks reload again. Loading always goes through
 * ListLoadTask on the diskIO executor. reloadItems restarts at page 0, and downward scrolling near
 * the end of the list queues the next page. Typing in the search box reloads only once edits pause
 * for 300 ms. The items list, page, hasMore and loading flags are shared between these paths and
 * the tasks they queue.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CallbackRunner;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.MenuClickListener;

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

import app.callbacks.CallbackDispatcher;

import id.beltalia.kasirini.adapter.IngredientStockAddHistoryAdapter;
import id.beltalia.kasirini.model.relation.IngredientStockAddAndRelation;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class IngredientStockAddHistoryListFragment extends Fragment {
    public static final int classInit = 0;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.search_view)
    public EditText searchView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;

    public IngredientStockAddHistoryAdapter adapter;
    public Context context;
    public Unbinder unbinder;
    /**
     * The same list instance is given to the adapter, so it is changed in place and never
     * replaced.
     */
    public final ArrayList<IngredientStockAddAndRelation> items = new ArrayList<>();
    public static final int INITIAL_PAGE = 0;
    /**
     * As assigned in onScrolled, this holds the layout manager's child count and
     * lastVisiblePosition holds its item count. isEndOfList compares the two.
     */
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    /**
     * Cleared when a next page is queued, which blocks further page loads from the scroll
     * listener. Nothing in this class sets it back to true.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * reloadItems resets this to 0, and each scroll load increments it before use.
     */
    public int page = 0;

    public String ingredientStockId;
    /**
     * A new Timer is made per edit. It is cancelled on the next text change and in onDestroyView.
     */
    public Timer searchTimer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * page is reset before the isAdded check, so even a call on a detached fragment resets paging.
     * lastQueryLength then reads that 0, and the true flag differs from the false passed by the
     * scroll path.
     */
    void reloadItems() {
        page = 0;
        // Reloads also arrive from the search Timer and from sync callbacks, which may fire after
        // the fragment has left its host.
        if (!isAdded()) return;
        loading = false;
        final String queryString = DateUtils.getTrimmedTextOrEmpty(searchView);
        final int lastQueryLength = this.page;
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoadTask(this, database, queryString, lastQueryLength, true, 6));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ingredient_stock_add_history_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Riwayat Penambahan Stok Bahan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new CallbackRunner(24, this));
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(15, this));

        adapter = new IngredientStockAddHistoryAdapter(items, new CallbackDispatcher(9));
        // Orientation 1 is vertical, and false keeps the normal item order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(mLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls with no load in progress can trigger paging.
                if (dy > 0 && !loading) {
                    firstVisiblePosition = mLayoutManager.getChildCount();
                    lastVisiblePosition = mLayoutManager.getItemCount();
                    int visibleItemCount = mLayoutManager.findFirstVisibleItemPosition();
                    // Example: with a child count of 8, a first visible position of 12 and 20
                    // items, 8 + 12 >= 20, so page 1 is queued after a reload.
                    if (isEndOfList(visibleItemCount) && hasMore) {
                        hasMore = false;

                        final String queryString = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // Pre-increment, so the first scroll load after a reload asks for page 1
                        // rather than page 0 again.
                        final int newPage = ++page;
                        AppDatabase database = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new ListLoadTask(IngredientStockAddHistoryListFragment.this, database, queryString, newPage, false, 6));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(new MenuClickListener(28, this));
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
                // Each keystroke cancels the pending reload, so fast typing of "ab" leads to a
                // single reload.
                if (searchTimer != null) searchTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchTimer = new Timer();
                // reload once typing has paused for a moment
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so the reload is posted to the
                        // main looper before it reads searchView and fragment state.
                        new Handler(Looper.getMainLooper()).post(() -> reloadItems());
                    }
                }, 300);

            }
        });

        return view;
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Setting empty text runs the search watcher, which reloads with an empty query after the
        // delay.
        searchView.setText("");
    }

    private boolean isEndOfList(int it) {
        return firstVisiblePosition + it >= lastVisiblePosition;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle receivedBundle = getArguments();
        if (receivedBundle != null) {
            ingredientStockId = receivedBundle.getString("ID");
            // Runs on every start, so each return to this screen reloads and syncs again.
            startSync();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search reload from firing after the view is gone.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    public void startSync() {
        // Null-checked because the view may not be bound when this is called.
        if (swipeContainer != null) swipeContainer.setRefreshing(true);
        // Shows local data at once, before any sync callback arrives.
        reloadItems();
        SyncManager.startSyncDefault(new SyncTableNames(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public void onProgress(double progress) {

            }

            @Override
            public void onTableSynced(String table, boolean isLastTable) {
                // Each synced table, an error and completion all trigger a fresh reload from page
                // 0. Progress updates are ignored.
                IngredientStockAddHistoryListFragment.this.reloadItems();
            }

            @Override
            public void onError() {
               IngredientStockAddHistoryListFragment.this.reloadItems();
            }

            @Override
            public void onComplete() {
               IngredientStockAddHistoryListFragment.this.reloadItems();
            }
        }, true);
    }
}
