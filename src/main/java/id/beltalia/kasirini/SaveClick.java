/*
 * Click listener built on DebouncingClickListener that calls saveCustomer on its customer form
 * fragment.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveClick extends DebouncingClickListener {
  public final CustomerFormFragment fragment;

  public SaveClick(CustomerFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveCustomer();
  }
}
