/*
 * Calls saveAdditionalCost on the held TaxAndAdditionalCostFormFragment whenever doClick runs; the
 * View is ignored, and the fragment is fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class TaxAndAdditionalCostSaveClickListener extends DebouncingClickListener {
  public final TaxAndAdditionalCostFormFragment fragment;

  public TaxAndAdditionalCostSaveClickListener(TaxAndAdditionalCostFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveAdditionalCost();
  }
}
