/*
 * Shows a paged list of best-selling items for a chosen item stock, filtered by a single date or a
 * date range plus an optional time-of-day window. ButterKnife-bound click handlers open date,
 * time, item and sort pickers, or step the date and the item index. Stepping the date and turning
 * the time window off call refresh, which resets the page counter and asks loadPage for page 0
 * with reset set. loadPage and loadItemStock hand their work to the disk IO executor. Results come
 * back through the static applyResults, which merges rows into the shared items list, toggles the
 * empty and progress views and rewrites the date and time fields; the scroll listener requests
 * more pages as the list nears its end.
 */
package id.beltalia.kasirini.Report.ItemStock;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
import Util.DividerItemDecoration;
import Util.MiscUtils;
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

import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.ChooseItemDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportLoadTask;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import app.listeners.ReportListClickListener;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

public class ReportDailyItemStockFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {

    public static final int FIRST_PAGE = 0;

    @BindView(R.id.dateContainer)
    public View dateContainer;
    @BindView(R.id.dateRangeContainer)
    public View dateRangeContainer;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.itemAfter)
    public View itemAfter;
    @BindView(R.id.itemBefore)
    public View itemBefore;
    @BindView(R.id.itemContainer)
    public TextInputLayout itemContainer;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.etDate)
    public EditText etDate;
    @BindView(R.id.etEndTime)
    public EditText etEndTime;
    @BindView(R.id.etStartTime)
    public EditText etStartTime;
    @BindView(R.id.etStartDate)
    public EditText etStartDate;
    @BindView(R.id.etEndDate)
    public EditText etEndDate;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.showTimeButton)
    public View showTimeButton;
    @BindView(R.id.timeContainer)
    public View timeContainer;
    @BindView(R.id.switchUseRange)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.typeSpinner)
    public Spinner typeSpinner;
    @BindView(R.id.totalUncalculatedContainer)
    public View totalUncalculatedContainer;
    @BindView(R.id.totalUncalculated)
    public TextView totalUncalculated;

    /**
     * Set in onCreateView and released in onDestroyView so the bound views do not outlive the
     * fragment's view.
     */
    public Unbinder unbinder;

    public int totalItemCount;
    public int firstVisibleItem;
    
    /**
     * The date filters and the time window all start at today and the full day (midnight to
     * LocalTime.MAX), so the first load covers the whole current day.
     */
    public LocalDate selectedDate = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();

    public LocalTime startTime = LocalTime.of(0, 0, 0), endTime = LocalTime.MAX;

    /**
     * Starts at -1 and is reset to -1 in onCreateView; setItemBefore never lowers it below -1,
     * while setItemAfter has no upper bound in this class.
     */
    public int selectedItemIndex = -1;

    public Context context;
    /**
     * Wraps the same items list that applyResults fills, so changes to that list must be followed
     * by a notify call on this adapter.
     */
    public BestSellerAdapter itemAdapter;
    public final ArrayList<BestSellerItem> items = new ArrayList<>();

    /**
     * Passed to the sort dialog as its current selection.
     */
    public int sortType = 1;
    public boolean timeRangeEnabled = false;
    public ItemStockAndUnit itemStockAndUnit;

    /**
     * Cleared by the scroll listener just before it requests a page, so later scroll events do not
     * request the same page again while that load is running.
     */
    public boolean hasMorePages = true;
    public boolean isLoading = false;
    public int pageIndex = 0;

    @OnClick(R.id.showTimeButton)
    public void showTimeContainer() {
        // Each tap flips the window. Showing it does not reload; hiding it widens the times back
        // to the full day and reloads, so a hidden window never keeps filtering.
        timeRangeEnabled = !timeRangeEnabled;

        if (timeRangeEnabled) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            this.startTime = LocalTime.MIN;
            this.endTime = LocalTime.MAX;

            refresh();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report_item_stock_favourite_item, container, false);
        // Binding must come before any use of the annotated view fields below, which are null
        // until then.
        unbinder = ButterKnife.bind(this, view);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 13));

        itemAdapter = new BestSellerAdapter(items, new ReportListClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // Uses the context stored in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(itemAdapter);
        // Loads the next page when scrolling down near the end of the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward or sideways
                // scrolls are ignored.
                if (dy > 0) {
                    if (isLoading) {
                        return;
                    }

                    // Despite the field names, the sum below adds the number of attached child
                    // views to the first visible position. For example, with 10 children attached,
                    // the first visible at position 40 and 50 items in the adapter, 10 + 40 >= 50
                    // triggers the next page.
                    firstVisibleItem = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    if (hasMorePages && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                        hasMorePages = false;
                        // The pre-increment stores the new page number in the field before it is
                        // passed on, so the next request continues from there.
                        loadPage(++pageIndex, false);
                    }
                }
            }
        });

        itemContainer.setEndIconOnClickListener(new FragmentClickListener3(7, this));

        showTimeButton.setVisibility(View.VISIBLE);

        // Order matters because the spinner shows these labels by position: items sold,
        // transaction count, revenue, profit.
        List<String> types = new ArrayList<>();
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Keuntungan");

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, types);
        typeSpinner.setAdapter(spinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));
        this.selectedItemIndex = -1;
        // Loads the item stock once the views and adapters exist, starting from index -1.
        loadItemStock();

        return view;
    }

    @OnClick(R.id.setItem)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // If a dialog tagged "dialog" is already showing, the method returns without opening a
        // second one.
        if (prev != null) {
            return;
        }

        // Create and show the dialog.
        androidx.fragment.app.DialogFragment newFragment = ChooseItemDialogFragment.newInstance();

        // The listener is tied to this fragment's lifecycle and is registered before the dialog is
        // shown, so the dialog's result is delivered here.
        getParentFragmentManager().setFragmentResultListener("ChooseItemDialogFragment", this,
                new ListenerDispatcher3(28, this));
        newFragment.show(ft, "dialog");
    }

    @OnClick(R.id.chooseEndTime)
    public void chooseEndTime() {

        // Opens in 24-hour mode preset to 23:59, the latest minute of a day.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimeSetListener(this, 8),
                23,
                59,
                true);

        timePickerDialog.show();
    }

    @OnClick(R.id.chooseStartTime)
    public void chooseStartTime() {
        // Opens in 24-hour mode preset to midnight.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerListener(this, 9),
                0,
                0,
                true);

        timePickerDialog.show();
    }

    @OnClick(R.id.setEndDate)
    public void setEndDate() {
        final int year = this.endDate.getYear();
        // DatePickerDialog counts months from 0 while LocalDate counts from 1, so March (3) is
        // passed as 2.
        final int month = this.endDate.getMonthValue() - 1;
        final int day = this.endDate.getDayOfMonth();

        DatePickerDialog datePickerDialog2 = new DatePickerDialog(context, new ReportDateSetListener(this, 19),
                year,
                month,
                day);

        datePickerDialog2.show();
    }

    @OnClick(R.id.setStartDate)
    public void setStartDate() {
        final int year = this.startDate.getYear();
        final int month = this.startDate.getMonthValue() - 1;
        final int day = this.startDate.getDayOfMonth();

        DatePickerDialog datePickerDialog2 = new DatePickerDialog(context, new ReportDatePickerListener(this, 20),
                year,
                month,
                day);

        datePickerDialog2.show();
    }

    @OnClick(R.id.setDate)
    public void setDate() {
        final int year = this.selectedDate.getYear();
        final int month = this.selectedDate.getMonthValue() - 1;
        final int day = this.selectedDate.getDayOfMonth();

        DatePickerDialog datePickerDialog2 = new DatePickerDialog(context, new ReportDatePickerListener2(this, 18),
                year,
                month,
                day);

        datePickerDialog2.show();
    }

    @OnClick(R.id.setDateAfter)
    public void setDateAfter() {
        // plusDays carries over month and year boundaries, so 31 December becomes 1 January of the
        // next year.
        this.selectedDate = this.selectedDate.plusDays(1);
        refresh();
    }

    @OnClick(R.id.setDateBefore)
    public void setDateBefore() {
        this.selectedDate = this.selectedDate.minusDays(1);
        refresh();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Kept so the adapters, pickers and database calls can use it while the fragment is
        // attached.
        this.context = context;
    }

    /**
     * Gives every row in the given list the same unit; an empty list leaves nothing changed.
     */
    public final void setUnitForItems(int unit, List<BestSellerItem> items) {

        for (BestSellerItem item : items) {
            item.setUnit(unit);
        }
    }

    @OnClick(R.id.openSortDialog)
    public void openSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }

        // Unlike setItem, this adds the dialog transaction to the back stack.
        ft.addToBackStack(null);

        // Create and show the dialog.
        androidx.fragment.app.DialogFragment newFragment = ReportCommonSortDialogFragment.newInstance(sortType);

        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this,
                new ReportListClickListener(this));
        newFragment.show(ft, "dialog");
    }

    public final void loadPage(int pageIndex, boolean reset) {
        // The progress indicator stays visible until applyResults hides it.
        progress.setVisibility(View.VISIBLE);

        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The query runs off the main thread; its rows reach the screen through applyResults.
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask(this, appDatabase, pageIndex, reset, 15));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.setItemBefore)
    public void setItemBefore() {
        // Stops at -1 so repeated taps cannot push the index further below it.
        if(selectedItemIndex > -1) {
            selectedItemIndex -= 1;
        }
        loadItemStock();
    }

    @OnClick(R.id.setItemAfter)
    public void setItemAfter() {
        selectedItemIndex += 1;
        loadItemStock();
    }

    public final void loadItemStock() {
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, appDatabase, 22));
    }

    /**
     * Static and handed the fragment explicitly, so a load that finishes after the fragment has
     * left its activity returns at the isAdded check without touching views.
     */
    public static void applyResults(ReportDailyItemStockFavouriteItemFragment fragment, int totalUncalculated, boolean reset, List<BestSellerItem> items) {
        if (!fragment.isAdded()) {
            return;
        }
        
        // A banner appears only when some transactions have no profit calculated; the count sits
        // between the prefix and suffix text.
        if (totalUncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", totalUncalculated, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        final List<BestSellerItem> fragmentItems = fragment.items;
        // With reset the old rows are dropped first, so page 0 replaces the list; without it the
        // rows are appended after earlier pages.
        if (reset) {
            fragmentItems.clear();
            fragment.itemAdapter.notifyDataSetChanged();
        }
        fragmentItems.addAll(items);
        fragment.itemAdapter.notifyDataSetChanged();

        // Checks the merged list, so an empty later page does not bring back the empty view while
        // earlier rows remain.
        if (fragmentItems.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }

        // The fields are rewritten from the fragment's state on each load, so they always show the
        // filters that were used.
        fragment.etDate.setText(DateUtils.formatLocalDate(fragment.selectedDate));
        fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
        fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
        fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public final void refresh() {
        // The page counter is reset even when the fragment is not added, so the next load after
        // reattaching starts from page 0.
        pageIndex = 0;

        if (!isAdded()) {
            return;
        }

        // Clears the loading flag so the scroll listener is not blocked while the first page
        // reloads.
        isLoading = false;
        loadPage(pageIndex, true);
    }
}
