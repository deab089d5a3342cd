/*
 * Passes each click on to ReportWeeklySalesTypeGraphFragment.setItem with no arguments; the
 * fragment reference is public and final, and only the constructor sets it.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class WeeklySalesTypeGraphItemClickListener extends DebouncingClickListener {
  public final ReportWeeklySalesTypeGraphFragment fragment;

  public WeeklySalesTypeGraphItemClickListener(ReportWeeklySalesTypeGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItem();
  }
}
