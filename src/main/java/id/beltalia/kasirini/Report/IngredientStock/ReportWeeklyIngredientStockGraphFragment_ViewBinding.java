/*
 * Connects the inflated layout to the weekly ingredient-stock fragment in the ButterKnife way. The
 * constructor finds each view by id, checks its type, stores it in the fragment's field and, for
 * clickable views, attaches a debouncing listener that calls the matching fragment method. Each
 * clicked view is also kept in a field of this class so unbind can detach its listener later.
 * unbind nulls every fragment view field, then the listeners, and may run only once.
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

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import id.beltalia.kasirini.R;

public class ReportWeeklyIngredientStockGraphFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a second call.
   */
  public ReportWeeklyIngredientStockGraphFragment fragment;

  /**
   * view holds the item field, view2 show_time, view3 start_time, view4 end_time, view5
   * date_start, view7 date_end, view8 item_before, view9 item_after, view10 date_before and view6
   * date_after; the numbering does not follow that order.
   */
  public View view;

  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view7;

  public View view8;

  public View view9;

  public View view10;

  public View view6;

  public ReportWeeklyIngredientStockGraphFragment_ViewBinding(
      final ReportWeeklyIngredientStockGraphFragment fragment, View view) {
    this.fragment = fragment;

    // Temporary reused for each clickable view before it is stored in its own field.
    View view1;
    // A required lookup fails with an exception naming the field when the layout lacks the id,
    // instead of leaving a null.
    fragment.progress = Utils.findRequiredView(view, R.id.progress,
        "field 'progress'");
    // castView checks the found view against BarChart and fails with the field name if the type
    // differs.
    fragment.chart = Utils.castView(Utils.findRequiredView(view, R.id.chart, "field 'chart'"), R.id.chart,
        "field 'chart'", BarChart.class);
    view1 = Utils.findRequiredView(view, R.id.item,
        "field 'item' and method 'setItem'");
    fragment.item = Utils.castView(view1, R.id.item,
        "field 'item'", TextInputEditText.class);
    // Kept so unbind can remove this listener.
    this.view = view1;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so setItem is not run twice from one double tap.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.setItem();
      }
    });
    fragment.itemContainer = Utils.castView(Utils.findRequiredView(view, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    fragment.dateContainer = Utils.findRequiredView(view, R.id.date_container,
        "field 'dateContainer'");
    fragment.dateRangeContainer = Utils.findRequiredView(view, R.id.date_range_container,
        "field 'dateRangeContainer'");
    fragment.switchUseRange = Utils.castView(Utils.findRequiredView(view, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range,
        "field 'switchUseRange'", SwitchMaterial.class);
    fragment.typeSpinner = Utils.castView(Utils.findRequiredView(view, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner,
        "field 'typeSpinner'", Spinner.class);
    fragment.totalUncalculatedContainer = Utils.findRequiredView(view, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    fragment.totalUncalculated = Utils.castView(Utils.findRequiredView(view, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // show_time is both a field and a click target, so it fills the fragment field and gets a
    // listener.
    view1 = Utils.findRequiredView(view, R.id.show_time,
        "field 'showTimeButton' and method 'showTimeContainer'");
    fragment.showTimeButton = view1;
    view2 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.showTimeContainer();
      }
    });
    fragment.timeContainer = Utils.findRequiredView(view, R.id.time_container, "field 'timeContainer'");
    view1 = Utils.findRequiredView(view, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    fragment.etStartTime = Utils.castView(view1, R.id.start_time, "field 'etStartTime'", EditText.class);
    view3 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.chooseStartTime();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    fragment.etEndTime = Utils.castView(view1, R.id.end_time, "field 'etEndTime'", EditText.class);
    view4 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.chooseEndTime();
      }
    });
    fragment.etDate = Utils.castView(Utils.findRequiredView(view, R.id.date, "field 'etDate'"), R.id.date, "field 'etDate'", EditText.class);
    view1 = Utils.findRequiredView(view, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    fragment.etStartDate = Utils.castView(view1, R.id.date_start, "field 'etStartDate'", EditText.class);
    view5 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.setStartDate();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    fragment.etEndDate = Utils.castView(view1, R.id.date_end, "field 'etEndDate'", EditText.class);
    view7 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.setEndDate();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    fragment.itemBefore = view1;
    view8 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.setItemBefore();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    fragment.itemAfter = view1;
    view9 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.setItemAfter();
      }
    });
    // date_before has no fragment field; it is looked up only to attach the click handler and kept
    // here for unbind.
    view1 = Utils.findRequiredView(view, R.id.date_before, "method 'setDateBefore'");
    view10 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.setDateBefore();
      }
    });
    // date_after is likewise only a click target, stored in view6.
    view1 = Utils.findRequiredView(view, R.id.date_after, "method 'setDateAfter'");
    view6 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.setDateAfter();
      }
    });
  }

  @Override
  public void unbind() {
    ReportWeeklyIngredientStockGraphFragment fragment = this.fragment;
    // A second call finds the fragment already cleared and throws instead of touching nulled
    // fields.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields below, so a failure part way still marks the binding as released.
    this.fragment = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // lives on.
    fragment.progress = null;
    fragment.chart = null;
    fragment.item = null;
    fragment.itemContainer = null;
    fragment.dateContainer = null;
    fragment.dateRangeContainer = null;
    fragment.switchUseRange = null;
    fragment.typeSpinner = null;
    fragment.totalUncalculatedContainer = null;
    fragment.totalUncalculated = null;
    fragment.showTimeButton = null;
    fragment.timeContainer = null;
    fragment.etStartTime = null;
    fragment.etEndTime = null;
    fragment.etDate = null;
    fragment.etStartDate = null;
    fragment.etEndDate = null;
    fragment.itemBefore = null;
    fragment.itemAfter = null;

    // Each listener captures the fragment, so it is removed from its view before the stored
    // reference is dropped.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
