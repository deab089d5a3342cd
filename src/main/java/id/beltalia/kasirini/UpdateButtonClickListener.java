/*
 * Forwards a debounced click to UpdateRequiredActivity.updateApp, which tries to open the Play
 * Store and shows a toast if that throws.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateButtonClickListener extends DebouncingOnClickListener {

    public final UpdateRequiredActivity activity;

    public UpdateButtonClickListener(UpdateRequiredActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.updateApp();
    }
}
