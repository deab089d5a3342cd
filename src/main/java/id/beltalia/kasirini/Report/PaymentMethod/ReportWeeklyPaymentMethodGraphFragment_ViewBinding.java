/*
 * Binds the weekly payment-method chart fragment's views and click handlers from an inflated
 * layout, then undoes it on unbind. The constructor looks up each id in the source view, casts it
 * where the field has a specific type, stores it in the fragment and, for clickable views,
 * attaches one of the listener classes that forwards to a fragment method. Clickable views are
 * also kept here, so unbind can remove their listeners after nulling the fragment fields. unbind
 * may run only once per binding.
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

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

public class ReportWeeklyPaymentMethodGraphFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses that to reject a second call.
   */
  public ReportWeeklyPaymentMethodGraphFragment target;

  /**
   * These view fields exist only so unbind can detach the listeners set in the constructor.
   */
  public View itemView;

  public View showTimeView;

  public View startTimeView;

  public View endTimeView;

  public View startDateView;

  public View endDateView;

  public View itemBeforeView;

  public View itemAfterView;

  public View dateBeforeView;

  public View dateAfterView;

  /**
   * Every lookup is required: a missing id makes findRequiredView throw, and a view of the wrong
   * class makes castView throw, both naming the field or method in the quoted text.
   */
  public ReportWeeklyPaymentMethodGraphFragment_ViewBinding(ReportWeeklyPaymentMethodGraphFragment target,
      View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    // The same view object serves as the fragment field, the stored view and the listener host, so
    // the shared local is reassigned before each such group.
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemClickListener(target));
    target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // Stored on the fragment as a plain View, with no cast, since only its click is used.
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ShowTimeClickListener(target));
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$StartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$EndTimeClickListener(target));
    target.etDate = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'etDate'"), R.id.date, "field 'etDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$StartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$EndDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemAfterClickListener(target));
    // date_before and date_after get listeners only; the fragment has no field for them, so only
    // the local views reference them here.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$DateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new ReportWeeklyPaymentMethodGraphFragment_ViewBinding$DateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportWeeklyPaymentMethodGraphFragment target = this.target;
    // A second unbind throws; the target is cleared before the fields, so the check holds from
    // this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound fragment field so the fragment does not keep views after its view is
    // destroyed.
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

    // Each listener is removed before the reference is dropped, so the views no longer call into
    // the fragment.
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
