/*
 * Shows a paged, sortable list of best-selling items for a chosen sales type, over one day or a
 * date range with an optional time window. onCreateView binds the views and wires the list,
 * spinner and listeners, then starts the first load. The date, time, item and sort controls change
 * the fields on this fragment and then call refresh or loadItems, which run their work on the disk
 * IO executor. onDataLoaded applies a loaded page to the shared items list and rewrites the date
 * and time fields from the current values. Scrolling down appends later pages, while refresh
 * restarts at page 0 and clears the list.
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

import app.dispatch2.NavigationClickListener;

import id.beltalia.kasirini.ChooseSalesTypeDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.CheckedChangeListener2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import app.background.ReportUiTask;

import kd.FragmentCallbacks;

import app.listeners2.SalesReportDateListener;

import app.report.listeners.FavouriteItemDateListener;
import app.report.listeners.FavouriteItemResultListener;
import app.report.listeners.FavouriteItemSelectedListener;
import app.report.listeners.FavouriteItemTimeListener;

public class ReportDailySalesTypeFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {

    public static final int DEFAULT_OFFSET = 0;

    public Context context;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.etDate)
    public EditText etDate;

    @BindView(R.id.etStartDate)
    public EditText etStartDate;

    @BindView(R.id.etEndDate)
    public EditText etEndDate;

    @BindView(R.id.etStartTime)
    public EditText etStartTime;

    @BindView(R.id.etEndTime)
    public EditText etEndTime;

    @BindView(R.id.showTimeButton)
    public View showTimeButton;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;

    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;

    @BindView(R.id.empty_view)
    public View emptyView;

    public LocalDate date = StaticHelpers.today();

    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();

    public LocalTime startTime = LocalTime.of(0, 0, 0);
    /**
     * LocalTime.MAX is 23:59:59.999999999, so by default the window covers the whole day.
     */
    public LocalTime endTime = LocalTime.MAX;

    /**
     * Lower bound of the item stepper; setItemBefore never moves it below -2.
     */
    public int itemOffset = -2;

    public BestSellerAdapter adapter;
    /**
     * Owned by this fragment and shared with the adapter, so it is changed in place and never
     * replaced.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();

    @BindView(R.id.type)
    public Spinner typeSpinner;

    @BindView(R.id.date_field_container)
    public View dateContainer;

    @BindView(R.id.date_range_fields_container)
    public View dateRangeContainer;

    @BindView(R.id.switchUseRange)
    public SwitchMaterial switchUseRange;

    @BindView(R.id.item)
    public TextInputEditText item;

    @BindView(R.id.item_after)
    public View itemAfter;

    @BindView(R.id.item_before)
    public View itemBefore;

    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;

    @BindView(R.id.time_range_fields_container)
    public View timeContainer;

    public SalesType salesType;

    public Unbinder unbinder;

    /**
     * Handed to the sort dialog as its starting selection.
     */
    public int sortType = 1;

    public boolean useTimeRange = false;

    /**
     * Blocks a second page request while one is pending; the scroll listener sets it to false
     * before each loadPage.
     */
    public boolean canLoadMore = true;

    /**
     * Once true, scrolling stops requesting pages until refresh sets it back to false.
     */
    public boolean reachedEnd = false;

    public int page = 0;

    /**
     * Scroll state: firstVisibleItem holds the child count and lastVisibleItem the total item
     * count.
     */
    public int firstVisibleItem;
    public int lastVisibleItem;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.fragment_report_salestype_favourite_item,
                container,
                false
        );

        // Must run before any bound view field is touched below.
        unbinder = ButterKnife.bind(this, view);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 22));

        adapter = new BestSellerAdapter(items, new FragmentCallbacks(this, 7));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);

        CommonUtils.setDefaultItemAnimator(recyclerView);

        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));

        recyclerView.setAdapter(adapter);

        // Loads the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    if (reachedEnd) {
                        return;
                    }

                    // The visible child count plus the first visible position reaching the total
                    // means the end is on screen: for example, 10 children, first position 40 and
                    // 50 items gives 50 >= 50, so a load starts.
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    if (canLoadMore) {
                        if ((firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                            canLoadMore = false;
                            // Pre-increment, so the page field already holds the page being
                            // requested.
                            loadPage(++page, false);
                        }
                    }
                }
            }
        });

        itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 9));

        showTimeButton.setVisibility(View.VISIBLE);

        // Four metric labels for the type spinner; their order is the position that
        // FavouriteItemSelectedListener receives.
        ArrayList<String> types = new ArrayList<>();

        types.add("Jumlah Item Terjual");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Keuntungan");

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, types);

        this.typeSpinner.setAdapter(typeAdapter);
        this.typeSpinner.setOnItemSelectedListener(new FavouriteItemSelectedListener(this));

        this.itemOffset = -2;

        // The first load happens here, so the list is requested as soon as the view exists.
        loadItems();

        return view;
    }

    @OnClick(R.id.button_sort)
    public void openSortDialog() {
        FragmentManager fragmentParent = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fragmentParent, fragmentParent);

        // If any fragment tagged "dialog" is already open, nothing is shown, so repeated taps
        // cannot stack dialogs.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        ft.addToBackStack(null);

        DialogFragment dialogFragment = ReportCommonSortDialogFragment.newInstance(sortType);

        // The result comes back under this key, and the listener is tied to this fragment's
        // lifecycle.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new FavouriteItemResultListener(this, 0));

        dialogFragment.show(ft, "dialog");
    }

    /**
     * Static, so it receives the fragment as a parameter; it returns at once if the fragment is no
     * longer added, leaving the views untouched.
     */
    public static void onDataLoaded(final ReportDailySalesTypeFavouriteItemFragment that, int uncalculated, boolean clear, List<BestSellerItem> bestSellerItemList) {
        if (!that.isAdded()) {
            return;
        }

        // A positive count shows how many transactions were left out of the profit figure; zero or
        // less hides the notice.
        if (uncalculated > 0) {
            that.totalUncalculatedContainer.setVisibility(View.VISIBLE);

            MiscUtils.setFormattedText(
                "Keuntungan ",
                uncalculated,
                " transaksi belum dihitung",
                that.totalUncalculated
            );
        } else {
            that.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        ArrayList<BestSellerItem> list = that.items;
        // With clear set, the old rows are dropped, so the result replaces the list instead of
        // extending it.
        if (clear) {
            list.clear();
            that.adapter.notifyDataSetChanged();
        }

        list.addAll(bestSellerItemList);

        that.adapter.notifyDataSetChanged();

        if (list.size() == 0) {
            that.emptyView.setVisibility(View.VISIBLE);
        } else {
            that.emptyView.setVisibility(View.GONE);
        }

        // The text fields are redrawn from the fields on each load, so the screen matches the
        // values the query used.
        that.etDate.setText(DateUtils.formatLocalDate(that.date));

        that.etStartDate.setText(DateUtils.formatLocalDate(that.startDate));
        that.etEndDate.setText(DateUtils.formatLocalDate(that.endDate));

        that.etStartTime.setText(DateUtils.formatLocalTimeHm(that.startTime));
        that.etEndTime.setText(DateUtils.formatLocalTimeHm(that.endTime));

        that.progress.setVisibility(View.GONE);
    }

    /**
     * page is zero-based. clear is true for refresh and false for scroll paging, where the new
     * rows are added after the existing ones.
     */
    public final void loadPage(int page, boolean clear) {
        progress.setVisibility(View.VISIBLE);

        AppDatabase db = AppDatabase.getInstance(context);

        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this, db, page, clear, 16));
    }

    @OnClick(R.id.buttonEndTime)
    public void chooseEndTime() {
        // The picker always opens at 23:59 in 24-hour mode, not at the current endTime.
        TimePickerDialog dialog = new TimePickerDialog(context, new FavouriteItemTimeListener(this, 1), 23, 59, true);
        dialog.show();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // There is no upper bound here; the loaded task gets whatever value results.
        itemOffset++;

        loadItems();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // For example, -1 becomes -2, while at -2 the value stays put but loadItems still runs.
        if (itemOffset > -2) {
            itemOffset--;
        }

        loadItems();
    }

    @OnClick(R.id.buttonStartTime)
    public void chooseStartTime() {
        // The picker always opens at 00:00, not at the current startTime.
        TimePickerDialog dialog = new TimePickerDialog(context, new FavouriteItemTimeListener(this, 0), 0, 0, true);
        dialog.show();
    }

    public final void loadItems() {
        AppDatabase db = AppDatabase.getInstance(context);

        AppExecutors.getInstance().diskIO.execute(new ReportUiTask(this, 13, db));
    }

    @Override
    public final void refresh() {
        // The page is reset even when the fragment is not added, so the next load starts from page
        // 0.
        this.page = 0;

        if (!isAdded()) {
            return;
        }

        reachedEnd = false;

        // Loads page 0 with clearing, so any earlier pages are dropped.
        loadPage(page, true);
    }

    /**
     * Changes the given items in place, setting the same unit on each one; an empty list changes
     * nothing.
     */
    public final void setItemUnits(int units, List<BestSellerItem> items) {
        for (BestSellerItem item : items) {
            item.setUnit(units);
        }
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fragmentParent = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fragmentParent, fragmentParent);

        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        // Unlike the sort dialog, this transaction is not added to the back stack.
        DialogFragment dialogFragment = new ChooseSalesTypeDialogFragment();

        getParentFragmentManager().setFragmentResultListener("ChooseSalesTypeDialogFragment", this, new FavouriteItemResultListener(this, 1));

        dialogFragment.show(ft, "dialog");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Kept for the pickers, the divider and the database calls. onAttach runs before
        // onCreateView, so it is set by the time the view is built.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.buttonDate)
    public void setDate() {
        // DatePickerDialog counts months from zero, so March (3) is passed as 2.
        DatePickerDialog dpd = new DatePickerDialog(context, new FavouriteItemDateListener(this, 0),
                date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());

        dpd.show();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // Moves the single day by one and reloads from page 0.
        date = date.plusDays(1);

        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        date = date.minusDays(1);

        refresh();
    }

    @OnClick(R.id.buttonEndDate)
    public void setEndDate() {
        DatePickerDialog dpd = new DatePickerDialog(context, new FavouriteItemDateListener(this, 1),
                endDate.getYear(), endDate.getMonthValue() - 1, endDate.getDayOfMonth());

        dpd.show();
    }

    @OnClick(R.id.buttonStartDate)
    public void setStartDate() {
        DatePickerDialog dpd = new DatePickerDialog(context, new SalesReportDateListener(this, 4),
                startDate.getYear(), startDate.getMonthValue() - 1, startDate.getDayOfMonth());

        dpd.show();
    }

    @OnClick(R.id.showTimeButton)
    public void showTimeContainer() {
        // Turning the range on only shows the fields. Turning it off resets the window to the
        // whole day, MIN to MAX, and reloads.
        useTimeRange = !useTimeRange;
        if (useTimeRange) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);

            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;

            refresh();
        }
    }
}
