/*
 * Wires POSPaymentSuccessful to its layout. tvChange and info are found by id and stored on the
 * fragment, and the close and print receipt views get debounced listeners that call closeDialog
 * and printReceipt. Those two views are held here so unbind can remove their listeners after
 * clearing the fragment's fields. A second unbind throws because target is nulled first.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class POSPaymentSuccessful_ViewBinding implements Unbinder {
  public POSPaymentSuccessful target;

  public View closeButtonView;

  public View printReceiptView;

  public POSPaymentSuccessful_ViewBinding(final POSPaymentSuccessful target, View source) {
    this.target = target;

    // tvChange must be a TextView; info is a plain View, so only its presence is checked.
    target.tvChange = Utils.castView(Utils.findRequiredView(source, R.id.change, "field 'tvChange'"), R.id.change, "field 'tvChange'", TextView.class);
    target.info = Utils.findRequiredView(source, R.id.info, "field 'info'");
    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
    closeButtonView = view;
    view.setOnClickListener(new CloseDialogListener(target));
    view = Utils.findRequiredView(source, R.id.print_receipt, "method 'printReceipt'");
    printReceiptView = view;
    view.setOnClickListener(new PrintReceiptListener(target));
  }

  @Override
  public final void unbind() {
    POSPaymentSuccessful target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChange = null;
    target.info = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    printReceiptView.setOnClickListener(null);
    printReceiptView = null;
  }
}
