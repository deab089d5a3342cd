/*
 * Shows a paged list of best-seller entries for one year, or for a range of years, with a spinner
 * that selects one of four measures and controls that step or pick the year. onCreateView binds
 * the views, wires the adapter to the shared items list, installs scroll paging and calls reload.
 * Loading runs off the UI thread: loadPage passes the page number and a clear flag to
 * ReportTaskRunner on the disk IO executor. The static applyResult takes a finished result and
 * writes it into the list, the empty view, the banner and the year fields. refresh, setDateBefore
 * and setDateAfter restart from page 0 with the list cleared, while the scroll listener appends
 * later pages.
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

import app.dispatch2.ReportYearlyCategoryFavouriteItemItemSelectedListener;
import app.dispatch2.ReportYearlyCategoryFavouriteItemResultListener;
import app.ui.listener.CheckedChangeDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.ChooseProductCategoryDialogFragment;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.FragmentClickListener2;
import id.beltalia.kasirini.AdapterItemClickListener;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.YearPickerDialogFragment;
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

/**
 * Implements RefreshListener so an outside caller can restart the list from page 0 with the
 * current filters.
 */
public class ReportYearlyCategoryFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {
    /**
     * The page that refresh resets to and reloads with clear set.
     */
    public static final int initialPage = 0;
    public Unbinder unbinder;

