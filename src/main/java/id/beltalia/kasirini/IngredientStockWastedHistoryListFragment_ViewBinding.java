/*
 * Binds IngredientStockWastedHistoryListFragment's views and its cancel-search click. The
 * constructor finds each view by id in the inflated source, casts it where the field type needs it
 * and stores it in the fragment's public field, then routes cancel_search clicks to the fragment.
 * unbind clears all six view fields and the click listener, and throws if it is called twice.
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

public class IngredientStockWastedHistoryListFragment_ViewBinding implements Unbinder {
  public IngredientStockWastedHistoryListFragment target;

  /**
   * Kept so unbind can remove the listener.
   */
  public View cancelSearchView;

  public IngredientStockWastedHistoryListFragment_ViewBinding(
      final IngredientStockWastedHistoryListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is typed as a plain View, so it needs no cast.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    // Clicks on the cancel button reach the fragment through a listener that holds target.
    view.setOnClickListener(new IngredientStockWastedHistoryCancelSearchClickListener(target));
  }

  @Override
  public void unbind() {
    IngredientStockWastedHistoryListFragment target = this.target;
    // Clearing target first marks the binding as released, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
