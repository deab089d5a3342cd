/*
 * Shows a bar chart with one bar per month of a year for a product and a measure picked in a
 * spinner (revenue, transactions, items sold, profit). onCreateView binds the views, configures
 * the chart, the spinner and the listeners, and starts loading item data on the disk executor.
 * refresh shows the progress view and runs ReportGraphLoader on that executor with the spinner
 * position. The static updateYearlyChart fills the date and time fields, turns chartAxes into
 * twelve bars and hides the progress view again. Dates, times, itemIndex and chartAxes are public
 * fields, so helper listener classes that receive the fragment can read and change them.
 */
package id.beltalia.kasirini.Report.Item;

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

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.background.ReportGraphLoader;
import app.background.ReportYearlyItemGraphSelectionListener;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;
import com.github.mikephil.charting.utils.MPPointF;
import app.listeners.BaseChartExportFragment;

import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.ChooseProductAndVariantDialogFragment;
import id.beltalia.kasirini.FragmentClickListener2;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.model.relation.ProductAndVariant;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportYearlyItemGraphFragment
        extends BaseChartExportFragment
        implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
  @BindView(R.id.item_container)
  public TextInputLayout itemContainer;
  @BindView(R.id.item)
  public TextInputEditText item;
  @BindView(R.id.type_spinner)
  public Spinner typeSpinner;
  @BindView(R.id.switch_date_range)
  public SwitchMaterial switchUseRange;
  @BindView(R.id.time_container)
  public View timeContainer;
  @BindView(R.id.button_show_time)
  public View showTimeButton;
  @BindView(R.id.item_before)
  public View itemBefore;
  @BindView(R.id.item_after)
  public View itemAfter;
  @BindView(R.id.total_uncalculated_container)
  public View totalUncalculatedContainer;
  @BindView(R.id.total_uncalculated)
  public TextView totalUncalculated;
  @BindView(R.id.date)
  public EditText etDate;
  @BindView(R.id.date_container)
  public View dateContainer;
  @BindView(R.id.date_start)
  public EditText etStartDate;
  @BindView(R.id.date_end)
  public EditText etEndDate;
  @BindView(R.id.date_range_container)
  public View dateRangeContainer;
  @BindView(R.id.time_start)
  public EditText etStartTime;
  @BindView(R.id.time_end)
  public EditText etEndTime;
  @BindView(R.id.chart)
  public BarChart chart;
  @BindView(R.id.progress)
  View progress;
  public ProductAndVariant product;
  public Unbinder unbinder;
  /**
   * updateYearlyChart looks up entries in this list by month number from 1 to 12; a month with no
   * entry is drawn as a zero bar.
   */
  public List<ChartAxis> chartAxes = new ArrayList<>();
  /**
   * Single-year mode uses only the year, since the pickers receive getYear() and the text field is
   * formatted as "yyyy".
   */
  public LocalDate date = StaticHelpers.today();
  public LocalDate startDate = StaticHelpers.today();
  public LocalDate endDate = StaticHelpers.today();
  /**
   * Together with endTime this defaults to the whole day; showTimeContainer restores the same span
   * (LocalTime.MIN equals 00:00:00) when the time fields are hidden.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;
  /**
   * Starts at -1; setItemBefore never lowers it below -1, and setItemAfter raises it with no upper
   * bound checked here.
   */
  public int itemIndex = -1;
  /**
   * Toggled only by showTimeContainer, where it controls whether the time fields are shown.
   */
  public boolean useRange = false;
  /**
   * A single rectangle reused on every bar selection, so no new RectF is allocated per tap.
   */
  public final RectF bounds = new RectF();

  @Override
  public final void onNothingSelected() {

  }

  @Override
  public final void refresh() {
    // The position, 0 to 3, follows the order in which typeStrings are added in onCreateView, so
    // reordering that list changes the type passed to the loader.
    int type = typeSpinner.getSelectedItemPosition();
    // updateYearlyChart hides this view again once it has drawn the data.
    progress.setVisibility(View.VISIBLE);
    AppDatabase database = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new ReportGraphLoader(this, type, database, 0));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_report_item_graph, container, false);
    // The Unbinder is kept so onDestroyView can clear the bound views.
    unbinder = ButterKnife.bind(this, view);

    chart.setDrawBarShadow(false);
    chart.setDrawValueAboveBar(true);
    chart.getDescription().setEnabled(false);
    // Twelve monthly bars stay under this limit, so MPAndroidChart draws a value label over every
    // bar.
    chart.setMaxVisibleValueCount(60);
    chart.setPinchZoom(false);
    chart.setDrawGridBackground(false);

    ChartValueFormatter formatter = new ChartValueFormatter();

    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTypeface(lightTypeface);
    xAxis.setDrawGridLines(false);
    // Granularity 1 keeps x labels on whole month numbers instead of fractions between bars.
    xAxis.setGranularity(1f);
    xAxis.setGranularityEnabled(true);
    xAxis.setLabelCount(24);
    xAxis.setValueFormatter(formatter);

    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.setValueFormatter(formatter);
    // Pins the y axis at zero so that months with a zero value show no bar rather than a shifted
    // baseline.
    leftAxis.setAxisMinimum(0f);
    leftAxis.setGranularity(1f);

    YAxis rightAxis = chart.getAxisRight();
    rightAxis.setEnabled(false);

    // The marker shares the axis formatter, so the value it pops up matches the axis labels.
    MarkerView marker = new ChartMarkerView(context, formatter);

    marker.setChartView(chart);
    chart.setMarker(marker);
    switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 12));
    itemContainer.setEndIconOnClickListener(new FragmentClickListener2(this, 8));

    List<String> typeStrings = new ArrayList<>();
    // The index of each label is the type number sent to ReportGraphLoader by refresh.
    typeStrings.add("Jumlah Pendapatan");
    typeStrings.add("Jumlah Transaksi");
    typeStrings.add("Jumlah Item Terjual");
    typeStrings.add("Jumlah Keuntungan");

    ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, typeStrings);
    typeSpinner.setAdapter(typeAdapter);
    typeSpinner.setOnItemSelectedListener(new ReportYearlyItemGraphSelectionListener(this));

    // Reset on every view creation, so a recreated view starts again from the initial item state.
    itemIndex = -1;
    loadItemData();

    return view;
  }

  /**
   * 从数据库加载项目数据。
   */
  public final void loadItemData() {
    // The load runs on the disk executor so that database access stays off the main thread.
    AppDatabase database = AppDatabase.getInstance(context);
    Runnable runnable = new FragmentUiTask(this, database, 10);
    AppExecutors.getInstance().diskIO.execute(runnable);
  }

  @OnClick(R.id.item)
  public void setItem() {
    FragmentManager manager = getParentFragmentManager();
    // The transaction is built before the duplicate check; on the early return it is simply never
    // committed.
    androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(manager, manager);
    // 防止同时打开多个对话框
    if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
      return;
    }

    // 构造 & 显示对话框片段
    androidx.fragment.app.DialogFragment dialogFragment =
            ChooseProductAndVariantDialogFragment.newInstance();

    // The result listener is keyed by the dialog class's simple name and tied to this fragment's
    // lifecycle; RefreshListener2 receives the chosen item.
    getParentFragmentManager().setFragmentResultListener(
            ChooseProductAndVariantDialogFragment.class.getSimpleName(),
            this,
            new RefreshListener2(this, 16));
    dialogFragment.show(ft, "dialog");
  }

  @OnClick(R.id.time_end)
  public void chooseEndTime() {
    // Always opens at 23:59 in 24-hour format, whatever endTime currently holds.
    new TimePickerDialog(context,
            new TimeSetHandler(this, 7),
            23,
            59,
            true).show();
  }

  @OnClick(R.id.time_start)
  public void chooseStartTime() {
    // Always opens at 00:00, whatever startTime currently holds.
    new TimePickerDialog(context,
            new TimeSetListener(this, 6),
            0, 0, true).show();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    // Stored for later use by the database lookups, adapters, the marker and the time pickers.
    this.context = context;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // Clears the ButterKnife-bound view fields after the view is gone, so they must not be touched
    // after this point.
    unbinder.unbind();
  }

  @OnClick(R.id.date)
  public void setDate() {
    // Only the year is passed in; FragmentDateSetListener handles the picked value.
    new YearPickerDialogFragment(new FragmentDateSetListener(this, 14), date.getYear())
            .show(getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick(R.id.date_after)
  public void setDateAfter() {
    // Moves the single-mode year forward by one and reloads; plusYears turns Feb 29 into Feb 28,
    // which does not matter since only the year is shown.
    date = date.plusYears(1);
    refresh();
  }

  @OnClick(R.id.date_before)
  public void setDateBefore() {
    date = date.minusYears(1);
    refresh();
  }

  @OnClick(R.id.date_end)
  public void setEndDate() {
    new YearPickerDialogFragment(new ReportDateSetListener(this, 17), endDate.getYear())
            .show(getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick(R.id.item_after)
  public void setItemAfter() {
    itemIndex++;
    loadItemData();
  }

  @OnClick(R.id.item_before)
  public void setItemBefore() {
    // Keeps -1 as the floor, matching the value set in onCreateView.
    if (itemIndex > -1) {
      itemIndex--;
    }

    loadItemData();
  }

  @OnClick(R.id.date_start)
  public void setStartDate() {
    new YearPickerDialogFragment(new ReportDatePickerListener(this, 18), startDate.getYear())
            .show(getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick(R.id.button_show_time)
  public void showTimeContainer() {
    // Showing the time fields does not reload the chart; hiding them resets the span to the whole
    // day and then reloads.
    useRange = !useRange;

    if (useRange) {
      timeContainer.setVisibility(View.VISIBLE);
    } else {
      timeContainer.setVisibility(View.GONE);
      startTime = LocalTime.MIN;
      endTime = LocalTime.MAX;

      refresh();
    }
  }

  @Override
  public final void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight h) {
    // Null is ignored. Any other entry is cast to BarEntry, so only bar entries may arrive
    // here.
    if (entry == null) {
      return;
    }

    RectF bounds = this.bounds;
    // Any non-null entry other than a BarEntry would throw ClassCastException here.
    BarEntry barEntry = (BarEntry) entry;

    // Fills the reused rectangle with the screen bounds of the tapped bar.
    chart.getBarBounds(barEntry, bounds);

    MPPointF position = chart.getPosition(entry, YAxis.AxisDependency.LEFT);
    // The bounds and the pixel position go only into a StringBuilder built by helper calls; this
    // method keeps no result and changes nothing on screen.
    StringBuilder buffer =
            StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");

    CommonUtils.appendLowestVisibleX(chart, buffer, ", high: ");
    MiscUtils.logHighestVisibleX(chart, buffer, "x-index", position);
  }

  @Override
  public final void onStoragePermissionGranted() {
    // Saves the chart as an image once storage permission has been granted.
    saveChartImage(chart);
  }

  public static final int DEFAULT_ITEM_INDEX = 0;

  /**
   * Returns early when the fragment is no longer added, so a result that arrives after it is
   * detached does not touch its views.
   */
  public static void updateYearlyChart(ReportYearlyItemGraphFragment fragment,
                                       int totalMissedValue) {
    if (!fragment.isAdded()) {
      return;
    }

    // The banner shows how many transactions still lack a profit value and is hidden when the
    // count is zero or below.
    if (totalMissedValue > 0) {
      fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);

      MiscUtils.setFormattedText(
              "Keuntungan ",
              totalMissedValue,
              " transaksi belum dihitung",
              fragment.totalUncalculated);
    } else {
      fragment.totalUncalculatedContainer.setVisibility(View.GONE);
    }

    // All three date fields show only the year; the formatter is recreated with the same pattern
    // each time.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy");
    EditText etDate = fragment.etDate;

    etDate.setText(fragment.date.format(formatter));
    etDate = fragment.etStartDate;

    formatter = DateTimeFormatter.ofPattern("yyyy");
    etDate.setText(fragment.startDate.format(formatter));

    formatter = DateTimeFormatter.ofPattern("yyyy");
    etDate = fragment.etEndDate;

    etDate.setText(fragment.endDate.format(formatter));
    etDate = fragment.etStartTime;

    String timeString = DateUtils.formatLocalTimeHm(fragment.startTime);

    etDate.setText(timeString);

    etDate = fragment.etEndTime;
    // Writes the end time into its field; the list it returns is the one the twelve bars are
    // appended to.
    List<BarEntry> entries = MiscUtils.setTimeText(fragment.endTime, etDate);

    // 处理结果。
    for (int count = 1; count <= 12; count++) {
      float key = count;
      BigDecimal value = new BigDecimal(0);
      int i = StaticHelpers.indexOfAxis(count, fragment.chartAxes);

      if (i != -1) {
        ChartAxis chartAxis = fragment.chartAxes.get(i);
        value = new BigDecimal(chartAxis.getChartYAxis());
      }

      // The BigDecimal is attached as the entry's data alongside its float value.
      entries.add(new BarEntry(key, value.floatValue(), value));
    }

    BarDataSet dataSet;

    // If a data set already exists, only its values are replaced and the chart notified, so the
    // styling from the first build is kept.
    if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
      dataSet = fragment.chart.getData().getDataSetByIndex(0);

      dataSet.setValues(entries);

      fragment.chart.getData().notifyDataChanged();
      fragment.chart.notifyDataSetChanged();
    } else {
      dataSet = new BarDataSet(entries, "Jumlah");

      MiscUtils.setDefaultHandler(dataSet);
      dataSet.setDrawIcons(false);

      ArrayList dataSets = CommonUtils.listOf(dataSet);
      BarData data = new BarData(dataSets);
      float textSize = fragment.getResources().getDimension(R.dimen.report_chart_text);

      data.setValueTextSize(textSize);
      data.setValueTypeface(fragment.lightTypeface);
      // At one unit of spacing per month, a width of 0.9 leaves a gap of 0.1 between bars.
      data.setBarWidth(0.9F);
      fragment.chart.setData(data);
    }

    // Redraws with the new data before the progress view that refresh showed is hidden.
    fragment.chart.invalidate();
    fragment.progress.setVisibility(View.GONE);
  }
}
