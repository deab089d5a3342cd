/*
 * Shows a paged best-seller item-stock report. onCreateView binds the views, sets up the list,
 * scroll paging and report-type spinner, then calls refresh. refresh and loadPage hand a
 * ReportTaskRunner to the disk executor. applyResult writes a returned page into the items list
 * that the adapter shares and redraws the date and time fields. The date, range and time fields
 * hold the filter state. The date arrows and the show-time toggle change that state and reload
 * from the first page, while the picker dialogs open at the current values.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.Object.Report.BestSellerItemStock;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerStockAdapter;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetListener;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import app.listeners.ReportListClickListener;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

public class ReportDailyBestSellerItemStockFragment extends Fragment implements ReportActivity.RefreshListener {
    /**
     * Page index that refresh always restarts from; loadPage is given it with refresh set to true,
     * so the list is replaced rather than appended to.
     */
    public static final int FIRST_PAGE = 0;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.show_time)
    public View showTimeButton;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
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
    public BestSellerStockAdapter adapter;
    /**
     * Single-day filter, moved a day at a time by setDateBefore and setDateAfter; startDate and
     * endDate below hold the values shown in the range fields.
     */
    public LocalDate date = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();
    /**
     * Time window within the day: it starts at midnight, which equals LocalTime.MIN, and endTime
     * at LocalTime.MAX, so the whole day is covered until they change.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;
    /**
     * Backing list shared with the adapter. applyResult clears it on a refresh and appends each
     * loaded page; being final, it is only mutated, never replaced.
     */
    public final ArrayList<BestSellerItemStock> items = new ArrayList<>();
    /**
     * Current sort choice, passed to ReportCommonSortDialogFragment.newInstance when the sort
     * dialog opens.
     */
    public int sortMode = 1;
    public Unbinder unbinder;
    public Context context;
    /**
     * Written by the scroll listener: the on-screen child count and the adapter item count at the
     * last downward scroll.
     */
    public int firstVisiblePosition, lastVisiblePosition;
    public boolean timeRangeExpanded = false;
    /**
     * Cleared by the scroll listener before it requests the next page, so repeated scroll events
     * do not request it again.
     */
    public boolean canLoadMore = true;
    public boolean loading = false;
    /**
     * Index of the last page requested; the scroll listener pre-increments it and refresh resets
     * it.
     */
    public int page = FIRST_PAGE;

    /**
     * Applies one loaded page. n is the count for the uncalculated-profit banner, refresh chooses
     * replace or append, and statistics holds the page's rows. It returns at once when the
     * fragment is not added to an activity, so no view is touched then.
     */
    public static void applyResult(ReportDailyBestSellerItemStockFragment fragment, int n, boolean refresh, List<BestSellerItemStock> statistics) {
        if (!fragment.isAdded()) {
            return;
        }

        // The banner shows only for a positive count and zero or less hides it; for example, n = 3
        // is passed between the two fixed text pieces.
        if (n > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", n, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        ArrayList<BestSellerItemStock> items = fragment.items;

        // On a refresh the old rows are dropped first so the new page replaces them; otherwise the
        // page is appended after the rows already loaded.
        if (refresh) {
            items.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        items.addAll(statistics);

        fragment.adapter.notifyDataSetChanged();

        // The empty state is judged on the merged list, so an empty later page does not show the
        // empty view while earlier rows remain.
        if (items.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }

        // Rewrites every filter field from the fragment's current date and time values, e.g.
        // showing the day after setDateAfter moved it.
        fragment.etDate.setText(DateUtils.formatLocalDate(fragment.date));
        fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
        fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
        fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));

        // Hides the progress view that loadPage made visible.
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report_best_seller_item_stock, container, false);
        // Bindings must exist before any view field below is used; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 13));
        // The adapter holds the same items list that applyResult fills, so notifyDataSetChanged
        // there is enough to redraw it.
        adapter = new BestSellerStockAdapter(items, new ReportListClickListener(this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // Uses the context saved in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView rv, int dx, int dy) {
                // Load the next page once the end of the list comes into view
                if (dy > 0) {
                    // Scrolling does nothing more while a load is flagged as running.
                    if (loading) {
                        return;
                    }
                    firstVisiblePosition = layoutManager.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // The next page is requested once the first visible index plus the on-screen
                    // child count reaches the item count: first 12 plus 8 children reaches 20
                    // items, so page goes from 0 to 1.
                    if (canLoadMore && visibleItemCount + firstVisiblePosition >= lastVisiblePosition) {
                        canLoadMore = false;
                        loadPage(++page, false);
                    }
                }
            }
        });
        // The time-range toggle is shown for this report.
        showTimeButton.setVisibility(View.VISIBLE);

        // Report-type labels in spinner order; ReportTypeSpinnerListener receives the selections
        // from this spinner.
        List<String> list = new ArrayList<>();
        list.add("Jumlah Pemakaian");
        list.add("Jumlah Item Terjual");
        list.add("Jumlah Transaksi");
        list.add("Jumlah Pendapatan");
        list.add("Jumlah Keuntungan");
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, list);
        typeSpinner.setAdapter(spinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        // Loads the first page once the views are ready.
        refresh();
        return view;
    }

    @OnClick({R.id.sort_button})
    public void openSortDialog() {
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        // Returns when a fragment tagged dialog already exists in the parent manager, so repeated
        // taps do not stack sort dialogs.
        Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            return;
        }
        fragmentTransaction.addToBackStack(null);
        androidx.fragment.app.DialogFragment dialogFragment = ReportCommonSortDialogFragment.newInstance(sortMode);
        // The result listener is registered under the key ReportCommonSortDialogFragment, tied to
        // this fragment's lifecycle, before the dialog is shown.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ReportListClickListener(this));

        // show adds the dialog under the tag checked above and commits the transaction together
        // with its back-stack entry.
        dialogFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Shows the progress view and runs a ReportTaskRunner on the disk executor, handing it the
     * database, the page number and the refresh flag.
     */
    public final void loadPage(int page, boolean refresh) {
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, page, refresh, 14));
    }

    @OnClick({R.id.end_time})
    public void chooseEndTime() {
        // Opens a 24-hour picker preset to 23:59; TimePickerListener receives the chosen time.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerListener(this, 8), 23, 59, true);
        timePickerDialog.show();
    }

    @OnClick({R.id.start_time})
    public void chooseStartTime() {
        // Opens a 24-hour picker preset to 00:00; TimeSetListener receives the chosen time.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimeSetListener(this, 7), 0, 0, true);
        timePickerDialog.show();
    }

    @Override
    public final void refresh() {
        // The page is reset even when the fragment is not added, so later paging counts on from
        // page zero.
        page = FIRST_PAGE;

        if (!isAdded()) {
            return;
        }

        // Clears the loading flag so the scroll listener is not blocked, then reloads page zero
        // and replaces the list.
        loading = false;
        loadPage(page, true);
    }

    /**
     * Sets the same unit on every row of the given list in place; an empty list does nothing.
     */
    public final void applyUnit(int unit, List<BestSellerItemStock> items) {
        for (BestSellerItemStock item : items) {
            item.setUnit(unit);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the dialogs, adapters and database access that need a Context.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, which nulls the view fields and detaches their click listeners.
        unbinder.unbind();
    }

    @OnClick(R.id.date)
    public void setDate() {
        // DatePickerDialog months are zero-based, hence the minus one: 5 March opens as month 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new ReportDatePickerListener2(this, 17),
                date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        datePickerDialog.show();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // Moves the single day forward across month and year ends, e.g. 31 Dec to 1 Jan, then
        // reloads from page zero.
        date = date.plusDays(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Same as setDateAfter, one day backward.
        date = date.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // Opens at the current end date with the same zero-based month shift;
        // ReportDateSetListener receives the pick.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new ReportDateSetListener(this, 18),
                endDate.getYear(), endDate.getMonthValue() - 1, endDate.getDayOfMonth());
        datePickerDialog.show();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // Opens at the current start date with the zero-based month shift;
        // ReportDatePickerListener receives the pick.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new ReportDatePickerListener(this, 19),
                startDate.getYear(), startDate.getMonthValue() - 1, startDate.getDayOfMonth());
        datePickerDialog.show();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // Expanding only reveals the time fields. Collapsing also resets the window to the whole
        // day and reloads, so a hidden time range never filters the results.
        timeRangeExpanded = !timeRangeExpanded;
        if (timeRangeExpanded) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            this.startTime = LocalTime.MIN;
            this.endTime = LocalTime.MAX;
            refresh();
        }
    }
}
