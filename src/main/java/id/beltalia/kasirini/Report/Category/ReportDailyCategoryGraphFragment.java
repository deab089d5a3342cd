/*
 * Draws a bar chart for a product category with one bar for each hour of the day, showing the
 * measure picked in the type spinner for one date or a date range. The date, range and category
 * controls update the fields date, startDate, endDate and itemIndex, then call loadCategory or
 * refresh, which hand the work to the disk IO executor. The static updateUi takes the fragment,
 * reads chartAxes and the dates, redraws the chart and hides the progress view that refresh
 * showed. View fields are set in onCreateView by ButterKnife and set to null in onDestroyView, so
 * they can be used only between those two calls.
 */
package id.beltalia.kasirini.Report.Category;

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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.listeners.BaseChartExportFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import app.ui.listener.CheckedChangeDispatcher;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.ChooseProductCategoryDialogFragment;
import id.beltalia.kasirini.FragmentActionRunnable;
import id.beltalia.kasirini.FragmentTaskRunner;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.model.ProductCategory;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import app.listeners.RangeDateSetListener;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

import listeners.NavigationClickListener2;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportDailyCategoryGraphFragment extends BaseChartExportFragment implements
    OnChartValueSelectedListener, ReportActivity.RefreshListener {

    public static final int INITIAL_INDEX = 0;

    @BindView(R.id.chart)
    public BarChart chart;

    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;

    @BindView(R.id.date)
    public EditText etDate;
    @BindView(R.id.date_start)
    public EditText etStartDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;

    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;

    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;

    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;

    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;

    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;
    @BindView(R.id.show_time)
    public View showTimeButton;

    @BindView(R.id.progress)
    View progress;

    /**
     * Read by updateUi, which uses StaticHelpers.indexOfAxis to match each hour 0 to 23 to an
     * entry. An hour with no matching entry is drawn as a zero bar, so an empty list gives 24
     * empty bars.
     */
    public List<ChartAxis> chartAxes = new ArrayList<>();
    /**
     * Used by the single-date controls, while startDate and endDate are used by the range
     * controls. All three start at the current time in the system default zone, and the text
     * fields show only their date part.
     */
    public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());

    public Unbinder unbinder;
    /**
     * -2 is the lowest value setItemBefore allows, and onCreateView resets the field to it each
     * time the view is built. setItemAfter gives it no upper bound.
     */
    public int itemIndex = -2;
    public ProductCategory selectedCategory;
    /**
     * One RectF is reused by every onValueSelected call. getBarBounds overwrites it each time, so
     * its contents hold only for the latest selection.
     */
    public final RectF chartBounds = new RectF();

    /**
     * The fragment is passed in explicitly, and the method does nothing when the fragment is not
     * attached. This keeps it from touching views that may no longer exist.
     */
    public static void updateUi(ReportDailyCategoryGraphFragment fragment, int totalUncalculated) {
        if (!fragment.isAdded()) {
            return;
        }

        // The banner is shown only for a positive count. A count of zero or less hides it, and its
        // text is built from the count between two fixed phrases.
        if (totalUncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", totalUncalculated, " transaksi belum dihitung",
                    fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        fragment.etDate.setText(DateUtils.formatDateOnly(fragment.date, false));
        fragment.etStartDate.setText(DateUtils.formatDateOnly(fragment.startDate, false));
        fragment.etEndDate.setText(DateUtils.formatDateOnly(fragment.endDate, false));

        // One bar per hour of the day
        final ArrayList<BarEntry> values = new ArrayList<>();
        // The x value is the hour i in both branches, so bar i always sits at x = i. For example,
        // if chartAxes holds an entry for hour 9, bar 9 takes that entry's Y value and every other
        // bar stays at 0.
        for (int i = 0; i < 24; i++) {
            float val;
            BigDecimal valB = new BigDecimal(0);
            int index = StaticHelpers.indexOfAxis(i, fragment.chartAxes);
            if (index != -1) {
                val = i;
                valB = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
            } else {
                val = i;
            }
            // The exact BigDecimal is attached as the entry's data. The bar height is its float
            // form, which can round large amounts.
            values.add(new BarEntry(val, valB.floatValue(), valB));
        }

        com.github.mikephil.charting.data.BarDataSet set1;
        // When a data set already exists, its values are swapped in place, and both the data and
        // the chart are notified so the axis ranges are recomputed. Otherwise the data set is
        // built once with the label "Jumlah" and a bar width of 0.9, which leaves a 0.1 gap
        // between hourly bars.
        if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
            set1 = fragment.chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            fragment.chart.getData().notifyDataChanged();
            fragment.chart.notifyDataSetChanged();
        } else {
            set1 = new com.github.mikephil.charting.data.BarDataSet(values, "Jumlah");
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
        // Hiding the progress view here ends the loading state that refresh starts.
        fragment.progress.setVisibility(View.GONE);
    }

    /**
     * Ignores a null selection and only logs. The cast assumes every selected entry is a BarEntry,
     * which holds because updateUi adds only BarEntry entries.
     */
    @Override
    public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        if (e == null) {
            return;
        }

        final RectF bounds = this.chartBounds;
        final BarChart chart = this.chart;
        BarEntry entry = (BarEntry) e;
        // Fills chartBounds with the pixel rectangle of the selected bar. Only the log below reads
        // it.
        chart.getBarBounds(entry, bounds);

        final com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(entry, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

        final StringBuilder builder = StaticHelpers.logAndStartBuilder(bounds, "bounds",
                position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
        MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
    }

    @Override
    public final void onStoragePermissionGranted() {
        // Passes the bound chart to saveChartImage. After onDestroyView this field is null.
        saveChartImage(chart);
    }

    @Override
    public final void onNothingSelected() {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The stored context is used by loadCategory, refresh, the spinner adapter and the date
        // pickers. The lifecycle sets it before onCreateView runs.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_report_category_graph, container, false);
        // Binding must come before any use of a view field. The returned Unbinder is kept so that
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, v);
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

        final ChartValueFormatter formatter = new ChartValueFormatter();

        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(this.lightTypeface);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // 24 labels with granularity 1 line up with the 24 hourly bars built in updateUi, one
        // label for each whole hour.
        xAxis.setLabelCount(24);

        com.github.mikephil.charting.components.YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(formatter);
        // A fixed minimum of 0 keeps every bar, including empty hours, rising from the same
        // baseline.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        com.github.mikephil.charting.components.YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // The same formatter instance is shared with the left axis, so the axis labels and the
        // marker format values alike.
        ChartMarkerView mv = new ChartMarkerView(context, formatter);
        mv.setChartView(chart);
        chart.setMarker(mv); // Set the marker to the chart

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(8, this));
        itemContainer.setEndIconOnClickListener(new NavigationClickListener2(29, this));
        showTimeButton.setVisibility(View.GONE);
        // refresh passes the selected position, 0 to 3, to the background task. Reordering this
        // list changes which measure each position requests.
        List<String> typeList = new ArrayList<>();
        typeList.add("Jumlah Pendapatan");
        typeList.add("Jumlah Transaksi");
        typeList.add("Jumlah Item Terjual");
        typeList.add("Jumlah Keuntungan");
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context,
                R.layout.spinner_default_item2, typeList);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));
        itemIndex = -2;
        // Starts the category load as soon as the view exists, using the itemIndex that was just
        // reset.
        loadCategory();
        return v;
    }

    public final void loadCategory() {
        AppDatabase db = AppDatabase.getInstance(context);
        // The database is used on the disk IO executor and not on the main thread.
        AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(this, db, 18));
    }

    @Override
    public final void refresh() {
        if (!isAdded()) {
            return;
        }

        // The spinner position is read here on the calling thread, before the hand-off, so the
        // background task never touches the view.
        final int index = typeSpinner.getSelectedItemPosition();
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(this, index, db, 3));
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // If a fragment tagged "dialog" already exists, the method returns without showing
        // another, so repeated taps do not stack dialogs.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        DialogFragment dialog = ChooseProductCategoryDialogFragment.newInstance(false);
        // The listener is tied to this fragment's lifecycle. Registering again under the same key
        // replaces the earlier listener.
        getParentFragmentManager().setFragmentResultListener("ChooseProductCategoryDialogFragment", this,
                new RefreshListener2(this, 3));
        dialog.show(ft, "dialog");
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // At -2 the index stays put, but loadCategory still runs. For example, -2 stays -2, while
        // -1 becomes -2.
        if (itemIndex > -2) {
            itemIndex--;
        }

        loadCategory();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        itemIndex++;
        loadCategory();
    }

    @OnClick(R.id.date)
    public void setDate() {
        DatePickerDialog.OnDateSetListener listener =
                new ReportDatePickerListener2(this, 3);
        // DatePickerDialog counts months from 0 while OffsetDateTime counts from 1, so March (3)
        // is passed as 2.
        new DatePickerDialog(context, listener,
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth())
                .show();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // minusDays keeps the time of day and the offset, and refresh then reloads the chart for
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
        DatePickerDialog.OnDateSetListener listener = new RangeDateSetListener(this, 1);

        new DatePickerDialog(context, listener,
                startDate.getYear(),
                startDate.getMonthValue() - 1,
                startDate.getDayOfMonth())
                .show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        DatePickerDialog.OnDateSetListener listener = new RangeDateSetListener(this, 0);

        new DatePickerDialog(context, listener,
                endDate.getYear(),
                endDate.getMonthValue() - 1,
                endDate.getDayOfMonth())
                .show();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // unbind sets the view fields to null and removes the click listeners. A second call would
        // throw IllegalStateException, so it must run only once for each onCreateView.
        unbinder.unbind();
    }
}
