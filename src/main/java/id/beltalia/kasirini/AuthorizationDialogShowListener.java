package id.beltalia.kasirini;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Show listener for the authorization bottom sheet dialog; it only casts the dialog.
 */
public final class AuthorizationDialogShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialog) {
        int DEFAULT_VALUE = AuthorizationDialogFragment.DEFAULT_VALUE;
        // The cast throws ClassCastException if this listener is attached to a dialog that is not
        // a BottomSheetDialog.
        BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
    }
}
