/*
 * Shows figures for one item as a 24-bar chart, one bar per hour, with controls for a single date
 * or a date range, the chosen item and the report type. Loading runs on the disk executor.
 * reloadItems posts a FragmentUiTask. refresh shows the progress view and posts a
 * ReportGraphLoader with the selected spinner position. The static updateChart redraws the date
 * fields, the uncalculated-transactions notice and the bars from chartAxes, and then hides the
 * progress view. The public fields date, startDate, endDate, selectedItem, itemIndex and chartAxes
 * hold the state these methods share. The bound views exist only between onCreateView and
 * onDestroyView.
 */
package id.beltalia.kasirini.Report.ItemStock;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.BaseChartExportFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import app.dispatch2.ActionDispatcher;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.ChooseItemDialogFragment;
import id.beltalia.kasirini.FragmentClickListener2;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.listeners.RangeDateSetListener;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

import app.background.ReportGraphLoader;

import com.github.mikephil.charting.utils.MPPointF;

public class ReportDailyItemStockGraphFragment
        extends BaseChartExportFragment
        implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Made visible by refresh before loading and hidden again at the end of updateChart.
     */
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.chart)
    public BarChart chart;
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
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind, which nulls every
     * bound view field, so those fields must not be used after the view is gone.
     */
    public Unbinder unbinder;
    /**
     * Per-hour values drawn by updateChart; an hour with no matching entry is drawn as a zero bar.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();
    /**
     * Day used when no range is chosen; it starts as today in the device zone, and the
     * before/after buttons move it one day at a time.
     */
    public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Start and end of the date range; both start as today in the device zone and are changed
     * through the date_start and date_end pickers.
     */
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
    public ItemStockAndUnit selectedItem;
    /**
     * Index used when items are reloaded; it is -1 on creation and again after each onCreateView,
     * and setItemBefore never takes it below -1.
     */
    public int itemIndex = -1;
    /**
     * Scratch rectangle reused by onValueSelected; getBarBounds overwrites it on every selection.
     */
    public final RectF chartBounds = new RectF();

    /**
     * Static, with the fragment passed in; it returns at once when the fragment is not added,
     * because getResources and the bound views need an attached fragment.
     */
    public static void updateChart(ReportDailyItemStockGraphFragment fragment, int count) {
        if (!fragment.isAdded()) return;

        // Any positive count shows the notice with the count placed between the two text parts;
        // zero or a negative count hides it.
        if (count > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            Util.MiscUtils.setFormattedText("Keuntungan ",
                    count,
                    " transaksi belum dihitung",
                    fragment.totalUncalculated);
        } else
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);

        // The three date fields are rewritten on every redraw, so changes to date, startDate or
        // endDate appear once the chart is updated.
        fragment.etDate.setText(DateUtils.formatDateOnly(fragment.date, false));
        fragment.etStartDate.setText(DateUtils.formatDateOnly(fragment.startDate, false));
        fragment.etEndDate.setText(DateUtils.formatDateOnly(fragment.endDate, false));

        // One bar per hour of the day; hours without data stay at zero
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < 24; ++i) {
            BigDecimal y = new BigDecimal(0);
            // A result of -1 leaves y at zero; otherwise the matching axis's Y value is used. For
            // example, if the only match is for i = 9 with a value of 5, bar 9 is 5 high and the
            // other 23 bars are zero.
            int index = Util.StaticHelpers.indexOfAxis(i, fragment.chartAxes);
            if (index != -1) y = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
            // The float sets the bar height, and the BigDecimal is stored as the entry's data so
            // the exact value stays with the rounded one.
            values.add(new BarEntry(i, y.floatValue(), y));
        }

        // When a data set already exists, its entries are replaced in place and both the data and
        // the chart are notified so ranges and axes are recalculated. On the first draw, a new
        // BarData with a single set is built instead.
        if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
            fragment.chart.getData()
                    .getDataSetByIndex(0)
                    .setValues(values);
            fragment.chart.getData().notifyDataChanged();
            fragment.chart.notifyDataSetChanged();
        } else {
            BarDataSet d = new BarDataSet(values, "Jumlah");
            MiscUtils.setDefaultHandler(d);
            d.setDrawIcons(false);
            ArrayList sets = CommonUtils.listOf(d);
            BarData data = new BarData(sets);
            data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
            data.setValueTypeface(fragment.lightTypeface);
            // A width of 0.9 on an x step of 1 per hour leaves a small gap between neighbouring
            // bars.
            data.setBarWidth(0.9f);
            fragment.chart.setData(data);
        }
        // invalidate forces the redraw after either branch; the progress view shown by refresh is
        // hidden last.
        fragment.chart.invalidate();
        fragment.progress.setVisibility(View.GONE);
    }

    /**
     * Runs item loading on the disk executor, off the main thread; context must already have been
     * set by onAttach.
     */
    public final void reloadItems() {
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance()
                .diskIO
                .execute(new FragmentUiTask(this, db, 12));
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = Util.CommonUtils.createTransaction(fm, fm);
        // Returns without showing anything when a fragment tagged dialog is already present, so
        // repeated taps don't stack a second chooser.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) return;
        DialogFragment dialog = ChooseItemDialogFragment.newInstance();
        // The result listener is tied to this fragment's lifecycle and receives results sent under
        // the key ChooseItemDialogFragment, which are handled by an ActionDispatcher.
        getParentFragmentManager().setFragmentResultListener("ChooseItemDialogFragment",
                this,
                new ActionDispatcher(7, this));
        dialog.show(ft, "dialog");
    }

    @Override
    public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        // A null entry is ignored. Otherwise the bar's bounds and its pixel position on the left
        // axis are gathered and handed to the helper calls below. The cast holds because this
        // BarChart is only given BarEntry values, and the chart and selection are left unchanged.
        if (e == null) return;

        chart.getBarBounds((BarEntry) e, chartBounds);
        MPPointF position = chart.getPosition(e, YAxis.AxisDependency.LEFT);
        StringBuilder s = StaticHelpers.logAndStartBuilder(
                chartBounds,
                "bounds",
                position,
                "position",
                "low: ");
        CommonUtils.appendLowestVisibleX(chart, s, ", high: ");
        MiscUtils.logHighestVisibleX(chart, s, "x-index", position);
    }

    @Override
    public final void onNothingSelected() {}

    @Override
    public final void onStoragePermissionGranted() {
        // Writes the chart as currently drawn through the inherited saveChartImage.
        saveChartImage(chart);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the database, the date pickers, the spinner adapter and the marker, all of
        // which are created later.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_report_item_stock_graph, container, false);
        // Binding must come first: every @BindView field, including chart, is null until
        // ButterKnife.bind fills it from the inflated layout.
        unbinder = ButterKnife.bind(this, v);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // With at most 24 bars this limit of 60 is not reached, so bar values are drawn.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        ChartValueFormatter dailyAxisFormatter = new ChartValueFormatter();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 with 24 labels gives one x label per hour index, 0 to 23, and keeps
        // fractional labels out when zooming.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);
        YAxis left = chart.getAxisLeft();
        left.setValueFormatter(dailyAxisFormatter);
        // The left axis starts at zero and steps by whole units; the right axis is hidden below.
        left.setAxisMinimum(0f);
        left.setGranularity(1f);
        chart.getAxisRight().setEnabled(false);
        // The marker shares the left axis formatter, so popup values are formatted like the axis
        // labels.
        MarkerView mv = new ChartMarkerView(context, dailyAxisFormatter);
        mv.setChartView(chart);
        chart.setMarker(mv);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 14));
        itemContainer.setEndIconOnClickListener(new FragmentClickListener2(this, 9));
        showTimeButton.setVisibility(View.GONE);
        // Order matters: refresh passes the selected position, 0 to 4, to ReportGraphLoader, so
        // reordering these entries changes what each position loads.
        List<String> spinnerItems = new ArrayList<>();
        spinnerItems.add("Jumlah Pemakaian");
        spinnerItems.add("Jumlah Pendapatan");
        spinnerItems.add("Jumlah Transaksi");
        spinnerItems.add("Jumlah Item Terjual");
        spinnerItems.add("Jumlah Keuntungan");
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context,
                R.layout.spinner_default_item2,
                spinnerItems);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));
        // Reset so a recreated view starts again from -1 before the first reload.
        itemIndex = -1;
        reloadItems();
        return v;
    }

    @Override
    public final void refresh() {
        if (!isAdded()) return;

        // Read on the main thread before the loader is handed to the disk executor.
        int spinnerPosition = typeSpinner.getSelectedItemPosition();
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance()
                .diskIO
                .execute(new ReportGraphLoader(this, spinnerPosition, db, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.date)
    public void setDate() {
        // DatePickerDialog months are 0-based while getMonthValue returns 1 to 12, hence the minus
        // one; for example, March (value 3) opens the picker on month 2. The same holds for the
        // start and end pickers.
        DatePickerDialog dialog = new DatePickerDialog(context,
                new ReportDatePickerListener2(this, 19),
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Only the single date moves; the range fields stay as they are, and refresh reloads for
        // the new day.
        date = date.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        date = date.plusDays(1);
        refresh();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        DatePickerDialog dialog = new DatePickerDialog(context,
                new RangeDateSetListener(this, 1),
                startDate.getYear(),
                startDate.getMonthValue() - 1,
                startDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        DatePickerDialog dialog = new DatePickerDialog(context,
                new RangeDateSetListener(this, 0),
                endDate.getYear(),
                endDate.getMonthValue() - 1,
                endDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Stops at -1, so repeated taps never push the index lower; reloadItems still runs when
        // the index did not change.
        if (itemIndex > -1) --itemIndex;
        reloadItems();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // Adds one on every tap, then reloads the items.
        ++itemIndex;
        reloadItems();
    }
}
