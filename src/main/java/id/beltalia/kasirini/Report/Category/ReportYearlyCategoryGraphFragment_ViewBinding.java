/*
 * Connects views from the yearly category graph fragment's inflated layout to that fragment's
 * fields, by resource id, and casts each view to the type its field expects. For views that
 * respond to clicks, it attaches a DebouncingClickListener whose doClick calls the matching
 * fragment method. It keeps its own reference to every clickable view so that unbind can detach
 * the listeners later. The constructor must run after the layout exists, and unbind may run only
 * once for each instance.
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

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

/**
 * One instance serves one bound view tree. The target field stays non-null from construction until
 * unbind.
 */
public class ReportYearlyCategoryGraphFragment_ViewBinding implements Unbinder {
    /**
     * Null doubles as the marker that the bindings were cleared, which unbind checks before doing
     * anything else.
     */
    public ReportYearlyCategoryGraphFragment target;

    /**
     * These view fields exist only so unbind can remove each click listener, even after the
     * matching fragment field has been set to null.
     */
    public View itemView;

    public View showTimeView;

    public View dateView;

    public View endDateView;

    public View startDateView;

    public View itemBeforeView;

    public View itemAfterView;

    public View startTimeView;

    public View endTimeView;

    /**
     * The fragment has no field for the two date-step views, so these are the only references to
     * them that unbind can clear.
     */
    public View dateBeforeView;

    public View dateAfterView;

    public ReportYearlyCategoryGraphFragment_ViewBinding(final ReportYearlyCategoryGraphFragment target, View source) {
        this.target = target;

        // Reused for each view that both fills a fragment field and takes a listener. It holds the
        // uncast View so the listener goes on the same object that was cast and stored.
        View view;
        // Progress is stored as a plain View with no cast, while chart must be a BarChart.
        target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.chart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
        // The same view becomes the fragment's item field, is kept in itemView, and on click calls
        // setItem.
        view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        itemView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setItem();
            }
        });
        target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        // Both containers are stored as plain Views, since the fragment only needs them as generic
        // views.
        target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        // Show_time becomes showTimeButton as a plain View, and its click calls showTimeContainer.
        view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
        target.showTimeButton = view;
        showTimeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.showTimeContainer();
            }
        });
        target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
        // The switch_date_range layout id feeds the fragment field switchUseRange.
        target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // The date text box is an EditText whose click calls setDate. The start and end date boxes
        // below follow the same pattern.
        view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setDate();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setStartDate();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setEndDate();
            }
        });
        // The item step controls are stored as plain Views, each with a listener calling
        // setItemBefore or setItemAfter.
        view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view;
        itemBeforeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setItemBefore();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view;
        itemAfterView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setItemAfter();
            }
        });
        // The time boxes call chooseStartTime and chooseEndTime on click.
        view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
        target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
        startTimeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.chooseStartTime();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
        target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.chooseEndTime();
            }
        });
        // Date_before and date_after fill no fragment field; they only get listeners calling
        // setDateBefore and setDateAfter.
        view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setDateBefore();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                target.setDateAfter();
            }
        });
    }

    /**
     * Calling unbind a second time throws IllegalStateException, because the first call sets
     * target to null.
     */
    @Override
    public final void unbind() {
        ReportYearlyCategoryGraphFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is set to null before any other step, so a second call fails at the check
        // above instead of clearing things twice.
        this.target = null;

        // Nulling each fragment field means fragment code that reads a view after unbind gets
        // null.
        target.progress = null;
        target.chart = null;
        target.item = null;
        target.itemContainer = null;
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
        target.itemBefore = null;
        target.itemAfter = null;
        target.etStartTime = null;
        target.etEndTime = null;

        // Each anonymous listener captures the constructor's target, so removing the listeners
        // drops the views' references back to the fragment.
        itemView.setOnClickListener(null);
        itemView = null;
        showTimeView.setOnClickListener(null);
        showTimeView = null;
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
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        dateBeforeView.setOnClickListener(null);
        dateBeforeView = null;
        dateAfterView.setOnClickListener(null);
        dateAfterView = null;
    }
}
