/*
 * Shows a 24-bar chart, one bar per x index 0 to 23, of a sales figure chosen from a spinner for a
 * selected date or date range. onCreateView binds views through ButterKnife, configures the chart
 * and spinner, then queues a DatabaseTaskRunnable on the disk executor. The static refreshChart
 * turns chartAxes into bar entries, rewrites the date fields and hides the progress view. Day
 * buttons shift date and call refresh, which queues a ReportGraphLoader with the spinner position,
 * while the item buttons move itemIndex and call loadChartData. Bound view fields exist only
 * between onCreateView and onDestroyView.
 */
package id.beltalia.kasirini.Report.Salestype;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import kd.FragmentCallbacks;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners2.SalesReportDateListener;

import app.dispatch2.DispatchClickListener;

import id.beltalia.kasirini.ChooseSalesTypeDialogFragment;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportGraphLoader;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.model.SalesType;

import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import app.listeners.BaseChartExportFragment;
import app.listeners.DatabaseTaskRunnable;

import com.github.mikephil.charting.utils.MPPointF;

import app.report.listeners.DailySalesTypeGraphSelectedListener;
import app.report.listeners.ReportDateSetListener;

import app.ui.listener.CheckedChangeDispatcher;

/**
 * Acts as its own chart selection listener and as ReportActivity's refresh target; the day buttons
 * also call refresh directly.
 */
