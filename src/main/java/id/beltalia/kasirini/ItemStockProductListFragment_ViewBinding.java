/*
 * Binds the product list fragment's view fields by id and attaches click listeners to the
 * cancel-search and sort views. unbind reverses both and can run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemStockProductListFragment_ViewBinding implements Unbinder {
  public ItemStockProductListFragment target;

  /**
   * Kept, like sortButtonView, so unbind can detach the click listeners.
   */
  public View cancelSearchView;

  public View sortButtonView;

  public ItemStockProductListFragment_ViewBinding(final ItemStockProductListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the layout lacks the id or the view is of another type, so the
    // inflated layout must contain all of these views.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchItem = Utils.castView(Utils.findRequiredView(source, R.id.search_item_stock, "field 'searchItem'"), R.id.search_item_stock, "field 'searchItem'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    // The listener holds the fragment until unbind removes it from the view.
    view.setOnClickListener(new ItemStockListCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'showSortDialog'");
    sortButtonView = view;
    view.setOnClickListener(new ItemStockListSortClickListener(target));
  }

  @Override
  public void unbind() {
    ItemStockProductListFragment target = this.target;
    // A second unbind throws rather than running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs after
    // onDestroyView must not use them.
    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchItem = null;

    // Detaching the listeners drops their references to the fragment from the views.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    sortButtonView.setOnClickListener(null);
    sortButtonView = null;
  }
}
