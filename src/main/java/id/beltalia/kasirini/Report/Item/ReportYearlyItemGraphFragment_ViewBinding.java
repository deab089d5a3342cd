/*
 * Wires a ReportYearlyItemGraphFragment to its layout with ButterKnife. The constructor looks up
 * each view by id in the given root, stores it in the fragment's fields, and attaches click
 * listeners that forward to the fragment's handler methods. Views that carry a listener are also
 * kept in this object's own fields so that unbind can detach them later. The constructor must run
 * once the layout exists, and unbind must be called at most once. After unbind, the fragment's
 * view fields are null and none of these views can reach a handler.
 */
package id.beltalia.kasirini.Report.Item;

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

public class ReportYearlyItemGraphFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; unbind sets it to null and treats that null as the sign that
   * the bindings are already cleared.
   */
  public ReportYearlyItemGraphFragment target;

  /**
   * Each view* field keeps one clicked view so unbind can remove its listener; the date_before and
   * date_after views are held only here, since the fragment has no field for them.
   */
  public View viewItem;

  public View viewItemBefore;

  public View viewItemAfter;

  public View viewShowTime;

  public View viewStartTime;

  public View viewEndTime;

  public View viewDate;

  public View viewDateStart;

  public View viewDateEnd;

  public View viewDateBefore;

  public View viewDateAfter;

  /**
   * Every lookup uses findRequiredView, which throws IllegalStateException naming the quoted field
   * or method when the id is absent from source, so a layout missing any of these ids fails here
   * rather than later; castView likewise throws when the found view is not of the stated class.
   */
  public ReportYearlyItemGraphFragment_ViewBinding(final ReportYearlyItemGraphFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener, so it is reassigned
    // before each listener is attached and its latest value is what gets stored.
    View view;
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    viewItem = view;
    // Each listener overrides doClick of DebouncingClickListener and calls the fragment through
    // the captured target parameter, not this.target, so clearing the field in unbind does not cut
    // that link; only removing the listener does.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItem();
      }
    });
    target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    // itemBefore and itemAfter are stored as plain View with no cast, so any view type with these
    // ids is accepted.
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
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    viewShowTime = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.showTimeContainer();
      }
    });
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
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
    viewDateStart = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    viewDateEnd = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setEndDate();
      }
    });
    // The date_before and date_after views only get listeners; no fragment field refers to them.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    viewDateBefore = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDateBefore();
      }
    });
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
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the fragment's views.
    ReportYearlyItemGraphFragment target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the fragment, releasing the view hierarchy
    // from it; fragment code that touches these fields after unbind gets null.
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

    // Listeners are removed before each reference is dropped; otherwise the views would keep the
    // anonymous listeners, and through them the fragment, reachable and clickable.
    viewItem.setOnClickListener(null);
    viewItem = null;
    viewItemBefore.setOnClickListener(null);
    viewItemBefore = null;
    viewItemAfter.setOnClickListener(null);
    viewItemAfter = null;
    viewShowTime.setOnClickListener(null);
    viewShowTime = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewDateStart.setOnClickListener(null);
    viewDateStart = null;
    viewDateEnd.setOnClickListener(null);
    viewDateEnd = null;
    viewDateBefore.setOnClickListener(null);
    viewDateBefore = null;
    viewDateAfter.setOnClickListener(null);
    viewDateAfter = null;
  }
}
