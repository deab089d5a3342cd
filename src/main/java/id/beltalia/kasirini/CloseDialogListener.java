/*
 * Calls closeDialog on the success dialog given to the constructor for each click that passes
 * DebouncingOnClickListener's debounce, so rapid repeat taps do not reach it.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the close button to {@link POSPaymentSuccessful#closeDialog()}.
 */
public final class CloseDialogListener extends DebouncingOnClickListener {
  public final POSPaymentSuccessful fragment;

  public CloseDialogListener(POSPaymentSuccessful fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.closeDialog();
  }
}
