/*
 * Connects views in a fragment's layout to that fragment's fields and sends clicks on eleven of
 * those views to its handler methods, then undoes all of it. The constructor looks up each view by
 * resource id under the source view. Where a field needs a specific type, it casts the view, then
 * stores it on the target. For each clickable view it also keeps its own reference and attaches a
 * debouncing listener that calls the matching target method. unbind may run once: it nulls the
 * target's fields, removes every listener and drops the kept references.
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

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportYearlySalesTypeGraphFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; unbind sets it to null, which marks this
   * binding as already cleared.
   */
  public ReportYearlySalesTypeGraphFragment target;

  /**
   * These View fields exist only so unbind can detach click listeners, because the matching fields
   * on the target are nulled first, and date_before and date_after have no target field at all.
   */
  public View itemView;

  public View showTimeView;

  public View dateView;

  public View dateStartView;

  public View dateEndView;

  public View itemBeforeView;

  public View itemAfterView;

  public View startTimeView;

  public View endTimeView;

  public View dateBeforeView;

  public View dateAfterView;

  /**
   * Every id looked up here must exist under source, and each cast must match the view's real
   * class, or the target ends up with unusable fields.
   */
  public ReportYearlySalesTypeGraphFragment_ViewBinding(
      final ReportYearlySalesTypeGraphFragment target, View source) {
    this.target = target;

    target.progress = ViewFinder.findView(source, R.id.progress, "field 'progress'");
    // castView receives the id and a description alongside the view, so the call names which field
    // and id a lookup concerns.
    target.chart = ViewFinder.castView(ViewFinder.findView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    // One local reused for every clickable lookup; each result is copied to its own field before
    // the next lookup overwrites it.
    View view;
    view = ViewFinder.findView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    // The listener calls the handler on the captured constructor parameter, not on this.target, so
    // clearing this.target alone would not stop clicks; unbind removes the listener too.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItem();
      }
    });
    target.itemContainer = ViewFinder.castView(ViewFinder.findView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    view = ViewFinder.findView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    // Kept as a plain View with no cast, since the fragment only needs it as a click target.
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.showTimeContainer();
      }
    });
    target.timeContainer = ViewFinder.findView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(ViewFinder.findView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(ViewFinder.findView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = ViewFinder.findView(source, R.id.date, "field 'etDate' and method 'setDate'");
    // The same view object serves as both the typed etDate field and the click source for setDate.
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDate();
      }
    });
    view = ViewFinder.findView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    dateStartView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setStartDate();
      }
    });
    view = ViewFinder.findView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    dateEndView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setEndDate();
      }
    });
    // itemBefore and itemAfter are stored uncast, unlike the text fields, and each triggers its
    // own handler on the target.
    view = ViewFinder.findView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItemBefore();
      }
    });
    view = ViewFinder.findView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItemAfter();
      }
    });
    view = ViewFinder.findView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseStartTime();
      }
    });
    view = ViewFinder.findView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEndTime();
      }
    });
    // The date_before view is not stored on the target; it is bound only so that its clicks reach
    // setDateBefore.
    view = ViewFinder.findView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDateBefore();
      }
    });
    view = ViewFinder.findView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDateAfter();
      }
    });
  }

  @Override
  public final void unbind() {
    ReportYearlySalesTypeGraphFragment target = this.target;
    // A second call finds the target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing below, so any later unbind call hits the check above.
    this.target = null;

    // Dropping these references lets the fragment keep no hold on views from a layout that is no
    // longer shown.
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

    // Each listener is detached and its view reference dropped in pairs, covering all eleven views
    // that received a listener in the constructor.
    itemView.setOnClickListener(null);
    itemView = null;
    showTimeView.setOnClickListener(null);
    showTimeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    dateStartView.setOnClickListener(null);
    dateStartView = null;
    dateEndView.setOnClickListener(null);
    dateEndView = null;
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
