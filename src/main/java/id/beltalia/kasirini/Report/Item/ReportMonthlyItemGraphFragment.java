/*
 * Shows one product's value per day of a month as a bar chart, with the measure picked from a
 * spinner. The month, the month range, the time window and the product can all be changed. Loading
 * runs on the disk-IO executor: refresh() passes the spinner position to ReportTaskRunner2, and
 * loadItemData() hands the fragment to FragmentUiTask. The static updateChart() reads the shared
 * chartAxes, month and time fields to redraw. refresh() shows the progress view, and updateChart()
 * hides it when done.
 */
package id.beltalia.kasirini.Report.Item;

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
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.background.ReportMonthlyItemGraphDateListener;
import app.background.ReportMonthlyItemGraphSelectionListener;
import app.listeners.BaseChartExportFragment;
import app.dispatch2.DispatchClickListener;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import app.ui.listener.CheckedChangeDispatcher;

import id.beltalia.kasirini.ChooseProductAndVariantDialogFragment;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner2;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.model.relation.ProductAndVariant;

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

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportMonthlyItemGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {

    public static final int INITIAL_TYPE = 0;
    @BindView(R.id.item) public TextInputEditText item;
    @BindView(R.id.item_container) public TextInputLayout itemContainer;

    @BindView(R.id.chart) public BarChart chart;
    @BindView(R.id.progress) View progress;

    @BindView(R.id.date_container) public View dateContainer;
    @BindView(R.id.date_range_container) public View dateRangeContainer;
    @BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
    @BindView(R.id.date) public EditText etDate;
    @BindView(R.id.date_start) public EditText etStartDate;
    @BindView(R.id.date_end) public EditText etEndDate;
    @BindView(R.id.item_before) public View itemBefore;
    @BindView(R.id.item_after) public View itemAfter;

    @BindView(R.id.time) public EditText etStartTime;
    @BindView(R.id.time_end) public EditText etEndTime;
    @BindView(R.id.show_time_container) public View showTimeButton;
    @BindView(R.id.time_container) public View timeContainer;

    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;

    /**
     * Per-day values read by updateChart(), where StaticHelpers.indexOfAxis finds each entry by
     * its day number.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();

    public Unbinder unbinder;
    // date range
    public LocalDate selectedMonth = StaticHelpers.today(), startMonth = StaticHelpers.today(), endMonth = StaticHelpers.today();
    /**
     * Equal to LocalTime.MIN, the value showTimeContainer() resets it to. Together with endTime it
     * spans the whole day until the user picks times.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;
    /**
     * Starts at -1 and is reset to -1 in onCreateView(); setItemBefore() never lowers it below -1.
     */
    public int itemIndex = -1;
    public boolean showTime = false;
    /**
     * Reused by onValueSelected() as the output rectangle for each selected bar's bounds.
     */
    public final RectF chartBounds = new RectF();
    public ProductAndVariant selectedProduct;

    /**
     * Static and taking the fragment explicitly, so it can be called with any fragment instance;
     * it must run on the UI thread because it touches views.
     */
    public static void updateChart(ReportMonthlyItemGraphFragment fragment, int uncalculatedCount) {
        // Views may already be unbound once the fragment is detached, so nothing is drawn then.
        if(!fragment.isAdded()) return;
        // A count of 0 or less hides the banner; a positive count shows it with the count in the
        // text.
        if(uncalculatedCount > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung", fragment.totalUncalculated);
        } else fragment.totalUncalculatedContainer.setVisibility(View.GONE);

        // A full month name plus a four-digit year, e.g. a date in March 2024 shows as its month
        // name followed by 2024 in the default locale.
        var formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        fragment.etDate.setText(fragment.selectedMonth.format(formatter));
        fragment.etStartDate.setText(fragment.startMonth.format(formatter));
        fragment.etEndDate.setText(fragment.endMonth.format(formatter));
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
        // The list returned here, from the call that also writes the end time into etEndTime,
        // collects the bar entries below.
        var yVals1 = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);
// show all month
        int maxDate = fragment.switchUseRange.isChecked() ? 31 : fragment.selectedMonth.lengthOfMonth();
        // maxDate is 31 when the range switch is on, otherwise the selected month's length. For
        // February 2024 that gives 29 bars, days 1 to 29, and with the switch on always 31.
        for(int from = 1;from <= maxDate;from++) {
            float i = from;
            BigDecimal amount = new BigDecimal(0);
            // Days without a matching axis keep the zero amount, so every day still gets a bar, of
            // height 0.
            int index = StaticHelpers.indexOfAxis(from, fragment.chartAxes);
            if(index != -1) {
                amount = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
            }
            // The x value is the day number, and the exact BigDecimal rides along as the entry's
            // data object.
            yVals1.add(new BarEntry(i, amount.floatValue(), amount));
        }

        // Once a data set exists its values are swapped in place and the chart notified. This
        // keeps the styling applied in the else branch on later refreshes.
        if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
            var set1 = fragment.chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            fragment.chart.getData().notifyDataChanged();
            fragment.chart.notifyDataSetChanged();
        } else {
            var set1 = new BarDataSet(yVals1, "Jumlah");
            MiscUtils.setDefaultHandler(set1);
            set1.setDrawIcons(false);
            var dataSets = CommonUtils.listOf(set1);
            var barData = new com.github.mikephil.charting.data.BarData(dataSets);
            barData.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
            barData.setValueTypeface(fragment.lightTypeface);
            // With x values one unit apart, a width of 0.9 leaves a 0.1 gap between neighbouring
            // bars.
            barData.setBarWidth(0.9f);
            fragment.chart.setData(barData);
        }
        // Forces a redraw in both branches; progress is hidden only after data is in place.
        fragment.chart.invalidate();
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_report_item_graph, container, false);
        // Must precede the chart and spinner setup below, which use the bound fields.
        unbinder = ButterKnife.bind(this, root);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        // Disable drawing of the chart background
        chart.setDrawGridBackground(false);
        ChartValueFormatter leftAxisFormatter = new ChartValueFormatter();
        // Adjust x-axis elements
        com.github.mikephil.charting.components.XAxis xl = chart.getXAxis();
        xl.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xl.setTypeface((lightTypeface));
        xl.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole day numbers when zoomed, with up to 24 labels
        // requested.
        xl.setGranularity(1f);
        xl.setGranularityEnabled(true);
        xl.setLabelCount(24);
        // Adjust left y-axis elements
        com.github.mikephil.charting.components.YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(leftAxisFormatter);
        // Bars start from 0, so a zero-value day draws as an empty slot rather than shifting the
        // axis.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        // The variable now holds the right axis, which is hidden so only the left axis shows
        // values.
        leftAxis = chart.getAxisRight();
        leftAxis.setEnabled(false);
        // The marker shares the left-axis formatter, so a tapped bar's popup matches the axis
        // labels.
        MarkerView mv = new ChartMarkerView(context, leftAxisFormatter);
        mv.setChartView(chart);
        chart.setMarker(mv);
        // The numeric codes passed to these dispatchers pick which fragment action each event
        // runs.
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(14, this));
        itemContainer.setEndIconOnClickListener(new DispatchClickListener(3, this));
        List<String> items = new ArrayList<>();
        items.add("Jumlah Pendapatan");
        items.add("Jumlah Transaksi");
        items.add("Jumlah Item Terjual");
        items.add("Jumlah Keuntungan");
        // The spinner position (0 to 3, in the order added above) is what refresh() sends as the
        // report type.
        ArrayAdapter<String> timeTypeAdapter = new ArrayAdapter<>(context,
                R.layout.spinner_default_item2, items);
        typeSpinner.setAdapter(timeTypeAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportMonthlyItemGraphSelectionListener(this));
        // Reset on every view creation so a recreated view starts from the initial item position.
        itemIndex = -1;
        loadItemData();
        return root;
    }

    public void loadItemData(){
        AppDatabase database = AppDatabase.getInstance(context);
        // Runs FragmentUiTask off the UI thread on the disk-IO executor.
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, database, 8));
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // Each step reloads through loadItemData(), which runs the item lookup again with the new
        // index.
        itemIndex += 1;
        loadItemData();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Guarded so repeated presses stop at -1, the starting value.
        if(itemIndex > -1) itemIndex -= 1;
        loadItemData();
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The picker opens on the current selectedMonth; the listener's second argument
        // distinguishes this from the end-month picker.
        new MonthYearPickerDialogFragment(new ReportMonthlyItemGraphDateListener(this, 0),
                selectedMonth.getYear(), selectedMonth.getMonthValue())
                .show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        new MonthYearPickerDialogFragment(new ReportMonthlyItemGraphDateListener(this, 1),
                endMonth.getYear(), endMonth.getMonthValue())
                .show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // Unlike the two other month pickers, this one reports through ReportDatePickerListener.
        new MonthYearPickerDialogFragment(new ReportDatePickerListener(this, 16),
                startMonth.getYear(), startMonth.getMonthValue())
                .show(getChildFragmentManager(), "MonthYearPickerDialog");

    }

    @OnClick(R.id.item_container)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        var ft = CommonUtils.createTransaction(fm, getParentFragmentManager());
        // An existing fragment tagged "dialog" means a picker is already showing, so a second one
        // is not opened.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) return;
        DialogFragment df = ChooseProductAndVariantDialogFragment.newInstance();
        // Registered with this fragment as lifecycle owner under the dialog class's simple name,
        // so the result is delivered only while this fragment is active.
        getParentFragmentManager().setFragmentResultListener(ChooseProductAndVariantDialogFragment.class.getSimpleName(), this, new RefreshListener2(this, 14));
        df.show(ft, "dialog");
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusMonths clamps the day, e.g. Jan 31 plus one month gives Feb 29 in 2024. Only the
        // month and year are displayed and used for the day count.
        selectedMonth = selectedMonth.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        selectedMonth = selectedMonth.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.time)
    public void chooseStartTime() {
        // 24-hour picker opening at 00:00; the end picker opens at 23:59.
        new TimePickerDialog(context,
                new TimeSetHandler(this, 6), 0, 0, true).show();
    }

    @OnClick(R.id.time_end)
    public void chooseEndTime() {
        new TimePickerDialog(context,
                new TimePickerListener(this, 6), 23, 59, true).show();
    }

    @OnClick(R.id.show_time_container)
    public void showTimeContainer() {
        showTime = !showTime;
        if (showTime) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            // Hiding the time row drops the time filter back to the whole day, from MIN to MAX,
            // and reloads. Showing it changes no data and does not refresh.
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry me, com.github.mikephil.charting.highlight.Highlight h) {
        if (me == null) return;
        // The cast holds because updateChart() only adds BarEntry objects. The bounds and pixel
        // position are just logged.
        chart.getBarBounds((BarEntry) me, chartBounds);
        com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(me, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        StringBuilder builder = StaticHelpers.logAndStartBuilder(chartBounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
        MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
    }

    @Override
    public void refresh() {
        // Read on the UI thread before the work is handed to the background task.
        int type = typeSpinner.getSelectedItemPosition();
        // Stays visible until updateChart() hides it after drawing.
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner2(type, 3, db, this));
    }

    @Override
    public void onStoragePermissionGranted() {
        saveChartImage(chart);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the database lookups, adapter, marker and dialogs; onAttach runs before
        // onCreateView(), so it is set by the time the view is built.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. updateChart() only checks isAdded() before using them.
        unbinder.unbind();
    }

}