    public Context context;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.progress)
    View progress;

    /**
     * Scratch values written by the scroll listener. Despite the names, the first holds the layout
     * manager's child count and the second the adapter's total item count.
     */
    public int firstVisiblePosition,
            lastVisiblePosition;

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
    @BindView(R.id.date)
    public EditText etDate;
    @BindView(R.id.date_start)
    public EditText etStartDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;

    /**
     * The single period used while the range switch is off. Only its year is shown, and
     * getStartDateTime and getEndDateTime use only its local date part.
     */
    public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * startDate and endDate replace date while the range switch is checked.
     */
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());

    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;
    public ProductCategory selectedCategory;
    /**
     * -2 is the floor for this index: setItemBefore stops there, and onCreateView resets it to -2
     * before the first reload.
     */
    public int itemIndex = -2;

    /**
     * The adapter receives this list by reference, so applyResult changes it in place and then
     * notifies the adapter instead of replacing it.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();

    public BestSellerAdapter adapter;

    /**
     * Passed to the sort dialog as the currently selected option.
     */
    public int sortType = 1;

    /**
     * canLoadMore gates scroll paging and is set false as soon as a page is requested. loading
     * also blocks paging, and refresh sets it back to false.
     */
    public boolean canLoadMore = true,
            loading = false;

    public int page = initialPage;

    /**
     * Static, and it takes the fragment explicitly, so a caller holding only the fragment can
     * deliver a result. It works on the shared items list and the bound views.
     */
    public static void applyResult(ReportYearlyCategoryFavouriteItemFragment fragment, int countTotalUncalculated, boolean clear, List<BestSellerItem> result) {
        // Returns without touching anything if the fragment is no longer attached, so a late
        // result changes no views.
        if (!fragment.isAdded()) {
            return;
        }
        // The banner reads "Profit of N transactions not yet calculated" and is hidden when the
        // count is zero or negative.
        if (countTotalUncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", countTotalUncalculated, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }
        var items = fragment.items;
        // With clear set, the old entries are dropped first, so page 0 replaces the list. Without
        // it, result is appended as the next page.
        if (clear) {
            items.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        items.addAll(result);
        fragment.adapter.notifyDataSetChanged();

        // Checked after the append, so the empty view shows only when the whole list is empty, not
        // merely this page.
        if (items.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }

        // Each field shows only the four-digit year in the system zone. For example,
        // 2024-03-10T09:00+07:00 is shown as "2024".
        final ZonedDateTime zonedDateTime = fragment.date.atZoneSameInstant(ZoneId.systemDefault());
        final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy");
        fragment.etDate.setText(zonedDateTime.format(dateTimeFormatter));

        final ZonedDateTime startZonedDateTime = fragment.startDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etStartDate.setText(startZonedDateTime.format(dateTimeFormatter));

        final ZonedDateTime endZonedDateTime = fragment.endDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etEndDate.setText(endZonedDateTime.format(dateTimeFormatter));

        // Hides the progress indicator that loadPage made visible.
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_category_favourite_item, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(11, this));

        // Item clicks are routed through AdapterItemClickListener, which is given this fragment.
        adapter = new BestSellerAdapter(items, new AdapterItemClickListener(29, this));
        RecyclerView rv = recyclerView;

        var layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(rv);
        // Uses the context stored in onAttach, which has run before onCreateView.
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(context, 16);
        rv.addItemDecoration(dividerItemDecoration);
        rv.setAdapter(adapter);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can request more, and never while loading is true.
                if (dy > 0) {
                    if (loading) return;

                    // The condition below becomes child count + first visible position >= item
                    // count. For example, with 20 items, 8 children on screen and the first
                    // visible at position 12, 8 + 12 >= 20, so the next page is requested.
                    firstVisiblePosition = layoutManager.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();

                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the end of the list is reached
                    if (canLoadMore && (firstVisiblePosition + visibleItemCount >= lastVisiblePosition)) {
                        // canLoadMore is cleared before requesting, so further scroll events do
                        // not queue the same page again while it stays false.
                        canLoadMore = false;
                        page += 1;
                        loadPage(page, false);
                    }
                }
            }
        });

        itemContainer.setEndIconOnClickListener(new FragmentClickListener2(this, 6));

        // The four measures are item quantity sold, number of transactions, revenue and profit, in
        // that spinner order.
        ArrayList<String> typeItems = new ArrayList<>();
        typeItems.add("Jumlah Item Terjual");
        typeItems.add("Jumlah Transaksi");
        typeItems.add("Jumlah Pendapatan");
        typeItems.add("Jumlah Keuntungan");
        final ArrayAdapter<String> typeSpinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, typeItems);
        typeSpinner.setAdapter(typeSpinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportYearlyCategoryFavouriteItemItemSelectedListener(this));

        // Starts from the lowest index before the initial reload.
        itemIndex = -2;
        reload();

        return rootView;
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);

        // If a dialog tagged "dialog" is already present, nothing is opened, so at most one such
        // dialog is shown at a time.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        ft.addToBackStack(null);

        DialogFragment dialog = ReportCommonSortDialogFragment.newInstance(sortType);
        // The listener is registered before the dialog is shown, so the dialog's result under this
        // key reaches ReportYearlyCategoryFavouriteItemResultListener with this fragment.
        getParentFragmentManager().setFragmentResultListener(
                "ReportCommonSortDialogFragment",
                this,
                new ReportYearlyCategoryFavouriteItemResultListener(this, 0));
        dialog.show(ft, "dialog");
    }

    public final void loadPage(int page, boolean clear) {
        // Shows the progress indicator at once. The query itself runs on the disk IO executor, and
        // applyResult hides the indicator again.
        progress.setVisibility(View.VISIBLE);
        final AppDatabase db = AppDatabase.getInstance(context);
        final AppExecutors appExecutors = AppExecutors.getInstance();
        appExecutors.diskIO.execute(new ReportTaskRunner(this, db,
                page,
                clear,
                4));
    }

    /**
     * Starts a DatabaseTask on the disk IO executor with this fragment and the database instance.
     * Unlike loadPage, it leaves the progress indicator unchanged.
     */
    public final void reload() {
        final AppDatabase db = AppDatabase.getInstance(context);
        final AppExecutors appExecutors = AppExecutors.getInstance();
        appExecutors.diskIO.execute(new DatabaseTask(this,
                db,
                12));
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);

        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }

        // Opens the category chooser. Its result arrives through the same listener class as the
        // sort dialog, created with a different second argument.
        DialogFragment dialog = ChooseProductCategoryDialogFragment.newInstance(false);
        getParentFragmentManager().setFragmentResultListener(
                "ChooseProductCategoryDialogFragment",
                this,
                new ReportYearlyCategoryFavouriteItemResultListener(this, 1));
        dialog.show(ft, "dialog");
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // Has no upper limit here. For example, a call at -2 gives -1, and then reload runs.
        itemIndex++;
        reload();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // At -2 the index stays at -2, but reload still runs.
        if (itemIndex > -2) {
            itemIndex--;
        }
        reload();
    }

    @Override
    public final void refresh() {
        // page is reset even when the fragment is detached, so scroll paging starts from page 0
        // the next time.
        page = initialPage;
        boolean isAdded = isAdded();
        if (!isAdded) {
            return;
        }
        loading = false;
        // Loads page 0 with clear set, so the list is replaced rather than extended.
        loadPage(initialPage, true);
    }

    /**
     * Sets the given value as the unit of every item in data, in place. An empty list does
     * nothing.
     */
    public final void setItemsUnit(int expenditure, List<BestSellerItem> data) {
        for (BestSellerItem value : data) {
            value.setUnit(expenditure);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stored because the database lookup, the divider decoration and the spinner adapter all
        // need a context.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView, so they must not be used until the view is
        // created again.
        unbinder.unbind();
    }

    /**
     * Returns midnight of the chosen date's local day, with the offset the system clock has now
     * rather than the offset stored in the date. For example, 2024-07-15T10:00+07:00 gives
     * 2024-07-15T00:00+07:00.
     */
    public final OffsetDateTime getStartDateTime() {
        final ZoneOffset offset = OffsetDateTime.now().getOffset();
        final LocalTime time = LocalTime.MIN;
        OffsetDateTime d;
        if(switchUseRange.isChecked()) {
            d = startDate;
        } else {
            d = this.date;
        }
        return OffsetDateTime.of(d.toLocalDate(), time, offset);
    }

    /**
     * Same as getStartDateTime, but with LocalTime.MAX, so the result is the last nanosecond of
     * that day, 23:59:59.999999999.
     */
    public final OffsetDateTime getEndDateTime() {
        final ZoneOffset offset = OffsetDateTime.now().getOffset();
        final LocalTime time = LocalTime.MAX;
        OffsetDateTime d;
        if(switchUseRange.isChecked()) {
            d = endDate;
        } else {
            d = this.date;
        }
        return OffsetDateTime.of(d.toLocalDate(), time, offset);
    }

    @OnClick(R.id.date)
    public void setDate() {
        // Opens a year picker in the child fragment manager with the current year preselected. The
        // chosen year goes to ReportDatePickerListener2.
        var dialog = new YearPickerDialogFragment(new ReportDatePickerListener2(this, 8), date.getYear());
        dialog.show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // The start and end pickers each report to their own listener class.
        var dialog = new YearPickerDialogFragment(new ReportDateSetListener(this, 5), startDate.getYear());
        dialog.show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        var dialog = new YearPickerDialogFragment(new ReportDatePickerListener(this, 6), endDate.getYear());
        dialog.show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Moves back one calendar year and reloads from page 0. java.time clamps invalid days, so
        // 2024-02-29 becomes 2023-02-28.
        date = date.minusYears(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // Moves forward one calendar year and reloads the list through refresh.
        date = date.plusYears(1);
        refresh();
    }
}
