/*
 * Click listener whose doClick hook calls addUnit on the ChooseUnitDialogFragment it holds; the
 * unit dialog's view binding attaches it to the add-unit view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class AddUnitClickListener extends DebouncingClickListener {
    public final ChooseUnitDialogFragment fragment;

    public AddUnitClickListener(ChooseUnitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p0) {
        fragment.addUnit();
    }
}
