/*
 * Charts one value per day for a chosen product category across a month, with a spinner that picks
 * which measure is shown. Click handlers change the month, the date range, the time range or the
 * category offset. They then call either refresh, which shows the progress view and queues a
 * ReportTaskRunner2 on the disk executor, or loadCategories, which queues a DatabaseTask. The
 * static updateSummary fills the date and time fields and turns the axes list into bars, reusing
 * the chart's first data set when one exists. Picker and dialog results come back through small
 * listener objects built from this fragment and an integer code.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.BaseChartExportFragment;
import app.listeners.MonthYearPickedListener;
import app.dispatch2.NavigationClickListener;
import app.dispatch2.ReportMonthlyCategoryItemSelectedListener;

import id.beltalia.kasirini.ChooseProductCategoryDialogFragment;
import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportTaskRunner2;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.model.ProductCategory;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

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

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * Report graph of the daily values of a product category within a month.
 */
public class ReportMonthlyCategoryGraphFragment extends BaseChartExportFragment implements OnChartValueSelectedListener, ReportActivity.RefreshListener {
    public static final int INITIAL_OFFSET = 0;
    /**
     * Points for the shown period; updateSummary looks up each day number here through
     * StaticHelpers.indexOfAxis, and a day with no match is charted as zero.
     */
    public List<ChartAxis> axes = new ArrayList<>();
    @BindView(R.id.chart)
    public BarChart chart;
    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.end_time)
    public EditText etDate, etStartDate, etStartTime, etEndDate, etEndTime;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;
    @BindView(R.id.show_time)
    public View dateRangeContainer, dateContainer, itemBefore, itemAfter, showTimeButton;
    public LocalDate date, startDate, endDate;
    public LocalTime startTime, endTime;
    /**
     * Category paging offset; it starts at -2, setItemBefore never takes it below -2, and
     * setItemAfter raises it with no upper bound.
     */
    public int offset;
    public boolean timeRangeVisible;
    public Unbinder unbinder;
    @BindView(R.id.progress)
    View progress;
    public ProductCategory selectedCategory;
    /**
     * Reused on every selection, because getBarBounds writes into the rectangle it is given rather
     * than returning a new one.
     */
    public final RectF bounds = new RectF();

    /**
     * Instantiates a new monthly category graph fragment.
     */
    public ReportMonthlyCategoryGraphFragment() {
        // Defaults are a full-day window on today: midnight up to LocalTime.MAX, so no time of day
        // is cut off.
        date = StaticHelpers.today();

        startDate = StaticHelpers.today();
        endDate = StaticHelpers.today();
        startTime = LocalTime.of(0, 0, 0);
        endTime = LocalTime.MAX;
        offset = -2;
        timeRangeVisible = false;
    }

    /**
     * Static and fragment-first so a background task can hand results back; everything is skipped
     * unless the fragment is attached, since the bound views and resources are only usable then.
     */
    public static void updateSummary(final ReportMonthlyCategoryGraphFragment fragment, final int totalUncalculated) {
        if (fragment.isAdded()) {
            // A zero or negative count hides the note entirely rather than showing "0".
            if (totalUncalculated > 0) {
                fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", totalUncalculated, " transaksi belum dihitung", fragment.totalUncalculated);
            } else {
                fragment.totalUncalculatedContainer.setVisibility(View.GONE);
            }
            // The pattern gives the full month name followed by the four-digit year, so the day
            // part of each date is never shown.
            DateTimeFormatter format = DateTimeFormatter.ofPattern("MMMM yyyy");

            fragment.etDate.setText(fragment.date.format(format));
            fragment.etStartDate.setText(fragment.startDate.format(format));
            fragment.etEndDate.setText(fragment.endDate.format(format));
            fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));

            // The list returned here becomes the bar list, and one entry per day is appended to it
            // below.
            ArrayList<BarEntry> values = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);
            // One bar per day of the month
            int listLength = fragment.switchUseRange.isChecked() ? 31 : fragment.date.lengthOfMonth();
            for (int i = 1; i <= listLength; i++) {
                float x = i;
                BigDecimal y = new BigDecimal(0);
                // An index of -1 means there is no data for that day, and y keeps its zero.
                int index = StaticHelpers.indexOfAxis(i, fragment.axes);
                if (index != -1) {
                    y = new BigDecimal(fragment.axes.get(index).getChartYAxis());
                }
                // The BigDecimal is kept as the entry's data object beside its float height, so
                // the exact value travels with the bar.
                values.add(new BarEntry(x, y.floatValue(), y));
            }
            // After the first load, only the values of data set 0 are swapped, keeping its
            // styling; both notify calls are needed so the data and the chart recompute their
            // ranges before the redraw.
            if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
                fragment.chart.getData().getDataSetByIndex(0).setValues(values);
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
                // Each day takes one x unit, so a width of 0.9 leaves a 0.1 gap between
                // neighbouring bars.
                data.setBarWidth(0.9f);
                fragment.chart.setData(data);
            }
            fragment.chart.invalidate();
            // Hiding the progress view here closes the loading state that refresh opens.
            fragment.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onValueSelected(final Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        // A null entry carries nothing to measure or log.
        if (e == null)
            return;
        // The cast holds because this chart is only ever given BarEntry values. The bounds and
        // on-screen position are then written into a log message with the visible x range.
        chart.getBarBounds((BarEntry) e, bounds);
        MPPointF position = chart.getPosition(e, YAxis.AxisDependency.LEFT);
        StringBuilder message = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
        CommonUtils.appendLowestVisibleX(chart, message, ", high: ");
        MiscUtils.logHighestVisibleX(chart, message, "x-index", position);
    }

    @Override
    public void onNothingSelected() {
        // ignore
    }

    @Override
    public void refresh() {
        // The spinner position, 0 to 3, follows the order of the four labels added in
        // onCreateView, so that list order decides the period code sent to the task.
        int period = typeSpinner.getSelectedItemPosition();
        progress.setVisibility(View.VISIBLE);
        AppExecutors.getInstance().diskIO
                .execute(new ReportTaskRunner2(period, 1,
                        AppDatabase.getInstance(context), this));

    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_report_category_graph, container, false);
        // Binding must come before any chart setup, since the view fields are null until
        // ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);

        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // At most 31 bars are shown, below this limit of 60, so value labels stay drawn unless
        // zooming brings fewer into view.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        ChartValueFormatter formatter = new ChartValueFormatter();

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(lightTypeface);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole day numbers instead of fractions.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(24);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(formatter);
        // The left axis starts at zero so bars are measured from a true baseline.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // The marker shares the y-axis formatter, so tapped values read the same as the axis
        // labels.
        MarkerView mv = new ChartMarkerView(context, formatter);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(8, this));

        itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 0));

        // Keep this order in step with the period codes read in refresh.
        List<String> list = new ArrayList<String>();
        list.add("Jumlah Pendapatan");
        list.add("Jumlah Transaksi");
        list.add("Jumlah Item Terjual");
        list.add("Jumlah Keuntungan");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                context,
                R.layout.spinner_default_item2,
                list
        );

        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new ReportMonthlyCategoryItemSelectedListener(this));
        // Each new view starts again from the first category page before the categories are
        // loaded.
        offset = -2;
        loadCategories();
        return view;
    }

    public void loadCategories() {
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(
                this,
                AppDatabase.getInstance(context),
                10
        ));
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
        // A dialog already shown under this tag stops a second one opening on a double tap.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        DialogFragment dialogFragment = ChooseProductCategoryDialogFragment.newInstance(false);
        // The result listener is registered before show, so the chosen category is not missed.
        getParentFragmentManager().setFragmentResultListener(
                "ChooseProductCategoryDialogFragment",
                this,
                new RefreshListener2(this, 5)
        );
        dialogFragment.show(transaction, "dialog");
    }


    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // The picker opens at 23:59 in 24-hour mode, matching the end-of-day default.
        TimePickerDialog mTimePicker = new TimePickerDialog(
                context,
                new TimeSetDispatcher(this, 3),
                23,
                59,
                true
        );
        mTimePicker.show();
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        // The picker opens at midnight, matching the default start time.
        TimePickerDialog mTimePicker = new TimePickerDialog(
                context,
                new TimeSetListener(this, 2),
                0,
                0,
                true
        );
        mTimePicker.show();
    }

    @Override
    public void onStoragePermissionGranted() {
        saveChartImage(chart);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for later use by refresh, the adapter, the marker and the pickers, which all read
        // this field rather than asking for a context.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; updateSummary's isAdded check guards late results after this
        // point.
        unbinder.unbind();
    }

    @OnClick(R.id.date)
    public void setDate() {
        new MonthYearPickerDialogFragment(
                new MonthYearPickedListener(this, 1),
                date.getYear(),
                date.getMonthValue()
        ).show(
                getChildFragmentManager(),
                "MonthYearPickerDialog"
        );
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // java.time clamps the day when the next month is shorter, so day 31 moves to day 30 in a
        // 30-day month.
        date = date.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        date = date.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        new MonthYearPickerDialogFragment(
                new MonthYearPickedListener(this, 0),
                endDate.getYear(),
                endDate.getMonthValue()
        ).show(
                getChildFragmentManager(),
                "MonthYearPickerDialog"
        );
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // Only the category page moves; loadCategories then queues a fresh DatabaseTask.
        offset++;
        loadCategories();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        if (offset > -2) {
            offset--;
        }
        loadCategories();

    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        new MonthYearPickerDialogFragment(
                new ReportDatePickerListener2(this, 5),
                startDate.getYear(),
                startDate.getMonthValue()
        ).show(
                getChildFragmentManager(),
                "MonthYearPickerDialog"
        );
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        timeRangeVisible = !timeRangeVisible;
        // Showing the container only reveals the fields. Hiding it resets the window to the whole
        // day and refreshes, so a hidden time filter never stays in effect.
        if (timeRangeVisible) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

}
