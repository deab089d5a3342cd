/*
 * Shows a per-day bar chart for one month of payment-method report data and lets the user change
 * the month, range, times, item and value type. onCreateView binds the views, sets up the chart,
 * the type spinner and the listeners, then calls loadItems, which runs a DatabaseTask on the disk
 * IO executor. refresh sends the spinner position to ReportTaskRunner2 on the same executor. The
 * static updateContent fills the date and time fields from the fragment's state and builds one bar
 * per day from chartAxes. The date, time and itemIndex fields are the state that the click
 * handlers change before they reload or refresh.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import app.listeners.BaseChartExportFragment;

import app.dispatch2.ActionDispatcher;
import app.dispatch2.NavigationClickListener;

import id.beltalia.kasirini.ChoosePaymentMethodDialogFragment;
import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportTaskRunner2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.model.PaymentMethod;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import app.listeners2.PaymentAndSalesReportDateListener;
import app.listeners2.ReportMonthlyPaymentMethodGraphDateListener;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * Registers itself as the chart's value-selected listener and as the ReportActivity refresh
 * target, so other code can redraw it through refresh().
 */
public class ReportMonthlyPaymentMethodGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
    @BindView(R.id.chart) public BarChart chart;
    @BindView(R.id.date_container) public View dateContainer;
    @BindView(R.id.etDate) public EditText etDate;
    @BindView(R.id.etStartDate) public EditText etStartDate;
    @BindView(R.id.etEndDate) public EditText etEndDate;
    @BindView(R.id.etStartTime) public EditText etStartTime;
    @BindView(R.id.etEndTime) public EditText etEndTime;
    @BindView(R.id.item) public TextInputEditText item;
    @BindView(R.id.item_container) public TextInputLayout itemContainer;
    @BindView(R.id.itemBefore) public View itemBefore;
    @BindView(R.id.itemAfter) public View itemAfter;
    @BindView(R.id.switch_use_range) public SwitchMaterial switchUseRange;
    @BindView(R.id.typeSpinner) public Spinner typeSpinner;
    @BindView(R.id.progress_bar) View progress;
    @BindView(R.id.total_uncalculated) public TextView totalUncalculated;
    @BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
    @BindView(R.id.time_container) public View timeContainer;
    @BindView(R.id.date_range_container) public View dateRangeContainer;
    @BindView(R.id.show_time) public View showTimeButton;
    public Unbinder unbinder;
    /**
     * Read by updateContent, which matches each day number to an entry through
     * StaticHelpers.indexOfAxis; a day with no match is drawn as a zero bar.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();
    /**
     * All three dates start at today, but the fields shown here display only month and year ("MMMM
     * yyyy"), so the day part matters only for the month arithmetic.
     */
    public LocalDate date = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();
    /**
     * The default window from midnight to LocalTime.MAX (23:59:59.999999999) covers the whole day.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;
    public PaymentMethod paymentMethod;
    /**
     * Lower bound is -2: setItemBefore stops there, setItemAfter has no upper bound in this class,
     * and onCreateView resets it to -2 every time the view is rebuilt.
     */
    public int itemIndex = -2;
    public boolean timeVisible = false;

    // Reused for the highlight bounds on every value selection.
    public final RectF highlightBounds = new RectF();

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context in the inherited field before onCreateView runs, because the adapter,
        // marker, time pickers, loadItems and refresh all read it.
        this.context = context;
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_payment_method_graph, container, false);
        // Binding must happen before any @BindView field is used below; the Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // MPAndroidChart draws value labels only when no more than 60 entries are visible, so
        // labels always show, since updateContent builds at most 31 bars.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        ChartValueFormatter custom = new ChartValueFormatter();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x-axis labels on whole day numbers, even when the chart scales.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(custom);
        // Starts bars at zero, so a day with no data is flat and not negative.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // Uses the same formatter as the left axis, so the tapped-value popup and the axis labels
        // format numbers the same way.
        MarkerView mv = new ChartMarkerView(context, custom);
        mv.setChartView(chart);
        chart.setMarker(mv);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(13, this));
        itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 7));
        List<String> selectorTypes = new ArrayList<>();
        selectorTypes.add("Jumlah Pendapatan");
        selectorTypes.add("Jumlah Transaksi");
        selectorTypes.add("Jumlah Item Terjual");
        selectorTypes.add("Jumlah Keuntungan");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, selectorTypes);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));
        // Resets the item position on each view creation, then loads items again for the new view.
        itemIndex = -2;
        loadItems();
        return view;
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold views after they are destroyed.
        unbinder.unbind();
    }

    public final void loadItems() {
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, database, 28));
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // Showing the time fields triggers no reload; hiding them resets the window to the full
        // day and refreshes, so a hidden filter never stays in effect.
        timeVisible = !timeVisible;
        if (timeVisible) {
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
        FragmentManager ft = getParentFragmentManager();
        FragmentTransaction transaction = CommonUtils.createTransaction(ft, ft);
        // Returns early when a fragment tagged "dialog" is already showing, so a double tap does
        // not stack two pickers.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        DialogFragment newFragment = ChoosePaymentMethodDialogFragment.newInstance();
        // Lifecycle-bound to this fragment, so the result is delivered only while the fragment is
        // at least started.
        getParentFragmentManager().setFragmentResultListener("ChoosePaymentMethodDialogFragment", this, new ActionDispatcher(11, this));
        newFragment.show(transaction, "dialog");
    }

    @OnClick(R.id.itemBefore)
    public void setItemBefore() {
        // Guards the -2 floor; loadItems still runs even when the index is already at the floor.
        if (this.itemIndex > -2) {
            this.itemIndex--;
        }
        loadItems();
    }

    @OnClick(R.id.itemAfter)
    public void setItemAfter() {
        itemIndex++;
        loadItems();
    }

    @OnClick(R.id.etDate)
    public void setDate() {
        // Opens the picker on the current year and month, so confirming without changes keeps the
        // same month.
        new MonthYearPickerDialogFragment(new ReportMonthlyPaymentMethodGraphDateListener(this, 1), date.getYear(), date.getMonthValue())
                .show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.etStartDate)
    public void setStartDate() {
        new MonthYearPickerDialogFragment(new ReportMonthlyPaymentMethodGraphDateListener(this, 0), startDate.getYear(), startDate.getMonthValue())
                .show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.etEndDate)
    public void setEndDate() {
        new MonthYearPickerDialogFragment(new PaymentAndSalesReportDateListener(this, 0), endDate.getYear(), endDate.getMonthValue())
                .show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // minusMonths clamps the day when it does not exist: 31 March becomes 28 or 29 February,
        // and only the month is then displayed.
        date = date.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        date = date.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.etStartTime)
    public void chooseStartTime() {
        // Start picker opens at 00:00 and end picker at 23:59, both in 24-hour mode, which matches
        // the default full-day window.
        TimePickerDialog dialog = new TimePickerDialog(context, new TimeSetHandler(this, 11), 0, 0, true);
        dialog.show();
    }

    @OnClick(R.id.etEndTime)
    public void chooseEndTime() {
        TimePickerDialog dialog = new TimePickerDialog(context, new TimeSetDispatcher(this, 14), 23, 59, true);
        dialog.show();
    }

    @Override
    public final void onStoragePermissionGranted() {
        // Exports the chart image only from the permission-granted callback, so saveChartImage
        // runs after storage access is granted.
        saveChartImage(chart);
    }

    /**
     * Static and takes the fragment explicitly; the isAdded check returns before any view is
     * touched when the fragment is detached.
     */
    public static void updateContent(ReportMonthlyPaymentMethodGraphFragment fragment, int total) {
        if (!fragment.isAdded()) return;
        // A positive total shows how many transactions are not yet counted; zero or a negative
        // value hides the notice.
        if (total > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", total, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        fragment.etDate.setText(fragment.date.format(formatter));
        fragment.etStartDate.setText(fragment.startDate.format(formatter));
        fragment.etEndDate.setText(fragment.endDate.format(formatter));
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
        // MiscUtils.setTimeText also writes the end-time text; the daily bars are appended to the
        // list it returns.
        ArrayList<BarEntry> values = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);
        // With the range switch on, the chart always has 31 slots; otherwise it follows the
        // selected month, e.g. February 2024 gives 29 bars numbered 1 to 29.
        int lengthOfMonth = fragment.switchUseRange.isChecked() ? 31 : fragment.date.lengthOfMonth();
        for (int i = 1; i <= lengthOfMonth; i++) {
            float val = i;
            BigDecimal value = new BigDecimal(0);
            // A -1 from the lookup keeps the BigDecimal at zero for that day.
            int axisIndex = StaticHelpers.indexOfAxis(i, fragment.chartAxes);
            if (axisIndex != -1) {
                ChartAxis chartAxis = fragment.chartAxes.get(axisIndex);
                value = new BigDecimal(chartAxis.getChartYAxis());
            }
            // Each bar keeps the exact BigDecimal as its data object next to the float height, so
            // consumers of the entry can read the value without float rounding.
            values.add(new BarEntry(val, value.floatValue(), value));
        }
        // Reuses the first dataset when one exists, swapping its values and notifying both data
        // and chart so that ranges are recomputed; otherwise it builds the dataset and styling
        // once.
        if (fragment.chart.getData() != null &&
                fragment.chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = fragment.chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            fragment.chart.getData().notifyDataChanged();
            fragment.chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "Jumlah");
            MiscUtils.setDefaultHandler(set1);
            set1.setDrawIcons(false);
            ArrayList dataSets = CommonUtils.listOf(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
            data.setValueTypeface(fragment.lightTypeface);
            // A width of 0.9 against a 1-unit x spacing leaves a small gap between neighbouring
            // day bars.
            data.setBarWidth(0.9f);
            fragment.chart.setData(data);
        }
        // Redraws the chart and hides the progress bar that refresh made visible.
        fragment.chart.invalidate();
        fragment.progress.setVisibility(View.GONE);
    }

    @Override public final void refresh() {
        // The spinner position selects the value type that ReportTaskRunner2 loads; the progress
        // bar stays visible until updateContent hides it.
        int type = typeSpinner.getSelectedItemPosition();
        progress.setVisibility(View.VISIBLE);
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner2(type, 7, database, this));
    }

    @Override
    public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // The chart can pass a null entry; returning early avoids the cast and bounds lookup
        // below.
        if (e == null)
            return;
        // Reuses one rectangle across selections, so getBarBounds overwrites it in place and no
        // new object is created per tap.
        RectF bounds = highlightBounds;
        // The cast holds because every entry in this chart is created as a BarEntry in
        // updateContent.
        chart.getBarBounds((BarEntry) e, bounds);
        MPPointF h = chart.getPosition(e, YAxis.AxisDependency.LEFT);
        // Builds a text of the bar bounds, the pixel position and the visible x range; this
        // changes no chart or fragment state.
        StringBuilder builder = StaticHelpers.logAndStartBuilder(bounds, "bounds", h, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
        MiscUtils.logHighestVisibleX(chart, builder, "x-index", h);
    }

    @Override public final void onNothingSelected() { }

    public static final int DEFAULT_STATE = 0;
    public static final int ZERO_VALUE = 0;
    public static final int LIMIT = 0;
}
