/*
 * Shows a searchable, paged list of option groups. items is shared by reference with the adapter,
 * and each load runs on the disk IO executor through RefundTask with the search keyword and a page
 * number. loadOptions resets page to 0 and loads the first page; it runs on creation and 300 ms
 * after the search text stops changing. Scrolling down to the last row loads the next page once,
 * guarded by hasMore. The host activity must implement OptionListCallbacks, which receives create
 * requests.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.UiActionRunnable;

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

import id.beltalia.kasirini.adapter.OptionListAdapter;
import id.beltalia.kasirini.model.relation.OptionAndCountItem;


import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class OptionListFragment extends Fragment {
  
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.swipe_container)
  public SwipeRefreshLayout swipeContainer;
  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.empty_view)
  public View emptyView;
  @BindView(R.id.search_view)
  public EditText searchView;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  
  public Unbinder unbinder;
  
  public static final int DEFAULT_OFFSET = 0;
  
  public OptionListAdapter adapter;
  
  /**
   * final, so the adapter's reference to this list stays valid for the fragment's life.
   */
  public final ArrayList<OptionAndCountItem> items = new ArrayList<>();
  /** The same list under the name the row dispatcher reads. */
  public final ArrayList<OptionAndCountItem> optionList = items;
  
  public OptionListCallbacks listener;
  
  public Context context;
  
  public Timer searchTimer;
  
  public int firstVisibleItem;
  
  public int itemCount;
  
  /**
   * Cleared when a next-page load starts so further scrolling cannot start another; it must be set
   * true again before more pages can load.
   */
  public boolean hasMore = true;
  
  /**
   * Page of the last query started: 0 after loadOptions, then 1, 2 and so on for each scroll load.
   */
  public int page = DEFAULT_OFFSET;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_option_list, container, false);
    unbinder = ButterKnife.bind(this, v);

    toolbar.setTitle("Opsi");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.inflateMenu(R.menu.help);
    toolbar.setOnMenuItemClickListener(new AdapterItemClickListener(10, this));
    toolbar.setNavigationOnClickListener(button -> requireActivity().onBackPressed());
    
    adapter = new OptionListAdapter(items, new ListenerDispatcher3(6, this));
    // Orientation 1 is vertical, and the list is not reversed.
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (positive dy) can trigger paging.
        if (dy > 0) {
          firstVisibleItem = layoutManager.getChildCount();
          itemCount = layoutManager.getItemCount();
          final int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
          // firstVisibleItem holds the visible child count and visibleItemCount holds the first
          // visible position, so their sum reaching itemCount means the last row is on screen; for
          // example, 8 children from position 42 in 50 items gives 50 >= 50, which loads.
          if (hasMore && (firstVisibleItem + visibleItemCount) >= itemCount) {
            hasMore = false;

            final String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
            // Pre-increment: after loadOptions sets page to 0, the first scroll load asks for page
            // 1, and the field keeps the new value for the next one.
            final int page = ++OptionListFragment.this.page;
            final AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new RefundTask(OptionListFragment.this, db, keyword, page));
          }
        }
      }
    });
    swipeContainer.setOnRefreshListener(new ListenerDispatcher2(9, this));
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
        // Cancelling the pending timer on each change means only the reload scheduled after the
        // last change runs.
        if (searchTimer != null) {
          searchTimer.cancel();
        }
      }

      @Override
      public void afterTextChanged(final Editable s) {
        // Reload 300 ms after typing stops
        searchTimer = new Timer();
        // run executes on the Timer's thread, so loadOptions is posted to the main thread.
        searchTimer.schedule(new TimerTask() {
          @Override
          public void run() {
            new Handler(Looper.getMainLooper()).post(() -> loadOptions());
          }
        }, 300);
      }
    });

    // The spinner is shown for the initial load.
    if (swipeContainer != null) {
      swipeContainer.setRefreshing(true);
    }
    loadOptions();
    return v;
  }

  @OnClick(R.id.create_option_fab)
  public void openCreateCategoryForm() {
    listener.onCreateCategoryRequested();
  }
  
  @OnClick(R.id.cancel_search)
  public void cancelSearch() {
    // Clearing the text goes through the text watcher, so the full list reloads after the usual
    // 300 ms delay.
    searchView.setText("");
  }
  
  public void loadOptions() {
    // Reset before the isAdded check, so even a skipped load returns paging to the first page.
    page = DEFAULT_OFFSET;

    // Nothing to load once the fragment is no longer attached
    if (!isAdded()) return;

    AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(19, this));

    // The keyword is read here and passed in, so the background task does not touch the view.
    final String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
    final int page = this.page;
    final AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new RefundTask(OptionListFragment.this, db, keyword, page));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    
    this.context = context;
    // Throws ClassCastException if the host does not implement OptionListCallbacks.
    this.listener = (OptionListCallbacks) context;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    
    // Stops any pending search reload so it cannot run after the views are unbound.
    if (searchTimer != null) {
      searchTimer.cancel();
    }
    unbinder.unbind();
  }
  
  public interface OptionListCallbacks {
    void onCreateCategoryRequested();
    
    void onOptionSelected(String optionGroupUuid);

    /** A tapped row opens that option group's form. */
    default void onOptionClick(String optionGroupUuid) {
      onOptionSelected(optionGroupUuid);
    }
  }
}
