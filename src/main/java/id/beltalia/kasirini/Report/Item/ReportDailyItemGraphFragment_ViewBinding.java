/*
 * Binds one ReportDailyItemGraphFragment to one inflated view tree. The constructor looks up each
 * required view by id, checks its type, stores it on the fragment and attaches one debounced click
 * listener to each clickable view. The eight views that get listeners are also kept in this
 * object's own fields, because unbind needs them after the fragment's fields are cleared. The two
 * day-step buttons have no fragment field and are reached only through these kept views. A binding
 * can be used only once: unbind clears the target and throws if it is called again.
 */
package id.beltalia.kasirini.Report.Item;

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

/**
 * Assigns the fragment's view fields from the inflated layout and wires its click handlers. The
 * method unbind() reverses all of it.
 */
public class ReportDailyItemGraphFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value to detect a second call.
     */
    public ReportDailyItemGraphFragment target;

    /**
     * Kept only for unbind, which removes each view's click listener; each listener holds the
     * fragment, so leaving it attached would keep the fragment reachable from the view.
     */
    public View itemView;
    public View itemBeforeView;
    public View itemAfterView;
    public View dateView;
    public View dateStartView;
    public View dateEndView;
    public View dateBeforeView;
    public View dateAfterView;

    public ReportDailyItemGraphFragment_ViewBinding(final ReportDailyItemGraphFragment target, final View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, and its description string
        // names the field in the message; castView likewise throws when the view is not of the
        // expected class.
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
        // The item view is both a field and a click target, so one lookup fills the fragment
        // field, the kept itemView and the listener.
        View view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        this.itemView = view;
        view.setOnClickListener(new ReportDailyItemGraphFragment_ViewBinding$SetItemListener(target));
        target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view;
        this.itemBeforeView = view;
        view.setOnClickListener(new ReportDailyItemGraphFragment_ViewBinding$SetItemBeforeListener(target));
        view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view;
        this.itemAfterView = view;
        view.setOnClickListener(new ReportDailyItemGraphFragment_ViewBinding$SetItemAfterListener(target));
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
        this.dateView = view;
        view.setOnClickListener(new ReportDailyItemGraphFragment_ViewBinding$SetDateListener(target));
        view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        this.dateStartView = view;
        view.setOnClickListener(new ReportDailyItemGraphFragment_ViewBinding$SetStartDateListener(target));
        view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        this.dateEndView = view;
        view.setOnClickListener(new ReportDailyItemGraphFragment_ViewBinding$SetEndDateListener(target));
        target.showTimeButton = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton'");
        // date_before and date_after are looked up only for their clicks; the fragment gets no
        // field for either.
        view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        this.dateBeforeView = view;
        view.setOnClickListener(new ReportDailyItemGraphFragment_ViewBinding$SetDateBeforeListener(target));
        view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        this.dateAfterView = view;
        view.setOnClickListener(new ReportDailyItemGraphFragment_ViewBinding$SetDateAfterListener(target));
    }

    @Override
    public final void unbind() {
        final ReportDailyItemGraphFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so the binding counts as used before any field is touched.
            this.target = null;

            target.progress = null;
            target.chart = null;
            target.item = null;
            target.itemContainer = null;
            target.dateContainer = null;
            target.dateRangeContainer = null;
            target.switchUseRange = null;
            target.typeSpinner = null;
            target.itemBefore = null;
            target.itemAfter = null;
            target.totalUncalculatedContainer = null;
            target.totalUncalculated = null;
            target.etDate = null;
            target.etStartDate = null;
            target.etEndDate = null;
            target.showTimeButton = null;

            // Each listener is removed before its kept view is dropped, so those views no longer
            // reference the fragment through a listener.
            this.itemView.setOnClickListener(null);
            this.itemView = null;
            this.itemBeforeView.setOnClickListener(null);
            this.itemBeforeView = null;
            this.itemAfterView.setOnClickListener(null);
            this.itemAfterView = null;
            this.dateView.setOnClickListener(null);
            this.dateView = null;
            this.dateStartView.setOnClickListener(null);
            this.dateStartView = null;
            this.dateEndView.setOnClickListener(null);
            this.dateEndView = null;
            this.dateBeforeView.setOnClickListener(null);
            this.dateBeforeView = null;
            this.dateAfterView.setOnClickListener(null);
            this.dateAfterView = null;
        }
    }
}
