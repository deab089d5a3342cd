/*
 * Sends a click on the cancel-search control of POSBillListFragment to its cancelSearch(); the
 * butterknife base class drops clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class POSBillCancelSearchClickListener extends DebouncingOnClickListener {
  public final POSBillListFragment target;

  public POSBillCancelSearchClickListener(POSBillListFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.cancelSearch();
  }
}
