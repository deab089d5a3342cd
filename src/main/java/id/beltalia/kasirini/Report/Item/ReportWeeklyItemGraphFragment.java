/*
 * Shows a seven-bar chart of one item's report values and lets the user pick a product, step
 * between items and weeks, and narrow by date and time. onCreateView binds the views, configures
 * the chart, axes, marker and type spinner, then calls loadItems, which queues a task on the disk
 * executor. refresh queues a report task with the spinner position and shows the progress view.
 * The static updateChart later fills the labels and bars from chartAxes and the date and time
 * fields, then hides the progress view. The click handlers change weekDate, selectedItemIndex or
 * the time window and then reload or refresh. The tasks receive the fragment itself, so its public
 * fields are open to them.
 */
package id.beltalia.kasirini.Report.Item;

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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.background.ReportWeeklyItemGraphSelectionListener;
import app.listeners.BaseChartExportFragment;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import id.beltalia.kasirini.ChooseProductAndVariantDialogFragment;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportTaskRunner2;
import id.beltalia.kasirini.FragmentTaskRunner;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.model.relation.ProductAndVariant;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.github.mikephil.charting.utils.MPPointF;

public class ReportWeeklyItemGraphFragment extends BaseChartExportFragment implements
    OnChartValueSelectedListener, ReportActivity.RefreshListener {

  public static final int FIRST_INDEX = 0;

  @BindView(R.id.progress)
  View progress;

  @BindView(R.id.chart)
  public BarChart chart;

  @BindView(R.id.type_spinner)
  public Spinner typeSpinner;

  @BindView(R.id.item_before)
  public View itemBefore;

  @BindView(R.id.item_after)
  public View itemAfter;

  @BindView(R.id.item)
  public TextInputEditText item;

  @BindView(R.id.item_container)
  public TextInputLayout itemContainer;

  @BindView(R.id.switch_date_range)
  public SwitchMaterial switchUseRange;

  @BindView(R.id.total_uncalculated_container)
  public View totalUncalculatedContainer;

  @BindView(R.id.total_uncalculated)
  public TextView totalUncalculated;

  @BindView(R.id.date_container)
  public View dateContainer;

  @BindView(R.id.date_range_container)
  public View dateRangeContainer;

  @BindView(R.id.show_time)
  public View showTimeButton;

  @BindView(R.id.time_container)
  public View timeContainer;

  @BindView(R.id.start_time)
  public EditText etStartTime;

  @BindView(R.id.end_time)
  public EditText etEndTime;

  @BindView(R.id.date)
  public EditText etDate;

  @BindView(R.id.date_start)
  public EditText etStartDate;

  @BindView(R.id.date_end)
  public EditText etEndDate;

  /**
   * Values for the bars; updateChart finds the entry for each of the seven x positions with
   * indexOfAxis, and a position with no entry gets a bar of height zero.
   */
  public List<ChartAxis> chartAxes = new ArrayList<>();

  public ProductAndVariant selectedProduct;
  /**
   * Starts at today and is moved one week at a time by the date arrows, keeping the same weekday.
   */
  public LocalDate weekDate = Util.StaticHelpers.today();

  public LocalDate startDate = Util.StaticHelpers.today();
  public LocalDate endDate = Util.StaticHelpers.today();
  /**
   * The default window runs from midnight to LocalTime.MAX, which covers the whole day; hiding the
   * time controls restores this full-day range.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0);
  public LocalTime endTime = LocalTime.MAX;

  public boolean showTimeRange = false;

  /**
   * -1 means no item has been stepped to yet; setItemBefore never moves below -1, and nothing here
   * puts an upper limit on setItemAfter.
   */
  public int selectedItemIndex = -1;

  public Unbinder unbinder;

  /**
   * Overwritten on every bar selection by getBarBounds in onValueSelected.
   */
  public final RectF chartBounds = new RectF();

  /**
   * Static and given the fragment explicitly; it returns early when the fragment is no longer
   * added, before touching any bound view. When uncalculatedCount is positive, for example 3, the
   * notice is shown with that count between the two text pieces; when it is zero or negative, the
   * notice is hidden.
   */
  public static void updateChart(ReportWeeklyItemGraphFragment fragment, int uncalculatedCount) {
    if (!fragment.isAdded()) return;

    if (uncalculatedCount > 0) {
      fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
      Util.MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung",
          fragment.totalUncalculated);
    } else {
      fragment.totalUncalculatedContainer.setVisibility(View.GONE);
    }

    // The combined date field shows the startDate to endDate range, not weekDate.
    fragment.etDate.setText(
        DateUtils.formatLocalDate(fragment.startDate) + " - " + DateUtils.formatLocalDate(
            fragment.endDate));
    fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
    fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));

    fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
    // shows the end time and hands back the list that collects the bar entries
    final ArrayList<BarEntry> yVals = Util.MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);

    // Builds one bar per x position from 0 to 6. For example, if chartAxes has an entry for
    // position 2, bar 2 takes its Y value and the other six bars are zero. Each BarEntry keeps the
    // BigDecimal as its data alongside the float height.
    for (int i = 0; i < 7; i++) {
      float val = i;
      BigDecimal result = new BigDecimal(0);
      final int index = Util.StaticHelpers.indexOfAxis(i, fragment.chartAxes);
      if (index != -1) {
        result = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
      }
      yVals.add(new BarEntry(val, result.floatValue(), result));
    }
    // When the chart already has a data set, only its values are replaced and both the data and
    // the chart are notified so their ranges are recomputed. Otherwise a new set is built once.
    if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
      BarDataSet set1 = fragment.chart.getData().getDataSetByIndex(0);
      set1.setValues(yVals);
      fragment.chart.getData().notifyDataChanged();
      fragment.chart.notifyDataSetChanged();
    } else {
      BarDataSet set1 = new BarDataSet(yVals, "Jumlah");
      MiscUtils.setDefaultHandler(set1);
      set1.setDrawIcons(false);

      ArrayList dataSets = CommonUtils.listOf(set1);
      BarData data = new BarData(dataSets);
      data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
      data.setValueTypeface(fragment.lightTypeface);
      // The bars are one x unit apart, so a width of 0.9 leaves a gap of 0.1 between neighbouring
      // bars.
      data.setBarWidth(0.9f);
      fragment.chart.setData(data);
    }

    fragment.chart.invalidate();
    // Hides the progress view that refresh made visible.
    fragment.progress.setVisibility(View.GONE);
  }

  @Override
  public final void onStoragePermissionGranted() {
    saveChartImage(chart);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Kept for the dialogs, spinner adapter and database lookups, none of which run before attach.
    this.context = context;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_report_item_graph, container, false);
    // Binding must come before any use of the @BindView fields below; the unbinder is released in
    // onDestroyView.
    unbinder = ButterKnife.bind(this, view);

    chart.setOnChartValueSelectedListener(this);
    chart.setDrawBarShadow(false);
    chart.setDrawValueAboveBar(true);

    chart.getDescription().setEnabled(false);
    // Value labels are drawn only while fewer than 60 entries are visible, so all seven bars keep
    // their labels.
    chart.setMaxVisibleValueCount(60);

    chart.setPinchZoom(false);

    chart.setDrawGridBackground(false);

    ChartValueFormatter xAxisFormatter = new ChartValueFormatter();

    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTypeface(lightTypeface);
    xAxis.setDrawGridLines(false);
    xAxis.setGranularity(1f);
    xAxis.setGranularityEnabled(true);
    xAxis.setLabelCount(24);

    xAxis.setValueFormatter(xAxisFormatter);

    YAxis custom = chart.getAxisLeft();
    // The same formatter serves the X axis, the left axis and the marker, so all three format
    // values the same way.
    custom.setValueFormatter(xAxisFormatter);
    // Fixing the minimum at zero makes every bar rise from a zero baseline, including empty days.
    custom.setAxisMinimum(0f);
    custom.setGranularity(1f);

    YAxis rightAxis = chart.getAxisRight();
    rightAxis.setEnabled(false);

    MarkerView mv = new ChartMarkerView(context, xAxisFormatter);
    mv.setChartView(chart);
    chart.setMarker(mv);

    switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 12));

    itemContainer.setEndIconOnClickListener(new FragmentClickListener3(6, this));

    // refresh sends the selected position, 0 to 3, to the report task, so reordering these labels
    // changes which report each choice asks for.
    List<String> spinnerArray = new ArrayList<>();
    spinnerArray.add("Jumlah Pendapatan");
    spinnerArray.add("Jumlah Transaksi");
    spinnerArray.add("Jumlah Item Terjual");
    spinnerArray.add("Jumlah Keuntungan");

    ArrayAdapter<String> spinnerAdapter =
        new ArrayAdapter<>(context, R.layout.spinner_default_item2, spinnerArray);
    typeSpinner.setAdapter(spinnerAdapter);
    typeSpinner.setOnItemSelectedListener(new ReportWeeklyItemGraphSelectionListener(this));

    // Resets the item position whenever the view is created again, so the first load always starts
    // from -1.
    selectedItemIndex = -1;
    loadItems();

    return view;
  }

  /**
   * Runs the item lookup on the disk executor, handing the task this fragment and the database
   * instance.
   */
  public final void loadItems() {
    final AppDatabase instance = AppDatabase.getInstance(context);
    AppExecutors.getInstance()
        .diskIO
        .execute(new FragmentTaskRunner(this, instance, 29));
  }

  @OnClick(R.id.item)
  public void setItem() {
    final FragmentManager parentFragmentManager = getParentFragmentManager();
    final FragmentTransaction ft =
        Util.CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
    final Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
    // If a fragment tagged "dialog" is already showing, no second chooser is opened.
    if (prev != null) {
      return;
    }

    final DialogFragment fragment = ChooseProductAndVariantDialogFragment.newInstance();
    // The result listener uses the chooser's simple class name as its key and this fragment as
    // lifecycle owner, so results reach the callback only while this fragment is active.
    getParentFragmentManager().setFragmentResultListener(
        ChooseProductAndVariantDialogFragment.class.getSimpleName(),
        this,
        new CategoryResultCallback(11, this));
    fragment.show(ft, "dialog");
  }

  @OnClick(R.id.date_before)
  public void setDateBefore() {
    weekDate = weekDate.minusWeeks(1);
    refresh();
  }

  @OnClick(R.id.date_after)
  public void setDateAfter() {
    weekDate = weekDate.plusWeeks(1);
    refresh();
  }

  @OnClick(R.id.item_before)
  public void setItemBefore() {
    // Stops at -1, so repeated presses at the start change nothing but still reload.
    if (selectedItemIndex > -1) {
      selectedItemIndex--;
    }

    loadItems();
  }

  @OnClick(R.id.item_after)
  public void setItemAfter() {
    selectedItemIndex++;

    loadItems();
  }

  @OnClick(R.id.show_time)
  public void showTimeContainer() {
    // Showing the time controls only reveals them. Hiding them restores the full-day window and
    // refreshes at once so the chart drops the time filter.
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

  @OnClick(R.id.end_time)
  public void chooseEndTime() {
    // The end picker always opens at 23:59 and the start picker at 00:00 in 24-hour mode, whatever
    // times are currently set.
    new TimePickerDialog(context, new TimeSetDispatcher(this, 10), 23, 59, true).show();
  }

  @OnClick(R.id.start_time)
  public void chooseStartTime() {
    new TimePickerDialog(context, new TimePickerListener(this, 7), 0, 0, true).show();
  }

  @OnClick(R.id.date_start)
  public void setStartDate() {
    new DatePickerDialog(context, new ReportDatePickerListener(this, 17),
        startDate.getYear(), startDate.getMonthValue() - 1, startDate.getDayOfMonth()).show();
  }

  @OnClick(R.id.date_end)
  public void setEndDate() {
    new DatePickerDialog(context, new ReportDatePickerListener2(this, 15),
        endDate.getYear(), endDate.getMonthValue() - 1, endDate.getDayOfMonth()).show();
  }

  @Override
  public final void onNothingSelected() {

  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the bound view fields, so code that runs later must not touch them.
    unbinder.unbind();
  }

  @Override
  public final void refresh() {
    // Skips the refresh when the fragment is detached, because the spinner and progress views
    // would not be usable.
    if (!isAdded()) {
      return;
    }

    // The spinner position is read here on the calling thread and handed to the task by value.
    int index = typeSpinner.getSelectedItemPosition();

    progress.setVisibility(View.VISIBLE);

    AppDatabase db = AppDatabase.getInstance(context);

    AppExecutors.getInstance()
        .diskIO
        .execute(new ReportTaskRunner2(index, 4, db, this));
  }

  @Override
  public final void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight h) {
    if (entry == null) {
      return;
    }

    // Every entry in this chart is a BarEntry, so the cast holds. The bounds and position found
    // here are only written into a log string, and the selection changes nothing on screen.
    chart.getBarBounds(((BarEntry) entry), chartBounds);
    MPPointF position = chart.getPosition(entry, YAxis.AxisDependency.LEFT);

    StringBuilder builder =
        StaticHelpers.logAndStartBuilder(chartBounds, "bounds", position, "position", "low: ");
    CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
    MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
  }
}
