/*
 * Binds the category list's views for ButterKnife. The constructor finds and casts five required
 * views onto the fragment, then attaches click listeners to the cancel-search button and the
 * create button. unbind clears those views, detaches both listeners and may run only once, which
 * matches the single call in the fragment's onDestroyView.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ProductCategoryList_ViewBinding implements Unbinder {
  public ProductCategoryList target;

  /**
   * search holds the cancel_search view and add holds the create_category_fab view; both are kept
   * so unbind can detach their listeners.
   */
  public View search;

  public View add;

  public ProductCategoryList_ViewBinding(ProductCategoryList target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is stored as a plain View, so no cast is needed.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    search = view;
    view.setOnClickListener(new ProductCategoryCancelSearchClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.create_category_fab, "method 'openCreateCategoryForm'");
    add = view;
    view.setOnClickListener(new ProductCategoryOpenCreateFormClickListener(target));
  }

  @Override
  public final void unbind() {
    ProductCategoryList target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    search.setOnClickListener(null);
    search = null;
    add.setOnClickListener(null);
    add = null;
  }
}
