/*
 * Shows a paged list of best-selling categories for one day or for a date range, with an optional
 * time window, and lets the user change the day, range, time, metric and sort order. The day-shift
 * buttons and hiding the time fields call refresh, which clears the list and reloads page zero.
 * Scrolling down to the end of the list requests the next page. loadPage queues a ReportLoadTask
 * on the diskIO executor, and the static applyResult writes a result into items, the adapter and
 * the visible fields, then hides the progress indicator. Views exist only between ButterKnife
 * binding in onCreateView and unbinding in onDestroyView.
 */
package id.beltalia.kasirini.Report.Category;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.MiscUtils;
import Util.StaticHelpers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;
import app.listeners.DateSetListener;
import app.listeners.ReportListClickListener;

import app.ui.listener.CheckedChangeDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.Object.Report.BestSellerCategory;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportLoadTask;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.adapter.BestSellerCategoryAdapter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * refresh is the RefreshListener callback and the one place that restarts loading from the first
 * page.
 */
public class ReportDailyBestSellerCategoryFragment extends Fragment implements ReportActivity.RefreshListener {
  /**
   * First page index; refresh resets page to it.
   */
  public static final int ZERO = 0;

  /**
   * Shown by loadPage while a page loads and hidden again by applyResult.
   */
  @BindView(R.id.progress)
  View progress;
  @BindView(R.id.empty_view)
  public View emptyView;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.date_container)
  public View dateContainer;
  @BindView(R.id.date_range_container)
  public View dateRangeContainer;
  @BindView(R.id.show_time)
  public View showTimeButton;
  @BindView(R.id.time_container)
  public View timeContainer;
  @BindView(R.id.switch_date_range)
  public SwitchMaterial switchUseRange;
  @BindView(R.id.type_spinner)
  public Spinner typeSpinner;
  @BindView(R.id.total_uncalculated_container)
  public View totalUncalculatedContainer;
  @BindView(R.id.total_uncalculated)
  public TextView totalUncalculated;
  public Context context;
  public Unbinder unbinder;

  /**
   * startDate is the single day used when no range is chosen, while startDateRange and endDate
   * bound the range; all three start at the day StaticHelpers.today returns.
   */
  public LocalDate startDate = StaticHelpers.today();
  public LocalDate startDateRange = StaticHelpers.today();
  public LocalDate endDate = StaticHelpers.today();
  /**
   * The time window defaults to the whole day, from midnight to LocalTime.MAX, and hiding the time
   * fields resets it to these bounds.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;

  /**
   * Rows shown by the adapter; applyResult clears and appends to this same list and then notifies
   * the adapter, so the list is final and never replaced.
   */
  public final ArrayList<BestSellerCategory> items = new ArrayList<>();
  public BestSellerCategoryAdapter adapter;

  /**
   * Passed to the sort dialog as its current choice.
   */
  public int sortType = 1;
  public boolean timeRangeShown = false;

  /**
   * page is the last page requested, hasMorePages gates the scroll trigger, and loading makes
   * onScrolled return early.
   */
  public boolean hasMorePages = true;
  public boolean loading = false;
  public int page = ZERO;

  /**
   * Scratch values written by the scroll listener: the first receives the number of attached
   * children, the second the adapter's item count.
   */
  public int firstVisibleItem;
  public int lastVisibleItem;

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

  /**
   * Inflates the layout, binds views, wires the list, pager, metric spinner and range switch, then
   * calls refresh so the first page loads as soon as the view exists.
   */
  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_report_best_seller_category,
        container, false
    );
    // Binding must come first because every view field used below is null until here; the Unbinder
    // is released in onDestroyView.
    unbinder = ButterKnife.bind(this, view);

    switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(7, this));

    // The adapter reads the shared items list that applyResult fills.
    adapter = new BestSellerCategoryAdapter(items, new ReportListClickListener(this));
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    // Uses the context saved in onAttach, which Android runs before onCreateView.
    recyclerView.addItemDecoration(
        new DividerItemDecoration(context, 16));
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can reach the end of the list, so upward ones are ignored.
        if (dy > 0) {
          if (loading) {
            return;
          }

          firstVisibleItem = layoutManager.getChildCount();
          lastVisibleItem = layoutManager.getItemCount();
          // Child count plus first visible position is one past the last attached row, e.g. 10
          // rows attached from position 30 in a 40-item list gives 40 >= 40, so the next page
          // loads.
          int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
          // load the next page once the end of the list is reached
          if (hasMorePages && (firstVisibleItem + visibleItemCount >= lastVisibleItem)) {
            // Cleared before the request, so further scroll events cannot request another page
            // until something sets it back to true.
            hasMorePages = false;

            // Pre-increment makes page the index being requested, and resetList false appends to
            // the current rows.
            loadPage(++page, false);
          }
        }
      }
    });

    showTimeButton.setVisibility(View.VISIBLE);
    // The list order fixes the spinner positions: items sold, transaction count, revenue and
    // profit.
    final List<String> typeKeys = new ArrayList<>();
    typeKeys.add("Jumlah Item Terjual");
    typeKeys.add("Jumlah Transaksi");
    typeKeys.add("Jumlah Pendapatan");
    typeKeys.add("Jumlah Keuntungan");
    final ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context,
        R.layout.spinner_default_item2,
        typeKeys
    );
    typeSpinner.setAdapter(typeAdapter);
    typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

    refresh();
    return view;
  }

  @Override
  public void onAttach(Context c) {
    super.onAttach(c);
    context = c;
  }

  /**
   * Opens the sort dialog unless a fragment tagged "dialog" already exists; the chosen sort
   * arrives through the fragment result listener registered here.
   */
  @OnClick({R.id.sort_button})
  public void openSortDialog() {
    final FragmentManager fm = getParentFragmentManager();
    final androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fm, fm);

    Fragment prev = fm.findFragmentByTag("dialog");
    // Returning leaves the existing dialog as the only one instead of stacking a second copy.
    if (prev != null) {
      return;
    }
    // Adding to the back stack lets Back dismiss the dialog by popping this transaction.
    fragmentTransaction.addToBackStack(null);

    final androidx.fragment.app.DialogFragment newFragment =
        ReportCommonSortDialogFragment.newInstance(sortType);
    // The listener is tied to this fragment's lifecycle and receives results sent under this key.
    fm.setFragmentResultListener("ReportCommonSortDialogFragment",
        this, new ReportListClickListener(
            this));
    newFragment.show(fragmentTransaction, "dialog");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the view fields are null, so nothing may touch them once the view is destroyed.
    unbinder.unbind();
  }

  /**
   * Sets the same unit on every element of the given list, which shadows the items field; an empty
   * list changes nothing.
   */
  public final void setUnit(final int unit, final List<BestSellerCategory> items) {
    for (BestSellerCategory item : items) {
      item.setUnit(unit);
    }
  }

  /**
   * Returns at once if the fragment is no longer added. With resetList true the list is cleared
   * first, so the page replaces the rows; otherwise rows are appended, e.g. 20 shown plus 20 new
   * gives 40.
   */
  public static void applyResult(final ReportDailyBestSellerCategoryFragment fragment,
                                 final int totalUncalculatedTransactions,
                                 final boolean resetList, final List<BestSellerCategory> newItems) {
    if (!fragment.isAdded()) {
      return;
    }

    // The notice appears only for a positive count, e.g. 3 places 3 between the two text parts;
    // zero or a negative count hides it.
    if (totalUncalculatedTransactions > 0) {
      fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
      MiscUtils.setFormattedText(
          "Keuntungan ",
          totalUncalculatedTransactions,
          " transaksi belum dihitung",
          fragment.totalUncalculated
      );
    } else {
      fragment.totalUncalculatedContainer.setVisibility(View.GONE);
    }

    final ArrayList<BestSellerCategory> items = fragment.items;
    if (resetList) {
      items.clear();
      // Notifying right after the clear keeps the adapter in step even when newItems is empty.
      fragment.adapter.notifyDataSetChanged();
    }

    items.addAll(newItems);
    fragment.adapter.notifyDataSetChanged();
    // The empty view reflects the whole list after appending, not just this page.
    if (items.size() == 0) {
      fragment.emptyView.setVisibility(View.VISIBLE);
    } else {
      fragment.emptyView.setVisibility(View.GONE);
    }

    // The text fields are rewritten from the fragment's date and time state on every result.
    final String date = DateUtils.formatLocalDate(fragment.startDate);
    fragment.etDate.setText(date);
    final String startDate = DateUtils.formatLocalDate(fragment.startDateRange);
    fragment.etStartDate.setText(startDate);
    final String endDate = DateUtils.formatLocalDate(fragment.endDate);
    fragment.etEndDate.setText(endDate);
    final String startTime = DateUtils.formatLocalTimeHm(fragment.startTime);
    fragment.etStartTime.setText(startTime);
    final String endTime = DateUtils.formatLocalTimeHm(fragment.endTime);
    fragment.etEndTime.setText(endTime);

    // Hides the indicator that loadPage showed.
    fragment.progress.setVisibility(View.GONE);
  }

  /**
   * Shows the progress indicator and queues a ReportLoadTask for the given page on the diskIO
   * executor of AppExecutors.
   */
  public final void loadPage(final int page, final boolean resetList) {
    progress.setVisibility(View.VISIBLE);

    final AppDatabase appDatabase = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(
        new ReportLoadTask(this, appDatabase, page, resetList, 3));
  }

  @OnClick(R.id.show_time)
  public void showTimeContainer() {
    // Hiding the fields also widens the window back to the full day and reloads, so no hidden time
    // filter stays in effect; showing them reloads nothing.
    timeRangeShown = !timeRangeShown;
    if (timeRangeShown) {
      timeContainer.setVisibility(View.VISIBLE);
    } else {
      timeContainer.setVisibility(View.GONE);
      this.startTime = LocalTime.MIN;
      this.endTime = LocalTime.MAX;
      refresh();
    }
  }

  @OnClick(R.id.date)
  public void setDate() {
    // DatePickerDialog counts months from 0, hence the minus one: March, month 3, opens as 2.
    DatePickerDialog dialog = new DatePickerDialog(context, new DateSetListener(this, 0),
        this.startDate.getYear(), this.startDate.getMonthValue() - 1,
        this.startDate.getDayOfMonth()
    );
    dialog.show();
  }

  @OnClick(R.id.date_before)
  public void setDateBefore() {
    // minusDays crosses month and year bounds, e.g. 1 March becomes the last day of February; then
    // page 0 reloads.
    this.startDate = this.startDate.minusDays(1);
    refresh();
  }

  @OnClick(R.id.date_after)
  public void setDateAfter() {
    this.startDate = this.startDate.plusDays(1);
    refresh();
  }

  @OnClick(R.id.date_start)
  public void setStartDate() {
    DatePickerDialog dialog = new DatePickerDialog(context, new ReportDatePickerListener2(this, 2),
        this.startDateRange.getYear(), this.startDateRange.getMonthValue() - 1,
        this.startDateRange.getDayOfMonth()
    );
    dialog.show();
  }

  @OnClick(R.id.date_end)
  public void setEndDate() {
    DatePickerDialog dialog = new DatePickerDialog(context, new DateSetListener(this, 1),
        this.endDate.getYear(), this.endDate.getMonthValue() - 1, this.endDate.getDayOfMonth());
    dialog.show();
  }

  @OnClick(R.id.start_time)
  public void chooseStartTime() {
    // The picker opens at 00:00 in 24-hour view whatever startTime holds.
    TimePickerDialog dialog = new TimePickerDialog(context, new TimeSetListener(this, 1),
        0, 0, true
    );
    dialog.show();
  }

  @OnClick(R.id.end_time)
  public void chooseEndTime() {
    // The picker opens at 23:59 in 24-hour view whatever endTime holds.
    TimePickerDialog dialog = new TimePickerDialog(context, new TimeSetHandler(this, 1),
        23, 59, true
    );
    dialog.show();
  }

  @Override
  public void refresh() {
    // page is reset even when the fragment is not added, so a later load starts from page 0.
    page = ZERO;
    if (!isAdded()) {
      return;
    }

    // Clearing loading lets the scroll listener act again, and resetList true makes applyResult
    // replace the rows.
    loading = false;
    loadPage(page, true);
  }
}
