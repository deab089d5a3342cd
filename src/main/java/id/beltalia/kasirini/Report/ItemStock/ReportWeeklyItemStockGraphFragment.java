/*
 * Shows a seven-bar chart for a stock item, with a spinner choosing among five measures and
 * controls that step the week, step the selected item, pick dates and pick times. Each control
 * updates a public field (currentWeekStart, itemIndex, startTime, endTime) and then calls
 * refresh() or loadItems(), which post a loader or database task, built with this fragment, on the
 * disk IO executor. The static updateChart(fragment, count) reads chartAxes, the date and time
 * fields and the bound views to redraw the chart and hide the progress view that refresh() showed.
 * Bound views exist only between the bind in onCreateView and the unbind in onDestroyView, and
 * refresh() and updateChart() both check isAdded() first.
 */
package id.beltalia.kasirini.Report.ItemStock;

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

import androidx.fragment.app.Fragment;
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
import app.dispatch2.NavigationClickListener;

import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.ChooseItemDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportGraphLoader;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Listens to its own chart for bar selection and to the hosting report activity for refresh
 * requests; most state is public and is handed, together with this fragment, to dispatcher,
 * listener and task objects.
 */
public class ReportWeeklyItemStockGraphFragment extends BaseChartExportFragment
        implements OnChartValueSelectedListener, ReportActivity.RefreshListener {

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

    @BindView(R.id.show_time)
    public View showTimeButton;

    @BindView(R.id.time_container)
    public View timeContainer;

    @BindView(R.id.start_time)
    public EditText etStartTime;

    @BindView(R.id.end_time)
    public EditText etEndTime;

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

    public Unbinder unbinder;
    /**
     * Values shown by updateChart: each bar index 0 to 6 looks up its axis here, and an index with
     * no matching axis is drawn as zero. It starts empty, so a draw before any load shows seven
     * zero bars.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();
    /**
     * Moved only in whole weeks by the before and after buttons, each of which then calls
     * refresh().
     */
    public LocalDate currentWeekStart = Util.StaticHelpers.today();

    public LocalDate startDate = Util.StaticHelpers.today();
    public LocalDate endDate = Util.StaticHelpers.today();

    /**
     * Together with endTime this spans the whole day by default; hiding the time panel restores
     * exactly this window.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;
    public ItemStockAndUnit selectedItem;
    /**
     * Starts at -1 and is reset to -1 in onCreateView; setItemBefore never lowers it below -1,
     * while setItemAfter adds one with no upper cap in this class.
     */
    public int itemIndex = -1;
    /**
     * Mirrors whether timeContainer is shown; it is flipped before the visibility is applied, so
     * after showTimeContainer it holds the new state.
     */
    public boolean timeContainerVisible = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stored in the inherited context field, which refresh, loadItems, the pickers and the
        // chart marker all use.
        this.context = context;
    }

    @Override
    public final void refresh() {
        // Skips the load when the fragment is not attached, since the spinner and progress views
        // are used next.
        if (!isAdded()) return;
        // The spinner position is the measure index: 0 is the first label added in onCreateView
        // and 4 the last.
        int chartIndex = typeSpinner.getSelectedItemPosition();
        // Shown here and hidden again only at the end of updateChart.
        progress.setVisibility(View.VISIBLE);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The graph load runs on the disk IO executor, off the main thread, with this fragment
        // handed to the loader.
        AppExecutors.getInstance().diskIO.execute(
                new ReportGraphLoader(chartIndex, 4, appDatabase, this)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_item_stock_graph, container, false);
        // Binding must come first: every chart and view field below is null until ButterKnife
        // fills it.
        unbinder = ButterKnife.bind(this, view);

        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        ChartValueFormatter axisFormatter = new ChartValueFormatter();
        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole numbers, which match the integer bar positions 0
        // to 6 built in updateChart.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);
        xAxis.setValueFormatter(axisFormatter);

        com.github.mikephil.charting.components.YAxis yAxis = chart.getAxisLeft();
        yAxis.setValueFormatter(axisFormatter);
        // Bars start from zero, so a zero value in updateChart draws as no visible bar.
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);

        chart.getAxisRight().setEnabled(false);
        // The marker shares the axis formatter, so popup values are formatted the same way as axis
        // labels.
        MarkerView mv = new ChartMarkerView(context, axisFormatter);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(12, this));
        itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 5));
        // Order matters: the selected position is passed as the chart index in refresh(), so
        // inserting or reordering labels changes which measure is loaded.
        List<String> types = new ArrayList<>();
        types.add("Jumlah Pemakaian");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Keuntungan");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, types);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        // Each new view starts from no item index before the item list is loaded.
        itemIndex = -1;
        loadItems();
        return view;
    }

    public final void loadItems() {
        // Runs the item lookup on the disk IO executor with this fragment; unlike refresh(), it
        // does not check isAdded().
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, AppDatabase.getInstance(context), 24));
    }

    /**
     * Reused on every bar selection, so getBarBounds fills it in place instead of allocating a new
     * rectangle.
     */
    public final RectF bounds = new RectF();

    // Logs the bounds and position of the selected bar
    @Override
    public final void onValueSelected(Entry chartEntry, com.github.mikephil.charting.highlight.Highlight h) {
        // A selection event can carry no entry; then nothing is logged.
        if (chartEntry == null)
            return;

        RectF bounds = this.bounds;
        // The cast holds for the entries added by updateChart, which are all BarEntry objects.
        chart.getBarBounds((BarEntry) chartEntry, bounds);
        com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(chartEntry, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        StringBuilder builder = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
        MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
    }

    @Override
    public final void onNothingSelected() {
        //not implemented
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = Util.CommonUtils.createTransaction(fm, fm);
        // An existing fragment tagged "dialog" means a chooser is already up, so a second click
        // opens nothing.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        DialogFragment newFragment = ChooseItemDialogFragment.newInstance();
        // Results posted under this key reach the dispatcher while this fragment's lifecycle is
        // active.
        getParentFragmentManager().setFragmentResultListener("ChooseItemDialogFragment",
                this, new ActionDispatcher(9, this));
        newFragment.show(ft, "dialog");
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // The picker always opens at 23:59 in 24-hour mode, not at the current endTime.
        int hour = 23;
        int minute = 59;
        TimePickerDialog mTimePicker = new TimePickerDialog(
                context, new TimeSetListener(this, 10),
            hour, minute, true);
        mTimePicker.show();
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        // Opens at 00:00 in 24-hour mode regardless of the current startTime.
        int hour = 0;
        int minute = 0;
        TimePickerDialog mTimePicker = new TimePickerDialog(
                context, new TimeSetDispatcher(this, 11),
                hour, minute, true);
        mTimePicker.show();
    }

    @Override
    public final void onStoragePermissionGranted() {
        // Called once storage permission is available; the base class writes the chart image.
        saveChartImage(chart);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null again.
        unbinder.unbind();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusWeeks(1) adds seven days, so a week starting on day 1 of a 30-day month moves to day
        // 8.
        currentWeekStart = currentWeekStart.plusWeeks(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Mirror of setDateAfter, with no lower limit on how far back it can go.
        currentWeekStart = currentWeekStart.minusWeeks(1);
        refresh();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // DatePickerDialog months are zero-based, hence the minus one: a date in March (month 3)
        // opens the picker at month 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                new ReportDatePickerListener(this, 24),
                endDate.getYear(), endDate.getMonthValue()-1, endDate.getDayOfMonth()
        );
        datePickerDialog.show();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        itemIndex = itemIndex + 1;
        loadItems();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Floors the index at -1: from 0 it becomes -1, and at -1 it stays -1, yet the items are
        // still reloaded.
        if (itemIndex > -1) {
            itemIndex = itemIndex - 1;
        }
        loadItems();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                new ReportDatePickerListener2(this, 22),
                startDate.getYear(), startDate.getMonthValue()-1, startDate.getDayOfMonth()
        );
        datePickerDialog.show();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        timeContainerVisible = !timeContainerVisible;
        // Showing the panel only reveals it; hiding it also resets the window to the whole day and
        // reloads, so hidden times no longer filter the chart.
        if (timeContainerVisible) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    /**
     * Static and given the fragment explicitly, so any caller holding the fragment can redraw it;
     * it returns early when the fragment is detached.
     */
    public static void updateChart(ReportWeeklyItemStockGraphFragment fragment, int uncalculatedCount) {
        if (!fragment.isAdded()) return;
        // A positive count shows the notice with the count embedded; zero or a negative count
        // hides it.
        if (uncalculatedCount > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }
        String displayText = DateUtils.formatLocalDate(fragment.startDate) + " - " + DateUtils.formatLocalDate(fragment.endDate);
        fragment.etDate.setText(displayText);
        fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
        fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));

        // The helper receives endTime and the end-time field, and its returned list is what the
        // loop appends the bars to.
        ArrayList<BarEntry> values = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);
        // Always seven bars at x 0 to 6; for example, if chartAxes only has an axis for index 2
        // with y value 15, bar 2 is 15 high and the other six are 0.
        for (int i = 0; i < 7; i++) {
            float val = i;
            BigDecimal realYValue = new BigDecimal(0);
            int axIndex = Util.StaticHelpers.indexOfAxis(i, fragment.chartAxes);
            if (axIndex != -1) {
                realYValue = new BigDecimal(fragment.chartAxes.get(axIndex).getChartYAxis());
            }
            // The BigDecimal rides along as the entry data, keeping the exact value next to the
            // float used for drawing.
            values.add(new BarEntry(val, realYValue.floatValue(), realYValue));
        }
        // When a data set exists it is refilled in place, keeping the styling from the first draw;
        // both notify calls make the data bounds and the chart recompute.
        if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
            BarDataSet set = fragment.chart.getData().getDataSetByIndex(0);
            set.setValues(values);
            fragment.chart.getData().notifyDataChanged();
            fragment.chart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values, "Jumlah");
            MiscUtils.setDefaultHandler(set);
            set.setDrawIcons((false));

            ArrayList dataSets = CommonUtils.listOf(set);

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
            data.setValueTypeface(fragment.lightTypeface);
            // 0.9 of each one-unit slot leaves a small gap between neighbouring bars.
            data.setBarWidth(0.9f);
            fragment.chart.setData(data);
        }
        // Redraws with the new values, then hides the progress view that refresh() showed.
        fragment.chart.invalidate();
        fragment.progress.setVisibility(View.GONE);
    }

}
