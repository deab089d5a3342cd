/*
 * Binds the weekly stock chart fragment to its inflated layout and undoes that binding. The
 * constructor looks up each required id under the source view, casts it where the fragment field
 * is narrower than View, and stores it in the fragment. It attaches a debouncing click listener to
 * ten views and keeps each of those views in a field of its own. unbind() may run once: it clears
 * the target, nulls the fragment fields and detaches every listener it attached. Each nested
 * listener class holds the fragment and calls one of its click methods.
 */
package id.beltalia.kasirini.Report.ItemStock;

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
import butterknife.internal.DebouncingOnClickListener;

import id.beltalia.kasirini.R;

public class ReportWeeklyItemStockGraphFragment_ViewBinding implements Unbinder {
  public ReportWeeklyItemStockGraphFragment target;

  /**
   * Clickable views are kept here only so unbind() can remove their listeners; the date_before and
   * date_after views appear only in these fields, never in the fragment.
   */
  public View itemClickView;

  public View showTimeView;

  public View startTimeView;

  public View endTimeView;

  public View startDateView;

  public View endDateView;

  public View itemBeforeView;

  public View itemAfterView;

  public View dateBeforeView;

  public View dateAfterView;

  public ReportWeeklyItemStockGraphFragment_ViewBinding(final ReportWeeklyItemStockGraphFragment target,
      View source) {
    // Held until unbind() clears it; a second call to unbind() then sees null and throws.
    this.target = target;

    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field in that error.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // castView also checks the view's type against the field and fails with the same kind of
    // message on a mismatch.
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
    View view;
    // One lookup serves both the item field and its click handler, so the same View goes into
    // itemClickView.
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemClickView = view;
    view.setOnClickListener(new ItemClickListener(target));
    target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // showTimeButton is typed as plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ShowTimeClickListener(target));
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new StartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new EndTimeClickListener(target));
    target.etDate = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'etDate'"), R.id.date, "field 'etDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new StartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new EndDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new ItemBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new ItemAfterClickListener(target));
    // The week arrows have no fragment field; they are found only to attach clicks, which unbind()
    // still detaches.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new DateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new DateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    // Clearing this.target before any other work means a second call fails at the null check
    // before touching any field.
    ReportWeeklyItemStockGraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the nineteen fields the constructor set, so the fragment keeps no view of this
    // layout through them.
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

    // Removing each listener drops the view's reference to the listener and so to the fragment;
    // the field is then nulled too.
    itemClickView.setOnClickListener(null);
    itemClickView = null;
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

  /**
   * Each listener below forwards a click to exactly one fragment method. It keeps a strong
   * reference to the fragment until unbind() clears it from its view.
   */
  public static final class ItemClickListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor; the debouncing base decides whether doClick runs and drops a
     * click that arrives too soon after one it already let through.
     */
    public final ReportWeeklyItemStockGraphFragment fragment;

    public ItemClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Opens the item chooser unless a dialog tagged "dialog" is already present.
     */
    @Override
    public final void doClick(View target) {
      fragment.setItem();
    }
  }

  public static final class ShowTimeClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyItemStockGraphFragment fragment;

    public ShowTimeClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Toggles the time panel; hiding it also resets the times and reloads the chart.
     */
    @Override
    public final void doClick(View target) {
      fragment.showTimeContainer();
    }
  }

  public static final class StartTimeClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyItemStockGraphFragment fragment;

    public StartTimeClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Opens the start-time picker at 00:00.
     */
    @Override
    public final void doClick(View target) {
      fragment.chooseStartTime();
    }
  }

  public static final class EndTimeClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyItemStockGraphFragment fragment;

    public EndTimeClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Opens the end-time picker at 23:59.
     */
    @Override
    public final void doClick(View target) {
      fragment.chooseEndTime();
    }
  }

  public static final class StartDateClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyItemStockGraphFragment fragment;

    public StartDateClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Opens the date picker at the fragment's startDate.
     */
    @Override
    public final void doClick(View target) {
      fragment.setStartDate();
    }
  }

  public static final class EndDateClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyItemStockGraphFragment fragment;

    public EndDateClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Opens the date picker at the fragment's endDate, with the month shifted to zero-based.
     */
    @Override
    public final void doClick(View target) {
      fragment.setEndDate();
    }
  }

  public static final class ItemBeforeClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyItemStockGraphFragment fragment;

    public ItemBeforeClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Steps the item index back, never below -1, then reloads the items.
     */
    @Override
    public final void doClick(View target) {
      fragment.setItemBefore();
    }
  }

  public static final class ItemAfterClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyItemStockGraphFragment fragment;

    public ItemAfterClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Steps the item index forward and reloads the items.
     */
    @Override
    public final void doClick(View target) {
      fragment.setItemAfter();
    }
  }

  public static final class DateBeforeClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyItemStockGraphFragment fragment;

    public DateBeforeClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Moves the week start back seven days and refreshes.
     */
    @Override
    public final void doClick(View target) {
      fragment.setDateBefore();
    }
  }

  public static final class DateAfterClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyItemStockGraphFragment fragment;

    public DateAfterClickListener(ReportWeeklyItemStockGraphFragment fragment) {
      super();
      this.fragment = fragment;
    }

    /**
     * Moves the week start forward seven days and refreshes.
     */
    @Override
    public final void doClick(View target) {
      fragment.setDateAfter();
    }
  }
}
