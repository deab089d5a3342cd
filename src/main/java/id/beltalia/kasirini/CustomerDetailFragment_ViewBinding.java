/*
 * Does the ButterKnife binding for CustomerDetailFragment. It assigns the toolbar, the coordinator
 * layout and the five text views from the inflated layout. It also wires the edit and
 * transaction-history views to openEdit and openTransactionHistory through
 * DebouncingClickListener. unbind reverses all of this: it nulls the fields and detaches both
 * listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;
import butterknife.Unbinder;

public class CustomerDetailFragment_ViewBinding implements Unbinder {
  public CustomerDetailFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  public View editView;

  public View transactionHistoryView;

  public CustomerDetailFragment_ViewBinding(final CustomerDetailFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_code, "field 'tvCode'"), R.id.tv_code, "field 'tvCode'", TextView.class);
    target.totalVisit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_visit, "field 'totalVisit'"), R.id.total_visit, "field 'totalVisit'", TextView.class);
    target.totalTransaction = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_transaction, "field 'totalTransaction'"), R.id.total_transaction, "field 'totalTransaction'", TextView.class);
    target.totalPoint = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_point, "field 'totalPoint'"), R.id.total_point, "field 'totalPoint'", TextView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // One local is reused for both clickable views. Each one is also stored in its own field
    // before its listener is set.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.edit, "method 'openEdit'");
    editView = view;
    // doClick calls back into the fragment, so the listener holds a reference to target until
    // unbind removes it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEdit();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.transaction_history, "method 'openTransactionHistory'");
    transactionHistoryView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTransactionHistory();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvCode = null;
    target.totalVisit = null;
    target.totalTransaction = null;
    target.totalPoint = null;
    target.coordinatorLayout = null;

    // Removing the listeners drops the anonymous classes' references to the fragment. The view
    // references are then cleared.
    editView.setOnClickListener(null);
    editView = null;
    transactionHistoryView.setOnClickListener(null);
    transactionHistoryView = null;
  }
}
