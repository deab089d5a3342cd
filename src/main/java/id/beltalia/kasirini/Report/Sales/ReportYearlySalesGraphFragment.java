/*
 * Fragment that shows one year of sales as a twelve-bar chart, one bar per month, with a spinner
 * choosing which measure is plotted. The year-step buttons and hiding the time row call refresh
 * directly, while the year and time fields open pickers whose listeners hold this fragment.
 * refresh shows the progress view and runs a ReportGraphLoader on the disk I/O executor. The
 * static refreshChart takes the fragment as an argument, writes the year and time fields, builds
 * one bar per month from monthlyAxes and hides the progress view. Views are bound in onCreateView
 * and released in onDestroyView, so the view fields are only usable between those two calls.
 */
package id.beltalia.kasirini.Report.Sales;

import app.listeners.YearPickedListener;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.MiscUtils;
import Util.StaticHelpers;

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

import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportGraphLoader;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.YearPickerDialogFragment;

import app.listeners.BaseChartExportFragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportYearlySalesGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener,
    ReportActivity.RefreshListener {
  @BindView(R.id.progress)
  View progress;
  @BindView(R.id.chart) public BarChart chart;
  @BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
  @BindView(R.id.total_uncalculated) public TextView totalUncalculated;

  @BindView(R.id.date_container) public View dateContainer;
  @BindView(R.id.date) public EditText etDate;
  @BindView(R.id.date_range_container) public View dateRangeContainer;
  @BindView(R.id.date_start) public EditText etStartDate;
  @BindView(R.id.date_end) public EditText etEndDate;
  @BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
  @BindView(R.id.type_spinner) public Spinner typeSpinner;
  @BindView(R.id.show_time) public View showTimeButton;
  @BindView(R.id.time_container) public View timeContainer;
  @BindView(R.id.start_time) public EditText etStartTime;
  @BindView(R.id.end_time) public EditText etEndTime;

  /**
   * Opens a year picker that starts at selectedDate's year; the picked year goes to a
   * YearPickedListener holding this fragment.
   */
  @OnClick(R.id.date) public void setDate() {
    YearPickerDialogFragment frag = new YearPickerDialogFragment(new YearPickedListener(this, 1),
        selectedDate.getYear());

    frag.show(getChildFragmentManager(), "YearPickerDialog");
  }

  /**
   * Steps the selected year forward by one and reloads. plusYears keeps month and day but clamps
   * 29 February, so 2024-02-29 becomes 2025-02-28.
   */
  @OnClick(R.id.date_after) public void setDateAfter() {
    selectedDate = selectedDate.plusYears(1);
    refresh();
  }

  /**
   * Mirror of setDateAfter: one year back, then a reload.
   */
  @OnClick(R.id.date_before) public void setDateBefore() {
    selectedDate = selectedDate.minusYears(1);
    refresh();
  }

  /**
   * Range start picker, seeded with startDate's year; unlike the other year pickers, its result
   * goes to a FragmentDateSetListener.
   */
  @OnClick(R.id.date_start) public void setStartDate() {
    YearPickerDialogFragment frag = new YearPickerDialogFragment(new FragmentDateSetListener(this, 23),
        startDate.getYear());

    frag.show(getChildFragmentManager(), "YearPickerDialog");
  }

  /**
   * Range end picker, seeded with endDate's year.
   */
  @OnClick(R.id.date_end) public void setEndDate() {
    YearPickerDialogFragment frag = new YearPickerDialogFragment(new YearPickedListener(this, 0),
        endDate.getYear());

    frag.show(getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick(R.id.show_time) public void showTimeContainer() {
    // The assignment flips timeVisible and the if tests the new value, so the first tap shows the
    // time row and the second tap hides it.
    if (timeVisible = !timeVisible) {
      timeContainer.setVisibility(View.VISIBLE);
    } else {
      // Hiding the row resets any chosen window to the whole day, 00:00 to 23:59:59.999999999, and
      // reloads so the chart matches; showing the row does not reload.
      timeContainer.setVisibility(View.GONE);
      startTime = LocalTime.MIN;
      endTime = LocalTime.MAX;
      // Trigger refresh
      refresh();
    }
  }

  @OnClick(R.id.start_time) public void chooseStartTime() {
    // 24-hour picker that opens at 00:00; the chosen time is delivered to a TimeSetHandler holding
    // this fragment.
    new TimePickerDialog(
        context,
        new TimeSetHandler(this, 16),
        0, 0, true
    ).show();
  }

  @OnClick(R.id.end_time) public void chooseEndTime() {
    // Opens at 23:59, the last whole minute of the day, in 24-hour mode.
    new TimePickerDialog(
        context,
        new TimeSetListener(this, 14),
        23, 59, true
    ).show();
  }

  public Unbinder unbinder;

  /**
   * Per-month values that refreshChart reads; a month missing from this list is drawn as zero.
   */
  public List<ChartAxis> monthlyAxes = new ArrayList<>();
  /**
   * All three dates start on today, but the fields show only the year.
   */
  public LocalDate selectedDate = StaticHelpers.today();
  public LocalDate startDate = StaticHelpers.today();
  public LocalDate endDate = StaticHelpers.today();
  /**
   * The default window covers the whole day; 00:00 equals LocalTime.MIN, which matches the reset
   * in showTimeContainer.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;
  public boolean timeVisible = false;

  /**
   * Reused by onValueSelected, so each selection fills the same rectangle instead of allocating a
   * new one.
   */
  public final RectF bounds = new RectF();

  public static final int DEFAULT_INDEX = 0;

  @Override public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    View view = inflater.inflate(R.layout.fragment_report_sales_graph, container, false);
    // Binding must come first, because the chart, spinner and switch fields stay null until
    // ButterKnife fills them.
    unbinder = ButterKnife.bind(this, view);

    chart.setDrawBarShadow(false);
    chart.setDrawValueAboveBar(true);
    chart.getDescription().setEnabled(false);
    // MPAndroidChart draws value labels only while fewer than this many entries are visible, so
    // all twelve monthly bars keep their labels.
    chart.setMaxVisibleValueCount(60);
    chart.setPinchZoom(false);
    chart.setDrawGridBackground(false);

    id.beltalia.kasirini.Report.chart.ChartValueFormatter iv =
        new id.beltalia.kasirini.Report.chart.ChartValueFormatter();
    XAxis x = chart.getXAxis();
    x.setPosition(XAxis.XAxisPosition.BOTTOM);
    x.setTypeface(lightTypeface);
    x.setDrawGridLines(false);
    // Granularity 1 keeps x labels on whole numbers, so ticks fall on month numbers 1 to 12 rather
    // than on fractions.
    x.setGranularity(1f);
    x.setGranularityEnabled(true);
    x.setLabelCount(24);
    x.setValueFormatter(iv);

    YAxis y = chart.getAxisLeft();
    y.setValueFormatter(iv);
    // Bars grow from zero, so a month with no sales sits on the baseline instead of the axis
    // starting at the smallest value.
    y.setAxisMinimum(0f);
    y.setGranularity(1f);

    // Only the left axis carries labels.
    chart.getAxisRight().setEnabled(false);

    MarkerView mv = new id.beltalia.kasirini.Report.chart.ChartMarkerView(context, iv);
    mv.setChartView(chart);
    chart.setMarker(mv);

    switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(16, this));

    // Spinner positions 0 to 3 follow this order (revenue, transactions, items sold, profit), and
    // refresh passes the selected position to the loader as the report type.
    List<String> adapterList = new ArrayList<>();
    adapterList.add("Jumlah Pendapatan");
    adapterList.add("Jumlah Transaksi");
    adapterList.add("Jumlah Item Terjual");
    adapterList.add("Jumlah Keuntungan");

    ArrayAdapter<String> sa = new ArrayAdapter<>(context, R.layout.spinner_default_item2, adapterList);
    typeSpinner.setAdapter(sa);
    typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

    // The first load starts only after the chart and spinner are configured.
    refresh();

    return view;
  }

  @Override public final void onNothingSelected() {
    // No implementation
  }

  @Override public final void refresh() {
    // Index of the chosen measure in the spinner list built in onCreateView.
    int type = typeSpinner.getSelectedItemPosition();

    // The progress view stays visible until refreshChart hides it.
    progress.setVisibility(View.VISIBLE);
    AppDatabase db = AppDatabase.getInstance(context);

    // Database work runs on the disk I/O executor so the main thread is not blocked; the loader is
    // given the measure type, the database and this fragment.
    AppExecutors.getInstance().diskIO.execute(new ReportGraphLoader(
        type, 7, db,
        this
    ));
  }

  @Override public final void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
    // Null entries are ignored.
    if (entry == null) {
      return;
    }

    // Fills the shared bounds rectangle with the tapped bar's screen rectangle. The rest of the
    // method only logs bounds, position and the visible x range, and changes no state.
    chart.getBarBounds((BarEntry) entry, bounds);

    com.github.mikephil.charting.utils.MPPointF h = chart.getPosition(entry, YAxis.AxisDependency.LEFT);
    StringBuilder b = StaticHelpers.logAndStartBuilder(bounds, "bounds", h, "position", "low: ");
    CommonUtils.appendLowestVisibleX(chart, b, ", high: ");
    MiscUtils.logHighestVisibleX(chart, b, "x-index", h);
  }

  /**
   * unbind nulls every bound view field and removes the click listeners, so view fields must not
   * be used after this.
   */
  @Override public final void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * The chart is exported only once storage permission has been granted.
   */
  @Override public final void onStoragePermissionGranted() {
    saveChartImage(chart);
  }

  /**
   * Keeps the context used for the dialogs, the adapter, the marker and the database lookup.
   */
  @Override public final void onAttach(Context context) {
    super.onAttach(context);

    this.context = context;
  }

  /**
   * Returns at once when the fragment is no longer added, so a late load does not touch its views.
   */
  public static void refreshChart(ReportYearlySalesGraphFragment in, int totalUncalculated) {
    if (!in.isAdded()) return;

    // When some transactions are not yet counted in profit, shows a notice built from "Keuntungan
    // ", the count and " transaksi belum dihitung"; with zero, the notice is hidden.
    if (totalUncalculated > 0) {
      in.totalUncalculatedContainer.setVisibility(View.VISIBLE);
      MiscUtils.setFormattedText(
          "Keuntungan ",
          totalUncalculated,
          " transaksi belum dihitung",
          in.totalUncalculated
      );
    } else {
      in.totalUncalculatedContainer.setVisibility(View.GONE);
    }

    // Only the year is shown; for example, 2024-06-15 is written as 2024.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy");
    in.etDate.setText(in.selectedDate.format(formatter));
    in.etStartDate.setText(in.startDate.format(formatter));
    in.etEndDate.setText(in.endDate.format(formatter));
    in.etStartTime.setText(DateUtils.formatLocalTimeHm(in.startTime));

    // setTimeText is given the end time and its field and returns the list that receives the bars.
    ArrayList<BarEntry> values = MiscUtils.setTimeText(
        in.endTime,
        in.etEndTime
    );

    // Months 1 to 12 always get a bar. For example, if monthlyAxes holds only month 3 with value
    // 1500, bar 3 is 1500 and bars 1, 2 and 4 to 12 are zero.
    for (int i = 1; i <= 12; i++) {
      float val = i;
      BigDecimal total = new BigDecimal(0);
      ChartAxis axis;
      // A result of -1 means this month has no axis entry, which leaves total at zero.
      int x = StaticHelpers.indexOfAxis(i, in.monthlyAxes);

      if (x != -1) {
        axis = in.monthlyAxes.get(x);
        total = new BigDecimal(axis.getChartYAxis());
      }

      // The bar height is the float value, and the exact BigDecimal is carried along as the
      // entry's data.
      values.add(new BarEntry(val, total.floatValue(), total));
    }

    // When a dataset already exists, its values are replaced and both the data and the chart are
    // told to recompute, so the existing styling is kept.
    if (in.chart.getData() != null && in.chart.getData().getDataSetCount() > 0) {
      in.chart.getData().getDataSetByIndex(0).setValues(values);
      in.chart.getData().notifyDataChanged();
      in.chart.notifyDataSetChanged();
    } else {
      BarDataSet set = new BarDataSet(values, "Jumlah");

      MiscUtils.setDefaultHandler(set);
      set.setDrawIcons(false);

      // create a data object with the datasets
      ArrayList dataSets = CommonUtils.listOf(set);
      BarData data = new BarData(dataSets);
      data.setValueTextSize(in.getResources().getDimension(R.dimen.report_chart_text));
      data.setValueTypeface(in.lightTypeface);
      // A width of 0.9 on a spacing of 1 leaves a 0.1 gap between neighbouring bars.
      data.setBarWidth(0.9f);

      in.chart.setData(data);
    }

    // redraw the chart
    in.chart.invalidate();

    // The progress view is hidden last, after the chart holds the new data.
    in.progress.setVisibility(View.GONE);
  }
}
