/*
 * Shows a paged list of best-seller rows for a single year or a start/end year range, along with
 * an item selection, report-type spinner and sort dialog, reading the app database on the disk
 * executor. onCreateView binds the views, wires the range switch, scroll paging, spinner and item
 * field, then starts loadItems. The date arrows and the range switch call refresh, which resets
 * page and requests page zero with clearOld set; the item arrows call loadItems instead. The
 * static applyResults merges each loaded page into the items list the adapter reads and hides the
 * progress view. View fields are only usable between onCreateView and onDestroyView, because
 * unbind sets them back to null.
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

import id.beltalia.kasirini.ChooseItemDialogFragment;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.Category.ReportCategoryUpdateTask;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.YearPickerDialogFragment;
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

import kd.FragmentCallbacks;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

public class ReportYearlyItemStockFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {
    /**
     * First page number; refresh resets page to this value, so the first request after a reset
     * always asks for page 0.
     */
    public static final int initialPage = 0;
    /**
     * Year used in single-year mode, read by getStartDateTime and getEndDateTime while the range
     * switch is off; starts at the current moment in the device zone.
     */
    public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Range start, read instead of date while switchUseRange is checked; it also seeds the
     * start-year picker.
     */
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Range end, read instead of date while switchUseRange is checked; it also seeds the end-year
     * picker.
     */
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());

    /**
     * Position handed to the item-loading task through this fragment; -1 is the lowest value
     * setItemBefore allows, and onCreateView resets to it before the first load.
     */
    public int itemIndex = -1;
    /**
     * The same list instance is handed to the adapter, so applyResults changes the rows by
     * mutating it and notifying the adapter; it is never replaced.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    public BestSellerAdapter adapter;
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
     * Current sort choice, passed to the sort dialog each time it opens.
     */
    public int sortType = 1;

    public Unbinder unbinder;
    /**
     * Despite the name, holds the layout manager's child count from the last downward scroll
     * check.
     */
    public int firstVisiblePosition;
    /**
     * Holds the total adapter item count from the last downward scroll check.
     */
    public int lastVisiblePosition;
    /**
     * Cleared just before each next-page request, so scroll events that arrive while that page is
     * loading do not queue it again.
     */
    public boolean hasMore = true;
    /**
     * The scroll listener does nothing while this is true; refresh sets it to false.
     */
    public boolean loading = false;
    /**
     * Last page requested; the scroll listener pre-increments it, so after a reset to 0 the
     * following requests ask for pages 1, 2, 3 and so on.
     */
    public int page = initialPage;
    /**
     * Set in onAttach and used for database access, the spinner adapter and the divider, so none
     * of those may run before attachment.
     */
    public Context context;
    public ItemStockAndUnit selectedItem;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned view
        // itself.
        View v = inflater.inflate(R.layout.fragment_report_item_stock_favourite_item, container, false);
        // Binding must come before any use of the annotated view fields below; the Unbinder is
        // kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, v);

        // Flipping the switch shows one date group and hides the other, then reloads, because
        // getStartDateTime and getEndDateTime switch which fields they read.
        switchUseRange.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dateContainer.setVisibility(!isChecked ? View.VISIBLE : View.GONE);
            dateRangeContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            refresh();
        });

        // The adapter reads the shared items list directly; its listener is built from this
        // fragment and a fixed number.
        adapter = new BestSellerAdapter(items, new RefreshListener2(this, 18));

        // The scroll listener captures this layout manager to read child count, item count and the
        // first visible position.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView rv, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger paging; upward or purely
                // horizontal movement is ignored.
                if (dy > 0) {
                    if (loading) return;
                    firstVisiblePosition = layoutManager.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();
                    int visibleCount = layoutManager.findFirstVisibleItemPosition();
                    // load the next page once the list is scrolled to its end
                    if (hasMore && (firstVisiblePosition + visibleCount) >= lastVisiblePosition) {
                        // Example: 5 rows on screen, first visible position 15, 20 items in total
                        // gives 5 + 15 >= 20, so hasMore is cleared and page goes from 0 to 1
                        // before loadPage(1, false) appends.
                        hasMore = false;
                        loadPage(++page, false);
                    }
                }
            }
        });

        // The end icon of the item field gets a click handler built from this fragment and a fixed
        // number.
        itemContainer.setEndIconOnClickListener(new FragmentClickListener3(10, this));

        // Four fixed report-type labels in display order; a selection reports positions 0 to 3 in
        // the same order.
        ArrayList<String> types = new ArrayList<>();

        types.add("Jumlah Item Terjual");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Keuntungan");

        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, types);
        typeSpinner.setAdapter(mAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        // onCreateView starts again from no item position, then queues the first load, which runs
        // after the view is returned.
        itemIndex = -1;
        loadItems();
        return v;
    }

    public final void loadItems() {
        AppDatabase mDb = AppDatabase.getInstance(context);
        // The database work runs on the disk executor, off the main thread; the task gets this
        // fragment, the database and a fixed number.
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, mDb, 15));
    }

    public final void loadPage(int page, boolean clearOld) {
        // Progress appears before the request is queued; applyResults hides it once a page has
        // been merged.
        progress.setVisibility(View.VISIBLE);
        AppDatabase mDb = AppDatabase.getInstance(context);
        // The page number and clearOld go to the background task together with this fragment and
        // the database.
        AppExecutors.getInstance().diskIO.execute(new ReportCategoryUpdateTask(this, mDb, page, clearOld, 6));
    }

    @Override
    public final void refresh() {
        // The reset happens before the attachment check, so page goes back to 0 even when the
        // reload is skipped.
        page = initialPage; // reset
        if (!isAdded()) // fragment not attached to activity, ignore
            return;

        // Clearing the flag keeps the scroll listener from being blocked after the list has been
        // replaced.
        loading = false;

        // load new List
        loadPage(page, true);
    }

    /**
     * Writes the same unit into every item of the given list in place; an empty list is left as it
     * is.
     */
    public final void setUnitForItems(int unit, List<BestSellerItem> items) {
        for (BestSellerItem item : items)
            item.setUnit(unit);
    }

    /**
     * Returns 00:00 on startDate's day when the range switch is on, otherwise on date's day. The
     * offset is the device zone's offset at this moment, not the one stored in the field; for
     * example, a value at 15:30 on some day gives 00:00 on that same day.
     */
    public final OffsetDateTime getStartDateTime() {
        final ZoneOffset defaultOffSet = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((switchUseRange.isChecked() ? startDate : date).toLocalDate(), LocalTime.MIN, defaultOffSet);
    }

    /**
     * Makes the same choice using endDate, at LocalTime.MAX (23:59:59.999999999), so together with
     * getStartDateTime the span covers whole days inclusively.
     */
    public final OffsetDateTime getEndDateTime() {
        final ZoneOffset defaultOffSet = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((switchUseRange.isChecked() ? endDate : date).toLocalDate(), LocalTime.MAX, defaultOffSet);
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // The picker opens at startDate's year and is shown through the child fragment manager, so
        // it belongs to this fragment.
        new YearPickerDialogFragment(new ReportDatePickerListener(this, 25), startDate.getYear()).show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // Same as the start picker, but it opens at endDate's year and uses a different listener
        // type.
        new YearPickerDialogFragment(new ReportDateSetListener(this, 22), endDate.getYear()).show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // The index stops at -1: a tap at -1 leaves it unchanged but still reloads the items.
        if (itemIndex > -1) --itemIndex;
        loadItems();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // No upper bound is checked here; each tap raises the index by one before reloading.
        ++itemIndex;
        loadItems();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Moves the single-year value back one year and reloads from page 0; in range mode the
        // reload still runs, although getStartDateTime then ignores date.
        date = date.minusYears(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        date = date.plusYears(1);
        refresh();
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The picker is seeded with date's current year.
        new YearPickerDialogFragment(new ReportDatePickerListener2(this, 24), date.getYear()).show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.item)
    public void setItem() {
        final FragmentManager fm = getParentFragmentManager();
        final FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
        final String ITEM_DIALOG_FRAGMENT_TAG = "dialog";
        // If a fragment tagged "dialog" already exists in the parent manager, no second chooser is
        // opened.
        final Fragment mDialog = fm.findFragmentByTag(ITEM_DIALOG_FRAGMENT_TAG);
        if (mDialog != null) {
            return;
        }

        DialogFragment dialog = ChooseItemDialogFragment.newInstance();
        String dialogTag = "ChooseItemDialogFragment";
        // Results under the key "ChooseItemDialogFragment" are tied to this fragment as lifecycle
        // owner, so they are delivered only while it is at least started.
        fm.setFragmentResultListener(dialogTag, this, new CategoryResultCallback(16, this));
        // show commits the transaction and registers the dialog under the shared "dialog" tag that
        // the check above looks for.
        dialog.show(transaction, ITEM_DIALOG_FRAGMENT_TAG);
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        final FragmentManager fm = getParentFragmentManager();
        final FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
        final String ITEM_DIALOG_FRAGMENT_TAG = "dialog";
        final Fragment mDialog = fm.findFragmentByTag(ITEM_DIALOG_FRAGMENT_TAG);
        if (mDialog != null) {
            return;
        }

        // Unlike setItem, this transaction is added to the back stack, so Back pops the sort
        // dialog as a back-stack entry.
        transaction.addToBackStack(null);
        // The dialog is created with the current sortType.
        DialogFragment dialog = ReportCommonSortDialogFragment.newInstance(sortType);
        String dialogTag = "ReportCommonSortDialogFragment";
        // Sort results sent under "ReportCommonSortDialogFragment" go to a callback that holds
        // this fragment.
        fm.setFragmentResultListener(dialogTag, this, new FragmentCallbacks(this, 1));
        dialog.show(transaction, ITEM_DIALOG_FRAGMENT_TAG);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and removes the click listeners; the fields stay null until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Static entry point that takes the fragment explicitly, merges one loaded page into its list
     * and refreshes the labels. It returns at once when the fragment is no longer added, so
     * results that arrive late are dropped.
     */
    public static void applyResults(ReportYearlyItemStockFavouriteItemFragment fragment, int totalUncalculated, boolean clearOld, List<BestSellerItem> items) {
        if (!fragment.isAdded())
            return;

        // A positive count shows a line built from a prefix, the number and a suffix; a count of
        // zero or below hides the line.
        if (totalUncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", totalUncalculated, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        ArrayList<BestSellerItem> results = fragment.items;

        // With clearOld set, the old rows are removed and the adapter is told before any new rows
        // are added.
        if (clearOld) {
            results.clear();
            fragment.adapter.notifyDataSetChanged();
        }

        // New rows are appended after the existing ones; for example, 20 rows plus 10 from page 1
        // gives 30, or just 10 when clearOld emptied the list first.
        results.addAll(items);
        fragment.adapter.notifyDataSetChanged();

        // The empty view depends on the merged total, not on the page size, so an empty later page
        // keeps the existing rows visible.
        if (results.size() == 0)
            fragment.emptyView.setVisibility(View.VISIBLE);
        else fragment.emptyView.setVisibility(View.GONE);

        // Each date field is shown as a four-digit year after conversion to the device zone.
        ZonedDateTime dateTime = fragment.date.atZoneSameInstant(ZoneId.systemDefault());
        DateTimeFormatter yearFormat = DateTimeFormatter.ofPattern("yyyy");
        fragment.etDate.setText(dateTime.format(yearFormat));

        dateTime = fragment.startDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etStartDate.setText(dateTime.format(yearFormat));

        dateTime = fragment.endDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etEndDate.setText(dateTime.format(yearFormat));
        // Hidden last, this ends the progress indicator shown by loadPage.
        fragment.progress.setVisibility(View.GONE);
    }
}
