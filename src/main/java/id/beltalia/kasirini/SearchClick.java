/*
 * Click listener built on DebouncingClickListener that calls searchCustomerGroup on its customer
 * form fragment, set on the group field.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SearchClick extends DebouncingClickListener {
  public final CustomerFormFragment fragment;

  public SearchClick(CustomerFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.searchCustomerGroup();
  }
}
