/*
 * Binds DiscountListFragment's view fields and click handlers to the inflated layout, and releases
 * them again. The constructor looks up each id in the source view and casts it wherever the field
 * type is narrower than View. It also attaches listeners that call cancelSearch and
 * openCreateDiscountForm. unbind nulls those fields and detaches the listeners, and it can run
 * only once per binding.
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

public class DiscountListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public DiscountListFragment target;

  public View viewCancelSearch;

  public View viewCreateDiscountFab;

  public DiscountListFragment_ViewBinding(final DiscountListFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is declared as a plain View, so no cast is needed.
    target.emptyView = ViewFinder.findView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    viewCancelSearch = ViewFinder.findView(source, R.id.cancel_search, "method 'cancelSearch'");
    // Clicks go through wrapper listener classes that call the fragment's @OnClick methods.
    viewCancelSearch.setOnClickListener(new DiscountCancelSearchListener(target));
    viewCreateDiscountFab = ViewFinder.findView(source, R.id.create_discount_fab, "method 'openCreateDiscountForm'");
    viewCreateDiscountFab.setOnClickListener(new OpenCreateDiscountListener(target));
  }

  @Override
  public void unbind() {
    DiscountListFragment target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewCreateDiscountFab.setOnClickListener(null);
    viewCreateDiscountFab = null;
  }
}
