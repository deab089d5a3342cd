/*
 * Shows a paged report list of BestSellerItem rows for an ingredient stock over either one month
 * or a start-to-end range, chosen by the range switch. onCreateView binds the views and wires the
 * switch, list, scroll paging, spinner and item chooser, then starts the stock lookup. refresh and
 * loadPage hand the work to background tasks on the disk I/O executor, and each task is given this
 * fragment. applyResult writes a fetched page into items and the adapter. The page counter,
 * canLoadMore, reachedEnd, the three dates, sortType and itemIndex are public fields that those
 * tasks and listeners can read, so together they form the report's query state.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.NavigationClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.MonthlyIngredientStockFavouriteDateListener;
import id.MonthlyIngredientStockFavouriteListener;
import id.MonthlyIngredientStockFavouriteSpinnerListener;
import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.IngredientStock;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportMonthlyIngredientStockFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {

    /**
     * Index of the first page. refresh resets page to it and asks for the list to be cleared.
     */
    public static final int DEFAULT_PAGE = 0;

    /**
     * Current sort choice, starting at 1. It is passed to the sort dialog as that dialog's
     * starting value.
     */
    public int sortType = 1;
    /**
     * Scratch values overwritten by the scroll listener on each downward scroll.
     * firstVisiblePosition receives the layout manager's child count and totalItemCount receives
     * its item count.
     */
    public int firstVisiblePosition, totalItemCount;
    /**
     * canLoadMore is cleared before each scroll-triggered load, so one scroll burst cannot request
     * the next page twice. reachedEnd blocks scroll loading entirely, and in this class only
     * refresh resets it.
     */
    public boolean canLoadMore = true, reachedEnd = false;

    /**
     * Last page requested. The scroll listener pre-increments it, so the first scroll load after a
     * refresh asks for page 1.
     */
    public int page = DEFAULT_PAGE;

    /**
     * Set in onAttach, which runs before onCreateView. The database lookup, the divider and the
     * spinner adapter all read it.
     */
    public Context context;
    public BestSellerAdapter adapter;

    /**
     * Each date starts at the current moment. getStartOfPeriod and getEndOfPeriod use only its
     * local date, taking monthDate in single-month mode and startDate/endDate in range mode.
     */
    public OffsetDateTime monthDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());

    /**
     * Holds the binding so that onDestroyView can release the bound views and listeners.
     */
    public Unbinder unbinder;

    /**
     * Cursor for the ingredient stock lookup, starting at -1. The item arrows move it and then
     * reload through loadItemStock.
     */
    public int itemIndex = -1;
    /**
     * Final because the adapter holds this same list instance. applyResult clears it and appends
     * to it in place.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    public IngredientStock selectedStock;

    /**
     * Filled by ButterKnife.bind in onCreateView and set to null on unbind, so these fields are
     * usable only between onCreateView and onDestroyView.
     */
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.item) public TextInputEditText item;
    @BindView(R.id.item_container) public TextInputLayout itemContainer;
    @BindView(R.id.date_container) public View dateContainer;
    @BindView(R.id.date_range_container) public View dateRangeContainer;
    @BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
    @BindView(R.id.type_spinner) public Spinner typeSpinner;
    @BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
    @BindView(R.id.total_uncalculated) public TextView totalUncalculated;
    @BindView(R.id.item_before) public View itemBefore;
    @BindView(R.id.item_after) public View itemAfter;
    @BindView(R.id.date) public EditText etDate;
    @BindView(R.id.date_start) public EditText etStartDate;
    @BindView(R.id.date_end) public EditText etEndDate;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(
                R.layout.fragment_report_ingredient_stock_favourite_item, container, false
        );

        unbinder = ButterKnife.bind(this, view);

        // Toggling range mode swaps the single-month field for the start/end fields and reloads at
        // once. The reload is needed because the period bounds read the switch state.
        switchUseRange.setOnCheckedChangeListener((view1, isChecked) -> {
            if (isChecked) {
                dateContainer.setVisibility(View.GONE);
                dateRangeContainer.setVisibility(View.VISIBLE);
            } else {
                dateContainer.setVisibility(View.VISIBLE);
                dateRangeContainer.setVisibility(View.GONE);
            }

            refresh();
        });

        // The adapter shares the items list, so applyResult's changes appear once
        // notifyDataSetChanged is called.
        adapter = new BestSellerAdapter(items, new MonthlyIngredientStockFavouriteListener(this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(context,
                        16)
        );
        recyclerView.setAdapter(adapter);
        // Paging listener. It acts only on downward scrolls (dy > 0) and asks for at most one page
        // until canLoadMore is set again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page when scrolling down close to the end of the list
                if (dy > 0) {
                    // Once the end has been reached, no more pages are requested until refresh
                    // clears the flag.
                    if (reachedEnd) return;

                    firstVisiblePosition = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();

                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Loads when the child count plus the first visible position reaches the item
                    // count. Example: 10 children, first visible at 40 and 50 items gives 10 + 40
                    // = 50 >= 50, so canLoadMore is cleared and the next page is requested.
                    if (canLoadMore && firstVisiblePosition + visibleItemCount >= totalItemCount) {
                        canLoadMore = false;
                        loadPage(++page, false);
                    }
                }
            }
        });

        // The item field's end icon gets a NavigationClickListener bound to this fragment.
        itemContainer.setEndIconOnClickListener(
                new NavigationClickListener(this, 2)
        );

        // These four labels fill the type spinner in this order, so selection positions 0 to 3 map
        // to them. The spinner listener receives this fragment so it can act on the choice.
        ArrayList<String> s = new ArrayList<>();
        s.add("Jumlah Item Terjual");
        s.add("Jumlah Transaksi");
        s.add("Jumlah Pendapatan");
        s.add("Jumlah Keuntungan");
        ArrayAdapter<String> sa = new ArrayAdapter<>(
                context,
                R.layout.spinner_default_item2,
                s
        );
        typeSpinner.setAdapter(sa);
        typeSpinner.setOnItemSelectedListener(
                new MonthlyIngredientStockFavouriteSpinnerListener(this)
        );

        // Puts the cursor back before the first entry on every view creation, then starts the
        // background stock lookup.
        itemIndex = -1;
        loadItemStock();

        return view;
    }

    /**
     * Runs a FragmentListTask with this fragment and the shared database on the disk I/O executor,
     * keeping the lookup off the main thread.
     */
    public final void loadItemStock() {
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new FragmentListTask(this, db, 12)
        );
    }

    /**
     * Shows the sort dialog with the current sortType. Its result is delivered to a listener
     * registered under the dialog class's simple name. The transaction goes on the back stack so
     * that back dismisses the dialog.
     */
    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentTransaction ft = CommonUtils.createTransaction(
                getParentFragmentManager(), getParentFragmentManager()
        );

        // Prevents the dialog from opening more than once
        Fragment prevDialog = getParentFragmentManager().findFragmentByTag("dialog");
        // Returns if any fragment tagged "dialog" is present. The ingredient chooser uses the same
        // tag, so either dialog blocks the other.
        if (prevDialog != null) return;

        ft.addToBackStack(null);

        DialogFragment d = ReportCommonSortDialogFragment.newInstance(sortType);

        // Registered before show, so the result keyed by the dialog's simple name reaches this
        // fragment through the listener.
        getParentFragmentManager().setFragmentResultListener(
                ReportCommonSortDialogFragment.class.getSimpleName(),
                this,
                new MonthlyIngredientStockFavouriteListener(this)
        );

        d.show(ft, "dialog");
    }

    /**
     * Shows the progress view, then runs a ReportTaskRunner with the page and clear flag on the
     * disk I/O executor. applyResult is where the progress view is hidden again.
     */
    public final void loadPage(int page, boolean clear) {
        progress.setVisibility(View.VISIBLE);

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new ReportTaskRunner(
                        this, db, page, clear, 9
                )
        );
    }

    @Override
    public final void refresh() {
        // page is reset before the isAdded check, so even a detached fragment starts from the
        // first page next time. Only an added fragment clears reachedEnd and reloads with clear
        // set.
        page = DEFAULT_PAGE;
        if (!isAdded()) return;

        reachedEnd = false;
        loadPage(page, true);
    }

    /**
     * Returns the first instant (LocalTime.MIN) of the local date of startDate in range mode, or
     * of monthDate otherwise. The day inside monthDate is kept as is.
     */
    public final OffsetDateTime getStartOfPeriod() {
        // The offset is taken from the current moment, not from the stored date, so both bounds
        // always use today's offset.
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of(
                (switchUseRange.isChecked() ? startDate : monthDate).toLocalDate(),
                LocalTime.MIN, offset
        );
    }

    /**
     * Same selection as getStartOfPeriod but with endDate, at LocalTime.MAX (23:59:59.999999999),
     * so the whole last day is included.
     */
    public final OffsetDateTime getEndOfPeriod() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of(
                (switchUseRange.isChecked() ? endDate : monthDate).toLocalDate(),
                LocalTime.MAX, offset
        );
    }

    /**
     * Opens the ingredient chooser with false as its argument. Its result, keyed by the chooser's
     * simple name, goes to a RefreshListener2 bound to this fragment.
     */
    @OnClick(R.id.item) public void setItem() {
        FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(
                getParentFragmentManager(),
                getParentFragmentManager()
        );

        // Prevents the dialog from opening more than once
        Fragment prevDialog = getParentFragmentManager().findFragmentByTag("dialog");
        if (prevDialog != null) return;

        DialogFragment selectStockFragment = ChooseIngredientDialogFragment.newInstance(false);

        getParentFragmentManager().setFragmentResultListener(
                ChooseIngredientDialogFragment.class.getSimpleName(),
                this,
                new RefreshListener2(
                        this, 9
                )
        );

        selectStockFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Month/year picker seeded from monthDate. It is shown on the child fragment manager, so the
     * "dialog" tag check does not apply to it.
     */
    @OnClick(R.id.date)
    public void setDate() {
        MonthYearPickerDialogFragment monthYearPickerDialogFragment = new MonthYearPickerDialogFragment(
                new MonthlyIngredientStockFavouriteDateListener(
                        this,
                        1
                ), monthDate.getYear(), monthDate.getMonthValue()
        );

        monthYearPickerDialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusMonths clamps to the month's length: the 31st becomes the 30th in a 30-day month,
        // and later steps keep the 30th.
        monthDate = monthDate.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        monthDate = monthDate.minusMonths(1);
        refresh();
    }

    /**
     * Seeded from endDate's year and month. The choice goes to the date listener built with 0,
     * whereas the single-month picker uses 1.
     */
    @OnClick(R.id.date_end)
    public void setEndDate() {
        MonthYearPickerDialogFragment monthYearPickerDialogFragment = new MonthYearPickerDialogFragment(
                new MonthlyIngredientStockFavouriteDateListener(
                        this,
                        0
                ), endDate.getYear(), endDate.getMonthValue()
        );

        monthYearPickerDialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // Moves the cursor forward by one and reruns the stock lookup.
        itemIndex++;
        loadItemStock();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Steps back but never below -1, its starting value. The lookup reruns even when the
        // cursor is already at -1.
        if (itemIndex > -1) {
            itemIndex--;
        }
        loadItemStock();
    }

    /**
     * Unlike the end-date picker, the start-date picker reports to a ReportDateSetListener rather
     * than the monthly date listener.
     */
    @OnClick(R.id.date_start)
    public void setStartDate() {
        MonthYearPickerDialogFragment monthYearPickerDialogFragment = new MonthYearPickerDialogFragment(
                new ReportDateSetListener(
                        this, 9
                ),
                startDate.getYear(),
                startDate.getMonthValue()
        );

        monthYearPickerDialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * Sets the same unit on every item of the given list in place. An empty list leaves nothing
     * changed.
     */
    public final void setUnitForItems(int unit, List<BestSellerItem> items) {
        for (BestSellerItem i : items) {
            i.setUnit(unit);
        }
    }

    /**
     * Applies one fetched page: shows or hides the uncalculated-transaction note, replaces or
     * extends items, toggles the empty view, redraws the three date fields and hides progress.
     * Returns at once if the fragment is no longer added.
     */
    public static void applyResult(ReportMonthlyIngredientStockFavouriteItemFragment fragment, int totalUncalculated,
                                   boolean clear, List<BestSellerItem> newItems) {
        if (!fragment.isAdded()) return;

        // The note is shown only for a positive count. setFormattedText joins the prefix, the
        // count and the suffix into the totalUncalculated text.
        if (totalUncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText(
                    "Keuntungan ",
                    totalUncalculated, " transaksi belum dihitung",
                    fragment.totalUncalculated
            );
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        ArrayList<BestSellerItem> oldItems = fragment.items;

        // With clear set, the old rows are dropped first, so a refresh shows only the new page.
        // Without clear, the page is appended after the existing rows.
        if (clear) {
            oldItems.clear();
            fragment.adapter.notifyDataSetChanged();
        }

        oldItems.addAll(newItems);

        fragment.adapter.notifyDataSetChanged();

        // Based on the whole list, so an empty later page still leaves earlier rows visible.
        if (oldItems.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }

        ZonedDateTime d = fragment.monthDate.atZoneSameInstant(ZoneId.systemDefault());
        // Full month name and four-digit year in the default locale and system zone, applied to
        // all three date fields whichever mode is active.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        fragment.etDate.setText(d.format(formatter));

        ZonedDateTime d1 = fragment.startDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etStartDate.setText(d1.format(formatter));

        ZonedDateTime d2 = fragment.endDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etEndDate.setText(d2.format(formatter));

        fragment.progress.setVisibility(View.GONE);
    }

}
