package id.beltalia.kasirini;

import android.content.DialogInterface;

/**
 * Shared button listener for dialogs where the button only needs to close the dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    private final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the dialog closes itself when the button is pressed.
    }
}
