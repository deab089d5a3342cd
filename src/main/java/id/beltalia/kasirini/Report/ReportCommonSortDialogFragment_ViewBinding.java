/*
 * Connects the fragment to its inflated views: it looks up sort_group and casts it into sortGroup,
 * and it routes save_button clicks through SaveButtonClickListener to saveButton; unbind undoes
 * both.
 */
package id.beltalia.kasirini.Report;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportCommonSortDialogFragment_ViewBinding implements Unbinder {
    public ReportCommonSortDialogFragment target;

    public View saveButtonView;

    public ReportCommonSortDialogFragment_ViewBinding(ReportCommonSortDialogFragment target, View view) {
        this.target = target;
        // The description strings name the field or method that needs this view, for the lookup's
        // error messages.
        target.sortGroup = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.sort_group, "field 'sortGroup'"), R.id.sort_group, "field 'sortGroup'", RadioGroup.class);

        saveButtonView = ViewFinder.findRequiredView(view, R.id.save_button, "method 'saveButton'");
        saveButtonView.setOnClickListener(new SaveButtonClickListener(target));
    }

    @Override
    public final void unbind() {
        ReportCommonSortDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest makes any later unbind call throw instead of repeating
        // the cleanup.
        this.target = null;

        target.sortGroup = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
