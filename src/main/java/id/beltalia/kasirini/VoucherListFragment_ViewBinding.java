/*
 * Connects a VoucherListFragment to its layout. The constructor assigns the recycler view,
 * coordinator layout, empty view and search field on the fragment, and sets click listeners on the
 * cancel-search view and the create button that call cancelSearch and openCreateCategoryForm.
 * unbind nulls those fields, removes both listeners and throws IllegalStateException if called a
 * second time.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class VoucherListFragment_ViewBinding implements Unbinder {
  public VoucherListFragment target;

  public View cancelSearchView;

  public View createVoucherFab;

  public VoucherListFragment_ViewBinding(VoucherListFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    // cancel_search and create_voucher_fab are kept only in this binding, since the fragment has
    // no fields for them; unbind needs these references to remove the listeners.
    View view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.cancelSearch();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.create_voucher_fab, "method 'openCreateCategoryForm'");
    createVoucherFab = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.openCreateCategoryForm();
      }
    });
  }

  @Override
  public void unbind() {
    VoucherListFragment target = this.target;
    // this.target is cleared before the fields, so this null check is what rejects a repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    createVoucherFab.setOnClickListener(null);
    createVoucherFab = null;
  }
}
