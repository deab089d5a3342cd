/*
 * Routes a click to ShiftPrintSettingFormFragment.saveShiftPrintSetting;
 * ShiftPrintSettingFormFragment_ViewBinding attaches it to the save button and removes it again in
 * unbind.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveShiftPrintSettingClickListener extends DebouncingClickListener {
  public final ShiftPrintSettingFormFragment fragment;

  public SaveShiftPrintSettingClickListener(ShiftPrintSettingFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleClick(View view) {
    fragment.saveShiftPrintSetting();
  }
}
