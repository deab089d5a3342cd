/*
 * Shows a yearly bar chart of payment-method report figures as twelve bars at x positions 1 to 12,
 * with controls for one year or a year range, a time-of-day window, a report type and a payment
 * method. refresh shows the progress view and runs a ReportGraphLoader on the disk executor with
 * the spinner position. updateChart writes the values held in chartAxes, the chosen years and the
 * times into the views and chart, then hides the progress view. onAttach sets context,
 * onCreateView binds the view fields, and onDestroyView clears them, so view work depends on that
 * lifecycle order.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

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
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;
import app.listeners.YearPickedListener;

import id.beltalia.kasirini.ChoosePaymentMethodDialogFragment;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportGraphLoader;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.model.PaymentMethod;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportYearlyPaymentMethodGraphFragment extends
		BaseChartExportFragment
		implements OnChartValueSelectedListener, ReportActivity.RefreshListener {

	/**
	 * Bar height for any x position that has no matching entry in chartAxes.
	 */
	public static final int INITIAL_VALUE = 0;
	/**
	 * Reused by onValueSelected for each tapped bar's bounds instead of allocating a rectangle per
	 * selection.
	 */
	public final RectF chartBounds = new RectF();
	/**
	 * Read by updateChart, where StaticHelpers.indexOfAxis maps an x position to an index in this
	 * list, or to -1 when there is none.
	 */
	public List<ChartAxis> chartAxes = new ArrayList<>();

	/**
	 * All three start at today; only the year part is used, through the yyyy pattern in
	 * updateChart and getYear in the pickers.
	 */
	public LocalDate selectedYear = StaticHelpers.today();
	public LocalDate startYear = StaticHelpers.today();
	public LocalDate endYear = StaticHelpers.today();
	/**
	 * The default window spans the whole day, the same range showTimeContainer restores when the
	 * time controls are hidden.
	 */
	public LocalTime startTime = LocalTime.of(0, 0, 0);
	public LocalTime endTime = LocalTime.MAX;

	/**
	 * Offset for the payment-method list that loadItems fetches; setItemBefore never lowers it
	 * below -2, and onCreateView resets it to -2.
	 */
	public int itemOffset = -2;

	public boolean showTime = false;

	@BindView(R.id.payment_method_chart)
	public BarChart chart;


	@BindView(R.id.switch_date_range)
	public SwitchMaterial switchUseRange;
	@BindView(R.id.type_spinner)
	public Spinner typeSpinner;
	@BindView(R.id.item_container)
	public TextInputLayout itemContainer;
	@BindView(R.id.item)
	public TextInputEditText item;
	@BindView(R.id.total_uncalculated_container)
	public View totalUncalculatedContainer;
	@BindView(R.id.total_uncalculated)
	public TextView totalUncalculated;
	@BindView(R.id.item_before)
	public View itemBefore;
	@BindView(R.id.item_after)
	public View itemAfter;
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
	@BindView(R.id.show_time_container)
	public View showTimeButton;
	@BindView(R.id.time_container)
	public View timeContainer;
	@BindView(R.id.time_start)
	public EditText etStartTime;
	@BindView(R.id.time_end)
	public EditText etEndTime;

	@BindView(R.id.progress)
	View progress;


	public Unbinder unbinder;
	public PaymentMethod selectedPaymentMethod;

	/**
	 * Static and given the fragment explicitly; it returns at once when the fragment is not added,
	 * so a late result touches no views.
	 */
	public static void updateChart(ReportYearlyPaymentMethodGraphFragment fragment, int totalUncalculated) {
		if (fragment.isAdded()) {

			// The notice is shown only for a positive count; zero or a negative count hides it.
			if (totalUncalculated > 0) {
				fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);

				MiscUtils.setFormattedText("Keuntungan ", totalUncalculated, " transaksi belum dihitung", fragment.totalUncalculated);

			} else {
				fragment.totalUncalculatedContainer.setVisibility(View.GONE);
			}

			var yearFormatter = DateTimeFormatter.ofPattern("yyyy");
			var year = fragment.selectedYear;
			fragment.etDate.setText(year.format(yearFormatter));
			var startYear = fragment.startYear;
			fragment.etStartDate.setText(startYear.format(yearFormatter));
			var endYear = fragment.endYear;
			fragment.etEndDate.setText(endYear.format(yearFormatter));

			var startTime = fragment.startTime;
			fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(startTime));
			var endTime = fragment.endTime;
			// The list returned here receives the twelve bars below, so setTimeText both writes
			// the end time and supplies the entry list.
			var entries = MiscUtils.setTimeText(endTime, fragment.etEndTime);

			// Example: if indexOfAxis finds an entry for x 3 whose chart Y value is 50, bar 3 gets
			// height 50 and any bar with no entry stays at INITIAL_VALUE.
			for (int i = 1; i <= 12; i++) {
				float val = (float) (i);

				var d = new BigDecimal(INITIAL_VALUE);

				var indx = StaticHelpers.indexOfAxis(i, fragment.chartAxes);

				if (indx != -1) {
					var axis = fragment.chartAxes.get(indx);
					var chartYAxis = axis.getChartYAxis();
					d = new BigDecimal(chartYAxis);
				}

				// The BigDecimal is attached as the entry's data, and its float value sets the bar
				// height.
				entries.add(new BarEntry(val, d.floatValue(), d));
			}

			// An existing first data set is updated in place and both the data and the chart are
			// notified; otherwise a new BarData is built around these entries.
			if (fragment.chart.getData() != null &&
							fragment.chart.getData().getDataSetCount() > 0) {
				fragment.chart.getData().getDataSetByIndex(0).setValues(entries);
				fragment.chart.getData().notifyDataChanged();
				fragment.chart.notifyDataSetChanged();
			} else {
				var set1 = new BarDataSet(entries, "Jumlah");
				MiscUtils.setDefaultHandler(set1);
				set1.setDrawIcons(false);

				var dataSets = CommonUtils.listOf(set1);

				var data = new com.github.mikephil.charting.data.BarData(dataSets);
				var dataSize = fragment.getResources().getDimension(R.dimen.report_chart_text);
				data.setValueTextSize(dataSize);
				data.setValueTypeface(fragment.lightTypeface);
				// Bars are 0.9 wide while x positions are 1 apart, leaving a gap of 0.1 between
				// neighbours.
				data.setBarWidth(0.9f);

				fragment.chart.setData(data);
			}
			// Redraws in both branches; progress is hidden last, ending the wait started by
			// refresh.
			fragment.chart.invalidate();

			fragment.progress.setVisibility(View.GONE);

		}
	}

	@Override
	public final void onValueSelected(Entry ce, com.github.mikephil.charting.highlight.Highlight h) {
		// A null entry means there is no bar to measure, so nothing is logged.
		if (ce == null) {
			return;
		}
		var be = (BarEntry) ce;
		RectF bounds = chartBounds;
		// getBarBounds writes into the shared chartBounds rather than returning a new rectangle.
		chart.getBarBounds(be, bounds);
		com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(ce, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
		// Only logs the bar bounds, its position and the visible x range; a selection changes no
		// state.
		var builder = StaticHelpers.logAndStartBuilder(bounds, "bounds", position, "position", "low: ");
		CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");
		MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
	}

	@Override
	public final void onNothingSelected() {

	}

	@Override
	public final void refresh() {
		// Positions 0 to 3 follow the order of typeItems in onCreateView, so reordering that list
		// changes what the loader is asked for.
		int typePosition = typeSpinner.getSelectedItemPosition();

		progress.setVisibility(View.VISIBLE);

		final var appDatabase = AppDatabase.getInstance(context);
		// Loading runs on the disk executor, keeping database work off the main thread.
		AppExecutors.getInstance().diskIO.execute(new ReportGraphLoader(typePosition, 6, appDatabase, this));
	}

	@Override
	public final void onStoragePermissionGranted() {
		saveChartImage(chart);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// inflate chart layout
		var root = inflater.inflate(R.layout.fragment_report_payment_method_graph, container, false);
		// Must run before the chart and view setup below, since every @BindView field stays null
		// until bind.
		unbinder = ButterKnife.bind(this, root);

		chart.setDrawBarShadow(false);
		chart.setDrawValueAboveBar(true);
		chart.getDescription().setEnabled(false);

		// if more than 60 entries are displayed in the chart, no values will be
		// drawn
		chart.setMaxVisibleValueCount(60);

		// scaling can now only be done on x- and y-axis separately
		chart.setPinchZoom(false);

		chart.setDrawGridBackground(false);

		var formatter = new ChartValueFormatter();

		var xAxis = chart.getXAxis();
		xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
		xAxis.setTypeface(lightTypeface);
		xAxis.setDrawGridLines(false);
		// Granularity 1 keeps x labels on whole positions, matching the integer x values 1 to 12
		// set by updateChart.
		xAxis.setGranularity(1f);
		xAxis.setGranularityEnabled(true);
		xAxis.setLabelCount(24);
		xAxis.setValueFormatter(formatter);

		var leftAxis = chart.getAxisLeft();
		leftAxis.setValueFormatter(formatter);
		// The left axis starts at 0, so every bar rises from zero.
		leftAxis.setAxisMinimum(0f);
		leftAxis.setGranularity(1f);

		var rightAxis = chart.getAxisRight();
		rightAxis.setEnabled(false);

		var mv = new ChartMarkerView(context, formatter);
		// set the marker to the chart
		mv.setChartView(chart);
		chart.setMarker(mv);

		// The switch shows either the single-year picker or the start and end pickers, never both.
		switchUseRange.setOnCheckedChangeListener(((buttonView, isChecked) -> {
			if (isChecked) {
				dateContainer.setVisibility(View.GONE);
				dateRangeContainer.setVisibility(View.VISIBLE);
			} else {
				dateContainer.setVisibility(View.VISIBLE);
				dateRangeContainer.setVisibility(View.GONE);
			}
		}));

		itemContainer.setEndIconOnClickListener(v -> {
			setItem();
		});

		var typeItems = new ArrayList<String>();
		typeItems.add("Jumlah Pendapatan");
		typeItems.add("Jumlah Transaksi");
		typeItems.add("Jumlah Item Terjual");
		typeItems.add("Jumlah Keuntungan");

		var spinnerAdapter = new ArrayAdapter<String>(context,
				R.layout.spinner_default_item2, typeItems);
		typeSpinner.setAdapter(spinnerAdapter);

		typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

		// Reset so each new view starts the item list from its lowest offset.
		itemOffset = -2;
		loadItems();

		return root;
	}

	public final void loadItems() {
		final var appDatabase = AppDatabase.getInstance(context);
		AppExecutors.getInstance().diskIO.execute(new FragmentListTask(this, appDatabase, 27));
	}

	@OnClick(R.id.item)
	public void setItem() {
		var ft = getParentFragmentManager();
		// The transaction is created before the duplicate check; if a fragment tagged dialog
		// already exists, the method returns without showing another.
		final var newTransaction = CommonUtils.createTransaction(ft, ft);
		final var prev = getParentFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			return;
		}
		var newFragment = ChoosePaymentMethodDialogFragment.newInstance();

		// Registered before show, so a choice made in the dialog is delivered to this fragment.
		getParentFragmentManager().setFragmentResultListener("ChoosePaymentMethodDialogFragment", this, new CategoryResultCallback(20, this));

		newFragment.show(newTransaction, "dialog");
	}

	@OnClick(R.id.time_end)
	public void chooseEndTime() {
		// The end picker opens at 23:59 in 24-hour mode, and the start picker below opens at
		// 00:00.
		new TimePickerDialog(context, new TimeSetListener(this, 11), 23, 59, true).show();
	}

	@OnClick(R.id.time_start)
	public void chooseStartTime() {
		new TimePickerDialog(context, new TimeSetHandler(this, 12), 0, 0, true).show();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Kept for the database lookups, adapters, pickers and marker that use context later.
		this.context = context;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick(R.id.date)
	public void setDate() {
		final var listener = new YearPickedListener(this, 0);
		final var selectedYear = this.selectedYear.getYear();
		var dialog = new YearPickerDialogFragment(listener, selectedYear);
		dialog.show(getChildFragmentManager(), "YearPickerDialog");
	}

	@OnClick(R.id.date_before)
	public void setDateBefore() {
		// Steps the single year back by one and reloads at once, so year Y becomes Y - 1;
		// setDateAfter does the opposite.
		selectedYear = selectedYear.minusYears(1);
		refresh();
	}

	@OnClick(R.id.date_after)
	public void setDateAfter() {
		selectedYear = selectedYear.plusYears(1);
		refresh();
	}


	@OnClick(R.id.date_end)
	public void setEndDate() {
		final var listener = new YearPickedListener(this, 1);
		final var selectedYear = this.endYear.getYear();
		var dialog = new YearPickerDialogFragment(listener, selectedYear);
		dialog.show(getChildFragmentManager(), "YearPickerDialog");
	}

	@OnClick(R.id.date_start)
	public void setStartDate() {
		final var listener = new FragmentDateSetListener(this, 20);
		final var startYear = this.startYear.getYear();
		var dialog = new YearPickerDialogFragment(listener, startYear);
		dialog.show(getChildFragmentManager(), "YearPickerDialog");
	}

	@OnClick(R.id.item_before)
	public void setItemBefore() {
		// The offset floor is -2; at -2 the offset stays put, but the list is still reloaded.
		if (itemOffset > -2) {
			itemOffset--;
		}
		loadItems();
	}

	@OnClick(R.id.item_after)
	public void setItemAfter() {
		// No upper bound is checked here.
		itemOffset += 1;
		loadItems();
	}

	@OnClick(R.id.show_time_container)
	public void showTimeContainer() {
		// Showing the time fields changes nothing else; hiding them resets the window to the full
		// day and reloads, so a hidden filter never narrows results.
		showTime = !showTime;

		if (showTime) {
			timeContainer.setVisibility(View.VISIBLE);
		} else {
			timeContainer.setVisibility(View.GONE);

			startTime = LocalTime.MIN;
			endTime = LocalTime.MAX;

			refresh();
		}
	}
}
