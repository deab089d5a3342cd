/*
 * Forwards a debounced click on the show-time view to showTimeContainer, which toggles the time
 * row and resets the times when hiding it.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShowTimeClickListener extends DebouncingOnClickListener {
  public final ReportWeeklySalesGraphFragment fragment;

  public ShowTimeClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.showTimeContainer();
  }
}
