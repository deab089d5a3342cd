/*
 * Connects the fragment's fields and click handlers to its inflated layout. The constructor looks
 * up each required view, casts it where the field has a concrete type, and gives each clickable
 * view a debounced listener class that calls the matching fragment method. It keeps its own
 * references to the clickable views so unbind can detach their listeners, and unbind also nulls
 * the fragment's view fields. A binding can be unbound only once; a second call throws.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

public class ReportDailyBestSellerItemFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  public ReportDailyBestSellerItemFragment target;

  /**
   * These clickable views are held here so unbind can remove their listeners, including the sort
   * and day-step buttons that have no field in the fragment.
   */
  public View showTimeView;

  public View startTimeView;

  public View endDateView;

  public View startDateView;

  public View endTimeView;

  public View dateBeforeView;

  public View dateView;

  public View sortButtonView;

  public View dateAfterView;

  /**
   * Touches views, so it must run on the main thread.
   */
  @UiThread
  public ReportDailyBestSellerItemFragment_ViewBinding(
      final ReportDailyBestSellerItemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout,
    // and castView checks that the view has the field's type.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // A single lookup serves both the fragment field and the click listener, and the shared view
    // variable is reused for each pair below.
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ShowTimeClickListener(target));
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // The date and time edit texts each get a click listener that opens a picker through the
    // fragment.
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new SetDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new SetStartDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new SetEndDateClickListener(target));
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new ChooseStartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new ChooseEndTimeClickListener(target));
    // The sort and day-step buttons are only looked up to attach listeners; the fragment keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButtonView = view;
    view.setOnClickListener(new OpenSortDialogClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new SetDateBeforeClickListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new SetDateAfterClickListener(target));
  }

  @Override
  public void unbind() {
    ReportDailyBestSellerItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work makes a repeat call fail at the check above.
    this.target = null;

    // After this, fragment code must not use these fields until the next bind.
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

    // Detaching each listener stops the views from holding the fragment through it.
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
    sortButtonView.setOnClickListener(null);
    sortButtonView = null;
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
