/*
 * Binds a ReportMonthlyCategoryGraphFragment's view fields and click handlers to views in an
 * inflated layout, and undoes that binding. The constructor looks up each required view by id and
 * stores it in the fragment, casting it to the field's type where the field needs one. For each
 * clickable view it also keeps its own reference and sets a debouncing listener that calls the
 * matching fragment method. unbind clears the fragment's fields, removes the listeners and drops
 * its references. It works once per binding: a second call finds target already null and throws.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import id.beltalia.kasirini.R;

public class ReportMonthlyCategoryGraphFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; set to null by unbind, and that null is the sign
     * the bindings are cleared.
     */
    public ReportMonthlyCategoryGraphFragment target;
    /**
     * The view* fields are kept only so unbind can remove the click listeners it set on those
     * views.
     */
    public View viewItem;
    public View viewShowTime;
    public View viewStartTime;
    public View viewEndTime;
    public View viewDate;
    public View viewStartDate;
    public View viewEndDate;
    public View viewItemBefore;
    public View viewItemAfter;
    /**
     * The date arrow views have no field in the fragment, only click methods, so these references
     * are the only ones held to them.
     */
    public View viewDateBefore;
    public View viewDateAfter;

    /**
     * Butter Knife's findRequiredView fails with an error that includes the description string
     * when the id is missing from the layout, so every view listed here must exist in the inflated
     * layout.
     */
    public ReportMonthlyCategoryGraphFragment_ViewBinding(final ReportMonthlyCategoryGraphFragment reportMonthlyCategoryGraphFragment, View view) {
        this.target = reportMonthlyCategoryGraphFragment;
        reportMonthlyCategoryGraphFragment.progress = Utils.findRequiredView(view, R.id.progress, "field 'progress'");
        reportMonthlyCategoryGraphFragment.chart = Utils.castView(Utils.findRequiredView(view, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
        // One view is both a field and a click target, so its description names both the field and
        // the method.
        View itemView = Utils.findRequiredView(view, R.id.item, "field 'item' and method 'setItem'");
        reportMonthlyCategoryGraphFragment.item = Utils.castView(itemView, R.id.item, "field 'item'", TextInputEditText.class);
        this.viewItem = itemView;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still pending, so fast repeated taps run setItem only once.
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls through the final constructor parameter captured by the listener, not
                // through target, so the call still reaches the fragment after unbind nulls
                // target.
                reportMonthlyCategoryGraphFragment.setItem();
            }
        });
        reportMonthlyCategoryGraphFragment.itemContainer = Utils.castView(Utils.findRequiredView(view, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        reportMonthlyCategoryGraphFragment.dateContainer = Utils.findRequiredView(view, R.id.date_container, "field 'dateContainer'");
        reportMonthlyCategoryGraphFragment.dateRangeContainer = Utils.findRequiredView(view, R.id.date_range_container, "field 'dateRangeContainer'");
        reportMonthlyCategoryGraphFragment.switchUseRange = Utils.castView(Utils.findRequiredView(view, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        reportMonthlyCategoryGraphFragment.typeSpinner = Utils.castView(Utils.findRequiredView(view, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        reportMonthlyCategoryGraphFragment.totalUncalculatedContainer = Utils.findRequiredView(view, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        reportMonthlyCategoryGraphFragment.totalUncalculated = Utils.castView(Utils.findRequiredView(view, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // The show-time view is stored without a cast, because the fragment field is a plain View.
        View showTimeView = Utils.findRequiredView(view, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
        reportMonthlyCategoryGraphFragment.showTimeButton = showTimeView;
        this.viewShowTime = showTimeView;
        showTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.showTimeContainer();
            }
        });
        // The time container is only a field with no click method, so no listener or view*
        // reference is kept for it.
        reportMonthlyCategoryGraphFragment.timeContainer = Utils.findRequiredView(view, R.id.time_container, "field 'timeContainer'");
        View startTimeView = Utils.findRequiredView(view, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
        reportMonthlyCategoryGraphFragment.etStartTime = Utils.castView(startTimeView, R.id.start_time, "field 'etStartTime'", EditText.class);
        this.viewStartTime = startTimeView;
        startTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.chooseStartTime();
            }
        });
        View endTimeView = Utils.findRequiredView(view, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
        reportMonthlyCategoryGraphFragment.etEndTime = Utils.castView(endTimeView, R.id.end_time, "field 'etEndTime'", EditText.class);
        this.viewEndTime = endTimeView;
        endTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.chooseEndTime();
            }
        });
        View dateView = Utils.findRequiredView(view, R.id.date, "field 'etDate' and method 'setDate'");
        reportMonthlyCategoryGraphFragment.etDate = Utils.castView(dateView, R.id.date, "field 'etDate'", EditText.class);
        this.viewDate = dateView;
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.setDate();
            }
        });
        View startDateView = Utils.findRequiredView(view, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        reportMonthlyCategoryGraphFragment.etStartDate = Utils.castView(startDateView, R.id.date_start, "field 'etStartDate'", EditText.class);
        this.viewStartDate = startDateView;
        startDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.setStartDate();
            }
        });
        View endDateView = Utils.findRequiredView(view, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        reportMonthlyCategoryGraphFragment.etEndDate = Utils.castView(endDateView, R.id.date_end, "field 'etEndDate'", EditText.class);
        this.viewEndDate = endDateView;
        endDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.setEndDate();
            }
        });
        // The item arrow views are stored uncast as plain Views in the fragment and also get click
        // handlers.
        View itemBeforeView = Utils.findRequiredView(view, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        reportMonthlyCategoryGraphFragment.itemBefore = itemBeforeView;
        this.viewItemBefore = itemBeforeView;
        itemBeforeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.setItemBefore();
            }
        });
        View itemAfterView = Utils.findRequiredView(view, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        reportMonthlyCategoryGraphFragment.itemAfter = itemAfterView;
        this.viewItemAfter = itemAfterView;
        itemAfterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.setItemAfter();
            }
        });
        // date_before has no fragment field: its description names only the method, and the view
        // is kept here solely for unbinding.
        View dateBeforeView = Utils.findRequiredView(view, R.id.date_before, "method 'setDateBefore'");
        this.viewDateBefore = dateBeforeView;
        dateBeforeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.setDateBefore();
            }
        });
        // Same as date_before: only a click method is bound to date_after.
        View dateAfterView = Utils.findRequiredView(view, R.id.date_after, "method 'setDateAfter'");
        this.viewDateAfter = dateAfterView;
        dateAfterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                reportMonthlyCategoryGraphFragment.setDateAfter();
            }
        });
    }

    /**
     * Must follow the constructor and be called at most once per binding.
     */
    @Override
    public void unbind() {
        ReportMonthlyCategoryGraphFragment reportMonthlyCategoryGraphFragment = this.target;
        // A null target means unbind already ran, so a repeat call fails with
        // IllegalStateException.
        if (reportMonthlyCategoryGraphFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that any later unbind call hits the guard above.
        this.target = null;
        // Nulls every fragment field the constructor set, so the fragment stops holding views of a
        // layout that is going away.
        reportMonthlyCategoryGraphFragment.progress = null;
        reportMonthlyCategoryGraphFragment.chart = null;
        reportMonthlyCategoryGraphFragment.item = null;
        reportMonthlyCategoryGraphFragment.itemContainer = null;
        reportMonthlyCategoryGraphFragment.dateContainer = null;
        reportMonthlyCategoryGraphFragment.dateRangeContainer = null;
        reportMonthlyCategoryGraphFragment.switchUseRange = null;
        reportMonthlyCategoryGraphFragment.typeSpinner = null;
        reportMonthlyCategoryGraphFragment.totalUncalculatedContainer = null;
        reportMonthlyCategoryGraphFragment.totalUncalculated = null;
        reportMonthlyCategoryGraphFragment.showTimeButton = null;
        reportMonthlyCategoryGraphFragment.timeContainer = null;
        reportMonthlyCategoryGraphFragment.etStartTime = null;
        reportMonthlyCategoryGraphFragment.etEndTime = null;
        reportMonthlyCategoryGraphFragment.etDate = null;
        reportMonthlyCategoryGraphFragment.etStartDate = null;
        reportMonthlyCategoryGraphFragment.etEndDate = null;
        reportMonthlyCategoryGraphFragment.itemBefore = null;
        reportMonthlyCategoryGraphFragment.itemAfter = null;
        // Each listener captures the fragment, so it is removed before the reference is dropped;
        // otherwise a view that outlives the binding would keep the fragment reachable.
        this.viewItem.setOnClickListener(null);
        this.viewItem = null;
        this.viewShowTime.setOnClickListener(null);
        this.viewShowTime = null;
        this.viewStartTime.setOnClickListener(null);
        this.viewStartTime = null;
        this.viewEndTime.setOnClickListener(null);
        this.viewEndTime = null;
        this.viewDate.setOnClickListener(null);
        this.viewDate = null;
        this.viewStartDate.setOnClickListener(null);
        this.viewStartDate = null;
        this.viewEndDate.setOnClickListener(null);
        this.viewEndDate = null;
        this.viewItemBefore.setOnClickListener(null);
        this.viewItemBefore = null;
        this.viewItemAfter.setOnClickListener(null);
        this.viewItemAfter = null;
        this.viewDateBefore.setOnClickListener(null);
        this.viewDateBefore = null;
        this.viewDateAfter.setOnClickListener(null);
        this.viewDateAfter = null;
    }
}
