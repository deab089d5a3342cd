/*
 * Forwards each debounced click it receives to ShiftCashFlowForm.saveCashFlow, so the form's save
 * button runs that method's validation and save path.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class FormSaveClickListener extends DebouncingClickListener {
    public final ShiftCashFlowForm form;

    public FormSaveClickListener(ShiftCashFlowForm form) {
        this.form = form;
    }

    @Override
    public final void onDebouncedClick(View view) {
        form.saveCashFlow();
    }
}
