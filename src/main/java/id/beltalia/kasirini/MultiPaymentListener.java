package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the multi payment method view to {@link POSPaymentFragment#multiPayment()}.
 */
public final class MultiPaymentListener extends DebouncingOnClickListener {
  public final POSPaymentFragment fragment;

  public MultiPaymentListener(POSPaymentFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * The debouncing base class drops taps that arrive before it re-enables clicks, so a burst
   * triggers multiPayment once.
   */
  @Override
  public final void doClick(View view) {
    fragment.multiPayment();
  }
}
