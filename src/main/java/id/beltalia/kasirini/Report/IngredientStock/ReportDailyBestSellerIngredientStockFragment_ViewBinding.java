/*
 * Binds the fragment's view fields and click handlers to views found by id in the inflated layout,
 * and undoes the binding. The constructor looks up each required view, assigns the fragment's
 * fields, and gives each clickable view a listener that calls the matching fragment method. It
 * also keeps its own references to those clickable views, including three that have no fragment
 * field. unbind must run once: it nulls the fragment's fields, removes every listener and drops
 * the references.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportDailyBestSellerIngredientStockFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call then throws.
     */
    public ReportDailyBestSellerIngredientStockFragment target;

    public ReportDailyBestSellerIngredientStockFragment_ViewBinding(ReportDailyBestSellerIngredientStockFragment target, View source) {
        this.target = target;

        // Typed fields go through ViewFinder.castView with their expected class; plain View fields
        // take the findRequiredView result directly.
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        View view;
        // With the chained assignment, the found view becomes the fragment field and is also kept
        // in showTimeButtonView, so unbind can remove its click listener later.
        target.showTimeButton = view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
        showTimeButtonView = view;
        view.setOnClickListener(new ShowTimeContainerListener(target));
        target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
        target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // view is reused for each clickable view: it is assigned inside the castView call and then
        // stored and given its listener.
        target.etDate = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'"), R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new SetDateListener(target));
        target.etStartDate = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'"), R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new SetStartDateListener(target));
        target.etEndDate = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'"), R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new SetEndDateListener(target));
        target.etStartTime = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'"), R.id.start_time, "field 'etStartTime'", EditText.class);
        startTimeView = view;
        view.setOnClickListener(new ChooseStartTimeListener(target));
        target.etEndTime = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'"), R.id.end_time, "field 'etEndTime'", EditText.class);
        endTimeView = view;
        view.setOnClickListener(new ChooseEndTimeListener(target));
        // The sort, previous-day and next-day buttons have no fragment field; only this class
        // keeps them, for unbind.
        sortButton = view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        view.setOnClickListener(new OpenSortDialogListener(target));
        dateBeforeButton = view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        view.setOnClickListener(new SetDateBeforeListener(target));
        dateAfterButton = view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        view.setOnClickListener(new SetDateAfterListener(target));
    }

    @Override
    public void unbind() {
        ReportDailyBestSellerIngredientStockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a failure partway through cannot lead to a repeated
        // unbind of the same fragment.
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.progress = null;
        target.dateContainer = null;
        target.dateRangeContainer = null;
        target.showTimeButton = null;
        target.timeContainer = null;
        target.switchUseRange = null;
        target.typeSpinner = null;
        target.totalUncalculatedContainer = null;
        target.totalUncalculated = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;
        target.etStartTime = null;
        target.etEndTime = null;

        // Each of the nine stored views is set in the constructor, so each can have its listener
        // removed here before its reference is dropped.
        this.showTimeButtonView.setOnClickListener(null);
        this.showTimeButtonView = null;
        this.dateView.setOnClickListener(null);
        this.dateView = null;
        this.startDateView.setOnClickListener(null);
        this.startDateView = null;
        this.endDateView.setOnClickListener(null);
        this.endDateView = null;
        this.startTimeView.setOnClickListener(null);
        this.startTimeView = null;
        this.endTimeView.setOnClickListener(null);
        this.endTimeView = null;
        this.sortButton.setOnClickListener(null);
        this.sortButton = null;
        this.dateBeforeButton.setOnClickListener(null);
        this.dateBeforeButton = null;
        this.dateAfterButton.setOnClickListener(null);
        this.dateAfterButton = null;
    }

    /**
     * References to the clickable views, kept so unbind can detach their click listeners.
     */
    public View showTimeButtonView;

    public View dateView;

    public View startDateView;

    public View endDateView;

    public View startTimeView;

    public View endTimeView;

    public View sortButton;

    public View dateBeforeButton;

    public View dateAfterButton;
}
