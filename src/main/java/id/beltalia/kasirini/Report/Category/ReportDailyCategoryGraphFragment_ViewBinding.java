/*
 * Binds the fragment's views by id. The constructor finds each required view in source, checks its
 * type, stores it in the fragment field, and gives clickable views a debounced listener that calls
 * the matching fragment method. unbind undoes all of this. It sets the fragment's view fields to
 * null and clears each listener through the views kept in this object. The target field doubles as
 * the bound flag, so unbind succeeds once per binding and throws on a second call.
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

public class ReportDailyCategoryGraphFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null first. A null value is what
     * makes a second unbind call fail.
     */
    public ReportDailyCategoryGraphFragment target;

    public View itemView;

    public View dateView;

    public View startDateView;

    public View endDateView;

    public View itemBeforeView;

    public View itemAfterView;

    /**
     * dateBeforeView and dateAfterView have no matching fragment field, so this object holds the
     * only reference needed to clear their listeners.
     */
    public View dateBeforeView;

    public View dateAfterView;

    public ReportDailyCategoryGraphFragment_ViewBinding(ReportDailyCategoryGraphFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent, so the layout must contain every id bound
        // here. The text names the field in that error.
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        // castView throws when the view is not a BarChart, so a layout type change fails at bind
        // time rather than at first use.
        target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
        View view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        // The view is kept here as well as on the fragment because unbind() must remove its click
        // listener after the fragment field is nulled.
        this.itemView = view;
        // The handler captures the constructor's target parameter, not this.target. Nulling
        // this.target alone would not stop clicks, so unbind() also removes each listener.
        view.setOnClickListener(new DebouncingOnClickListener() {

            // The debouncing base class drops clicks that arrive right after one it has just
            // handled, so quick double taps call setItem only once.
            @Override
            public final void doClick(View v) {
                target.setItem();
            }
        });
        target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        // The containers are bound as plain View with no cast and no listener.
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // Same pattern as item: one lookup serves both the etDate field and the setDate click
        // handler, and the view is kept for unbind.
        View view1 = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view1, R.id.date, "field 'etDate'", EditText.class);
        this.dateView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.setDate();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view2, R.id.date_start, "field 'etStartDate'", EditText.class);
        this.startDateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.setStartDate();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view3, R.id.date_end, "field 'etEndDate'", EditText.class);
        this.endDateView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.setEndDate();
            }
        });
        // itemBefore and itemAfter are stored as plain View, both as fragment fields and as click
        // targets.
        View view4 = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view4;
        this.itemBeforeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.setItemBefore();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view5;
        this.itemAfterView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.setItemAfter();
            }
        });
        // showTimeButton is only bound and gets no click listener.
        target.showTimeButton = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton'");
        // These views are bound only for clicks. Their handlers call setDateBefore or
        // setDateAfter, each of which shifts the date by one day.
        View view6 = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        this.dateBeforeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.setDateBefore();
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        this.dateAfterView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.setDateAfter();
            }
        });
    }


    @Override
    public final void unbind() {
        ReportDailyCategoryGraphFragment target = this.target;
        // This check runs before anything is cleared, so a repeated call throws without touching
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this point, any fragment code that reads these fields, such as updateUi or
        // refresh, gets null views.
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
        // Each listener is removed before its reference is dropped, because the listener holds the
        // fragment through the constructor's captured target.
        this.itemView.setOnClickListener(null);
        this.itemView = null;
        this.dateView.setOnClickListener(null);
        this.dateView = null;
        this.startDateView.setOnClickListener(null);
        this.startDateView = null;
        this.endDateView.setOnClickListener(null);
        this.endDateView = null;
        this.itemBeforeView.setOnClickListener(null);
        this.itemBeforeView = null;
        this.itemAfterView.setOnClickListener(null);
        this.itemAfterView = null;
        // The date arrow views are cleared too, even though the fragment never held them.
        this.dateBeforeView.setOnClickListener(null);
        this.dateBeforeView = null;
        this.dateAfterView.setOnClickListener(null);
        this.dateAfterView = null;
    }
}
