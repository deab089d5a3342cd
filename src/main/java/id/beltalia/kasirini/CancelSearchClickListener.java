/*
 * Forwards a click on the customer-group dialog's cancel_search view to cancelSearch. That clears
 * the search text, and the text watcher then schedules a fresh page-0 search.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CancelSearchClickListener extends DebouncingClickListener {
  public final ChooseCustomerGroupDialogFragment fragment;

  public CancelSearchClickListener(ChooseCustomerGroupDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
