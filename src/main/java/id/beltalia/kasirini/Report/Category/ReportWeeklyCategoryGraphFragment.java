/*
 * Shows one week of per-category report figures as a seven-bar chart, with controls for a date, a
 * date range, a time range, a category item and a metric type. onCreateView binds the views with
 * Butter Knife, sets up the chart and the metric spinner, resets itemIndex to -2 and starts
 * loadItems on the disk executor. refresh shows the progress view and passes the selected spinner
 * position and the database to a FragmentActionRunnable on that executor. The static updateSummary
 * writes the range texts, fills the bars from chartAxes and hides progress. Click handlers change
 * date by a week or itemIndex by one, then refresh or reload.
 */
package id.beltalia.kasirini.Report.Category;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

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

import app.listeners.BaseChartExportFragment;

import app.dispatch2.DispatchClickListener;
import app.dispatch2.ReportWeeklyCategoryItemSelectedListener;

import app.ui.listener.CheckedChangeDispatcher;

import id.beltalia.kasirini.ChooseProductCategoryDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.FragmentActionRunnable;
import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.model.ProductCategory;

import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportWeeklyCategoryGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
    public static final int INITIAL_OFFSET;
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

    @BindView(R.id.item)
    public TextInputEditText item;

    @BindView(R.id.item_after)
    public View itemAfter;

    @BindView(R.id.item_before)
    public View itemBefore;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;

    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;

    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;

    @BindView(R.id.show_time)
    public View showTimeButton;

    @BindView(R.id.time_container)
    public View timeContainer;

    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;

    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;

    /**
     * Per-day values for the chart; updateSummary looks up each day index 0..6 here through
     * StaticHelpers.indexOfAxis.
     */
    public List<ChartAxis> chartAxes;

    public LocalDate date;

    public LocalDate startDate;

    public LocalDate endDate;

    public LocalTime startTime;

    public LocalTime endTime;

    /**
     * Starts at -2, and setItemBefore never takes it below -2; setItemAfter raises it with no
     * upper bound in this class.
     */
    public int itemIndex;

    /**
     * Toggled by showTimeContainer; it decides whether the time pickers are shown or the times are
     * reset.
     */
    public boolean timeRangeVisible;

    /**
     * Reused buffer that getBarBounds fills in onValueSelected, so no new RectF is made per
     * selection.
     */
    public final RectF bounds;

    public ProductCategory selectedCategory;

    public Unbinder unbinder;

    /**
     * Defaults cover a whole day: all three dates are today, and the time runs from 00:00 to
     * LocalTime.MAX.
     */
    public ReportWeeklyCategoryGraphFragment() {
        this.chartAxes = new ArrayList<>();
        this.date = StaticHelpers.today();
        this.startDate = StaticHelpers.today();
        this.endDate = StaticHelpers.today();
        this.startTime = LocalTime.of(0, 0, 0);
        this.endTime = LocalTime.MAX;
        // Same starting item index that onCreateView sets again before each loadItems.
        this.itemIndex = -2;
        this.timeRangeVisible = false;
        this.bounds = new RectF();
    }

    // Shows the loaded totals and fills the chart with one bar per day of the week.
    public static void updateSummary(ReportWeeklyCategoryGraphFragment reportWeeklyCategoryGraphFragment, int uncalculatedCount) {
        // Returns when the fragment is no longer attached, so a result that arrives late does not
        // touch its views.
        if (!reportWeeklyCategoryGraphFragment.isAdded()) {
            return;
        }
        // Only a positive count shows the note about uncalculated profit; a count of zero or less
        // hides the whole container.
        if (uncalculatedCount > 0) {
            reportWeeklyCategoryGraphFragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung", reportWeeklyCategoryGraphFragment.totalUncalculated);
        } else {
            reportWeeklyCategoryGraphFragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }
        // The date field shows the startDate to endDate range, not the single date field.
        reportWeeklyCategoryGraphFragment.etDate.setText(DateUtils.formatLocalDate(reportWeeklyCategoryGraphFragment.startDate) + " - " + DateUtils.formatLocalDate(reportWeeklyCategoryGraphFragment.endDate));
        reportWeeklyCategoryGraphFragment.etStartDate.setText(DateUtils.formatLocalDate(reportWeeklyCategoryGraphFragment.startDate));
        reportWeeklyCategoryGraphFragment.etEndDate.setText(DateUtils.formatLocalDate(reportWeeklyCategoryGraphFragment.endDate));
        reportWeeklyCategoryGraphFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportWeeklyCategoryGraphFragment.startTime));
        // Sets the end time text and hands back an empty list for the entries.
        ArrayList entries = MiscUtils.setTimeText(reportWeeklyCategoryGraphFragment.endTime, reportWeeklyCategoryGraphFragment.etEndTime);
        // Builds exactly seven bars at x = 0..6. A day with no matching axis gets a bar of 0; for
        // example, if only day 2 has an axis, bars 0, 1 and 3..6 are zero.
        for (int day = 0; day < 7; day++) {
            float xValue = (float) day;
            BigDecimal value = new BigDecimal(0);
            int indexOfAxis = StaticHelpers.indexOfAxis(day, reportWeeklyCategoryGraphFragment.chartAxes);
            if (indexOfAxis != -1) {
                value = new BigDecimal(reportWeeklyCategoryGraphFragment.chartAxes.get(indexOfAxis).getChartYAxis());
            }
            // The float sets the bar height, and the full BigDecimal rides along as the entry's
            // data.
            entries.add(new BarEntry(xValue, value.floatValue(), value));
        }
        // On the first fill the data set is created and styled. Later fills swap the values of
        // data set 0 and notify both the data and the chart, so bounds and axes are recomputed.
        if (reportWeeklyCategoryGraphFragment.chart.getData() == null || reportWeeklyCategoryGraphFragment.chart.getData().getDataSetCount() <= 0) {
            com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(entries, "Jumlah");
            MiscUtils.setDefaultHandler(barDataSet);
            barDataSet.setDrawIcons(false);
            com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(CommonUtils.listOf(barDataSet));
            barData.setValueTextSize(reportWeeklyCategoryGraphFragment.getResources().getDimension(R.dimen.report_chart_text));
            barData.setValueTypeface(reportWeeklyCategoryGraphFragment.lightTypeface);
            // A width of 0.9 on x steps of 1 leaves a small gap between neighbouring bars.
            barData.setBarWidth(0.9f);
            reportWeeklyCategoryGraphFragment.chart.setData(barData);
        } else {
            reportWeeklyCategoryGraphFragment.chart.getData().getDataSetByIndex(0).setValues(entries);
            reportWeeklyCategoryGraphFragment.chart.getData().notifyDataChanged();
            reportWeeklyCategoryGraphFragment.chart.notifyDataSetChanged();
        }
        // Redraws the chart and only then hides the progress view shown by refresh.
        reportWeeklyCategoryGraphFragment.chart.invalidate();
        reportWeeklyCategoryGraphFragment.progress.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        if (!isAdded()) {
            return;
        }
        // The spinner position is read on the main thread before the work moves to the disk
        // executor.
        int selectedItemPosition = this.typeSpinner.getSelectedItemPosition();
        this.progress.setVisibility(View.VISIBLE);
        AppDatabase database = AppDatabase.getInstance(this.context);
        // The database work runs off the main thread; the fragment, position, database and code 4
        // are handed to FragmentActionRunnable.
        AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(this, selectedItemPosition, database, 4));
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onStoragePermissionGranted() {
        saveChartImage(this.chart);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_report_category_graph, viewGroup, false);
        // Binding must come before any use of chart or the other bound fields below.
        this.unbinder = ButterKnife.bind(this, inflate);
        this.chart.setOnChartValueSelectedListener(this);
        this.chart.setDrawBarShadow(false);
        this.chart.setDrawValueAboveBar(true);
        this.chart.getDescription().setEnabled(false);
        this.chart.setMaxVisibleValueCount(60);
        this.chart.setPinchZoom(false);
        this.chart.setDrawGridBackground(false);
        ChartValueFormatter formatter = new ChartValueFormatter();
        com.github.mikephil.charting.components.XAxis xAxis = this.chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(this.lightTypeface);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole values, which match the day indices of the
        // bars.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);
        xAxis.setValueFormatter(formatter);
        com.github.mikephil.charting.components.YAxis axisLeft = this.chart.getAxisLeft();
        axisLeft.setValueFormatter(formatter);
        // The left axis starts at 0, so bar heights are measured from zero.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(1f);
        this.chart.getAxisRight().setEnabled(false);
        // The marker uses the same formatter as the axes to show the highlighted value.
        MarkerView marker = new ChartMarkerView(this.context, formatter);
        marker.setChartView(this.chart);
        this.chart.setMarker(marker);
        this.switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(10, this));
        this.itemContainer.setEndIconOnClickListener(new DispatchClickListener(0, this));
        // The order of these labels fixes the spinner positions 0 to 3 that refresh reads.
        ArrayList<String> arrayList = new ArrayList();
        arrayList.add("Jumlah Pendapatan");
        arrayList.add("Jumlah Transaksi");
        arrayList.add("Jumlah Item Terjual");
        arrayList.add("Jumlah Keuntungan");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this.context, R.layout.spinner_default_item2, arrayList);
        this.typeSpinner.setAdapter(arrayAdapter);
        this.typeSpinner.setOnItemSelectedListener(new ReportWeeklyCategoryItemSelectedListener(this));
        // Each new view starts back at item index -2 before items are loaded.
        this.itemIndex = -2;
        loadItems();
        return inflate;
    }

    public void loadItems() {
        AppDatabase database = AppDatabase.getInstance(context);
        // Runs a DatabaseTask with code 11 on the disk executor, off the main thread.
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, database, 11));
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        // Only opens the chooser when no fragment tagged "dialog" exists, so repeated taps don't
        // stack dialogs.
        if (getParentFragmentManager().findFragmentByTag("dialog") == null) {
            DialogFragment newInstance = ChooseProductCategoryDialogFragment.newInstance(false);
            // The result listener is registered before the dialog is shown and is tied to this
            // fragment's lifecycle.
            getParentFragmentManager().setFragmentResultListener("ChooseProductCategoryDialogFragment", this, new ListenerDispatcher3(25, this));
            newInstance.show(transaction, "dialog");
        }
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // The picker always opens at 23:59 in 24-hour mode, not at the current endTime.
        new TimePickerDialog(this.context, new TimeSetDispatcher(this, 4), 23, 59, true).show();
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        // The picker always opens at 00:00, not at the current startTime.
        new TimePickerDialog(this.context, new TimeSetHandler(this, 2), 0, 0, true).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the Butter Knife bindings made in onCreateView; the bound fields are null until
        // the view is created again.
        this.unbinder.unbind();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // Moves the date seven days forward and reloads.
        this.date = this.date.plusWeeks(1L);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Moves the date seven days back and reloads.
        this.date = this.date.minusWeeks(1L);
        refresh();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // DatePickerDialog counts months from 0, so the month value minus 1 is passed; a March
        // endDate gives 2.
        new DatePickerDialog(this.context, new ReportDatePickerListener2(this, 6), this.endDate.getYear(), this.endDate.getMonthValue() - 1, this.endDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // No upper limit here; how far this index can go is left to the item-loading code.
        this.itemIndex++;
        loadItems();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        int index = this.itemIndex;
        // Keeps -2 as the floor: from -2 it stays -2, from 0 it becomes -1.
        if (index > -2) {
            this.itemIndex = index - 1;
        }
        loadItems();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // Same zero-based month conversion as setEndDate, applied to startDate.
        new DatePickerDialog(this.context, new ReportDateSetListener(this, 3), this.startDate.getYear(), this.startDate.getMonthValue() - 1, this.startDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        boolean z = !this.timeRangeVisible;
        this.timeRangeVisible = z;
        // Showing the time pickers only reveals them; nothing reloads until a time is chosen.
        if (z) {
            this.timeContainer.setVisibility(View.VISIBLE);
            return;
        }
        this.timeContainer.setVisibility(View.GONE);
        // Hiding them resets the range to the whole day and refreshes so the chart drops the time
        // filter.
        this.startTime = LocalTime.MIN;
        this.endTime = LocalTime.MAX;
        refresh();
    }

    @Override
    public void onValueSelected(Entry chartEntry, com.github.mikephil.charting.highlight.Highlight h) {
        // A null entry is ignored; any other entry is cast to BarEntry, since this chart holds
        // only bar entries.
        if (chartEntry == null) {
            return;
        }
        RectF rectF = this.bounds;
        this.chart.getBarBounds((BarEntry) chartEntry, rectF);
        com.github.mikephil.charting.utils.MPPointF highlight = this.chart.getPosition(chartEntry, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        // Puts the bar bounds, the touch position and the visible x range into a builder for
        // logging; the chart itself is not changed.
        StringBuilder sb = StaticHelpers.logAndStartBuilder(rectF, "bounds", highlight, "position", "low: ");
        CommonUtils.appendLowestVisibleX(this.chart, sb, ", high: ");
        MiscUtils.logHighestVisibleX(this.chart, sb, "x-index", highlight);
    }

    static {
        // The constant is set to 0 once, when the class loads.
        INITIAL_OFFSET = 0;
    }
}
