/*
 * Connects ReportDailySalesGraphFragment's fields to the views of its layout and routes five
 * clicks to its methods. The constructor looks up each view by id, casts those that need a
 * specific type, and for the date, start, end, before and after views installs one listener class
 * per method, keeping each such view in a field. unbind clears the fragment's fields and removes
 * those listeners, and it can succeed once per binding.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.R;

public class ReportDailySalesGraphFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ReportDailySalesGraphFragment target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  public View dateView;
  public View startDateView;
  public View endDateView;
  public View dateBeforeView;
  public View dateAfterView;

  @UiThread
  public ReportDailySalesGraphFragment_ViewBinding(ReportDailySalesGraphFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is absent from source, so
    // a layout lacking any of these views cannot be bound.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // The same view serves as etDate and as the click target for setDate, so it is looked up once
    // and reused.
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new SetDateClickListener(target));
    target.showTimeButton = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton'");
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new SetStartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new SetEndDateClickListener(target));
    // The before and after buttons only carry clicks and have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new SetDateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new SetDateAfterClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDailySalesGraphFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding counts as released from here on.
    this.target = null;

    // The fragment's view fields become null here, so fragment code must not touch them after
    // onDestroyView.
    target.progress = null;
    target.chart = null;
    target.dateContainer = null;
    target.dateRangeContainer = null;
    target.switchUseRange = null;
    target.typeSpinner = null;
    target.totalUncalculatedContainer = null;
    target.totalUncalculated = null;
    target.etDate = null;
    target.showTimeButton = null;
    target.etStartDate = null;
    target.etEndDate = null;

    // Each listener is detached before its view reference is dropped, so the old views no longer
    // reach the fragment.
    dateView.setOnClickListener(null);
    dateView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
