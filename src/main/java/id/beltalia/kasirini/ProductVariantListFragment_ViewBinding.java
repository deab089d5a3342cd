/*
 * Connects a ProductVariantListFragment to its inflated layout and later disconnects it. The
 * constructor resolves six views into the fragment's fields through ViewFinder. It attaches
 * listeners to two more views and keeps those two so unbind can detach them. unbind reverses each
 * step and works only once per binding.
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

public class ProductVariantListFragment_ViewBinding implements Unbinder {
  public ProductVariantListFragment target;

  public View createProductVariantFabView;

  public View cancelSearchView;

  public ProductVariantListFragment_ViewBinding(
      final ProductVariantListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the view id plus a field description. emptyView is kept as a plain View,
    // while the other five are cast to their declared widget classes.
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);    target.swipeContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    // A tap on the cancel-search view is handed to ProductVariantCancelSearchClickListener, which
    // holds the fragment.
    view.setOnClickListener(new ProductVariantCancelSearchClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.create_product_variant_fab, "method 'openCreateCategoryForm'");
    createProductVariantFabView = view;
    // The FAB uses OpenCreateClickListener, so its tap ends in openCreateCategoryForm on the
    // fragment.
    view.setOnClickListener(new OpenCreateClickListener(target));
  }

  @Override
  public void unbind() {
    ProductVariantListFragment target = this.target;
    // target is read and cleared first, so a repeated unbind throws IllegalStateException instead
    // of touching views that are already nulled.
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
    createProductVariantFabView.setOnClickListener(null);
    createProductVariantFabView = null;
  }
}
