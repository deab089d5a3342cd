/*
 * Wires the fragment's layout into its fields and attaches a debounced click listener to each
 * clickable view; unbind undoes both. The constructor looks up each id in source and casts the
 * typed ones. It keeps every view that received a listener in view through view11 so unbind can
 * detach it. unbind may run only once.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportCategorySummaryFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-unbound flag.
   */
  public ReportCategorySummaryFragment target;

  /**
   * view through view11 hold the views that got listeners, but not in bind order: view is
   * show_time, view2 date, view3 date_start, view4 date_end, view5 item, view6 start_time, view7
   * end_time, view8 item_before, view9 item_after, view10 date_before and view11 date_after.
   */
  public View view;

  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view6;

  public View view7;

  public View view8;

  public View view9;

  public View view10;

  public View view11;

  public ReportCategorySummaryFragment_ViewBinding(final ReportCategorySummaryFragment target,
      View source) {
    this.target = target;

    // This local shadows the view field, so the show_time view is stored through this.view below.
    View view;
    // Each lookup passes the id and a description naming the field and method it serves. Typed
    // fields also pass the class they are cast to.
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    // The item field is kept in view5 so unbind can later clear its listener.
    view5 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$ItemClickListener(target));
    target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    // this.view is needed here because the local variable of the same name shadows the field.
    this.view = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$ShowTimeClickListener(target));
    // These containers and the switch get no click listener, so they are not kept in a view field.
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    view2 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$DateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    view3 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$StartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    view4 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$EndDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    view6 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$StartTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    view7 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$EndTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    view8 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$ItemBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    view9 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$ItemAfterClickListener(target));
    // date_before and date_after have no field in the fragment, only click methods, so this
    // binding is the only holder of these views.
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    view10 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$DateBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    view11 = view;
    view.setOnClickListener(new ReportCategorySummaryFragment_ViewBinding$DateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportCategorySummaryFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a call that fails partway cannot run a
    // second time.
    this.target = null;

    // Drops the fragment's view references, leaving them null after the view is torn down.
    target.recyclerView = null;
    target.progress = null;
    target.item = null;
    target.itemContainer = null;
    target.showTimeButton = null;
    target.timeContainer = null;
    target.dateContainer = null;
    target.dateRangeContainer = null;
    target.switchUseRange = null;
    target.etDate = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.itemBefore = null;
    target.itemAfter = null;

    // Detaching each listener leaves the views without a listener that holds the fragment. Each
    // stored reference is then dropped.
    view5.setOnClickListener(null);
    view5 = null;
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
  }
}
