/*
 * Passes each click that reaches doClick from the DebouncingClickListener base to saveButton on
 * the refund summary dialog given at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class RefundSaveButtonClickListener extends DebouncingClickListener {
  public final TransactionHistoryRefundSummaryDialogFragment fragment;

  public RefundSaveButtonClickListener(TransactionHistoryRefundSummaryDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveButton();
  }
}
