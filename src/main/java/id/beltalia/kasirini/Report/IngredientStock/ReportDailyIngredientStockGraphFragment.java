/*
 * Shows one chosen measure as a bar chart with one bar for each hour of a day, from 0 to 23. It
 * also carries the date and item controls that drive that chart. Work leaves the main thread in
 * two ways. loadItemStock runs a DatabaseTask for the item step, and refresh runs a
 * ReportGraphLoader with the spinner position. The static updateContent then draws whatever is in
 * chartAxes, fills the date fields and hides the progress view that refresh showed. The helper
 * listeners receive this fragment and read or write its public fields directly, such as the dates,
 * selectedItemIndex and chartAxes. The field context must be set in onAttach before onCreateView
 * uses it. After onDestroyView unbinds the views, every view field is null.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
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

import id.DailyIngredientStockGraphSpinnerListener;
import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.FragmentClickListener2;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportGraphLoader;
import id.beltalia.kasirini.model.IngredientStock;

import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportDailyIngredientStockGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {

    /**
     * updateContent reads this list. It looks up each hour 0–23 with StaticHelpers.indexOfAxis,
     * and an hour with no matching axis is drawn as a zero bar.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();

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
     * date is the single day that setDateBefore and setDateAfter step through. startDate and
     * endDate are only seeded into their pickers and formatted into their fields here. All three
     * start at the current time in the system zone.
     */
    public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * setItemBefore never moves this below -1. setItemAfter increments it unconditionally. Both
     * then reload through loadItemStock.
     */
    public int selectedItemIndex = -1;

    public IngredientStock ingredientStock;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * every bound view field.
     */
    public Unbinder unbinder;
    /**
     * Stores the context that onCreateView later needs for the adapter, the marker and the
     * database. Attach always comes before view creation.
     */
    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static final int defaultIndex = 0;

    /**
     * Reused by onValueSelected, where getBarBounds writes into it, so a selection does not
     * allocate a new rectangle.
     */
    public final RectF bounds = new RectF();
    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report_ingredient_stock_graph, container, false);
        // Binding must come first, because every chart, spinner and switch field used below is
        // null until it has run.
        unbinder = ButterKnife.bind(this, view);

        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // MPAndroidChart draws value labels only while fewer entries than this are visible, so all
        // 24 hourly bars keep their labels.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        ChartValueFormatter axisFormatter = new ChartValueFormatter();
        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 with 24 labels gives one label per bar position, from 0 to 23.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);

        com.github.mikephil.charting.components.YAxis yAxis = chart.getAxisLeft();
        yAxis.setValueFormatter(axisFormatter);
        // The Y axis starts at 0 even when every bar is zero, which keeps empty hours flat on the
        // baseline.
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);

        com.github.mikephil.charting.components.YAxis rightAxis = chart.getAxisRight();
        // Only the left axis is shown, which matches the LEFT dependency that onValueSelected uses
        // for positions.
        rightAxis.setEnabled(false);

        // The marker shares the Y axis formatter, so popup values are formatted the same way as
        // axis labels.
        MarkerView marker = new ChartMarkerView(context, axisFormatter);
        marker.setChartView(chart);
        chart.setMarker(marker);


        // The range switch and the item field's end icon go to helper listeners that take this
        // fragment and an integer code.
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 6));
        itemContainer.setEndIconOnClickListener(new FragmentClickListener2(this, 7));
        showTimeButton.setVisibility(View.GONE);

        // refresh passes the spinner position (0–4) to ReportGraphLoader as the column index, so
        // the order of these labels matters.
        List<String> _items = new ArrayList<>();
        _items.add("Jumlah Pemakaian");
        _items.add("Jumlah Pendapatan");
        _items.add("Jumlah Transaksi");
        _items.add("Jumlah Item Terjual");
        _items.add("Jumlah Keuntungan");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, _items);
        typeSpinner.setAdapter(dataAdapter);
        typeSpinner.setOnItemSelectedListener(new DailyIngredientStockGraphSpinnerListener(this));
        // Each new view starts item navigation from -1 before the first item load.
        selectedItemIndex = -1;
        loadItemStock();
        return view;
    }

    /**
     * Runs DatabaseTask with code 14 on the disk-IO executor, which keeps the database read off
     * the main thread.
     */
    public final void loadItemStock() {
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, db, 14));
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * DatePickerDialog takes a zero-based month, hence the minus 1. For example, a date in March
     * (3) opens the dialog on month 2.
     */
    @OnClick(R.id.date)
    public void setDate() {
        DatePickerDialog dialog = new DatePickerDialog(context,
                new FragmentDateSetListener(this, 7),
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth());
        dialog.show();
    }

    /**
     * Works the same way as setDate but is seeded from startDate and reports through a different
     * listener.
     */
    @OnClick(R.id.date_start)
    public void setStartDate() {
        DatePickerDialog dialog = new DatePickerDialog(context,
                new ReportDatePickerListener(this, 9),
                startDate.getYear(),
                startDate.getMonthValue() - 1,
                startDate.getDayOfMonth());
        dialog.show();
    }

    /**
     * Works the same way as setDate but is seeded from endDate and reports through a different
     * listener.
     */
    @OnClick(R.id.date_end)
    public void setEndDate() {
        DatePickerDialog dialog = new DatePickerDialog(context,
                new ReportDateSetListener(this, 6),
                endDate.getYear(),
                endDate.getMonthValue() - 1,
                endDate.getDayOfMonth());
        dialog.show();
    }

    /**
     * The transaction is created before the check, but on the early return it is never committed.
     */
    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fm, getParentFragmentManager());

        // An existing fragment tagged "dialog" means a chooser is already open, so a quick second
        // tap does nothing.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        DialogFragment dialogFragment = ChooseIngredientDialogFragment.newInstance(false);
        // The result listener is keyed on "ChooseIngredientDialogFragment" and bound to this
        // fragment's lifecycle before the dialog is shown.
        getParentFragmentManager().setFragmentResultListener("ChooseIngredientDialogFragment", this, new CategoryResultCallback(7, this));
        dialogFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * For example, index 0 becomes -1 and index -1 stays -1. The item reload happens in every
     * case.
     */
    @OnClick(R.id.item_before)
    public void setItemBefore() {
        if (selectedItemIndex > -1) {
            --selectedItemIndex;
        }
        loadItemStock();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        ++selectedItemIndex;
        loadItemStock();
    }

    /**
     * Moves only the single date back by one day, leaving startDate and endDate as they are, then
     * reloads the chart.
     */
    @OnClick(R.id.date_before)
    public void setDateBefore() {
        date = date.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        date = date.plusDays(1);
        refresh();
    }

    /**
     * Only builds a log line from the bar bounds, the pixel position and the visible X range. The
     * displayed chart is unchanged.
     */
    @Override
    public final void onValueSelected(Entry chartEntry, com.github.mikephil.charting.highlight.Highlight h) {
        if (chartEntry == null) {
            return;
        }
        RectF bounds = this.bounds;
        // The cast holds because updateContent only ever puts BarEntry objects in the data set.
        BarEntry entry = (BarEntry) chartEntry;
        chart.getBarBounds(entry, bounds);

        com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(chartEntry, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

        StringBuilder log = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, log, ", high: ");
        MiscUtils.logHighestVisibleX(chart, log, "x-index", position);
    }

    /**
     * Deselection needs no handling, since selection does nothing but log.
     */
    @Override
    public final void onNothingSelected() {

    }

    @Override
    public final void onStoragePermissionGranted() {
        saveChartImage(chart);
    }

    /**
     * Returns early when the fragment is detached. Otherwise it shows progress, and updateContent
     * hides it again.
     */
    @Override
    final public void refresh() {
        if (!isAdded()) {
            return;
        }

        int selectedColumnsIndex = typeSpinner.getSelectedItemPosition();
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new ReportGraphLoader(selectedColumnsIndex, 1, db, this));
    }

    /**
     * Static, taking the fragment explicitly. It returns early unless the fragment is added.
     */
    public static void updateContent(ReportDailyIngredientStockGraphFragment fragment, int totalUncalculatedValues) {
        if (!fragment.isAdded()) {
            return;
        }
        // A positive count shows the banner with that count. Zero or a negative count hides it.
        if (totalUncalculatedValues > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            Util.MiscUtils.setFormattedText("Keuntungan ", totalUncalculatedValues, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }
        fragment.etDate.setText(DateUtils.formatDateOnly(fragment.date, false));
        fragment.etStartDate.setText(DateUtils.formatDateOnly(fragment.startDate, false));
        fragment.etEndDate.setText(DateUtils.formatDateOnly(fragment.endDate, false));

        // One bar per hour of the day
        ArrayList entries = new ArrayList<>();
        // For example, hour 9 with no matching axis becomes BarEntry(9, 0). Each entry also keeps
        // the exact BigDecimal as its data object next to the float y value.
        for (int i = 0; i < 24; i++) {
            float val = i;
            BigDecimal yVal = new BigDecimal(0);
            int index = Util.StaticHelpers.indexOfAxis(i, fragment.chartAxes);
            if (index != -1) {
                yVal = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
            }
            entries.add(new BarEntry(val, yVal.floatValue(), yVal));
        }

        // On later loads the existing data set gets the new values. Both notify calls are needed
        // so the data and the chart recompute their ranges before redrawing.
        if (fragment.chart.getData() != null &&
                fragment.chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = fragment.chart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            fragment.chart.getData().notifyDataChanged();
            fragment.chart.notifyDataSetChanged();
        } else {
            BarDataSet set1;

            // The data set is created only on the first load.
            set1 = new BarDataSet(entries, "Jumlah");
            MiscUtils.setDefaultHandler(set1);
            set1.setDrawIcons(false);

            ArrayList dataSets = CommonUtils.listOf(set1);

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
            data.setValueTypeface(fragment.lightTypeface);
            // Bars sit 1 unit apart, so a width of 0.9 leaves a gap of 0.1 between neighbouring
            // hours.
            data.setBarWidth(0.9f);
            fragment.chart.setData(data);
        }
        fragment.chart.invalidate();

        fragment.progress.setVisibility(View.GONE);

    }
}
