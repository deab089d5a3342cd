/*
 * Binds a ProductListFragment to its inflated layout. The constructor looks up each required view
 * by id in source, casts the typed ones with ViewFinder.castView and assigns them to the
 * fragment's fields. It then attaches click listeners to the cancel-search view and the
 * create-product button. unbind reverses all of this and can run once per instance.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ProductListFragment_ViewBinding implements Unbinder {
  public ProductListFragment target;

  /**
   * Kept only so unbind can detach the listener installed in the constructor.
   */
  public View cancelSearchView;

  public View createProductFabView;

  public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is assigned as a plain View, so it needs no cast.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new ProductCancelSearchListener(target));
    view = ViewFinder.findRequiredView(source, R.id.create_product_fab, "method 'openCreateCategoryForm'");
    createProductFabView = view;
    view.setOnClickListener(new CreateProductListener(target));
  }

  @Override
  public void unbind() {
    ProductListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    // Removing the listeners set in the constructor leaves these views without any callback into
    // the fragment.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    createProductFabView.setOnClickListener(null);
    createProductFabView = null;
  }
}
