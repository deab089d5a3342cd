/*
 * Binds the fragment's views by id and wires its click handlers, and can later undo both. The
 * constructor looks up each required view in source, casts the typed ones and stores them into the
 * fragment's fields. It gives each clickable view a listener object that calls the matching
 * fragment method. The binding keeps its own reference to every clickable view so that unbind can
 * detach the listeners, including for the sort and day-step buttons, which have no fragment field.
 * unbind works once: it clears target first and throws if called again.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

public class ReportDailyBestSellerSalesTypeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses it as its already-cleared guard.
   */
  public ReportDailyBestSellerSalesTypeFragment target;

  /**
   * Clickable views are held here rather than read back from the fragment, because unbind nulls
   * the fragment fields before it detaches listeners.
   */
  public View showTimeView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  public View startTimeView;

  public View endTimeView;

  public View sortButton;

  public View dateBeforeButton;

  public View dateAfterButton;

  public ReportDailyBestSellerSalesTypeFragment_ViewBinding(
      final ReportDailyBestSellerSalesTypeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method being bound by this lookup.
    view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // show_time is both a field and a click target, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    // Each listener holds target, so a click calls the fragment's method on that instance.
    view.setOnClickListener(new ShowTimeClickListener(target));
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'");
    target.switchUseRange = Utils.castView(view, R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    view = Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'");
    target.typeSpinner = Utils.castView(view, R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    view = Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'");
    target.totalUncalculated = Utils.castView(view, R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // The date text field doubles as the button that opens the date picker.
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new DateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new StartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new EndDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new StartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new EndTimeClickListener(target));
    // The sort and day-step buttons bind only a method, so they are stored here and not on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButton = view;
    view.setOnClickListener(new SortClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeButton = view;
    view.setOnClickListener(new DateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterButton = view;
    view.setOnClickListener(new DateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportDailyBestSellerSalesTypeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field changes, so the guard is already set while the rest of the teardown
    // runs.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.progress = null;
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
    target.etStartTime = null;
    target.etEndTime = null;

    // Listeners are removed through the binding's own references, since the fragment's fields are
    // already null at this point.
    showTimeView.setOnClickListener(null);
    showTimeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    sortButton.setOnClickListener(null);
    sortButton = null;
    dateBeforeButton.setOnClickListener(null);
    dateBeforeButton = null;
    dateAfterButton.setOnClickListener(null);
    dateAfterButton = null;
  }
}
