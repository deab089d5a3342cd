package id.beltalia.kasirini;

import android.content.DialogInterface;

/**
 * Minimal no-op click listener used to dismiss dialogs without performing an action.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    /**
     * Nothing runs here, so the dialog just closes with no action.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
