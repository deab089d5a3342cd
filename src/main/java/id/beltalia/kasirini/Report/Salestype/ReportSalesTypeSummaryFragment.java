/*
 * Shows a list of sales summary rows for a chosen sales type and a date or date range, with
 * optional time-of-day bounds. Clicks on the date, time, item and arrow views change the
 * fragment's date, time or itemOffset state. They then queue a database task on the disk IO
 * executor, through refresh or loadSummaries. The static updateSummaries takes the computed
 * figures, rebuilds the list behind the adapter, writes the current date and time state back into
 * the text fields and hides the progress view. The ButterKnife bindings made in onCreateView are
 * released in onDestroyView.
 */
package id.beltalia.kasirini.Report.Salestype;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
import Util.StaticHelpers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.DatabaseTaskRunnable;

import app.dispatch2.DispatchClickListener;

import app.listeners2.SalesReportDateListener;

import app.report.listeners.SalesTypeSummaryDateListener;

import id.beltalia.kasirini.ChooseSalesTypeDialogFragment;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.SalesType;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;

public class ReportSalesTypeSummaryFragment extends Fragment
    implements ReportActivity.RefreshListener {

  public static final int DEFAULT_VALUE = 0;

  //Controls
  @BindView(R.id.item)
  public TextInputEditText item;
  @BindView(R.id.item_container)
  public TextInputLayout itemContainer;
  @BindView(R.id.switch_date_range)
  public SwitchMaterial switchUseRange;
  @BindView(R.id.date_container)
  public View dateContainer;
  @BindView(R.id.date_range_container)
  public View dateRangeContainer;
  @BindView(R.id.progress)
  View progress;
  @BindView(R.id.category_sales_summary_list)
  public RecyclerView recyclerView;
  @BindView(R.id.time_container)
  public View timeContainer;
  @BindView(R.id.date)
  public EditText etDate;
  @BindView(R.id.date_start)
  public EditText etStartDate;
  @BindView(R.id.date_end)
  public EditText etEndDate;
  @BindView(R.id.start_time)
  public EditText etStartTime;
  @BindView(R.id.end_time)
  public EditText etEndTime;
  @BindView(R.id.show_time)
  public View showTimeButton;
  @BindView(R.id.item_before)
  public View itemBefore;
  @BindView(R.id.item_after)
  public View itemAfter;


  /**
   * Set in onAttach, which the fragment lifecycle runs before onCreateView. It is used for the
   * database, the layout manager and the picker dialogs.
   */
  public Context context;
  public SummaryAdapter adapter;

  public SalesType salesType;

  /**
   * The final list instance is handed to the adapter in onCreateView. updateSummaries refills it
   * in place instead of replacing it.
   */
  public final ArrayList<Summary> summaries = new ArrayList<>();

  /**
   * date is edited through the single-date field and the arrow buttons; startDate and endDate are
   * edited through the range fields.
   */
  public LocalDate date = StaticHelpers.today();
  public LocalDate startDate = StaticHelpers.today();
  public LocalDate endDate = StaticHelpers.today();
  /**
   * startTime begins at midnight (equal to LocalTime.MIN) and endTime at LocalTime.MAX, so the
   * default window spans the whole day.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;



  public Unbinder unbinder;
  /**
   * Mirrors whether timeContainer is visible; showTimeContainer flips it.
   */
  public boolean showTime = false;
  /**
   * Offset stepped by the item arrow buttons. setItemBefore never lowers it below -2, and
   * onCreateView resets it to -2.
   */
  public int itemOffset = -2;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_report_category_summary, container, false);

    // The unbinder is kept for onDestroyView. Every @BindView field is null before this call and
    // again after unbind.
    unbinder = ButterKnife.bind(this, view);

    // On shows the start/end range pair and hides the single date; off does the reverse. Both
    // cases then reload through refresh.
    switchUseRange.setOnCheckedChangeListener((checkBox, enable) -> {
      if(enable) {
        dateContainer.setVisibility(View.GONE);
        dateRangeContainer.setVisibility(View.VISIBLE);
      } else {
        dateContainer.setVisibility(View.VISIBLE);
        dateRangeContainer.setVisibility(View.GONE);
      }
      refresh();
    });

    itemContainer.setEndIconOnClickListener(new DispatchClickListener(9, this));

    adapter = new SummaryAdapter(summaries, new CallbackDispatcher(23));

    final LinearLayoutManager llm = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(llm);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.setAdapter(adapter);

    // Each new view starts again at offset -2 and loads once, without showing the progress view as
    // refresh does.
    itemOffset = -2;
    loadSummaries();

    return view;
  }

  public final void loadSummaries(){
    final AppDatabase db = AppDatabase.getInstance(context);
    // Hands FragmentUiTask to the diskIO executor; the progress view's visibility is left as it
    // is.
    AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, db, 20));
  }

  /**
   * Each row is built from a current value, the matching earlier value for percentChange, and
   * total/refund figures where an object is given. The parameters come in groups in that order.
   */
  public static void updateSummaries(
      ReportSalesTypeSummaryFragment fragment,
      long todaySummary,
      long yesterdaySummary,
      SummaryTotalAndRefundData objectTodaySummary,
      long todayAvgDayOfWeekSummaries,
      long yesterdayAvgDayOfWeekSummaries,
      SummaryTotalAndRefundData todayAvgDaySummary,
      long todayAvgSummaries,
      long yesterdayAvgSummaries,
      SummaryTotalAndRefundData todayAvgMonthSummary,
      long mtdSummary,
      long pmtdSummary,
      SummaryTotalAndRefundData objectMtdSummary,
      int countMtdSummary,
      long totalGrossSalesToday,
      long totalGrossSalesYesterday,
      long totalTransactionsToday,
      long totalTransactionsYesterday,
      long totalGUestsToday,
      long totalGuestsYesterday,
      long avgOrderValueToday,
      long aovYesterday,
      long avgGuestCheckToday,
      long avgCountYesterday
  ){
    // When the fragment is no longer added, the results are dropped and no view or list is
    // touched.
    if(fragment.isAdded()) {
      // Clearing first keeps the list at exactly nine rows after each call, however often it runs.
      fragment.summaries.clear();
      fragment.summaries.add(new Summary(todaySummary, 1, fragment.percentChange(yesterdaySummary, todaySummary),
          objectTodaySummary.getTotal(), objectTodaySummary.getRefund()
      ));
      fragment.summaries.add(new Summary(todayAvgDayOfWeekSummaries, 2, fragment.percentChange(yesterdayAvgDayOfWeekSummaries, todayAvgDayOfWeekSummaries),
          todayAvgDaySummary.getTotal(), todayAvgDaySummary.getRefund()
      ));
      fragment.summaries.add(new Summary(todayAvgSummaries, 3, fragment.percentChange(yesterdayAvgSummaries, todayAvgSummaries),
          todayAvgMonthSummary.getTotal(), todayAvgMonthSummary.getRefund()
      ));
      // The month-to-date row also gets the count as text, but only when it is above zero; zero or
      // negative passes null.
      fragment.summaries.add(new Summary(mtdSummary, 4, fragment.percentChange(pmtdSummary, mtdSummary),
          objectMtdSummary.getTotal(), objectMtdSummary.getRefund(), countMtdSummary > 0 ? String.valueOf(countMtdSummary) : null
      ));

      // The remaining five rows have no total/refund object, so both figures are 0.0.
      fragment.summaries.add(new Summary(totalGrossSalesToday, 12, fragment.percentChange(totalGrossSalesYesterday, totalGrossSalesToday),
          0.0, 0.0
      ));
      fragment.summaries.add(new Summary(totalTransactionsToday, 5, fragment.percentChange(totalTransactionsYesterday, totalTransactionsToday),
          0.0, 0.0
      ));

      fragment.summaries.add(new Summary(totalGUestsToday, 6, fragment.percentChange(totalGuestsYesterday, totalGUestsToday),
          0.0, 0.0
      ));

      fragment.summaries.add(new Summary(avgOrderValueToday, 7, fragment.percentChange(aovYesterday, avgOrderValueToday),
          0.0, 0.0
      ));

      fragment.summaries.add(new Summary(avgGuestCheckToday, 8, fragment.percentChange(avgCountYesterday, avgGuestCheckToday),
          0.0, 0.0
      ));

      // The list was changed in place, so the adapter is told to redraw all rows.
      fragment.adapter.notifyDataSetChanged();

      // The inputs are rewritten from the fragment's fields, so they show the state the figures
      // were loaded with.
      fragment.etDate.setText(DateUtils.formatLocalDate(fragment.date));
      fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
      fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
      fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
      fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));

      fragment.progress.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.date_before)
  public void setDateBefore(){
    // Only the single date moves, by one day; startDate and endDate are left unchanged.
    date = date.minusDays(1);
    refresh();
  }

  @OnClick(R.id.date_after)
  public void setDateAfter(){
    date = date.plusDays(1);
    refresh();
  }

  @OnClick(R.id.date_start)
  public void setStartDate() {
    // DatePickerDialog counts months from zero, so getMonthValue is reduced by one; for example,
    // March (3) is passed as 2.
    new DatePickerDialog(
        context,
        new SalesTypeSummaryDateListener(this, 0),
        startDate.getYear(),
        startDate.getMonthValue() - 1,
        startDate.getDayOfMonth()
    ).show();
  }

  @OnClick(R.id.date_end)
  public void setEndDate() {
    new DatePickerDialog(
        context,
        new SalesReportDateListener(this, 7),
        endDate.getYear(),
        endDate.getMonthValue() - 1,
        endDate.getDayOfMonth()
    ).show();
  }

  @OnClick(R.id.date)
  public void setDate() {
    new DatePickerDialog(
        context,
        new SalesTypeSummaryDateListener(this, 1),
        date.getYear(),
        date.getMonthValue() - 1,
        date.getDayOfMonth()
    ).show();
  }

  @OnClick(R.id.start_time)
  public void chooseStartTime(){
    // The picker always opens at 00:00 in 24-hour mode, whatever startTime currently holds;
    // chooseEndTime likewise opens at 23:59.
    new TimePickerDialog(context, new TimePickerListener(this, 14), 0, 0, true).show();
  }

  @OnClick(R.id.end_time)
  public void chooseEndTime(){
    new TimePickerDialog(context, new TimeSetListener(this, 16), 23, 59, true).show();
  }

  @OnClick(R.id.item)
  public void setItem(){
    FragmentManager parentFragmentManager = getParentFragmentManager();
    // The transaction is created before the duplicate check and is used only when the dialog is
    // shown.
    FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
    Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
    // A fragment already tagged "dialog" means a picker is open, so a second tap does nothing.
    if (previous != null) {
      return;
    }

    DialogFragment newFragment = new ChooseSalesTypeDialogFragment();
    // Registered with this fragment as lifecycle owner, so the dialog's result under that key
    // reaches RefreshListener2.
    getParentFragmentManager().setFragmentResultListener(
        "ChooseSalesTypeDialogFragment",
        this,
        new RefreshListener2(
            this, 26
        )
    );
    newFragment.show(transaction, "dialog");
  }

  @OnClick(R.id.show_time)
  public void showTimeContainer(){
    // Showing the time row does not reload; only hiding it does.
    showTime = !showTime;
    if(showTime){
      timeContainer.setVisibility(View.VISIBLE);
    } else{
      timeContainer.setVisibility(View.GONE);
      // Hiding the row resets the window to the full day (MIN to MAX) before reloading.
      startTime = LocalTime.MIN;
      endTime = LocalTime.MAX;
      refresh();
    }
  }

  @OnClick(R.id.item_before)
  public void setItemBefore() {
    // With the floor at -2, tapping back from -2 leaves the offset at -2 but still reloads.
    // setItemAfter applies no upper limit.
    if(itemOffset > -2){
      itemOffset--;
    }
    loadSummaries();
  }

  @OnClick(R.id.item_after)
  public void setItemAfter() {
    itemOffset++;
    loadSummaries();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // After this the bound view fields are null, so no code path may touch them until onCreateView
    // binds again.
    unbinder.unbind();
  }

  @Override
  public final void refresh() {
    // The progress view is shown here; updateSummaries hides it again.
    progress.setVisibility(View.VISIBLE);

    final AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable(this, 3, db));
  }

  public final int percentChange(long yesterday, long today){
    // A zero base cannot be divided by. Any rise from zero counts as 100, and no change or a drop
    // counts as 0.
    if(yesterday == 0) return today > 0 ? 100 : 0;
    // Long division truncates toward zero before the int cast. For example, 200 to 250 gives
    // 50*100/200 = 25, 200 to 150 gives -25, and 3 to 4 gives 100/3 = 33.
    return (int) ((today - yesterday) * 100 / yesterday);
  }
}
