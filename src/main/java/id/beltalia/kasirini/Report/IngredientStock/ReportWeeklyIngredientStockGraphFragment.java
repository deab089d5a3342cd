/*
 * Shows a week of ingredient-stock report values as a seven-bar chart, with controls for the week,
 * a date range, a time window, the ingredient and the metric type. Loading runs on the disk I/O
 * executor through FragmentUiTask (items) and FragmentActionRunnable (chart data), each given the
 * fragment and the database. The static updateChart then draws from chartAxes and the date and
 * time fields, so those must be set before it runs. The fields currentDate, startDate, endDate,
 * startTime, endTime, itemIndex and chartAxes are the filter and result state that the click
 * handlers change and refresh reads. onAttach must run before onCreateView because every dialog,
 * the spinner adapter and the database lookup use the stored context.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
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

import app.listeners.BaseChartExportFragment;
import app.dispatch2.NavigationClickListener;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import id.WeeklyIngredientStockGraphSpinnerListener;
import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.FragmentActionRunnable;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.model.IngredientStock;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportWeeklyIngredientStockGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
    /**
     * Assigned once in the static initializer below; nothing else in this class reads it.
     */
    public static final int initialIndex;

    static {
        initialIndex = 0;
    }

    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.chart)
    public BarChart chart;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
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
    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * every bound view field.
     */
    public Unbinder unbinder;

    /**
     * Filled outside this class and read by updateChart, which looks up each day index 0 to 6 in
     * it; days with no matching axis are drawn as zero.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();

    public LocalDate currentDate = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today(), endDate = StaticHelpers.today();
    /**
     * The defaults cover the whole day, from 00:00 to the last nanosecond; showTimeContainer
     * restores this same window when the time controls are hidden.
     */
    public LocalTime startTime = LocalTime.of(0, 0 ,0), endTime = LocalTime.MAX;
    public IngredientStock selectedIngredient;
    /**
     * -1 is the lowest value: setItemBefore stops there, while setItemAfter has no upper bound in
     * this class.
     */
    public int itemIndex = -1;
    public boolean timeVisible = false;
    /**
     * One rectangle reused on every selection; getBarBounds in onValueSelected writes the bar's
     * bounds into it.
     */
    public final RectF chartBounds = new RectF();

    // Shows the loaded weekly values in the chart and refreshes the filter labels.
    public static void updateChart(ReportWeeklyIngredientStockGraphFragment fragment, int uncalculatedCount) {
        // Returns without touching any view when the fragment is not attached, so a late
        // background result changes nothing.
        if (fragment.isAdded()) {
            // A positive count shows the banner with that number, e.g. 3 gives the text with 3 in
            // the middle; zero or less hides it.
            if (uncalculatedCount > 0) {
                fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung", fragment.totalUncalculated);
            } else {
                fragment.totalUncalculatedContainer.setVisibility(View.GONE);
            }
            // The single date field shows the range as start and end joined by " - ", even when
            // they are the same day.
            fragment.etDate.setText(DateUtils.formatLocalDate(fragment.startDate) + " - " + DateUtils.formatLocalDate(fragment.endDate));
            fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
            fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
            fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
            EditText etEndTime = fragment.etEndTime;
            // sets the end time text and returns an empty entry list
            ArrayList entries = MiscUtils.setTimeText(fragment.endTime, etEndTime);
            // Builds exactly seven bars at x = 0..6. If chartAxes holds only day 2 with value 5,
            // the bars read 0, 0, 5, 0, 0, 0, 0.
            for (int day = 0; day < 7; day++) {
                float x = day;
                BigDecimal value = new BigDecimal(0);
                int axisIndex = StaticHelpers.indexOfAxis(day, fragment.chartAxes);
                if (axisIndex != -1) {
                    value = new BigDecimal(fragment.chartAxes.get(axisIndex).getChartYAxis());
                }
                // The BigDecimal is kept as the entry's data next to its float height, so the
                // exact value stays available to whoever reads the entry.
                entries.add(new BarEntry(x, value.floatValue(), value));
            }
            // When a data set already exists, only its values are replaced, so styling set on
            // first build is kept; both notify calls are needed so the data and then the chart
            // recompute their ranges.
            if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
                fragment.chart.getData().getDataSetByIndex(0).setValues(entries);
                fragment.chart.getData().notifyDataChanged();
                fragment.chart.notifyDataSetChanged();
            } else {
                // First draw: builds the single "Jumlah" data set with its text size, typeface and
                // bar width.
                BarDataSet dataSet = new BarDataSet(entries, "Jumlah");
                MiscUtils.setDefaultHandler(dataSet);
                dataSet.setDrawIcons(false);
                ArrayList dataSets = CommonUtils.listOf(dataSet);
                com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
                data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
                data.setValueTypeface(fragment.lightTypeface);
                // With bars one x unit apart, a width of 0.9 leaves a 0.1 gap between neighbours.
                data.setBarWidth(0.9F);
                fragment.chart.setData(data);
            }
            fragment.chart.invalidate();
            // Hides the spinner that refresh showed, ending one load cycle.
            fragment.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_report_ingredient_stock_graph, container, false);
        // Binding must come first: every chart and view call below uses fields this assigns.
        unbinder = ButterKnife.bind(this, v);

        chart.setOnChartValueSelectedListener(this);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        ChartValueFormatter xAxisFormatter = new ChartValueFormatter();

        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the axis from labelling fractional positions between the whole day
        // indices.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);
        xAxis.setValueFormatter(xAxisFormatter);

        YAxis leftAxis = chart.getAxisLeft();
        // Both the x labels and the left-axis labels go through the same formatter instance, which
        // the marker also receives.
        leftAxis.setValueFormatter(xAxisFormatter);
        // The axis starts at zero so that, with all values at zero, the bars still rise from a
        // zero baseline.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        chart.getAxisRight().setEnabled(false);


        MarkerView marker = new ChartMarkerView(context, xAxisFormatter);
        marker.setChartView(chart); // For bounds control
        chart.setMarker(marker); // Set the marker to the chart

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(11, this));

        itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 3));

        // The order matters: refresh sends the selected position (0 to 4) as the filter, so
        // position 0 is the first label here.
        List<String> types = new ArrayList<>();
        types.add("Jumlah Pemakaian");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Keuntungan");

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_default_item2, types);

        typeSpinner.setAdapter(spinnerAdapter);

        typeSpinner.setOnItemSelectedListener(new WeeklyIngredientStockGraphSpinnerListener(this));

        // Resets the item position before the first item load each time the view is created.
        itemIndex = -1;
        loadItems();

        return v;
    }

    public final void loadItems() {
        Context context = this.context;
        AppDatabase db = AppDatabase.getInstance(context);

        // The item query runs on the disk I/O thread with the database instance, not on the UI
        // thread.
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, db, 6));
    }

    @Override
    public final void onNothingSelected() {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stored for later use by onCreateView, the dialogs, loadItems and refresh.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Moves back exactly seven days, e.g. from a Wednesday to the previous Wednesday, then
        // reloads.
        currentDate = currentDate.minusWeeks(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        currentDate = currentDate.plusWeeks(1);
        refresh();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // DatePickerDialog counts months from 0 while LocalDate counts from 1, so March (3) is
        // passed as 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                new FragmentDateSetListener(this, 9),
                startDate.getYear(),
                startDate.getMonthValue() - 1,
                startDate.getDayOfMonth()
        );
        datePickerDialog.show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                new ReportDateSetListener(this, 11),
                endDate.getYear(),
                endDate.getMonthValue() - 1,
                endDate.getDayOfMonth()
        );
        datePickerDialog.show();
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        // The dialog always opens at 00:00 in 24-hour mode, whatever startTime currently holds.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                context,
                new TimePickerListener(this, 4),
                0,
                0,
                true
                );

        timePickerDialog.show();
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // Opens at 23:59, the last whole minute, regardless of the current endTime.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                context,
                new TimeSetHandler(this, 5),
                23,
                59,
                true
        );

        timePickerDialog.show();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // The assignment flips timeVisible and tests the new value. Hiding also resets the window
        // to the full day and reloads, so no time filter stays active while its controls are
        // hidden.
        if (timeVisible = !timeVisible) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        // The transaction is created before the check below and is simply not used when a dialog
        // is already showing.
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // An existing "dialog" fragment means a picker is open, so a second tap shows nothing.
        if (prev != null) {
            return;
        }

        DialogFragment dialogFragment = ChooseIngredientDialogFragment.newInstance(false);
        // The result listener is registered before the dialog is shown, so the picker's result
        // reaches this fragment.
        getParentFragmentManager().setFragmentResultListener("ChooseIngredientDialogFragment", this, new RefreshListener2(this, 10));
        dialogFragment.show(ft, "dialog");
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Stops at -1; items are reloaded even when the index did not move.
        if (itemIndex > -1) {
            itemIndex--;
        }
        loadItems();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // No upper limit is checked here before the reload.
        itemIndex++;
        loadItems();
    }

    @Override
    public final void onStoragePermissionGranted() {
        saveChartImage(chart);
    }

    @Override
    public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        if (e == null) return;

        RectF bounds = chartBounds;
        // Fills the shared rectangle with the tapped bar's bounds; the cast holds because this
        // chart only contains BarEntry values.
        chart.getBarBounds((BarEntry) e, bounds);

        com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(e, YAxis.AxisDependency.LEFT);

        StringBuilder stringBuilder = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");

        CommonUtils.appendLowestVisibleX(chart, stringBuilder, ", high: ");

        MiscUtils.logHighestVisibleX(chart, stringBuilder, "x-index", position);
    }

    @Override
    public final void refresh() {
        if (!isAdded()) return;
        // The spinner position is read on the UI thread before the work moves to the background,
        // and it selects the metric from the five labels.
        final int filter = typeSpinner.getSelectedItemPosition();
        // Stays visible until updateChart hides it.
        progress.setVisibility(View.VISIBLE);
        Context context = this.context;
        AppDatabase db = AppDatabase.getInstance(context);

        AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(this, filter, db, 6));
    }
}
