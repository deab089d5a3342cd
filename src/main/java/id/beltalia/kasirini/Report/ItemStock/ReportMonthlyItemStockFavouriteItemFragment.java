/*
 * Shows a paged list of BestSellerItem rows for either one month or a month range, chosen by a
 * switch. Click handlers change monthDate, startDate, endDate, itemIndex or sortType, then call
 * refresh or loadItems, which queue database tasks on the diskIO executor. applyResult takes a
 * loaded batch and updates the items list, the adapter, the empty and uncalculated views and the
 * date fields, then hides the progress view. getStartDateTime and getEndDateTime turn the current
 * date choice into day-start and day-end bounds.
 */
package id.beltalia.kasirini.Report.ItemStock;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch2.ActionDispatcher;

import id.beltalia.kasirini.ChooseItemDialogFragment;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportMonthlyItemStockFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {

    /**
     * Index of the first page; page starts at 0 and refresh resets it to 0.
     */
    public static final int FIRST_PAGE = 0;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;
    @BindView(R.id.date)
    public EditText etDate;
    @BindView(R.id.date_start)
    public EditText etStartDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;

    /**
     * Set in onAttach, which runs before onCreateView, so the divider, the spinner adapter and the
     * database lookups can use it.
     */
    public Context context;
    public Unbinder unbinder;
    /**
     * Each date starts at the current moment in the system zone; the pickers and text fields use
     * only year and month, but getStartDateTime and getEndDateTime use the stored calendar day.
     */
    public OffsetDateTime monthDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
    public BestSellerAdapter adapter;
    /**
     * -1 means no step taken; setItemBefore never takes it below -1, setItemAfter checks no upper
     * bound, and onCreateView resets it.
     */
    public int itemIndex = -1;
    /**
     * The same list object is passed to the adapter; applyResult clears and appends to it in
     * place, so it is final and never reassigned.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    public ItemStockAndUnit selectedItem;
    /**
     * Passed to the sort dialog as its starting choice.
     */
    public int sortType = 1;
    /**
     * The scroll listener stores the layout's child count in firstVisible and the total item count
     * in lastVisible.
     */
    public int firstVisible, lastVisible;
    /**
     * hasMore gates the next-page load and is cleared as soon as one is triggered; loading, when
     * true, makes the scroll listener ignore scrolls, and refresh sets it false.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    public int page = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_item_stock_favourite_item, container, false);
        // The Unbinder is kept so onDestroyView can release the views; binding must happen before
        // any view field below is used.
        unbinder = ButterKnife.bind(this, view);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 15));
        adapter = new BestSellerAdapter(items, new RefreshListener2(this, 17));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // Uses the context field set in onAttach.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        // Loads the next page when scrolling down near the end of the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    if (loading) return;
                    LinearLayoutManager llm = layoutManager;
                    firstVisible = llm.getChildCount();
                    lastVisible = llm.getItemCount();
                    int visibleItemCount = llm.findFirstVisibleItemPosition();
                    // Example: 8 children on screen, first visible position 42 and 50 items give 8
                    // + 42 = 50 >= 50, so page goes from 0 to 1 and loadPage(1, false) runs.
                    if (hasMore && (firstVisible + visibleItemCount) >= lastVisible) {
                        // Cleared before the load, so further scroll events cannot request another
                        // page until hasMore is set true again.
                        hasMore = false;
                        page++;
                        loadPage(page, false);
                    }
                }
            }
        });
        itemContainer.setEndIconOnClickListener(new FragmentClickListener3(8, this));
        // The spinner offers these four measures in this fixed order.
        ArrayList<String> types = new ArrayList<>();
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Keuntungan");
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, types);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));
        // Starts with no item step applied, then fetches the item list off the main thread.
        itemIndex = -1;
        loadItems();
        return view;
    }

    /**
     * Queues FragmentListTask with the database instance on diskIO, so the lookup does not block
     * the UI thread; nothing here waits for it.
     */
    public final void loadItems() {
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentListTask(this, db, 19));
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // If a fragment tagged "dialog" is already shown, this returns without showing a second
        // one, and the transaction created above is never committed.
        if (prev != null) return;
        ft.addToBackStack(null);
        DialogFragment dialogFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        // The listener is registered before show, with this fragment as lifecycle owner, so a
        // result under this key reaches CategoryResultCallback only while the fragment is started.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment",
                this, new CategoryResultCallback(14, this));
        dialogFragment.show(ft, "dialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // minusMonths keeps the day where it can and clamps it to the month's last day, e.g. day
        // 31 moved into a 30-day month becomes day 30; refresh then reloads from page 0.
        monthDate = monthDate.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        monthDate = monthDate.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // No upper bound is checked; loadItems runs with the new index.
        itemIndex++;
        loadItems();
    }

    @OnClick(R.id.date)
    public void setDate() {
        // Opens the picker on monthDate's year and month; the choice comes back through
        // FragmentDateSetListener.
        MonthYearPickerDialogFragment dialogFragment = new MonthYearPickerDialogFragment(
                new FragmentDateSetListener(this, 15),
                monthDate.getYear(), monthDate.getMonthValue());
        dialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) return;
        // Unlike openSortDialog, this show is not added to the back stack.
        DialogFragment dialogFragment = ChooseItemDialogFragment.newInstance();
        getParentFragmentManager().setFragmentResultListener("ChooseItemDialogFragment",
                this, new ActionDispatcher(8, this));
        dialogFragment.show(ft, "dialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // The start and end pickers use separate listener objects, so each picker updates only its
        // own bound.
        MonthYearPickerDialogFragment dialogFragment = new MonthYearPickerDialogFragment(new ReportDateSetListener(this, 20),
                startDate.getYear(), startDate.getMonthValue());
        dialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        MonthYearPickerDialogFragment dialogFragment = new MonthYearPickerDialogFragment(new ReportDatePickerListener2(this, 20),
                endDate.getYear(), endDate.getMonthValue());
        dialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Stops at -1, so pressing at the start only reloads.
        if (itemIndex > -1) itemIndex--;
        loadItems();
    }

    @Override
    public final void refresh() {
        // page is reset even when the fragment is detached, so scroll paging counts again from 0.
        page = 0;
        if (!isAdded()) return;
        // Clears loading so the scroll listener reacts again once this reload has started.
        loading = false;
        loadPage(page, true);
    }

    /**
     * Shows progress at once and queues ReportLoadTask2 with the page and reset flag on diskIO;
     * applyResult hides progress again.
     */
    public final void loadPage(int page, boolean reset) {
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new ReportLoadTask2(this, db, page, reset, 10)
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; a second call would throw from the binding's unbind.
        unbinder.unbind();
    }

    /**
     * Takes the fragment as a parameter and touches its views, so it must be called on the main
     * thread.
     */
    public static void applyResult(
            ReportMonthlyItemStockFavouriteItemFragment fragment,
            int uncalculated,
            boolean clearAdapter,
            List<BestSellerItem> bestSellerItems
    ) {
        // Skips every update when the fragment is not attached, since its views may already be
        // unbound.
        if (!fragment.isAdded()) return;
        // With uncalculated 3, MiscUtils formats "Keuntungan ", 3 and " transaksi belum dihitung"
        // into the banner; 0 or less hides the banner.
        if (uncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", uncalculated,
                    " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }
        List<BestSellerItem> rangeItems = fragment.items;
        // With clearAdapter the list is emptied and the adapter notified before the new rows are
        // appended.
        if (clearAdapter) {
            rangeItems.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        rangeItems.addAll(bestSellerItems);
        fragment.adapter.notifyDataSetChanged();
        // The empty view reflects the whole list, so an empty later page does not show it while
        // earlier rows remain.
        if (rangeItems.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
        // All three date fields show the month name and four-digit year in the system zone.
        ZonedDateTime zdt = fragment.monthDate.atZoneSameInstant(ZoneId.systemDefault());
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("MMMM yyyy");
        String format = zdt.format(dtf);
        fragment.etDate.setText(format);
        format = fragment.startDate.atZoneSameInstant(ZoneId.systemDefault()).format(dtf);
        fragment.etStartDate.setText(format);
        format = fragment.endDate.atZoneSameInstant(ZoneId.systemDefault()).format(dtf);
        fragment.etEndDate.setText(format);
        fragment.progress.setVisibility(View.GONE);
    }

    /**
     * Sets the same unitId on every row; an empty list does nothing.
     */
    public final void setUnitForItems(int unitId, List<BestSellerItem> bestSellerItems) {
        for (BestSellerItem bestSellerItem : bestSellerItems) {
            bestSellerItem.setUnit(unitId);
        }
    }

    public final OffsetDateTime getStartDateTime() {
        // Uses the offset in force now in the system zone, not the one in force on the chosen
        // date, so across a daylight-saving change the bound keeps today's offset.
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        // Switch on uses the range start; switch off uses the single month.
        OffsetDateTime odt = switchUseRange.isChecked() ? startDate : monthDate;
        // Keeps the day of the stored date and sets 00:00, e.g. a stored date on day 17 gives day
        // 17 at midnight.
        return OffsetDateTime.of(odt.toLocalDate(), LocalTime.MIN, offset);
    }

    public final OffsetDateTime getEndDateTime() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        OffsetDateTime odt = switchUseRange.isChecked() ? endDate : monthDate;
        // LocalTime.MAX is 23:59:59.999999999, so the bound covers the whole chosen day.
        return OffsetDateTime.of(odt.toLocalDate(), LocalTime.MAX, offset);
    }
}
