/*
 * Finds each view the revision history fragment uses in the inflated layout, stores it in the
 * fragment's fields and wires the cancel-search view to cancelSearch; unbind undoes all of this,
 * and only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the history list views and the cancel-search click of IngredientStockOpnameHistoryListFragment.
 */
public class IngredientStockOpnameHistoryListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public IngredientStockOpnameHistoryListFragment target;

  /**
   * Kept so unbind can remove the click listener it was given.
   */
  public View cancelSearchView;

  public IngredientStockOpnameHistoryListFragment_ViewBinding(final IngredientStockOpnameHistoryListFragment target, View source) {
    this.target = target;

    // Each lookup carries the name of the field it fills, and castView also checks that the view
    // has the field's type.
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    cancelSearchView = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    // The anonymous listener holds target, which is why unbind removes it.
    cancelSearchView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.cancelSearch();
      }
    });
  }

  @Override
  public void unbind() {
    IngredientStockOpnameHistoryListFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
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
