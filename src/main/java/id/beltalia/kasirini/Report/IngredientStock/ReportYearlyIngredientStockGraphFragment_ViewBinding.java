/*
 * Wires the fragment's layout to its fields and click handlers, and later undoes that wiring. The
 * constructor looks up each view under source by id and casts it where the field has a narrower
 * type. It stores the view on the fragment, and for eleven ids it installs one of the listener
 * classes, each forwarding clicks to one fragment method. Those eleven views are also kept here so
 * that unbind can remove their listeners. unbind nulls every fragment field the constructor set
 * and may succeed only once per binding.
 */
package id.beltalia.kasirini.Report.IngredientStock;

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

public class ReportYearlyIngredientStockGraphFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public ReportYearlyIngredientStockGraphFragment target;

  /**
   * This and the fields below hold the view found for the matching id, kept only so unbind can
   * clear the click listener installed on it.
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

  public View dateBeforeView;

  public View dateAfterView;

  /**
   * Every lookup is required: if the layout under source lacks one of these ids, or holds a widget
   * of another type, construction fails with an error quoting the description string.
   */
  public ReportYearlyIngredientStockGraphFragment_ViewBinding(
      final ReportYearlyIngredientStockGraphFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    // Reused for each id that gets a listener, so the fragment field, the stored reference and the
    // listener target are the same object.
    View view;
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    // The listener holds the fragment itself, so clicks keep reaching it until unbind detaches the
    // listener.
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$ItemClickListener(target));
    target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // showTimeButton is a plain View, so no cast is needed here, unlike item above.
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$ShowTimeClickListener(target));
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$DateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$StartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$EndDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$ItemBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$ItemAfterClickListener(target));
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$StartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$EndTimeClickListener(target));
    // date_before and date_after only get listeners; no fragment field is assigned for them, so
    // unbind only detaches these two.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$DateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new ReportYearlyIngredientStockGraphFragment_ViewBinding$DateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second call
    // find null and throw instead of clearing twice.
    ReportYearlyIngredientStockGraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nineteen fragment fields the constructor filled, so the fragment keeps no
    // references to views of the bound layout.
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

    // Removing each listener drops that view's reference to the fragment; nulling the stored view
    // afterward leaves this binding holding no views.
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
