/*
 * Wires the refund summary dialog's views when constructed and clears them on unbind. The
 * constructor looks up nine required views under the source view through ViewFinder, casts each to
 * its widget type and stores it straight into the fragment's fields. It then attaches click
 * listeners to the edit-amount container and the save button, and both listeners call back into
 * the same fragment. The binding keeps its own references to those two clickable views so that
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class TransactionHistoryRefundSummaryDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already cleared.
   */
  public TransactionHistoryRefundSummaryDialogFragment target;

  /**
   * Kept only so unbind can remove the listener, since this container is never stored on the
   * fragment, unlike the separate editAmount image bound above.
   */
  public View editAmountContainerView;

  public View saveButtonView;

  public TransactionHistoryRefundSummaryDialogFragment_ViewBinding(
      final TransactionHistoryRefundSummaryDialogFragment target, View source) {
    this.target = target;

    View view;
    target.paymentMethodSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.payment_method_spinner, "field 'paymentMethodSpinner'"), R.id.payment_method_spinner, "field 'paymentMethodSpinner'", Spinner.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.totalAvailable = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_available, "field 'totalAvailable'"), R.id.total_available, "field 'totalAvailable'", TextView.class);
    target.transaction = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.transaction, "field 'transaction'"), R.id.transaction, "field 'transaction'", TextView.class);
    target.totalRefund = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_refund, "field 'totalRefund'"), R.id.total_refund, "field 'totalRefund'", TextView.class);
    target.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edit_amount, "field 'editAmount'"), R.id.edit_amount, "field 'editAmount'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.edit_amount_container, "method 'enableEditAmount'");
    editAmountContainerView = view;
    // Clicks on the container, not on the editAmount image, reach enableEditAmount through
    // EditAmountClickListener.
    view.setOnClickListener(new EditAmountClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveButton'");
    saveButtonView = view;
    view.setOnClickListener(new RefundSaveButtonClickListener(target));
  }

  @Override
  public void unbind() {
    TransactionHistoryRefundSummaryDialogFragment target = this.target;
    // A second unbind on the same binding fails here instead of running on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked spent even if a later step throws.
    this.target = null;

    target.paymentMethodSpinner = null;
    target.recyclerView = null;
    target.totalAvailable = null;
    target.transaction = null;
    target.totalRefund = null;
    target.etAmount = null;
    target.coordinatorLayout = null;
    target.toolbar = null;
    target.editAmount = null;

    // Detaching the listeners drops their references to the fragment, so these views no longer
    // call into it after unbind.
    editAmountContainerView.setOnClickListener(null);
    editAmountContainerView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
