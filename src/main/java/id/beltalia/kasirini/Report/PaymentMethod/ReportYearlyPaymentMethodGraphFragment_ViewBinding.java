/*
 * Binds the views of a yearly payment-method chart screen into fields of the fragment and wires
 * click handlers that forward to fragment methods. The constructor looks up each view by id under
 * the source view and casts it where the field has a specific type. It stores the view on the
 * target and keeps each clickable view in its own field so that unbind can detach its listener.
 * unbind runs once after construction, clearing the fragment's fields and listeners, and a second
 * call throws.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import app.flags.DebouncingClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

/**
 * Holds the target and the clickable views between construction and unbind, and no longer.
 */
public class ReportYearlyPaymentMethodGraphFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  public ReportYearlyPaymentMethodGraphFragment target;

  /**
   * Each View field here is kept only so unbind can remove the click listener set on it.
   */
  public View viewEndDate;

  public View viewItem;

  public View viewShowTime;

  public View viewDate;

  public View viewStartDate;

  public View viewItemAfter;

  public View viewItemBefore;

  public View viewStartTime;

  public View viewEndTime;

  public View viewDateBefore;

  public View viewDateAfter;

  public ReportYearlyPaymentMethodGraphFragment_ViewBinding(
      final ReportYearlyPaymentMethodGraphFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so each one is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field in that error.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // castView additionally fails with the field description if the found view is not a BarChart,
    // so a layout mismatch surfaces here rather than at first use.
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    viewItem = view;
    // The anonymous listener captures the final constructor parameter, not this.target, so it
    // keeps calling the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItem();
      }
    });
    target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // showTimeButton is stored as a plain View with no cast, so any view type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    viewShowTime = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.showTimeContainer();
      }
    });
    // Containers such as timeContainer are bound as plain Views for showing or hiding, with no
    // listener attached.
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setEndDate();
      }
    });
    // itemBefore and itemAfter are plain Views, both stored on the fragment and given click
    // handlers.
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    viewItemBefore = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItemBefore();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    viewItemAfter = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItemAfter();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEndTime();
      }
    });
    // date_before has no field on the fragment; it is reachable only through viewDateBefore, which
    // exists so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    viewDateBefore = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDateBefore();
      }
    });
    // date_after is handled the same way, with only a listener and the retained view.
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    viewDateAfter = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDateAfter();
      }
    });
  }

  @Override
  public final void unbind() {
    ReportYearlyPaymentMethodGraphFragment target = this.target;
    // A second unbind, or one after a failed clear, stops here instead of running into null fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the object counts as unbound even if a later step throws.
    this.target = null;

    // Nulling every bound field leaves the fragment with no references to views from this layout.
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

    // Removing each listener matters because every listener holds the fragment; a view that
    // outlived the binding would otherwise keep the fragment reachable.
    viewItem.setOnClickListener(null);
    viewItem = null;
    viewShowTime.setOnClickListener(null);
    viewShowTime = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewItemBefore.setOnClickListener(null);
    viewItemBefore = null;
    viewItemAfter.setOnClickListener(null);
    viewItemAfter = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    // The date_before and date_after listeners are cleared too, though the fragment never held
    // fields for those views.
    viewDateBefore.setOnClickListener(null);
    viewDateBefore = null;
    viewDateAfter.setOnClickListener(null);
    viewDateAfter = null;
  }
}
