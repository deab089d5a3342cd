/*
 * Binds a ReportYearlyBestSellerCategoryFragment to its inflated layout. The constructor looks up
 * each required view in the source view, casts the typed ones and stores them in the target's
 * fields. It also attaches click listeners that carry the target. unbind reverses all of it, and
 * it may run only once per binding. The six clickable views are also kept in this object's own
 * fields, because unbind needs them to detach the listeners after the target's references are
 * cleared.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.R;

public class ReportYearlyBestSellerCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs. Once it is null, the binding counts as cleared.
     */
    public ReportYearlyBestSellerCategoryFragment target;

    /**
     * The same view is also stored in the target's etDate field. It is kept here so unbind can
     * still remove its listener after the target's fields are set to null.
     */
    public View dateView;

    public View startDateView;
    public View endDateView;
    /**
     * The sort, before and after buttons have no field on the target. This binding holds the only
     * reference that unbind can use to detach their listeners.
     */
    public View sortButton;
    public View dateBeforeButton;
    public View dateAfterButton;

    public ReportYearlyBestSellerCategoryFragment_ViewBinding(ReportYearlyBestSellerCategoryFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // A single lookup serves both the etDate field and the setDate click handler, so the
        // description string names both uses of the view.
        View view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new YearlyBestSellerCategorySetDateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new YearlyBestSellerCategorySetStartDateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new YearlyBestSellerCategorySetEndDateClickListener(target));
        // The last three views are only click targets, so nothing is stored on the target for
        // them. Each listener is still built with the target and so holds a reference to it.
        view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        sortButton = view;
        view.setOnClickListener(new YearlyBestSellerCategoryOpenSortDialogClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeButton = view;
        view.setOnClickListener(new YearlyBestSellerCategorySetDateBeforeClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterButton = view;
        view.setOnClickListener(new YearlyBestSellerCategorySetDateAfterClickListener(target));
    }

    @Override
    public final void unbind() {
        ReportYearlyBestSellerCategoryFragment target = this.target;
        // A second call finds target already null and throws, so unbind must be called at most
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any of the steps below, so the binding already counts as
        // unbound while the fields are being reset.
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.progress = null;
        target.dateContainer = null;
        target.dateRangeContainer = null;
        target.switchUseRange = null;
        target.typeSpinner = null;
        target.totalUncalculatedContainer = null;
        target.totalUncalculated = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;

        // Each listener was constructed with the fragment, so removing it stops the view tree from
        // keeping the fragment reachable through its click handlers.
        dateView.setOnClickListener(null);
        dateView = null;

        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        sortButton.setOnClickListener(null);
        sortButton = null;
        dateBeforeButton.setOnClickListener(null);
        dateBeforeButton = null;
        dateAfterButton.setOnClickListener(null);
        dateAfterButton = null;
    }
}
