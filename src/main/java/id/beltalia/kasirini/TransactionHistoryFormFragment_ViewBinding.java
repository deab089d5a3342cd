/*
 * Binds the form fragment's views from an inflated layout, wires its two buttons, and undoes both
 * on unbind. The constructor looks up each view by resource id in source, casts the typed ones to
 * the field's class, and stores them into the fragment's fields. The refund and print-receipt
 * buttons get click listeners that call back into the fragment. This class keeps its own
 * references to those two views so that unbind can detach their listeners after the fragment's
 * fields are nulled. unbind works only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class TransactionHistoryFormFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  public TransactionHistoryFormFragment target;

  /**
   * Kept here as well as in target.refundButton, because unbind nulls the fragment field before it
   * detaches this view's listener.
   */
  public View viewRefundButton;

  /**
   * The print-receipt view has no fragment field, so this is the only reference unbind can use to
   * remove its listener.
   */
  public View viewPrintReceipt;

  /**
   * source must be the inflated root that contains every id used below, because the fragment
   * relies on all of these fields once the constructor returns.
   */
  public TransactionHistoryFormFragment_ViewBinding(final TransactionHistoryFormFragment target,
      View source) {
    this.target = target;

    // Each typed lookup nests findView inside castView. The quoted description names the fragment
    // field, and castView also receives the id and the class the field expects.
    target.toolbar = ViewFinder.castView(ViewFinder.findView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTransactionNumber = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'"), R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    target.tvTransactionDate = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_transaction_date, "field 'tvTransactionDate'"), R.id.tv_transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.tvPaidDate = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_paid_date, "field 'tvPaidDate'"), R.id.tv_paid_date, "field 'tvPaidDate'", TextView.class);
    target.tvSalesType = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_sales_type, "field 'tvSalesType'"), R.id.tv_sales_type, "field 'tvSalesType'", TextView.class);
    target.tvStaffName = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_staff_name, "field 'tvStaffName'"), R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.tvCustomerName = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_customer_name, "field 'tvCustomerName'"), R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerCode = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_customer_code, "field 'tvCustomerCode'"), R.id.tv_customer_code, "field 'tvCustomerCode'", TextView.class);
    target.tvPaymentMethod = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_payment_method, "field 'tvPaymentMethod'"), R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvSubtotal = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_subtotal, "field 'tvSubtotal'"), R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.additionalCostContainer = ViewFinder.castView(ViewFinder.findView(source, R.id.additional_cost_container, "field 'additionalCostContainer'"), R.id.additional_cost_container, "field 'additionalCostContainer'", LinearLayout.class);
    target.tvRounding = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_rounding, "field 'tvRounding'"), R.id.tv_rounding, "field 'tvRounding'", TextView.class);
    target.tvTotal = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvGrandTotal = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_grand_total, "field 'tvGrandTotal'"), R.id.tv_grand_total, "field 'tvGrandTotal'", TextView.class);
    target.tvPayment = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_payment, "field 'tvPayment'"), R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvChange = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_change, "field 'tvChange'"), R.id.tv_change, "field 'tvChange'", TextView.class);
    target.refundedLabel = ViewFinder.castView(ViewFinder.findView(source, R.id.refunded_label, "field 'refundedLabel'"), R.id.refunded_label, "field 'refundedLabel'", TextView.class);
    target.recyclerViewRefundedItem = ViewFinder.castView(ViewFinder.findView(source, R.id.recycler_view_refunded_item, "field 'recyclerViewRefundedItem'"), R.id.recycler_view_refunded_item, "field 'recyclerViewRefundedItem'", RecyclerView.class);
    target.recyclerViewItem = ViewFinder.castView(ViewFinder.findView(source, R.id.recycler_view_item, "field 'recyclerViewItem'"), R.id.recycler_view_item, "field 'recyclerViewItem'", RecyclerView.class);
    target.recyclerViewCanceledItem = ViewFinder.castView(ViewFinder.findView(source, R.id.recycler_view_canceled_item, "field 'recyclerViewCanceledItem'"), R.id.recycler_view_canceled_item, "field 'recyclerViewCanceledItem'", RecyclerView.class);
    // Containers typed as plain View are stored straight from findView without a cast.
    target.transactionContainer = ViewFinder.findView(source, R.id.transaction_container, "field 'transactionContainer'");
    target.otherContainer = ViewFinder.findView(source, R.id.other_container, "field 'otherContainer'");
    target.tvStatus = ViewFinder.castView(ViewFinder.findView(source, R.id.status, "field 'tvStatus'"), R.id.status, "field 'tvStatus'", TextView.class);
    target.tvInstruction = ViewFinder.castView(ViewFinder.findView(source, R.id.instruction, "field 'tvInstruction'"), R.id.instruction, "field 'tvInstruction'", TextView.class);
    target.switchShowCanceledItem = ViewFinder.castView(ViewFinder.findView(source, R.id.switch_show_canceled_item, "field 'switchShowCanceledItem'"), R.id.switch_show_canceled_item, "field 'switchShowCanceledItem'", SwitchMaterial.class);
    target.buttonContainer = ViewFinder.findView(source, R.id.button_container, "field 'buttonContainer'");
    target.tvInfo = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The refund button is both a field and a click target, so its description names the field and
    // the method, and one lookup serves both.
    View view = ViewFinder.findView(source, R.id.refund_button, "field 'refundButton' and method 'refundButton'");
    target.refundButton = view;
    viewRefundButton = view;
    // RefundButtonListener holds the fragment, so this view keeps a reference to it until unbind
    // removes the listener.
    view.setOnClickListener(new RefundButtonListener(target));
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Print receipt is bound only as a click target. Its view reuses the same local variable and
    // is kept in viewPrintReceipt.
    view = ViewFinder.findView(source, R.id.print_receipt, "method 'printReceipt'");
    viewPrintReceipt = view;
    view.setOnClickListener(new TransactionHistoryPrintReceiptListener(target));
  }

  /**
   * Nulls target first, so a repeat call fails the null check with IllegalStateException. It then
   * clears every field the constructor set on the fragment.
   */
  @Override
  public final void unbind() {
    TransactionHistoryFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTransactionNumber = null;
    target.tvTransactionDate = null;
    target.tvPaidDate = null;
    target.tvSalesType = null;
    target.tvStaffName = null;
    target.tvCustomerName = null;
    target.tvCustomerCode = null;
    target.tvPaymentMethod = null;
    target.tvSubtotal = null;
    target.additionalCostContainer = null;
    target.tvRounding = null;
    target.tvTotal = null;
    target.tvGrandTotal = null;
    target.tvPayment = null;
    target.tvChange = null;
    target.refundedLabel = null;
    target.recyclerViewRefundedItem = null;
    target.recyclerViewItem = null;
    target.recyclerViewCanceledItem = null;
    target.transactionContainer = null;
    target.otherContainer = null;
    target.tvStatus = null;
    target.tvInstruction = null;
    target.switchShowCanceledItem = null;
    target.buttonContainer = null;
    target.tvInfo = null;
    target.refundButton = null;
    target.coordinatorLayout = null;

    // Listeners are removed last, from the views stored here. Both listeners hold the fragment, so
    // leaving them attached would keep it reachable from the view tree.
    viewRefundButton.setOnClickListener(null);
    viewRefundButton = null;
    viewPrintReceipt.setOnClickListener(null);
    viewPrintReceipt = null;
  }
}
