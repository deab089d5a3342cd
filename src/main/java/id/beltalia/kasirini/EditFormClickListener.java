/*
 * Forwards a debounced click to VoucherDetailFragment.editForm, which opens the voucher form for
 * the fragment's voucher id in place of the detail view.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditFormClickListener extends DebouncingOnClickListener {

    public final VoucherDetailFragment fragment;

    public EditFormClickListener(VoucherDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.editForm();
    }
}
