/*
 * Connects the fragment's view fields and click handlers to the views of an inflated layout. The
 * constructor looks up each view by id in source, stores it on target and casts it where the field
 * type is narrower than View. It gives each clickable view a listener object that calls the
 * matching fragment method. unbind reverses this once: it nulls the fragment's view fields,
 * detaches every listener and drops its own references.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportDailyBestSellerItemStockFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is set to null in unbind, which is how a second unbind is detected.
     */
    public ReportDailyBestSellerItemStockFragment target;
    /**
     * These fields hold the views that received click listeners, so unbind can detach them later.
     */
    public View showTimeView;
    public View dateView;
    public View startDateView;
    public View endDateView;
    public View startTimeView;
    public View endTimeView;
    public View sortButtonView;
    public View dateBeforeView;
    public View dateAfterView;

    public ReportDailyBestSellerItemStockFragment_ViewBinding(ReportDailyBestSellerItemStockFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup goes through ViewFinder with the id and a label naming the field or method
        // the view serves.
        view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = view;
        view = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = view;
        view = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateContainer = view;
        view = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.dateRangeContainer = view;
        // A view with both a field and a handler is used three ways: it is stored on the target,
        // kept here for unbind and given a listener.
        view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
        target.showTimeButton = view;
        showTimeView = view;
        view.setOnClickListener(new ShowTimeClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
        target.timeContainer = view;
        view = ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'");
        target.switchUseRange = ViewFinder.castView(view, R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        view = ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'");
        target.typeSpinner = ViewFinder.castView(view, R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        view = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculatedContainer = view;
        view = ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'");
        target.totalUncalculated = ViewFinder.castView(view, R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        // Each listener class holds target and forwards its click to one fragment method; for
        // example, DateClickListener calls setDate.
        view.setOnClickListener(new DateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new StartDateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new EndDateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
        target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
        startTimeView = view;
        view.setOnClickListener(new StartTimeClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
        target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
        endTimeView = view;
        view.setOnClickListener(new EndTimeClickListener(target));
        // sort_button, date_before and date_after have handlers only, so they are kept here but
        // never stored on the target.
        view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        sortButtonView = view;
        view.setOnClickListener(new SortClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = view;
        view.setOnClickListener(new DateBeforeClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterView = view;
        view.setOnClickListener(new DateAfterClickListener(target));
    }

    @Override
    public final void unbind() {
        ReportDailyBestSellerItemStockFragment target = this.target;
        // A second call throws instead of clearing twice; target is nulled first so that later
        // calls fail this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every view field so the fragment keeps no reference to the released view tree.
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

        // Removes each click listener, because each one holds the fragment, then drops the stored
        // view.
        showTimeView.setOnClickListener(null);
        showTimeView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        sortButtonView.setOnClickListener(null);
        sortButtonView = null;
        dateBeforeView.setOnClickListener(null);
        dateBeforeView = null;
        dateAfterView.setOnClickListener(null);
        dateAfterView = null;
    }
}
