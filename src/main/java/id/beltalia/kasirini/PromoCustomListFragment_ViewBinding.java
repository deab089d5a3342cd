/*
 * Butter Knife view binding for PromoCustomListFragment. The constructor finds each required view
 * in the inflated layout, casts it and stores it in the fragment's fields. It also wires the
 * cancel-search and create buttons to cancelSearch and openPromoForm. unbind reverses all of this
 * and may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromoCustomListFragment_ViewBinding implements Unbinder {
  public PromoCustomListFragment target;

  public View viewCancelSearch;

  public View viewCreatePromoFab;

  /**
   * Each lookup fails at bind time if the layout lacks the id. The quoted text names the field or
   * method in that error.
   */
  public PromoCustomListFragment_ViewBinding(final PromoCustomListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    viewCancelSearch = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_promo_fab, "method 'openPromoForm'");
    viewCreatePromoFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPromoForm();
      }
    });
  }

  @Override
  public void unbind() {
    PromoCustomListFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's late callbacks detect that its view is
    // gone.
    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    // Listeners are removed so the detached views stop referring to the fragment.
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewCreatePromoFab.setOnClickListener(null);
    viewCreatePromoFab = null;
  }
}
