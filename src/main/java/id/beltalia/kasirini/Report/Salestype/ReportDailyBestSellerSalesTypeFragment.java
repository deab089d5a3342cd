/*
 * Shows a paged best-seller report by sales type for a chosen day, date range and optional time
 * window. onCreateView binds the views, builds the adapter over items, wires endless scrolling and
 * the metric spinner, then calls refresh. Both refresh and the scroll listener go through
 * loadPage, which shows the progress bar and runs ReportLoadTask2 on the diskIO executor.
 * updateViews merges each result into items, toggles the empty and uncalculated views, rewrites
 * the date and time fields and hides the progress bar. The date and time handlers change the
 * filter fields and call refresh, so the list restarts at page zero.
 */
package id.beltalia.kasirini.Report.Salestype;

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

import app.listeners2.PaymentAndSalesReportDateListener;
import app.report.listeners.ReportBestSellerSelectedListener;
import app.report.listeners.ReportDateSetListener;

import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerSalesTypeAdapter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class ReportDailyBestSellerSalesTypeFragment extends Fragment implements ReportActivity.RefreshListener {

    /**
     * Page index that refresh resets to; the scroll listener counts up from it.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Applies one loaded page by reading and writing the fragment's public fields directly. With
     * reset false, 15 items already shown and 15 in result, items ends with 30; with reset true it
     * ends with only the 15 new ones.
     */
    public static void updateViews(ReportDailyBestSellerSalesTypeFragment fragment, int totalCountUncalculated, boolean reset,
                                   List<BestSellerSalestype> result) {

        // Skips all work once the fragment is no longer added, so its views are not touched.
        if (!fragment.isAdded()) return;

        // A positive count shows the banner with the count placed between the fixed prefix and
        // suffix; zero or a negative count hides it.
        if (totalCountUncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", totalCountUncalculated, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        List<BestSellerSalestype> items = fragment.items;

        // Clearing first makes a refresh replace the list rather than append to it.
        if (reset) {
            items.clear();
            fragment.adapter.notifyDataSetChanged();
        }

        items.addAll(result);
        fragment.adapter.notifyDataSetChanged();

        // The empty view is judged on the merged list, so earlier pages keep it hidden even when
        // result is empty.
        if (items.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }

        // All five filter fields are rewritten from the fragment's state after every load,
        // whichever mode is showing.
        fragment.etDate.setText(DateUtils.formatLocalDate(fragment.date));
        fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
        fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
        fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));
        // Pairs with loadPage, which shows the progress bar before each load.
        fragment.progress.setVisibility(View.GONE);

    }

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are only valid between those calls.
     */
    public Unbinder unbinder;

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

    /**
     * The single report date is stepped by the before and after buttons and picked in setDate; it
     * and both range dates start at today.
     */
    public LocalDate date = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();

    /**
     * The time window defaults to the whole day, 00:00 to LocalTime.MAX; showTimeContainer
     * restores these values when the filter is hidden.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;
    public BestSellerSalesTypeAdapter adapter;
    /**
     * Set in onAttach and used for the spinner adapter, the divider, the database lookup and every
     * picker dialog.
     */
    public Context context;

    public int firstVisiblePosition;
    public int lastVisiblePosition;

    /**
     * Passed to the adapter; updateViews clears it and appends to it, then notifies the adapter.
     */
    public final ArrayList<BestSellerSalestype> items = new ArrayList<>();
    /**
     * Passed to the sort dialog so that it opens with the current choice.
     */
    public int sortType = 1;
    public boolean timeFilterShown = false;

    /**
     * hasMore gates the next-page load. While loading is true, scrolling triggers nothing; refresh
     * clears loading.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    public int page = INITIAL_PAGE;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_report_best_seller_salestype, container, false);
        unbinder = ButterKnife.bind(this, view);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(17, this));

        // The adapter receives the same items list that updateViews fills.
        adapter = new BestSellerSalesTypeAdapter(items, new CategoryResultCallback(21, this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    if (loading) return;

                    // Child count plus first visible position reaching the item count means the
                    // last row is on screen. For example, with 8 children, first visible position
                    // 7 and 15 items, 8 + 7 = 15, so the next page loads.
                    firstVisiblePosition = layoutManager.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the end of the list is reached.
                    if (hasMore && firstVisiblePosition + visibleItemCount >= lastVisiblePosition) {
                        // Cleared before the load so that later scroll events do not request the
                        // same page again.
                        hasMore = false;
                        page = page + 1;
                        loadPage(page, false);
                    }
                }
            }
        });

        showTimeButton.setVisibility(View.VISIBLE);

        // Spinner labels are listed in display order; ReportBestSellerSelectedListener receives
        // the selection.
        ArrayList<String> spinnerItems = new ArrayList<>();
        spinnerItems.add("Jumlah Item Terjual");
        spinnerItems.add("Jumlah Transaksi");
        spinnerItems.add("Jumlah Pendapatan");
        spinnerItems.add("Jumlah Keuntungan");

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, spinnerItems);
        typeSpinner.setAdapter(spinnerAdapter);

        typeSpinner.setOnItemSelectedListener(new ReportBestSellerSelectedListener(this));

        // Loads page zero as soon as the view exists.
        refresh();

        return view;
    }

    @Override
    public void refresh() {
        // page is reset even when the fragment is detached, so the next load counts from zero.
        page = INITIAL_PAGE;

        if (!isAdded()) return;

        // Clearing loading keeps a leftover flag from blocking scroll loading after a refresh.
        loading = false;
        loadPage(page, true);
    }

    /**
     * Both paths into loading end here: refresh passes page zero with reset true, and the scroll
     * listener passes the next page with reset false.
     */
    public final void loadPage(int page, boolean reset) {

        progress.setVisibility(View.VISIBLE);

        AppDatabase database = AppDatabase.getInstance(context);

        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this,
                database, page, reset, 15));

    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {

        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);

        Fragment fragment = getParentFragmentManager().findFragmentByTag("dialog");

        // A fragment already tagged "dialog" means a sort dialog is up, so no second one is
        // opened.
        if (fragment != null) {
            return;
        }

        ft.addToBackStack(null);

        androidx.fragment.app.DialogFragment newFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        // Results under this key go to RefreshListener2, with this fragment as the lifecycle
        // owner.
        getParentFragmentManager().setFragmentResultListener(
                "ReportCommonSortDialogFragment", this, new RefreshListener2(this, 25)
        );

        newFragment.show(ft, "dialog");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields and detaches their click listeners; a second unbind on the
        // same binding throws.
        unbinder.unbind();
    }



    @OnClick(R.id.date_before)
    public void setDateBefore() {
        date = date.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        date = date.plusDays(1);
        refresh();
    }

    @OnClick(R.id.date)
    public void setDate() {

        PaymentAndSalesReportDateListener listener = new PaymentAndSalesReportDateListener(this, 7);

        // DatePickerDialog months are zero-based while LocalDate months run from 1 to 12, so a
        // March date (3) is passed as 2.
        DatePickerDialog dialog = new DatePickerDialog(
                context,
                listener,
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth()
        );

        dialog.show();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {

        DatePickerDialog dialog = new DatePickerDialog(
                context,
                new FragmentDateSetListener(this, 24),
                startDate.getYear(),
                startDate.getMonthValue() - 1,
                startDate.getDayOfMonth()
        );

        dialog.show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {

        DatePickerDialog dialog = new DatePickerDialog(
                context,
                new ReportDateSetListener(this, 0),
                endDate.getYear(),
                endDate.getMonthValue() - 1,
                endDate.getDayOfMonth()
        );

        dialog.show();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // Showing the row only reveals the pickers; hiding it restores the whole-day window and
        // reloads, so the time filter stops applying.
        timeFilterShown = !timeFilterShown;

        if (timeFilterShown) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {

        // Opens at 00:00 in 24-hour mode, regardless of the current startTime.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                this.context, new TimePickerListener(this, 13), 0, 0, true
        );

        timePickerDialog.show();
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {

        // Opens at 23:59 in 24-hour mode, regardless of the current endTime.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                this.context, new TimeSetHandler(this, 17), 23, 59, true
        );

        timePickerDialog.show();
    }

    /**
     * Sets the same unit on every item of result in place; an empty list changes nothing.
     */
    public final void setUnitForAll(int unit, List<BestSellerSalestype> result) {
        for (BestSellerSalestype item : result) {
            item.setUnit(unit);
        }
    }
}
