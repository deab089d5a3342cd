/*
 * Shows summary rows for an ingredient-stock report, filtered by a day or a date range, an
 * optional time window and a chosen ingredient. The filter state lives in public fields that click
 * handlers change through date, time and item pickers before calling refresh or loadItems. Each of
 * those two only posts a task, given this fragment and the database, to the diskIO executor;
 * refresh also shows the progress view. The static populateSummaries rebuilds the shared row list,
 * notifies the adapter, writes the filters back into the text fields and hides the progress view.
 * Views must be bound in onCreateView before any of this runs.
 */
package id.beltalia.kasirini.Report.IngredientStock;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.CallbackDispatcher;
import app.dispatch2.ActionDispatcher;

import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.IngredientStock;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;

public class ReportIngredientStockSummaryFragment extends Fragment implements ReportActivity.RefreshListener {

  @BindView(id.beltalia.kasirini.R.id.recycler_view) public RecyclerView recyclerView;
  /**
   * Made visible by refresh and hidden at the end of populateSummaries, so it stays up until the
   * rows are rebuilt.
   */
  @BindView(id.beltalia.kasirini.R.id.progress) View progress;

  @BindView(id.beltalia.kasirini.R.id.item) public TextInputEditText item;
  @BindView(id.beltalia.kasirini.R.id.item_container) public TextInputLayout itemContainer;
  @BindView(id.beltalia.kasirini.R.id.show_time) public View showTimeButton;

  @BindView(id.beltalia.kasirini.R.id.time_container) public View timeContainer;
  @BindView(id.beltalia.kasirini.R.id.date_container) public View dateContainer;
  @BindView(id.beltalia.kasirini.R.id.date_range_container) public View dateRangeContainer;
  @BindView(id.beltalia.kasirini.R.id.switch_date_range) public SwitchMaterial switchUseRange;

  /**
   * These text fields show the current filters; populateSummaries rewrites them from the date and
   * time fields below after each reload, and clicking one opens its picker.
   */
  @BindView(id.beltalia.kasirini.R.id.date) public EditText etDate;
  @BindView(id.beltalia.kasirini.R.id.date_start) public EditText etStartDate;
  @BindView(id.beltalia.kasirini.R.id.date_end) public EditText etEndDate;
  @BindView(id.beltalia.kasirini.R.id.start_time) public EditText etStartTime;
  @BindView(id.beltalia.kasirini.R.id.end_time) public EditText etEndTime;

  @BindView(id.beltalia.kasirini.R.id.item_before) public View itemBefore;
  @BindView(id.beltalia.kasirini.R.id.item_after) public View itemAfter;

  public Unbinder unbinder;
  public LocalDate selectedDate = StaticHelpers.today();
  public LocalDate startDate = StaticHelpers.today();
  public LocalDate endDate = StaticHelpers.today();
  /**
   * The default window covers the whole day: LocalTime.of(0, 0, 0) equals LocalTime.MIN, and
   * LocalTime.MAX is the last nanosecond of the day.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;
  public IngredientStock selectedIngredient;
  public static final int INITIAL_INDEX = 0;
  /**
   * Stepped by setItemBefore and setItemAfter before loadItems; -1 is the lower bound they keep,
   * and onCreateView resets it to -1.
   */
  public int itemIndex = -1;

  public Context context;
  public SummaryAdapter adapter;
  /**
   * Final list handed to the adapter in onCreateView; populateSummaries clears and refills it in
   * place, so the adapter keeps reading the same list.
   */
  public final ArrayList<Summary> summaries = new ArrayList<>();
  public boolean useTimeRange = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view =
        inflater.inflate(R.layout.fragment_report_ingredient_stock_summary, container, false);
    // Bind first, because every following line touches a bound view; the unbinder is kept for
    // onDestroyView.
    unbinder = ButterKnife.bind(this, view);