public class ReportDailySalesTypeGraphFragment extends BaseChartExportFragment
        implements OnChartValueSelectedListener, ReportActivity.RefreshListener
{
    public static final int DEFAULT_SELECTION = 0;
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
    @BindView(R.id.date_start)
    public EditText etStartDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;
    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;
    @BindView(R.id.show_time)
    public View showTimeButton;


    /**
     * Values read by refreshChart; an hour with no matching entry here is drawn as a zero bar.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();

    /**
     * Single-day selection, starting at the current moment in the system zone; startDate and
     * endDate hold range bounds and start at the same moment.
     */
    public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
    public Unbinder unbinder;

    /**
     * Item cursor: -2 is the lowest value setItemBefore allows, and onCreateView resets it to -2
     * before the first load.
     */
    public int itemIndex = -2;
    public SalesType salesType;
    /**
     * Reused by onValueSelected to receive bar bounds, so no RectF is allocated per selection.
     */
    public final RectF chartBounds = new RectF();

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        // A null entry returns early, before the BarEntry cast could fail.
        if (e == null) return;
        BarEntry entry = (BarEntry) e;

        // Fills chartBounds with the selected bar's rectangle and takes the entry's pixel position
        // on the left axis; the helper calls then append these and the lowest and highest visible
        // x values into one StringBuilder.
        chart.getBarBounds(entry, chartBounds);

        MPPointF position = chart.getPosition(e, YAxis.AxisDependency.LEFT);

        StringBuilder builder = StaticHelpers.logAndStartBuilder(
                chartBounds, "bounds", position, "position", "low: ");

        CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
        MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onStoragePermissionGranted() {
        // Once storage permission is granted, the current chart is saved as an image.
        this.saveChartImage(chart);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the database lookups, the spinner adapter, the marker and the date dialogs,
        // which all take this context.
        this.context = context;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_report_salestype_graph, container, false);
        // Binding must come first: every chart and view field used below is null until ButterKnife
        // fills it from root.
        this.unbinder = ButterKnife.bind(this, root);

        chart.setOnChartValueSelectedListener(this);

        // Bars get no shadow and show their values above them; pinch zoom and the grid background
        // are off.
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().setEnabled(false);
        chart.setMaxVisibleValueCount(60);

        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        // One formatter instance serves both the left-axis labels and the marker text.
        ChartValueFormatter axisFormatter = new ChartValueFormatter();

        XAxis chartXAxis = chart.getXAxis();
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setTypeface(this.lightTypeface);
        chartXAxis.setDrawGridLines(false);
        // Granularity 1 with 24 labels gives one tick per bar, so x values 0 to 23 each get a
        // label instead of fractional steps.
        chartXAxis.setGranularity(1f);
        chartXAxis.setGranularityEnabled(true);
        chartXAxis.setLabelCount(24);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setValueFormatter(axisFormatter);
        // The left axis is pinned at zero and steps by whole units; the right axis is hidden, so
        // only the left scale shows.
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);

        YAxis yAxis2 = chart.getAxisRight();
        yAxis2.setEnabled(false);

        MarkerView m = new ChartMarkerView(this.context, axisFormatter);
        m.setChartView(chart);
        chart.setMarker(m);

        // The range switch and the item field's end icon go to dispatcher objects built with fixed
        // codes; the time button is hidden on this screen.
        this.switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(19, this));
        this.itemContainer.setEndIconOnClickListener(new DispatchClickListener(7, this));
        this.showTimeButton.setVisibility(View.GONE);

        // Spinner labels in order: total revenue, transaction count, items sold, total profit.
        // refresh passes the selected position to ReportGraphLoader, so reordering these changes
        // which figure is loaded.
        List<String> typeList = new ArrayList<>();
        typeList.add("Jumlah Pendapatan");
        typeList.add("Jumlah Transaksi");
        typeList.add("Jumlah Item Terjual");
        typeList.add("Jumlah Keuntungan");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.context, R.layout.spinner_default_item2, typeList);
        this.typeSpinner.setAdapter(adapter);
        this.typeSpinner.setOnItemSelectedListener(new DailySalesTypeGraphSelectedListener(this));

        // Reset before the first load so a recreated view starts from -2 again.
        this.itemIndex = -2;
        this.loadChartData();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; no view field may be used after this.
        this.unbinder.unbind();
    }

    /**
     * Queues a DatabaseTaskRunnable with code 1 on the diskIO executor; unlike refresh, it does
     * not show the progress view first.
     */
    public void loadChartData() {

        AppDatabase db = AppDatabase.getInstance(this.context);
        AppExecutors executors = AppExecutors.getInstance();
        executors.diskIO.execute(new DatabaseTaskRunnable(this, 1, db));
    }

    /**
     * Rebuilds the chart from the fragment's chartAxes; it does nothing unless the fragment is
     * still added, so a result arriving after detach leaves the views alone.
     */
    public static void refreshChart(ReportDailySalesTypeGraphFragment context, int uncalculatedCount)
    {
        if (context.isAdded()) {
            // The notice shows only for a positive count, e.g. 3 yields text for three
            // transactions whose profit is not yet calculated; zero or less hides the container.
            if (uncalculatedCount > 0) {
                context.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung",
                        context.totalUncalculated);
            } else {
                context.totalUncalculatedContainer.setVisibility(View.GONE);
            }

            // The three date fields are rewritten from date, startDate and endDate on every
            // redraw.
            context.etDate.setText(DateUtils.formatDateOnly(context.date, false));
            context.etStartDate.setText(DateUtils.formatDateOnly(context.startDate, false));
            context.etEndDate.setText(DateUtils.formatDateOnly(context.endDate, false));

            List<BarEntry> chartEntries = new ArrayList<>();

            // Builds exactly 24 entries for x = 0 to 23, each defaulting to zero; if
            // indexOfAxis(13, chartAxes) returns 2, bar 13 takes chartAxes.get(2)'s y value, while
            // -1 leaves it at 0.
            for (int i = 0; i < 24; i++) {
                float chartX = i;
                BigDecimal amount = new BigDecimal(0);

                int index = StaticHelpers.indexOfAxis(i, context.chartAxes);

                if (index != -1) {
                    ChartAxis axis = context.chartAxes.get(index);
                    amount = new BigDecimal(axis.getChartYAxis());
                }

                // The BigDecimal is stored as the entry's data, so the exact amount travels with
                // the float bar height.
                BarEntry chartEntry = new BarEntry(chartX, amount.floatValue(), amount);
                chartEntries.add(chartEntry);
            }

            // An existing first data set has its values swapped and both data and chart notified
            // so ranges are recomputed; otherwise a data set labelled Jumlah is created once, with
            // bar width 0.9 leaving a gap between bars.
            if (context.chart.getData() != null &&
                    context.chart.getData().getDataSetCount() > 0)
            {
                context.chart.getData().getDataSetByIndex(0).setValues(chartEntries);
                context.chart.getData().notifyDataChanged();
                context.chart.notifyDataSetChanged();
            } else {
                BarDataSet dataSet = new BarDataSet(chartEntries, "Jumlah");

                MiscUtils.setDefaultHandler(dataSet);
                dataSet.setDrawIcons(false);

                ArrayList dataSetList = CommonUtils.listOf(dataSet);
                BarData barData = new BarData(dataSetList);

                barData.setValueTextSize(context.getResources().getDimension(R.dimen.report_chart_text));
                barData.setValueTypeface(context.lightTypeface);
                barData.setBarWidth(0.9f);

                context.chart.setData(barData);
            }

            //noinspection ConstantConditions
            context.chart.invalidate();

            // Hides the progress view that refresh shows before queueing its loader.
            context.progress.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // OffsetDateTime is immutable, so the shifted day must be assigned back before refresh
        // reloads.
        this.date = this.date.minusDays(1);
        this.refresh();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.date_after)
    public void setDateAfter() {
        this.date = this.date.plusDays(1);
        this.refresh();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.date_start)
    public void setStartDate() {
        // DatePickerDialog counts months from 0, so getMonthValue() - 1 is passed and March (3)
        // opens as month 2; the picked date goes to the listener object, not to this method.
        DatePickerDialog dialog = new DatePickerDialog(
                this.context, new FragmentDateSetListener(this, 25),
                startDate.getYear(), startDate.getMonthValue() - 1, startDate.getDayOfMonth());

        dialog.show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.date_end)
    public void setEndDate() {
        // Same zero-based month conversion, seeded from endDate.
        DatePickerDialog dialog = new DatePickerDialog(
                this.context, new ReportDateSetListener(this, 1),
                endDate.getYear(), endDate.getMonthValue() - 1, endDate.getDayOfMonth());

        dialog.show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.date)
    public void setDate() {
        // Same zero-based month conversion, seeded from the single-day date.
        DatePickerDialog dialog = new DatePickerDialog(
                this.context, new SalesReportDateListener(this, 5),
                date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());

        dialog.show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.item)
    public void setItem() {
        // The transaction is created before the check, but nothing is shown if a fragment tagged
        // dialog already exists, so repeated taps open at most one chooser.
        FragmentManager manager = this.getParentFragmentManager();

        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(manager, manager);
        Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) return;

        DialogFragment df = new ChooseSalesTypeDialogFragment();
        // Registers for the chooser's result under its class-name key, tied to this fragment's
        // lifecycle, before the dialog is shown.
        this.getParentFragmentManager().setFragmentResultListener("ChooseSalesTypeDialogFragment", this, new FragmentCallbacks(this, 8));
        df.show(ft, "dialog");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Decrements only while above -2, so -2 is the floor; every press reloads, even when the
        // index did not move.
        if (this.itemIndex > -2)
            this.itemIndex--;
        this.loadChartData();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // No upper limit is applied here; the index grows by one and the data is reloaded.
        this.itemIndex++;
        this.loadChartData();
    }

    @Override
    public void refresh() {

        // Returns while detached, since the next steps read the spinner and progress views.
        if (!this.isAdded()) return;
        int selectedPosition = this.typeSpinner.getSelectedItemPosition();
        this.progress.setVisibility(View.VISIBLE);

        AppDatabase db = AppDatabase.getInstance(this.context);
        AppExecutors executor = AppExecutors.getInstance();
        // The spinner position selects the figure to load; 8 is passed through as given.
        ReportGraphLoader runnable = new ReportGraphLoader(selectedPosition, 8, db, this);

        executor.diskIO.execute(runnable);
    }
}
