/*
 * Connects a ReportMonthlySalesTypeGraphFragment to the views of its layout. The constructor looks
 * up each view by id in source and stores it in a fragment field. It also attaches one of this
 * package's debounced click listeners to the clickable views. Views that get a listener are also
 * kept in this object's own fields, so unbind can later detach those listeners. unbind may run
 * only once: it clears the fragment's view fields, then removes each listener and forgets its
 * view.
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

import id.beltalia.kasirini.R;

public class ReportMonthlySalesTypeGraphFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null in unbind, and that is what makes a second unbind call
   * throw.
   */
  public ReportMonthlySalesTypeGraphFragment target;

  /**
   * Each View field from here down holds a view that received a click listener, so unbind can
   * remove it. dateBeforeView and dateAfterView are kept only for this, because the fragment has
   * no field for them.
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

  public ReportMonthlySalesTypeGraphFragment_ViewBinding(
      final ReportMonthlySalesTypeGraphFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the fragment field and/or click method it serves,
    // together with the id, to ViewFinder.
    target.progress = ViewFinder.findView(source, R.id.progress, "field 'progress'");
    // Typed fields go through castView with their expected class; plain View fields such as
    // progress, the containers and showTimeButton take the found view as it is.
    target.chart = ViewFinder.castView(
        ViewFinder.findView(source, R.id.chart, "field 'chart'"),
        R.id.chart, "field 'chart'", BarChart.class);
    // One lookup serves both the item field and its click method. The same view object is cast
    // into the fragment field, remembered in itemView and given SetItemListener.
    view = ViewFinder.findView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view,
        R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    // Each listener keeps a reference to target, so the view now points back at the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new SetItemListener(target));
    target.itemContainer = ViewFinder.castView(
        ViewFinder.findView(source, R.id.item_container, "field 'itemContainer'"),
        R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.castView(
        ViewFinder.findView(source, R.id.switch_date_range, "field 'switchUseRange'"),
        R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(
        ViewFinder.findView(source, R.id.type_spinner, "field 'typeSpinner'"),
        R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(
        ViewFinder.findView(source, R.id.total_uncalculated, "field 'totalUncalculated'"),
        R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // Same pattern as item, but showTimeButton is an untyped View, so no cast is made.
    view = ViewFinder.findView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ShowTimeListener(target));
    target.timeContainer = ViewFinder.findView(source, R.id.time_container, "field 'timeContainer'");
    view = ViewFinder.findView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view,
        R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new ChooseStartTimeListener(target));
    view = ViewFinder.findView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view,
        R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new ChooseEndTimeListener(target));
    view = ViewFinder.findView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view,
        R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new SetDateListener(target));
    view = ViewFinder.findView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view,
        R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new SetStartDateListener(target));
    view = ViewFinder.findView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view,
        R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new SetEndDateListener(target));
    view = ViewFinder.findView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new SetItemBeforeListener(target));
    view = ViewFinder.findView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new SetItemAfterListener(target));
    // The previous/next date arrows are only click targets: the fragment gets no field for them,
    // only a listener.
    view = ViewFinder.findView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new SetDateBeforeListener(target));
    view = ViewFinder.findView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new SetDateAfterListener(target));
  }

  @Override
  public final void unbind() {
    // The field is copied to a local and nulled before anything else is cleared, so a repeat call
    // fails at the check instead of clearing twice.
    ReportMonthlySalesTypeGraphFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every fragment field the constructor assigned, so the fragment holds no views after
    // unbinding. A view field added to the constructor must also be cleared here.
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

    // The listener is removed before the field is nulled, because this field is the only handle on
    // the view here. Removing it also drops the view's reference to the fragment.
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
