/*
 * Calls cancelSearch on the held TaxAndAdditionalCostListFragment whenever doClick runs; the View
 * argument is unused, and the fragment is fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class TaxAndAdditionalCostCancelSearchClickListener extends DebouncingClickListener {

  public final TaxAndAdditionalCostListFragment fragment;

  public TaxAndAdditionalCostCancelSearchClickListener(TaxAndAdditionalCostListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.cancelSearch();
  }
}
