/*
 * Runs addItem on the held WholeSalePriceFragment through Butterknife's DebouncingOnClickListener,
 * which skips clicks that arrive before its posted re-enable runs.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WholeSalePriceAddItemClickListener extends DebouncingOnClickListener {
  public final WholeSalePriceFragment fragment;

  public WholeSalePriceAddItemClickListener(WholeSalePriceFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.addItem();
  }
}
