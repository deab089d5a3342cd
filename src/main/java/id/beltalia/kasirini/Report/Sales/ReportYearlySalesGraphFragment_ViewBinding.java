/*
 * Binds the yearly sales graph fragment's views by resource id and wires its click handlers. The
 * constructor finds each required view, casts it to its field's type and assigns it on the
 * fragment. Eight clickable views also get a debounced listener object that calls the matching
 * fragment method, and those views are kept in fields here. unbind undoes all of this in one pass:
 * it clears the fragment's view fields, detaches each stored listener and marks itself cleared, so
 * it may run only once.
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

public class ReportYearlySalesGraphFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null means the bindings are gone.
   */
  public ReportYearlySalesGraphFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  public View dateView;
  public View startDateView;
  public View endDateView;
  public View showTimeView;
  public View startTimeView;
  public View endTimeView;
  public View dateBeforeView;
  public View dateAfterView;

  public ReportYearlySalesGraphFragment_ViewBinding(
      final ReportYearlySalesGraphFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // castView throws when the found view is not the expected class, for example if the chart id
    // pointed at a plain View.
    target.chart = Utils.castView(
        Utils.findRequiredView(source, R.id.chart, "field 'chart'"),
        R.id.chart, "field 'chart'", BarChart.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer =
        Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(
        Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"),
        R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(
        Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"),
        R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer =
        Utils.findRequiredView(source, R.id.total_uncalculated_container,"field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(
        Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"),
        R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);

    // This view is both a bound field and a click target, so one lookup serves both and the
    // description names both.
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new SetDateClick(target));

    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new SetStartDateClick(target));

    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new SetEndDateClick(target));

    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ShowTimeClick(target));

    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");

    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new StartTimeClick(target));

    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new EndTimeClick(target));

    // The previous-year and next-year buttons have no field in the fragment; only their listeners
    // are bound.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new DateBeforeClick(target));

    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new DateAfterClick(target));
  }

  @Override public final void unbind() {
    ReportYearlySalesGraphFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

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

    // Listeners are detached so the views no longer reference the fragment through them.
    dateView.setOnClickListener(null);
    dateView = null;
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
