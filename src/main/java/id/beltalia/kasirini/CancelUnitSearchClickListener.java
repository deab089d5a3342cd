/*
 * Click listener whose doClick hook calls cancelSearch on the ChooseUnitDialogFragment it holds,
 * which empties that dialog's search field; the unit dialog's view binding attaches it to the
 * cancel-search view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CancelUnitSearchClickListener extends DebouncingClickListener {
    public final ChooseUnitDialogFragment fragment;

    public CancelUnitSearchClickListener(ChooseUnitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p0) {
        fragment.cancelSearch();
    }
}
