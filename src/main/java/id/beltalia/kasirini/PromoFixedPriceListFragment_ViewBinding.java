/*
 * Binds PromoFixedPriceListFragment to its layout. It finds the recycler, coordinator, empty and
 * search views into the fragment's fields and puts click listeners on the cancel-search control
 * and the create-promo button, which call cancelSearch and openPromoForm. unbind may run once; it
 * clears those fields and detaches both listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class PromoFixedPriceListFragment_ViewBinding implements Unbinder {
  public PromoFixedPriceListFragment target;

  /**
   * These two views are kept only so unbind can remove their listeners; the fragment has no fields
   * for them.
   */
  public View cancelSearchView;

  public View createPromoView;

  public PromoFixedPriceListFragment_ViewBinding(final PromoFixedPriceListFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new PromoFixedPriceCancelSearchClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.create_promo_fab, "method 'openPromoForm'");
    createPromoView = view;
    view.setOnClickListener(new CreatePromoClickListener(target));
  }

  @Override
  public final void unbind() {
    PromoFixedPriceListFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    // Listeners are cleared before the references are dropped, so the views no longer point back
    // at the fragment.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    createPromoView.setOnClickListener(null);
    createPromoView = null;
  }
}
