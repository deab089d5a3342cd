/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view by id
 * in source, casts the typed ones, and stores them in the fragment's fields. It also gives nine
 * views a click listener that calls one fragment method. unbind reverses this by nulling those
 * fields and detaching the listeners. A binding serves one view hierarchy and may be unbound only
 * once, since a second call throws.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

/**
 * Binds the fragment's view fields and click handlers by id. Each handler view is kept here so
 * that unbind() can detach its listener.
 */
public class ReportDailyBestSellerCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to tell that it already ran.
   */
  public ReportDailyBestSellerCategoryFragment target;

  public View showTimeView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  public View startTimeView;

  public View endTimeView;

  public View sortButtonView;

  public View dateBeforeView;

  public View dateAfterView;

  public ReportDailyBestSellerCategoryFragment_ViewBinding(final ReportDailyBestSellerCategoryFragment target,
      View source) {
    this.target = target;

    // Reused for each view that has a click handler, since the same view feeds the fragment field,
    // the field kept here and setOnClickListener.
    View view;
    // Views with a specific type are found first and then cast to it, while plain View fields skip
    // the cast.
    target.recyclerView = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
        R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container,
        "field 'dateRangeContainer'");
    // show_time is both a field and a click target, so one lookup serves both and the view is kept
    // for unbind.
    view = ViewFinder.findRequiredView(source, R.id.show_time,
        "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ReportDailyBestSellerCategoryFragment_ViewBinding$ShowTimeClickListener(target));
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"),
        R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"),
        R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container,
        "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"),
        R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // The cast result goes to the EditText field while the uncast view receives the listener; both
    // refer to the same view.
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new ReportDailyBestSellerCategoryFragment_ViewBinding$SetDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new ReportDailyBestSellerCategoryFragment_ViewBinding$SetStartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new ReportDailyBestSellerCategoryFragment_ViewBinding$SetEndDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.start_time,
        "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(
        new ReportDailyBestSellerCategoryFragment_ViewBinding$ChooseStartTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new ReportDailyBestSellerCategoryFragment_ViewBinding$ChooseEndTimeClickListener(target));
    // sort_button, date_before and date_after have handlers but no fragment field, so this class
    // holds the only reference to them.
    view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButtonView = view;
    view.setOnClickListener(
        new ReportDailyBestSellerCategoryFragment_ViewBinding$OpenSortDialogClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new ReportDailyBestSellerCategoryFragment_ViewBinding$SetDateBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new ReportDailyBestSellerCategoryFragment_ViewBinding$SetDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportDailyBestSellerCategoryFragment target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so the guard above fires on any later call.
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view hierarchy, so the
    // fragment must not use them after onDestroyView.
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

    // Each listener holds the fragment, so detaching it stops the old views from keeping the
    // fragment reachable and stops late clicks from reaching it.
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
