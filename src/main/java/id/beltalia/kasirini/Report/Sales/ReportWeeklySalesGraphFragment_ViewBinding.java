/*
 * Wires ReportWeeklySalesGraphFragment to its inflated layout. The constructor looks up fifteen
 * views by id, casts the ones declared narrower than View, and stores them on the fragment. It
 * then attaches seven debounced click listeners that call the fragment's handlers. The seven
 * clickable views are also kept here so unbind can detach their listeners, and unbind clears the
 * target so that a second call fails. The fragment must not use its view fields before
 * construction or after unbind, because they are null then.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

/**
 * Finds each view in source, stores it on the fragment and routes clicks to its handler methods;
 * unbind() undoes all of it.
 */
public class ReportWeeklySalesGraphFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  public ReportWeeklySalesGraphFragment target;

  public View startDateView;

  public View endDateView;

  public View showTimeView;

  public View startTimeView;

  public View endTimeView;

  public View dateBeforeView;

  public View dateAfterView;

  /**
   * findRequiredView throws when an id is missing from the layout, and castView throws when a view
   * has the wrong type. Each names the field or method in its message, so a layout mismatch fails
   * here at bind time.
   */
  public ReportWeeklySalesGraphFragment_ViewBinding(ReportWeeklySalesGraphFragment target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"),
        R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner,
        "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"),
        R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    target.etDate = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'etDate'"), R.id.date, "field 'etDate'", EditText.class);
    // The same view serves as a field and as a click target, so it is cast, stored and given a
    // listener in one pass.
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    // Views that carry click listeners are kept so unbind() can detach them.
    startDateView = view;
    view.setOnClickListener(new StartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new EndDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ShowTimeClickListener(target));
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new StartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new EndTimeClickListener(target));
    // The week arrows have no field on the fragment; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new DateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new DateAfterClickListener(target));
  }

  @Override public void unbind() {
    ReportWeeklySalesGraphFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, since the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the fragment holds no views after its view is destroyed.
    target.progress = null;
    target.chart = null;
    target.dateContainer = null;
    target.dateRangeContainer = null;
    target.switchUseRange = null;
    target.typeSpinner = null;
    target.totalUncalculatedContainer = null;
    target.totalUncalculated = null;
    target.etDate = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.showTimeButton = null;
    target.timeContainer = null;
    target.etStartTime = null;
    target.etEndTime = null;

    // Each listener holds the fragment, so removing it stops a destroyed view from calling back
    // into the fragment or keeping a reference to it.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    showTimeView.setOnClickListener(null);
    showTimeView = null;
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
