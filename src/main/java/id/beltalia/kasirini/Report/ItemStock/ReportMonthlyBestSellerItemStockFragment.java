/*
 * Shows a paged list of best-selling stock items for one month or for a start/end range, loading
 * pages on a background disk executor and rendering each result through the static showResult.
 * refresh resets to page zero and reloads with a reset flag. Scrolling down to the end of the list
 * requests the next page. The date arrows call refresh directly, while the month pickers, range
 * switch, type spinner and sort dialog hand their choices to helper listeners built with this
 * fragment. State shared with those helpers and the load task is kept in public fields: the item
 * list, paging flags, sort type and three dates. The bound views exist only between onCreateView
 * and onDestroyView.
 */
package id.beltalia.kasirini.Report.ItemStock;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.MiscUtils;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerItemStock;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.adapter.BestSellerStockAdapter;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.listeners.MonthYearPickedListener;
import app.listeners.ReportListClickListener;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

/**
 * Implements RefreshListener so the hosting report activity can trigger refresh.
 */
public class ReportMonthlyBestSellerItemStockFragment extends Fragment implements ReportActivity.RefreshListener {
	public static final int
			INITIAL_VALUE = 0;
	/**
	 * Static so a background load result can be applied to a given fragment instance. It returns
	 * early when the fragment is no longer added, so late results after detaching are dropped
	 * instead of touching views.
	 */
	public static void showResult(ReportMonthlyBestSellerItemStockFragment f, int uncalc, boolean refresh, List list) {
		if (!f.isAdded()) return;
		if (uncalc > 0) {
			f.totalUncalculatedContainer.setVisibility(View.VISIBLE);
			// Passes a prefix, the count and a suffix to the shared formatter, and shows the
			// notice only when at least one transaction is counted.
			MiscUtils.setFormattedText("Keuntungan ", uncalc, " transaksi belum dihitung", f.totalUncalculated);
		} else {
			f.totalUncalculatedContainer.setVisibility(View.GONE);
		}
		ArrayList l = f.items;
		// With refresh the old rows are cleared first, so a reset replaces the list instead of
		// extending it. Without it, the new page is appended to the earlier pages.
		if (refresh) {
			l.clear();
			f.adapter.notifyDataSetChanged();
		}
		l.addAll(list);
		f.adapter.notifyDataSetChanged();
		// The empty view follows the size of the whole accumulated list, not of the page just
		// received.
		if (l.size() == 0) {
			f.emptyView.setVisibility(View.VISIBLE);
		} else {
			f.emptyView.setVisibility(View.GONE);
		}
		// All three date fields are rewritten in the system zone with a month-and-year pattern, so
		// both the single month and the range ends display as month names.
		ZonedDateTime t = f.selectedMonth.atZoneSameInstant(ZoneId.systemDefault());
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
		f.etDate.setText(t.format(formatter));
		t = f.startDate.atZoneSameInstant(ZoneId.systemDefault());
		f.etStartDate.setText(t.format(formatter));
		t = f.endDate.atZoneSameInstant(ZoneId.systemDefault());
		f.etEndDate.setText(t.format(formatter));
		// Hides the progress indicator that loadPage showed, closing the loading cycle.
		f.progress.setVisibility(View.GONE);
	}
	public BestSellerStockAdapter adapter;
	public Context context;
	@BindView(R.id.empty_view) public View emptyView;
	@BindView(R.id.progress) View progress;
	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	public Unbinder unbinder;
	@BindView(R.id.date_container) public View dateContainer;
	@BindView(R.id.date_range_container) public View dateRangeContainer;
	@BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
	@BindView(R.id.type_spinner) public Spinner typeSpinner;
	@BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
	@BindView(R.id.total_uncalculated) public TextView totalUncalculated;
	@BindView(R.id.date) public EditText etDate;
	@BindView(R.id.date_start) public EditText etStartDate;
	@BindView(R.id.date_end) public EditText etEndDate;
	/**
	 * All three dates start at the current moment. selectedMonth is used while the range switch is
	 * off, and startDate and endDate while it is on, as the range getters show.
	 */
	public OffsetDateTime selectedMonth = OffsetDateTime.now(ZoneId.systemDefault()),
			startDate = OffsetDateTime.now(ZoneId.systemDefault()), endDate = OffsetDateTime.now(ZoneId.systemDefault());
	/**
	 * hasMore gates the scroll-triggered load and is cleared before each such load, so further
	 * scroll events cannot request the same page twice.
	 */
	public boolean hasMore = true, isLoading = false;
	/**
	 * firstVisibleItem and totalItemCount are scratch values written by the scroll listener. page
	 * is the index of the most recently requested page.
	 */
	public int firstVisibleItem, totalItemCount, page = 0;
	public final ArrayList<BestSellerItemStock>
			items = new ArrayList<>();
	/**
	 * Passed to the sort dialog as the current choice. The default is 1.
	 */
	public int sortType = 1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_report_best_seller_item_stock, container, false);
		// Binding must happen before any annotated view is used below. The returned unbinder is
		// released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 14));
		// The adapter wraps the same items list that showResult edits, so its notify calls show
		// those edits.
		adapter = new BestSellerStockAdapter(items, new ReportListClickListener(this));
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		CommonUtils.setDefaultItemAnimator(recyclerView);
		// Uses the context stored in onAttach, which runs before onCreateView.
		recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
		recyclerView.setAdapter(adapter);
		// Loads the next page once the end of the list scrolls into view.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recycler_view, int dx, int dy) {
				// Only downward scrolls are considered, and only while isLoading is false.
				if (dy > 0 && !ReportMonthlyBestSellerItemStockFragment.this.isLoading) {
					firstVisibleItem = layoutManager.getChildCount();
					totalItemCount = layoutManager.getItemCount();
					int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
					// The child count plus the first visible position is compared with the item
					// count. For example, with 10 children, first position 40 and 50 items, 10 +
					// 40 >= 50, so the end counts as reached.
					boolean endHasBeenReached = (firstVisibleItem + visibleItemCount) >= totalItemCount;
					if (hasMore && endHasBeenReached) {
						hasMore = false;
						// Pre-increment advances page before the request, so the first scroll load
						// asks for page 1 after refresh loaded page 0.
						loadPage(++page, false);
					}
				}
			}
		});
		// This local list shadows the items field and only feeds the spinner. Its order defines
		// the positions the selection listener receives.
		ArrayList<String> items = new ArrayList<>();
		items.add("Jumlah Pemakaian");
		items.add("Jumlah Item Terjual");
		items.add("Jumlah Transaksi");
		items.add("Jumlah Pendapatan");
		items.add("Jumlah Keuntungan");
		ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, items);
		typeSpinner.setAdapter(adapter);
		typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));
		// Starts the first load as soon as the views are bound.
		refresh();
		return view;
	}
	@OnClick(R.id.sort_button)
	public void openSortDialog() {
		FragmentManager parentFragmentManager = getParentFragmentManager();
		FragmentTransaction ft = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
		// If a fragment tagged "dialog" already exists, it returns without showing a second one.
		// The transaction created above is then left uncommitted.
		Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			return;
		}
		ft.addToBackStack(null);
		DialogFragment newFragment = ReportCommonSortDialogFragment.newInstance(sortType);
		// The result listener is registered under the dialog's key before showing it. It is tied
		// to this fragment's lifecycle, so results are delivered while the fragment is at least
		// started.
		getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ReportListClickListener(this));
		newFragment.show(ft, "dialog");
	}
	/**
	 * Shows progress and queues the load for page p on the disk I/O executor. reset tells the task
	 * whether showResult should replace or append the rows.
	 */
	public void loadPage(int p, final boolean reset) {
		progress.setVisibility(View.VISIBLE);
		final AppDatabase db = AppDatabase.getInstance(context);
		AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this, db, p, reset, 9));
	}
	@Override
	public void refresh() {
		// page is reset even when the fragment is not added. The load itself runs only when it is
		// added.
		page = 0;
		if (!isAdded()) return;
		isLoading = false;
		loadPage(page, true);
	}
    /**
     * The unchecked cast means a list holding other element types fails with ClassCastException
     * while iterating. An empty list changes nothing.
     */
    public void setUnitForItems(int unit, List items) {
		for (BestSellerItemStock i : (List<BestSellerItemStock>) items) {
			i.setUnit(unit);
		}
    }
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
	/**
	 * Takes the calendar day of endDate, or of selectedMonth when the switch is off, at
	 * LocalTime.MAX. It uses the offset in effect right now, not the stored date's own offset.
	 */
	public OffsetDateTime getEndOfRange() {
		ZoneOffset offset = OffsetDateTime.now().getOffset();
		return OffsetDateTime.of((switchUseRange.isChecked() ? endDate : selectedMonth).toLocalDate(), LocalTime.MAX, offset);
	}
	/**
	 * Mirrors getEndOfRange, using startDate or selectedMonth at LocalTime.MIN, so the two bound a
	 * whole-day span.
	 */
	public OffsetDateTime getStartOfRange() {
		ZoneOffset offset = OffsetDateTime.now().getOffset();
		return OffsetDateTime.of((switchUseRange.isChecked() ? startDate : selectedMonth).toLocalDate(), LocalTime.MIN, offset);
	}
	@OnClick(R.id.date_before)
	public void setDateBefore() {
		// minusMonths clamps the day to the target month's length, for example day 31 becomes day
		// 30 when the previous month has 30 days.
		selectedMonth = selectedMonth.minusMonths(1);
		this.refresh();
	}
	@OnClick(R.id.date_after)
	public void setDateAfter() {
		selectedMonth = selectedMonth.plusMonths(1);
		this.refresh();
	}
	@OnClick(R.id.date)
	public void setDate() {
		// The picker is seeded with the year and month of selectedMonth, and its choice goes to a
		// MonthYearPickedListener built with this fragment.
		MonthYearPickerDialogFragment dialog = new MonthYearPickerDialogFragment(
				new MonthYearPickedListener(this, 1), selectedMonth.getYear(), selectedMonth.getMonthValue());
		dialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
	}
	@OnClick(R.id.date_start)
	public void setStartDate() {
		// Same picker flow as setDate, but seeded from startDate.
		MonthYearPickerDialogFragment dialog = new MonthYearPickerDialogFragment(
				new MonthYearPickedListener(this, 0), startDate.getYear(), startDate.getMonthValue());
		dialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
	}
	@OnClick(R.id.date_end)
	public void setEndDate() {
		// The end picker is seeded from endDate, but its result goes to a ReportDatePickerListener
		// instead of a MonthYearPickedListener.
		MonthYearPickerDialogFragment dialog = new MonthYearPickerDialogFragment(
				new ReportDatePickerListener(this, 22), endDate.getYear(), endDate.getMonthValue());
		dialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
	}
}
