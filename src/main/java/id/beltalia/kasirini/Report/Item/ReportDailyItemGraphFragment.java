/*
 * Shows a bar chart of 24 hourly values for the day held in date, with a spinner choosing which of
 * four measures is plotted. Click handlers change date or itemIndex and then call refresh or
 * loadProduct, which each queue a task on the disk IO executor and hand it the fragment itself.
 * The spinner, range switch, item end icon, date pickers and item dialog result are also wired to
 * listener objects built with the fragment. The static updateUi reads chartAxes and the three
 * dates back from the fragment, builds or refills the single bar data set, and hides the progress
 * view that refresh showed. View fields can only be used between ButterKnife binding in
 * onCreateView and unbinding in onDestroyView.
 */
package id.beltalia.kasirini.Report.Item;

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

import app.listeners.BaseChartExportFragment;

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

import id.beltalia.kasirini.ChooseProductAndVariantDialogFragment;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportGraphLoader;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.model.relation.ProductAndVariant;

import com.github.mikephil.charting.components.MarkerView;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import app.background.ReportDailyItemGraphDateListener;
import app.background.ReportDailyItemGraphSelectionListener;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Acts as its own chart selection listener and as the activity's refresh target, so ReportActivity
 * can start a reload through refresh.
 */
public class ReportDailyItemGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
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

    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;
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
    @BindView(R.id.show_time)
    public View showTimeButton;

    public Unbinder unbinder;
    public List<ChartAxis>   chartAxes      = new ArrayList<>();
    /**
     * All three dates start at the current moment in the device's zone; they seed the date
     * pickers, and updateUi writes them to the text fields.
     */
    public OffsetDateTime    date           = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime    startDate      = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime    endDate        = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Starts at -1 and is reset to -1 in onCreateView; setItemBefore stops at -1, while
     * setItemAfter increments with no cap in this class, and each change takes effect through
     * loadProduct.
     */
    public int               itemIndex      = -1;
    /**
     * Reused by onValueSelected as the output rectangle for getBarBounds, so no new RectF is
     * allocated on each tap.
     */
    public final RectF       chartBounds    = new RectF();
    public ProductAndVariant selectedProduct;

    public static final int NO_POSITION = 0;

    @Override
    public void onValueSelected(final Entry entry, com.github.mikephil.charting.highlight.Highlight h) {
        // A null entry is ignored. Any other entry is cast to BarEntry, so entries of another type
        // would throw ClassCastException.
        if (entry == null) {
            return;
        }
        final BarEntry barEntry = (BarEntry) entry;
        // getBarBounds writes the tapped bar's rectangle into chartBounds, and getPosition gives
        // the entry's pixel point measured against the left axis, the only axis left enabled.
        chart.getBarBounds(barEntry, chartBounds);
        final com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(entry, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        // The bounds, the position and the visible x range all go to the helpers through one
        // shared StringBuilder; apart from chartBounds, no fragment state changes here.
        final StringBuilder builder = StaticHelpers.logAndStartBuilder(chartBounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
        MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void refresh() {
        // When the fragment is not added this returns without touching views or queuing a load.
        if (!isAdded())
            return;
        // The spinner position is read here, on the calling thread, before the loader runs on the
        // disk IO executor; with the four labels set in onCreateView it is 0 to 3.
        final int selectedType = typeSpinner.getSelectedItemPosition();
        // Shown here and hidden again at the end of updateUi, so the progress view stays visible
        // while the load is pending.
        this.progress.setVisibility(View.VISIBLE);
        final AppDatabase db = AppDatabase.getInstance(this.context);
        AppExecutors.getInstance().diskIO.execute(new ReportGraphLoader(selectedType, 3, db, this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_report_item_graph, container, false);
        // Binding has to come first because every view field used below is null until ButterKnife
        // assigns it from rootView; the Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, rootView);

        this.chart.setOnChartValueSelectedListener(this);

        this.chart.setDrawBarShadow(false);
        this.chart.setDrawValueAboveBar(true);

        this.chart.getDescription().setEnabled(false);

        // The chart draws value labels only while fewer than 60 entries are visible, and the 24
        // hourly bars stay under that limit, so each bar shows its value.
        this.chart.setMaxVisibleValueCount(60);

        this.chart.setPinchZoom(false);

        this.chart.setDrawGridBackground(false);

        final ChartValueFormatter xAxisFormatter = new ChartValueFormatter();

        final com.github.mikephil.charting.components.XAxis xAxis = this.chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 with 24 labels gives one label per whole x step, which matches the
        // bars updateUi builds at x = 0 to 23.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);

        final com.github.mikephil.charting.components.YAxis leftAxis = this.chart.getAxisLeft();
        // The same formatter instance serves the left axis and the marker below, so both format
        // values through one object.
        leftAxis.setValueFormatter(xAxisFormatter);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        // Only the left axis is shown, and onValueSelected also measures positions against it.
        this.chart.getAxisRight().setEnabled(false);

        final MarkerView mv = new ChartMarkerView(this.context, xAxisFormatter);
        mv.setChartView(this.chart);
        this.chart.setMarker(mv);

        this.switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(ReportDailyItemGraphFragment.this, 10));

        this.itemContainer.setEndIconOnClickListener(new FragmentClickListener3(4, ReportDailyItemGraphFragment.this));

        this.showTimeButton.setVisibility(View.GONE);

        // The order of these four labels fixes the spinner positions that refresh sends to the
        // loader: the first label is position 0 and the last is position 3.
        final List<String> types = new ArrayList<>();
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Keuntungan");

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, types);
        this.typeSpinner.setAdapter(typeAdapter);
        this.typeSpinner.setOnItemSelectedListener(new ReportDailyItemGraphSelectionListener(ReportDailyItemGraphFragment.this));

        // Each new view starts again from index -1 before the first product load.
        this.itemIndex = -1;
        loadProduct();

        return rootView;
    }

    public void loadProduct() {
        AppDatabase db = AppDatabase.getInstance(context);
        // Queues the task on the disk IO executor and passes it the fragment; changes to itemIndex
        // from the arrow buttons take effect only through this call.
        AppExecutors.getInstance().diskIO.execute(new FragmentListTask(this, db, 15));
    }

    @OnClick(R.id.item)
    public void setItem() {
        final FragmentManager fm = getParentFragmentManager();
        final androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);

        // A fragment already tagged "dialog" means a picker is open, so a second tap returns here
        // instead of stacking another dialog.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        final DialogFragment dialogFragment = ChooseProductAndVariantDialogFragment.newInstance();
        // The result listener is keyed by the dialog's simple class name and tied to this
        // fragment's lifecycle, so a choice made in the dialog is delivered only while this
        // fragment is at least started.
        getParentFragmentManager().setFragmentResultListener(ChooseProductAndVariantDialogFragment.class.getSimpleName(), this, new CategoryResultCallback(10, ReportDailyItemGraphFragment.this));
        dialogFragment.show(transaction, "dialog");
    }

    @OnClick(R.id.date)
    public void setDate() {
        // DatePickerDialog counts months from 0 to 11, while getMonthValue counts from 1 to 12, so
        // the month is lowered by one: a date in March (3) opens the picker on month 2.
        final DatePickerDialog dialog = new DatePickerDialog(this.context,
                new ReportDailyItemGraphDateListener(ReportDailyItemGraphFragment.this, 0),
                this.date.getYear(), this.date.getMonthValue() - 1, this.date.getDayOfMonth()
        );
        dialog.show();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // OffsetDateTime is immutable, so the shifted value has to be assigned back; etDate is not
        // changed here, because updateUi writes its text from this field.
        this.date = this.date.plusDays(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Works like setDateAfter but moves one day back, so the 1st of a month becomes the last
        // day of the previous month.
        this.date = this.date.minusDays(1);
        refresh();
    }

    /**
     * Opens a picker seeded from startDate with the same month offset as setDate; the chosen date
     * comes back through a listener built with the fragment.
     */
    @OnClick(R.id.date_start)
    public void setStartDate() {
        // show dialog thing
        final DatePickerDialog datePicker = new DatePickerDialog(this.context,
                new ReportDailyItemGraphDateListener(ReportDailyItemGraphFragment.this, 1),
                this.startDate.getYear(), this.startDate.getMonthValue() - 1, this.startDate.getDayOfMonth());
        datePicker.show();
    }

    /**
     * Seeds the picker from endDate, but unlike the other two pickers it uses
     * FragmentDateSetListener.
     */
    @OnClick(R.id.date_end)
    public void setEndDate() {
        final DatePickerDialog datePicker = new DatePickerDialog(
                this.context,
                new FragmentDateSetListener(ReportDailyItemGraphFragment.this, 12),
                this.endDate.getYear(), this.endDate.getMonthValue() - 1, this.endDate.getDayOfMonth());
        datePicker.show();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // No upper limit is applied to the index in this class before loadProduct runs.
        this.itemIndex++;
        loadProduct();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // The guard keeps the index at -1 or above: a tap at -1 leaves it at -1 but still reloads.
        if (this.itemIndex > -1)
            this.itemIndex--;
        loadProduct();
    }

    /**
     * Static and given the fragment explicitly; it returns early when the fragment is no longer
     * added, so a call arriving after removal changes no views.
     */
    public static void updateUi(final ReportDailyItemGraphFragment fragment, int totalUncalculatedCount) {
        if (!fragment.isAdded())
            return;
        // The notice row appears only for a positive count: a count of 3 shows a line built from
        // the two text pieces around 3, while zero or a negative count hides the row.
        if (totalUncalculatedCount > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", totalUncalculatedCount, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        fragment.etDate.setText(DateUtils.formatDateOnly(fragment.date, false));
        fragment.etStartDate.setText(DateUtils.formatDateOnly(fragment.startDate, false));
        fragment.etEndDate.setText(DateUtils.formatDateOnly(fragment.endDate, false));

        final List<BarEntry> xEntries = new ArrayList<>();

        // one bar per hour of the day
        for (int i = 0; i < 24; i++) {
            BigDecimal yValue = new BigDecimal(0);
            final float xValue = i;
            // A result of -1 is treated as no data for hour i, so that bar keeps height 0; if only
            // hour 9 matches, bars 0 to 8 and 10 to 23 are zero.
            final int axisIndex = StaticHelpers.indexOfAxis(i, fragment.chartAxes);
            if (axisIndex != -1) {
                final ChartAxis chartAxis = fragment.chartAxes.get(axisIndex);
                yValue = new BigDecimal(chartAxis.getChartYAxis());
            }
            // The float sets the bar height, and the BigDecimal is attached as the entry's data
            // object, keeping the value as it was before conversion to float.
            xEntries.add(new BarEntry(xValue, yValue.floatValue(), yValue));
        }

        final BarDataSet set;
        // When the chart already holds a data set, its values are replaced in place and both
        // notify calls make the chart recompute its ranges; otherwise the data set and its styling
        // are created once, on the first load.
        if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
            set = fragment.chart.getData().getDataSetByIndex(0);
            set.setValues(xEntries);
            fragment.chart.getData().notifyDataChanged();
            fragment.chart.notifyDataSetChanged();
        } else {
            set = new BarDataSet(xEntries, "Jumlah");
            MiscUtils.setDefaultHandler(set);
            set.setDrawIcons(false);

            final com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(CommonUtils.listOf(set));
            data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
            data.setValueTypeface(fragment.lightTypeface);
            // A bar width of 0.9 of the one-unit spacing leaves a small gap between neighbouring
            // hours.
            data.setBarWidth(0.9f);
            fragment.chart.setData(data);
        }
        // invalidate redraws in both branches, and then the progress view shown by refresh is
        // hidden.
        fragment.chart.invalidate();
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public void onStoragePermissionGranted() {
        // Saves the current chart through the base class's saveChartImage.
        saveChartImage(this.chart);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context in the inherited field that is used for the database, the dialogs and
        // the spinner adapter; onAttach runs before onCreateView, so the field is set by then.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field and detaches the click listeners, so no view may be
        // touched after this point, and a second unbind would throw.
        this.unbinder.unbind();
    }
}
