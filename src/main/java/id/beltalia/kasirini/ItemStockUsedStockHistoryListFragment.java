/*
 * Shows a paged, searchable history of stock usage for the item whose id arrives in the "ID"
 * argument. Each load runs a DAO query on the disk executor, then switches to the UI thread to
 * replace or append adapter rows, toggle the list and empty view, and update the loading and
 * canLoadMore flags. A full reload from page 0 comes from onStart, pull-to-refresh, search typing
 * and every sync callback, while scrolling down fetches the next page. Views come from the
 * ButterKnife binding made in onCreateView and are nulled in onDestroyView, so background results
 * check them before touching them.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import app.eventstore.AppInitCallbacks;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DividerItemDecoration;
import Util.CommonUtils;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ItemStockUsageAdapter;
import id.beltalia.kasirini.model.relation.ItemStockUsageAndRelation;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ItemStockUsedStockHistoryListFragment extends Fragment {
  /**
   * Despite the names, these hold the layout manager's child count and item count from the last
   * downward scroll, not positions.
   */
  public int firstVisible;
  public int lastVisible;
  /**
   * Zero-based index of the last requested page; every full reload resets it to 0 and the scroll
   * listener advances it.
   */
  public int page = DEFAULT_VALUE;
  public String itemId;
  public static final int DEFAULT_VALUE = 0;
  public Context context;
  public Unbinder unbinder;
  /**
   * Pending debounce timer for search typing; it is replaced on each edit and cancelled when the
   * view is destroyed.
   */
  public Timer searchTimer;
  /**
   * This list is passed to the adapter, and the list and empty view visibility is read from it
   * after each load.
   */
  public final ArrayList<ItemStockUsageAndRelation> items = new ArrayList<>();
  public ItemStockUsageAdapter adapter;

  /**
   * canLoadMore turns false once a page comes back empty and stays so until a full reload returns
   * rows; while loading is true the scroll listener ignores scrolls.
   */
  public boolean canLoadMore = true, loading = false;

  @BindView(R.id.empty_view) public View emptyView;
  @BindView(R.id.recycler_view) public RecyclerView recyclerView;
  @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
  @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.search_view) public EditText searchView;
  @BindView(R.id.toolbar) public Toolbar toolbar;

  /**
   * Clearing the text fires the TextWatcher, so the list reloads unfiltered after the 300 ms
   * debounce.
   */
  @OnClick(R.id.cancel_search)
  public void cancelSearch() {
    searchView.setText("");
  }

  /**
   * Without arguments no item id is set and nothing is loaded.
   */
  @Override
  public void onStart() {
    super.onStart();
    Bundle args = getArguments();
    if (args != null) {
      this.itemId = args.getString("ID");
      refresh();
    }
  }

  /**
   * Reloads from page 0 with the trimmed search text. page is reset before the isAdded check, so
   * even a detached fragment loses its paging position.
   */
  public final void details() {
    page = DEFAULT_VALUE;
    if (!isAdded()) {
      return;
    }
    loading = false;
    String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
    int page = this.page;
    AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(loadPage(db, keyword, page, true));
  }

  // Loads one page of usage history; reset replaces the shown list instead of appending to it.
  private Runnable loadPage(AppDatabase db, String keyword, int page, boolean reset) {
    // Runs on the disk executor because the query blocks; only the view updates go back to the UI
    // thread.
    return () -> {
      List<ItemStockUsageAndRelation> stockUsages = db.itemStockUsageDao()
        .all(keyword, page, this.itemId);
      FragmentActivity activity = getActivity();
      // A fragment that is no longer attached has no activity to post to, so the result is
      // dropped.
      if (activity == null) {
        return;
      }
      activity.runOnUiThread(() -> {
        // recyclerView is null after unbind, which means the view was destroyed while the query
        // ran.
        if (recyclerView == null) {
          return;
        }
        if (reset) {
          adapter.updateAll(stockUsages);
        } else {
          adapter.addAll(stockUsages);
        }
        recyclerView.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        if (swipeContainer != null) {
          swipeContainer.setRefreshing(false);
        }
        loading = false;
        // An empty result ends paging. For example, if page 2 returns no rows, further scrolls
        // request nothing until a reset load returns rows.
        canLoadMore = !stockUsages.isEmpty();
      });
    };
  }

  /**
   * Shows the spinner and loads local rows at once. It then syncs the tables listed in SyncTables
   * and reloads page 0 when the sync completes, after each synced table and on error, so the list
   * shows whatever reached the database.
   */
  public final void refresh() {
    if (swipeContainer != null) {
      swipeContainer.setRefreshing(true);
    }
    details();
    SyncManager.startSyncDefault(new SyncTables(), context, coordinatorLayout,
      new SyncManager.SyncCallback() {
        @Override
        public void onProgress(double percentage) {
        }

        @Override
        public void onComplete() {
          details();
        }

        @Override
        public void onTableSynced(String tableName, boolean synced) {
          details();
        }

        @Override
        public void onError() {
          details();
        }
      }, true);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Stored for AppDatabase lookups and the divider decoration; onAttach runs before onCreateView
    // and onStart use it.
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_item_stock_add_stock_history_list, container,
      false);
    // Binding fills toolbar, recyclerView and the other view fields, so it must come before any of
    // them is used below.
    unbinder = ButterKnife.bind(this, view);
    toolbar.setTitle("Riwayat Penggunaan Item");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.inflateMenu(R.menu.help);
    // Menu clicks are reported as not handled.
    toolbar.setOnMenuItemClickListener(item -> false);
    toolbar.setNavigationOnClickListener((v)->{
      requireActivity().onBackPressed();
    });

    adapter = new ItemStockUsageAdapter(items, new AppInitCallbacks(6));
    // Orientation 1 is vertical, and the layout is not reversed.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls, where dy is positive, can trigger paging.
        if (dy > 0) {
          if (loading) return;
          firstVisible = layoutManager.getChildCount();
          lastVisible = layoutManager.getItemCount();
          int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
          // Loads when the child count plus the first visible position reaches the item count. For
          // example, with 10 items, 4 children and first visible position 6, 4 + 6 >= 10, so the
          // next page is requested.
          if (canLoadMore && (firstVisible + visibleItemCount >= lastVisible)) {
            // Cleared before the query so further scroll events can't request another page; the
            // load result sets it again.
            canLoadMore = false;
            String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
            // page advances before the load, so a page that returns nothing still counts as
            // requested.
            int nextPage = ++page;
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(loadPage(db, keyword, nextPage, false));
          }
        }
      }
    });
    swipeContainer.setOnRefreshListener(this::refresh);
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
        // Each keystroke cancels the pending timer, so a burst of typing causes one reload.
        if (searchTimer != null) {
          searchTimer.cancel();
        }
      }

      @Override
      public void afterTextChanged(final Editable s) {
        // The reload runs 300 ms after the last edit. Typing "abc" quickly cancels the first two
        // timers and reloads once with "abc".
        searchTimer = new Timer();
        searchTimer.schedule(new TimerTask() {
          @Override
          public void run() {
            // A TimerTask runs on the Timer's own thread, so details is posted to the main looper,
            // where views can be touched.
            new Handler(Looper.getMainLooper()).post(() -> details());
          }
        }, 300);
      }
    });

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancelling stops a pending search reload from firing after the views are gone.
    if (searchTimer != null) {
      searchTimer.cancel();
      searchTimer = null;
    }
    // Nulls the bound views, which the UI-thread callbacks check before updating.
    unbinder.unbind();
  }
}
