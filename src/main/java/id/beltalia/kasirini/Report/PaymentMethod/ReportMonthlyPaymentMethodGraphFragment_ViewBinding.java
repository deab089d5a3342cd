/*
 * Connects the graph fragment's layout to its fields and click handlers. The constructor looks up
 * each required view by id in the source view and casts it where the field has a specific widget
 * type. It assigns the view to the fragment and attaches a listener object built with that
 * fragment. Views that carry a listener are also kept in this object's own fields, because unbind
 * needs them to detach those listeners after the fragment's fields are cleared. The constructor
 * runs first, and unbind may run only once per binding.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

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

import id.beltalia.kasirini.R;

public class ReportMonthlyPaymentMethodGraphFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  public ReportMonthlyPaymentMethodGraphFragment target;

  /**
   * This and the fields below are this object's own references to each clickable view, so unbind
   * can remove their listeners. date_before and date_after have only these references, since the
   * fragment has no field for them.
   */
  public View itemView;

  public View showTimeButtonView;

  public View startTimeView;

  public View endTimeView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  public View itemBeforeView;

  public View itemAfterView;

  public View dateBeforeView;

  public View dateAfterView;

  public ReportMonthlyPaymentMethodGraphFragment_ViewBinding(final ReportMonthlyPaymentMethodGraphFragment target,
      View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener, so one lookup result is
    // cast, stored and wired without a second search.
    View view;
    // The last argument of each lookup is a label naming the field, and for clickable views the
    // method, that the view is bound for.
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    // castView takes the found view, the same id and label, and the expected widget class, here
    // BarChart, and its result is what the fragment stores.
    target.chart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new MonthlyPaymentMethodGraphItemClickListener(target));
    target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // show_time is stored on the fragment as a plain View, so no cast is needed; its label names
    // showTimeContainer as the click method.
    view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeButtonView = view;
    view.setOnClickListener(new MonthlyPaymentMethodGraphShowTimeClickListener(target));
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    // The start and end time fields use StartTimeClickListener and EndTimeClickListener, which
    // call the fragment's chooseStartTime and chooseEndTime.
    view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new StartTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new EndTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new MonthlyPaymentMethodGraphDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new MonthlyPaymentMethodGraphStartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new MonthlyPaymentMethodGraphEndDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new MonthlyPaymentMethodGraphItemBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new MonthlyPaymentMethodGraphItemAfterClickListener(target));
    // date_before and date_after are bound for clicks only: their labels name just a method, and
    // no fragment field receives them.
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new MonthlyPaymentMethodGraphDateBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new MonthlyPaymentMethodGraphDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportMonthlyPaymentMethodGraphFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    // Dropping every view reference on the fragment means the fragment object no longer holds the
    // old view tree.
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

    // Each clickable view's listener, built with the fragment, is removed and the view reference
    // dropped, so neither side keeps the other reachable.
    itemView.setOnClickListener(null);
    itemView = null;
    showTimeButtonView.setOnClickListener(null);
    showTimeButtonView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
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
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
