package id.beltalia.kasirini.Report.Item;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.flags.c_2;

import id.beltalia.kasirini.R;

/**
 * Binds the fragment's view fields and click handlers to views looked up in source. Views that get
 * a click handler are also kept here so unbind can detach it.
 */
public class ReportDailyBestSellerItemFragment_ViewBinding implements Unbinder {
  public ReportDailyBestSellerItemFragment target;

  public View showTimeView;

  public View startTimeView;

  public View endDateView;

  public View startDateView;

  public View endTimeView;

  public View dateBeforeView;

  public View dateView;

  public View sortButtonView;

  public View dateAfterView;

  @UiThread
  public ReportDailyBestSellerItemFragment_ViewBinding(
      final ReportDailyBestSellerItemFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = c_2.b(source, R.id.empty_view, "field 'emptyView'");
    target.progress = c_2.b(source, R.id.progress, "field 'progress'");
    target.dateContainer = c_2.b(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = c_2.b(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // One lookup serves both the field and the click handler for show_time.
    view = c_2.b(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ShowTimeClickListener(target));
    target.timeContainer = c_2.b(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = c_2.a(c_2.b(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = c_2.a(c_2.b(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = c_2.b(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = c_2.a(c_2.b(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // For the date and time fields, the same view is the bound EditText and the click target.
    // Tapping it calls the fragment's picker method.
    view = c_2.b(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = c_2.a(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new SetDateClickListener(target));
    view = c_2.b(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = c_2.a(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new SetStartDateClickListener(target));
    view = c_2.b(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = c_2.a(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new SetEndDateClickListener(target));
    view = c_2.b(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = c_2.a(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new ChooseStartTimeClickListener(target));
    view = c_2.b(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = c_2.a(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new ChooseEndTimeClickListener(target));
    // The sort and day-step buttons have no fragment field; they are kept only for unbind.
    view = c_2.b(source, R.id.sort_button, "method 'openSortDialog'");
    sortButtonView = view;
    view.setOnClickListener(new OpenSortDialogClickListener(target));
    view = c_2.b(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new SetDateBeforeClickListener(target));
    view = c_2.b(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new SetDateAfterClickListener(target));
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException instead of clearing
   * again. The fragment's view fields are null afterwards.
   */
  @Override
  public void unbind() {
    ReportDailyBestSellerItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Each click listener holds the fragment. Removing them stops these views from keeping it
    // reachable.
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
