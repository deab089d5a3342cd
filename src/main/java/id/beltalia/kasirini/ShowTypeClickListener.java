/*
 * Forwards clicks on the bill list's show-type label to target.showType(), with
 * DebouncingOnClickListener dropping rapid repeat clicks.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShowTypeClickListener extends DebouncingOnClickListener {
  public final POSBillListFragment target;

  public ShowTypeClickListener(POSBillListFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.showType();
  }
}
