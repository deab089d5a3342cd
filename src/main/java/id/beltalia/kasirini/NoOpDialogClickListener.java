/*
 * Dialog click listener that does nothing, for buttons needing a listener but no extra action.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // this function intentionally empty
    }
}
