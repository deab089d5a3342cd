/*
 * Looks up the report screen's views in a source view, stores them in the target fragment's
 * fields, and attaches a click listener to each tappable view that calls the matching fragment
 * method. The constructor does all the wiring at once, and unbind undoes it. Both share the stored
 * target and the eleven clickable view references. unbind must run only once after construction:
 * the first call clears the target, and any later call throws.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

/**
 * Binds the views and click handlers of {@link ReportMonthlyItemStockGraphFragment}.
 */
public class ReportMonthlyItemStockGraphFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind call. Its null state is what marks
     * the bindings as already released.
     */
    public ReportMonthlyItemStockGraphFragment target;

    /**
     * Each view that gets a listener is kept here, even when the fragment also holds it. This lets
     * unbind remove the listener after the fragment's own fields are nulled. These fields are read
     * only by unbind.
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
    public View viewDateBefore;
    public View viewDateAfter;

    /**
     * Runs every lookup eagerly, in a fixed order, using ids from R. Each lookup passes a text
     * naming the field and/or method it serves, so a failed lookup can say which binding it was
     * for. Each listener captures the final target parameter rather than this.target, so it keeps
     * calling the fragment regardless of the field's later state.
     */
    public ReportMonthlyItemStockGraphFragment_ViewBinding(final ReportMonthlyItemStockGraphFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener. The same object is stored
        // in the fragment, in a view field here, and given its listener.
        View view;
        target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
        // The looked-up view is narrowed to the chart class and given the same id and description
        // as the lookup, so a type mismatch can also be reported against this field.
        target.chart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
        view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        viewItem = view;
        // Tapping the item field calls setItem on the fragment rather than letting the user type
        // into it directly. The start and end time fields and the three date fields below follow
        // the same pattern.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setItem();
            }
        });
        target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // Stored as a plain View with no cast, so the layout may use any view type for this
        // button. The same applies to itemBefore and itemAfter.
        view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
        target.showTimeButton = view;
        viewShowTime = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.showTimeContainer();
            }
        });
        target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
        view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
        target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.chooseStartTime();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
        target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.chooseEndTime();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
        viewDate = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setDate();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        viewStartDate = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setStartDate();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        viewEndDate = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setEndDate();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view;
        viewItemBefore = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setItemBefore();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view;
        viewItemAfter = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setItemAfter();
            }
        });
        // The previous and next date controls are bound only to methods, so the fragment gets no
        // field for them. Their only references are viewDateBefore and viewDateAfter.
        view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        viewDateBefore = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setDateBefore();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        viewDateAfter = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setDateAfter();
            }
        });
    }

    /**
     * Releases the bindings in two passes. It first nulls every view field on the fragment, then
     * detaches and drops each listener-bearing view held here.
     */
    @Override
    public final void unbind() {
        // The target is copied to a local because the field is cleared before the fragment's
        // fields are reset. The rest of the method works through this copy.
        ReportMonthlyItemStockGraphFragment target = this.target;
        // A second call finds the target already null and fails here, before touching any view.
        // The view fields are then already null, and the listener calls below would otherwise
        // dereference them.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields of the fragment that were set in the constructor are reset here, including views
        // that also had listeners. Date before and date after are not cleared here because the
        // fragment has no fields for them.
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
        target.showTimeButton = null;
        target.timeContainer = null;
        target.etStartTime = null;
        target.etEndTime = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;
        target.itemBefore = null;
        target.itemAfter = null;

        // Removing the listener drops the view's hold on the anonymous listener, which in turn
        // holds the fragment. Nulling the field afterwards drops this binding's own reference to
        // the view. The same pair of steps repeats for every clickable view below.
        viewItem.setOnClickListener(null);
        viewItem = null;
        viewShowTime.setOnClickListener(null);
        viewShowTime = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewDate.setOnClickListener(null);
        viewDate = null;
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
        viewItemBefore.setOnClickListener(null);
        viewItemBefore = null;
        viewItemAfter.setOnClickListener(null);
        viewItemAfter = null;
        viewDateBefore.setOnClickListener(null);
        viewDateBefore = null;
        // This is the last view bound in the constructor. Once it is cleared, this object holds no
        // views and no target.
        viewDateAfter.setOnClickListener(null);
        viewDateAfter = null;
    }
}
