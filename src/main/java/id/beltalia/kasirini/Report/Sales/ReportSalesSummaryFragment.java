/*
 * Shows a sales summary in a list, either for a single date or for a date range with start and end
 * times. onCreateView binds the layout, hooks the range switch and attaches a SummaryAdapter built
 * on items. It then calls refresh, which shows the progress view and hands a FragmentUiTask with
 * the database and this fragment to the disk I/O executor. Date and time pickers and the previous
 * and next day buttons change the fragment's date and time fields, and the day buttons also
 * refresh. The context comes from onAttach, so dialogs and refresh need the fragment to be
 * attached.
 */
package id.beltalia.kasirini.Report.Sales;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.StaticHelpers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.eventstore.AppCallbacks;
import app.ui.listener.CheckedChangeDispatcher;
import app.listeners2.PaymentAndSalesReportDateListener;
import app.listeners2.SalesReportDateListener;

import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.adapter.SummaryAdapter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;

public class ReportSalesSummaryFragment extends Fragment implements ReportActivity.RefreshListener {

	public static final int defaultValue;
	/**
	 * Handed to the adapter in onCreateView.
	 */
	public final ArrayList items = new ArrayList();
	@BindView(R.id.progress)
	View progress;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	@BindView(R.id.date_container)
	public View dateContainer;
	@BindView(R.id.date_range_container)
	public View dateRangeContainer;
	@BindView(R.id.switch_date_range)
	public SwitchMaterial switchUseRange;
	@BindView(R.id.date)
	public EditText etDate;
	@BindView(R.id.date_start)
	public EditText etStartDate;
	@BindView(R.id.date_end)
	public EditText etEndDate;
	@BindView(R.id.start_time)
	public EditText etStartTime;
	@BindView(R.id.end_time)
	public EditText etEndTime;
	public SummaryAdapter adapter;
	public Unbinder unbinder;
	public Context context;
	/**
	 * The single date used without a range; the day buttons move it one day at a time.
	 */
	public LocalDate date = Util.StaticHelpers.today();
	public LocalDate startDate = Util.StaticHelpers.today();
	public LocalDate endDate = Util.StaticHelpers.today();
	/**
	 * The default time window spans the whole day, from midnight to LocalTime.MAX, the last
	 * nanosecond before the next midnight.
	 */
	public LocalTime startTime = LocalTime.of(0, 0, 0);
	public LocalTime endTime = LocalTime.MAX;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Releases the bindings made in onCreateView through the unbinder stored there.
		unbinder.unbind();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_report_sales_summary, container, false);
		// Binding has to come before any use of the annotated view fields below.
		unbinder = ButterKnife.bind(this, v);
		switchUseRange.setOnCheckedChangeListener(
				new CheckedChangeDispatcher( 18, this));

		adapter = new SummaryAdapter(this.items, new AppCallbacks( 23));

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		Util.CommonUtils.setDefaultItemAnimator(recyclerView);
		recyclerView.setAdapter(adapter);

		// Loads data for the initial dates; it touches progress, so it has to follow the bind
		// call.
		refresh();

		return v;
	}

	@OnClick(R.id.date)
	public void setDate() {
		// DatePickerDialog takes a zero-based month, hence getMonthValue() - 1; for a date in
		// March, 3 becomes 2.
		new DatePickerDialog(this.context, new FragmentDateSetListener( this , 22), this.date.getYear(), this.date.getMonthValue() - 1, this.date.getDayOfMonth()).show();
	}

	@OnClick(R.id.date_start)
	public void setStartDate() {
		new DatePickerDialog(this.context, new SalesReportDateListener( this ,2), this.startDate.getYear(), this.startDate.getMonthValue() - 1, this.startDate.getDayOfMonth()).show();
	}

	@OnClick(R.id.date_end)
	public void setEndDate() {
		new DatePickerDialog(this.context, new PaymentAndSalesReportDateListener( this ,5), this.endDate.getYear(), this.endDate.getMonthValue() - 1, this.endDate.getDayOfMonth()).show();
	}

	@OnClick(R.id.start_time)
	public void chooseStartTime() {
		// The start picker always opens at 00:00 and the end picker at 23:59, in 24-hour mode,
		// whatever times are currently set.
		new TimePickerDialog(this.context, new TimeSetHandler( this ,14), 0, 0, true).show();
	}

	@OnClick(R.id.end_time)
	public void chooseEndTime() {
		new TimePickerDialog(this.context, new TimeSetListener( this ,12), 23, 59, true).show();
	}

	@OnClick(R.id.date_before)
	public void setDateBefore() {
		// Only the single date moves and the range fields stay as they are. LocalDate handles
		// month and year rollover, so 1 March steps back to the last day of February.
		this.date = this.date.minusDays(1L);

		refresh();
	}


	@OnClick(R.id.date_after)
	public void setDateAfter() {
		this.date = this.date.plusDays(1L);

		refresh();
	}

	@Override
	public final void refresh() {
		// Made visible before the background work is queued.
		this.progress.setVisibility(View.VISIBLE);

		AppDatabase database = AppDatabase.getInstance(context);
		AppExecutors.getInstance().diskIO.execute(
				new FragmentUiTask( this, database,18));
	}

	// Percentage change from previous to current; growth from zero counts as 100.
	public final int percentChange(long previous, long current) {
		// Integer arithmetic truncates toward zero: previous 300 and current 200 give -100 * 100 /
		// 300 = -33, while previous 200 and current 250 give 25. A zero previous avoids division
		// by zero and yields 100 for any positive current, otherwise 0.
		return previous == 0L
				? (current > 0L ? 100 : 0)
				: (int)((current - previous) * 100L / previous);
	}

	static {
		defaultValue = 0;
	}
}
