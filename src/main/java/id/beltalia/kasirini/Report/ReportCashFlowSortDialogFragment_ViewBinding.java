/*
 * Connects the sort dialog to its view: sortGroup is looked up and cast into the fragment, and
 * save_button taps go through a debouncing listener to saveButton. unbind clears the field and the
 * listener, and it throws if called a second time.
 */
package id.beltalia.kasirini.Report;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import id.beltalia.kasirini.R;

public class ReportCashFlowSortDialogFragment_ViewBinding implements Unbinder {

    public ReportCashFlowSortDialogFragment target;

    /**
     * The save button has no field in the fragment, so this reference is the only way unbind can
     * reach the button to remove its listener.
     */
    public View saveButtonView;

    public ReportCashFlowSortDialogFragment_ViewBinding(
            final ReportCashFlowSortDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sort_group, "field 'sortGroup'");
        target.sortGroup = Utils.castView(view, R.id.sort_group, "field 'sortGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButton'");
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.saveButton();
            }
        });
    }

    @Override
    public void unbind() {
        ReportCashFlowSortDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sortGroup = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
