/*
 * Binds the variant list fragment's view fields, including its toolbar, by id and attaches click
 * listeners to the cancel-search and sort views. unbind reverses both and can run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemStockProductVariantListFragment_ViewBinding implements Unbinder {
  public ItemStockProductVariantListFragment target;

  /**
   * Kept, like sortButtonView, so unbind can detach the click listeners.
   */
  public View cancelSearchView;

  public View sortButtonView;

  public ItemStockProductVariantListFragment_ViewBinding(
      final ItemStockProductVariantListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the layout lacks the id or the view is of another type, so the
    // inflated layout must contain all of these views.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The toolbar is required too, so the layout this fragment inflates must include a toolbar
    // view.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchItem = Utils.castView(Utils.findRequiredView(source, R.id.search_item_stock, "field 'searchItem'"), R.id.search_item_stock, "field 'searchItem'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    // The listener holds the fragment until unbind removes it from the view.
    view.setOnClickListener(new ItemStockVariantCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'showSortDialog'");
    sortButtonView = view;
    view.setOnClickListener(new ItemStockVariantSortClickListener(target));
  }

  @Override
  public void unbind() {
    ItemStockProductVariantListFragment target = this.target;
    // A second unbind throws rather than running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields, toolbar included, are null, so fragment code running
    // after onDestroyView must not use them.
    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.toolbar = null;
    target.searchItem = null;

    // Detaching the listeners drops their references to the fragment from the views.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    sortButtonView.setOnClickListener(null);
    sortButtonView = null;
  }
}
