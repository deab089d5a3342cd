/*
 * Finds the list fragment's views in the inflated layout, casts each one to its field type and
 * stores it in the fragment's fields, then attaches click listeners to the cancel-search and
 * create-promo controls. unbind reverses this: it nulls the fragment's view fields and removes
 * both listeners, which is why the two clickable views are kept in their own fields. A second
 * unbind throws IllegalStateException because the first one clears target.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class PromoBuyGetListFragment_ViewBinding implements Unbinder {
  public PromoBuyGetListFragment target;

  public View cancelSearchView;

  public View createPromoFabView;

  public PromoBuyGetListFragment_ViewBinding(final PromoBuyGetListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup uses findRequiredView and then castView with the same id and a description
    // naming the field or method it serves.
    view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = ViewFinder.castView(view, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // No cast is used here, so the found View is stored as it is.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = ViewFinder.castView(view, R.id.search_view, "field 'searchView'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    // The listener holds the fragment itself, so the fragment stays reachable from the view until
    // unbind clears the listener.
    view.setOnClickListener(new PromoBuyGetCancelSearchClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.create_promo_fab, "method 'openPromoForm'");
    createPromoFabView = view;
    view.setOnClickListener(new OpenPromoFormClickListener(target));
  }

  @Override
  public void unbind() {
    PromoBuyGetListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind fail at the check above instead
    // of clearing fields again.
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    // Listeners are removed before the references are dropped, because afterwards these views can
    // no longer be reached to clear them.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    createPromoFabView.setOnClickListener(null);
    createPromoFabView = null;
  }
}
