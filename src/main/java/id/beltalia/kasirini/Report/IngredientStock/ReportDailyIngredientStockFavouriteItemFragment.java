/*
 * Shows a paged list of best-seller items for an ingredient-stock report, filtered by a single
 * date, an optional date and time range, a chosen ingredient and a spinner type. Date, time, sort
 * and ingredient dialogs hand their results to helper listener objects built with this fragment
 * and a numeric code. Queries run on the disk IO executor through ReportTaskRunner or
 * DatabaseTask. onLoadFinished then writes the results into the shared items list, the adapter and
 * the date and time fields. Scrolling down near the end asks for the next page, guarded by the
 * canLoadMore and endOfData flags.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
import Util.MiscUtils;
import Util.DividerItemDecoration;
import Util.StaticHelpers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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

import app.dispatch2.DispatchClickListener;

import id.DailyIngredientStockDateListener;
import id.DailyIngredientStockFavouriteListener;
import id.DailyIngredientStockFavouriteSpinnerListener;
import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.IngredientStock;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements refresh() so a holder of this fragment as a ReportActivity.RefreshListener can
 * restart the list from the first page.
 */
public class ReportDailyIngredientStockFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {

    public Unbinder unbinder;
    public Context context;
    /**
     * Despite its name, holds the layout manager's child count as of the last downward scroll.
     */
    public int firstVisiblePosition;
    /**
     * Despite its name, holds the adapter's total item count as of the last downward scroll.
     */
    public int lastVisiblePosition;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public BestSellerAdapter adapter;
    /**
     * Shared with the adapter, so it is only changed in place and never reassigned; onLoadFinished
     * clears or appends to it and then notifies the adapter.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    public static final int INITIAL_OFFSET = 0;
    /**
     * Index of the last requested page; refresh resets it to INITIAL_OFFSET and the scroll
     * listener pre-increments it before each further load.
     */
    public int page = INITIAL_OFFSET;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.totalUncalculated)
    public TextView totalUncalculated;
    @BindView(R.id.totalUncalculatedContainer)
    public View totalUncalculatedContainer;
    @BindView(R.id.showTimeButton)
    public View showTimeButton;
    @BindView(R.id.dateContainer)
    public View dateContainer;
    @BindView(R.id.timeContainer)
    public View timeContainer;
    @BindView(R.id.dateRangeContainer)
    public View dateRangeContainer;
    @BindView(R.id.etDate)
    public EditText etDate;
    @BindView(R.id.etStartDate)
    public EditText etStartDate;
    @BindView(R.id.etEndDate)
    public EditText etEndDate;
    @BindView(R.id.etStartTime)
    public EditText etStartTime;
    @BindView(R.id.etEndTime)
    public EditText etEndTime;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.itemContainer)
    public TextInputLayout itemContainer;
    @BindView(R.id.typeSpinner)
    public Spinner typeSpinner;
    @BindView(R.id.itemBefore)
    public View itemBefore;
    @BindView(R.id.itemAfter)
    public View itemAfter;
    public LocalDate date = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    /**
     * LocalTime.MAX is 23:59:59.999999999, so together with a midnight start the default window
     * covers the whole day.
     */
    public LocalTime endTime = LocalTime.MAX;
    public IngredientStock selectedIngredient;
    /**
     * -1 is the starting value, and setItemBefore never moves it below -1.
     */
    public int selectedItemIndex = -1;
    /**
     * Passed to the sort dialog so it opens with the current choice preselected.
     */
    public int sortType = 1;
    public boolean useTimeRange = false;
    /**
     * Cleared when a next-page load starts, so repeated scroll events cannot queue a second load
     * while one is pending.
     */
    public boolean canLoadMore = true;
    public boolean endOfData = false;
    @BindView(R.id.switchUseRange)
    public SwitchMaterial switchUseRange;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_ingredient_stock_favourite_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Binding must come first, because every @BindView field used below is null until
        // ButterKnife.bind returns.
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(10, this));
        adapter = new BestSellerAdapter(this.items, new DailyIngredientStockFavouriteListener(this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // Uses the context saved in onAttach, which is set before onCreateView runs.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        // Loads the next page when scrolling down reaches the end of the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls and lists not yet exhausted can trigger paging.
                if (dy <= 0) return;
                if (endOfData) return;
                firstVisiblePosition = layoutManager.getChildCount();
                lastVisiblePosition = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                // Compares child count plus first visible position with total count; with 10
                // children, first visible at 40 and 50 items, 10 + 40 >= 50 loads the next page.
                if (canLoadMore && (firstVisiblePosition + visibleItemCount >= lastVisiblePosition)) {
                    canLoadMore = false;
                    // Pre-increment stores the new page number in the field before it is passed,
                    // so page 0 becomes a request for page 1.
                    loadPage(++page, false);
                }
            }
        });
        itemContainer.setEndIconOnClickListener(new DispatchClickListener(1, this));
        showTimeButton.setVisibility(View.VISIBLE);
        final ArrayList<String> types = new ArrayList<>();
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Keuntungan");
        // The spinner offers four report types, in the order they are added above.
        final ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, types);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new DailyIngredientStockFavouriteSpinnerListener(this));

        // Starts with no item index before the first item lookup is queued.
        this.selectedItemIndex = -1;
        loadItems();
        return view;
    }

    @OnClick(R.id.sortButton)
    public void openSortDialog() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        // A fragment already shown under the "dialog" tag blocks a second dialog, so one of these
        // dialogs is open at a time.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        transaction.addToBackStack(null);
        androidx.fragment.app.DialogFragment dialog = ReportCommonSortDialogFragment.newInstance(this.sortType);
        // The listener is tied to this fragment's lifecycle, so a sort result that arrives after
        // the fragment is destroyed is not delivered.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", ReportDailyIngredientStockFavouriteItemFragment.this, new RefreshListener2(this, 7));
        dialog.show(transaction, "dialog");
    }

    public final void loadPage(int page, boolean isRefresh) {
        // Progress stays visible until onLoadFinished hides it.
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        // The query runs off the main thread; the page number and refresh flag are handed to the
        // runner together with this fragment.
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, page, isRefresh, 6));
    }

    public final void loadItems() {
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, db, 13));
    }

    @OnClick(R.id.setItem)
    public void setItem() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        androidx.fragment.app.DialogFragment dialog = ChooseIngredientDialogFragment.newInstance(false);
        // The chosen ingredient comes back as a fragment result keyed by the dialog's class name.
        getParentFragmentManager().setFragmentResultListener("ChooseIngredientDialogFragment", this, new DailyIngredientStockFavouriteListener(this));
        dialog.show(transaction, "dialog");
    }

    @OnClick(R.id.chooseEndTime)
    public void chooseEndTime() {
        // Opens at 23:59 in 24-hour mode, the latest minute of the day.
        TimePickerDialog dialog = new TimePickerDialog(context, new TimeSetDispatcher(this, 6), 23, 59, true);
        dialog.show();
    }

    @OnClick(R.id.chooseStartTime)
    public void chooseStartTime() {
        // Opens at 00:00 in 24-hour mode, the start of the day.
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerListener(this, 3), 0, 0, true);
        dialog.show();
    }

    public static void onLoadFinished(ReportDailyIngredientStockFavouriteItemFragment fragment, int uncalculatedCount, boolean isRefresh, List<BestSellerItem> data) {
        // Results can arrive after the fragment is detached, when its views can no longer be
        // shown, so they are dropped.
        if (!fragment.isAdded()) return;

        // A positive count shows a notice with that count of transactions whose profit is not yet
        // calculated; zero or a negative count hides it.
        if (uncalculatedCount > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        ArrayList<BestSellerItem> items = fragment.items;
        // A refresh replaces the list, while a next-page load appends to it.
        if (isRefresh) {
            items.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        items.addAll(data);
        fragment.adapter.notifyDataSetChanged();
        // Checked after appending, so an empty later page does not hide rows that are already
        // shown.
        if (items.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else
            fragment.emptyView.setVisibility(View.GONE);

        // Re-renders all date and time fields so they match the state the query used.
        fragment.etDate.setText(DateUtils.formatLocalDate(fragment.date));
        fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
        fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
        fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public final void refresh() {
        // The page is reset even when the fragment is not added, so a later load still starts from
        // page 0.
        this.page = INITIAL_OFFSET;
        if (!isAdded()) return;
        // A refresh may page again even if an earlier load reached the end of the data.
        this.endOfData = false;
        loadPage(this.page, true);
    }

    /**
     * Sets the given unit on each item in place.
     */
    public final void setItemsUnit(int unit, List<BestSellerItem> data) {
        for (BestSellerItem x : data) {
            x.setUnit(unit);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Saved here because onCreateView and the dialogs use this field rather than asking for
        // the context again.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings; views bound to this fragment must not be used
        // after this.
        unbinder.unbind();
    }

    @OnClick(R.id.setDate)
    public void setDate() {
        // DatePickerDialog counts months from zero, so the month value is reduced by one; March
        // (3) is passed as 2.
        DatePickerDialog dialog =
                new DatePickerDialog(
                        context, new DailyIngredientStockDateListener(this, 0),
                        this.date.getYear(),
                        this.date.getMonthValue() - 1,
                        this.date.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.setDateAfter)
    public void setDateAfter() {
        // plusDays rolls over month and year ends, so 31 January becomes 1 February before the
        // list is reloaded.
        this.date = this.date.plusDays(1);
        refresh();
    }

    @OnClick(R.id.setDateBefore)
    public void setDateBefore() {
        this.date = this.date.minusDays(1);
        refresh();
    }

    @OnClick(R.id.setEndDate)
    public void setEndDate() {
        DatePickerDialog dialog =
                new DatePickerDialog(
                        context, new DailyIngredientStockDateListener(this, 1),
                        this.endDate.getYear(),
                        this.endDate.getMonthValue() - 1,
                        this.endDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.itemAfter)
    public void setItemAfter() {
        // There is no upper bound here, so each tap only moves the index up by one before the item
        // lookup runs again.
        this.selectedItemIndex++;
        loadItems();
    }

    @OnClick(R.id.itemBefore)
    public void setItemBefore() {
        // From 0 the index becomes -1, and at -1 it stays there.
        if (this.selectedItemIndex > -1) this.selectedItemIndex--;
        loadItems();
    }

    @OnClick(R.id.setStartDate)
    public void setStartDate() {
        DatePickerDialog dialog =
                new DatePickerDialog(
                        context, new ReportDatePickerListener(this, 8),
                        this.startDate.getYear(),
                        this.startDate.getMonthValue() - 1,
                        this.startDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.showTimeButton)
    public void showTimeContainer() {
        // Turning the time range on only shows the time fields; the list is not reloaded until a
        // time is chosen.
        this.useTimeRange = !this.useTimeRange;
        if (this.useTimeRange) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            // Turning the range off resets the window to the full day and reloads, so a narrowed
            // time filter does not stay in effect while hidden.
            this.startTime = LocalTime.MIN;
            this.endTime = LocalTime.MAX;
            refresh();
        }
    }

}
