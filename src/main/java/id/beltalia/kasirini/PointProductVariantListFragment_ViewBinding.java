/*
 * Connects PointProductVariantListFragment to its inflated view: the constructor looks up four
 * required views by id, casting where the field needs a concrete type, writes them into the
 * fragment's public fields, and wires the cancel_search view to a click listener built around the
 * fragment. The fragment keeps the Unbinder from ButterKnife.bind and calls unbind in
 * onDestroyView.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

/**
 * Binds the fragment's views and the cancel_search click; unbind() releases them again.
 */
public class PointProductVariantListFragment_ViewBinding implements Unbinder {
  public PointProductVariantListFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View cancelSearchView;

  public PointProductVariantListFragment_ViewBinding(final PointProductVariantListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the quoted text only names
    // the field in that error.
    target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new PointProductVariantCancelSearchClickListener(target));
  }

  @Override
  public final void unbind() {
    PointProductVariantListFragment target = this.target;
    // A second unbind fails here, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    // Detaching the listener drops its reference to the fragment along with the view.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
