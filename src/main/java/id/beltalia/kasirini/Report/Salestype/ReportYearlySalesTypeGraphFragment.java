/*
 * Shows a yearly bar chart of sales for a chosen sales type, with one bar per month and controls
 * for the year, an optional year range, a time-of-day window, the measure shown and an item
 * offset. User actions update the fragment's date, time and offset fields, then start work on the
 * disk executor through refresh or loadTotals, passing the database and, for refresh, the spinner
 * position. The static updateChart reads chartAxes and the date and time fields, writes them into
 * the text boxes, rebuilds the twelve monthly entries and hides the progress indicator that
 * refresh showed. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package id.beltalia.kasirini.Report.Salestype;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.BaseChartExportFragment;
import app.listeners2.SalesReportDateListener;
import app.background.ReportUiTask;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;
import app.listeners.ReportTimeSetListener;
import app.report.listeners.YearlySalesTypeGraphDateListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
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

import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.ChooseSalesTypeDialogFragment;
import id.beltalia.kasirini.FragmentActionRunnable;
import id.beltalia.kasirini.FragmentClickListener2;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.model.SalesType;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportYearlySalesTypeGraphFragment extends BaseChartExportFragment
        implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
  /**
   * Y value used for a month that has no entry in chartAxes, which gives a zero-height bar.
   */
  public static final int NO_VALUE = 0;

  public Unbinder unbinder;

  @BindView(R.id.chart)
  public BarChart chart;
  @BindView(R.id.progress)
  View progress;

  @BindView(R.id.item)
  public TextInputEditText item;
  @BindView(R.id.item_container)
  public TextInputLayout itemContainer;

  @BindView(R.id.date_container)
  public View dateContainer;
  @BindView(R.id.date)
  public EditText etDate;

  @BindView(R.id.date_range_container)
  public View dateRangeContainer;
  @BindView(R.id.switch_date_range)
  public SwitchMaterial switchUseRange;
  @BindView(R.id.date_start)
  public EditText etStartDate;
  @BindView(R.id.date_end)
  public EditText etEndDate;

  @BindView(R.id.type_spinner)
  public Spinner typeSpinner;

  @BindView(R.id.total_uncalculated_container)
  public View totalUncalculatedContainer;
  @BindView(R.id.total_uncalculated)
  public TextView totalUncalculated;

  @BindView(R.id.time_container)
  public View timeContainer;
  @BindView(R.id.time_show_time)
  public View showTimeButton;
  @BindView(R.id.time_start)
  public EditText etStartTime;
  @BindView(R.id.time_end)
  public EditText etEndTime;

  @BindView(R.id.item_before)
  public View itemBefore;
  @BindView(R.id.item_after)
  public View itemAfter;

  /**
   * Per-month results read by updateChart. A month is looked up by its number, 1 to 12, and months
   * missing from the list are drawn at NO_VALUE.
   */
  public List<ChartAxis> chartAxes = new ArrayList<>();
  /**
   * The single year and both range bounds start at today, so the year boxes first show the current
   * year.
   */
  public LocalDate selectedDate = StaticHelpers.today();
  public LocalDate startDate = StaticHelpers.today();
  public LocalDate endDate = StaticHelpers.today();
  /**
   * The time-of-day window defaults to the whole day, from midnight to the last instant; hiding
   * the time controls resets it to these bounds.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;
  public SalesType salesType;
  /**
   * Offset stepped by the item before and after buttons. setItemBefore never lowers it below -2,
   * and onCreateView resets it to -2 before the first load.
   */
  public int itemOffset = -2;
  /**
   * Toggled by showTimeContainer to track whether the time controls are shown.
   */
  public boolean timeVisible = false;

  /**
   * Reused by onValueSelected to receive bar bounds, instead of allocating a new rectangle on each
   * selection.
   */
  public final RectF chartBounds = new RectF();

  /**
   * Does nothing once the fragment is no longer added, so its views are not touched after
   * detachment. Otherwise it fills the text boxes and adds one entry per month to the list
   * returned for the end time. It then either swaps that list into the existing data set or builds
   * the chart data on first use.
   */
  public static void updateChart(ReportYearlySalesTypeGraphFragment graphFragment, int noContributionCount) {
    if (graphFragment.isAdded()) {
      // The uncounted-transactions banner appears only for a positive count; zero or a negative
      // count hides it.
      if (noContributionCount > 0) {
        graphFragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
        MiscUtils.setFormattedText("Keuntungan ", noContributionCount, " transaksi belum dihitung", graphFragment.totalUncalculated);
      } else
        graphFragment.totalUncalculatedContainer.setVisibility(View.GONE);

      // All three date boxes show only the four-digit year, because this report selects whole
      // years.
      DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy");
      graphFragment.etDate.setText(graphFragment.selectedDate.format(df));
      graphFragment.etStartDate.setText(graphFragment.startDate.format(df));
      graphFragment.etEndDate.setText(graphFragment.endDate.format(df));
      graphFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(graphFragment.startTime));
      // shows the end time and returns the list for the bar entries
      ArrayList<BarEntry> values = MiscUtils.setTimeText(graphFragment.endTime, graphFragment.etEndTime);

      // x runs over months 1 to 12. For example, if chartAxes holds month 3 with value 150,
      // indexOfAxis finds it and month 3 gets a bar of height 150, while a month it does not find
      // (-1) keeps NO_VALUE.
      for (int month = 1; month <= 12; month++) {
        float val = (float) month;
        BigDecimal yValue = new BigDecimal(NO_VALUE);
        int chartAxisIndex = StaticHelpers.indexOfAxis(month, graphFragment.chartAxes);
        if (chartAxisIndex != -1) {
          ChartAxis chartAxis = graphFragment.chartAxes.get(chartAxisIndex);
          yValue = new BigDecimal(chartAxis.getChartYAxis());
        }
        // The BigDecimal is attached as the entry's data next to its float height, so the exact
        // value stays available after the float conversion.
        BarEntry entry = new BarEntry(val, yValue.floatValue(), yValue);

        values.add(entry);
      }

      BarDataSet set;
      // After the first build the chart already has a data set at index 0, so only its values are
      // replaced, and both the data and the chart are told to recompute.
      if (graphFragment.chart.getData() != null && graphFragment.chart.getData().getDataSetCount() > 0) {
        set = graphFragment.chart.getData().getDataSetByIndex(0);
        set.setValues(values);
        graphFragment.chart.getData().notifyDataChanged();
        graphFragment.chart.notifyDataSetChanged();
      } else {
        set = new BarDataSet(values, "Jumlah");
        MiscUtils.setDefaultHandler(set);
        set.setDrawIcons(false);

        ArrayList dataSets = CommonUtils.listOf(set);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(graphFragment.getResources().getDimension(R.dimen.report_chart_text));
        data.setValueTypeface(graphFragment.lightTypeface);
        // A bar width of 0.9 on x steps of 1 leaves a small gap between neighbouring months.
        data.setBarWidth(0.9f);

        // set data
        graphFragment.chart.setData(data);
      }

      // Redraw is needed in both branches, since neither one repaints the chart by itself.
      graphFragment.chart.invalidate();

      // Ends the loading state that refresh started.
      graphFragment.progress.setVisibility(View.GONE);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Kept for the database lookups, spinner adapter, marker and time pickers, which all run after
    // attach.
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_report_salestype_graph, container, false);
    // Binding must come before the chart setup below, because the annotated view fields stay null
    // until it runs.
    unbinder = ButterKnife.bind(this, view);

    chart.setDrawBarShadow(false);
    chart.setDrawValueAboveBar(true);
    chart.getDescription().setEnabled(false);
    // MPAndroidChart draws value labels only while fewer than 60 entries are visible, so all
    // twelve monthly labels show.
    chart.setMaxVisibleValueCount(60);
    chart.setPinchZoom(false);
    chart.setDrawGridBackground(false);

    ChartValueFormatter valueFormatter = new ChartValueFormatter();
    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTypeface(lightTypeface);
    xAxis.setDrawGridLines(false);
    // Granularity 1 keeps x labels on whole months; the left axis also steps by whole units and
    // starts at 0, so bars are measured from zero.
    xAxis.setGranularity(1f);
    xAxis.setGranularityEnabled(true);
    xAxis.setLabelCount(24);
    xAxis.setValueFormatter(valueFormatter);

    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.setValueFormatter(valueFormatter);
    leftAxis.setAxisMinimum(0f);
    leftAxis.setGranularity(1f);

    YAxis rightAxis = chart.getAxisRight();
    rightAxis.setEnabled(false);

    MarkerView marker = new ChartMarkerView(context, valueFormatter);
    marker.setChartView(chart);
    chart.setMarker(marker);

    switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 22));

    itemContainer.setEndIconOnClickListener(new FragmentClickListener2(this, 11));

    // Spinner positions 0 to 3 follow this list order, and refresh passes the selected position to
    // its background task.
    List<String> list = new ArrayList<>();
    list.add("Jumlah Pendapatan");
    list.add("Jumlah Transaksi");
    list.add("Jumlah Item Terjual");
    list.add("Jumlah Keuntungan");
    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context,
            R.layout.spinner_default_item2, list);
    typeSpinner.setAdapter(spinnerArrayAdapter);
    typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

    // Each new view starts at the lowest offset before the first load.
    itemOffset = -2;
    loadTotals();

    return view;
  }

  public void loadTotals() {
    AppDatabase mDb = AppDatabase.getInstance(context);

    // Database work runs on the disk executor rather than on the main thread.
    AppExecutors.getInstance().diskIO.execute(new ReportUiTask(this, 17, mDb));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound views so the fragment does not hold them after its view is destroyed.
    unbinder.unbind();
  }

  @Override
  public void onNothingSelected() {

  }

  @Override
  public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
    // A null entry is ignored. Otherwise the bar's bounds and on-screen position are computed and
    // written, with the visible x range, into a log message.
    if (e == null)
      return;

    chart.getBarBounds((BarEntry) e, chartBounds);
    MPPointF h = chart.getPosition(e, YAxis.AxisDependency.LEFT);
    StringBuilder builder = StaticHelpers.logAndStartBuilder(chartBounds, "bounds", h, "position", "low: ");
    CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
    MiscUtils.logHighestVisibleX(chart, builder, "x-index", h);
  }

  @OnClick(R.id.date)
  public void setDate() {
    // Each picker opens on the year held by the field it changes, and the start and end pickers
    // use separate listeners so each one writes its own bound.
    new YearPickerDialogFragment(new YearlySalesTypeGraphDateListener(this, 1), selectedDate.getYear())
            .show(getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick(R.id.date_start)
  public void setStartDate() {
    new YearPickerDialogFragment(new YearlySalesTypeGraphDateListener(this, 0), startDate.getYear())
            .show(getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick(R.id.date_end)
  public void setEndDate() {
    new YearPickerDialogFragment(new SalesReportDateListener(this, 8), endDate.getYear())
            .show(getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick(R.id.time_start)
  public void chooseStartTime() {
    // The start picker opens at 00:00 and the end picker at 23:59, in 24-hour mode, whatever
    // startTime and endTime currently hold.
    TimePickerDialog timePickerDialog = new TimePickerDialog(context,
            new ReportTimeSetListener(this, 0), 0, 0, true);
    timePickerDialog.show();
  }

  @OnClick(R.id.time_end)
  public void chooseEndTime() {
    TimePickerDialog timePickerDialog = new TimePickerDialog(context,
            new ReportTimeSetListener(this, 1), 23, 59, true);
    timePickerDialog.show();
  }

  @OnClick(R.id.time_show_time)
  public void showTimeContainer() {
    // Showing the controls only reveals them. Hiding them resets the window to the full day and
    // reloads, so a closed window stops narrowing the data.
    timeVisible = !timeVisible;
    if (timeVisible) {
      timeContainer.setVisibility(View.VISIBLE);
    } else {
      timeContainer.setVisibility(View.GONE);
      startTime = LocalTime.MIN;
      endTime = LocalTime.MAX;
      refresh();
    }
  }

  @OnClick(R.id.date_before)
  public void setDateBefore() {
    // Year stepping changes only selectedDate and reloads; the range bounds are left untouched.
    selectedDate = selectedDate.minusYears(1);
    refresh();
  }

  @OnClick(R.id.date_after)
  public void setDateAfter() {
    selectedDate = selectedDate.plusYears(1);
    refresh();
  }

  @OnClick(R.id.item)
  public void setItem() {
    FragmentManager fragmentManager = getParentFragmentManager();
    FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);

    // If a fragment tagged "dialog" already exists, the method returns, so repeated taps do not
    // stack a second chooser.
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
    if (prev != null) {
      return;
    }

    DialogFragment newFragment = new ChooseSalesTypeDialogFragment();
    // The result listener is tied to this fragment's lifecycle and receives the dialog's result
    // under the key ChooseSalesTypeDialogFragment.
    getParentFragmentManager().setFragmentResultListener("ChooseSalesTypeDialogFragment", this,
            new CategoryResultCallback(23, this));
    newFragment.show(transaction, "dialog");
  }

  @OnClick(R.id.item_after)
  public void setItemAfter() {
    // There is no upper limit here, unlike the floor in setItemBefore.
    itemOffset += 1;
    loadTotals();
  }

  @OnClick(R.id.item_before)
  public void setItemBefore() {
    // The floor is -2: at -2 a click still reloads, but the offset stays where it is.
    if (itemOffset > -2) {
      itemOffset -= 1;
    }
    loadTotals();
  }

  @Override
  public void onStoragePermissionGranted() {
    // Saves the chart as an image once storage permission is granted.
    saveChartImage(chart);
  }

  @Override
  public void refresh() {
    // The spinner position is read on the main thread before the hand-off, since Android views
    // must not be read from the disk executor.
    int selectedItem = typeSpinner.getSelectedItemPosition();
    progress.setVisibility(View.VISIBLE);
    AppDatabase mDb = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(this, selectedItem, mDb, 9));
  }
}
