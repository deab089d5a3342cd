package id.beltalia.kasirini;

import android.content.DialogInterface;

/**
 * Attach only to Material bottom sheet dialogs. Any other dialog fails the cast in onShow with
 * ClassCastException.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialog) {
        // The shown dialog is expected to be a bottom sheet dialog.
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
    }
}
