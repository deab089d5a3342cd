/*
 * Shows a monthly best-seller report grouped by sales type, with a single month or a month range,
 * a sort dialog and a metric spinner. Every reload goes through refresh, which resets the page to
 * 0 and calls loadPage, and loadPage runs ReportLoadTask2 on the disk IO executor. The static
 * updateData applies a loaded page to the shared items list, the uncalculated-profit banner, the
 * empty view and the three date fields, then hides the progress view. Scrolling down near the end
 * asks for the next page without reset, so that page is appended. getStartOfPeriod and
 * getEndOfPeriod use the single date or the start and end dates, depending on the range switch.
 */
package id.beltalia.kasirini.Report.Salestype;

import kd.FragmentCallbacks;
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

import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerSalesTypeAdapter;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.ReportLoadTask2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.report.listeners.MonthlyBestSellerDateListener;
import app.report.listeners.MonthlyBestSellerSelectedListener;

public class ReportMonthlyBestSellerSalesTypeFragment extends Fragment implements ReportActivity.RefreshListener{

    /**
     * refresh restarts from this page, and scrolling pre-increments page, so the first extra page
     * requested is 1.
     */
    public static final int INITIAL_PAGE = 0;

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
    public Context context;
    public Unbinder unbinder;
    public BestSellerSalesTypeAdapter adapter;

