/*
 * Binds ShiftCashFlowForm's views, including its toolbar, and its save click. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it to the form, then
 * sets a FormSaveClickListener on the save button. unbind reverses every assignment and removes
 * that listener. It can run once: afterwards target is null, and a further call throws
 * IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class ShiftCashFlowForm_ViewBinding implements Unbinder {
    public ShiftCashFlowForm target;
    /**
     * Stored so that unbind can clear the listener set on it.
     */
    public View saveButton;

    public ShiftCashFlowForm_ViewBinding(ShiftCashFlowForm target, View source) {
        this.target = target;
        // Each call passes the id, a label naming the field being filled, and the class that
        // castView is asked to return.
        target.paymentMethodSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.payment_method_spinner, "field 'paymentMethodSpinner'"), R.id.payment_method_spinner, "field 'paymentMethodSpinner'", Spinner.class);
        // The toolbar is bound here as well, so onCreateView can set it up right after
        // ButterKnife.bind.
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
        target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
        target.tvDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.description, "field 'tvDescription'"), R.id.description, "field 'tvDescription'", TextView.class);
        target.tvType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type, "field 'tvType'"), R.id.type, "field 'tvType'", TextView.class);
        target.amountContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount_container, "field 'amountContainer'"), R.id.et_amount_container, "field 'amountContainer'", TextInputLayout.class);
        // Labelled with the saveCashFlow method that FormSaveClickListener calls.
        saveButton = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveCashFlow'");
        saveButton.setOnClickListener(new FormSaveClickListener(target));
    }

    @Override
    public final void unbind() {
        ShiftCashFlowForm target = this.target;
        // A second call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the form from holding views once unbound.
        target.paymentMethodSpinner = null;
        target.toolbar = null;
        target.coordinatorLayout = null;
        target.etAmount = null;
        target.etNote = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvType = null;
        target.amountContainer = null;

        // Detaching the listener removes the button's path back to the form.
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
