/*
 * Runs a report screen that lists summary figures, each with a percentage change against a
 * previous amount. Its filter state is a single date, a date range and a time window. Clicks on
 * the bound fields open date, time or payment-method pickers, or step the date or the page, and
 * then loadSummaries or refresh posts a database task to the disk I/O executor. showSummaries
 * rebuilds the shared summaries list, tells the adapter, writes the filter values back into the
 * fields and hides progress, but only while the fragment is added. onAttach must run before any
 * load, because every load and dialog uses the stored context.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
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

import kd.FragmentCallbacks;
import app.dispatch2.NavigationClickListener;
import app.callbacks.CallbackDispatcher;
import app.listeners2.ReportPaymentMethodSummaryDateListener;
import app.listeners2.ReportPaymentMethodSummaryTimeListener;

import id.beltalia.kasirini.ChoosePaymentMethodDialogFragment;
import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.PaymentMethod;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;

/**
 * Implements ReportActivity.RefreshListener, so the hosting activity can trigger refresh.
 */
public class ReportPaymentMethodSummaryFragment extends Fragment implements
    ReportActivity.RefreshListener {
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.switch_date_range)
  public SwitchMaterial switchUseRange;
  @BindView(R.id.progress)
  View progress;
  @BindView(R.id.item)
  public TextInputEditText item;
  @BindView(R.id.item_container)
  public TextInputLayout itemContainer;
  @BindView(R.id.time_container)
  public View timeContainer;
  @BindView(R.id.start_time)
  public EditText etStartTime;
  @BindView(R.id.end_time)
  public EditText etEndTime;
  @BindView(R.id.date_container)
  public View dateContainer;
  @BindView(R.id.date_range_container)
  public View dateRangeContainer;
  @BindView(R.id.date)
  public EditText etDate;
  @BindView(R.id.date_start)
  public EditText etStartDate;
  @BindView(R.id.date_end)
  public EditText etEndDate;
  @BindView(R.id.item_before)
  public View itemBefore;
  @BindView(R.id.item_after)
  public View itemAfter;
  @BindView(R.id.show_time)
  public View showTimeButton;

  /**
   * Set in onCreateView and used in onDestroyView to release the bound views.
   */
  public Unbinder unbinder;

  public SummaryAdapter adapter;
  public Context context;

  /**
   * Filter dates echoed back to the text fields by showSummaries; all three start at today and
   * change independently.
   */
  public LocalDate selectedDate = StaticHelpers.today();

  public LocalDate startDate = StaticHelpers.today();
  public LocalDate endDate = StaticHelpers.today();
  /**
   * The window starts as the whole day, 00:00 to LocalTime.MAX, the same pair showTimeContainer
   * restores when the time row is hidden.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;

  public PaymentMethod paymentMethod;
  /**
   * -2 is the lowest page: setItemBefore never goes below it, and onCreateView resets to it.
   */
  public int page = -2;

  public static final int INITIAL_OFFSET = 0;

  /**
   * Owned by this fragment and handed to the adapter, so showSummaries edits it in place rather
   * than replacing it.
   */
  public final ArrayList<Summary> summaries = new ArrayList<>();
  /**
   * Whether the time row is shown; changed only by showTimeContainer.
   */
  public boolean timeContainerVisible = false;

  public ReportPaymentMethodSummaryFragment() {
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public final void refresh() {
    // Progress is shown here and hidden by showSummaries. refresh posts a DatabaseTask, while
    // loadSummaries posts a FragmentUiTask without showing progress.
    progress.setVisibility(View.VISIBLE);
    AppDatabase database = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, database, 29));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_report_payment_method_summary, container, false);
    unbinder = ButterKnife.bind(this, v);

    switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(14, this));
    itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 8));

    // The adapter shares the summaries list, which showSummaries fills later.
    adapter = new SummaryAdapter(summaries, new CallbackDispatcher(22));
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    Util.CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.setAdapter(adapter);

    // Each new view starts from page -2 again, since the fragment object and its old page value
    // can outlive its view.
    page = -2;
    loadSummaries();

    return v;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Releases the views bound in onCreateView; they must not be used again until the next
    // onCreateView.
    unbinder.unbind();
  }

  /**
   * Returns the change from oldAmount to newAmount as a whole percent, truncated toward zero: 200
   * to 250 gives 100*50/200 = 25, and 3 to 4 gives 33. With oldAmount 0 there is no base, so a
   * positive new amount reports 100 and zero or negative reports 0.
   */
  public final int percentageChange(long oldAmount, long newAmount) {
    return (int) (oldAmount == 0L ? newAmount > 0 ? 100L : 0L : (100 * (newAmount - oldAmount)) / oldAmount);
  }

  // Fills the list with the loaded amounts and shows the current filter values.
  public static void showSummaries(ReportPaymentMethodSummaryFragment fragment, long current1,
      long previous1, SummaryTotalAndRefundData data1, long current2, long previous2,
      SummaryTotalAndRefundData data2, long current3, long previous3,
      SummaryTotalAndRefundData data3, long current4, long previous4,
      SummaryTotalAndRefundData data4, int badgeCount, long current12, long previous12,
      long current5, long previous5, long current6, long previous6, long current7,
      long previous7, long current8, long previous8) {
    // Skips every update once the fragment is no longer added, since its views may be gone by
    // then.
    if (fragment.isAdded()) {
      ArrayList<Summary> summaries = fragment.summaries;
      // Rebuilt as nine rows in a fixed order with type codes 1, 2, 3, 4, 12, 5, 6, 7, 8. Only the
      // first four carry total and refund values; the rest pass 0.
      summaries.clear();
      summaries.add(new Summary(current1, 1, fragment.percentageChange(previous1, current1),
          data1.getTotal(), data1.getRefund()));
      summaries.add(new Summary(current2, 2, fragment.percentageChange(previous2, current2),
          data2.getTotal(), data2.getRefund()));
      summaries.add(new Summary(current3, 3, fragment.percentageChange(previous3, current3),
          data3.getTotal(), data3.getRefund()));
      // Only the fourth row takes a badge: badgeCount 3 gives the text "3", while 0 or less gives
      // null.
      summaries.add(new Summary(current4, 4, fragment.percentageChange(previous4, current4),
          data4.getTotal(), data4.getRefund(),
          badgeCount > 0 ? String.valueOf(badgeCount) : null));
      summaries.add(new Summary(current12, 12, fragment.percentageChange(previous12, current12), 0d, 0d));
      summaries.add(new Summary(current5, 5, fragment.percentageChange(previous5, current5), 0d, 0d));
      summaries.add(new Summary(current6, 6, fragment.percentageChange(previous6, current6), 0d, 0d));
      summaries.add(new Summary(current7, 7, fragment.percentageChange(previous7, current7), 0d, 0d));
      summaries.add(new Summary(current8, 8, fragment.percentageChange(previous8, current8), 0d, 0d));

      // A whole-list notify, because every row was replaced.
      fragment.adapter.notifyDataSetChanged();

      // Writes the current filter values back, so the fields match the filter just loaded,
      // including dates moved by the date arrows.
      fragment.etDate.setText(Util.DateUtils.formatLocalDate(fragment.selectedDate));
      fragment.etStartDate.setText(Util.DateUtils.formatLocalDate(fragment.startDate));
      fragment.etEndDate.setText(Util.DateUtils.formatLocalDate(fragment.endDate));
      fragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(fragment.startTime));
      fragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(fragment.endTime));

      fragment.progress.setVisibility(View.GONE);
    }
  }

  public final void loadSummaries() {
    AppDatabase database = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, database, 16));
  }

  @OnClick(R.id.date)
  public void setDate() {
    // DatePickerDialog counts months from 0, so March, month value 3, is passed as 2.
    new DatePickerDialog(context, new ReportPaymentMethodSummaryDateListener(this, 1),
        selectedDate.getYear(), selectedDate.getMonthValue() - 1,
        selectedDate.getDayOfMonth()).show();
  }

  @OnClick(R.id.date_start)
  public void setStartDate() {
    new DatePickerDialog(context, new FragmentDateSetListener(this, 18),
        startDate.getYear(), startDate.getMonthValue() - 1,
        startDate.getDayOfMonth()).show();
  }

  @OnClick(R.id.date_end)
  public void setEndDate() {
    new DatePickerDialog(context, new ReportPaymentMethodSummaryDateListener(this, 0),
        endDate.getYear(), endDate.getMonthValue() - 1,
        endDate.getDayOfMonth()).show();
  }

  @OnClick(R.id.item)
  public void setItem() {
    FragmentManager fm = getParentFragmentManager();
    // If a fragment tagged "dialog" already exists, no second picker opens.
    FragmentTransaction ft = Util.CommonUtils.createTransaction(fm, fm);
    if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
      return;
    }

    DialogFragment dialog = ChoosePaymentMethodDialogFragment.newInstance();
    // The chosen payment method comes back as a fragment result under this key, with this fragment
    // as lifecycle owner of the listener.
    getParentFragmentManager().setFragmentResultListener("ChoosePaymentMethodDialogFragment", this,
        new FragmentCallbacks(this, 5));
    dialog.show(ft, "dialog");
  }

  @OnClick(R.id.item_before)
  public void setItemBefore() {
    // Stops at -2: from page -2 the page stays -2, yet the list still reloads.
    if (page > -2) {
      page--;
    }
    loadSummaries();
  }

  @OnClick(R.id.item_after)
  public void setItemAfter() {
    // No upper limit is checked here.
    page++;
    loadSummaries();
  }

  @OnClick(R.id.date_before)
  public void setDateBefore() {
    // Moves the single date by one day and goes through refresh, which also shows progress.
    selectedDate = selectedDate.minusDays(1L);
    refresh();
  }

  @OnClick(R.id.date_after)
  public void setDateAfter() {
    selectedDate = selectedDate.plusDays(1L);
    refresh();
  }

  @OnClick(R.id.show_time)
  public void showTimeContainer() {
    // The assignment flips timeContainerVisible and the if tests the new value. Showing only
    // reveals the row. Hiding also resets the window to the whole day and reloads, so a hidden row
    // does not keep a narrowed window.
    if (this.timeContainerVisible = !timeContainerVisible) {
      timeContainer.setVisibility(View.VISIBLE);
    } else {
      timeContainer.setVisibility(View.GONE);

      startTime = LocalTime.MIN;
      endTime = LocalTime.MAX;

      refresh();
    }
  }

  @OnClick(R.id.start_time)
  public void chooseStartTime() {
    // The picker opens at 00:00 in 24-hour mode, not at the current startTime. Its listener gets
    // code 1 here and 0 for the end time.
    new TimePickerDialog(context, new ReportPaymentMethodSummaryTimeListener(this, 1), 0, 0, true).show();
  }

  @OnClick(R.id.end_time)
  public void chooseEndTime() {
    // Opens at 23:59 in 24-hour mode, whatever endTime currently holds.
    new TimePickerDialog(context, new ReportPaymentMethodSummaryTimeListener(this, 0), 23, 59, true).show();
  }
}
