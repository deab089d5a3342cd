/*
 * Binds the composition list fragment's views by id and hooks the cancel_search button, then
 * undoes both on unbind. The constructor resolves each required view from the inflated layout and
 * writes it into the fragment's public fields. unbind clears those fields and the click listener.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class CompositionProductVariantListFragment_ViewBinding implements Unbinder {
  public CompositionProductVariantListFragment target;

  public View cancelSearchView;

  public CompositionProductVariantListFragment_ViewBinding(
      final CompositionProductVariantListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
        R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"),
        R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is declared as a plain View, so it is assigned without castView.
    target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"),
        R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = butterknife.internal.Utils.castView(
        butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    // The button is kept in cancelSearchView so that unbind can detach the listener, which holds a
    // reference to the fragment.
    view.setOnClickListener(new CompositionProductVariantCancelSearchClickListener(target));
  }

  @Override
  public void unbind() {
    CompositionProductVariantListFragment target = this.target;
    // target is nulled before anything else, so a second unbind throws; the fragment calls it once
    // from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
