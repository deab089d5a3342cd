/*
 * Shows a month's sales report as a bar chart with one bar per day, on the same layout and with
 * the same four measures as the daily report. refresh passes the spinner position, the database
 * and this fragment to a ReportTaskRunner2 on the disk I/O executor; the static updateChart then
 * draws chartAxes as bars 1 to the month length, or 1 to 31 when the range switch is on. Month
 * pickers set date, startDate and endDate, the before and after buttons move date by a month, and
 * an optional time panel holds startTime and endTime. The before and after buttons and closing the
 * time panel call refresh.
 */
package id.beltalia.kasirini.Report.Sales;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.listeners.BaseChartExportFragment;
import app.listeners2.PaymentAndSalesReportDateListener;
import app.listeners2.SalesReportDateListener;
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportTaskRunner2;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetHandler;

import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

import com.github.mikephil.charting.utils.MPPointF;

public class ReportMonthlySalesGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener,
        ReportActivity.RefreshListener {


    /**
     * Day-of-month buckets; updateChart looks up each day from 1 upward and draws zero where
     * nothing matches.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();
    public final static int ZERO_VALUE = 0;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.chart)
    public BarChart chart;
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

    @BindView(R.id.date)
    public EditText etDate;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.show_time)
    public View showTimeButton;
    @BindView(R.id.time_start)
    public EditText etStartTime;
    @BindView(R.id.time_end)
    public EditText etEndTime;

    @BindView(R.id.date_start)
    public EditText etStartDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;

    /**
     * Dates without a time part; only their year and month are shown and given to the pickers.
     */
    public LocalDate date = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();

    /**
     * Time window within a day, from midnight to LocalTime.MAX (23:59:59.999999999) by default, so
     * a whole day is covered.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;

    /**
     * Whether the time panel is open; false at start and flipped by showTimeContainer.
     */
    public boolean timeVisible;

    public final RectF bounds = new RectF();
    public Unbinder unbinder;

    @Override
    public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight h) {

        // A null entry has nothing to measure, so the method returns before the cast below.
        if (entry == null) {
            return;
        }

        // Only BarEntry objects are put into this chart by updateChart, so the cast holds; bounds
        // is filled in place.
        chart.getBarBounds((BarEntry) entry, bounds);
        MPPointF position = chart.getPosition(entry, YAxis.AxisDependency.LEFT);

        // The selection is only logged, together with the visible x range; no report state
        // changes.
        StringBuilder msg = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, msg, ", high: ");
        MiscUtils.logHighestVisibleX(chart, msg, "x-index", position);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void refresh() {

        // The position follows the label order set in onCreateView, 0 to 3.
        int type = typeSpinner.getSelectedItemPosition();
        // Shown until updateChart hides it after drawing.
        progress.setVisibility(View.VISIBLE);

        AppDatabase mDb = AppDatabase.getInstance(context);
        // The query runs off the main thread, with this fragment given to the runner as its
        // target.
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner2(type, 9, mDb, this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same layout as the daily report; here the time views are used.
        View view = inflater.inflate(R.layout.fragment_report_sales_graph, container, false);
        // Binding must come first, because the chart and spinner calls below use the bound fields.
        unbinder = ButterKnife.bind(this, view);

        chart.setOnChartValueSelectedListener(this);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        Description description = chart.getDescription();
        description.setEnabled(false);

        // At most 31 bars are drawn, under the 60-entry limit, so value labels show at normal
        // zoom.
        chart.setMaxVisibleValueCount(60);

        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        // One formatter serves the left axis labels and the marker view.
        ChartValueFormatter xAxisFormatter = new ChartValueFormatter();

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels on whole days, matching the integer x of each bar.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(xAxisFormatter);
        // The value axis starts at zero so bars share a common base.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // The marker appears over a selected bar, formatted like the left axis.
        MarkerView mv = new ChartMarkerView(context, xAxisFormatter);
        mv.setChartView(chart);
        chart.setMarker(mv);

        // The time button is left visible here, unlike in the daily report, and showTimeContainer
        // handles its clicks.
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 21));

        // The order of these labels defines the type number passed to the runner.
        List<String> types = new ArrayList<>();
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Keuntungan");

        ArrayAdapter<String> typesAdapter = new ArrayAdapter<>(context,
                R.layout.spinner_default_item2, types);
        typeSpinner.setAdapter(typesAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        // First load, after the chart and spinner are configured.
        refresh();

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept in the inherited context field for refresh, the adapter and the time dialogs.
        this.context = context;
    }

    @Override
    public void onStoragePermissionGranted() {
        // Runs once storage permission is granted and writes the current chart as an image.
        saveChartImage(chart);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null.
        unbinder.unbind();
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The month goes in as getMonthValue, 1 to 12, without the 0-based shift that
        // DatePickerDialog needs; the dialog is shown through the child fragment manager.
        MonthYearPickerDialogFragment dialog = new MonthYearPickerDialogFragment(
                new FragmentDateSetListener(this, 21),
                date.getYear(),
                date.getMonthValue());
                dialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }
    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusMonths clamps the day to the new month's length, e.g. 31 January becomes 28 or 29
        // February and later moves keep the smaller day; the field shows only month and year.
        date = date.plusMonths(1);
        refresh();
    }
    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Same clamping going back, e.g. 31 March becomes the last day of February.
        date = date.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // Starts the picker at startDate's month; the choice goes to a
        // PaymentAndSalesReportDateListener bound to this fragment.
        MonthYearPickerDialogFragment dialog = new MonthYearPickerDialogFragment(
                new PaymentAndSalesReportDateListener(this, 4),
                startDate.getYear(),
                startDate.getMonthValue());
                dialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // Starts the picker at endDate's month; the choice goes to a SalesReportDateListener bound
        // to this fragment.
        MonthYearPickerDialogFragment dialog = new MonthYearPickerDialogFragment(
                new SalesReportDateListener(this, 1),
                endDate.getYear(),
                endDate.getMonthValue());
                dialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.time_start)
    public void chooseStartTime() {
        // Opens a 24-hour picker at 00:00, whatever startTime currently holds.
        TimePickerDialog dialog = new TimePickerDialog(context,
                new TimeSetDispatcher(this, 16), 0, 0, true);
                dialog.show();
    }
    @OnClick(R.id.time_end)
    public void chooseEndTime() {
        // Opens a 24-hour picker at 23:59, whatever endTime currently holds.
        TimePickerDialog dialog = new TimePickerDialog(context,
                new TimeSetHandler(this, 13), 23, 59, true);
                dialog.show();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // Opening the panel only shows it; closing it resets the window to the whole day and
        // reloads, so a filter hidden from view no longer applies.
        timeVisible = !timeVisible;
        if (timeVisible) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            // LocalTime.MIN is midnight, the same as the initial startTime.
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    // Shows the loaded values as one bar per day of the month
    public static void updateChart(final ReportMonthlySalesGraphFragment fragment, int uncalculated) {
        // The task can finish after the fragment is detached; then nothing is updated.
        if (!fragment.isAdded()) return;

        // A positive count shows the notice of transactions with uncalculated profit; zero or a
        // negative count hides it.
        if (uncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", uncalculated, " transaksi belum dihitung",
                    fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }
        // MMMM prints the full month name in the default locale, followed by the four-digit year.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        fragment.etDate.setText(fragment.date.format(formatter));
        fragment.etStartDate.setText(fragment.startDate.format(formatter));
        fragment.etEndDate.setText(fragment.endDate.format(formatter));

        // The start time is shown as hours and minutes.
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
        // setTimeText writes the end time field, and the day bars are appended to the list it
        // returns.
        List<BarEntry> yVals1 = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);

        int max;
        // With the range switch on, 31 buckets fit any month; otherwise the count follows the
        // chosen month, e.g. 29 for February 2024 and 30 for April.
        if (fragment.switchUseRange.isChecked()) {
            max = 31;
        } else {
            max = fragment.date.lengthOfMonth();
        }
        // Days run from 1 to max, so x starts at 1 here while the daily chart starts at 0.
        for (int i = 1; i <= max; i++) {
            float val = (float) i;

            BigDecimal yVal = new BigDecimal(ZERO_VALUE);
            int chartEntryPos = StaticHelpers.indexOfAxis(i, fragment.chartAxes);
            if (chartEntryPos != -1) {
                yVal = new BigDecimal(fragment.chartAxes.get(chartEntryPos).getChartYAxis());
            }
            // The BigDecimal is kept as the entry's data next to its float height.
            yVals1.add(new BarEntry(val, yVal.floatValue(), yVal));
        }

        // An existing data set gets its values replaced and both the data and the chart are
        // notified, so axis ranges follow the new bar count, e.g. 31 down to 30.
        if (fragment.chart.getData() != null &&  fragment.chart.getData().getDataSetCount() > 0) {
            fragment.chart.getData().getDataSetByIndex(0).setValues(yVals1);
            fragment.chart.getData().notifyDataChanged();
            fragment.chart.notifyDataSetChanged();
        } else {
            // First draw: one data set with the shared styling from setDefaultHandler and no
            // icons.
            BarDataSet set1 = new BarDataSet(yVals1, "Jumlah");
            MiscUtils.setDefaultHandler(set1);
            set1.setDrawIcons(false);

            ArrayList dataSets = CommonUtils.listOf(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
            data.setValueTypeface(fragment.lightTypeface);
            // Bars are 0.9 x units wide on a spacing of 1, leaving a 0.1 gap between days.
            data.setBarWidth((0.9f));

            fragment.chart.setData(data);
        }

        // Redraws with the new values, then hides the progress view shown by refresh.
        fragment.chart.invalidate();
        fragment.progress.setVisibility(View.GONE);
    }
}
