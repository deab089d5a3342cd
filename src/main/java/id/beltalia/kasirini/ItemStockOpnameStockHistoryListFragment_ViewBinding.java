/*
 * Connects the views of the stock opname history layout to ItemStockOpnameStockHistoryListFragment
 * and routes cancel-search clicks to it. The constructor finds each view by id, casts it to the
 * field's type and assigns it. It also attaches a listener to the cancel button, keeping that view
 * so the listener can be removed. unbind nulls the fields, detaches the listener and throws if it
 * is called again.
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

public class ItemStockOpnameStockHistoryListFragment_ViewBinding implements Unbinder {
  private ItemStockOpnameStockHistoryListFragment target;

  private View cancelSearchView;

  public ItemStockOpnameStockHistoryListFragment_ViewBinding(final ItemStockOpnameStockHistoryListFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // There is no cast here, because emptyView is declared as a plain View.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The cancel button is stored only in cancelSearchView, because the fragment has no field for
    // it.
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new ItemStockOpnameStockHistoryCancelSearchClickListener(target));
  }

  @Override
  public void unbind() {
    ItemStockOpnameStockHistoryListFragment target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // Detaching the listener drops the view's reference to the listener built with the fragment.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
