package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the print receipt view to {@link POSPaymentSuccessful#printReceipt()}.
 */
public final class PrintReceiptListener extends DebouncingOnClickListener {
  public final POSPaymentSuccessful fragment;

  public PrintReceiptListener(POSPaymentSuccessful fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // The debouncing base class drops rapid repeat taps, so printReceipt runs once per burst.
    fragment.printReceipt();
  }
}
