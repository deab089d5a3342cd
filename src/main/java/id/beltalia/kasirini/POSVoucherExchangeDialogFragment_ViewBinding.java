/*
 * Binds a POSVoucherExchangeDialogFragment to its inflated view. The constructor looks up five
 * views under source by id, casts four of them to their widget types and stores all five on the
 * target. It also makes a tap on search_button call target.searchVoucher(). unbind() reverses this
 * by nulling the same fields and detaching the click listener, and it can run only once per
 * binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class POSVoucherExchangeDialogFragment_ViewBinding implements Unbinder {
  public POSVoucherExchangeDialogFragment target;

  /**
   * Kept only so unbind() can remove the click listener set on it.
   */
  public View searchButton;

  public POSVoucherExchangeDialogFragment_ViewBinding(POSVoucherExchangeDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is stored as a plain View, so it skips the castView step.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    View view = ViewFinder.findRequiredView(source, R.id.search_button, "method 'searchVoucher'");
    searchButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.searchVoucher();
      }
    });
  }

  @Override
  public final void unbind() {
    POSVoucherExchangeDialogFragment target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind() reaches this check
    // and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.toolbar = null;
    target.etCode = null;

    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
