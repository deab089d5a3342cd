/*
 * Shows access-right rows in a RecyclerView and loads them page by page on the disk-IO executor
 * through ReportTaskRunner with kind 0. onAttach keeps the host context and casts it to Callbacks.
 * onCreateView binds the views and hands the shared accessRights list to the adapter. It then
 * installs a scroll listener that asks for the next page and queues the first page. The paging
 * fields page, loading and canLoadMore are read and changed by the scroll listener, and each
 * runner is given the fragment itself.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.AccessRightAdapter;
import id.beltalia.kasirini.model.AccessRight;

import java.util.ArrayList;

public class AccessRightListFragment extends Fragment {
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;

  @BindView(R.id.empty_view)
  public View emptyView;

  /**
   * Set on each downward scroll: this one to the layout's child count, lastVisibleItem to its
   * total item count.
   */
  public int firstVisibleItem;
  public int lastVisibleItem;

  public final ArrayList<AccessRight> accessRights = new ArrayList<>();
  public final ArrayList<String> names = new ArrayList<>();
  public boolean canLoadMore = true;
  public boolean loading = false;
  /** Ids of the rows loaded so far, in order (ReportTaskRunner kind 0 pages after the last). */
  public final ArrayList<String> loadedIds = new ArrayList<>();
  public boolean endReached = false;
  public boolean loaded = false;

  public static final int DEFAULT_PAGE = 0;
  /**
   * Page number sent to the runner. It goes up by one for every scroll-triggered request and is
   * reset to DEFAULT_PAGE whenever the view is created.
   */
  public int page = DEFAULT_PAGE;

  public AccessRightAdapter adapter;

  public Context context;
  public Callbacks callbacks;

  public Unbinder unbinder;

  public AccessRightListFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    // Throws ClassCastException if the host does not implement Callbacks.
    callbacks = (Callbacks) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_access_right_list, container, false);
    unbinder = ButterKnife.bind(this, view);

    adapter = new AccessRightAdapter(accessRights, new Util.DialogCallback(0, this));

    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.addItemDecoration(
        new DividerItemDecoration(context,
            16));
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Load the next page when scrolling down reaches the end of the list
        if (dy > 0) {
          // Skips the whole check while a load is flagged, so no new request is queued on top of
          // it.
          if (loading) return;
          firstVisibleItem = layoutManager.getChildCount();
          lastVisibleItem = layoutManager.getItemCount();
          int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

          // The end test adds the child count to the first visible position. For example, 30 items
          // with 10 children and first visible position 20 gives 10 + 20 >= 30, so a load starts.
          if (canLoadMore && firstVisibleItem + visibleItemCount >= lastVisibleItem) {
            // Cleared before queuing, so further scroll events request nothing. Another page loads
            // only after canLoadMore is set true again.
            canLoadMore = false;
            page++;
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(
                new ReportTaskRunner(AccessRightListFragment.this, db, page, false, 0));
          }
        }
      }
    });

    page = DEFAULT_PAGE;
    // Queues the first load only while the fragment is attached.
    if (isAdded()) {
      loading = false;
      AppDatabase db = AppDatabase.getInstance(context);
      // First page, passed with true where the scroll listener passes false.
      AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, page, true, 0));
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound views. The binding throws if this runs a second time.
    unbinder.unbind();
  }

  /**
   * Empty, but the host must still implement it because onAttach casts the context to it.
   */
  public interface Callbacks {
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
