/*
 * Connects ReportWeeklyCategoryGraphFragment's fields to views found in an inflated layout, and
 * hooks up click listeners that call the fragment's handlers. The constructor does all lookups and
 * wiring at once. It keeps each view that received a listener in its own field. unbind reverses
 * this: it nulls the fragment's view fields, detaches every listener and drops the held views. It
 * may be called only once.
 */
package id.beltalia.kasirini.Report.Category;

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

public class ReportWeeklyCategoryGraphFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which uses that null to refuse a second call.
   */
  public ReportWeeklyCategoryGraphFragment target;

  /**
   * This field and the nine view fields after it hold the views that received click listeners, so
   * that unbind can remove those listeners later.
   */
  public View view2114;

  public View view1344;

  public View view52;

  public View view1744;

  public View view1750;

  public View view1751;

  public View view1522;

  public View view1523;

  public View view1432;

  public View view1434;

  public ReportWeeklyCategoryGraphFragment_ViewBinding(final ReportWeeklyCategoryGraphFragment target,
      View source) {
    this.target = target;

    // Reused for each view that gets both a fragment field and a click listener, or only a
    // listener.
    View view;
    // findRequiredView throws IllegalStateException carrying the given description if the id is
    // not found under source. castView throws if the found view is not the requested class, so a
    // layout mismatch fails here rather than later.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    // The same view fills the item field and takes an ItemClickListener, so a tap on the item
    // field calls the fragment's setItem.
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    view2114 = view;
    view.setOnClickListener(new ItemClickListener(target));
    target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    // showTimeButton is a plain View field, so no cast is needed before storing it.
    target.showTimeButton = view;
    view1344 = view;
    view.setOnClickListener(new ShowTimeClickListener(target));
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    view52 = view;
    view.setOnClickListener(new StartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    view1744 = view;
    view.setOnClickListener(new EndTimeClickListener(target));
    target.etDate = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'etDate'"), R.id.date, "field 'etDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    view1750 = view;
    view.setOnClickListener(new StartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    view1751 = view;
    view.setOnClickListener(new EndDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    view1522 = view;
    view.setOnClickListener(new ItemBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    view1523 = view;
    view.setOnClickListener(new ItemAfterClickListener(target));
    // date_before and date_after get listeners but no fragment field, so view1432 and view1434 are
    // the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    view1432 = view;
    view.setOnClickListener(new DateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    view1434 = view;
    view.setOnClickListener(new DateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportWeeklyCategoryGraphFragment target = this.target;
    // A second call throws here instead of running on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the destroyed view hierarchy be freed while the
    // fragment object itself lives on.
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

    // Every listener holds the fragment, so clearing them cuts the link from the views back to the
    // fragment.
    view2114.setOnClickListener(null);
    view2114 = null;
    view1344.setOnClickListener(null);
    view1344 = null;
    view52.setOnClickListener(null);
    view52 = null;
    view1744.setOnClickListener(null);
    view1744 = null;
    view1750.setOnClickListener(null);
    view1750 = null;
    view1751.setOnClickListener(null);
    view1751 = null;
    view1522.setOnClickListener(null);
    view1522 = null;
    view1523.setOnClickListener(null);
    view1523 = null;
    view1432.setOnClickListener(null);
    view1432 = null;
    view1434.setOnClickListener(null);
    view1434 = null;
  }
}
