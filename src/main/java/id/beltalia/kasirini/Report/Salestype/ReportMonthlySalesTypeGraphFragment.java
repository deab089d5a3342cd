/*
 * Shows a per-day bar chart of one sales figure, picked from a spinner, for a single month or a
 * month range with an optional time-of-day window. refresh() reads the spinner position, shows the
 * progress view and hands a ReportTaskRunner2 to the disk IO executor. The static refreshChart
 * writes the current month and time fields into their text boxes, builds one bar per day from
 * chartAxes, then hides the progress view. The date and time fields are set by the click handlers
 * and picker listeners and read by refreshChart. Every @BindView field is null until onCreateView
 * has bound the layout.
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

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.BaseChartExportFragment;
import app.listeners.DatabaseTaskRunnable;

import app.dispatch2.DispatchClickListener;

import app.listeners2.PaymentAndSalesReportDateListener;

import app.report.listeners.MonthlySalesTypeGraphDateListener;
import app.report.listeners.MonthlySalesTypeSpinnerListener;

import app.ui.listener.CheckedChangeDispatcher;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import id.beltalia.kasirini.ChooseSalesTypeDialogFragment;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportTaskRunner2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.model.SalesType;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import kd.FragmentCallbacks;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportMonthlySalesTypeGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int ZERO_VALUE = 0;

    @BindView(R.id.chart)
    public BarChart chart;

    @BindView(R.id.date_container)
    public View dateContainer;

    @BindView(R.id.date_range_container)
    public View dateRangeContainer;

    @BindView(R.id.date)
    public EditText etDate;

    @BindView(R.id.date_end)
    public EditText etEndDate;

    @BindView(R.id.end_time)
    public EditText etEndTime;

    @BindView(R.id.date_start)
    public EditText etStartDate;

    @BindView(R.id.start_time)
    public EditText etStartTime;

    /**
     * Each entry is matched to a day number by StaticHelpers.indexOfAxis, and a day with no entry
     * is drawn as a zero bar.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();

    @BindView(R.id.item)
    public TextInputEditText item;

    @BindView(R.id.item_after)
    public View itemAfter;

    @BindView(R.id.item_before)
    public View itemBefore;

    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;

    /**
     * Only the year and month matter here: refreshChart formats it as "MMMM yyyy" and takes its
     * month length.
     */
    public LocalDate selectedMonth = StaticHelpers.today();

    public LocalDate startMonth = StaticHelpers.today();

    public LocalDate endMonth = StaticHelpers.today();

    public LocalTime startTime = LocalTime.of(0, 0, 0);

    /**
     * LocalTime.MAX is 23:59:59.999999999, so by default the window covers the whole day.
     */
    public LocalTime endTime = LocalTime.MAX;

    @BindView(R.id.progress)
    View progress;

    /**
     * setItemBefore never lowers this below -2, setItemAfter raises it without a bound, and
     * onCreateView resets it to -2.
     */
    public int itemOffset = -2;

    public SalesType selectedSalesType;

    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;

    public boolean timeRangeShown = false;

    @BindView(R.id.time_container)
    public View timeContainer;

    /**
     * This one rectangle is refilled in place by every selection, so no new object is made per
     * tap.
     */
    public final RectF chartBounds = new RectF();

    @BindView(R.id.show_time)
    public View showTimeButton;

    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;

    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;

    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;

    public Unbinder unbinder;

    /**
     * Returns at once when the fragment is not added, so a late call does not touch views that may
     * be gone. A positive count shows a notice with the number of transactions whose profit is not
     * yet counted; zero or less hides it.
     */
    public static void refreshChart(ReportMonthlySalesTypeGraphFragment fragment, final int count) {
        if (!fragment.isAdded()) {
            return;
        }
        int daysCount;
        if (count > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", count, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }
        final DateTimeFormatter pattern = DateTimeFormatter.ofPattern("MMMM yyyy");
        fragment.etDate.setText(fragment.selectedMonth.format(pattern));
        fragment.etStartDate.setText(fragment.startMonth.format(pattern));
        fragment.etEndDate.setText(fragment.endMonth.format(pattern));
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
        EditText addHmAndSet = fragment.etEndTime;
        // The bar list comes back from MiscUtils.setTimeText, which is also given endTime and the
        // end time field, and the day bars are appended to whatever list it returns.
        ArrayList<BarEntry> yVals = MiscUtils.setTimeText(fragment.endTime, addHmAndSet);
        // A date range always gets 31 day slots
        if (fragment.switchUseRange.isChecked()) {
            daysCount = 31;
        } else {
            // A single month gets one bar per real day, so February 2024 gives 29 bars with x
            // values 1 to 29.
            int daysCount2 = fragment.selectedMonth.lengthOfMonth();
            daysCount = daysCount2;
        }
        for (int i = 0; i < daysCount; i++) {
            // Bars use 1-based day numbers: i = 0 becomes x = 1, and day 1 is looked up in
            // chartAxes.
            float val = (float) (i + 1);
            BigDecimal yAxis = new BigDecimal(0);
            int index = StaticHelpers.indexOfAxis(i + 1, fragment.chartAxes);
            if (index != -1) {
                yAxis = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
            }
            // The BigDecimal is kept as the entry's data next to its float height.
            yVals.add(new BarEntry(val, yAxis.floatValue(), yAxis));
        }
        // When a data set already exists, only its values are swapped and both the data and the
        // chart are told of the change, so the styling set up below is kept.
        if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
            fragment.chart.getData().getDataSetByIndex(0).setValues(yVals);
            fragment.chart.getData().notifyDataChanged();
            fragment.chart.notifyDataSetChanged();
        } else {
            // The first draw builds the data set labelled "Jumlah". Bars sit one unit apart, so a
            // width of 0.9 leaves a gap of 0.1 between them.
            BarDataSet set1 = new BarDataSet(yVals, "Jumlah");
            MiscUtils.setDefaultHandler(set1);
            set1.setDrawIcons(false);
            ArrayList dataSets = CommonUtils.listOf(set1);
            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
            data.setValueTypeface(fragment.lightTypeface);
            data.setBarWidth(0.9f);
            fragment.chart.setData(data);
        }
        fragment.chart.invalidate();
        // The progress view is hidden only after the chart is redrawn; refresh() is what shows it.
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public void onValueSelected(Entry chartEntry, com.github.mikephil.charting.highlight.Highlight h) {
        // A null entry is ignored, so getBarBounds is never handed a null.
        if (chartEntry == null) {
            return;
        }
        RectF bounds = this.chartBounds;
        // The bar's bounds are written into chartBounds, then the entry's position on the left
        // axis is taken. Both are passed with the visible x range to the StaticHelpers,
        // CommonUtils and MiscUtils string builder calls.
        chart.getBarBounds((BarEntry) chartEntry, bounds);
        com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(chartEntry, YAxis.AxisDependency.LEFT);
        StringBuilder sb = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, sb, ", high: ");
        MiscUtils.logHighestVisibleX(chart, sb, "x-index", position);
    }

    @Override
    public void refresh() {
        // The position, 0 to 3, follows the order of the four labels added in onCreateView.
        final int saleType = typeSpinner.getSelectedItemPosition();
        progress.setVisibility(View.VISIBLE);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The task gets the position, the code 10, the database and this fragment, and runs on the
        // diskIO executor.
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner2(saleType, 10, appDatabase, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context is later used by refresh, loadItemPage, the spinner adapter, the
        // marker and the dialogs.
        this.context = context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_report_salestype_graph, container,false);
        // Binding must come before any use of the view fields below; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // MPAndroidChart draws value labels only while fewer than 60 entries are visible, and at
        // most 31 bars are built here.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        ChartValueFormatter custom = new ChartValueFormatter();
        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole day numbers.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(custom);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        chart.getAxisRight().setEnabled(false);
        // The left axis and the marker share the same formatter, so axis labels and marker text
        // are formatted alike.
        MarkerView mv = new ChartMarkerView(context, custom);
        mv.setChartView(chart);
        chart.setMarker(mv);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(20, this));
        itemContainer.setEndIconOnClickListener(new DispatchClickListener(8, this));
        // The order of these labels fixes the spinner positions that refresh() passes on.
        ArrayList<String> strings = new ArrayList<String>();
        strings.add("Jumlah Pendapatan");
        strings.add("Jumlah Transaksi");
        strings.add("Jumlah Item Terjual");
        strings.add("Jumlah Keuntungan");
        ArrayAdapter<String> saleTypeAdapter = new ArrayAdapter<String>(context, R.layout.spinner_default_item2, strings);
        typeSpinner.setAdapter(saleTypeAdapter);
        typeSpinner.setOnItemSelectedListener(new MonthlySalesTypeSpinnerListener(this));
        // The offset is reset before the first page load, so a recreated view starts from -2
        // again.
        itemOffset = -2;
        loadItemPage();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the references to the destroyed view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onNothingSelected() {
    }

    public void loadItemPage() {
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // setItemAfter and setItemBefore change itemOffset and then call this again.
        AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable(this, 2, appDatabase));
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager childFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
        // If a fragment tagged "dialog" is already shown, nothing happens, so repeated taps do not
        // stack dialogs.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        androidx.fragment.app.DialogFragment itemFragment = new ChooseSalesTypeDialogFragment();
        // The result listener is registered with this fragment as lifecycle owner before the
        // dialog is shown, under the key "ChooseSalesTypeDialogFragment".
        getParentFragmentManager().setFragmentResultListener("ChooseSalesTypeDialogFragment", this, new FragmentCallbacks(this, 10));
        itemFragment.show(transaction, "dialog");
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // The picker always opens at 23:59 in 24-hour mode, whatever endTime currently holds.
        new TimePickerDialog(context, new TimeSetListener(this, 15), 23, 59, true).show();
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        // The picker always opens at 00:00, whatever startTime currently holds.
        new TimePickerDialog(context, new TimeSetDispatcher(this, 17), 0, 0, true).show();
    }

    @Override
    public void onStoragePermissionGranted() {
        // The chart image is saved only after storage permission has been granted.
        saveChartImage(chart);
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The picker opens at selectedMonth's year and month, on the child fragment manager, with
        // a listener given the code 9.
        new MonthYearPickerDialogFragment(new PaymentAndSalesReportDateListener(this, 9), this.selectedMonth.getYear(), this.selectedMonth.getMonthValue()).show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusMonths clamps the day, for example 31 January 2024 becomes 29 February 2024, which
        // is harmless because only the month is used.
        this.selectedMonth = this.selectedMonth.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        this.selectedMonth = this.selectedMonth.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // The end picker opens at endMonth and its listener gets the code 1; setStartDate uses
        // startMonth and code 0.
        new MonthYearPickerDialogFragment(new MonthlySalesTypeGraphDateListener(this, 1), this.endMonth.getYear(), this.endMonth.getMonthValue()).show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        itemOffset = itemOffset + 1;
        loadItemPage();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // The offset stops at -2; below that the page is reloaded unchanged.
        if (itemOffset > -2) {
            itemOffset--;
        }
        loadItemPage();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        new MonthYearPickerDialogFragment(new MonthlySalesTypeGraphDateListener(this, 0), this.startMonth.getYear(), this.startMonth.getMonthValue()).show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // Hiding the time row resets the window to the whole day and refreshes the chart. Showing
        // it refreshes nothing until a time is picked.
        timeRangeShown = !timeRangeShown;
        if (timeRangeShown) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }
}
