package id.beltalia.kasirini;

import android.view.View;

/**
 * Click listener for the save button that calls saveCustomer on the fragment.
 */
public final class SaveCustomerListener extends butterknife.internal.DebouncingOnClickListener {

  public final AddCustomerDialogFragment fragment;

  public SaveCustomerListener(AddCustomerDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * The clicked view is ignored. Every click runs the full check and save again.
   */
  @Override
  public void doClick(View view) {
    fragment.saveCustomer();
  }
}
