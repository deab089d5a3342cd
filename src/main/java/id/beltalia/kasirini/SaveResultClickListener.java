/*
 * Forwards a click on the employee dialog's save_button to saveResult. That returns the current
 * selection as a fragment result and dismisses the dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveResultClickListener extends DebouncingClickListener {
  public final ChooseEmployeeDialogFragment fragment;

  public SaveResultClickListener(ChooseEmployeeDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveResult();
  }
}
