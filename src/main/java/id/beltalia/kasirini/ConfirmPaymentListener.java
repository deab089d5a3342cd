/*
 * Routes pay-button clicks that pass DebouncingOnClickListener's debounce to confirmPayment on the
 * fragment captured at construction, so quick repeat taps are dropped before reaching it.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the pay button to {@link POSPaymentFragment#confirmPayment()}.
 */
public final class ConfirmPaymentListener extends DebouncingOnClickListener {
  public final POSPaymentFragment fragment;

  public ConfirmPaymentListener(POSPaymentFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.confirmPayment();
  }
}
