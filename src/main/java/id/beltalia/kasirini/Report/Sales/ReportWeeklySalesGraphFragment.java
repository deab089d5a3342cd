/*
 * Shows a seven-bar weekly sales chart, with a spinner that picks the measure and controls for the
 * date, the date range and an optional time range. Button handlers change the shared date and time
 * fields and call refresh. Refresh reads the spinner position, shows the progress view and hands a
 * ReportGraphLoader to the disk executor. The static updateUi writes chartAxes and the date and
 * time fields into the text boxes and the chart's single bar data set, then hides the progress
 * view. Views are bound in onCreateView and unbound in onDestroyView, so the handlers only work
 * between those two calls.
 */
package id.beltalia.kasirini.Report.Sales;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.background.ReportGraphLoader;
import app.listeners.BaseChartExportFragment;
import app.listeners2.PaymentAndSalesReportDateListener;
import app.listeners2.SalesReportDateListener;

import id.beltalia.kasirini.Report.chart.ChartMarkerView;
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;

import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.TimeSetListener;

import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Acts as the chart's selection listener and as the report activity's refresh target. Each reload
 * has two halves: refresh starts it on the caller's thread, and updateUi writes every bound view.
 */
public class ReportWeeklySalesGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
  @BindView(R.id.chart) public BarChart chart;

  /**
   * Shown by refresh and hidden at the end of updateUi, so it stays visible while a load is in
   * flight.
   */
  @BindView(R.id.progress) View progress;

  @BindView(R.id.date_container) public View dateContainer;
  @BindView(R.id.date_range_container) public View dateRangeContainer;
  @BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
  @BindView(R.id.type_spinner) public Spinner typeSpinner;
  @BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
  @BindView(R.id.total_uncalculated) public TextView totalUncalculated;

  @BindView(R.id.date) public EditText etDate;
  @BindView(R.id.date_start) public EditText etStartDate;
  @BindView(R.id.date_end) public EditText etEndDate;
  @BindView(R.id.show_time) public View showTimeButton;
  @BindView(R.id.time_container) public View timeContainer;
  @BindView(R.id.start_time) public EditText etStartTime;
  @BindView(R.id.end_time) public EditText etEndTime;

  /**
   * Loaded points for the current report. updateUi looks up each weekday index 0 to 6 here and
   * draws a zero bar wherever none matches.
   */
  public List<ChartAxis> chartAxes = new ArrayList<>();

  /**
   * Week shown by the chart. The before and after handlers move it one week at a time and then
   * reload.
   */
  public LocalDate weekDate = StaticHelpers.today();
  /**
   * Start and end of the range shown in the date text boxes; both begin as today.
   */
  public LocalDate startDate = StaticHelpers.today();
  public LocalDate endDate = StaticHelpers.today();
  /**
   * Time bounds default to the whole day, 00:00 to LocalTime.MAX, and showTimeContainer restores
   * those values when the time row is hidden.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;
  public boolean showTimeRange = false;

  /**
   * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
   */
  public Unbinder unbinder;

  /**
   * Keeps the context for the adapter, the marker, the dialogs and the database lookup, all of
   * which run after attach.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /**
   * Unbinding nulls every bound view field and detaches the click listeners, so no view field may
   * be read after this.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // Binding has to come before any chart or spinner setup, because the view fields are null
    // until ButterKnife fills them.
    View view = inflater.inflate(R.layout.fragment_report_sales_graph, container, false);
    unbinder = ButterKnife.bind(this, view);

    chart.setOnChartValueSelectedListener(this);
    chart.setDrawBarShadow(false);
    chart.setDrawValueAboveBar(true);
    chart.getDescription().setEnabled(false);
    // Value labels are drawn only while fewer than 60 entries are visible; the seven weekday bars
    // always stay under that limit.
    chart.setMaxVisibleValueCount(60);
    chart.setPinchZoom(false);
    chart.setDrawGridBackground(false);

    ChartValueFormatter formatter = new ChartValueFormatter();

    // configure the x axis and share the label formatter with the left axis
    com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
    xAxis.setTypeface(lightTypeface);
    xAxis.setDrawGridLines(false);
    // A granularity of 1 keeps x labels on whole bar positions, so no label falls between two
    // weekdays.
    xAxis.setGranularity(1f);
    xAxis.setGranularityEnabled(true);
    xAxis.setLabelCount(24);
    xAxis.setValueFormatter(formatter);

    com.github.mikephil.charting.components.YAxis yAxisLeft = chart.getAxisLeft();
    yAxisLeft.setValueFormatter(formatter);
    // Bars start from a zero baseline on the left axis.
    yAxisLeft.setAxisMinimum(0f);
    yAxisLeft.setGranularity(1f);

    // disable right side axis
    chart.getAxisRight().setEnabled(false);

    // The marker formats its popup values with the same formatter as both axes.
    MarkerView marker = new ChartMarkerView(context, formatter);
    // set the marker to the chart
    marker.setChartView(chart);
    chart.setMarker(marker);

    switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(15, this));

    // The order of these four labels fixes the spinner positions 0 to 3 that refresh passes to the
    // loader.
    List<String> data = new ArrayList<>();
    data.add("Jumlah Pendapatan");
    data.add("Jumlah Transaksi");
    data.add("Jumlah Item Terjual");
    data.add("Jumlah Keuntungan");
    // Create an ArrayAdapter using the string list and the spinner item layout
    ArrayAdapter<String> adapter = new ArrayAdapter<>(
        context, R.layout.spinner_default_item2, data
    );
    typeSpinner.setAdapter(adapter);

    typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));
    // Starts the first load once every view is bound and configured.
    refresh();
    return view;
  }

  /**
   * Moving by whole weeks keeps the weekday; for example, a Wednesday becomes the Wednesday seven
   * days earlier.
   */
  @OnClick(R.id.date_before) public void setDateBefore() {
    weekDate = weekDate.minusWeeks(1);
    refresh();
  }

  @OnClick(R.id.date_after) public void setDateAfter() {
    weekDate = weekDate.plusWeeks(1);
    refresh();
  }

  @OnClick(R.id.date_start) public void setStartDate() {
    // DatePickerDialog takes zero-based months while LocalDate gives 1 to 12, so March is passed
    // as 2. The chosen date goes to SalesReportDateListener.
    DatePickerDialog dialog = new DatePickerDialog(
        context,
        new SalesReportDateListener(this, 3),
        startDate.getYear(), startDate.getMonthValue() - 1,
        startDate.getDayOfMonth()
    );
    dialog.show();
  }

  @OnClick(R.id.date_end) public void setEndDate() {
    // Uses the same month shift as setStartDate but is seeded from endDate;
    // PaymentAndSalesReportDateListener handles the result.
    DatePickerDialog dialog = new DatePickerDialog(
        context,
        new PaymentAndSalesReportDateListener(this, 6),
        endDate.getYear(), endDate.getMonthValue() - 1,
        endDate.getDayOfMonth()
    );
    dialog.show();
  }

  /**
   * Toggles the time row. Only hiding reloads, because it resets the bounds to the whole day;
   * showing keeps the current times until a new time is picked.
   */
  @OnClick(R.id.show_time) public void showTimeContainer() {
    showTimeRange = !showTimeRange;
    if (showTimeRange) {
      timeContainer.setVisibility(View.VISIBLE);
    } else {
      timeContainer.setVisibility(View.GONE);
      startTime = LocalTime.MIN;
      endTime = LocalTime.MAX;
      refresh();
    }
  }

  @OnClick(R.id.start_time) public void chooseStartTime() {
    // Opens in 24-hour mode at 00:00 rather than at the current startTime.
    TimePickerDialog dialog = new TimePickerDialog(
        context, new TimeSetListener(this, 13),
        0, 0, true
    );
    dialog.show();
  }

  @OnClick(R.id.end_time) public void chooseEndTime() {
    // Opens in 24-hour mode at 23:59, whatever endTime currently holds.
    TimePickerDialog dialog = new TimePickerDialog(
        context, new TimeSetHandler(this, 15),
        23, 59, true
    );
    dialog.show();
  }

  /**
   * Reused on every selection, so getBarBounds writes into one rectangle instead of allocating a
   * new one each time.
   */
  public final RectF bounds = new RectF();
  public static final int ZERO = 0;
  public static final int zeroValue = 0;

  @Override public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

    // A null entry is ignored. Otherwise the cast to BarEntry holds, because updateUi only gives
    // the chart BarEntry values.
    if (e == null) {
      return;
    }
    RectF bounds = this.bounds;
    chart.getBarBounds((BarEntry) e, bounds);

    com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(e, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
    // Collects the bar bounds, its pixel position and the lowest and highest visible x values into
    // one log line.
    StringBuilder builder = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
    CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
    MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
  }

  @Override public final void onNothingSelected() {
  }

  @Override public final void refresh() {
    // Returns early when the fragment is not attached, so a reload requested after detach touches
    // no view or context.
    if (!isAdded()) return;
    // The spinner position is read here on the calling thread, before the work moves off it, and
    // tells the loader which measure to load.
    final int spinnerItem = typeSpinner.getSelectedItemPosition();
    progress.setVisibility(View.VISIBLE);
    final AppDatabase appDatabase = AppDatabase.getInstance(context);

    // The database work runs on the disk executor rather than on the calling thread.
    AppExecutors.getInstance().diskIO.execute(
        new ReportGraphLoader(this, spinnerItem, appDatabase, 2));
  }

  /**
   * Static and given the fragment, so any caller can apply the results. It returns without changes
   * if the fragment is no longer added.
   */
  public static void updateUi(ReportWeeklySalesGraphFragment fragment, int totalHasNotCalculatedYet) {
    if (!fragment.isAdded()) return;
    // Shows the uncalculated-profit notice only for a positive count; zero or a negative value
    // hides it.
    if (totalHasNotCalculatedYet > 0) {
      fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
      MiscUtils.setFormattedText(
          "Keuntungan ", totalHasNotCalculatedYet, " transaksi belum dihitung",
          fragment.totalUncalculated
      );
    } else {
      fragment.totalUncalculatedContainer.setVisibility(View.GONE);
    }

    fragment.etDate.setText(DateUtils.formatLocalDate(fragment.startDate) + " - " + DateUtils.formatLocalDate(fragment.endDate));
    fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
    fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
    fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));

    EditText etEndTime = fragment.etEndTime;
    // shows the end time and returns the list that receives the bar entries
    ArrayList values = MiscUtils.setTimeText(fragment.endTime, etEndTime);
    // Builds one bar per weekday, x 0 to 6, each carrying its BigDecimal amount as entry data. For
    // example, if no axis matches i = 4, bar 4 gets height 0.
    for (int i = 0; i < 7; i++) {
      float val = i;
      BigDecimal decimal = new BigDecimal(0);
      int index = StaticHelpers.indexOfAxis(i, fragment.chartAxes);
      if (index != -1) {
        decimal = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
      }
      values.add(new BarEntry(val, decimal.floatValue(), decimal));
    }

    com.github.mikephil.charting.data.BarData data;
    // Once a data set exists, its values are replaced in place, and both the data and the chart
    // are notified so the axis ranges recompute from the new entries.
    if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
      fragment.chart.getData().getDataSetByIndex(0).setValues(values);
      fragment.chart.getData().notifyDataChanged();
      fragment.chart.notifyDataSetChanged();
    } else {
      // First load only: builds the single data set and its styling.
      BarDataSet ds = new BarDataSet(values, "Jumlah");
      MiscUtils.setDefaultHandler(ds);
      ds.setDrawIcons(false);
      ArrayList dataSets = CommonUtils.listOf(ds);
      data = new com.github.mikephil.charting.data.BarData(dataSets);
      data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
      data.setValueTypeface(fragment.lightTypeface);
      // With bars one unit apart, a width of 0.9 leaves a gap of 0.1 between neighbours.
      data.setBarWidth(0.9f);
      fragment.chart.setData(data);
    }
    // Redraws in both branches, then hides the progress view shown by refresh.
    fragment.chart.invalidate();
    fragment.progress.setVisibility(View.GONE);
  }

  /**
   * Saves the chart image once storage permission has been granted.
   */
  @Override public void onStoragePermissionGranted() {
    saveChartImage(chart);
  }
}
