/*
 * Binds the yearly item stock chart fragment to its layout. The constructor looks up each view in
 * `source` by id, casts the typed ones, stores them in the fragment's fields, and attaches a click
 * listener holding the fragment for every clickable view. `unbind` reverses all of this in one
 * pass and can run only once. The fragment's `Unbinder` field holds this object between
 * `onCreateView` and `onDestroyView`.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

public class ReportYearlyItemStockGraphFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. `unbind` sets it to null, which is how a second `unbind` is detected.
   */
  public ReportYearlyItemStockGraphFragment target;

  /**
   * Kept only so that `unbind` can detach the click listener from this view; the same holds for
   * the other `View` fields.
   */
  public View itemView;

  public View showTimeView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  public View itemBeforeView;

  public View itemAfterView;

  public View startTimeView;

  public View endTimeView;

  /**
   * `date_before` and `date_after` have no fragment field, so these two references are the only
   * hold on those views.
   */
  public View dateBeforeView;

  public View dateAfterView;

  /**
   * `findRequiredView` fails with an exception naming the description string if an id is absent
   * from `source`. The layout must therefore contain every id used here, including the two
   * date-step buttons.
   */
  public ReportYearlyItemStockGraphFragment_ViewBinding(
      final ReportYearlyItemStockGraphFragment target, View source) {
    this.target = target;

    // The progress view and the chart are plain fields with no click handling.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    View view;
    // When a view is both a field and a click target, a single lookup serves both the typed field
    // and the listener. The description names both, so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new YearlyItemStockGraphItemClickListener(target));
    // The container is bound without a click listener here. Its end icon listener is set by the
    // fragment itself in `onCreateView`.
    target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new YearlyItemStockGraphShowTimeClickListener(target));
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new YearlyItemStockGraphDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new YearlyItemStockGraphStartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new YearlyItemStockGraphEndDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new YearlyItemStockGraphItemBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new YearlyItemStockGraphItemAfterClickListener(target));
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new YearlyItemStockGraphStartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new YearlyItemStockGraphEndTimeClickListener(target));
    // These views back click methods only, so nothing is written to the fragment.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new YearlyItemStockGraphDateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new YearlyItemStockGraphDateAfterClickListener(target));
  }

  @Override
  public void unbind() {
    ReportYearlyItemStockGraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view tree is destroyed.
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

    // Each listener was built with the fragment, so detaching the listeners also drops the views'
    // references back to the fragment.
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
