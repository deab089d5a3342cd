/*
 * Shows a yearly bar chart for one stock item, with twelve bars, one per month, and the figure
 * drawn is chosen by a spinner. The item field, year pickers, range switch and time pickers write
 * into the fragment's public state fields (`date`, `startDate`, `endDate`, `startTime`, `endTime`,
 * `itemIndex`). `refresh` hands the spinner position, the code 6, the database and the fragment to
 * `ReportTaskRunner2` on the disk IO executor. The static `updateChartData` reads `chartAxes` and
 * those state fields, rewrites the texts and the chart, and hides the progress view. Views are
 * bound in `onCreateView` and released in `onDestroyView`, so every view field is null outside
 * that window.
 */
package id.beltalia.kasirini.Report.ItemStock;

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
import androidx.fragment.app.FragmentManager;

import app.listeners.BaseChartExportFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Report.chart.ChartMarkerView;
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;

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

import app.dispatch2.ActionDispatcher;
import app.dispatch2.DispatchClickListener;

import id.beltalia.kasirini.ChooseItemDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportTaskRunner2;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;
import app.listeners.ReportTimeSetListener;
import app.listeners.YearPickedListener;

import app.ui.listener.CheckedChangeDispatcher;

public class ReportYearlyItemStockGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.item) public TextInputEditText item;
    @BindView(R.id.item_container) public TextInputLayout itemContainer;
    @BindView(R.id.date_container) public View dateContainer;
    @BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
    @BindView(R.id.date_range_container) public View dateRangeContainer;
    @BindView(R.id.show_time) public View showTimeButton;
    @BindView(R.id.time_container) public View timeContainer;
    @BindView(R.id.type_spinner) public Spinner typeSpinner;
    @BindView(R.id.total_uncalculated) public TextView totalUncalculated;
    @BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
    @BindView(R.id.date) public EditText etDate;
    @BindView(R.id.date_start) public EditText etStartDate;
    @BindView(R.id.date_end) public EditText etEndDate;
    @BindView(R.id.item_before) public View itemBefore;
    @BindView(R.id.item_after) public View itemAfter;
    @BindView(R.id.start_time) public EditText etStartTime;
    @BindView(R.id.end_time) public EditText etEndTime;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.chart) public BarChart chart;
    public ItemStockAndUnit selectedItem;
    public List<ChartAxis> chartAxes = new ArrayList<>();
    /**
     * `date` drives the single-year view, while `startDate` and `endDate` hold the range ends. All
     * three start at today, and only their year is ever shown, because the pattern is `yyyy`.
     */
    public LocalDate date = StaticHelpers.today(), startDate = StaticHelpers.today(), endDate = StaticHelpers.today();
    /**
     * The defaults span a whole day: `LocalTime.of(0, 0, 0)` equals `LocalTime.MIN`, and `MAX` is
     * 23:59:59.999999999. `showTimeContainer` restores this same pair.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0), endTime = LocalTime.MAX;
    /**
     * Starts at -1. `setItemBefore` never takes it below -1, and both step methods reload the item
     * through `loadItemData`.
     */
    public int itemIndex = -1;
    public Unbinder unbinder;
    public boolean timeRangeVisible = false;
    /**
     * A single rectangle is reused by `onValueSelected`, so a tap does not allocate a new `RectF`.
     */
    public final RectF bounds = new RectF();

    /**
     * Does nothing unless the fragment is added. When it is, the fragment's views must be bound,
     * because every step writes to them. The count argument only controls the warning row: it is
     * shown with the number when above zero and hidden otherwise.
     */
    public static void updateChartData(final ReportYearlyItemStockGraphFragment fragment, final int totalUncalculatedTransactions) {
        if (fragment.isAdded()) {
            if (totalUncalculatedTransactions > 0) {
                fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", totalUncalculatedTransactions, " transaksi belum dihitung", fragment.totalUncalculated);
            } else {
                fragment.totalUncalculatedContainer.setVisibility(View.GONE);
            }
            final DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy");
            fragment.etDate.setText(fragment.date.format(f));
            fragment.etStartDate.setText(fragment.startDate.format(f));
            fragment.etEndDate.setText(fragment.endDate.format(f));
            fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
            // Besides writing `endTime` into `etEndTime`, `setTimeText` returns the list that the
            // month loop appends bar entries to. That list becomes the data set's values.
            final var values = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);
            // one bar per month, empty months stay at zero
            for (int i = 1; i <= 12; i++) {
                final int chartXValue = i;
                BigDecimal chartYValue = new BigDecimal(0);
                // `indexOfAxis` gives the position in `chartAxes` of the axis for month `i`, or
                // -1. For example, if `chartAxes` holds only month 3 with value 42, bar 3 is 42
                // and the other eleven bars are 0.
                final int index = StaticHelpers.indexOfAxis(i, fragment.chartAxes);
                if (index != -1) {
                    final ChartAxis axis = fragment.chartAxes.get(index);
                    chartYValue = new BigDecimal(axis.getChartYAxis());
                }
                // The float is the bar height that gets drawn, and the `BigDecimal` rides along as
                // the entry's data object.
                values.add(new BarEntry(chartXValue, chartYValue.floatValue(), chartYValue));
            }
            // After the first call the existing data set is reused. Its values are replaced, and
            // both the data and the chart are notified so that ranges and axes are recomputed.
            // Without an existing set, the `else` branch builds one.
            if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
                var set = fragment.chart.getData().getDataSetByIndex(0);
                set.setValues(values);
                fragment.chart.getData().notifyDataChanged();
                fragment.chart.notifyDataSetChanged();
            } else {
                BarDataSet set1 = new BarDataSet(values, "Jumlah");
                MiscUtils.setDefaultHandler(set1);
                set1.setDrawIcons(false);
                var dataSets = CommonUtils.listOf(set1);
                BarData data = new BarData(dataSets);
                data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
                data.setValueTypeface(fragment.lightTypeface);
                // With x granularity 1, a width of 0.9 leaves a 0.1 gap between neighbouring
                // months.
                data.setBarWidth(0.9f);
                fragment.chart.setData(data);
            }
            fragment.chart.invalidate();
            // This pairs with `refresh`, which shows the progress view before the query starts.
            fragment.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onValueSelected(Entry chartEntry, com.github.mikephil.charting.highlight.Highlight h) {
        if (chartEntry == null)
            return;
        final RectF bounds = this.bounds;
        this.chart.getBarBounds((BarEntry) chartEntry, bounds);
        final MPPointF position = this.chart.getPosition(chartEntry, YAxis.AxisDependency.LEFT);
        final StringBuilder prefix = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, prefix, ", high: ");
        MiscUtils.logHighestVisibleX(chart, prefix, "x-index", position);
    }

    @Override
    public void refresh() {
        final int queryType = this.typeSpinner.getSelectedItemPosition();
        this.progress.setVisibility(View.VISIBLE);
        var db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner2(queryType, 6, db, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_report_item_stock_graph, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // The chart draws value labels only while fewer than 60 entries are visible, so all twelve
        // monthly bars keep their labels.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        final ChartValueFormatter f = new ChartValueFormatter();
        XAxis xAxis = this.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(this.lightTypeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole month numbers at any zoom.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);
        xAxis.setValueFormatter(f);
        YAxis leftAxis = this.chart.getAxisLeft();
        leftAxis.setValueFormatter(f);
        // The left axis is pinned at zero, and the right axis is turned off below, so a single
        // scale reads the bars.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        this.chart.getAxisRight().setEnabled(false);
        MarkerView mv = new ChartMarkerView(this.context, f);
        mv.setChartView(this.chart);
        this.chart.setMarker(mv);
        // The switch and the item field's end icon are routed through dispatchers, and the numeric
        // code tells the dispatcher which action of this fragment to run.
        this.switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(16, this));
        this.itemContainer.setEndIconOnClickListener(new DispatchClickListener(5, this));
        var spinnerTypes = new ArrayList<String>();
        spinnerTypes.add("Jumlah Pemakaian");
        spinnerTypes.add("Jumlah Pendapatan");
        spinnerTypes.add("Jumlah Transaksi");
        spinnerTypes.add("Jumlah Item Terjual");
        spinnerTypes.add("Jumlah Keuntungan");
        // The order of these labels defines the query type that `refresh` sends to the task
        // runner.
        final var adapter = new ArrayAdapter<>(this.context, R.layout.spinner_default_item2, spinnerTypes);
        this.typeSpinner.setAdapter(adapter);
        this.typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));
        // The position is reset on every view creation, so a re-created view starts item stepping
        // from -1 again.
        this.itemIndex = -1;
        this.loadItemData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    /**
     * Fetches item data on the disk IO executor via `DatabaseTask` with code 25, using the current
     * `itemIndex`.
     */
    public void loadItemData() {
        var db = AppDatabase.getInstance(this.context);
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, db, 25));
    }

    @OnClick(R.id.item)
    public void setItem() {
        final FragmentManager manager = this.getParentFragmentManager();
        final androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(manager, manager);
        var previous = getParentFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            return;
        }
        final DialogFragment dialog = ChooseItemDialogFragment.newInstance();
        getParentFragmentManager().setFragmentResultListener("ChooseItemDialogFragment", this, new ActionDispatcher(10, this));
        dialog.show(transaction, "dialog");
    }

    @Override
    public void onStoragePermissionGranted() {
        saveChartImage(chart);
    }

    @Override
    public void onNothingSelected() {

    }

    @OnClick(R.id.date)
    public void setDate() {
        var dialog = new YearPickerDialogFragment(new YearPickedListener(this, 0), this.date.getYear());
        dialog.show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        var dialog = new YearPickerDialogFragment(new ReportDatePickerListener2(this, 25), this.startDate.getYear());
        dialog.show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        var dialog = new YearPickerDialogFragment(new YearPickedListener(this, 1), this.endDate.getYear());
        dialog.show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        var dialog = new TimePickerDialog(this.context, new ReportTimeSetListener(this, 1), 0, 0, true);
        dialog.show();
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        var dialog = new TimePickerDialog(this.context, new ReportTimeSetListener(this, 0), 23, 59, true);
        dialog.show();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        this.date = this.date.minusYears(1);
        this.refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        this.date = this.date.plusYears(1);
        this.refresh();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        if (this.itemIndex > -1) {
            --this.itemIndex;
        }
        this.loadItemData();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        ++this.itemIndex;
        this.loadItemData();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        this.timeRangeVisible = !this.timeRangeVisible;
        if (this.timeRangeVisible)
            this.timeContainer.setVisibility(View.VISIBLE);
        else {
            this.timeContainer.setVisibility(View.GONE);
            this.startTime = LocalTime.MIN;
            this.endTime = LocalTime.MAX;
            this.refresh();
        }
    }
}
