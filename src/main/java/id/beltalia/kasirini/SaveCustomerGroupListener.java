package id.beltalia.kasirini;

import android.view.View;

/**
 * Click listener for the save button that calls saveCustomerGroup on the fragment.
 */
public final class SaveCustomerGroupListener extends butterknife.internal.DebouncingOnClickListener {

  public final AddCustomerGroupDialogFragment fragment;

  public SaveCustomerGroupListener(AddCustomerGroupDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * The clicked view is ignored. Every click runs the full check and save again.
   */
  @Override
  public void doClick(View view) {
    fragment.saveCustomerGroup();
  }
}
