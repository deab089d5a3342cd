/*
 * Runs saveProduct on the held WholeSalePriceFragment through Butterknife's
 * DebouncingOnClickListener; unlike most of these listeners, it passes the clicked View on to the
 * fragment.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WholeSalePriceSaveProductClickListener extends DebouncingOnClickListener {
  public final WholeSalePriceFragment fragment;

  public WholeSalePriceSaveProductClickListener(WholeSalePriceFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveProduct(view);
  }
}
