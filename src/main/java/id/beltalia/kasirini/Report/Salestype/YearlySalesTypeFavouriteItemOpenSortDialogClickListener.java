/*
 * Butterknife's DebouncingOnClickListener calls doClick, which here runs openSortDialog on the
 * held ReportYearlySalesTypeFavouriteItemFragment; the library drops clicks that arrive before its
 * posted re-enable runs.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class YearlySalesTypeFavouriteItemOpenSortDialogClickListener extends DebouncingOnClickListener {
  public final ReportYearlySalesTypeFavouriteItemFragment target;

  public YearlySalesTypeFavouriteItemOpenSortDialogClickListener(ReportYearlySalesTypeFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.openSortDialog();
  }
}
