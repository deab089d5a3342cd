/*
 * Shows one month of item-stock report figures as a daily bar chart, or 31 day slots when the
 * range switch is on. The filters are the month, a start and end month, start and end times, the
 * selected item and the report type chosen in the spinner. Click handlers and picker listeners
 * change these fields and then call refresh() or loadItemStock(), which run database work on the
 * disk IO executor. The results come back through the static updateChart(), which reads chartAxes
 * and the date fields to rebuild the bars and hide the progress view. Views exist only between the
 * ButterKnife bind in onCreateView and the unbind in onDestroyView.
 */
package id.beltalia.kasirini.Report.ItemStock;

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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.BaseChartExportFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Report.chart.ChartMarkerView;
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.ChooseItemDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportTaskRunner2;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportMonthlyItemStockGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {

    /**
     * Index of the one data set that updateChart replaces when the chart already holds data.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * The bound views below are valid only from ButterKnife.bind in onCreateView until
     * unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.date) public EditText etDate;
    @BindView(R.id.endDate) public EditText etEndDate;
    @BindView(R.id.endTime) public EditText etEndTime;
    @BindView(R.id.startDate) public EditText etStartDate;
    @BindView(R.id.startTime) public EditText etStartTime;
    @BindView(R.id.chart) public BarChart chart;
    @BindView(R.id.dateContainer) public View dateContainer;
    @BindView(R.id.dateRangeContainer) public View dateRangeContainer;
    @BindView(R.id.item) public TextInputEditText item;
    @BindView(R.id.timeContainer) public View timeContainer;
    @BindView(R.id.itemContainer) public TextInputLayout itemContainer;
    @BindView(R.id.page_progress)  View progress;
    @BindView(R.id.showTimeButton) public View showTimeButton;
    @BindView(R.id.itemDateBefore) public View itemBefore;
    @BindView(R.id.itemDateAfter) public View itemAfter;
    @BindView(R.id.switchUseRange) public SwitchMaterial switchUseRange;
    @BindView(R.id.totalUncalculated) public TextView totalUncalculated;
    @BindView(R.id.totalUncalculatedContainer) public View totalUncalculatedContainer;
    @BindView(R.id.report_type) public Spinner typeSpinner;

    /**
     * Set to null when the item field's end icon is clicked, which clears the item filter.
     */
    public ItemStockAndUnit selectedItem;
    public Unbinder unbinder;

    /**
     * Read by updateChart, which looks up each day number from 1 to the bar count here; a day with
     * no matching axis gets a zero bar.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();

    /**
     * Only the year and month of these dates are used, in the pickers and in the "MMMM yyyy" text;
     * the day of month is carried along.
     */
    public LocalDate selectedMonth = Util.StaticHelpers.today();
    public LocalDate startMonth = Util.StaticHelpers.today();
    public LocalDate endMonth = Util.StaticHelpers.today();

    /**
     * Start at 00:00 and end at LocalTime.MAX give a whole-day window, and showTimeContainer
     * restores this when the time row is hidden.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;

    /**
     * Starts at -1, and setItemBefore never moves it below -1.
     */
    public int itemIndex = -1;

    public boolean timeVisible = false;

    /**
     * Filled in place by chart.getBarBounds each time a bar is selected.
     */
    public final RectF viewBounds = new RectF();

    @OnClick(R.id.item)
    public void setItem(){
        // The transaction is created before the duplicate check, and the early return keeps a
        // second "dialog" fragment from opening on a double tap.
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = Util.CommonUtils.createTransaction(fragmentManager, fragmentManager);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) return;
        // The result listener is registered before the dialog is shown, with this fragment as
        // lifecycle owner.
        getParentFragmentManager().setFragmentResultListener("ChooseItemDialogFragment", this,
                new ListenerDispatcher3(29, this));
        ChooseItemDialogFragment.newInstance().show(transaction, "dialog");
    }

    @OnClick(R.id.endTime)
    public void chooseEndTime(){
        // The picker opens at 23:59 in 24-hour mode.
        new TimePickerDialog(context, new TimePickerListener(this, 11), 23, 59, true).show();
    }

    @OnClick(R.id.startTime)
    public void chooseStartTime(){
        // The picker opens at 00:00 in 24-hour mode.
        new TimePickerDialog(context, new TimeSetListener(this, 9), 0, 0, true).show();
    }

    @Override
    public final void onStoragePermissionGranted() {
        saveChartImage(chart);
    }

    @Override
    public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // A null entry is ignored; the cast to BarEntry matches the entries that updateChart
        // builds for this BarChart.
        if (e == null) return;
        chart.getBarBounds((BarEntry) e, viewBounds);
        com.github.mikephil.charting.utils.MPPointF h = chart.getPosition(e, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        // Builds a log line from the selected bar's bounds, its position on the left axis and the
        // chart's lowest and highest visible x.
        StringBuilder builder = StaticHelpers.logAndStartBuilder(viewBounds,
                "bounds",
                h, "position",
                "low: ");
        CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
        MiscUtils.logHighestVisibleX(chart, builder, "x-index", h);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the dialogs, the database lookup and the spinner adapter, which all need a
        // Context.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.date)
    public void setDate(){
        // The picker opens at the current selectedMonth, and its listener stores the chosen month.
        MonthYearPickerDialogFragment dialogFragment = new MonthYearPickerDialogFragment(
                new ReportDatePickerListener2(this, 21),
                selectedMonth.getYear(),
                selectedMonth.getMonthValue());
        dialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.itemDateAfter)
    public void setDateAfter(){
        // LocalDate keeps the day within the new month's length, so 31 January 2024 becomes 29
        // February 2024; updateChart later uses that month's length as the bar count.
        selectedMonth = selectedMonth.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.itemDateBefore)
    public void setDateBefore(){
        selectedMonth = selectedMonth.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.endDate)
    public void setEndDate(){
        MonthYearPickerDialogFragment dialogFragment = new MonthYearPickerDialogFragment(
                new ReportDatePickerListener(this, 23),
                endMonth.getYear(),
                endMonth.getMonthValue());
        dialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.itemAfter)
    public void setItemAfter(){
        // Each step reloads the item stock list instead of refreshing the chart directly.
        itemIndex++;
        loadItemStock();
    }

    @OnClick(R.id.itemBefore)
    public void setItemBefore(){
        if(itemIndex > - 1) itemIndex--;
        loadItemStock();
    }

    @OnClick(R.id.startDate)
    public void setStartDate(){
        MonthYearPickerDialogFragment dialogFragment = new MonthYearPickerDialogFragment(
                new ReportDateSetListener(this, 21),
                startMonth.getYear(),
                startMonth.getMonthValue());
        dialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @Override
    public final void refresh() {
        // The spinner position selects the report type for ReportTaskRunner2, so the order of the
        // filters list in onCreateView matters. The progress view shown here is hidden again in
        // updateChart.
        int pos = typeSpinner.getSelectedItemPosition();
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner2(pos, 5, db, this));
    }

    @Override
    public final View onCreateView(LayoutInflater l, ViewGroup c, Bundle s) {
        // The chart can only be configured after the bind, because the bind assigns the chart
        // field.
        View view = l.inflate(R.layout.fragment_report_item_stock_graph, c, false);
        unbinder = ButterKnife.bind(this, view);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);

        // MPAndroidChart draws value labels only while fewer than 60 entries are visible, and this
        // chart has at most 31 bars, so labels always fit.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        ChartValueFormatter xAxisFormatter = new ChartValueFormatter();

        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole day numbers, since each bar sits at one integer
        // day.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);

        com.github.mikephil.charting.components.YAxis leftAxis = chart.getAxisLeft();
        // The same formatter serves the left axis and the marker, so both format values alike.
        leftAxis.setValueFormatter(xAxisFormatter);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        com.github.mikephil.charting.components.YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        MarkerView mv = new ChartMarkerView(context, xAxisFormatter);
        mv.setChartView(chart);
        chart.setMarker(mv);

        // Toggling the range switches the bar count between 31 and the month's length, so the
        // chart must be rebuilt.
        switchUseRange.setOnCheckedChangeListener((compoundButton, b) -> refresh());
        // Clearing the item reloads the stock list and redraws the chart without the item filter.
        itemContainer.setEndIconOnClickListener(v -> {
            selectedItem = null;
            item.setText("");
            loadItemStock();
            refresh();
        });

        // The position in this list is the report type that refresh() passes on, so entries must
        // not be reordered on their own.
        List<String> filters = new ArrayList<>();
        filters.add("Jumlah Pemakaian");
        filters.add("Jumlah Pendapatan");
        filters.add("Jumlah Transaksi");
        filters.add("Jumlah Item Terjual");
        filters.add("Jumlah Keuntungan");

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, R.layout.spinner_default_item2, filters);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        // Reset on every view creation so item stepping starts again from no item.
        itemIndex = -1;
        loadItemStock();
        return view;
    }

    @OnClick(R.id.showTimeButton)
    public void showTimeContainer(){
        // Showing the time row does not refresh. Hiding it resets the times to the full day and
        // reloads.
        timeVisible = !timeVisible;
        if(timeVisible){
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    public final void loadItemStock(){
        // Loads item stock on the disk IO executor; DatabaseTask receives this fragment.
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new DatabaseTask(this, db, 23));
    }

    /**
     * Called with query results. The isAdded guard stops work on views that may be unbound once
     * the fragment has been detached.
     */
    public static void updateChart(ReportMonthlyItemStockGraphFragment f, int totalNotCalculated) {
        if (f.isAdded()) {
            // A positive count shows a notice of how many transactions still lack a calculated
            // profit; zero or a negative count hides it.
            if (totalNotCalculated > 0) {
                f.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", totalNotCalculated,
                        " transaksi belum dihitung",
                        f.totalUncalculated);
            } else {
                f.totalUncalculatedContainer.setVisibility(View.GONE);
            }

            DateTimeFormatter monthYear = DateTimeFormatter.ofPattern("MMMM yyyy");
            f.etDate.setText(f.selectedMonth.format(monthYear));
            f.etStartDate.setText(f.startMonth.format(monthYear));
            f.etEndDate.setText(f.endMonth.format(monthYear));
            f.etStartTime.setText(DateUtils.formatLocalTimeHm(f.startTime));
            // Writes the end time text and returns the list that the loop below fills with bars.
            List<BarEntry> values = MiscUtils.setTimeText(f.endTime, f.etEndTime);

            // One bar per day: 31 slots when a range is used, otherwise the days of the selected month
            int total = f.switchUseRange.isChecked() ? 31: f.selectedMonth.lengthOfMonth();
            for (int i = 1; i <= total; i++) {
                // Example: day 5 with a matching axis whose y value is 12 gives BarEntry(5, 12f)
                // with the BigDecimal 12 kept as the entry data; a day with no match gives 0.
                BigDecimal big = new BigDecimal(0);
                int index = Util.StaticHelpers.indexOfAxis(i, f.chartAxes);
                if (index != -1) {
                    ChartAxis axis = f.chartAxes.get(index);
                    big = new BigDecimal(axis.getChartYAxis());
                }
                values.add(new BarEntry(i, big.floatValue(), big));
            }

            // Reusing the existing data set keeps its styling; notifyDataChanged followed by
            // notifyDataSetChanged makes the chart recompute its bounds.
            if (f.chart.getData() != null &&
                    f.chart.getData().getDataSetCount() > 0) {
                f.chart.getData().getDataSetByIndex(DEFAULT_INDEX).setValues(values);
                f.chart.getData().notifyDataChanged();
                f.chart.notifyDataSetChanged();
            } else {
                // Reached on the first load, when the chart has no data yet.
                BarDataSet set = new BarDataSet(values, "Jumlah");
                MiscUtils.setDefaultHandler(set);
                set.setDrawIcons(false);
                com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(CommonUtils.listOf(set));
                data.setValueTextSize(f.getResources().getDimension(R.dimen.report_chart_text));
                data.setValueTypeface(f.lightTypeface);
                // Bars sit one unit apart, so a width of 0.9 leaves a small gap between days.
                data.setBarWidth(0.9f);
                f.chart.setData(data);
            }
            // Redraws the chart, then hides the progress view shown by refresh().
            f.chart.invalidate();
            f.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected() {

    }
}
