/*
 * Looks up each required view of ItemStockWastedStockHistoryListFragment in the source hierarchy,
 * casts it to its field type and stores it in the fragment, then wires the cancel-search button to
 * a click listener built with the fragment. unbind reverses this exactly once: it clears the
 * fragment's view fields, detaches the click listener and drops the button reference. A second
 * unbind throws, because target is already null.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

public class ItemStockWastedStockHistoryListFragment_ViewBinding implements Unbinder {
  public ItemStockWastedStockHistoryListFragment target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  public View cancelSearchButton;

  public ItemStockWastedStockHistoryListFragment_ViewBinding(ItemStockWastedStockHistoryListFragment target,
      View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view is not of the given class, so a layout mismatch surfaces at bind time.
    target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is a plain View, so it needs no cast.
    target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    cancelSearchButton = butterknife.internal.Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchButton.setOnClickListener(new ItemStockWastedStockHistoryCancelSearchClickListener(target));
  }

  @Override
  public void unbind() {
    ItemStockWastedStockHistoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above instead of
    // running twice.
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // Removing the listener stops clicks from reaching the fragment once the bindings are gone.
    cancelSearchButton.setOnClickListener(null);
    cancelSearchButton = null;
  }
}
