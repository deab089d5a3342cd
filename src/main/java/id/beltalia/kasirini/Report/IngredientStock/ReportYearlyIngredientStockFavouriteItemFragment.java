/*
 * Shows a yearly ranking list for the item picked through selectedItemIndex and ingredientStock,
 * filtered by one year or by a start/end year range, with four spinner measures. onCreateView
 * wires the list, the paging scroll listener, the spinner and the range switch, and then starts
 * loadItemStock on the disk executor. Data pages are requested through loadPage, and the static
 * populateResults puts each loaded page into the shared items list. refresh restarts at page 0,
 * and the date arrows shift selectedDate by one year. getRangeStart and getRangeEnd turn the
 * current date choice into day bounds.
 */
package id.beltalia.kasirini.Report.IngredientStock;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch2.ActionDispatcher;
import app.dispatch2.NavigationClickListener;

import id.YearlyIngredientStockFavouriteListener;
import id.YearlyIngredientStockFavouriteSpinnerListener;
import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.Category.ReportCategoryUpdateTask;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.IngredientStock;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements ReportActivity.RefreshListener so a reload from page 0 can be triggered through
 * refresh().
 */
public class ReportYearlyIngredientStockFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {
	public static final int NONE = 0;
	@BindView(R.id.progress) View progress;
	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.empty_view) public View emptyView;
	@BindView(R.id.item) public TextInputEditText item;
	@BindView(R.id.item_container) public TextInputLayout itemContainer;
	@BindView(R.id.date_container) public View dateContainer;
	@BindView(R.id.date_range_container) public View dateRangeContainer;
	@BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
	@BindView(R.id.type_spinner) public Spinner typeSpinner;
	@BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
	@BindView(R.id.total_uncalculated) public TextView totalUncalculated;
	@BindView(R.id.item_before) public View itemBefore;
	@BindView(R.id.item_after) public View itemAfter;
	@BindView(R.id.date) public EditText etDate;
	@BindView(R.id.date_start) public EditText etStartDate;
	@BindView(R.id.date_end) public EditText etEndDate;
	public Unbinder unbinder;
	public Context context;
	/**
	 * All three dates start at the current moment in the system zone; only their year is shown,
	 * but getRangeStart and getRangeEnd use the full local date.
	 */
	public OffsetDateTime selectedDate = OffsetDateTime.now(ZoneId.systemDefault());
	public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
	public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
	/**
	 * -1 is both the starting value and the lowest value: setItemBefore never takes it below -1,
	 * and onCreateView resets it to -1 before the first loadItemStock.
	 */
	public int selectedItemIndex = -1;
	/**
	 * Raw list shared by reference with the adapter, so each change here must be followed by
	 * notifyDataSetChanged for the list to redraw.
	 */
	public final ArrayList items = new ArrayList<>();
	public BestSellerAdapter adapter;
	/**
	 * Current sort choice, passed to the sort dialog when it opens.
	 */
	public int sortType = 1;
	public IngredientStock ingredientStock;
	/**
	 * Written only by the scroll listener on downward scrolls; together with totalItemCount it
	 * holds the last measured visible child count and adapter item count.
	 */
	public int firstVisibleItem;
	public int totalItemCount;
	/**
	 * hasMorePages allows one next-page request at a time; pagingStopped turns the scroll check
	 * off entirely until refresh clears it.
	 */
	public boolean hasMorePages = true;
	public boolean pagingStopped = false;
	/**
	 * Index of the last requested page; refresh resets it to 0 and each paging trigger
	 * pre-increments it before the request.
	 */
	public int page = 0;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_report_ingredient_stock_favourite_item, container, false);
		
		// Binding must run before any view field below is touched; the returned Unbinder is
		// released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		
		switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 9));
		
		adapter = new BestSellerAdapter(items, new YearlyIngredientStockFavouriteListener(this));
		
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		
		CommonUtils.setDefaultItemAnimator(recyclerView);
		// Uses the context saved in onAttach, which runs before onCreateView.
		recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
		recyclerView.setAdapter(adapter);
		
		// loads the next page once the list is scrolled down to its end
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Only downward scrolls are checked. Example: 8 visible children, the first at
				// position 12, and 20 items gives 8 + 12 >= 20, so page + 1 is requested.
				if (dy > 0 && !pagingStopped) {
					firstVisibleItem = layoutManager.getChildCount();
					totalItemCount = layoutManager.getItemCount();
					int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
					
					if (hasMorePages && firstVisibleItem + lastVisibleItem >= totalItemCount) {
						// Cleared before loading so that further scroll events during the load do
						// not request the same page again.
						hasMorePages = false;
						loadPage(++page, false);
					}
				}
			}
		});
		
		itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 4));
		
		// Spinner positions follow insertion order, 0 to 3 as marked.
		ArrayList searchTypes = new ArrayList<>();
		searchTypes.add("Jumlah Item Terjual"); // 0
		searchTypes.add("Jumlah Transaksi"); // 1
		searchTypes.add("Jumlah Pendapatan"); // 2
		searchTypes.add("Jumlah Keuntungan"); // 3
		
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter(context, R.layout.spinner_default_item2, searchTypes);
		typeSpinner.setAdapter(spinnerAdapter);
		typeSpinner.setOnItemSelectedListener(new YearlyIngredientStockFavouriteSpinnerListener(this));
		
		selectedItemIndex = -1;
		loadItemStock();
		
		return view;
	}
	
	@OnClick(R.id.sort_button)
	public void openSortDialog() {
		FragmentManager fragmentManager = getParentFragmentManager();
		FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
		// If a fragment tagged "dialog" is already present, nothing is shown, so no second dialog
		// is stacked; the transaction built above is then left uncommitted.
		Fragment prev = fragmentManager.findFragmentByTag("dialog");
		if (prev != null) {
			return;
		}
		// Putting the dialog on the back stack lets Back close it.
		fragmentTransaction.addToBackStack(null);
		
		androidx.fragment.app.DialogFragment dialog = ReportCommonSortDialogFragment.newInstance(sortType);
		// Registered with this fragment as lifecycle owner, so results under this key are
		// delivered only while the fragment is at least started.
		getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ActionDispatcher(4, this));
		dialog.show(fragmentTransaction, "dialog");
	}
	
	/**
	 * Runs DatabaseTask on the shared disk-I/O executor so this read stays off the main thread.
	 */
	public final void loadItemStock() {
		AppDatabase db = AppDatabase.getInstance(context);
		AppExecutors.getInstance()
		            .diskIO
		            .execute(new DatabaseTask(this, db, 16));
	}
	
	/**
	 * Shows the progress bar on the calling thread, then queues the page query on the disk-I/O
	 * executor; populateResults hides the bar again, and isInitialLoad true makes it replace the
	 * list rather than append to it.
	 */
	public final void loadPage(int page, boolean isInitialLoad) {
		progress.setVisibility(View.VISIBLE);
		
		AppDatabase db = AppDatabase.getInstance(context);
		AppExecutors.getInstance().diskIO.execute(new ReportCategoryUpdateTask(this, db, page, isInitialLoad, 2));
	}
	
	@OnClick(R.id.item)
	public void setItem() {
		FragmentManager fragmentManager = getParentFragmentManager();
		FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
		Fragment prev = fragmentManager.findFragmentByTag("dialog");
		if (prev != null) {
			return;
		}
		
		androidx.fragment.app.DialogFragment dialog = ChooseIngredientDialogFragment.newInstance(false);
		// The list listener type also serves as the result listener for the chosen ingredient;
		// unlike the sort dialog, this dialog is not added to the back stack.
		getParentFragmentManager().setFragmentResultListener("ChooseIngredientDialogFragment", this, new YearlyIngredientStockFavouriteListener(this));
		dialog.show(fragmentTransaction, "dialog");
	}
	
	@Override
	public final void refresh() {
		// page is reset before the isAdded check, so it is 0 even when no load is started.
		page = 0;
		if (!isAdded()) return;
		
		// Re-enables the scroll paging check, then reloads page 0 as an initial load, which clears
		// items first.
		pagingStopped = false;
		loadPage(page, true);
	}
	
	/**
	 * Each element must be a BestSellerItem, or the loop fails with ClassCastException; an empty
	 * list changes nothing.
	 */
	public final void setUnitForItems(int unit, List items) {
		Iterator<BestSellerItem> iterator = items.iterator();
		while (iterator.hasNext()) {
			BestSellerItem item = iterator.next();
			item.setUnit(unit);
		}
	}
	
	/**
	 * Static and takes the fragment explicitly, so a caller holding the fragment can hand over a
	 * page of results; it returns early when the fragment is no longer attached.
	 */
	public static void populateResults(ReportYearlyIngredientStockFavouriteItemFragment fragment, int totalUncalculatedOrders, boolean isInitialLoad, List ingredientStocks) {
		if (!fragment.isAdded()) return;
		
		// The uncalculated-orders note is shown only for a positive count; 0 or less hides it.
		if (totalUncalculatedOrders > 0) {
			fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
			MiscUtils.setFormattedText("Keuntungan ", totalUncalculatedOrders, " transaksi belum dihitung", fragment.totalUncalculated);
			
		} else {
			fragment.totalUncalculatedContainer.setVisibility(View.GONE);
		}

		ArrayList items = fragment.items;
		// On an initial load the old rows are dropped and the adapter is told at once, before the
		// new page is appended.
		if (isInitialLoad) {
			items.clear();
			fragment.adapter.notifyDataSetChanged();
		}
			
		items.addAll(ingredientStocks);
		
		fragment.adapter.notifyDataSetChanged();
		
		// The empty view depends on the whole list, not just this page, so an empty later page
		// keeps the earlier rows visible.
		if (items.size() == 0) {
			fragment.emptyView.setVisibility(View.VISIBLE);
			
		} else {
			fragment.emptyView.setVisibility(View.GONE);
		}
		
		// Each date field shows only the four-digit year of its value in the system zone.
		ZonedDateTime zonedDate1 = fragment.selectedDate.atZoneSameInstant(ZoneId.systemDefault());
		DateTimeFormatter yearFormatter = DateTimeFormatter.ofPattern("yyyy");
		fragment.etDate.setText(zonedDate1.format(yearFormatter));
		
		ZonedDateTime zonedDate2 = fragment.startDate.atZoneSameInstant(ZoneId.systemDefault());
		fragment.etStartDate.setText(zonedDate2.format(yearFormatter));
		
		ZonedDateTime zonedDate3 = fragment.endDate.atZoneSameInstant(ZoneId.systemDefault());
		fragment.etEndDate.setText(zonedDate3.format(yearFormatter));
		
		fragment.progress.setVisibility(View.GONE);
	}
	
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Kept for the database and view setup in onCreateView; it is set before onCreateView
		// runs.
		this.context = context;
	}
	
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Releases the view bindings; the view fields stay null after this until the next
		// onCreateView.
		unbinder.unbind();
	}
	
	public final OffsetDateTime getRangeStart() {
		// Uses the offset in effect now, not the stored value's offset. With the switch off this
		// is selectedDate's local date at 00:00; with it on, it is startDate's.
		ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
		OffsetDateTime offsetDateTime = OffsetDateTime.of((switchUseRange.isChecked() ? 
				startDate : selectedDate).toLocalDate(), LocalTime.MIN, zoneOffset);
		
		return offsetDateTime;
	}
	
	public final OffsetDateTime getRangeEnd() {
		ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
		// Same choice as getRangeStart but with endDate and LocalTime.MAX, so the range closes at
		// 23:59:59.999999999 of that day.
		OffsetDateTime offsetDateTime = OffsetDateTime.of((switchUseRange.isChecked() ? endDate : selectedDate).toLocalDate(), LocalTime.MAX, zoneOffset);
		
		return offsetDateTime;
	}
	
	// buttons
	@OnClick(R.id.date)
	public void setDate() {
		// Opens the year picker on the current selectedDate year; the chosen year goes to
		// ReportDateSetListener.
		YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment(
				new ReportDateSetListener(this, 13), selectedDate.getYear());
		dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
	}
	
	@OnClick(R.id.date_after)
	public void setDateAfter() {
		// Moves one whole year and reloads from page 0; plusYears keeps the day and clamps Feb 29
		// to Feb 28 in a non-leap year.
		selectedDate = selectedDate.plusYears(1);
		refresh();
	}
	
	@OnClick(R.id.date_before)
	public void setDateBefore() {
		selectedDate = selectedDate.minusYears(1);
		refresh();
	}
	
	@OnClick(R.id.date_end)
	public void setEndDate() {
		// Opens on endDate's year; the pick goes to ReportDatePickerListener2.
		YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment(
				new ReportDatePickerListener2(this, 11), endDate.getYear());
		dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
	}
	
	@OnClick(R.id.item_after)
	public void setItemAfter() {
		// No upper bound is checked here before the reload.
		selectedItemIndex++;
		loadItemStock();
	}
	
	@OnClick(R.id.item_before)
	public void setItemBefore() {
		// Never goes below -1: pressing it at -1 leaves the index at -1 but still reloads.
		if (selectedItemIndex > -1) {
			--selectedItemIndex;
		}
		loadItemStock();
	}
	
	@OnClick(R.id.date_start)
	public void setStartDate() {
		// Opens on startDate's year; the pick goes to ReportDatePickerListener.
		YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment(
				new ReportDatePickerListener(this, 13), startDate.getYear());
		dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
	}
}
