/*
 * Shows a yearly report for ingredients as a bar chart with twelve bars. The user picks a single
 * year or a start and end year, an optional time-of-day window, a report type from the spinner and
 * an ingredient. refresh() reads the spinner position, shows the progress view and hands a
 * ReportTaskRunner2 to the disk IO executor. loadStockData() does the same with a DatabaseTask.
 * The static bindData() fills the year and time fields and the uncalculated-count banner, turns
 * chartAxes into bars, redraws the chart and hides the progress view again. Chart, spinner and
 * click listeners are wired in onCreateView, and the bindings are released in onDestroyView.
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

import app.listeners.BaseChartExportFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch2.DispatchClickListener;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;

import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.model.IngredientStock;
import id.YearlyIngredientStockGraphDateListener;
import id.YearlyIngredientStockGraphSpinnerListener;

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

import app.ui.listener.CheckedChangeDispatcher;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportYearlyIngredientStockGraphFragment
        extends BaseChartExportFragment
        implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
    public static final int LIMIT = 0;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @BindView(R.id.chart)
    public BarChart chart;

    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.et_date)
    public EditText etDate;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.et_start_date)
    public EditText etStartDate;
    @BindView(R.id.et_end_date)
    public EditText etEndDate;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.et_start_time)
    public EditText etStartTime;
    @BindView(R.id.et_end_time)
    public EditText etEndTime;
    @BindView(R.id.switch_use_range)
    public SwitchMaterial switchUseRange;

    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;

    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;

    /**
     * Axis values that bindData plots. Each bar position is matched to one of these through
     * StaticHelpers.indexOfAxis, so order in the list does not matter, but a missing position is
     * drawn as a zero bar.
     */
    public List<ChartAxis> chartAxes = new ArrayList();

    /**
     * The single year being viewed. Only its year is ever shown, and the before/after buttons move
     * it by whole years.
     */
    public LocalDate date = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();
    /**
     * Together with endTime this defaults to the whole day, 00:00 up to LocalTime.MAX.
     * showTimeContainer puts the same pair back when the time row is hidden.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;

    public IngredientStock selectedIngredient;
    /**
     * -1 is the lowest value: setItemBefore only decrements while above -1, and onCreateView
     * resets it to -1 each time the view is built.
     */
    public int itemIndex = -1;
    /**
     * Flipped by showTimeContainer on every click of the show-time button; true means the time row
     * is visible.
     */
    public boolean timeRangeVisible = false;
    public Unbinder unbinder;
    /**
     * One RectF reused for every bar selection; chart.getBarBounds writes the selected bar's
     * bounds into it.
     */
    public final RectF highlightBounds = new RectF();

    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.show_time_button)
    public View showTimeButton;

    /**
     * Static and handed the fragment explicitly. If the fragment is no longer added it returns at
     * once, so a result arriving after detach never touches the views.
     */
    public static void bindData(ReportYearlyIngredientStockGraphFragment fragment, int uncalculatedCount) {
        if (fragment.isAdded()) {
            // View visibility constants are used as raw numbers here: 0 is VISIBLE and 8 is GONE.
            // For example, a count of 3 shows the banner with that number between the two text
            // parts, and a count of 0 hides it.
            if (uncalculatedCount > 0x0) {
                fragment.totalUncalculatedContainer.setVisibility(0x0);
                MiscUtils.setFormattedText(
                        "Keuntungan ",
                        uncalculatedCount,
                        " transaksi belum dihitung", fragment.totalUncalculated
                );
            } else {
                fragment.totalUncalculatedContainer.setVisibility(8);
            }

            final LocalDate endDate = fragment.endDate;
            final LocalDate startDate = fragment.startDate;
            // The "yyyy" pattern makes the single-year field and both range fields show only the
            // four-digit year, matching the year pickers.
            final DateTimeFormatter yearOnly = DateTimeFormatter.ofPattern("yyyy");
            final LocalDate date = fragment.date;


            fragment.etDate.setText(date.format(yearOnly));
            fragment.etStartDate.setText(startDate.format(yearOnly));
            fragment.etEndDate.setText(endDate.format(yearOnly));
            fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));

            final LocalTime endTime = fragment.endTime;
            final EditText etEndTime = fragment.etEndTime;
            // The list returned here receives the twelve bars below and becomes the chart's
            // values.
            final ArrayList entries = MiscUtils.setTimeText(endTime, etEndTime);

            // one entry per position 1..12, zero where no axis value exists
            for (int k = 1; k <= 12; ++k) {
                float x = (float) k;
                // Starts at zero, so a position with no matching axis still gets a bar of height 0
                // and keeps the x positions continuous from 1 to 12.
                BigDecimal chartYAxis = new BigDecimal(0);

                final int indexOfAxis = StaticHelpers.indexOfAxis(k, fragment.chartAxes);
                if (indexOfAxis != -1) {
                    chartYAxis = new BigDecimal(fragment.chartAxes.get(indexOfAxis).getChartYAxis());
                }

                final float n = chartYAxis.floatValue();
                // The float drives the bar height, and the BigDecimal is kept as the entry's data
                // next to it.
                entries.add(new BarEntry(x, n, chartYAxis));
            }

            com.github.mikephil.charting.data.BarData barData;

            // After the first bind, the existing data set 0 gets the new values. Both the data and
            // the chart are notified so ranges are recomputed. Only the first bind creates and
            // styles a new data set.
            if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
                fragment.chart.getData().getDataSetByIndex(0).setValues(entries);
                fragment.chart.getData().notifyDataChanged();
                fragment.chart.notifyDataSetChanged();
            }

            else {
                final BarDataSet set = new BarDataSet(entries, "Jumlah");

                MiscUtils.setDefaultHandler(set);
                set.setDrawIcons(false);

                final ArrayList list = CommonUtils.listOf(set);
                barData = new com.github.mikephil.charting.data.BarData(list);
                barData.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
                barData.setValueTypeface(fragment.lightTypeface);
                // Bars are placed one unit apart on x, so a width of 0.9 leaves a small gap
                // between neighbours.
                barData.setBarWidth(0.9f);

                fragment.chart.setData(barData);
            }

            // Runs after either branch so the new values are drawn. The progress view shown by
            // refresh is hidden here.
            fragment.chart.invalidate();
            fragment.progress.setVisibility(8);
        }
    }

    @Override
    public final void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight h) {
        if (entry == null) {
            return;
        }

        final RectF bounds = this.highlightBounds;
        this.chart.getBarBounds((BarEntry) entry, bounds);

        final com.github.mikephil.charting.utils.MPPointF n = this.chart.getPosition(entry, YAxis.AxisDependency.LEFT);
        StringBuilder append = StaticHelpers.logAndStartBuilder(
                bounds, "bounds", n, "position",
                "low: "
        );

        CommonUtils.appendLowestVisibleX(this.chart, append, ", high: ");
        MiscUtils.logHighestVisibleX(this.chart, append, "x-index", n);
    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onStoragePermissionGranted() {
        saveChartImage(chart);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick(R.id.set_date_before)
    public void setDateBefore() {
        this.date = this.date.minusYears(1L);
        this.refresh();
    }

    @OnClick(R.id.set_date_after)
    public void setDateAfter() {
        this.date = this.date.plusYears(1L);
        this.refresh();
    }

    @OnClick(R.id.set_start_date)
    public void setStartDate() {
        new YearPickerDialogFragment(
                new YearlyIngredientStockGraphDateListener(this, 0),
                this.startDate.getYear()
        )
                .show(this.getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.set_end_date)
    public void setEndDate() {
        new YearPickerDialogFragment(
                new FragmentDateSetListener(this, 11),
                this.endDate.getYear()
        )
                .show(this.getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.set_date)
    public void setDate() {
        new YearPickerDialogFragment(
                new YearlyIngredientStockGraphDateListener(this, 1),
                this.date.getYear()
        )
                .show(this.getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.show_time_button)
    public void showTimeContainer() {
        if (this.timeRangeVisible ^= true) {
            this.timeContainer.setVisibility(0);

        }
        else {
            this.timeContainer.setVisibility(8);
            this.startTime = LocalTime.MIN;
            this.endTime = LocalTime.MAX;
            this.refresh();
        }
    }

    @OnClick(R.id.choose_start_time)
    public void chooseStartTime() {
        // The start picker opens at 00:00 and the end picker at 23:59, both in 24-hour mode.
        new TimePickerDialog(this.context, new TimeSetDispatcher(this, 8), 0, 0, true).show();
    }

    @OnClick(R.id.choose_end_time)
    public void chooseEndTime() {
        new TimePickerDialog(this.context, new TimePickerListener(this, 5), 23, 59, true).show();
    }

    @OnClick({R.id.item_layout})
    public void setItem() {
        final FragmentManager parentFragmentManager = this.getParentFragmentManager();
        final androidx.fragment.app.FragmentTransaction createTransaction = CommonUtils.createTransaction(
                parentFragmentManager, parentFragmentManager
        );
        if (this.getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        final DialogFragment dialog = ChooseIngredientDialogFragment.newInstance(false);
        this.getParentFragmentManager().setFragmentResultListener("ChooseIngredientDialogFragment", this, new RefreshListener2(this, 11));
        dialog.show(createTransaction, "dialog");
    }

    @OnClick({R.id.item_before})
    public void setItemBefore() {
        if (this.itemIndex > -1) {
            --this.itemIndex;
        }
        this.loadStockData();
    }

    @OnClick({R.id.item_after})
    public void setItemAfter() {
        ++this.itemIndex;
        this.loadStockData();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_report_ingredient_stock_graph, container, false);
        this.unbinder = ButterKnife.bind(this, inflate);

        this.chart.setDrawBarShadow(false);
        this.chart.setDrawValueAboveBar(true);
        this.chart.getDescription()
                .setEnabled(false);
        this.chart.setMaxVisibleValueCount(60);
        this.chart.setPinchZoom(false);
        this.chart.setDrawGridBackground(false);

        final ChartValueFormatter delegate = new ChartValueFormatter();
        final com.github.mikephil.charting.components.XAxis xAxis = this.chart.getXAxis();

        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(this.lightTypeface);
        xAxis.setDrawGridLines(false);

        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        xAxis.setLabelCount(24);
        xAxis.setValueFormatter(delegate);

        final YAxis axisLeft = this.chart.getAxisLeft();
        axisLeft.setValueFormatter(delegate);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(1f);


        this.chart.getAxisRight()
                .setEnabled(false);

        final MarkerView chartMarker = new id.beltalia.kasirini.Report.chart.ChartMarkerView(this.context, delegate);
        chartMarker.setChartView(this.chart);
        this.chart.setMarker(chartMarker);

        this.switchUseRange
                .setOnCheckedChangeListener(new CheckedChangeDispatcher(13, this));

        this.itemContainer
                .setEndIconOnClickListener(new DispatchClickListener(2, this));

        final ArrayList list = new ArrayList<>();
        // Spinner order matters: refresh passes the selected position, not the text, to
        // ReportTaskRunner2.
        list.add("Jumlah Pemakaian");
        list.add("Jumlah Pendapatan");
        list.add("Jumlah Transaksi");
        list.add("Jumlah Item Terjual");
        list.add("Jumlah Keuntungan");

        this.typeSpinner.setAdapter(
                new ArrayAdapter<>(this.context, R.layout.spinner_default_item2, list)
        );
        this.typeSpinner
                .setOnItemSelectedListener(new YearlyIngredientStockGraphSpinnerListener(this));
        // Each new view starts with no item step and loads the stock data right away.
        this.itemIndex = -1;
        this.loadStockData();

        return inflate;
    }

    @Override
    public final void refresh() {
        // The spinner position is read on the calling thread before the work is handed to the disk
        // IO executor. The progress view is made visible here and hidden again by bindData.
        final int selectedItemPosition = this.typeSpinner.getSelectedItemPosition();
        this.progress.setVisibility(0);
        final AppDatabase database = AppDatabase.getInstance(this.context);
        AppExecutors.getInstance()
                .diskIO
                .execute(new ReportTaskRunner2(selectedItemPosition, 2, database, this));
    }

    public final void loadStockData() {
        // Unlike refresh, this does not show the progress view before queueing its DatabaseTask on
        // the same disk IO executor.
        final AppDatabase database = AppDatabase.getInstance(this.context);
        AppExecutors.getInstance()
                .diskIO
                .execute(new DatabaseTask(this, database, 18));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }
}
