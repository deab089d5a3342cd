/*
 * Click listener built on DebouncingClickListener that calls saveCustomerGroup on its group form
 * fragment; the binding puts it on save_button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveGroupClick extends DebouncingClickListener {
  public final CustomerGroupFormFragment fragment;

  public SaveGroupClick(CustomerGroupFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveCustomerGroup();
  }
}
