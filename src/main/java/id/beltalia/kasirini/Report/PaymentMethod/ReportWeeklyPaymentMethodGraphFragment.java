/*
 * Shows a seven-bar weekly chart of one payment method measure, with date, date range, time, item
 * and week navigation controls, plus a notice for transactions whose profit is not yet counted.
 * User actions change the fragment's shared state (weekDate, startDate, endDate, startTime,
 * endTime, itemIndex, selectedPaymentMethod), then either refresh, which posts a ReportGraphLoader
 * to the disk IO executor with the spinner position, or loadItemData, which posts a ReportUiTask.
 * updateChartAndTotals writes the resulting chartAxes and dates into the views and hides the
 * progress indicator. Views are bound in onCreateView and released in onDestroyView, so
 * view-touching methods depend on that window and check isAdded first.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
import Util.MiscUtils;
import Util.StaticHelpers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.background.ReportUiTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Report.chart.ChartMarkerView;
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.BaseChartExportFragment;

import id.beltalia.kasirini.ChoosePaymentMethodDialogFragment;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportGraphLoader;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.model.PaymentMethod;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import app.listeners2.PaymentAndSalesReportDateListener;
import app.listeners2.ReportWeeklyPaymentMethodGraphSpinnerListener;

public class ReportWeeklyPaymentMethodGraphFragment extends BaseChartExportFragment implements
    OnChartValueSelectedListener, ReportActivity.RefreshListener {

  public static final int DEFAULT_POSITION = 0;

  /**
   * Read by updateChartAndTotals to build the bars; nothing in this class adds entries to it.
   */
  public List<ChartAxis> chartAxes = new ArrayList<>();

  @BindView(R.id.progress)
  View progress;

  @BindView(R.id.item)
  public TextInputEditText item;
  @BindView(R.id.item_container)
  public TextInputLayout itemContainer;

  @BindView(R.id.chart)
  public BarChart chart;

  @BindView(R.id.total_uncalculated_container)
  public View totalUncalculatedContainer;
  @BindView(R.id.total_uncalculated)
  public TextView totalUncalculated;

  @BindView(R.id.type_spinner)
  public Spinner typeSpinner;

  @BindView(R.id.show_time)
  public View showTimeButton;

  @BindView(R.id.time_container)
  public View timeContainer;

  @BindView(R.id.date_container)
  public View dateContainer;

  @BindView(R.id.date_range_container)
  public View dateRangeContainer;

  @BindView(R.id.switch_date_range)
  public SwitchMaterial switchUseRange;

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

  @BindView(R.id.item_before)
  public View itemBefore;

  @BindView(R.id.item_after)
  public View itemAfter;

  public Unbinder u_binder;

  /**
   * Moved one week at a time by the date_before and date_after buttons.
   */
  public LocalDate weekDate = StaticHelpers.today();

  public LocalDate startDate = StaticHelpers.today();

  public LocalDate endDate = StaticHelpers.today();

  public PaymentMethod selectedPaymentMethod;
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;

  /**
   * Lowered by setItemBefore only while above -2, so -2 is its floor; it is reset to -2 on each
   * onCreateView.
   */
  public int itemIndex = -2;

  /**
   * Toggled by showTimeContainer and starts false to match a hidden time container.
   */
  public boolean timeContainerVisible = false;

  /**
   * Returns early when the fragment is detached, because every step below touches bound views and
   * resources. It shows the uncalculated-profit notice only for a positive count, writes the date
   * and time fields, then fills the chart.
   */
  public static void updateChartAndTotals(ReportWeeklyPaymentMethodGraphFragment fragment, int totalUncalculatedValue) {
    if (!fragment.isAdded()) return;

    if (totalUncalculatedValue > 0) {
      fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
      MiscUtils.setFormattedText("Keuntungan ", totalUncalculatedValue, " transaksi belum dihitung", fragment.totalUncalculated);
    } else {
      fragment.totalUncalculatedContainer.setVisibility(View.GONE);
    }

    fragment.etDate.setText(DateUtils.formatLocalDate(fragment.startDate) + " - " + DateUtils.formatLocalDate(fragment.endDate));
    fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
    fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
    fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));

    // The list that receives the seven bar entries comes from MiscUtils.setTimeText, which is also
    // given the end time and its text field.
    ArrayList<BarEntry> yvals = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);

    // One bar per x position 0 to 6; when indexOfAxis returns -1 that bar stays at zero, so with
    // chartAxes empty all seven bars are 0. The BigDecimal is also kept as the entry's data.
    for (int i = 0; i < 7; i++) {
      float val = i;
      BigDecimal v = new BigDecimal(0);
      int index = StaticHelpers.indexOfAxis(i, fragment.chartAxes);
      if (index != -1)
        v = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
      yvals.add(new BarEntry(val, v.floatValue(), v));
    }

    // Reusing the existing first data set keeps the styling applied when it was created;
    // notifyDataChanged and notifyDataSetChanged make the chart recompute its ranges from the new
    // values.
    if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
      fragment.chart.getData().getDataSetByIndex(0).setValues(yvals);
      fragment.chart.getData().notifyDataChanged();
      fragment.chart.notifyDataSetChanged();
    } else {
      BarDataSet set1 = new BarDataSet(yvals, "Jumlah");
      MiscUtils.setDefaultHandler(set1);
      set1.setDrawIcons(false);
      ArrayList dataSets = CommonUtils.listOf(set1);
      BarData data = new BarData(dataSets);
      data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
      data.setValueTypeface(fragment.lightTypeface);
      // With x steps of 1, a width of 0.9 leaves a 0.1 gap between neighbouring bars.
      data.setBarWidth(0.9f);
      fragment.chart.setData(data);
    }

    fragment.chart.invalidate();
    fragment.progress.setVisibility(View.GONE);
  }

  @OnClick(R.id.date_before)
  public void setDateBefore() {
    // Shifts by seven days and reloads at once.
    this.weekDate = this.weekDate.minusWeeks(1);
    refresh();
  }

  @OnClick(R.id.date_after)
  public void setDateAfter() {
    this.weekDate = this.weekDate.plusWeeks(1);
    refresh();
  }

  @OnClick(R.id.date_start)
  public void setStartDate() {
    // The month is lowered by one because DatePickerDialog counts months from 0 and LocalDate from
    // 1, so March (3) is passed as 2.
    DatePickerDialog d = new DatePickerDialog(context, new PaymentAndSalesReportDateListener(this, 1),
            this.startDate.getYear(), this.startDate.getMonthValue() - 1, this.startDate.getDayOfMonth());
    d.show();
  }

  @OnClick(R.id.date_end)
  public void setEndDate() {
    DatePickerDialog d = new DatePickerDialog(context, new ReportDateSetListener(this, 28),
            this.endDate.getYear(), this.endDate.getMonthValue() - 1, this.endDate.getDayOfMonth());
    d.show();
  }

  public final RectF chartBounds = new RectF();

  @Override
  public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
    if (e == null)
      return;

    // The cast holds because this chart is only given BarEntry values; chartBounds is one reused
    // RectF filled in place on every selection.
    chart.getBarBounds((BarEntry) e, chartBounds);
    MPPointF position = chart.getPosition(e, YAxis.AxisDependency.LEFT);

    StringBuilder result = StaticHelpers.logAndStartBuilder(chartBounds, "bounds", position, "position", "low: ");
    CommonUtils.appendLowestVisibleX(chart, result, ", high: ");
    MiscUtils.logHighestVisibleX(chart, result, "x-index", position);
  }

  @Override
  public final void refresh() {
    if (!isAdded()) return;
    // The position, 0 to 3, picks one of the four measures listed in onCreateView.
    int pos = typeSpinner.getSelectedItemPosition();
    progress.setVisibility(View.VISIBLE);
    AppExecutors.getInstance().diskIO.execute(new ReportGraphLoader(pos, 5, AppDatabase.getInstance(context), this));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_report_payment_method_graph, container, false);

    u_binder = ButterKnife.bind(this, view);

    chart.setOnChartValueSelectedListener(this);
    chart.setDrawBarShadow(false);
    chart.setDrawValueAboveBar(true);
    chart.getDescription().setEnabled(false);
    chart.setMaxVisibleValueCount(60);
    chart.setPinchZoom(false);
    chart.setDrawGridBackground(false);

    ChartValueFormatter formatter = new ChartValueFormatter();

    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTypeface(lightTypeface);
    xAxis.setDrawGridLines(false);
    xAxis.setGranularity(1f);
    xAxis.setGranularityEnabled(true);
    xAxis.setLabelCount(24);
    xAxis.setValueFormatter(formatter);

    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.setValueFormatter(formatter);
    // A fixed minimum of 0 keeps every bar rising from the baseline.
    leftAxis.setAxisMinimum(0f);
    leftAxis.setGranularity(1f);

    YAxis rightAxis = chart.getAxisRight();
    rightAxis.setEnabled(false);

    ChartMarkerView mv = new ChartMarkerView(context, formatter);
    mv.setChartView(chart);
    chart.setMarker(mv);

    switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 18));
    // The end icon opens the same payment method chooser as tapping the field.
    itemContainer.setEndIconOnClickListener((v) -> setItem());

    List<CharSequence> spinnerData = new ArrayList<>();
    spinnerData.add("Jumlah Pendapatan");
    spinnerData.add("Jumlah Transaksi");
    spinnerData.add("Jumlah Item Terjual");
    spinnerData.add("Jumlah Keuntungan");
    // The adapter order must match the spinner positions that refresh passes to the loader.
    ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, spinnerData);
    typeSpinner.setAdapter(adapter);
    typeSpinner.setOnItemSelectedListener(new ReportWeeklyPaymentMethodGraphSpinnerListener(this));

    this.itemIndex = -2;

    loadItemData();

    return view;
  }

  public final void loadItemData() {
    AppExecutors.getInstance().diskIO.execute(new ReportUiTask(this, 10, AppDatabase.getInstance(context)));
  }

  @OnClick(R.id.item)
  public void setItem() {
    FragmentManager fm = getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        /* Find existing DialogFragment */
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");

        /* If already there's DialogFragment visible then return */
    if (prev != null) return;

        /* And then show the payment method chooser dialog */
    DialogFragment choosePaymentMethodDialogFragment = ChoosePaymentMethodDialogFragment.newInstance();
    // The result listener is registered before the dialog shows and is tied to this fragment's
    // lifecycle, so a chosen method is only delivered while the fragment is active.
    getParentFragmentManager().setFragmentResultListener("ChoosePaymentMethodDialogFragment", this, new CategoryResultCallback(19, this));
    choosePaymentMethodDialogFragment.show(ft, "dialog");
  }

  @OnClick(R.id.end_time)
  public void chooseEndTime() {
    // The picker always opens at 23:59 in 24-hour mode, not at the current endTime;
    // chooseStartTime likewise always opens at 00:00.
    new TimePickerDialog(this.context, new TimePickerListener(this, 12), 23, 59, true).show();
  }

  @OnClick(R.id.start_time)
  public void chooseStartTime() {
    new TimePickerDialog(this.context, new TimeSetDispatcher(this, 15), 0, 0, true).show();
  }

  @OnClick(R.id.item_before)
  public void setItemBefore() {
    if (this.itemIndex > -2) this.itemIndex--;
    loadItemData();
  }

  @OnClick(R.id.item_after)
  public void setItemAfter() {
    // No upper bound is enforced here, unlike the -2 floor in setItemBefore.
    this.itemIndex++;
    loadItemData();
  }

  @OnClick(R.id.show_time)
  public void showTimeContainer() {
    timeContainerVisible = !timeContainerVisible;

    // Showing the container only reveals it; hiding it resets the range to the whole day and
    // reloads, so a hidden time filter never stays applied.
    if (timeContainerVisible) {
      timeContainer.setVisibility(View.VISIBLE);
    } else {
      timeContainer.setVisibility(View.GONE);
      startTime = LocalTime.MIN;
      endTime = LocalTime.MAX;
      refresh();
    }
  }

  @Override
  public final void onStoragePermissionGranted() {
    // Exports the current chart as an image once storage access is available.
    saveChartImage(chart);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Kept for the dialogs, the spinner adapter and the database lookups, which all use this
    // field.
    this.context = context;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Releases the bound views and their click listeners; the binding throws if it has already
    // been cleared.
    u_binder.unbind();
  }

  @Override
  public final void onNothingSelected() {
  }
}
