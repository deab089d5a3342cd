package id.beltalia.kasirini;

import android.view.View;

import app.flags.b_2;

/**
 * Sends clicks on the edit view to VoucherDetailFragment.editForm.
 */
public final class EditFormClickListener extends b_2 {

    public final VoucherDetailFragment fragment;

    public EditFormClickListener(VoucherDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.editForm();
    }
}
