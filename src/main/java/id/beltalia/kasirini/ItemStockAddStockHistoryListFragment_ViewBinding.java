/*
 * Binds the add-stock history list fragment's views into its fields and attaches a cancel-search
 * click listener that holds the fragment. The constructor fills every field from the source view,
 * and unbind reverses it. Unbind can succeed only once, because it clears target and then refuses
 * to run again.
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

public class ItemStockAddStockHistoryListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. Unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public ItemStockAddStockHistoryListFragment target;

  /**
   * Kept only so that unbind can detach the listener the constructor installed. It is never stored
   * on the fragment.
   */
  public View viewCancelSearch;

  public ItemStockAddStockHistoryListFragment_ViewBinding(
      final ItemStockAddStockHistoryListFragment target, View source) {
    this.target = target;

    // Each lookup passes the resource id with a label naming the field being filled, and castView
    // is also given the expected class, RecyclerView here.
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is held as a plain View, so it skips the castView step.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The label names method 'cancelSearch' rather than a field, because this view is bound only
    // for its click.
    viewCancelSearch = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    viewCancelSearch.setOnClickListener(new ItemStockAddStockHistoryCancelSearchClickListener(target));
  }

  @Override
  public void unbind() {
    ItemStockAddStockHistoryListFragment target = this.target;
    // A second unbind fails here instead of dereferencing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // The listener is removed before the reference is dropped, because the listener holds the
    // fragment.
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
  }
}
