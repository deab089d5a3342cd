/*
 * Implements the ButterKnife Unbinder for the usage history fragment. The constructor looks up
 * each required view in the inflated layout, casts it to the field's type, writes it into the
 * fragment and hooks the cancel-search button to CancelSearchClick. unbind reverses this once,
 * nulling the fragment's view fields and removing the click listener.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ItemStockUsedStockHistoryListFragment_ViewBinding implements Unbinder {
  public ItemStockUsedStockHistoryListFragment target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  public View cancelSearchButton;

  public ItemStockUsedStockHistoryListFragment_ViewBinding(
      ItemStockUsedStockHistoryListFragment target, View source) {
    this.target = target;

    // Each lookup passes the id, a description naming the field and the expected class to
    // ViewFinder.
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView needs no cast because the field is a plain View.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchButton = view;
    // Clicks reach cancelSearch through the debouncing listener.
    view.setOnClickListener(new CancelSearchClick(target));
  }

  @Override
  public void unbind() {
    ItemStockUsedStockHistoryListFragment target = this.target;
    // A second unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's background loads check these fields for null to detect a destroyed view.
    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    cancelSearchButton.setOnClickListener(null);
    cancelSearchButton = null;
  }
}
