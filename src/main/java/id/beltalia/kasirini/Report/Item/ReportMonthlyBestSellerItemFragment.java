/*
 * Fragment that lists best-selling items in pages, either for one month or for a start-to-end
 * month range chosen with a switch. onCreateView binds the views, sets up the list, its adapter
 * and its scroll listener, fills the type spinner, and then calls refresh. refresh resets page to
 * 0 and calls loadPage with clearing. loadPage shows progress and runs a ReportTaskRunner on the
 * disk IO executor. showResult applies a loaded page to the shared items list and hides progress.
 * The page, canLoadMore, isLoading and the three date fields are state shared between the scroll
 * listener, the date setters and refresh.
 */
package id.beltalia.kasirini.Report.Item;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.dispatch2.ActionDispatcher;
import app.background.ReportMonthlyBestSellerSelectionListener;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportMonthlyBestSellerItemFragment extends Fragment implements ReportActivity.RefreshListener {
    public static final int DEFAULT_VALUE;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.date)
    public EditText etDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;
    @BindView(R.id.date_start)
    public EditText etStartDate;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;
    public Unbinder unbinder;
    public BestSellerAdapter adapter;
    /**
     * Despite its name, the scroll listener stores the layout manager's child count here.
     */
    public int firstVisibleItem;
    public OffsetDateTime monthDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
    public Context context;
    /**
     * Despite its name, the scroll listener stores the adapter's total item count here.
     */
    public int lastVisibleItem;
    /**
     * Passed to the sort dialog as the currently selected sort.
     */
    public int sortType = 1;
    public boolean canLoadMore = true;
    public boolean isLoading = false;
    /**
     * Zero-based page index; refresh resets it to 0 and each scroll-triggered load increments it
     * by one.
     */
    public int page = 0;
    /**
     * Backs the adapter directly, so showResult changes the list in place and then notifies the
     * adapter.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the adapter decorations, the spinner adapter and the database lookup
        // in loadPage.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_best_seller_item, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        this.switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 10));
        this.adapter = new BestSellerAdapter(this.items, new RefreshListener2(this, 13));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(this.recyclerView);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this.context, 16));
        this.recyclerView.setAdapter(this.adapter);
        // Loads the next page when scrolling down reaches the end of the list.
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView scrolledView, int dx, int dy) {
                // Only downward scrolls (dy > 0) trigger the check, and only while isLoading is
                // false.
                if (dy > 0 && !isLoading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // For example, with 10 attached children, the first visible position at 40 and
                    // 50 items in total, 40 + 10 >= 50 holds, so the next page is requested.
                    if (canLoadMore && visibleItemCount + firstVisibleItem >= lastVisibleItem) {
                        // The flag is cleared before the load starts, so further scroll events
                        // request nothing more while it stays false.
                        canLoadMore = false;
                        int i = page + 1;
                        page = i;
                        loadPage(i, false);
                    }
                }
            }
        });
        // Four labels, in spinner positions 0 to 3, are handed to
        // ReportMonthlyBestSellerSelectionListener.
        ArrayList<String> objects = new ArrayList<>();
        objects.add("Jumlah Item Terjual");
        objects.add("Jumlah Transaksi");
        objects.add("Jumlah Pendapatan");
        objects.add("Jumlah Keuntungan");
        this.typeSpinner.setAdapter(new ArrayAdapter<>(this.context, R.layout.spinner_default_item2, objects));
        this.typeSpinner.setOnItemSelectedListener(new ReportMonthlyBestSellerSelectionListener(this));
        // The first load happens here, after the views are bound, because loadPage uses the
        // progress view.
        refresh();
        return view;
    }

    // Shows a loaded page of results, replacing the list first when clear is set.
    public static void showResult(ReportMonthlyBestSellerItemFragment fragment, int totalUncalculatedCount, boolean clear, List<BestSellerItem> list) {
        // Nothing is done when the fragment is not added, since its bound views may no longer be
        // in use.
        if (fragment.isAdded()) {
            if (totalUncalculatedCount > 0) {
                // 0 is View.VISIBLE; the warning row appears only for a count above zero.
                fragment.totalUncalculatedContainer.setVisibility(0);
                MiscUtils.setFormattedText("Keuntungan ", totalUncalculatedCount, " transaksi belum dihitung", fragment.totalUncalculated);
            } else {
                fragment.totalUncalculatedContainer.setVisibility(View.GONE);
            }
            ArrayList<BestSellerItem> tmp = fragment.items;
            if (clear) {
                // With clear set, the list is emptied and the adapter notified before the new page
                // is appended. Without it, the page is added after the existing items.
                tmp.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            tmp.addAll(list);
            fragment.adapter.notifyDataSetChanged();
            // The empty view reflects the whole accumulated list, not just the page that was just
            // loaded.
            if (tmp.size() == 0) {
                fragment.emptyView.setVisibility(0);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
            // Each date field shows the full month name and four-digit year, converted to the
            // system default zone.
            fragment.etDate.setText(fragment.monthDate.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("MMMM yyyy")));
            fragment.etStartDate.setText(fragment.startDate.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("MMMM yyyy")));
            fragment.etEndDate.setText(fragment.endDate.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("MMMM yyyy")));
            fragment.progress.setVisibility(View.GONE);
        }
    }

    public final void setItemsUnit(int selectedUnit, List<BestSellerItem> list) {
        // Applies the unit to each item in the given list; an empty list changes nothing.
        for (BestSellerItem reportItem : list) {
            reportItem.setUnit(selectedUnit);
        }
    }

    public final void loadPage(int pageNumber, boolean shouldClear) {
        this.progress.setVisibility(View.VISIBLE);
        // The query runs off the main thread on AppExecutors' diskIO executor; only the progress
        // view is touched here.
        final AppDatabase db = AppDatabase.getInstance(this.context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, pageNumber, shouldClear, 13));
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fManager, fManager);
        // The dialog opens only when no fragment tagged "dialog" exists, so a second tap while it
        // is showing does nothing.
        if (getParentFragmentManager().findFragmentByTag("dialog") == null) {
            fragmentTransaction.addToBackStack(null);
            androidx.fragment.app.DialogFragment fragment = ReportCommonSortDialogFragment.newInstance(this.sortType);
            // The result listener is registered with this fragment as the lifecycle owner before
            // the dialog is shown.
            getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ActionDispatcher(6, this));
            fragment.show(fragmentTransaction, "dialog");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the Butter Knife bindings made in onCreateView when the view hierarchy is
        // destroyed.
        this.unbinder.unbind();
    }

    @Override
    public final void refresh() {
        // The page is reset even when the fragment is not added; only the load itself waits for
        // isAdded.
        this.page = 0;
        if (isAdded()) {
            this.isLoading = false;
            loadPage(this.page, true);
        }
    }

    public final OffsetDateTime getStartDateTime() {
        // Uses the offset currently in effect in the system zone, not the offset on the chosen
        // date.
        ZoneOffset here = OffsetDateTime.now().getOffset();
        // With the range switch off, the single month date supplies the start. The stored day of
        // month is kept and not moved to the first of the month.
        OffsetDateTime fromDate = this.switchUseRange.isChecked() ? this.startDate : this.monthDate;
        return OffsetDateTime.of(fromDate.toLocalDate(), LocalTime.MIN, here);
    }

    public final OffsetDateTime getEndDateTime() {
        ZoneOffset here = OffsetDateTime.now().getOffset();
        OffsetDateTime fromDate = this.switchUseRange.isChecked() ? this.endDate : this.monthDate;
        // LocalTime.MAX puts the end at the last nanosecond of that day.
        return OffsetDateTime.of(fromDate.toLocalDate(), LocalTime.MAX, here);
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The picker opens on the year and month of monthDate.
        MonthYearPickerDialogFragment builder = new MonthYearPickerDialogFragment(new ReportDatePickerListener2(this, 14), this.monthDate.getYear(), this.monthDate.getMonthValue());
        builder.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        MonthYearPickerDialogFragment builder = new MonthYearPickerDialogFragment(new ReportDateSetListener(this, 16), this.startDate.getYear(), this.startDate.getMonthValue());
        builder.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        MonthYearPickerDialogFragment builder = new MonthYearPickerDialogFragment(new FragmentDateSetListener(this, 13), this.endDate.getYear(), this.endDate.getMonthValue());
        builder.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // java.time clamps the day when the target month is shorter: day 31 moved back into a
        // 30-day month becomes day 30.
        this.monthDate = this.monthDate.minusMonths(1L);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        this.monthDate = this.monthDate.plusMonths(1L);
        // Moving the month reloads from page 0 with the list cleared.
        refresh();
    }
}
