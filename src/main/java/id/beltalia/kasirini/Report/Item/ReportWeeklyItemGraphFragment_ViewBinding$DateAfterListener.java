/*
 * Click listener used by the weekly item graph binding; doClick ignores the clicked view and calls
 * setDateAfter() on the fragment passed to the constructor, which is kept in a final field.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportWeeklyItemGraphFragment_ViewBinding$DateAfterListener extends DebouncingClickListener {
  public final ReportWeeklyItemGraphFragment fragment;

  public ReportWeeklyItemGraphFragment_ViewBinding$DateAfterListener(
      ReportWeeklyItemGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
