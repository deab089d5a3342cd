/*
 * Shows a searchable, paged list of point rewards with pull-to-refresh. onCreateView wires the
 * toolbar, adapter, scroll paging, swipe refresh and a delayed search, then calls refresh. Every
 * reload path ends in a FilterQueryTask run on the disk executor, given this fragment, the current
 * trimmed search text and a page number. loadRewards asks for page 0 with true as its flag, while
 * the scroll listener asks for the next page with false. pageIndex, canLoadMore and
 * loadingInProgress are shared between these paths, and onAttach must run before onCreateView
 * because the divider, database lookups and sync use the context it stores.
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

import id.beltalia.kasirini.adapter.PointRewardAdapter;
import id.beltalia.kasirini.model.PointReward;
import id.beltalia.kasirini.sync.SyncManager;


import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PointRewardListFragment extends Fragment {

    public static final int defaultOffset = 0;
    /**
     * Page number of the last requested page; loadRewards sets it back to 0 and each
     * scroll-triggered load increments it first.
     */
    public int pageIndex = 0;
    public PointRewardAdapter adapter;
    public final ArrayList<PointReward> items = new ArrayList<>();
    /** The same list under the name the loaders and the row click use. */
    public final ArrayList<PointReward> rewards = items;
    public Timer searchTimer;
    public Unbinder unbinder;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.search_view) public EditText searchView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    /**
     * Gates scroll paging: the scroll listener clears it before queuing a page, so further scroll
     * events at the end of the list do not queue the same page again.
     */
    public boolean canLoadMore = true;
    /**
     * Scroll paging is skipped while this is true; loadRewards clears it.
     */
    public boolean loadingInProgress = false;
    public int firstVisiblePosition, lastVisiblePosition;

    /**
     * Host activity, cast in onAttach; receives add requests and chosen reward IDs.
     */
    public PointRewardListCallbacks listener;
    public Context context;

    public interface PointRewardListCallbacks {
        void onAddRequested();
        void onRewardChosen(String rewardID);

        /** Name used by the row click (CallbackRouter kind 18). */
        default void onRewardSelected(String rewardID) {
            onRewardChosen(rewardID);
        }
    }

    public PointRewardListFragment() {}

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_point_reward_list, container, false);
        unbinder = ButterKnife.bind(this, root);

        toolbar.setTitle("Hadiah Poin");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new ListenerDispatcher2(24, this));
        // The back arrow delegates to the activity's back handling, so the host decides what
        // leaving this screen does.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // The adapter holds the same list the fragment exposes as rewards; row clicks go through
        // the router to the callbacks.
        adapter = new PointRewardAdapter(this.items, new CallbackRouter(18, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // Uses the context stored by onAttach.
        recyclerView.addItemDecoration(new DividerItemDecoration(this.context, 16));
        recyclerView.setAdapter(this.adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls with no load in progress are checked.
                if (dy > 0 && !loadingInProgress) {
                    // The end test adds getChildCount to findFirstVisibleItemPosition and compares
                    // with getItemCount: with 10 rows on screen starting at position 20 of 30
                    // items, 10 + 20 >= 30 requests the next page.
                    firstVisiblePosition = layoutManager.getChildCount();
                    int allVisibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    lastVisiblePosition = layoutManager.getItemCount();
                    // Load the next page once the end of the list is reached
                    if (canLoadMore && firstVisiblePosition + allVisibleItemCount >= lastVisiblePosition) {
                        canLoadMore = false;
                        String searchKey = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // The counter is advanced before the query, so the first scroll load asks
                        // for page 1 after loadRewards asked for page 0.
                        int page = ++pageIndex;
                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(
                                new FilterQueryTask(PointRewardListFragment.this, db, searchKey, page, false, 12));
                    }
                }
            }
        });

        swipeContainer.setOnRefreshListener(new ListenerDispatcher3(13, this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search, so typing abc quickly runs one
                // search, 300 ms after the last letter.
                if (searchTimer != null) searchTimer.cancel();
            }
            @Override public void afterTextChanged(Editable s) {
                // A cancelled Timer cannot schedule again, so each edit needs a new one.
                // Its task runs on that Timer's thread, so loadRewards is posted to the main thread.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override public void run() { new Handler(Looper.getMainLooper()).post(() -> loadRewards()); }
                }, 300);
            }
        });

        // Shows the spinner, runs the first load and starts a sync.
        refresh();
        return root;
    }

    /**
     * Restarts the list from page 0 with the current search text; once the fragment is detached it
     * only resets the page counter, which covers timer and sync callbacks that arrive late.
     */
    public final void loadRewards() {
        pageIndex = 0;
        if (!isAdded()) return;

        loadingInProgress = false;

        final String searchKey = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FilterQueryTask(this, db, searchKey, pageIndex, true, 12));
    }

    public final void refresh() {
        // The null check covers calls made before the views are bound or after unbind.
        if (swipeContainer != null) swipeContainer.setRefreshing(true);

        loadRewards();
        // Each sync callback, including progress and error, requeries page 0 so the list is read
        // from the database again after every sync step.
        SyncManager.startSyncDefault(new PointRewardTableNames(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override public void onProgress(double progress) { loadRewards(); }
            @Override public void onError() { loadRewards(); }
            @Override public void onTableSynced(String tableName, boolean success) { loadRewards(); }
            @Override public void onComplete() { loadRewards(); }
        }, true);
    }

    /**
     * Clearing the text fires the watcher, which schedules a reload with an empty search.
     */
    @OnClick(R.id.cancel_search)
    public void cancelSearch() { searchView.setText(""); }

    /**
     * Bound to the floating add button; needs onAttach to have set listener.
     */
    @OnClick(R.id.create_point_reward_fab)
    public void openCreateCategoryForm() { listener.onAddRequested(); }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement PointRewardListCallbacks, otherwise this cast throws
        // ClassCastException.
        this.listener = (PointRewardListCallbacks) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer stops a queued search from posting a reload after the views are
        // unbound.
        if (searchTimer != null) searchTimer.cancel();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
