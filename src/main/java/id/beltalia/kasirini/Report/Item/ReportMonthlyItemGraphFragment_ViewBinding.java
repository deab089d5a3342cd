/*
 * Fills the monthly item graph fragment's view fields from an inflated layout, attaches click
 * listeners that call back into that fragment, and undoes both in unbind. The constructor looks up
 * each view by id in the source view and casts it to the field's type where the field is more
 * specific than View. For every view that gets a listener, it also keeps its own reference. That
 * lets unbind detach each listener after the fragment's fields have been cleared. unbind must be
 * called at most once, because it nulls the target first and a second call finds null and throws.
 */
package id.beltalia.kasirini.Report.Item;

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

public class ReportMonthlyItemGraphFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  public ReportMonthlyItemGraphFragment target;

  /**
   * Each view that receives a click listener is held here as well as on the fragment, so unbind
   * can still reach it after the fragment's field is nulled.
   */
  public View itemView_;

  public View itemBeforeView_;

  public View itemAfterView_;

  public View showTimeButtonView_;

  public View startTimeView_;

  public View endTimeView_;

  public View dateView_;

  public View startDateView_;

  public View endDateView_;

  public View dateBeforeView_;

  public View dateAfterView_;

  /**
   * source is the root of the inflated layout that holds every id looked up below. The description
   * string passed with each lookup names the field and the handler method tied to that id.
   */
  public ReportMonthlyItemGraphFragment_ViewBinding(final ReportMonthlyItemGraphFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so one looked-up instance serves as the fragment field, the
    // held reference and the listener owner.
    View view;
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.chart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    // The looked-up view is cast for the fragment's TextInputEditText field, while the uncast
    // reference is kept for removing the listener later.
    target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView_ = view;
    view.setOnClickListener(new MonthlyItemGraphItemClickListener(target));
    target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    // The containers stay plain View fields, so no cast is needed for them.
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView_ = view;
    view.setOnClickListener(new MonthlyItemGraphItemBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView_ = view;
    view.setOnClickListener(new MonthlyItemGraphItemAfterClickListener(target));
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeButtonView_ = view;
    view.setOnClickListener(new MonthlyItemGraphShowTimeClickListener(target));
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView_ = view;
    view.setOnClickListener(new MonthlyItemGraphStartTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView_ = view;
    view.setOnClickListener(new MonthlyItemGraphEndTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView_ = view;
    // Clicks on the single date field go through DateClickListener to the fragment's setDate.
    view.setOnClickListener(new DateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView_ = view;
    view.setOnClickListener(new MonthlyItemGraphStartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView_ = view;
    view.setOnClickListener(new MonthlyItemGraphEndDateClickListener(target));
    // The date_before and date_after views get only a listener and no fragment field, so the
    // references held here are the only ones this binding has to them.
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView_ = view;
    view.setOnClickListener(new MonthlyItemGraphDateBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView_ = view;
    view.setOnClickListener(new MonthlyItemGraphDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportMonthlyItemGraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second unbind throws even if this one stops partway.
    this.target = null;

    // All 19 fragment fields set in the constructor are nulled here.
    target.progress = null;
    target.chart = null;
    target.item = null;
    target.itemContainer = null;
    target.dateContainer = null;
    target.dateRangeContainer = null;
    target.switchUseRange = null;
    target.typeSpinner = null;
    target.itemBefore = null;
    target.itemAfter = null;
    target.totalUncalculatedContainer = null;
    target.totalUncalculated = null;
    target.showTimeButton = null;
    target.timeContainer = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etDate = null;
    target.etStartDate = null;
    target.etEndDate = null;

    // Each listener was built with the fragment, so removing it drops the view's reference back to
    // the fragment.
    itemView_.setOnClickListener(null);
    itemView_ = null;
    itemBeforeView_.setOnClickListener(null);
    itemBeforeView_ = null;
    itemAfterView_.setOnClickListener(null);
    itemAfterView_ = null;
    showTimeButtonView_.setOnClickListener(null);
    showTimeButtonView_ = null;
    startTimeView_.setOnClickListener(null);
    startTimeView_ = null;
    endTimeView_.setOnClickListener(null);
    endTimeView_ = null;
    dateView_.setOnClickListener(null);
    dateView_ = null;
    startDateView_.setOnClickListener(null);
    startDateView_ = null;
    endDateView_.setOnClickListener(null);
    endDateView_ = null;
    dateBeforeView_.setOnClickListener(null);
    dateBeforeView_ = null;
    dateAfterView_.setOnClickListener(null);
    dateAfterView_ = null;
  }
}
