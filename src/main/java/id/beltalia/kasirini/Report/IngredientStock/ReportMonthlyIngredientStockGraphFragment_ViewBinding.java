/*
 * Connects a fragment to the views inside a source view. The constructor looks up each view by
 * resource id, casts it where the fragment field needs a specific widget type, and stores it in
 * that field. Views that react to taps get a listener built around the fragment. The binding keeps
 * its own reference to each of those views so that unbind can later remove the listeners and clear
 * every reference. The constructor must run first, and unbind may run only once, because a second
 * call finds target already null and throws.
 */
package id.beltalia.kasirini.Report.IngredientStock;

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

public class ReportMonthlyIngredientStockGraphFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. Unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  public ReportMonthlyIngredientStockGraphFragment target;

  /**
   * Each of these view fields holds a view that received a listener, so unbind can still reach it
   * after the fragment's fields are cleared. For date before and date after, the binding's fields
   * are the only references kept.
   */
  public View itemView;

  public View showTimeView;

  public View startTimeView;

  public View endTimeView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  public View itemBeforeView;

  public View itemAfterView;

  public View dateBeforeView;

  public View dateAfterView;

  public ReportMonthlyIngredientStockGraphFragment_ViewBinding(
      final ReportMonthlyIngredientStockGraphFragment target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a listener. The same object is cast
    // into the fragment field and also stored in the matching binding field.
    View view;
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.chart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    // The description string names both the field and the method tied to this view.
    // ItemClickListener forwards clicks on it to the fragment's setItem.
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new ItemClickListener(target));
    target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    // dateContainer, dateRangeContainer, totalUncalculatedContainer and timeContainer are stored
    // as plain View with no cast, so any view type with that id fits.
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // The show-time button is kept as a plain View rather than a cast widget. It still receives a
    // listener constructed with the fragment.
    view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphShowTimeClickListener(target));
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphStartTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphEndTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphStartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphEndDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphItemBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphItemAfterClickListener(target));
    // date_before and date_after only receive listeners. The fragment has no field for them, so
    // their description strings name a method alone.
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphDateBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new MonthlyIngredientStockGraphDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    // The fragment is copied to a local before this.target is cleared, so the rest of the method
    // can still reach it. A second call sees null and throws IllegalStateException.
    ReportMonthlyIngredientStockGraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field the constructor set, so the fragment holds no views after
    // unbinding.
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

    // Each listener is removed before its view reference is dropped. ItemClickListener keeps the
    // fragment, so leaving it attached would let the view still reach the fragment. These fields
    // are dereferenced with no null check, so they rely on the constructor having completed.
    itemView.setOnClickListener(null);
    itemView = null;
    showTimeView.setOnClickListener(null);
    showTimeView = null;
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
