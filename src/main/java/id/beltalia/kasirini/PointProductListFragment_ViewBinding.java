/*
 * Wires PointProductListFragment to its inflated layout: the constructor looks up each required
 * view by id and assigns it to the fragment's fields, and unbind() later clears those fields and
 * the click listener. Construct once per inflated view, then unbind once; a second unbind throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of PointProductListFragment and its cancel_search click.
 */
public class PointProductListFragment_ViewBinding implements Unbinder {
  public PointProductListFragment target;

  public View cancelSearchView;

  public PointProductListFragment_ViewBinding(final PointProductListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and castView checks the view's
    // type; the quoted text names the field in either error.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    // Kept so unbind can detach the click listener from this view.
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelSearch();
      }
    });
  }

  @Override
  public final void unbind() {
    PointProductListFragment target = this.target;
    // Guards against a second unbind; target is nulled right after, so the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
