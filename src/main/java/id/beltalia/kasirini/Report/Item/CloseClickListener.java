/*
 * Debounced click handler that closes the report detail dialog by calling close() on the fragment
 * it was given.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CloseClickListener extends DebouncingClickListener {
  public final ReportDetailItemFragment fragment;

  public CloseClickListener(ReportDetailItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}
