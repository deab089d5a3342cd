/*
 * Key listener for the label-chooser dialog. On the first page a back release dismisses the whole
 * dialog. On any other page it resets selectedPosition to 0 and pops one entry from the fragment's
 * child back stack.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

public final class ChooseLabelBackKeyListener implements DialogInterface.OnKeyListener {
  public final ChooseLabelRootDialogFragment fragment;

  public ChooseLabelBackKeyListener(ChooseLabelRootDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    int defaultState = ChooseLabelRootDialogFragment.DEFAULT_STATE;
    ChooseLabelRootDialogFragment fragment = this.fragment;
    boolean handled = false;
    // Back key released: close the dialog on the first page, otherwise return to it
    if (keyCode == 4 && event.getAction() == 1) {
      if (fragment.selectedPosition == 0) {
        fragment.dismiss();
      } else {
        // The position is reset before the pop, so the next back release hits the first branch and
        // dismisses the dialog.
        fragment.selectedPosition = 0;
        fragment.getChildFragmentManager().popBackStackImmediate();
      }
      // Only the back release is consumed; every other key or action returns false and goes on to
      // the dialog's own handling.
      handled = true;
    } else {
      Log.d("HALO", "KEY NOT BACK");
    }
    return handled;
  }
}
