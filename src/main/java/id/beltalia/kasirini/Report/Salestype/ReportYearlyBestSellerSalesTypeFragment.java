/*
 * Shows paged best-seller results by sales type for one year, or for a span from a start year to
 * an end year when the range switch is on. onCreateView binds the views, sets up the list, a
 * scroll listener that requests further pages and a metric spinner, then calls refresh. Each load
 * shows the progress view and runs ReportLoadTask2 on the disk executor, and the static
 * onDataLoaded applies the results to the shared items list and the year fields. Year pickers,
 * previous and next buttons and the sort dialog change the state and trigger reloads, while
 * getStartDateTime and getEndDateTime turn the chosen years into time bounds.
 */
package id.beltalia.kasirini.Report.Salestype;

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

import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerSalesTypeAdapter;
import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.RefreshListener2;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.listeners2.PaymentAndSalesReportDateListener;

import app.report.listeners.BestSellerSalesTypeSpinnerListener;
import app.report.listeners.ReportDateSetListener;

public class ReportYearlyBestSellerSalesTypeFragment extends Fragment implements ReportActivity.RefreshListener
{
    @BindView (id.beltalia.kasirini.R.id.date)
    public EditText etDate;
    @BindView (id.beltalia.kasirini.R.id.date_start)
    public EditText etStartDate;
    @BindView (id.beltalia.kasirini.R.id.date_end)
    public EditText etEndDate;
    @BindView(id.beltalia.kasirini.R.id.progress)
    View progress;
    @BindView (id.beltalia.kasirini.R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView (id.beltalia.kasirini.R.id.type_spinner)
    public Spinner typeSpinner;
    /**
     * Scratch values written by the scroll listener: firstVisibleItem receives the child count and
     * lastVisibleItem the adapter item count.
     */
    public int firstVisibleItem, lastVisibleItem;
    public BestSellerSalesTypeAdapter adapter;
    /**
     * The current sort order, handed to the sort dialog as its starting value.
     */
    public int sortType = 1;
    public Unbinder unbinder;
    /**
     * All three start at the current moment in the system zone. Only their year is shown in the
     * date fields.
     */
    public OffsetDateTime yearDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
    public Context context;
    /**
     * Gates the scroll listener. It is cleared each time a next page is requested.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    public int page = 0;
    public static final int INITIAL_PAGE = 0;
    /**
     * The same list instance the adapter receives, so onDataLoaded changes it in place and then
     * only notifies the adapter.
     */
    public final ArrayList<BestSellerSalestype> items = new ArrayList<>();
    @BindView(id.beltalia.kasirini.R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(id.beltalia.kasirini.R.id.date_container)
    public View dateContainer;
    @BindView(id.beltalia.kasirini.R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(id.beltalia.kasirini.R.id.emptyView)
    public View emptyView;
    @BindView(id.beltalia.kasirini.R.id.total_uncalculated)
    public TextView totalUncalculated;
    @BindView(id.beltalia.kasirini.R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(id.beltalia.kasirini.R.layout.fragment_report_best_seller_salestype, container, false);
        unbinder = ButterKnife.bind(this, view);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(18,this));
        adapter = new BestSellerSalesTypeAdapter(items, new CategoryResultCallback(22, this));
        // vertical orientation
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // context is set in onAttach, which runs before onCreateView, so it is available here and
        // for the spinner adapter below.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Only downward scrolls can reach the end of the list, so upward or zero movement
                // is ignored.
                if (dy > 0)
                {
                    if(loading) return;
                    // The check below adds the child count to the first visible position and
                    // compares the sum with the item count. For example, with 10 children starting
                    // at position 40 out of 50 items, 10 + 40 >= 50, so the next page is
                    // requested.
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    if (hasMore && (firstVisibleItem + visibleItemCount >= lastVisibleItem))
                    {
                        // Cleared before the request so later scroll events cannot ask for the
                        // same page again. page is advanced first, so page 0 is followed by a
                        // request for page 1.
                        hasMore = false;
                        page++;
                        loadPage(page, false);
                    }
                }
            }
        });
        // The order of these labels sets spinner positions 0 to 3, which the selection listener
        // receives.
        List<String> nameItemCategory = new ArrayList<>();
        nameItemCategory.add("Jumlah Item Terjual");
        nameItemCategory.add("Jumlah Transaksi");
        nameItemCategory.add("Jumlah Pendapatan");
        nameItemCategory.add("Jumlah Keuntungan");
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(context,
                id.beltalia.kasirini.R.layout.spinner_default_item2, nameItemCategory);
        typeSpinner.setAdapter(spinnerArrayAdapter2);
        typeSpinner.setOnItemSelectedListener(new BestSellerSalesTypeSpinnerListener(this));
        // The initial load of page 0 with reset, done after the adapter and the spinner exist.
        refresh();
        return view;
    }

    @OnClick(id.beltalia.kasirini.R.id.sort_button)
    public void openSortDialog()
    {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(parentFragmentManager,
                parentFragmentManager);
        // Returns if a fragment tagged "dialog" is already present, so repeated taps open only one
        // sort dialog.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) return;
        ft.addToBackStack(null);
        androidx.fragment.app.DialogFragment dialogFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        // Registered before the dialog is shown and tied to this fragment's lifecycle, so the
        // result posted under this key is handled by RefreshListener2.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new RefreshListener2(this, 27));
        dialogFragment.show(ft, "dialog");
    }

    public final void loadPage(final int page, final boolean reset)
    {
        // Progress is shown on the calling thread, while the query runs on the disk executor.
        // onDataLoaded hides progress again when it applies results.
        progress.setVisibility(View.VISIBLE);
        final AppDatabase db = AppDatabase.getInstance(context);
        final AppExecutors executors = AppExecutors.getInstance();
        executors.diskIO.execute(new ReportLoadTask2(this, db,
                page, reset, 21));
    }

    /**
     * Static, with the fragment passed in explicitly. It touches views, so it has to run on the
     * main thread.
     */
    public static void onDataLoaded(ReportYearlyBestSellerSalesTypeFragment fragment, int totalToBeCalculated,
                                    final boolean reset, final List<BestSellerSalestype> data) {
        // A result that arrives after the fragment is detached is dropped, which leaves the
        // progress view as it was.
        if (!fragment.isAdded()) {
            return;
        }
        // A positive count shows the notice with the count placed between two fixed text parts.
        // Zero or a negative count hides it.
        if(totalToBeCalculated>0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", totalToBeCalculated,
                    " transaksi belum dihitung", fragment.totalUncalculated);
        }
        else fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        List<BestSellerSalestype> items = fragment.items;
        // With reset, data replaces the list. Without it, data is appended as the next page.
        if (reset) {
            items.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        items.addAll(data);
        fragment.adapter.notifyDataSetChanged();

        // Checked after merging, so an empty appended page does not show the empty view while
        // earlier rows remain.
        if (items.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
        // All three year fields are rewritten on every load. Each value is converted to the system
        // zone and formatted with pattern yyyy, so only the year is shown.
        ZonedDateTime yearZonedDateTime =
                fragment.yearDate.atZoneSameInstant(ZoneId.systemDefault());
        DateTimeFormatter format2 = DateTimeFormatter.ofPattern("yyyy");
        String string2 = yearZonedDateTime.format(format2);
        fragment.etDate.setText(string2);
        ZonedDateTime yearZonedDateTime2 =
                fragment.startDate.atZoneSameInstant(ZoneId.systemDefault());
        string2 = yearZonedDateTime2.format(format2);
        fragment.etStartDate.setText(string2);
        ZonedDateTime yearZonedDateTime3 =
                fragment.endDate.atZoneSameInstant(ZoneId.systemDefault());
        string2 = yearZonedDateTime3.format(format2);
        fragment.etEndDate.setText(string2);
        fragment.progress.setVisibility(View.GONE);
    }
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so code that touches them after this point meets nulls.
        unbinder.unbind();
    }

    @OnClick(id.beltalia.kasirini.R.id.date)
    public void setDate()
    {
        // The picker opens at the year currently held in yearDate.
        YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment(new ReportDateSetListener(this, 4), yearDate.getYear());
        yearPickerDialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }
    @OnClick(id.beltalia.kasirini.R.id.date_before)
    public void setDateBefore()
    {
        // Moves back one year, keeping the month and day (a leap day falls back to the 28th), then
        // reloads from page 0.
        yearDate = yearDate.minusYears(1);
        refresh();
    }
    @OnClick(id.beltalia.kasirini.R.id.date_after)
    public void setDateAfter()
    {
        yearDate = yearDate.plusYears(1);
        refresh();
    }
    @OnClick(id.beltalia.kasirini.R.id.date_start)
    public void setStartDate()
    {
        // Each range bound has its own picker, opened at the year of the field it edits.
        YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment(new PaymentAndSalesReportDateListener(this, 10), startDate.getYear());
        yearPickerDialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }
    @OnClick(id.beltalia.kasirini.R.id.date_end)
    public void setEndDate()
    {
        // Same as the start picker but for endDate, with a different listener class.
        YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment(new FragmentDateSetListener(this, 28), endDate.getYear());
        yearPickerDialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }
    @Override
    public void refresh()
    {
        // page is reset even when the fragment is not added, so a later load still starts from the
        // first page.
        page = INITIAL_PAGE;
        if (!isAdded()) {
            return;
        }
        // Cleared so the scroll listener's early return does not block paging, then page 0 is
        // loaded with reset.
        loading = false;
        loadPage(page, true);
    }

    public final OffsetDateTime getStartDateTime() {
        // Uses today's offset rather than the stored value's own offset. toLocalDate keeps only
        // the calendar day, so the bound is that day at 00:00.
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((switchUseRange.isChecked() ? startDate : yearDate).toLocalDate(), LocalTime.MIN, offset);
    }
    public final OffsetDateTime getEndDateTime() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        // The end bound is the chosen day at LocalTime.MAX, its last nanosecond, so the whole day
        // falls inside the range.
        return OffsetDateTime.of((switchUseRange.isChecked() ? endDate : yearDate).toLocalDate(), LocalTime.MAX, offset);
    }
    /**
     * Sets the same unit on every element of the given list in place. An empty list is left
     * unchanged.
     */
    public void applyUnit(int unit, List<BestSellerSalestype> items) {
        for (BestSellerSalestype item : items) {
            item.setUnit(unit);
        }
    }
}
