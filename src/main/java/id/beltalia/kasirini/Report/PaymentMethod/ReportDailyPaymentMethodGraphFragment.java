/*
 * Shows one day of sales for a chosen payment method as a chart of 24 hourly bars. Clicks on the
 * date, range and item controls change date, startDate, endDate, itemIndex or paymentMethod. Then
 * refresh or loadItem hands the work, with this fragment, to the disk executor. The static
 * updateView draws chartAxes into the chart, rewrites the date fields and hides the progress view
 * that refresh showed. onCreateView must bind the views before anything touches them, and
 * onDestroyView unbinds them again.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.BaseChartExportFragment;

import app.dispatch2.DispatchClickListener;

import app.listeners2.ReportDailyPaymentMethodGraphSpinnerListener;

import app.ui.listener.CheckedChangeDispatcher;

import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import id.beltalia.kasirini.Report.chart.ChartMarkerView;

import id.beltalia.kasirini.ChoosePaymentMethodDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.FragmentActionRunnable;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.model.PaymentMethod;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportDailyPaymentMethodGraphFragment extends BaseChartExportFragment implements
    OnChartValueSelectedListener, ReportActivity.RefreshListener {
  public static final int DEFAULT_INDEX = 0;
  /**
   * Per-hour values that updateView reads; an hour with no matching axis is drawn as a zero bar.
   */
  public List<ChartAxis> chartAxes = new ArrayList<>();
  @BindView(R.id.item)
  public TextInputEditText item;
  @BindView(R.id.item_container)
  public TextInputLayout itemContainer;
  @BindView(R.id.chart)
  public BarChart chart;
  @BindView(R.id.date_container)
  public View dateContainer;
  @BindView(R.id.date_range_container)
  public View dateRangeContainer;
  @BindView(R.id.switch_date_range)
  public SwitchMaterial switchUseRange;
  public Unbinder unbinder;
  @BindView(R.id.type_spinner)
  public Spinner typeSpinner;
  @BindView(R.id.total_uncalculated_container)
  public View totalUncalculatedContainer;
  @BindView(R.id.total_uncalculated)
  public TextView totalUncalculated;
  /**
   * Package-private so the binding class can set it; refresh shows it and updateView hides it
   * again once a result is drawn.
   */
  @BindView(R.id.progress)
  View progress;

  /**
   * The single day shown; starts at today in the device zone and is moved by the before/after
   * buttons and the date picker.
   */
  public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
  @BindView(R.id.date)
  public EditText etDate;
  /**
   * Start and end of the optional range, both starting at today; setStartDate and setEndDate
   * preset their pickers from these.
   */
  public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
  @BindView(R.id.date_start)
  public EditText etStartDate;
  public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
  @BindView(R.id.date_end)
  public EditText etEndDate;
  /**
   * Last method picked in the chooser dialog; stays null until a pick is made.
   */
  public PaymentMethod paymentMethod;
  /**
   * Position used by loadItem; starts at -2, which setItemBefore treats as the floor, and
   * onCreateView resets it to -2.
   */
  public int itemIndex = -2;
  @BindView(R.id.item_before)
  public View itemBefore;
  @BindView(R.id.item_after)
  public View itemAfter;
  @BindView(R.id.show_time)
  public View showTimeButton;
  /**
   * Reused by onValueSelected for every selected bar, so no new RectF is made per tap.
   */
  public final RectF bounds = new RectF();

  /**
   * Blank final constant; the static initializer near the end of the class assigns it.
   */
  public static final int defaultOffset;

  @OnClick(R.id.item)
  public void setItem() {
    FragmentManager fm = getParentFragmentManager();
    FragmentTransaction ft = Util.CommonUtils.createTransaction(fm, fm);
    // When a fragment tagged dialog already exists nothing is shown, so repeated taps cannot stack
    // choosers; the tag matches the one passed to show below.
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
    if (prev != null) {
      return;
    }
    DialogFragment dialog = ChoosePaymentMethodDialogFragment.newInstance();
    // Passing this fragment as lifecycle owner ties the listener to the fragment's life; the
    // bundle carries the pick under PAYMENT_METHOD as a Parceler wrapper.
    getParentFragmentManager().setFragmentResultListener(
        "ChoosePaymentMethodDialogFragment",
        this,
        ((requestKey, bundle) -> {
          // A null method leaves the selection as it is. Otherwise its place in the method list
          // is looked up on the disk executor, which then reloads the graph (loadItem).
          PaymentMethod method = (PaymentMethod) org.parceler.Parcels.unwrap(
              bundle.getParcelable("PAYMENT_METHOD"));
          if (method != null) {
            paymentMethod = method;
            AppExecutors.getInstance().diskIO.execute(new app.db.core.MultiTaskRunnable(
                this, AppDatabase.getInstance(context), method, 15));
          }
        }));
    dialog.show(ft, "dialog");
  }

  /**
   * Takes the fragment explicitly, redraws its 24 hourly bars from chartAxes and shows or hides
   * the uncalculated-profit notice for the given count.
   */
  public static void updateView(final ReportDailyPaymentMethodGraphFragment
      f, final int uncalculatedProfit) {
    // Does nothing once the fragment is no longer added, so no view is touched after it leaves its
    // activity.
    if (!f.isAdded()) {
      return;
    }

    // A positive count shows the notice, with the count placed between the two text pieces; zero
    // or less hides it with GONE, so it takes no space.
    if (uncalculatedProfit > 0) {
      f.totalUncalculatedContainer.setVisibility(View.VISIBLE);
      MiscUtils.setFormattedText("Keuntungan ", uncalculatedProfit,
          " transaksi belum dihitung", f.totalUncalculated);
    } else {
      f.totalUncalculatedContainer.setVisibility(View.GONE);
    }

    // The date fields are rewritten on every call, so picker choices and before/after steps show
    // up here.
    f.etDate.setText(DateUtils.formatDateOnly(f.date, false));
    f.etStartDate.setText(DateUtils.formatDateOnly(f.startDate, false));
    f.etEndDate.setText(DateUtils.formatDateOnly(f.endDate, false));

    // One bar per hour of the day.
    final List<BarEntry> entries = new ArrayList<>();
    // x runs from 0 to 23, and each hour takes the y value of the axis that indexOfAxis finds for
    // it, or 0 when it returns -1. For example, if only hour 9 matches, bar 9 gets that value and
    // the other 23 bars stay empty.
    for (int i = 0; i < 24; i++) {
      final float val = i;
      final int j = i;
      BigDecimal useValue = new BigDecimal(0);
      final int pos = Util.StaticHelpers.indexOfAxis(j, f.chartAxes);
      if (pos != -1) {
        useValue = new BigDecimal(f.chartAxes.get(pos).getChartYAxis());
      }
      // The BigDecimal is kept as the entry's data beside its float height.
      entries.add(new BarEntry(val, useValue.floatValue(), useValue));
    }

    // When the chart already has a data set, its values are replaced, and both the data and the
    // chart are notified so bounds are recomputed. Otherwise the first data set is built below.
    if (f.chart.getData() != null &&
        f.chart.getData().getDataSetCount() > 0) {
      final BarDataSet set =
          f.chart.getData().getDataSetByIndex(0);
      set.setValues(entries);
      f.chart.getData().notifyDataChanged();
      f.chart.notifyDataSetChanged();
    } else {
      final BarDataSet dataSet = new BarDataSet(entries, "Jumlah");
      MiscUtils.setDefaultHandler(dataSet);
      dataSet.setDrawIcons(false);

      final List<BarDataSet> dataSets = CommonUtils.listOf(dataSet);

      final BarData data = new BarData(dataSets);
      data.setValueTextSize(f.getResources()
          .getDimension(R.dimen.report_chart_text));
      data.setValueTypeface(f.lightTypeface);
      // A width of 0.9 out of each 1-unit x slot leaves a small gap between hourly bars.
      data.setBarWidth(0.9f);
      f.chart.setData(data);
    }
    // Redraws in either branch.
    f.chart.invalidate();
    f.progress.setVisibility(View.GONE);
  }

  /**
   * Opens a picker preset to date; DatePickerDialog months are 0-based while getMonthValue is 1 to
   * 12, so March (3) is passed as 2.
   */
  @OnClick(R.id.date)
  public void setDate() {
    final DatePickerDialog.OnDateSetListener listener = new ReportDateSetListener(this, 25);
    new DatePickerDialog(context, listener,
        date.getYear(), date.getMonthValue() - 1,
        date.getDayOfMonth()).show();
  }

  /**
   * Steps back one calendar day and re-queries; minusDays rolls over months, so 1 March becomes
   * the last day of February.
   */
  @OnClick(R.id.date_before)
  public void setDateBefore() {
    date = date.minusDays(1);
    refresh();
  }

  /**
   * Lowers itemIndex by one but stops at -2: from -2 it stays at -2, while loadItem still runs.
   */
  @OnClick(R.id.item_before)
  public void setItemBefore() {
    if (itemIndex > -2) {
      itemIndex -= 1;
    }
    loadItem();
  }

  /**
   * Raises itemIndex by one and reloads the item for the new position.
   */
  @OnClick(R.id.item_after)
  public void setItemAfter() {
    itemIndex += 1;
    loadItem();
  }

  /**
   * Mirror of setDateBefore, one calendar day forward.
   */
  @OnClick(R.id.date_after)
  public void setDateAfter() {
    date = date.plusDays(1);
    refresh();
  }

  /**
   * The range pickers use the same 0-based month conversion as setDate, each preset to its own
   * field.
   */
  @OnClick(R.id.date_start)
  public void setStartDate() {
    final DatePickerDialog.OnDateSetListener listener = new FragmentDateSetListener(this, 17);
    new DatePickerDialog(context, listener,
        startDate.getYear(), startDate.getMonthValue() -
        1, startDate.getDayOfMonth()).show();
  }

  @OnClick(R.id.date_end)
  public void setEndDate() {
    final DatePickerDialog.OnDateSetListener listener = new ReportDatePickerListener2(this, 27);
    new DatePickerDialog(context, listener,
        endDate.getYear(), endDate.getMonthValue() -
        1, endDate.getDayOfMonth()).show();
  }

  /**
   * Keeps the context that the pickers, the database lookups and the spinner adapter all read.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /**
   * Releases the bound views set up in onCreateView; a second unbind would throw.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    this.unbinder.unbind();
  }

  /**
   * Fills the shared bounds with the tapped bar's rectangle and gets its position against the left
   * axis. It hands both, with the chart's lowest and highest visible x, to helper methods. A null
   * entry is ignored, and the cast holds because only BarEntry values are ever added.
   */
  @Override
  public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
    if (e == null) {
      return;
    }

    final RectF bounds = this.bounds;

    chart.getBarBounds((BarEntry) e, bounds);

    final com.github.mikephil.charting.utils.MPPointF position = chart.getPosition(e, YAxis.AxisDependency.LEFT);
    final StringBuilder builder = StaticHelpers.logAndStartBuilder(bounds,
        "bounds", position, "position", "low: ");

    CommonUtils.appendLowestVisibleX(chart, builder, ", high: ");

    MiscUtils.logHighestVisibleX(chart, builder, "x-index", position);
  }

  /**
   * Clearing a selection needs no action.
   */
  @Override
  public final void onNothingSelected() {
  }

  /**
   * Queues a DatabaseTask for this fragment on the disk executor; runs at view creation and after
   * each item step.
   */
  public final void loadItem() {
    final AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO
        .execute(new DatabaseTask(this, db, 27));

  }

  /**
   * Views are bound first, since every view field used below is null until ButterKnife.bind
   * returns.
   */
  @Override
  public final View onCreateView(
      final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    final View root = inflater.inflate(
        R.layout.fragment_report_payment_method_graph,
        container, false);

    this.unbinder = ButterKnife.bind(this, root);

    this.chart.setOnChartValueSelectedListener(this);

    this.chart.setDrawBarShadow(false);
    this.chart.setDrawValueAboveBar(true);

    this.chart.getDescription().setEnabled(false);
    // MPAndroidChart draws value labels only while fewer entries than this are visible, so all 24
    // hourly values get labels.
    this.chart.setMaxVisibleValueCount(60);

    this.chart.setPinchZoom(false);

    this.chart.setDrawGridBackground(false);

    final ChartValueFormatter formatter = new ChartValueFormatter();

    final XAxis xAxis = this.chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTypeface(this.lightTypeface);
    xAxis.setDrawGridLines(false);
    // Granularity 1 together with 24 labels keeps one label per whole hour.
    xAxis.setGranularity(1f);
    xAxis.setGranularityEnabled(true);
    xAxis.setLabelCount(24);

    final YAxis leftAxis = this.chart.getAxisLeft();
    leftAxis.setValueFormatter(formatter);
    // Bars start at zero, matching the zero used for hours without data.
    leftAxis.setAxisMinimum(0f);
    leftAxis.setGranularity(1f);

    final YAxis rightAxis = this.chart.getAxisRight();
    rightAxis.setEnabled(false);

    // The marker shares the axis formatter, so popup values are formatted like the axis.
    final MarkerView mv = new ChartMarkerView(this.context, formatter);
    mv.setChartView(this.chart);
    this.chart.setMarker(mv);

    this.switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(17, this));

    this.itemContainer.setEndIconOnClickListener(new DispatchClickListener(6, this));
    // The order of these labels is the order of spinner positions, and refresh sends that position
    // to the query, so reordering them changes which report each label loads.
    final List<String> types = new ArrayList<>();
    types.add("Jumlah Pendapatan");
    types.add("Jumlah Transaksi");
    types.add("Jumlah Item Terjual");
    types.add("Jumlah Keuntungan");
    this.showTimeButton.setVisibility(View.GONE);
    final ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context,
            R.layout.spinner_default_item2, types);
    this.typeSpinner.setAdapter(adapter);
    this.typeSpinner.setOnItemSelectedListener(new ReportDailyPaymentMethodGraphSpinnerListener(this));
    // Every new view starts from index -2 and loads that item at once.
    itemIndex = -2;
    loadItem();

    return root;
  }

  /**
   * Runs once storage access is granted and saves the current chart image through the base class.
   */
  @Override
  public final void onStoragePermissionGranted() {
    saveChartImage(chart);
  }

  static {
    // Gives the blank final defaultOffset its only value.
    defaultOffset = 0;
  }

  /**
   * Re-queries for the current dates and the selected report type; skipped when the fragment is
   * not added.
   */
  @Override
  public final void refresh() {
    if (!isAdded()) {
      return;
    }
    final int type = typeSpinner.getSelectedItemPosition();

    // The progress view is shown before the task is queued and stays until updateView hides it.
    progress.setVisibility(View.VISIBLE);
    final AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(this, type, db, 7));
  }
}
