/*
 * Connects an inflated report layout to the fragment. It fills each bound view field and attaches
 * debounced click listeners to eight views that forward to the fragment's methods. The views that
 * get listeners are kept, so unbind can detach them and null every field it filled. unbind may run
 * only once, and a second call throws.
 */
package id.beltalia.kasirini.Report.IngredientStock;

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

import id.beltalia.kasirini.R;

public class ReportDailyIngredientStockGraphFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind. While it is null, unbind treats the
     * bindings as already cleared.
     */
    public ReportDailyIngredientStockGraphFragment target;

    /**
     * The views that carry click listeners are kept here so unbind() can detach them.
     */
    public View itemView;
    public View dateView;
    public View startDateView;
    public View endDateView;
    public View itemBeforeView;
    public View itemAfterView;
    public View dateBeforeView;
    public View dateAfterView;

    /**
     * ButterKnife's findRequiredView throws when an id is missing from the layout, and its message
     * includes the description string. castView checks the view type the same way. A missing or
     * mistyped view therefore fails here at bind time.
     */
    public ReportDailyIngredientStockGraphFragment_ViewBinding(ReportDailyIngredientStockGraphFragment target, View source) {
        this.target = target;

        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
        // A view that is both a field and a click target is looked up once, cast into the field,
        // kept for unbind, and then given its listener.
        View item = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = Utils.castView(item, R.id.item, "field 'item'", TextInputEditText.class);
        itemView = item;
        item.setOnClickListener(new ReportDailyIngredientStockGraphFragment_ViewBinding$ItemClickListener(target));
        target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        View date = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(date, R.id.date, "field 'etDate'", EditText.class);
        dateView = date;
        date.setOnClickListener(new ReportDailyIngredientStockGraphFragment_ViewBinding$DateClickListener(target));
        View startDate = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(startDate, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = startDate;
        startDate.setOnClickListener(new ReportDailyIngredientStockGraphFragment_ViewBinding$StartDateClickListener(target));
        View endDate = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(endDate, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = endDate;
        endDate.setOnClickListener(new ReportDailyIngredientStockGraphFragment_ViewBinding$EndDateClickListener(target));
        View itemBefore = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = itemBefore;
        itemBeforeView = itemBefore;
        itemBefore.setOnClickListener(new ReportDailyIngredientStockGraphFragment_ViewBinding$ItemBeforeClickListener(target));
        View itemAfter = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = itemAfter;
        itemAfterView = itemAfter;
        itemAfter.setOnClickListener(new ReportDailyIngredientStockGraphFragment_ViewBinding$ItemAfterClickListener(target));
        target.showTimeButton = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton'");
        // The previous-day and next-day controls have no fragment field. They are found only to
        // attach listeners and are kept only so unbind can detach them.
        View dateBefore = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = dateBefore;
        dateBefore.setOnClickListener(new ReportDailyIngredientStockGraphFragment_ViewBinding$DateBeforeClickListener(target));
        View dateAfter = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterView = dateAfter;
        dateAfter.setOnClickListener(new ReportDailyIngredientStockGraphFragment_ViewBinding$DateAfterClickListener(target));
    }

    /**
     * Nulling target before the fields makes a second call fail immediately. Clearing each
     * listener drops the views' references back to the fragment.
     */
    @Override
    public final void unbind() {
        ReportDailyIngredientStockGraphFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.progress = null;
        target.chart = null;
        target.item = null;
        target.itemContainer = null;
        target.dateContainer = null;
        target.dateRangeContainer = null;
        target.switchUseRange = null;
        target.typeSpinner = null;
        target.totalUncalculatedContainer = null;
        target.totalUncalculated = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;
        target.itemBefore = null;
        target.itemAfter = null;
        target.showTimeButton = null;
        itemView.setOnClickListener(null);
        itemView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        itemBeforeView.setOnClickListener(null);
        itemBeforeView = null;
        itemAfterView.setOnClickListener(null);
        itemAfterView = null;
        dateBeforeView.setOnClickListener(null);
        dateBeforeView = null;
        dateAfterView.setOnClickListener(null);
        dateAfterView = null;
    }
}
