/*
 * Routes clicks on the delete-customer-code view to the cart info dialog's deleteCustomerCode,
 * which opens a confirmation dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CustomerCodeClickListener extends DebouncingClickListener {
  public final POSCartInfoDialogFragment fragment;

  public CustomerCodeClickListener(POSCartInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.deleteCustomerCode();
  }
}
