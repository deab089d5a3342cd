/*
 * Shows one day's sales report as a bar chart with one bar per hour, measuring whichever of four
 * values the type spinner selects. refresh reads the spinner position and hands it, the database
 * and this fragment to a ReportTaskRunner2 on the disk I/O executor, with the progress view
 * visible meanwhile. The static updateChart turns the shared chartAxes list into 24 bars, rewrites
 * the date fields and the uncalculated-profit notice, then hides the progress view. The before and
 * after buttons move date by one day and call refresh; the date fields open pickers whose
 * listeners receive this fragment.
 */
package id.beltalia.kasirini.Report.Sales;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
import Util.MiscUtils;
import Util.StaticHelpers;

import android.app.DatePickerDialog;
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
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportTaskRunner2;

import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;
import app.listeners.DatePickListener;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * Serves as its own chart selection listener and as ReportActivity's refresh target, so the
 * activity can ask for a reload through refresh.
 */
public class ReportDailySalesGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener,
        ReportActivity.RefreshListener {

    /**
     * Hour buckets for the current report; updateChart looks up each hour 0 to 23 here and draws a
     * zero bar wherever no entry matches.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();
    /**
     * Height given to any hour that has no matching entry in chartAxes.
     */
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

    @BindView(R.id.show_time)
    public View showTimeButton;

    @BindView(R.id.date_start)
    public EditText etStartDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;

    /**
     * Day shown in single-date mode, starting at the current moment in the device's zone; only its
     * year, month and day feed the picker.
     */
    public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Start and end of the date range, each edited through its own picker and both starting at the
     * current moment.
     */
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());

    /**
     * Reused on every tap so getBarBounds can fill it in place instead of allocating a rectangle
     * per selection.
     */
    public final RectF bounds = new RectF();
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    @Override
    public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight h) {

        // A null entry has nothing to measure, so the method returns before the cast below.
        if (entry == null) {
            return;
        }

        // The chart's data is built only from BarEntry objects in updateChart, so the cast holds;
        // getBarBounds writes the tapped bar's rectangle into bounds.
        chart.getBarBounds((BarEntry) entry, bounds);
        MPPointF position = chart.getPosition(entry, YAxis.AxisDependency.LEFT);

        // Builds a log message from the bar rectangle, its pixel position and the lowest and
        // highest visible x values; the selection changes no report state.
        StringBuilder msg = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, msg, ", high: ");
        MiscUtils.logHighestVisibleX(chart, msg, "x-index", position);
    }

    /**
     * Nothing to undo here, since onValueSelected keeps no state besides the reused bounds.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public void refresh() {

        // Skips the reload when the fragment is not attached, since the context and views used
        // below belong to an attached fragment.
        if (!isAdded()) return;

        // The position follows the order of the labels added in onCreateView, from 0 for "Jumlah
        // Pendapatan" to 3 for "Jumlah Keuntungan".
        int type = typeSpinner.getSelectedItemPosition();
        // Shown before the task starts; updateChart hides it again once the bars are drawn.
        progress.setVisibility(View.VISIBLE);

        AppDatabase mDb = AppDatabase.getInstance(context);
        // The query runs off the main thread; the runner is given this fragment as its target.
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner2(type, 8, mDb, this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the sales-graph layout that the monthly report also uses, so views such as
        // show_time exist here too.
        View view = inflater.inflate(R.layout.fragment_report_sales_graph, container, false);
        // Binding must come first, because every chart and spinner call below uses fields the
        // binding sets.
        unbinder = ButterKnife.bind(this, view);

        chart.setOnChartValueSelectedListener(this);

        // Plain bars with their values printed above them.
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        Description description = chart.getDescription();
        description.setEnabled(false);

        // Value labels are drawn only while fewer than 60 entries are visible, so all 24 hourly
        // labels show at normal zoom.
        chart.setMaxVisibleValueCount(60);

        // With pinch zoom off, the x and y axes scale separately.
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        // One formatter serves the left axis labels and the marker view, so both show values the
        // same way.
        ChartValueFormatter xAxisFormatter = new ChartValueFormatter();

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels on whole hours, matching the integer x of each bar.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // Asks for up to 24 labels, one per hour bucket.
        xAxis.setLabelCount(24);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(xAxisFormatter);
        // The value axis starts at zero so bars rise from a common base, even when every hour is
        // zero.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis carries values.
        rightAxis.setEnabled(false);

        // The marker appears over a selected bar and formats its value with the shared formatter.
        MarkerView mv = new ChartMarkerView(context, xAxisFormatter);
        mv.setChartView(chart);
        chart.setMarker(mv);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 21));
        // The daily report has no time-of-day filter, so the shared layout's time button is
        // hidden.
        showTimeButton.setVisibility(View.GONE);

        // The order of these labels defines the type number that refresh passes to the runner.
        List<String> types = new ArrayList<>();
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Keuntungan");

        ArrayAdapter<String> typesAdapter = new ArrayAdapter<>(context,
                R.layout.spinner_default_item2, types);
        typeSpinner.setAdapter(typesAdapter);
        // A new selection is handled by ReportTypeSpinnerListener, which receives this fragment.
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        // First load, run after the chart and spinner are configured so the task reads a valid
        // spinner position.
        refresh();

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept in the inherited context field, which refresh, the spinner adapter and the date
        // dialogs use.
        this.context = context;
    }

    @Override
    public void onStoragePermissionGranted() {
        // Runs once storage permission is granted and writes the current chart as an image through
        // saveChartImage.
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
        // DatePickerDialog counts months from 0, so a March date is passed as 2; the chosen day
        // goes to a DatePickListener bound to this fragment.
        DatePickerDialog dialog = new DatePickerDialog(context,
                new DatePickListener(this, 1),
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth());
                dialog.show();
    }
    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // OffsetDateTime rolls over months and years, e.g. 31 January becomes 1 February; the new
        // day is then reloaded.
        date = date.plusDays(1);
        refresh();
    }
    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Same rollover the other way, e.g. 1 March becomes the last day of February.
        date = date.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // Same 0-based month shift as setDate, starting the picker at startDate.
        DatePickerDialog dialog = new DatePickerDialog(context,
                new DatePickListener(this, 0),
                startDate.getYear(),
                startDate.getMonthValue() - 1,
                startDate.getDayOfMonth());
                dialog.show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // Same 0-based month shift; the chosen end date goes to a
        // PaymentAndSalesReportDateListener bound to this fragment.
        DatePickerDialog dialog = new DatePickerDialog(context,
                new PaymentAndSalesReportDateListener(this, 3),
                endDate.getYear(),
                endDate.getMonthValue() - 1,
                endDate.getDayOfMonth());
                dialog.show();
    }

    // Shows the loaded values as one bar per hour of the day
    public static void updateChart(final ReportDailySalesGraphFragment fragment, int uncalculated) {
        // The task can finish after the fragment is detached; then nothing is updated.
        if (!fragment.isAdded()) return;

        // A positive count shows the notice of transactions whose profit is not yet calculated;
        // zero or a negative count hides it.
        if (uncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", uncalculated, " transaksi belum dihitung",
                    fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        // The three date fields are rewritten on every update, so they match date, startDate and
        // endDate at the time the bars are drawn.
        fragment.etDate.setText(DateUtils.formatDateOnly(fragment.date, false));
        fragment.etStartDate.setText(DateUtils.formatDateOnly(fragment.startDate, false));
        fragment.etEndDate.setText(DateUtils.formatDateOnly(fragment.endDate, false));

        List<BarEntry> yVals1 = new ArrayList<>();
        // Always 24 bars with x 0 to 23; hour i takes the y of the entry indexOfAxis finds for i,
        // or 0 when it returns -1, e.g. with entries only for hours 9 and 14, 22 bars are zero.
        for (int i = 0; i < 24; i++) {
            float val = (float) i;
            BigDecimal yVal = new BigDecimal(ZERO_VALUE);
            int chartEntryPos = StaticHelpers.indexOfAxis(i, fragment.chartAxes);
            if (chartEntryPos != -1) {
                yVal = new BigDecimal(fragment.chartAxes.get(chartEntryPos).getChartYAxis());
            }
            // The BigDecimal is kept as the entry's data next to its float height.
            yVals1.add(new BarEntry(val, yVal.floatValue(), yVal));
        }

        // An existing data set gets its values replaced, and both the data and the chart are
        // notified so axis ranges are recomputed, instead of a new BarData being built on each
        // refresh.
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
            // Bars are 0.9 x units wide on a spacing of 1, leaving a 0.1 gap between hours.
            data.setBarWidth((0.9f));

            fragment.chart.setData(data);
        }

        // Redraws with the new values, then hides the progress view shown by refresh.
        fragment.chart.invalidate();
        fragment.progress.setVisibility(View.GONE);
    }
}
