/*
 * Overrides the doClick hook of its click-listener superclass so a click opens the installment
 * dialog's date picker through chooseDueDate.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseDueDateClickListener extends DebouncingClickListener {
  public final POSInstallmentFragment fragment;

  public ChooseDueDateClickListener(POSInstallmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.chooseDueDate();
  }
}
