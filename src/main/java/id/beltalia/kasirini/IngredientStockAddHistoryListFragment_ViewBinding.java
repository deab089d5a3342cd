/*
 * Binds the views of IngredientStockAddHistoryListFragment's layout into the fragment's fields and
 * wires the cancel-search view to a click listener that holds the fragment. The constructor does
 * every lookup against the given root view. unbind undoes this work, and the binding keeps the
 * cancel-search view so it can detach that listener later. unbind may run only once per binding.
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

public class IngredientStockAddHistoryListFragment_ViewBinding implements Unbinder {
  public IngredientStockAddHistoryListFragment target;

  public View viewCancelSearch;

  public IngredientStockAddHistoryListFragment_ViewBinding(
      final IngredientStockAddHistoryListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is kept as a plain View, so it is only looked up and not cast to a narrower type.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    // Kept in a field because unbind needs this same view to remove its click listener after the
    // fragment's fields are cleared.
    viewCancelSearch = view;
    view.setOnClickListener(new IngredientStockAddHistoryCancelSearchClickListener(target));
  }

  @Override
  public void unbind() {
    IngredientStockAddHistoryListFragment target = this.target;
    // Clearing this.target before the nulling makes a second unbind call fail here with
    // IllegalStateException instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
  }
}
