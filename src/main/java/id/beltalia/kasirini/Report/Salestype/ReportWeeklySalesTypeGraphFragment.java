/*
 * Shows a bar chart of one sales metric for a week, with seven bars keyed by day index 0 to 6,
 * beside controls for a sales type, a date or date range and an optional time window. The spinner
 * picks the metric: revenue, transaction count, items sold or profit. refresh passes the spinner
 * position to FragmentActionRunnable on the disk IO executor while the progress view shows, and
 * loadItemData likewise runs FragmentUpdateTask there. updateChart renders the state held in
 * chartAxes and the date and time fields, then hides the progress view. The picker and navigation
 * handlers change that state and then refresh or reload.
 */
package id.beltalia.kasirini.Report.Salestype;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.BaseChartExportFragment;

import id.beltalia.kasirini.Report.chart.ChartMarkerView;
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;

import app.dispatch2.ActionDispatcher;

import id.beltalia.kasirini.ChooseSalesTypeDialogFragment;
import id.beltalia.kasirini.FragmentActionRunnable;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.model.SalesType;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import app.report.listeners.FragmentUpdateTask;
import app.report.listeners.ReportDateSetListener;
import app.report.listeners.WeeklySalesTypeSpinnerListener;

public class ReportWeeklySalesTypeGraphFragment extends BaseChartExportFragment implements
	OnChartValueSelectedListener, ReportActivity.RefreshListener{
	public static final int INITIAL_VALUE = 0;

	@BindView(R.id.chart)
	public BarChart chart;
	@BindView(R.id.start_time)
	public EditText etDate, etEndDate, etEndTime, etStartDate, etStartTime;
	@BindView(R.id.item)
	public TextInputEditText item;
	@BindView(R.id.item_before)
	public View itemAfter, itemBefore;
	@BindView(R.id.item_container)
	public TextInputLayout itemContainer;
	@BindView(R.id.progress)
	View progress;
	@BindView(R.id.show_time)
	public View showTimeButton;
	@BindView(R.id.switch_date_range)
	public SwitchMaterial switchUseRange;
	@BindView(R.id.date_range_container)
	public View timeContainer, dateContainer, dateRangeContainer;
	@BindView(R.id.type_spinner)
	public Spinner typeSpinner;
	@BindView(R.id.total_uncalculated)
	public TextView totalUncalculated;
	@BindView(R.id.total_uncalculated_container)
	public View totalUncalculatedContainer;
	
	/**
	 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
	 * fields must not be used between those two points.
	 */
	public Unbinder unbinder;

	/**
	 * Data points for the current week. updateChart looks up each day index here and draws zero
	 * for any day that has no entry.
	 */
	public List<ChartAxis> chartAxes = new ArrayList<>();
	/**
	 * Anchor date of the displayed week; the date arrows move it by exactly seven days.
	 */
	public LocalDate weekDate = StaticHelpers.today();
	public LocalDate startDate = StaticHelpers.today(), endDate = StaticHelpers.today();
	/**
	 * The default window covers the whole day, from midnight up to LocalTime.MAX
	 * (23:59:59.999999999).
	 */
	public LocalTime startTime = LocalTime.of(0, 0, 0), endTime = LocalTime.MAX;
	public SalesType salesType;
	/**
	 * Cursor for the item navigation arrows. Its lowest value is -2; onCreateView resets it to -2,
	 * and setItemBefore never moves it below that.
	 */
	public int itemIndex = -2;
	public boolean timeVisible = false;
	/**
	 * Reused by onValueSelected to receive bar bounds, so selecting a bar does not allocate a new
	 * RectF each time.
	 */
	public final RectF chartBounds = new RectF();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_report_salestype_graph, container, false);
		unbinder = ButterKnife.bind(this, v);

		chart.setOnChartValueSelectedListener(this);
		chart.setDrawBarShadow(false);
		chart.setDrawValueAboveBar(true);
		chart.getDescription().setEnabled(false);
		// MPAndroidChart draws value labels only while fewer than this many entries are visible.
		chart.setMaxVisibleValueCount(60);
		chart.setPinchZoom(false);
		chart.setDrawGridBackground(false);

		final ChartValueFormatter formatter = new ChartValueFormatter();

		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setTypeface(lightTypeface);
		xAxis.setDrawGridLines(false);
		// Granularity 1 keeps x labels on whole day indices, so no fractional positions appear
		// between bars.
		xAxis.setGranularity(1f);
		xAxis.setGranularityEnabled(true);
		xAxis.setLabelCount(24);
		xAxis.setValueFormatter(formatter);

		YAxis leftAxis = chart.getAxisLeft();
		leftAxis.setValueFormatter(formatter);
		// Bars grow from zero, so a day with no data shows as an empty slot rather than shifting
		// the axis.
		leftAxis.setAxisMinimum(0f);
		leftAxis.setGranularity(1f);

		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setEnabled(false);

		MarkerView mv = new ChartMarkerView(context, formatter);
		mv.setChartView(chart);
		chart.setMarker(mv);
		
		switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 25));
		itemContainer.setEndIconOnClickListener(new FragmentClickListener3(15, this));
		
		List<String> typesList = new ArrayList<>();
		typesList.add("Jumlah Pendapatan");
		typesList.add("Jumlah Transaksi");
		typesList.add("Jumlah Item Terjual");
		typesList.add("Jumlah Keuntungan");
		ArrayAdapter<String> adapterType = new ArrayAdapter<>(context, R.layout.spinner_default_item2, typesList);
		typeSpinner.setAdapter(adapterType);
		typeSpinner.setOnItemSelectedListener(new WeeklySalesTypeSpinnerListener(this));
		// Reset here so that a recreated view starts from the lowest item index before the first
		// load.
		itemIndex = -2;
		loadItemData();
		
		return v;
	}

	public final void loadItemData() {
		AppDatabase db = AppDatabase.getInstance(context);
		// The task receives the database instance and runs on the disk IO executor, off the main
		// thread.
		AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(this, 2, db));
	}

	@OnClick(R.id.item)
	public void setItem() {
		FragmentManager fm = getParentFragmentManager();
		FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
		// The transaction is created first, but nothing is shown while a fragment tagged "dialog"
		// is already present, so repeated taps do not stack pickers.
		if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
			return;
		}
		DialogFragment dialog = new ChooseSalesTypeDialogFragment();
		// The result listener uses this fragment as its lifecycle owner, so it stops receiving
		// results once the fragment is destroyed.
		getParentFragmentManager().setFragmentResultListener("ChooseSalesTypeDialogFragment", this, new ActionDispatcher(14, this));
		dialog.show(transaction, "dialog");
	}

	/**
	 * Static, so the fragment is passed in explicitly. It returns at once when the fragment is no
	 * longer added, so it never touches the views of a detached fragment.
	 */
	public static void updateChart(ReportWeeklySalesTypeGraphFragment fragment, int totalUncalculated) {
		if (!fragment.isAdded()) {
			return;
		}
		// For example, a count of 3 shows the notice built from "Keuntungan ", 3 and " transaksi
		// belum dihitung", while zero or a negative count hides it.
		if (totalUncalculated > 0) {
			fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
			MiscUtils.setFormattedText(
				"Keuntungan ",
				totalUncalculated,
				" transaksi belum dihitung",
				fragment.totalUncalculated
			);
		} else {
			fragment.totalUncalculatedContainer.setVisibility(View.GONE);
		}
		
		// The combined field shows the range as start " - " end; the separate start and end fields
		// each show one date.
		fragment.etDate.setText(
			DateUtils.formatLocalDate(fragment.startDate) + " - " + DateUtils.formatLocalDate(fragment.endDate)
		);
		fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
		fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
		fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
		// The seven day bars below are appended to the list returned here.
		List<BarEntry> entries = MiscUtils.setTimeText(fragment.endTime, fragment.etEndTime);

		// One bar for each day of the week; days without data stay at zero
		for (int i = 0; i < 7; i++) {
			float val = i;

			BigDecimal y = new BigDecimal(0);
			// indexOfAxis returns -1 when no axis has this day index. For example, if chartAxes
			// holds only day 2 with value 150000, the bar at x=2 gets height 150000 and the other
			// six stay at 0.
			int index = StaticHelpers.indexOfAxis(i, fragment.chartAxes);
			if (index != -1) {
				y = new BigDecimal(fragment.chartAxes.get(index).getChartYAxis());
			}

			// The float sets the bar height, and the BigDecimal travels with the entry as its
			// data.
			entries.add(new BarEntry(val, y.floatValue(), y));
		}

		// After the first render, the existing data set is updated in place. Both notify calls are
		// needed: the data object recomputes its bounds, and the chart recomputes its axes before
		// redrawing.
		if (fragment.chart.getData() != null && fragment.chart.getData().getDataSetCount() > 0) {
			fragment.chart.getData().getDataSetByIndex(0).setValues(entries);
			fragment.chart.getData().notifyDataChanged();
			fragment.chart.notifyDataSetChanged();
		} else {
			BarDataSet set1 = new BarDataSet(entries, "Jumlah");
			MiscUtils.setDefaultHandler(set1);
			set1.setDrawIcons(false);

			ArrayList dataSets = CommonUtils.listOf(set1);

			BarData data = new BarData(dataSets);
			data.setValueTextSize(fragment.getResources().getDimension(R.dimen.report_chart_text));
			data.setValueTypeface(fragment.lightTypeface);
			// Bars sit one unit apart, so a width of 0.9 leaves a gap of 0.1 between neighbours.
			data.setBarWidth(0.9f);
			fragment.chart.setData(data);

		}
		fragment.chart.invalidate();

		fragment.progress.setVisibility(View.GONE);
	}

	@OnClick(R.id.date_start)
	public void setStartDate() {
		// DatePickerDialog counts months from 0 while LocalDate counts from 1, hence the minus
		// one; March (3) opens as month 2.
		new DatePickerDialog(context, new FragmentDateSetListener(this, 27), startDate.getYear(), startDate.getMonthValue() - 1, startDate.getDayOfMonth()).show();
	}

	@OnClick(R.id.date_end)
	public void setEndDate() {
		new DatePickerDialog(context, new ReportDateSetListener(this, 3), endDate.getYear(), endDate.getMonthValue() - 1, endDate.getDayOfMonth()).show();
	}

	@OnClick(R.id.start_time)
	public void chooseStartTime() {
		// Opens at 00:00 in 24-hour mode, whatever the current startTime is.
		new TimePickerDialog(context, new TimeSetListener(this, 17), 0, 0, true).show();
	}

	@OnClick(R.id.end_time)
	public void chooseEndTime() {
		// Opens at 23:59 in 24-hour mode, the last whole minute of the day.
		new TimePickerDialog(context, new TimeSetHandler(this, 18), 23, 59, true).show();
	}

	@Override
	public void onStoragePermissionGranted() {
		saveChartImage(chart);
	}

	@Override
	public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight h) {
		if (entry == null)
			return;

		RectF bounds = chartBounds;
		// chartBounds is overwritten with the selected bar's rectangle.
		chart.getBarBounds((BarEntry) entry, bounds);
		MPPointF position = chart.getPosition(entry, YAxis.AxisDependency.LEFT);

		// The bounds, position and visible x range are only written into a log message; selecting
		// a bar changes no chart state.
		StringBuilder builder = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
		CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
		MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
	}

	@Override
	public void onNothingSelected() {
	}

	@Override
	public void refresh() {
		if (!isAdded()) {
			return;
		}
		// The spinner position decides which metric the background task computes.
		int position = typeSpinner.getSelectedItemPosition();

		progress.setVisibility(View.VISIBLE);

		AppDatabase db = AppDatabase.getInstance(context);

		AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(this, position, db, 8));
	}

	@OnClick(R.id.item_before)
	public void setItemBefore() {
		// Clamps the cursor at -2; each press reloads the item data, even when the index did not
		// change.
		if (itemIndex > -2)
			itemIndex--;
		loadItemData();
	}

	@OnClick(R.id.item_after)
	public void setItemAfter() {
		itemIndex++;
		loadItemData();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound fields once the view is gone; no view field may be touched after this
		// until onCreateView binds again.
		unbinder.unbind();
	}

	@OnClick(R.id.date_before)
	public void setDateBefore() {
		// Moves the anchor back seven days, for example from a Wednesday to the Wednesday before,
		// then reloads.
		weekDate = weekDate.minusWeeks(1);
		refresh();
	}

	@OnClick(R.id.date_after)
	public void setDateAfter() {
		weekDate = weekDate.plusWeeks(1);
		refresh();
	}

	@OnClick(R.id.show_time)
	public void showTimeContainer() {
		timeVisible = !timeVisible;

		// Showing the panel does not reload, because the stored times have not changed.
		if (timeVisible) {
			timeContainer.setVisibility(View.VISIBLE);
		} else {
			// Hiding the time filter resets it to the whole day
			timeContainer.setVisibility(View.GONE);
			// LocalTime.MIN equals the initial 00:00, so hiding the panel returns both bounds to
			// their defaults and then reloads.
			startTime = LocalTime.MIN;
			endTime = LocalTime.MAX;
			refresh();
		}
	}

}
