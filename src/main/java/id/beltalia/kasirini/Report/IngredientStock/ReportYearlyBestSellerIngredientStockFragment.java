/*
 * Shows a paged, sortable list of ingredient stock figures for a chosen year, or for a start and
 * end year when the range switch is on. onCreateView binds the views, sets up the list, type
 * spinner and scroll paging, then calls refresh, which loads page 0 through a ReportTaskRunner on
 * the disk executor. Results come back through updateView, which replaces or appends to the shared
 * items list the adapter shows and rewrites the year fields. The year buttons, year pickers and
 * sort dialog change state and reload. Views must be bound before any of these run, and
 * onDestroyView unbinds them.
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
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.YearlyBestSellerIngredientStockListener;
import id.YearlyBestSellerIngredientStockSpinnerListener;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.Object.Report.BestSellerIngredientStock;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerIngredientStockAdapter;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportYearlyBestSellerIngredientStockFragment extends Fragment implements ReportActivity.RefreshListener {
    /**
     * Index of the first page; refresh resets page to it and loads with init set, so earlier
     * results are cleared.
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
    @BindView(R.id.total_uncalculated)public TextView totalUncalculated;
    @BindView(R.id.date)public EditText etDate;
    @BindView(R.id.date_start) public EditText etStartDate;
    @BindView(R.id.date_end) public EditText etEndDate;
    /**
     * Year used when the range switch is off; only its year is shown, and the arrow buttons move
     * it one year at a time.
     */
    public OffsetDateTime date;
    /**
     * Used instead of date when switchUseRange is checked; see getStartDateTime and
     * getEndDateTime.
     */
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;
    public BestSellerIngredientStockAdapter adapter;
    /**
     * Backing list shared with the adapter: updateView mutates it in place and then notifies, so
     * it must stay the same instance, which final guarantees.
     */
    public final ArrayList<BestSellerIngredientStock> items;
    /**
     * Current sort choice, handed to the sort dialog as its preselected value; starts at 1.
     */
    public int sortType;
    public int page;
    /**
     * Gates the scroll listener so that reaching the end requests at most one further page.
     */
    public boolean hasMorePages;
    public int lastVisibleItem;
    public int firstVisibleItem;
    public boolean loading;
    /**
     * Context from onAttach, used for the database, divider and spinner adapter; it is null before
     * the fragment is attached.
     */
    public Context d;
    public Unbinder unbinder;
    public ReportYearlyBestSellerIngredientStockFragment() {
        date = OffsetDateTime.now(ZoneId.systemDefault());
        startDate = OffsetDateTime.now(ZoneId.systemDefault());
        endDate = OffsetDateTime.now(ZoneId.systemDefault());
        items = new ArrayList<>();
        sortType = 1;
        hasMorePages = true;
        loading = false;
        page = DEFAULT_PAGE;
    }
    @Override
    public final void onAttach(Context d) {
        super.onAttach(d);
        this.d = d;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_best_seller_ingredient_stock, container, false);
        // Binding must come first, because every view field used below is null until it runs; the
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 8));
        // The adapter is given the shared items list that updateView fills.
        adapter = new BestSellerIngredientStockAdapter(items, new YearlyBestSellerIngredientStockListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(d, 16));
        recyclerView.setAdapter(adapter);
        // Loads the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and none while loading is set.
                if (dy > 0 && !loading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // Compares the visible child count plus the first visible position with the
                    // item total: with 8 children shown from position 12 of 20 items, 8 + 12 >=
                    // 20, so page 1 is requested.
                    if (hasMorePages && firstVisibleItem + visibleItemCount >= lastVisibleItem) {
                        // Cleared before loading so further scroll events do not request the same
                        // page; within this class only the constructor sets it to true.
                        hasMorePages = false;
                        // Pre-increments so the field holds the page being loaded; init false
                        // makes updateView append rather than replace.
                        loadPage(++page, false);
                    }
                }
            }
        });
        // Display labels for the report type; the position the selection listener receives follows
        // this order.
        List<String> dateTypeList = new ArrayList<>();
        dateTypeList.add("Jumlah Pemakaian");
        dateTypeList.add("Jumlah Item Terjual");
        dateTypeList.add("Jumlah Transaksi");
        dateTypeList.add("Jumlah Pendapatan");
        dateTypeList.add("Jumlah Keuntungan");
        ArrayAdapter<String> dateTypeArrayAdapter = new ArrayAdapter<>(d, R.layout.spinner_default_item2, dateTypeList);
        typeSpinner.setAdapter(dateTypeArrayAdapter);
        typeSpinner.setOnItemSelectedListener(new YearlyBestSellerIngredientStockSpinnerListener(this));
        // Loads the first page now that the views and adapter are in place.
        refresh();
        return view;
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the click handlers; the view fields stay null
        // until onCreateView binds again.
        unbinder.unbind();
    }
    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fragmentManager,
                fragmentManager);
        Fragment fragment = getParentFragmentManager().findFragmentByTag("dialog");
        // A fragment already present under the dialog tag means a dialog is open, so a second one
        // is not stacked on top.
        if (fragment != null) {
            return;
        }
        fragmentTransaction.addToBackStack(null);
        DialogFragment dialog = ReportCommonSortDialogFragment.newInstance(sortType);
        // Registers for the dialog's result under this key, tied to this fragment's lifecycle, so
        // the chosen sort is delivered only while this fragment is started.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment",
                this, new YearlyBestSellerIngredientStockListener(this));
        dialog.show(fragmentTransaction, "dialog");
    }
    public final void loadPage(int page, boolean init) {
        progress.setVisibility(View.VISIBLE);
        // The background task produces the results; progress stays visible until updateView hides
        // it.
        AppDatabase appDatabase = AppDatabase.getInstance(d);
        AppExecutors appExecutors = AppExecutors.getInstance();
        appExecutors.diskIO.execute(new ReportTaskRunner(this, appDatabase, page, init, 11));
    }

    /**
     * Writes the same unit into each element in place; an empty list changes nothing.
     */
    public final void applyUnit(final int unit, final List<BestSellerIngredientStock> stocks) {
        for (BestSellerIngredientStock b: stocks) {
            b.setUnit(unit);
        }
    }

    @Override
    public final void refresh() {
        // The reset happens before the isAdded check, so a detached fragment still gets page 0
        // without loading anything.
        page = DEFAULT_PAGE;
        if (!isAdded()) return;
        loading = false;
        // init true makes updateView clear the list before adding the new rows.
        loadPage(page, true);
    }

    public final OffsetDateTime getEndDateTime() {
        // Both bounds take the device's current offset rather than the offset stored in the chosen
        // date; with the device at +07:00 the result carries +07:00 either way.
        ZoneOffset o = OffsetDateTime.now().getOffset();
        // With the switch off, start and end share date's day, giving 00:00 to 23:59:59.999999999
        // of that one day; with it on, they span from startDate's day to endDate's day.
        return OffsetDateTime.of(switchUseRange.isChecked() ? endDate.toLocalDate() : date.toLocalDate(), LocalTime.MAX, o);
    }
    public final OffsetDateTime getStartDateTime() {
        ZoneOffset o = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of(switchUseRange.isChecked() ? startDate.toLocalDate() : date.toLocalDate(), LocalTime.MIN, o);
    }
    @OnClick(R.id.date)
    public void setDate() {
        // Opens a year picker preset to date's year; the chosen year comes back through the
        // listener.
        YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment(
                new ReportDatePickerListener(this, 12),
                date.getYear()
        );
        yearPickerDialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }
    @OnClick(R.id.date_start)
    public void setStartDate() {
        YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment(
                new ReportDateSetListener(this, 12),
                startDate.getYear()
        );
        yearPickerDialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }
    @OnClick(R.id.date_end)
    public void setEndDate() {
        // Opens a year picker preset to endDate's year; the chosen year comes back through the
        // listener.
        YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment(
                new FragmentDateSetListener(this, 10),
                endDate.getYear()
        );
        yearPickerDialogFragment.show(getChildFragmentManager(), "YearPickerDialog");

    }

    /**
     * Static so a caller holding the fragment can push results in; it returns early once the
     * fragment is no longer added, leaving the view untouched.
     */
    public static void updateView(ReportYearlyBestSellerIngredientStockFragment f,
                                   int pendingTotal, boolean init,
                                   List<BestSellerIngredientStock> stocks) {
        if (!f.isAdded()) return;
        // A positive count shows the banner with that count placed between the fixed text parts;
        // zero or a negative count hides it.
        if (pendingTotal > 0) {
            f.totalUncalculatedContainer.setVisibility(View.VISIBLE);

            MiscUtils.setFormattedText("Keuntungan ", pendingTotal,
                    " transaksi belum dihitung", f.totalUncalculated);
        } else {
            f.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        List<BestSellerIngredientStock> stockList = f.items;
        // A first-page load replaces the list; later pages are appended after the existing rows.
        if (init) {
            stockList.clear();
            f.adapter.notifyDataSetChanged();
        }
        stockList.addAll(stocks);
        f.adapter.notifyDataSetChanged();
        // The empty view follows the combined list, so an empty later page keeps existing rows
        // visible.
        if (stockList.size() == 0) {
            f.emptyView.setVisibility(View.VISIBLE);
        } else {
            f.emptyView.setVisibility(View.GONE);
        }

        // Each stored date is moved to the system zone and printed as a four-digit year, so the
        // fields match the picked years after every load.
        ZonedDateTime zonedDate = f.date.atZoneSameInstant(ZoneId.systemDefault());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy");
        f.etDate.setText(zonedDate.format(formatter));

        zonedDate = f.startDate.atZoneSameInstant(ZoneId.systemDefault());
        f.etStartDate.setText(zonedDate.format(formatter));

        zonedDate = f.endDate.atZoneSameInstant(ZoneId.systemDefault());
        f.etEndDate.setText(zonedDate.format(formatter));

        // Hides the progress indicator shown by loadPage.
        f.progress.setVisibility(View.GONE);
    }
    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Moves one year back and reloads from page 0; the range dates are unaffected.
        date = date.minusYears(1);
        refresh();
    }
    @OnClick(R.id.date_after)
    public void setDateAfter() {
        date = date.plusYears(1);
        refresh();
    }
}
