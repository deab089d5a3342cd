/*
 * Looks up the list fragment's views in the inflated layout and stores them into its fields. It
 * then attaches click listeners for the show-type label and the cancel-search, sort and filter
 * buttons, each calling the matching fragment method. The four clickable views are also kept here,
 * because only showType has a fragment field and unbind needs all four to remove their listeners
 * after clearing the fragment's fields. unbind works once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class TransactionHistoryListFragment_ViewBinding implements Unbinder {
  public TransactionHistoryListFragment target;

  public View viewShowType;

  public View viewCancelSearch;

  public View viewSortButton;

  public View viewFilterButton;

  public TransactionHistoryListFragment_ViewBinding(
      final TransactionHistoryListFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = ViewFinder.findView(source, R.id.empty_view, "field 'emptyView'");
    target.searchTransaction = ViewFinder.castView(ViewFinder.findView(source, R.id.search_transaction, "field 'searchTransaction'"), R.id.search_transaction, "field 'searchTransaction'", EditText.class);
    target.filterApplied = ViewFinder.findView(source, R.id.filter_applied, "field 'filterApplied'");
    // show_type is both a field and a click target, so one lookup feeds both the cast field and
    // the listener.
    View view = ViewFinder.findView(source, R.id.show_type, "field 'showType' and method 'changeShowType'");
    target.showType = ViewFinder.castView(view, R.id.show_type, "field 'showType'", TextView.class);
    viewShowType = view;
    view.setOnClickListener(new ShowTypeListener(target));
    target.toolbar = ViewFinder.castView(ViewFinder.findView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The three buttons below have no fragment field. Each view is held only in this class, so
    // that unbind can detach its listener.
    view = ViewFinder.findView(source, R.id.cancel_search, "method 'cancelSearch'");
    viewCancelSearch = view;
    view.setOnClickListener(new TransactionHistoryCancelSearchListener(target));
    view = ViewFinder.findView(source, R.id.sort_button, "method 'openSortDialog'");
    viewSortButton = view;
    view.setOnClickListener(new SortButtonListener(target));
    view = ViewFinder.findView(source, R.id.filter_button, "method 'openFilterDialog'");
    viewFilterButton = view;
    view.setOnClickListener(new FilterButtonListener(target));
  }

  /**
   * Nulls target first, so a second call throws. It then clears the eight view fields and detaches
   * all four listeners, each of which holds the fragment.
   */
  @Override
  public final void unbind() {
    TransactionHistoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchTransaction = null;
    target.filterApplied = null;
    target.showType = null;
    target.toolbar = null;

    viewShowType.setOnClickListener(null);
    viewShowType = null;
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewSortButton.setOnClickListener(null);
    viewSortButton = null;
    viewFilterButton.setOnClickListener(null);
    viewFilterButton = null;
  }
}
