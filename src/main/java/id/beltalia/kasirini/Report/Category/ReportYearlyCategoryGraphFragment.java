/*
 * Shows a yearly bar chart of category report figures as twelve bars at x positions 1 to 12. The
 * user can choose one year or a year range, a time window, a value type from the type spinner and
 * a product category. Each user action changes the date, time or item fields and then calls
 * refresh or loadData. These methods pass work to the disk I/O executor, giving the background
 * task this fragment and a numeric code. applyResult then writes the results into the text fields
 * and builds or updates the chart from axes. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package id.beltalia.kasirini.Report.Category;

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

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch2.ActionDispatcher;
import app.dispatch2.NavigationClickListener;
import app.dispatch2.ReportYearlyCategoryDateSetListener;
import app.dispatch2.ReportYearlyCategoryGraphItemSelectedListener;

import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.ChooseProductCategoryDialogFragment;
import id.beltalia.kasirini.FragmentActionRunnable;
import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.model.ProductCategory;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportYearlyCategoryGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
    /**
     * Zero. It is the threshold above which the uncalculated-items notice appears and the height
     * given to bars with no matching axis entry.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.chart)
    public BarChart chart;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.date)
    public EditText etDate;
    @BindView(R.id.date_start)
    public EditText etStartDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;
    @BindView(R.id.start_time)
    public EditText etStartTime;
    @BindView(R.id.end_time)
    public EditText etEndTime;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;
    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.toggle_time_container)
    public View showTimeButton;

    public Unbinder unbinder;
    /**
     * Filled outside this class before applyResult runs. applyResult looks up each entry by its
     * position, 1 to 12, to get that bar's height.
     */
    public List<ChartAxis> axes = new ArrayList<>();
    /**
     * All three start at today, but only their year is ever shown, because applyResult formats
     * them with the pattern yyyy.
     */
    public LocalDate
            date = StaticHelpers.today(),
            startDate = StaticHelpers.today(),
            endDate = StaticHelpers.today();
    /**
     * Start at midnight and at the last instant of the day, the same values showTimeContainer
     * restores when the time row is hidden.
     */
    public LocalTime
            startTime = LocalTime.of(0, 0, 0),
            endTime = LocalTime.MAX;
    /**
     * Starts at -2 and is reset to -2 in onCreateView. setItemBefore never lowers it below -2,
     * while setItemAfter raises it with no upper check here.
     */
    public int itemIndex = -2;
    public boolean timeVisible = false;
    /**
     * Reused by onValueSelected as the rectangle that getBarBounds writes into.
     */
    public final RectF bounds = new RectF();
    public ProductCategory selectedCategory;

    /**
     * Static and given the fragment to update; it does nothing once the fragment is no longer
     * added. A count above zero shows the notice, so 3 shows it and 0 hides the container. It then
     * writes the dates and times into their fields, builds twelve bar entries and hands them to
     * the chart.
     */
    public static void applyResult(final ReportYearlyCategoryGraphFragment fragment, int uncalculatedItems) {
        if (fragment.isAdded()) {
            if (uncalculatedItems > DEFAULT_VALUE) {
                fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", uncalculatedItems, " transaksi belum dihitung", fragment.totalUncalculated);
            } else {
                fragment.totalUncalculatedContainer.setVisibility(View.GONE);
            }
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy");
            fragment.etDate.setText(fragment.date.format(formatter));
            fragment.etStartDate.setText(fragment.startDate.format(formatter));
            fragment.etEndDate.setText(fragment.endDate.format(formatter));
            fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
            // sets the end time text and returns the list that collects the bar entries
            ArrayList barEntries = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);
            // A position with no axis entry keeps height 0. For example, if axes holds only
            // position 3 with y 5, the chart shows one bar of 5 and eleven bars of 0.
            for (int i = 1; i <= 12; i++) {
                float x = i;
                BigDecimal bigDecimal = new BigDecimal(DEFAULT_VALUE);
                int axisIndex = StaticHelpers.indexOfAxis(i, fragment.axes);
                if (axisIndex != -1) {
                    bigDecimal = new BigDecimal(fragment.axes.get(axisIndex).getChartYAxis());
                }
                // The BigDecimal is stored as the entry's data alongside its float height.
                barEntries.add(new BarEntry(x, bigDecimal.floatValue(), bigDecimal));
            }
            // A chart that already has at least one data set is updated in place: the values of
            // set 0 are replaced and both the data and the chart are notified. Otherwise a new
            // single-set BarData is built.
            if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
                com.github.mikephil.charting.data.BarDataSet barDataSet = fragment.chart.getData().getDataSetByIndex(0);
                barDataSet.setValues(barEntries);
                fragment.chart.getData().notifyDataChanged();
                fragment.chart.notifyDataSetChanged();
            } else {
                com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(barEntries, "Jumlah");
                MiscUtils.setDefaultHandler(barDataSet);
                barDataSet.setDrawIcons(false);
                ArrayList dataSets = CommonUtils.listOf(barDataSet);
                BarData data = new BarData(dataSets);
                data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
                data.setValueTypeface(fragment.lightTypeface);
                // Bars sit one unit apart on x, so a width of 0.9 leaves a small gap between
                // neighbours.
                data.setBarWidth(0.9f);
                fragment.chart.setData(data);
            }
            // Redraws after either branch and hides the progress view that refresh made visible.
            fragment.chart.invalidate();
            fragment.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the database, adapter, dialog and marker calls made by the methods below.
        this.context = context;
    }

    /**
     * Writes the selected bar's pixel bounds into the shared bounds rectangle and logs them
     * together with the entry's left-axis position and the visible x range.
     */
    @Override
    public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        // When the entry is null, nothing is measured or logged.
        if (e == null)
            return;
        RectF bounds = this.bounds;
        chart.getBarBounds((BarEntry) e, bounds);
        com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(e, YAxis.AxisDependency.LEFT);
        StringBuilder stringBuilder = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, stringBuilder, ", high: ");
        MiscUtils.logHighestVisibleX(chart, stringBuilder, "x-index", position);
    }

    /**
     * Reads the spinner position on the calling thread before passing it to the background task,
     * shows the progress view, and queues the work on the disk I/O executor; applyResult hides the
     * progress view again.
     */
    @Override
    public final void refresh() {
        int typeSpinnerIndex = typeSpinner.getSelectedItemPosition();
        progress.setVisibility(View.VISIBLE);
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(this, typeSpinnerIndex, database, 5));
    }

    /**
     * Binds the views, configures the chart axes and marker, wires the range switch, the category
     * end icon and the type spinner, then starts the first load.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_category_graph, container, false);
        unbinder = ButterKnife.bind(this, view);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be drawn
        chart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        ChartValueFormatter chartValueFormatter = new ChartValueFormatter();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the x labels on whole bar positions. One formatter instance renders
        // both axes and the marker.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);
        xAxis.setValueFormatter(chartValueFormatter);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(chartValueFormatter);
        // The left axis always starts at 0; the right axis is hidden, so the left one is the only
        // value scale.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        com.github.mikephil.charting.components.MarkerView markerView = new ChartMarkerView(context, chartValueFormatter);
        markerView.setChartView(chart);
        chart.setMarker(markerView);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(9, this));
        itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 1));
        {
            // The order of these four labels sets the positions that refresh reads from
            // getSelectedItemPosition.
            List<String> dataAdapter = new ArrayList<>();
            dataAdapter.add("Jumlah Pendapatan");
            dataAdapter.add("Jumlah Transaksi");
            dataAdapter.add("Jumlah Item Terjual");
            dataAdapter.add("Jumlah Keuntungan");
            ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, dataAdapter);
            typeSpinner.setAdapter(adapter);
            typeSpinner.setOnItemSelectedListener(new ReportYearlyCategoryGraphItemSelectedListener(this));
        }
        // Reset on every new view, so a recreated view does not keep the item position browsed
        // before.
        itemIndex = -2;
        loadData();
        return view;
    }

    /**
     * Queues the list query on the disk I/O executor. Unlike refresh, it does not show the
     * progress view or read the spinner.
     */
    public final void loadData() {
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentListTask(this, database, 10));
    }

    @Override
    public final void onNothingSelected() {

    }

    /**
     * Saves the current chart as an image when the base class reports that storage permission was
     * granted.
     */
    @Override
    public final void onStoragePermissionGranted() {
        saveChartImage(chart);
    }

    /**
     * Clears the Butter Knife bindings made in onCreateView; the bound view fields are null from
     * then until the next onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens a year picker set to the current single year. The listener code 1 tells it apart from
     * the start (0) and end (2) pickers below.
     */
    @OnClick(R.id.date)
    public void setDate() {
        DialogFragment dialogFragment = new YearPickerDialogFragment(new ReportYearlyCategoryDateSetListener(this, 1), date.getYear());
        dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }

    /**
     * The assignment inside the condition flips timeVisible first, so the branch follows the new
     * value. Hiding the row also resets the window to the whole day and reloads.
     */
    @OnClick(R.id.toggle_time_container)
    public void showTimeContainer() {
        if (timeVisible = !timeVisible) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    /**
     * Steps the single year back by one and reloads; the range start and end years are left
     * unchanged.
     */
    @OnClick(R.id.date_before)
    public void setDateBefore() {
        date = date.minusYears(1);
        refresh();
    }

    /**
     * Steps the single year forward by one and reloads, leaving the range years as they are.
     */
    @OnClick(R.id.date_after)
    public void setDateAfter() {
        date = date.plusYears(1);
        refresh();
    }

    /**
     * Same picker as setDate, but preset to the range start year and using code 0.
     */
    @OnClick(R.id.date_start)
    public void setStartDate() {
        DialogFragment dialogFragment = new YearPickerDialogFragment(new ReportYearlyCategoryDateSetListener(this, 0), startDate.getYear());
        dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }

    /**
     * Same picker again, preset to the range end year and using code 2.
     */
    @OnClick(R.id.date_end)
    public void setEndDate() {
        DialogFragment dialogFragment = new YearPickerDialogFragment(new ReportYearlyCategoryDateSetListener(this, 2), endDate.getYear());
        dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }

    /**
     * Opens the category chooser unless a fragment tagged dialog is already in the parent manager,
     * which keeps a repeated tap from stacking a second chooser. The result comes back under the
     * key ChooseProductCategoryDialogFragment to an ActionDispatcher tied to this fragment's
     * lifecycle.
     */
    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        DialogFragment newFragment = ChooseProductCategoryDialogFragment.newInstance(false);
        getParentFragmentManager().setFragmentResultListener("ChooseProductCategoryDialogFragment", this, new ActionDispatcher(0, this));
        newFragment.show(ft, "dialog");
    }

    /**
     * Moves to the next item position and reloads through loadData rather than refresh.
     */
    @OnClick(R.id.item_after)
    public void setItemAfter() {
        itemIndex++;
        loadData();
    }

    /**
     * At -2 the position stays where it is, but the data is still reloaded.
     */
    @OnClick(R.id.item_before)
    public void setItemBefore() {
        if (itemIndex > -2) itemIndex--;
        loadData();
    }

    /**
     * Opens a 24-hour time picker that always starts at 23:59, not at the current endTime.
     */
    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        new TimePickerDialog(
                context,
                new TimeSetListener(this, 3),
                23,
                59,
                true
        ).show();
    }

    /**
     * Opens a 24-hour picker for the start time that always starts at 00:00. It reports through a
     * different listener class than the end time picker.
     */
    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        new TimePickerDialog(
                context,
                new TimeSetDispatcher(this, 5),
                0,
                0,
                true
        ).show();
    }
}
