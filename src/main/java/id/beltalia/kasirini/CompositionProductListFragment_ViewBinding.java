/*
 * Fills the five view fields of a CompositionProductListFragment from its layout and wires the
 * cancel-search button to cancelSearch. unbind nulls those fields and detaches the listener, and a
 * second unbind throws because the target is already cleared.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class CompositionProductListFragment_ViewBinding implements Unbinder {
  public CompositionProductListFragment target;

  /**
   * Kept only so unbind can remove the listener it sets on the cancel-search button.
   */
  public View cancelSearchView;

  public CompositionProductListFragment_ViewBinding(final CompositionProductListFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Only checked for presence, not cast, because the field's type is plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    // Cancel-search clicks go through CompositionProductCancelSearchClickListener, which is bound
    // to the fragment's cancelSearch.
    view.setOnClickListener(new CompositionProductCancelSearchClickListener(target));
  }

  @Override
  public void unbind() {
    CompositionProductListFragment target = this.target;
    // The first unbind nulls the target, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // Removing the listener drops the button's reference to the fragment before the view itself is
    // released.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
