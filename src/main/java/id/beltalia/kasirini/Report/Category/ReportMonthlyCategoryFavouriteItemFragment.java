/*
 * Shows a paged best-seller list for a product category over a single month or a month range, with
 * controls to step months and categories, pick dates, and choose the sort and report type. Click
 * and scroll handlers only change fields such as monthDate, itemIndex, page or sortType, then
 * queue work on the disk executor: loadData through FragmentListTask and loadPage through
 * ReportTaskRunner. The static showResults merges a result list into the items list that the
 * adapter wraps and rewrites the three date fields. getStartDateTime and getEndDateTime turn the
 * switch state and stored dates into the query bounds.
 */
package id.beltalia.kasirini.Report.Category;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;
import app.ui.listener.CheckedChangeDispatcher;

import id.beltalia.kasirini.ChooseProductCategoryDialogFragment;
import id.beltalia.kasirini.FragmentClickListener2;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.AdapterItemClickListener;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.ProductCategory;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportMonthlyCategoryFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {

    /**
     * Built in onCreateView over the items list, so any change to items must be followed by a
     * notify call on this adapter.
     */
    public BestSellerAdapter adapter;
    /**
     * Saved in onAttach and used for the database instance, the spinner adapter and the divider
     * decoration.
     */
    public Context context;
    public ProductCategory selectedCategory;
    /**
     * Month used when the range switch is off, and stepped one month at a time by the arrow
     * buttons.
     */
    public OffsetDateTime monthDate = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Bounds used instead of monthDate when the range switch is on; both start at the current
     * moment.
     */
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * The scroll listener writes these two fields: this one gets the child count and the next one
     * the total item count.
     */
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    /**
     * Category position stepped by the item arrows; -2 is its floor, and onCreateView resets it to
     * -2 before the first load.
     */
    public int itemIndex = -2;
    /**
     * Final so the adapter keeps seeing the same list; showResults clears and refills it in place.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    /**
     * Passed to the sort dialog as the current choice.
     */
    public int sortType = 1;

    /**
     * Cleared before a next page is requested, so further scroll events request nothing while it
     * stays false.
     */
    public boolean canLoadMore = true;
    public boolean isLoading = false;

    public static final int DEFAULT_PAGE = 0;
    /**
     * Zero-based page index, bumped before each scroll load and reset to DEFAULT_PAGE by refresh.
     */
    public int page = DEFAULT_PAGE;

    /**
     * The binding class fills every field below, and onDestroyView sets them back to null.
     */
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
    @BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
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
    public Unbinder unbinder;

    /**
     * Keeps the context for later use, because the view setup and the loaders read the field
     * rather than calling requireContext.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_category_favourite_item, container, false);
        // Must run before any bound view is touched below; otherwise those fields are still null.
        unbinder = ButterKnife.bind(this, rootView);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(9, this));
        adapter = new BestSellerAdapter(items, new AdapterItemClickListener(28, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        // Load the next page once the list is scrolled to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward or sideways moves
                // are ignored.
                if (dy > 0){
                    if (isLoading) {
                        return;
                    } else {
                        firstVisiblePosition = layoutManager.getChildCount();
                        lastVisiblePosition = layoutManager.getItemCount();

                        int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                        // Fires when children plus the first visible index reach the total; for
                        // example, 10 children shown from index 40 of 50 items gives 10 + 40 >=
                        // 50.
                        if ((canLoadMore) && (firstVisiblePosition + visibleItemCount >= lastVisiblePosition)) {
                            canLoadMore = false;
                            // The pre-increment stores the new page in the field before passing
                            // it, so the next scroll load continues from there.
                            loadPage(++page, false);
                        }
                    }
                }
            }
        });

        itemContainer.setEndIconOnClickListener(new FragmentClickListener2(this, 5));

        ArrayList<String> list = new ArrayList<>();
        list.add("Jumlah Item Terjual");
        list.add("Jumlah Transaksi");
        list.add("Jumlah Pendapatan");
        list.add("Jumlah Keuntungan");
        // This local name shadows the adapter field, which keeps the BestSellerAdapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, list);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        itemIndex = -2;
        loadData();

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns early if a fragment tagged "dialog" already exists, so repeated taps never stack a
     * second dialog. The result listener is registered with this fragment as lifecycle owner
     * before the dialog is shown.
     */
    @OnClick(R.id.sort_button)
    public void openSortDialog(){
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        transaction.addToBackStack(null);
        DialogFragment dialogFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ListenerDispatcher3(24, this));
        dialogFragment.show(transaction, "dialog");
    }

    /**
     * Shows the progress view and queues the page load. refresh is true only for a reload from
     * page zero, and showResults uses it to clear the list first.
     */
    public final void loadPage(int page, boolean refresh){
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, page, refresh, 1));
    }

    /**
     * Does nothing once the fragment is no longer added. A positive uncalculatedCount shows the
     * banner with that count, and zero or less hides it. With refresh the list is emptied first,
     * then result is appended, so an empty result on a refresh shows the empty view.
     */
    public static void showResults(ReportMonthlyCategoryFavouriteItemFragment frag, int uncalculatedCount, boolean refresh, List<BestSellerItem> result){
        if(frag.isAdded()){
            if(uncalculatedCount > 0){
                frag.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung", frag.totalUncalculated);
            } else {
                frag.totalUncalculatedContainer.setVisibility(View.GONE);
            }

            ArrayList<BestSellerItem> items = frag.items;
            if(refresh){
                items.clear();
                frag.adapter.notifyDataSetChanged();
            }
            items.addAll(result);
            frag.adapter.notifyDataSetChanged();
            if(items.size() == 0){
                frag.emptyView.setVisibility(View.VISIBLE);
            } else {
                frag.emptyView.setVisibility(View.GONE);
            }

            // All three fields use the month-and-year pattern, converted to the device zone, so
            // the range fields show only the month.
            ZonedDateTime zonedDate = frag.monthDate.atZoneSameInstant(ZoneId.systemDefault());
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
            frag.etDate.setText(zonedDate.format(formatter));

            ZonedDateTime zonedStartDate = frag.startDate.atZoneSameInstant(ZoneId.systemDefault());
            frag.etStartDate.setText(zonedStartDate.format(formatter));

            ZonedDateTime zonedEndDate = frag.endDate.atZoneSameInstant(ZoneId.systemDefault());
            frag.etEndDate.setText(zonedEndDate.format(formatter));

            frag.progress.setVisibility(View.GONE);
        }
    }

    public final void loadData(){
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        FragmentListTask task = new FragmentListTask(this, appDatabase, 6);
        AppExecutors.getInstance().diskIO.execute(task);
    }

    /**
     * Sets the same unit on every item of the given list; an empty list leaves nothing changed.
     */
    public final void setItemUnits(int unit, List<BestSellerItem> items){
        for (BestSellerItem item: items) {
            item.setUnit(unit);
        }
    }

    /**
     * Takes the calendar date of startDate when the range switch is on, otherwise of monthDate, at
     * 00:00 with the device's current offset. The day is kept as stored, not moved to the first of
     * the month.
     */
    public final OffsetDateTime getStartDateTime() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((switchUseRange.isChecked() ? startDate : monthDate).toLocalDate(), LocalTime.MIN, offset);
    }

    /**
     * Same choice between endDate and monthDate, but at LocalTime.MAX (23:59:59.999999999), so the
     * whole last day is included.
     */
    public final OffsetDateTime getEndDateTime() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((switchUseRange.isChecked() ? endDate : monthDate).toLocalDate(), LocalTime.MAX, offset);
    }

    /**
     * Each picker opens on the stored year and month of its own field, and a separate listener
     * handles each field's result.
     */
    @OnClick(R.id.date)
    public void setDate(){
        new MonthYearPickerDialogFragment(new FragmentDateSetListener(this, 5), monthDate.getYear(), monthDate.getMonthValue())
                .show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate(){
        new MonthYearPickerDialogFragment(new ReportDatePickerListener(this, 4), startDate.getYear(), startDate.getMonthValue())
                .show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate(){
        new MonthYearPickerDialogFragment(new ReportDateSetListener(this, 2), endDate.getYear(), endDate.getMonthValue())
                .show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore(){
        // minusMonths clamps the day to the target month's length, so a day-31 value moved into a
        // 30-day month becomes day 30; the list then reloads from page zero.
        monthDate = monthDate.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter(){
        monthDate = monthDate.plusMonths(1);
        refresh();
    }

    /**
     * Uses the same "dialog" tag guard as the sort dialog, but this transaction is not added to
     * the back stack.
     */
    @OnClick(R.id.item)
    public void setItem(){
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        DialogFragment dialogFragment = ChooseProductCategoryDialogFragment.newInstance(false);
        getParentFragmentManager().setFragmentResultListener("ChooseProductCategoryDialogFragment", this, new RefreshListener2(this, 4));
        dialogFragment.show(transaction, "dialog");
    }

    @OnClick(R.id.item_before)
    public void setItemBefore(){
        // Stops at -2 so repeated taps can't push the index lower. setItemAfter below has no upper
        // bound.
        if(itemIndex > -2){
            itemIndex--;
        }
        loadData();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter(){
        itemIndex++;
        loadData();
    }

    /**
     * The page is reset even when the fragment is detached, so a later load starts from zero.
     * isLoading is cleared before a reloading page load starts.
     */
    @Override
    public final void refresh() {
        page = DEFAULT_PAGE;

        if (!isAdded()){
            return;
        } else {
            isLoading = false;
            loadPage(page, true);
        }

    }
}