    // The switch and the item field's end icon are routed through shared listener classes that
    // take this fragment and an int argument.
    switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 6));

    itemContainer.setEndIconOnClickListener(new FragmentClickListener3(2, this));
    adapter = new SummaryAdapter(summaries, new CallbackDispatcher(17));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.setAdapter(adapter);

    // The fragment and its fields can outlive a destroyed view, so the index is reset on every
    // view creation before the first item load.
    itemIndex = -1;
    loadItems();

    return view;
  }

  @Override
  public final void refresh() {
    // Progress is shown before the work is posted; the database work goes to the diskIO executor
    // rather than running in this method.
    progress.setVisibility(View.VISIBLE);
    final AppDatabase db = AppDatabase.getInstance(context);
    final AppExecutors executors = AppExecutors.getInstance();
    executors
        .diskIO
        .execute(
            new DatabaseTask(this, db, 15));
  }

  /**
   * Posts a list task to the same diskIO executor; unlike refresh it leaves the progress view
   * alone.
   */
  public final void loadItems() {
    final AppDatabase db = AppDatabase.getInstance(context);
    final AppExecutors executors = AppExecutors.getInstance();

    executors.diskIO.execute(new FragmentListTask(this, db, 11));
  }

  @OnClick(id.beltalia.kasirini.R.id.item)
  public void setItem() {
    FragmentManager ft = getParentFragmentManager();
    FragmentTransaction transaction = CommonUtils.createTransaction(ft, ft);
    // If a fragment tagged "dialog" already exists, return so repeated taps do not show a second
    // chooser.
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
    if (prev != null) {
      return;
    }

    // Create and show the dialog.
    DialogFragment newFragment = ChooseIngredientDialogFragment.newInstance(false);
    // The result listener for key "ChooseIngredientDialogFragment" is registered before showing,
    // with this fragment as lifecycle owner, so the pick reaches ActionDispatcher only while this
    // fragment is at least started.
    getParentFragmentManager().setFragmentResultListener("ChooseIngredientDialogFragment", this, new ActionDispatcher(2, this));
    newFragment.show(transaction, "dialog");
  }

  @OnClick(id.beltalia.kasirini.R.id.show_time)
  public void showTimeContainer() {
    // Showing the fields leaves the filter unchanged, so nothing reloads; hiding them restores the
    // full-day window and refreshes to drop the time filter.
    useTimeRange = !useTimeRange;
    if (useTimeRange) {
      timeContainer.setVisibility(View.VISIBLE);
    } else {
      timeContainer.setVisibility(View.GONE);
      startTime = LocalTime.MIN;
      endTime = LocalTime.MAX;
      refresh();
    }
  }

  @OnClick(id.beltalia.kasirini.R.id.date)
  public void setDate() {
    // DatePickerDialog takes a zero-based month while getMonthValue is 1-based, so March (3) is
    // passed as 2; the start and end pickers below do the same.
    DatePickerDialog dialog =
        new DatePickerDialog(
            context,
            new ReportDateSetListener(this, 7),
            this.selectedDate.getYear(),
        this.selectedDate.getMonthValue() - 1,
        this.selectedDate.getDayOfMonth());
    dialog.show();
  }

  @OnClick(id.beltalia.kasirini.R.id.date_start)
  public void setStartDate() {
    DatePickerDialog dialog =
        new DatePickerDialog(
            context,
            new ReportDatePickerListener2(this, 10),
            this.startDate.getYear(),
        this.startDate.getMonthValue() - 1,
        this.startDate.getDayOfMonth());
    dialog.show();
  }

  @OnClick(id.beltalia.kasirini.R.id.date_end)
  public void setEndDate() {
    DatePickerDialog dialog =
        new DatePickerDialog(
            context,
            new ReportDatePickerListener(this, 10),
            this.endDate.getYear(),
        this.endDate.getMonthValue() - 1,
        this.endDate.getDayOfMonth());
    dialog.show();
  }

  @OnClick(id.beltalia.kasirini.R.id.start_time)
  public void chooseStartTime() {
    // Opens at 00:00 in 24-hour mode whatever startTime currently holds; the picked time goes to
    // TimeSetHandler.
    new TimePickerDialog(context, new TimeSetHandler(this, 4), 0, 0, true).show();
  }

  @OnClick(id.beltalia.kasirini.R.id.end_time)
  public void chooseEndTime() {
    // Opens at 23:59 in 24-hour mode, the last minute of the default full-day window.
    new TimePickerDialog(context, new TimeSetDispatcher(this, 7), 23, 59, true).show();
  }

  @OnClick(id.beltalia.kasirini.R.id.date_before)
  public void setDateBefore() {
    // minusDays crosses month and year boundaries, so the first of a month steps to the last day
    // of the previous month; plusDays below does the reverse.
    selectedDate = selectedDate.minusDays(1);
    refresh();
  }

  @OnClick(id.beltalia.kasirini.R.id.date_after)
  public void setDateAfter() {
    selectedDate = selectedDate.plusDays(1);
    refresh();
  }

  @OnClick(id.beltalia.kasirini.R.id.item_before)
  public void setItemBefore() {
    // Decrements only while above -1, so 0 becomes -1 and -1 stays -1; the items are reloaded
    // either way.
    if (itemIndex > -1) {
      itemIndex--;
    }
    loadItems();
  }

  @OnClick(id.beltalia.kasirini.R.id.item_after)
  public void setItemAfter() {
    itemIndex++;
    loadItems();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
  /**
   * Truncated percentage change from before to now: before 200 and now 250 give 100*50/200 = 25,
   * before 3 and now 4 give 33, before 200 and now 100 give -50. A zero base gives 100 for
   * positive now and 0 otherwise; long arithmetic keeps 100*(now-before) from overflowing before
   * the int cast.
   */
  public final int calculatePercent(long before, long now) {
    long percent;
    if (before == 0) {
      if (now > 0) {
        percent = 100;
      } else {
        percent = 0;
      }
    } else {
      percent = (100 * (now - before)) / before;
    }
    return (int) percent;
  }

  public static void populateSummaries(
      ReportIngredientStockSummaryFragment fragment,
      long threeDaysBeforeCount,
      long threeDaysBeforeIncreaseCount,
      SummaryTotalAndRefundData yesterdaySummary,
      long yesterdayCount,
      long yesterdayIncreaseCount,
      SummaryTotalAndRefundData todaySummary,
      long todayCount,
      long todayIncreaseCount,
      SummaryTotalAndRefundData tomorrowSummary,
      long tomorrowCount,
      long tomorrowIncreaseCount,
      SummaryTotalAndRefundData threeDaysAfterSummary,
      int totalUnpaid,
      long threeDaysAfterCount,
      long threeDaysAfterIncreaseCount,
      long weekBeforeCount,
      long weekBeforeIncreaseCount,
      long weekAfterCount,
      long weekAfterIncreaseCount,
      long monthBeforeCount,
      long monthBeforeIncreaseCount,
      long monthAfterCount,
      long monthAfterIncreaseCount) {
    // Returns without touching views or the adapter once the fragment is no longer added.
    if (!fragment.isAdded()) return;
    fragment.summaries.clear();
    // Each row takes a count, an int code and calculatePercent with the increase count as base and
    // the count as current value, e.g. increase 40 and count 50 give 25.
    fragment.summaries.add(
        new Summary(
            threeDaysBeforeCount,
            1,
            fragment.calculatePercent(threeDaysBeforeIncreaseCount, threeDaysBeforeCount),
            yesterdaySummary.getTotal(),
            yesterdaySummary.getRefund()));
    fragment.summaries.add(
        new Summary(
            yesterdayCount,
            2,
            fragment.calculatePercent(yesterdayIncreaseCount, yesterdayCount),
            todaySummary.getTotal(),
            todaySummary.getRefund()));
    fragment.summaries.add(
        new Summary(
            todayCount,
            3,
            fragment.calculatePercent(todayIncreaseCount, todayCount),
            tomorrowSummary.getTotal(),
            tomorrowSummary.getRefund()));
    // Only this row gets the unpaid figure, as a string when totalUnpaid is above 0, so 3 becomes
    // "3" and 0 becomes null.
    fragment.summaries.add(
        new Summary(
            tomorrowCount,
            4,
            fragment.calculatePercent(tomorrowIncreaseCount, tomorrowCount),
            threeDaysAfterSummary.getTotal(),
            threeDaysAfterSummary.getRefund(),
            totalUnpaid > 0 ? String.valueOf(totalUnpaid) : null));

    // The last five rows pass 0.0 for total and refund; their codes run 12, 5, 6, 7, 8 in this
    // order.
    fragment.summaries.add(
        new Summary(
            threeDaysAfterCount,
            12,
            fragment.calculatePercent(threeDaysAfterIncreaseCount, threeDaysAfterCount),
            0.0,
            0.0));
    fragment.summaries.add(
        new Summary(
            weekBeforeCount,
            5,
            fragment.calculatePercent(weekBeforeIncreaseCount, weekBeforeCount),
            0.0,
            0.0));
    fragment.summaries.add(
        new Summary(
            weekAfterCount,
            6,
            fragment.calculatePercent(weekAfterIncreaseCount, weekAfterCount),
            0.0,
            0.0));
    fragment.summaries.add(
        new Summary(
            monthBeforeCount,
            7,
            fragment.calculatePercent(monthBeforeIncreaseCount, monthBeforeCount),
            0.0,
            0.0));
    fragment.summaries.add(
        new Summary(
            monthAfterCount,
            8,
            fragment.calculatePercent(monthAfterIncreaseCount, monthAfterCount),
            0.0,
            0.0));
    // Notify only after all nine rows are added, then sync the text fields with the filters just
    // used and hide the progress view that refresh showed.
    fragment.adapter.notifyDataSetChanged();
    fragment.etDate.setText(DateUtils.formatLocalDate(fragment.selectedDate));
    fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
    fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
    fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
    fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));
    fragment.progress.setVisibility(View.GONE);
  }
}
