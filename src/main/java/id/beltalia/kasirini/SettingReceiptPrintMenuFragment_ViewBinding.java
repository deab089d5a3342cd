/*
 * Wires a receipt-print settings fragment to its inflated layout. The constructor fills the
 * fragment's coordinator layout and toolbar fields and gives six buttons listeners that each call
 * one fragment method. unbind reverses all of it. The binding keeps its own reference to each
 * clicked view so unbind can detach the listeners. unbind works once; a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingReceiptPrintMenuFragment_ViewBinding implements Unbinder {
  public SettingReceiptPrintMenuFragment target;

  public View newOrderButton;

  public View changeOrderButton;

  public View paidOrderButton;

  public View refundOrderButton;

  public View manualButton;

  public View eReceiptButton;

  public SettingReceiptPrintMenuFragment_ViewBinding(final SettingReceiptPrintMenuFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // has another type, so a layout change fails here instead of leaving a null field.
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.new_order, "method 'newOrder'");
    // Stored so unbind can remove this listener later, because the fragment has no field for these
    // buttons.
    newOrderButton = view;
    view.setOnClickListener(new NewOrderClickListener(target));
    view = Utils.findRequiredView(source, R.id.change_order, "method 'changeOrder'");
    changeOrderButton = view;
    view.setOnClickListener(new ChangeOrderClickListener(target));
    view = Utils.findRequiredView(source, R.id.paid_order, "method 'paidOrder'");
    paidOrderButton = view;
    view.setOnClickListener(new PaidOrderClickListener(target));
    view = Utils.findRequiredView(source, R.id.refund_order, "method 'refundOrder'");
    refundOrderButton = view;
    view.setOnClickListener(new RefundOrderClickListener(target));
    view = Utils.findRequiredView(source, R.id.manual, "method 'manual'");
    manualButton = view;
    view.setOnClickListener(new ManualClickListener(target));
    view = Utils.findRequiredView(source, R.id.e_receipt, "method 'eReceipt'");
    eReceiptButton = view;
    view.setOnClickListener(new EReceiptClickListener(target));
  }

  @Override
  public void unbind() {
    SettingReceiptPrintMenuFragment target = this.target;
    // A null target means unbind already ran; throwing here keeps a repeat call from dereferencing
    // the button fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;

    newOrderButton.setOnClickListener(null);
    newOrderButton = null;
    changeOrderButton.setOnClickListener(null);
    changeOrderButton = null;
    paidOrderButton.setOnClickListener(null);
    paidOrderButton = null;
    refundOrderButton.setOnClickListener(null);
    refundOrderButton = null;
    manualButton.setOnClickListener(null);
    manualButton = null;
    eReceiptButton.setOnClickListener(null);
    eReceiptButton = null;
  }
}
