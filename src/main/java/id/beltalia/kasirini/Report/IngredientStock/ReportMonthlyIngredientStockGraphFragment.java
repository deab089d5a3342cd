/*
 * Shows a monthly bar chart of ingredient-stock report figures, one bar per day, with month,
 * month-range, time-of-day and ingredient filters. refresh() shows the progress view and runs a
 * ReportGraphLoader on the disk-IO executor with the selected measure. The static updateChart then
 * writes the filter labels, builds one bar per day from chartAxes and hides the progress view. The
 * date, item and time controls change the shared public fields (currentDate, startDate, endDate,
 * startTime, endTime, itemIndex) and then call refresh() or reloadItems(), which read those
 * fields.
 */
package id.beltalia.kasirini.Report.IngredientStock;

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
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.BaseChartExportFragment;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import app.dispatch2.ActionDispatcher;

import id.MonthlyIngredientStockGraphSpinnerListener;
import id.MonthlyIngredientStockGraphTimeListener;
import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.FragmentTaskRunner;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportGraphLoader;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.model.IngredientStock;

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

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportMonthlyIngredientStockGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {

    public static final int INITIAL_VALUE = 0;

    @BindView(R.id.chart) public BarChart chart;
    @BindView(R.id.etDate) public EditText etDate;
    @BindView(R.id.etStartDate) public EditText etStartDate;
    @BindView(R.id.etEndDate) public EditText etEndDate;
    @BindView(R.id.switchUseRange) public SwitchMaterial switchUseRange;
    @BindView(R.id.typeSpinner) public Spinner typeSpinner;
    @BindView(R.id.item) public TextInputEditText item;
    @BindView(R.id.itemContainer) public TextInputLayout itemContainer;
    @BindView(R.id.dateRangeContainer) public View dateRangeContainer;
    @BindView(R.id.dateContainer) public View dateContainer;
    @BindView(R.id.itemBefore) public View itemBefore;
    @BindView(R.id.itemAfter) public View itemAfter;

    @BindView(R.id.etStartTime) public EditText etStartTime;
    @BindView(R.id.etEndTime) public EditText etEndTime;
    @BindView(R.id.timeContainer) public View timeContainer;
    @BindView(R.id.showTimeButton) public View showTimeButton;

    @BindView(R.id.totalUncalculatedContainer) public View totalUncalculatedContainer;
    @BindView(R.id.totalUncalculated) public TextView totalUncalculated;

    /**
     * Made visible when refresh() starts a load and hidden again at the end of updateChart.
     */
    @BindView(R.id.progress_bar_container) View progress;

    public Unbinder unbinder;

    /**
     * Per-day values that updateChart looks up by day number; a day with no matching axis is
     * plotted as zero.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();
    public LocalDate currentDate = Util.StaticHelpers.today();
    public LocalDate startDate = Util.StaticHelpers.today();
    public LocalDate endDate = Util.StaticHelpers.today();
    /**
     * Together with endTime this is the whole day, 00:00 to 23:59:59.999999999; showTimeContainer
     * restores both when the time filter is hidden.
     */
    public LocalTime startTime = LocalTime.MIN;
    public LocalTime endTime = LocalTime.MAX;
    /**
     * -1 is the lowest value: setItemBefore stops there, and onCreateView resets to it for each
     * new view.
     */
    public int itemIndex = -1;
    public IngredientStock ingredientStock;
    public boolean showTimeRange = false;

    /**
     * Reused by onValueSelected for every selection instead of allocating a new rectangle each
     * time.
     */
    public final RectF chartBounds = new RectF();

    public static void updateChart(ReportMonthlyIngredientStockGraphFragment fragment,
                                   int totalUncalculated
    ) {
        // A detached fragment has no usable views or resources, so the update is dropped instead
        // of touching them.
        if (!fragment.isAdded()) return;
        // The banner appears only for a positive count; zero or a negative count hides it.
        if (totalUncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);

            MiscUtils.setFormattedText("Keuntungan ", totalUncalculated, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        // Full month name and four-digit year, formatted with the default locale; the same pattern
        // is used for the single date and both range ends.
        final DateTimeFormatter format = DateTimeFormatter.ofPattern("MMMM yyyy");
        fragment.etDate.setText(fragment.currentDate.format(format));
        fragment.etStartDate.setText(fragment.startDate.format(format));
        fragment.etEndDate.setText(fragment.endDate.format(format));

        fragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(fragment.startTime));
        // The list returned by setTimeText, which also writes the end time text, is the list the
        // day bars are appended to.
        final ArrayList entries = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);

        // With the range switch on, 31 slots cover the longest month; otherwise the exact month
        // length is used, e.g. 28 for February 2023 or 29 for February 2024.
        int lengthOfMonth = fragment.switchUseRange.isChecked()
                ? 31
                : fragment.currentDate.lengthOfMonth();


        // For each day x, a matching axis supplies the value, e.g. day 5 with value 12 gives
        // BarEntry(5, 12.0f), keeping the BigDecimal as the entry's data; unmatched days give
        // height 0.
        for (int x = 1; x <= lengthOfMonth; x++) {
            BigDecimal bigDecimal = new BigDecimal(0);
            int index = Util.StaticHelpers.indexOfAxis(x, fragment.chartAxes);
            if (index != -1) {
                bigDecimal = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
            }

            float val = bigDecimal.floatValue();

            entries.add(new BarEntry(x, val, bigDecimal));
        }

        final BarChart chart = fragment.chart;

        // An existing dataset only has its values replaced, so the styling applied on first build
        // is kept; otherwise a new styled dataset is created.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            chart.getData().getDataSetByIndex(0).setValues(entries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet = new BarDataSet(entries, "Jumlah");
            MiscUtils.setDefaultHandler(barDataSet);
            barDataSet.setDrawIcons(false);
            ArrayList datasets = CommonUtils.listOf(barDataSet);

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(datasets);
            data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
            data.setValueTypeface(fragment.lightTypeface);
            // With bars one x unit apart, a width of 0.9 leaves a 0.1 gap between neighbouring
            // days.
            data.setBarWidth(0.9f);
            chart.setData(data);
        }

        chart.invalidate();
        fragment.progress.setVisibility(View.GONE);
    }

    @OnClick(R.id.item)
    public void setItem() {
        final FragmentManager parentFragmentManager = getParentFragmentManager();
        final androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        // The transaction is created before this check, but an open "dialog" fragment stops a
        // second chooser from being shown.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) return;

        final DialogFragment dialogFragment = ChooseIngredientDialogFragment.newInstance(false);
        // The result listener is registered on the parent manager with this fragment as lifecycle
        // owner, so results are delivered only while it is active.
        getParentFragmentManager().setFragmentResultListener("ChooseIngredientDialogFragment", this,
                new ActionDispatcher(3, this));

        dialogFragment.show(transaction, "dialog");
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        // Listener code 1 marks the start time; the picker opens at 00:00 in 24-hour mode, not at
        // the current startTime.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(context, new MonthlyIngredientStockGraphTimeListener(this, 1), LocalTime.MIN.getHour(), LocalTime.MIN.getMinute(), true);

        timePickerDialog.show();
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // Listener code 0 marks the end time; LocalTime.MAX gives hour 23 and minute 59 as the
        // starting value.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(context, new MonthlyIngredientStockGraphTimeListener(this, 0), LocalTime.MAX.getHour(), LocalTime.MAX.getMinute(), true);

        timePickerDialog.show();
    }

    @Override
    public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight h) {
        // Selection only logs bar bounds, pixel position and the visible x range; it does not
        // change any filter.
        if (entry == null)
            return;

        RectF bounds = this.chartBounds;
        // The cast holds because the chart's only dataset is built from BarEntry objects in
        // updateChart.
        this.chart.getBarBounds((BarEntry) entry, bounds);

        com.github.mikephil.charting.utils.MPPointF chartHighlight = this.chart.getPosition(entry, YAxis.AxisDependency.LEFT);

        StringBuilder builder = StaticHelpers.logAndStartBuilder(bounds, "bounds", chartHighlight, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
        MiscUtils.logHighestVisibleX(chart, builder, "x-index", chartHighlight);
    }

    @Override
    public void onStoragePermissionGranted() {
        // Saves the current chart image.
        saveChartImage(this.chart);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void refresh() {
        // The spinner position is read on the main thread before the work moves to the disk-IO
        // thread; it follows the order of the types list built in onCreateView.
        final int selectedItemPosition = this.typeSpinner.getSelectedItemPosition();
        this.progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);

        AppExecutors.getInstance().diskIO.execute(new ReportGraphLoader(
                selectedItemPosition,
                2,
                db, this));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.fragment_report_ingredient_stock_graph, container, false);

        // Every @BindView field is null until this bind runs, and it stays valid only until
        // onDestroyView unbinds it.
        unbinder = ButterKnife.bind(this, rootView);

        chart.setOnChartValueSelectedListener(ReportMonthlyIngredientStockGraphFragment.this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        ChartValueFormatter axisValueFormatter = new ChartValueFormatter();
        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // Up to 24 x labels, at whole-day steps because of the granularity of 1 set above.
        xAxis.setLabelCount(24);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(axisValueFormatter);
        // Bars grow from zero, and the granularity of 1 keeps y steps at whole units.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        ChartMarkerView mv = new ChartMarkerView(context, axisValueFormatter);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // The range switch is handled by a shared listener class with code 8.
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 8));

        itemContainer.setEndIconOnClickListener(new FragmentClickListener3(3, this));

        // Index 0 to 4 of this list is the spinner position that refresh() hands to the loader.
        List<String> types = new ArrayList<>();
        types.add("Jumlah Pemakaian");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Keuntungan");
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2,
                types);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new MonthlyIngredientStockGraphSpinnerListener(this));
        // Item browsing starts over on each new view before the items are loaded.
        itemIndex = -1;
        reloadItems();

        return rootView;
    }

    /**
     * Loads the item list on the disk-IO thread using the shared task runner with code 25, reading
     * itemIndex.
     */
    public void reloadItems() {
        AppDatabase db = AppDatabase.getInstance(context);

        AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(this, db, 25));
    }


    @OnClick(R.id.date)
    public void setDate() {
        // Each picker opens at the year and month of the field it edits; the three date pickers
        // pass different listener classes and codes.
        new MonthYearPickerDialogFragment(new ReportDateSetListener(this, 10), this.currentDate.getYear(), this.currentDate.getMonthValue())
                .show(this.getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        new MonthYearPickerDialogFragment(new FragmentDateSetListener(this, 8), this.startDate.getYear(), this.startDate.getMonthValue())
                .show(this.getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        new MonthYearPickerDialogFragment(new ReportDatePickerListener(this, 11), this.endDate.getYear(), this.endDate.getMonthValue())
                .show(this.getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for dialogs, adapters and database lookups, so those calls need the fragment to be
        // attached first.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound views; after this the @BindView fields must not be used until
        // onCreateView binds them again.
        this.unbinder.unbind();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusMonths clamps the day, e.g. January 31 becomes February 28 in a non-leap year, so
        // only the month matters here.
        this.currentDate = this.currentDate.plusMonths(1);
        this.refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        this.currentDate = this.currentDate.minusMonths(1);
        this.refresh();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // This method puts no upper cap on itemIndex.
        itemIndex++;
        reloadItems();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Keeps itemIndex from dropping below -1.
        if (itemIndex > -1) {
            itemIndex--;
        }
        reloadItems();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // Showing the time inputs does not reload; hiding them restores the full-day range and
        // reloads the chart.
        this.showTimeRange = !this.showTimeRange;

        if (showTimeRange) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            this.refresh();
        }
    }
}
