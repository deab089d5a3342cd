/*
 * Connects ReportWeeklySalesTypeGraphFragment to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each view in source by resource id. It casts the view
 * where the target field has a specific widget type, stores it on the target, and attaches a click
 * listener built around the target to ten of the views. Each of those ten views is also kept in a
 * field of this binding so that unbind can remove its listener. A binding serves one bind and
 * unbind cycle, and a second unbind call throws.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.flags.ViewFinder;

public class ReportWeeklySalesTypeGraphFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the binding as already cleared.
   */
  public ReportWeeklySalesTypeGraphFragment target;

  /**
   * The same view as target.item, kept here because unbind clears the target fields before it
   * detaches the click listeners.
   */
  public View itemView;

  public View showTimeView;

  public View startTimeView;

  public View endTimeView;

  public View startDateView;

  public View endDateView;

  public View itemBeforeView;

  public View itemAfterView;

  /**
   * date_before and date_after get no target field. These two binding fields are their only
   * references here, used to detach their listeners.
   */
  public View dateBeforeView;

  public View dateAfterView;

  public ReportWeeklySalesTypeGraphFragment_ViewBinding(
      final ReportWeeklySalesTypeGraphFragment target, View source) {
    this.target = target;

    // A plain lookup with no cast, because target.progress is a generic View. Fields of a specific
    // widget type go through castView with the same id and a label naming the field.
    target.progress = ViewFinder.findView(source, id.beltalia.kasirini.R.id.progress, "field 'progress'");
    target.chart = ViewFinder.castView(ViewFinder.findView(source, id.beltalia.kasirini.R.id.chart, "field 'chart'"), id.beltalia.kasirini.R.id.chart, "field 'chart'", BarChart.class);
    // Reused for every view that takes a listener. Each lookup result is cast into the target
    // field, saved in the matching binding field, then given its listener, and unbind depends on
    // all three steps having happened for each such view.
    View view;
    // The label names both a field and a method because this one lookup serves both.
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view, id.beltalia.kasirini.R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphItemClickListener(target));
    target.itemContainer = ViewFinder.castView(ViewFinder.findView(source, id.beltalia.kasirini.R.id.item_container, "field 'itemContainer'"), id.beltalia.kasirini.R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findView(source, id.beltalia.kasirini.R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findView(source, id.beltalia.kasirini.R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findView(source, id.beltalia.kasirini.R.id.switch_date_range, "field 'switchUseRange'"), id.beltalia.kasirini.R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(ViewFinder.findView(source, id.beltalia.kasirini.R.id.type_spinner, "field 'typeSpinner'"), id.beltalia.kasirini.R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findView(source, id.beltalia.kasirini.R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(ViewFinder.findView(source, id.beltalia.kasirini.R.id.total_uncalculated, "field 'totalUncalculated'"), id.beltalia.kasirini.R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // Stored uncast because target.showTimeButton is a plain View.
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphShowTimeClickListener(target));
    target.timeContainer = ViewFinder.findView(source, id.beltalia.kasirini.R.id.time_container, "field 'timeContainer'");
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, id.beltalia.kasirini.R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphStartTimeClickListener(target));
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, id.beltalia.kasirini.R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphEndTimeClickListener(target));
    target.etDate = ViewFinder.castView(ViewFinder.findView(source, id.beltalia.kasirini.R.id.date, "field 'etDate'"), id.beltalia.kasirini.R.id.date, "field 'etDate'", EditText.class);
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, id.beltalia.kasirini.R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphStartDateClickListener(target));
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, id.beltalia.kasirini.R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphEndDateClickListener(target));
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphItemBeforeClickListener(target));
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphItemAfterClickListener(target));
    // The label names only a method, since no target field receives this view.
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphDateBeforeClickListener(target));
    view = ViewFinder.findView(source, id.beltalia.kasirini.R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new WeeklySalesTypeGraphDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    // Copied to a local so this.target can be nulled at once while the local is still used to
    // reset the fragment's fields.
    ReportWeeklySalesTypeGraphFragment target = this.target;
    if(target == null) {
      // Reached on a second call, because the first call set this.target to null, so unbind must
      // run exactly once per binding.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Views without listeners are released just by clearing the target fields.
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

    // Each listener-bearing view has its listener set to null, releasing the listener that holds
    // the target, and then the reference is dropped. This relies on the constructor having filled
    // all ten fields.
    itemView.setOnClickListener(null);
    itemView = null;
    showTimeView.setOnClickListener(null);
    showTimeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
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
