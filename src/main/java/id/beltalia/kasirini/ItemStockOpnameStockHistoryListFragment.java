/*
 * Shows a paged, searchable history of stock opname records for one item stock, read from the
 * local database, and starts a sync of the opname table. onStart reads the "ID" argument and calls
 * refresh. refresh shows the spinner, loads page 0 and starts a sync whose callbacks reload page 0
 * again. loadItems replaces the shared items list with the first page for the current search text.
 * The scroll listener adds the next page to it when the end of the list comes into view. Search
 * edits reload the list once typing pauses for 300 ms.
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import id.beltalia.kasirini.adapter.StockOpnameHistoryAdapter;
import id.beltalia.kasirini.model.relation.ItemStockOpnameAndRelation;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ItemStockOpnameStockHistoryListFragment extends Fragment {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Backs the adapter directly. The shown code only changes it on the UI thread, before calling
   * notifyDataSetChanged.
   */
  public final ArrayList<ItemStockOpnameAndRelation> items = new ArrayList<>();
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.swipe_container)
  public SwipeRefreshLayout swipeContainer;
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.empty_view)
  public View emptyView;
  @BindView(R.id.search_view)
  EditText searchView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Cleared while a next-page request is running, so more scroll events do not ask for the same
   * page. Afterwards it is reset to whether that page returned any rows.
   */
  boolean hasMore = true;
  boolean loading = false;
  /**
   * Zero-based page index. loadItems resets it to 0 and each next-page request increments it
   * first.
   */
  int page = 0;
  int firstVisibleItem;
  int totalItemCount;
  private Unbinder unbinder;
  public String itemStockId;
  public Context context;
  /**
   * Holds the pending delayed search. Each text change cancels it, and onDestroyView cancels it
   * too.
   */
  private Timer searchTimer;
  public StockOpnameHistoryAdapter adapter;

  public ItemStockOpnameStockHistoryListFragment() {
    // Required empty public constructor
  }

  private void loadItems() {
    // The page is reset before the isAdded check, so a reload always restarts paging from page 0.
    page = 0;
    if (!isAdded()) {
      return;
    }
    loading = false;
    String query = DateUtils.getTrimmedTextOrEmpty(searchView);
    // Copied into a local so the background query uses the page value from the time of the call.
    int currentPage = page;
    AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(() -> {
      List<ItemStockOpnameAndRelation> result = db.getItemStockOpnameDao()
          .filterByItemStockId(itemStockId, query, currentPage);
      if (getActivity() != null) {
        getActivity().runOnUiThread(() -> {
          // The view may have been destroyed while the query ran.
          if (swipeContainer == null) {
            return;
          }
          items.clear();
          items.addAll(result);
          // An empty page stops further paging. If page 0 is empty, the empty view is shown and
          // scrolling loads nothing more.
          hasMore = !result.isEmpty();
          if (items.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
          } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
          }
          adapter.notifyDataSetChanged();
          // Stops the spinner that refresh or a pull-to-refresh started.
          swipeContainer.setRefreshing(false);
        });
      }
    });
  }

  @OnClick(R.id.cancel_search)
  public void cancelSearch() {
    // Clearing the text fires the TextWatcher, which reloads the unfiltered list after the 300 ms
    // delay.
    searchView.setText("");
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onStart() {
    super.onStart();
    Bundle bundle = this.getArguments();
    if (bundle == null) {
      return;
    }
    itemStockId = bundle.getString("ID");

    refresh();
  }

  /**
   * Shows the refresh indicator, reloads the list and starts a sync of the stock opname table
   */
  public void refresh() {
    // swipeContainer is null while no view is bound, so the spinner step is skipped then.
    if (swipeContainer != null) {
      swipeContainer.setRefreshing(true);
    }

    // Local rows are shown right away, before the sync has finished.
    loadItems();

    // Every sync callback except onProgress reloads page 0. Rows brought in by the sync therefore
    // appear, and the spinner is stopped even when the sync fails.
    SyncManager.startSyncDefault(new ItemStockOpnameTableList(), context, coordinatorLayout,
        new SyncManager.SyncCallback() {
          @Override
          public void onProgress(final double progress) {

          }

          @Override
          public void onTableSynced(final String tableName, final boolean success) {
            loadItems();
          }

          @Override
          public void onComplete() {
            loadItems();
          }

          @Override
          public void onError() {
            loadItems();
          }
        }, true);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_item_stock_opname_stock_history_list, container,
        false);
    unbinder = ButterKnife.bind(this, view);

    toolbar.setTitle("Riwayat Stok");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.inflateMenu(R.menu.help);
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(final MenuItem item) {
        // Returning false leaves the click unconsumed.
        return false;
      }
    });

    toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

    adapter = new StockOpnameHistoryAdapter(items, item -> {
    });

    // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the layout is not reversed.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);

    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Only downward scrolls can trigger paging.
        if (dy <= 0) {
          return;
        }
        if (loading) {
          return;
        }

        firstVisibleItem = layoutManager.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
        // This fires when the on-screen children plus the first visible position reach the total.
        // For example, 10 children starting at position 15 with 25 items total gives 25 >= 25, so
        // the next page is loaded.
        if (hasMore && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
          hasMore = false;
          String query = DateUtils.getTrimmedTextOrEmpty(searchView);
          // The pre-increment means that after page 0 the first request here asks for page 1.
          int nextPage = ++page;
          AppDatabase db = AppDatabase.getInstance(context);
          AppExecutors.getInstance().diskIO.execute(() -> {
            List<ItemStockOpnameAndRelation> result = db.getItemStockOpnameDao()
                .filterByItemStockId(itemStockId, query, nextPage);
            if (getActivity() != null) {
              getActivity().runOnUiThread(() -> {
                // Rows are appended, unlike loadItems, which replaces the list.
                items.addAll(result);
                hasMore = !result.isEmpty();
                if (items.isEmpty()) {
                  emptyView.setVisibility(View.VISIBLE);
                  recyclerView.setVisibility(View.GONE);
                } else {
                  emptyView.setVisibility(View.GONE);
                  recyclerView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
              });
            }
          });
        }
      }
    });

    // A pull-to-refresh runs the same path as onStart: spinner, reload and sync.
    swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refresh();
      }
    });

    swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
        android.R.color.holo_green_light, android.R.color.holo_orange_light,
        android.R.color.holo_red_light);

    searchView.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s) {
        // onTextChanged runs before afterTextChanged and cancels the previous timer. Only the last
        // edit within 300 ms therefore reaches loadItems.
        searchTimer = new Timer();
        searchTimer.schedule(new TimerTask() {
          @Override
          public void run() {
            // TimerTask runs on the timer's own thread. loadItems reads the search field and
            // fragment state, so it is posted to the main thread.
            new Handler(Looper.getMainLooper()).post(() -> loadItems());
          }
        }, 300); // 300ms delay before the timer executes the "run" method from TimerTask
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (searchTimer != null) {
          //cancel search request
          searchTimer.cancel();
        }
      }
    });
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancelling the timer keeps a pending search from running after the views are unbound.
    if (searchTimer != null) {
      searchTimer.cancel();
    }
    unbinder.unbind();
  }
}
