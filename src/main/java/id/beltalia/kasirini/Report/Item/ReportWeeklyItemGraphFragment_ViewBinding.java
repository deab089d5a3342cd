/*
 * Connects a weekly item graph fragment to its inflated layout. The constructor looks up each view
 * by resource id through ViewFinder and casts the ones stored in typed fields. It puts each view
 * into a fragment field and gives each clickable view a small listener that forwards to one
 * fragment method. The ten clickable views are also kept in this object's own fields, so unbind()
 * can later detach their listeners and null every fragment field it filled. Create one binding per
 * inflated view and call unbind() once when that view is torn down; a second call throws.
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

public class ReportWeeklyItemGraphFragment_ViewBinding implements Unbinder {
  /**
   * Target of the binding; unbind() sets it to null first, which is how a repeated unbind() is
   * detected.
   */
  public ReportWeeklyItemGraphFragment fragment;

  /**
   * Views that were given click listeners, held here only so unbind() can remove those listeners
   * again.
   */
  public View itemView;

  public View itemBeforeView;

  public View itemAfterView;

  public View showTimeView;

  public View startTimeView;

  public View endTimeView;

  public View startDateView;

  public View endDateView;

  /**
   * dateBeforeView and dateAfterView are not stored on the fragment, so these two fields are the
   * only references to those views in this binding.
   */
  public View dateBeforeView;

  public View dateAfterView;

  /**
   * Each lookup passes the resource id and a description naming the fragment field and, for
   * clickable views, the handler method it serves. Views put into typed fields also go through
   * castView with the expected class.
   */
  public ReportWeeklyItemGraphFragment_ViewBinding(ReportWeeklyItemGraphFragment fragment,
      View source) {
    this.fragment = fragment;
    fragment.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    fragment.chart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    // One local is reused for every clickable view: it is looked up once, stored on the fragment
    // (cast where the field is typed), saved in this binding for unbind(), and then given its
    // forwarding listener.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    fragment.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$ItemClickListener(fragment));
    fragment.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    fragment.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    fragment.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    fragment.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    fragment.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    fragment.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$ItemBeforeListener(fragment));
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    fragment.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$ItemAfterListener(fragment));
    fragment.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    fragment.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    fragment.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$ShowTimeListener(fragment));
    fragment.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    fragment.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$StartTimeListener(fragment));
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    fragment.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$EndTimeListener(fragment));
    fragment.etDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.date, "field 'etDate'"), R.id.date, "field 'etDate'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    fragment.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$StartDateListener(fragment));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    fragment.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$EndDateListener(fragment));
    // date_before and date_after have handlers but no fragment field, so their descriptions name
    // only the method, and the view is kept only in this binding.
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$DateBeforeListener(fragment));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new ReportWeeklyItemGraphFragment_ViewBinding$DateAfterListener(fragment));
  }

  /**
   * Clears fragment before anything else, so a second call finds it null and throws
   * IllegalStateException. It then resets every view field the constructor set on the fragment.
   * Finally it removes each click listener and drops this binding's own view references.
   */
  @Override
  public final void unbind() {
    // The local copy is needed because the field is set to null before the fragment's view fields
    // are reset through it.
    ReportWeeklyItemGraphFragment target = fragment;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    fragment = null;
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
    // Each listener is removed before its reference is dropped. Nulling only the field would leave
    // the view holding a listener that still points at the fragment.
    itemView.setOnClickListener(null);
    itemView = null;
    itemBeforeView.setOnClickListener(null);
    itemBeforeView = null;
    itemAfterView.setOnClickListener(null);
    itemAfterView = null;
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
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
