/*
 * Shows a paged list of best-selling stock items for one chosen year, or for a start-to-end range
 * when the range switch is on. Toggling the range switch, stepping the year, the RefreshListener
 * callback and view creation all call refresh, which resets to page zero and calls loadPage.
 * Scrolling to the end bumps page and calls loadPage again. loadPage hands the work to
 * ReportTaskRunner on the disk-IO executor, and onDataLoaded takes a loaded page and either
 * replaces or extends the shared items list, rewrites the year fields and hides the progress view.
 * getStartOfRange and getEndOfRange turn the current mode and dates into day boundaries.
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.BestSellerItemStock;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerStockAdapter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kd.FragmentCallbacks;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;
import app.listeners.YearPickedListener;

public class ReportYearlyBestSellerItemStockFragment extends androidx.fragment.app.Fragment implements ReportActivity.RefreshListener {
    /**
     * Page index that refresh restarts from.
     */
    public static final int DEFAULT_PAGE = 0;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.date_container) public View dateContainer;
    @BindView(R.id.date_range_container) public View dateRangeContainer;
    @BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
    @BindView(R.id.type_spinner) public Spinner typeSpinner;
    @BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
    @BindView(R.id.total_uncalculated) public TextView totalUncalculated;
    @BindView(R.id.date) public EditText etDate;
    @BindView(R.id.date_start) public EditText etStartDate;
    @BindView(R.id.date_end) public EditText etEndDate;

    public BestSellerStockAdapter adapter;
    public Context context;
    public Unbinder binding;
    /**
     * All three start at the current moment in the device zone. selectedDate is used when the
     * range switch is off, and startDate and endDate when it is on (see getStartOfRange and
     * getEndOfRange).
     */
    public OffsetDateTime selectedDate = OffsetDateTime.now(ZoneId.systemDefault()), startDate = OffsetDateTime.now(ZoneId.systemDefault()), endDate = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Backing list handed to the adapter in onCreateView. onDataLoaded mutates it in place and
     * notifies the adapter, so the field is final and never reassigned.
     */
    public final ArrayList<BestSellerItemStock> items = new ArrayList<>();
    /**
     * Passed to the sort dialog as its current choice.
     */
    public int sortType = 1;
    /**
     * Scratch values written by the scroll listener; see the comment there for what each one
     * actually holds.
     */
    public int firstVisibleItem, lastVisibleItem;
    /**
     * Gate for infinite scroll: the scroll listener clears it before requesting the next page, so
     * later scrolls request nothing more until it is set true again.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * Index of the last requested page, reset to DEFAULT_PAGE by refresh and incremented by the
     * scroll listener.
     */
    public int page = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the divider, the spinner adapter and the database instance, all of
        // which happen after attach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_best_seller_item_stock, container, false);
        // Binding must come before the listeners below because they use the bound fields. The
        // returned Unbinder is released in onDestroyView.
        binding = ButterKnife.bind(this, view);
        // Switching modes swaps which date inputs are visible and reloads, because both range
        // bounds depend on isChecked.
        switchUseRange.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dateContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            dateRangeContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            refresh();
        });

        adapter = new BestSellerStockAdapter(items, new FragmentCallbacks(this, 0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        // Loads the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. After the assignments below, firstVisibleItem
                // holds the number of attached rows, lastVisibleItem the total item count and
                // visibleItemCount the first visible position. Their sum reaching the total means
                // the last row is on screen: 10 rows shown from position 40 of 50 gives 40 + 10 >=
                // 50, which triggers the next page.
                if (dy > 0 && !loading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    if (hasMore && (firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                        // hasMore is cleared before the page number moves, so a burst of scroll
                        // events requests this page only once.
                        hasMore = false;
                        page++;
                        // Passes newQuery false, unlike refresh, which passes true.
                        loadPage(page, false);
                    }
                }
            }
        });

        // Five fixed labels; ReportTypeSpinnerListener receives a selection by its position in
        // this list.
        List<String> dropdownList = new ArrayList<>();
        dropdownList.add("Jumlah Pemakaian");
        dropdownList.add("Jumlah Item Terjual");
        dropdownList.add("Jumlah Transaksi");
        dropdownList.add("Jumlah Pendapatan");
        dropdownList.add("Jumlah Keuntungan");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, dropdownList);
        typeSpinner.setAdapter(spinnerArrayAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        // The first load runs only after the adapter and views exist, because onDataLoaded writes
        // to both.
        refresh();
        return view;
    }

    @OnClick(R.id.date)
    public void setDate() {
        YearPickedListener listener = new YearPickedListener(this, 1);

        // The picker opens on the year of selectedDate; the chosen year is handled by the
        // listener, not here.
        new YearPickerDialogFragment(listener, selectedDate.getYear()).show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Steps one calendar year back while keeping month and day (29 February becomes 28 in a
        // non-leap year). The year text changes only when onDataLoaded runs after the reload.
        selectedDate = selectedDate.minusYears(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // Same as setDateBefore, but one year forward.
        selectedDate = selectedDate.plusYears(1);
        refresh();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        YearPickedListener listener = new YearPickedListener(this, 0);

        new YearPickerDialogFragment(listener, startDate.getYear()).show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        ReportDatePickerListener2 listener = new ReportDatePickerListener2(this, 23);

        // Uses a different listener type from the other two pickers, but still opens on the end
        // date's year.
        new YearPickerDialogFragment(listener, endDate.getYear()).show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        // The transaction is built before the duplicate check and is simply dropped on the early
        // return.
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // A fragment already tagged dialog in the parent manager stops a second tap from opening
        // another dialog.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        // Adding to the back stack lets the back button dismiss the dialog by popping this
        // transaction.
        ft.addToBackStack(null);
        DialogFragment fragment = ReportCommonSortDialogFragment.newInstance(sortType);
        // Re-registering under the same key on each opening replaces the previous listener. Tying
        // it to this fragment's lifecycle means results are delivered only while the fragment is
        // at least started.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new CategoryResultCallback(15, this));

        fragment.show(ft, "dialog");
    }

    public final void loadPage(int page, boolean newQuery) {
        // The progress view stays visible until onDataLoaded hides it.
        progress.setVisibility(View.VISIBLE);
        final AppDatabase db = AppDatabase.getInstance(context);
        // The query runs on the disk-IO executor, off the main thread, and gets this fragment, the
        // page index and whether it is a new query.
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, page, newQuery, 16));
    }

    // Shows a loaded page of results together with the count of transactions whose profit is not calculated yet
    public static void onDataLoaded(ReportYearlyBestSellerItemStockFragment fragment, int countUncalculated, boolean refresh, List<BestSellerItemStock> mListData) {
        // A load can finish after the fragment is detached, so isAdded guards every view and
        // adapter access. The body touches views, so it must run on the main thread.
        if (fragment.isAdded()) {
            // A count of zero or less hides the banner instead.
            if (countUncalculated > 0) {
                fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", countUncalculated, " transaksi belum dihitung", fragment.totalUncalculated);
            }

            else {
                fragment.totalUncalculatedContainer.setVisibility(View.GONE);
            }

            ArrayList<BestSellerItemStock> items = fragment.items;
            // A refresh drops the previous pages before the new one is added; otherwise the page
            // is appended to the rows already shown.
            if (refresh) {
                items.clear();
                fragment.adapter.notifyDataSetChanged();
            }

            items.addAll(mListData);
            fragment.adapter.notifyDataSetChanged();
            // The empty view reflects the whole list after merging, so an empty later page does
            // not show it while earlier rows remain.
            if (items.size() == 0)
                fragment.emptyView.setVisibility(View.VISIBLE);
            else
                fragment.emptyView.setVisibility(View.GONE);

            // All three fields are rewritten on every load with the year alone, in the device's
            // zone. This is how the year buttons' changes become visible.
            ZonedDateTime selectedDateTime = fragment.selectedDate.atZoneSameInstant(ZoneId.systemDefault());
            DateTimeFormatter selectedDateFormatter = DateTimeFormatter.ofPattern("yyyy");
            fragment.etDate.setText(selectedDateTime.format(selectedDateFormatter));

            ZonedDateTime startDateTime = fragment.startDate.atZoneSameInstant(ZoneId.systemDefault());
            fragment.etStartDate.setText(startDateTime.format(selectedDateFormatter));

            ZonedDateTime endDateTime = fragment.endDate.atZoneSameInstant(ZoneId.systemDefault());
            fragment.etEndDate.setText(endDateTime.format(selectedDateFormatter));
            fragment.progress.setVisibility(View.GONE);
        }
    }

    public final OffsetDateTime getStartOfRange() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        // Only the calendar date of the chosen value is kept, and the offset in effect now is used
        // rather than the one stored in that value.
        LocalDate localDate = switchUseRange.isChecked() ? startDate.toLocalDate() : selectedDate.toLocalDate();
        // LocalTime.MIN gives 00:00 on that date, so the bound includes the whole first day.
        return OffsetDateTime.of(localDate, LocalTime.MIN, offset);
    }

    public final OffsetDateTime getEndOfRange() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        LocalDate localDate = switchUseRange.isChecked() ? endDate.toLocalDate() : selectedDate.toLocalDate();
        // LocalTime.MAX gives 23:59:59.999999999, so the bound includes the whole last day. With
        // the switch off, both bounds fall on the date of selectedDate.
        return OffsetDateTime.of(localDate, LocalTime.MAX, offset);
    }

    @Override
    public void refresh() {
        // The page is reset even when the fragment is not added, so the next load starts from the
        // first page.
        page = DEFAULT_PAGE;
        if (!isAdded())
            return;

        loading = false;
        // Unlike the scroll path, this passes newQuery true.
        loadPage(page, true);
    }

    /**
     * Sets the given unit on every item of data in place; the list itself is not copied or
     * reordered.
     */
    public final void setUnits(int unit, List<BestSellerItemStock> data) {
        for (BestSellerItemStock i : data) {
            i.setUnit(unit);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing may reach the views through them
        // afterwards.
        binding.unbind();
    }
}
