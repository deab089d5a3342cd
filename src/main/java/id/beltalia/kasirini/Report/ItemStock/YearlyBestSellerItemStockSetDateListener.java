/*
 * Calls setDate() on the yearly best seller item stock fragment from doClick; Butter Knife's
 * DebouncingOnClickListener base drops further clicks until the re-enable task it posts on a click
 * has run.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class YearlyBestSellerItemStockSetDateListener extends DebouncingOnClickListener {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public YearlyBestSellerItemStockSetDateListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDate();
  }
}
