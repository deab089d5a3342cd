/*
 * Butter Knife binding for TransactionHistoryFilterDialogFragment. The constructor looks up each
 * view in the inflated layout, stores it in the fragment's fields, and attaches click listeners
 * that call the fragment's date and save methods. The clicked views are also kept here, so unbind
 * can detach their listeners and clear every reference. A view that is missing from the layout
 * makes the lookup throw during ButterKnife.bind.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public class TransactionHistoryFilterDialogFragment_ViewBinding implements Unbinder {
    public id.beltalia.kasirini.TransactionHistoryFilterDialogFragment target;
    public View dateView;
    public View startDateView;
    public View endDateView;
    public View saveButtonView;

    public TransactionHistoryFilterDialogFragment_ViewBinding(final id.beltalia.kasirini.TransactionHistoryFilterDialogFragment target, View source) {
        this.target = target;
        View view;
        target.dateContainer = Utils.findRequiredViewAsType(source, R.id.date_container, "field 'dateContainer'", TextInputLayout.class);
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.findRequiredViewAsType(source, R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        // The date field is both stored and clickable, so one lookup serves the field and the
        // listener. The description string appears in the error if the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new SetDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new SetStartDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new SetEndDateClickListener(target));
        // The save button is only clickable and is never stored in the fragment, so it needs just
        // findRequiredView.
        view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButton'");
        saveButtonView = view;
        view.setOnClickListener(new TransactionHistoryFilterSaveButtonClickListener(target));
    }

    @Override
    public final void unbind() {
        id.beltalia.kasirini.TransactionHistoryFilterDialogFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dateContainer = null;
        target.dateRangeContainer = null;
        target.switchUseRange = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;
        dateView.setOnClickListener(null);
        dateView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
