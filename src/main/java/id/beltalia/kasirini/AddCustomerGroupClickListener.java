/*
 * Connects a click to ChooseCustomerGroupDialogFragment.addCustomerGroup. doClick simply forwards
 * to the fragment it holds.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class AddCustomerGroupClickListener extends DebouncingClickListener {
  public final ChooseCustomerGroupDialogFragment fragment;

  public AddCustomerGroupClickListener(ChooseCustomerGroupDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.addCustomerGroup();
  }
}
