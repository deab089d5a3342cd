/*
 * Forwards a debounced click to UpdateRequiredActivity.updateLater, which closes the update
 * screen; the view binding attaches this listener to the later button.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LaterButtonClickListener extends DebouncingOnClickListener {

    public final UpdateRequiredActivity activity;

    public LaterButtonClickListener(UpdateRequiredActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.updateLater();
    }
}
