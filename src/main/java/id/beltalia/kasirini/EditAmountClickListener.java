/*
 * Hands each click that reaches doClick from the DebouncingClickListener base to enableEditAmount
 * on the refund summary dialog it was built with.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class EditAmountClickListener extends DebouncingClickListener {
  public final TransactionHistoryRefundSummaryDialogFragment fragment;

  public EditAmountClickListener(TransactionHistoryRefundSummaryDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.enableEditAmount();
  }
}
