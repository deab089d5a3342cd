/*
 * Passes each click on to ReportWeeklySalesTypeGraphFragment.setItemBefore with no arguments; the
 * fragment reference is public and final, and only the constructor sets it.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class WeeklySalesTypeGraphItemBeforeClickListener extends DebouncingClickListener {
  public final ReportWeeklySalesTypeGraphFragment fragment;

  public WeeklySalesTypeGraphItemBeforeClickListener(ReportWeeklySalesTypeGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemBefore();
  }
}