    /**
     * date is the selected month when the range switch is off, and startDate and endDate are the
     * range bounds when it is on; all three start at the current moment in the system zone and are
     * replaced by the picker and arrow handlers.
     */
    public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault()), startDate = OffsetDateTime.now(ZoneId.systemDefault()), endDate = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * The adapter holds this same list by reference, and updateData changes it in place and then
     * notifies the adapter.
     */
    public final ArrayList<BestSellerSalestype> items = new ArrayList<>();
    /**
     * Passed to ReportCommonSortDialogFragment as the current choice and overwritten by the mode
     * it returns.
     */
    public int sortMode = 1;

    /**
     * onScrolled stores the layout manager's child count in firstVisible and its total item count
     * in lastVisible.
     */
    public int firstVisible;
    public int lastVisible;
    /**
     * Cleared just before a next-page request, so further scroll events cannot request another
     * page while it stays false.
     */
    public boolean canLoadMore = true;
    /**
     * While true, onScrolled requests nothing; refresh sets it back to false.
     */
    public boolean loading = false;
    public int page = INITIAL_PAGE;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_best_seller_salestype, container, false);
        // Must run before any bound field is used below, because ButterKnife fills the view fields
        // from the inflated layout.
        unbinder = ButterKnife.bind(this, view);

        // getStartOfPeriod and getEndOfPeriod read this switch, so toggling between single month
        // and range reloads from page 0.
        switchUseRange.setOnCheckedChangeListener((buttonView, isChecked) -> {
            refresh();
        });

        adapter = new BestSellerSalesTypeAdapter(items, new FragmentCallbacks(this, 9));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Zero or upward scrolls, and scrolls while loading is true, are ignored, so only
                // downward movement can trigger paging.
                if (dy <= 0 || loading) {
                    return;
                }

                firstVisible = layoutManager.getChildCount();
                lastVisible = layoutManager.getItemCount();
                int visibleCount = layoutManager.findFirstVisibleItemPosition();

                //Load page only at last items
                if (canLoadMore && (firstVisible + visibleCount) >= lastVisible) {
                    canLoadMore = false;
                    loadPage(++page, false);
                }
            }
        });

        // Spinner positions 0 to 3 follow this insertion order, and
        // MonthlyBestSellerSelectedListener receives the selection.
        List<String> spinnerItem = new ArrayList<>();
        spinnerItem.add("Jumlah Item Terjual");
        spinnerItem.add("Jumlah Transaksi");
        spinnerItem.add("Jumlah Pendapatan");
        spinnerItem.add("Jumlah Keuntungan");
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, spinnerItem);
        typeSpinner.setAdapter(spinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new MonthlyBestSellerSelectedListener(this));

        // The first load happens here, after every view has been bound and configured.
        refresh();

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references and the click listeners set up by ButterKnife.
        unbinder.unbind();
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        // The transaction is built before the duplicate check; if a fragment tagged "dialog"
        // already exists, the method returns and no second sort dialog is shown.
        FragmentTransaction ft = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);

        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        ft.addToBackStack(null);
        DialogFragment newFragment = ReportCommonSortDialogFragment.newInstance(sortMode);

        // The result bundle must hold an Integer under "sortMode", since a missing value fails
        // when it is cast and unboxed. The new mode replaces sortMode and the report reloads from
        // page 0.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, (requestKey, result) -> {
            int mode = (int) result.get("sortMode");
            sortMode = mode;
            refresh();
        });
        newFragment.show(ft, "dialog");
    }

    /**
     * Shows the progress view, which only updateData hides again, then hands the fragment,
     * database, page and reset flag to ReportLoadTask2 off the main thread.
     */
    public final void loadPage(int page, boolean reset) {
        progress.setVisibility(View.VISIBLE);

        AppDatabase appDatabase = AppDatabase.getInstance(context);
        AppExecutors executors = AppExecutors.getInstance();
        executors.diskIO.execute(new ReportLoadTask2(this, appDatabase, page, reset, 19));
    }

    @Override
    public final void refresh() {
        // page is reset even when the fragment is not added, so a later scroll-triggered load
        // still counts from 1.
        page = 0;
        if (!isAdded()) return;

        loading = false;
        loadPage(page, true);
    }

    /**
     * Returns without touching any view once the fragment is no longer added. The cast is
     * unchecked, so list must contain BestSellerSalestype elements, and a wrong type fails only
     * when an element is read. A positive typeArg shows the banner built from prefix, count and
     * suffix; zero or a negative value hides it.
     */
    public static void updateData(ReportMonthlyBestSellerSalesTypeFragment fragment, int typeArg, boolean reset, List<?> list) {
        if (!fragment.isAdded())
            return;

        final List<BestSellerSalestype> bestSellerList = (List<BestSellerSalestype>) list; // do the cast

        if (typeArg > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", typeArg, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        ArrayList<BestSellerSalestype> items = fragment.items;

        // With reset the old rows are dropped first, so a refresh replaces the list while a paged
        // load appends to it.
        if (reset) {
            items.clear();
            fragment.adapter.notifyDataSetChanged();
        }

        items.addAll(bestSellerList);
        fragment.adapter.notifyDataSetChanged();

        // The empty view reflects the combined list, not only this page.
        if (items.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }else {
            fragment.emptyView.setVisibility(View.GONE);
        }
        // All three date fields are rewritten on every update in the system zone, as the month
        // name for the default locale followed by a four-digit year.
        ZonedDateTime zonedDateTime = fragment.date.atZoneSameInstant(ZoneId.systemDefault());
        DateTimeFormatter format = DateTimeFormatter.ofPattern("MMMM yyyy");
        String dateString = zonedDateTime.format(format);
        fragment.etDate.setText(dateString);

        zonedDateTime = fragment.startDate.atZoneSameInstant(ZoneId.systemDefault());
        format = DateTimeFormatter.ofPattern("MMMM yyyy");
        dateString = zonedDateTime.format(format);
        fragment.etStartDate.setText(dateString);

        zonedDateTime = fragment.endDate.atZoneSameInstant(ZoneId.systemDefault());
        format = DateTimeFormatter.ofPattern("MMMM yyyy");
        dateString = zonedDateTime.format(format);
        fragment.etEndDate.setText(dateString);

        fragment.progress.setVisibility(View.GONE);
        }

    @OnClick(R.id.date)
    public void setDate() {
        // Opens a month-year picker on the child fragment manager, seeded with the year and month
        // of the field it edits.
        MonthYearPickerDialogFragment mDialogFragment = new MonthYearPickerDialogFragment(new MonthlyBestSellerDateListener(this, 1), date.getYear(), date.getMonthValue());
        mDialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        MonthYearPickerDialogFragment mDialogFragment = new MonthYearPickerDialogFragment(new MonthlyBestSellerDateListener(this, 0), startDate.getYear(), startDate.getMonthValue());
        mDialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        MonthYearPickerDialogFragment mDialogFragment = new MonthYearPickerDialogFragment(new FragmentDateSetListener(this, 26), endDate.getYear(), endDate.getMonthValue());
        mDialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Moves only the single-month date, never the range bounds; minusMonths clamps the day, so
        // day 31 becomes the last day of a shorter previous month.
        date = date.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // Same as setDateBefore but one month forward, with the same day clamping.
        date = date.plusMonths(1);
        refresh();
    }


    /**
     * Writes unit onto every element of the given list in place; items changes only if that same
     * list is passed.
     */
    public final void applyUnit(int unit, List<?> list) {
        final List<BestSellerSalestype> bestSellerList = (List<BestSellerSalestype>) list; // do the cast

        for (BestSellerSalestype bestseller : bestSellerList) {
            bestseller.setUnit(unit);
        }
    }

    /**
     * The start is midnight of the chosen local day, not of the month: a date at 10:00 on day 15
     * yields 00:00 on day 15. The offset is the one in effect now, not the one stored in the
     * chosen date.
     */
    public final OffsetDateTime getStartOfPeriod() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        LocalDate startLocalDate = switchUseRange.isChecked() ? startDate.toLocalDate() : date.toLocalDate();
        return OffsetDateTime.of(startLocalDate, LocalTime.MIN, offset);
    }

    /**
     * Makes the same choice of date as getStartOfPeriod but ends at LocalTime.MAX,
     * 23:59:59.999999999, so the whole chosen day is included.
     */
    public final OffsetDateTime getEndOfPeriod() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        LocalDate endLocalDate = switchUseRange.isChecked() ? endDate.toLocalDate() : date.toLocalDate();
        return OffsetDateTime.of(endLocalDate, LocalTime.MAX, offset);
    }
}
