/*
 * Shows a paged, sortable list of BestSellerItem rows for a year or a range of years. onCreateView
 * binds the views, sets up the list with scroll-driven paging, the report type spinner and the
 * range switch, then starts a totals load. Handlers for the date fields, step buttons and dialogs
 * update fields here and call refresh or loadTotals. Loads run ReportLoadTask2 or FragmentUiTask
 * on the disk IO executor, and showResults merges the returned page into items and redraws the
 * adapter, empty view, uncalculated count and year fields. getStartTime and getEndTime turn the
 * chosen dates into query bounds.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.MiscUtils;
import Util.DividerItemDecoration;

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

import id.beltalia.kasirini.ChoosePaymentMethodDialogFragment;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.PaymentMethod;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.listeners2.PaymentAndSalesReportDateListener;
import app.listeners.ReportResultListener;
import app.listeners2.SalesReportDateListener;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

/**
 * Implements ReportActivity.RefreshListener, so refresh can also be triggered from outside this
 * fragment.
 */
public class ReportYearlyPaymentMethodFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {

    public static final int DEFAULT_TYPE_INDEX = 0;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.progress)
    View progress;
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
    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;

    public Context context;

    /**
     * All three start at the current moment in the system zone. date is used on its own unless
     * switchUseRange is checked; then startDate and endDate bound the query instead.
     */
    public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());

    public BestSellerAdapter adapter;
    /**
     * -2 is the lowest value: setItemBefore stops there and onCreateView resets to it.
     */
    public int itemIndex = -2;

    /**
     * Accumulates loaded pages. The adapter is built on this same list, so every change must be
     * followed by a notify call.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    /**
     * Passed to the sort dialog as its initial choice.
     */
    public int sortType = 1;

    public PaymentMethod paymentMethod;
    public Unbinder unbinder;

    /**
     * Despite the names, the scroll listener stores the child count and the total item count in
     * these.
     */
    public int firstVisibleItem, lastVisibleItem;
    /**
     * canLoadMore is set false when a page is requested. isEndReached stops paging and is cleared
     * by refresh. page is the index of the last requested page.
     */
    public boolean canLoadMore = true;
    public boolean isEndReached = false;
    public int page = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_payment_method_favourite_item,
            container, false);
        // Binding must happen before any @BindView field below is used. unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 20));

        adapter = new BestSellerAdapter(items, new RefreshListener2(this, 24));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // Uses the context stored in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) { //check for scroll down
                    if (isEndReached) return;

                    // Trace: with 10 children shown, first visible position 20 and 30 items in
                    // total, 10 + 20 >= 30 holds. page then moves to the next index, and that page
                    // is appended with refreshed false.
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleThreshold = layoutManager.findFirstVisibleItemPosition();

                    if (canLoadMore && (firstVisibleItem + visibleThreshold) >= lastVisibleItem) {
                        // Cleared before loading, so further scroll events during the load do not
                        // request another page.
                        canLoadMore = false;

                        loadItems(++page, false);
                    }
                }
            }
        });

        itemContainer.setEndIconOnClickListener(new FragmentClickListener3(13, this));

        // Spinner labels in adapter order: items sold, transaction count, revenue, profit.
        List<String> typeList = new ArrayList<>();
        typeList.add("Jumlah Item Terjual");
        typeList.add("Jumlah Transaksi");
        typeList.add("Jumlah Pendapatan");
        typeList.add("Jumlah Keuntungan");
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this.context,
            R.layout.spinner_default_item2, typeList);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        // Starts from the lowest index before the first totals load.
        itemIndex = -2;
        loadTotals();

        return rootView;
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Floors at -2: from -1 the index becomes -2, and at -2 it stays, yet the totals still
        // reload.
        if (itemIndex > -2) itemIndex--;
        loadTotals();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        // No upper bound is applied here.
        itemIndex++;
        loadTotals();
    }

    @OnClick(R.id.date)
    public void setDate() {
        YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment(
            new PaymentAndSalesReportDateListener(this, 2),
            date.getYear());
        dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // minusYears keeps month and day, turning 29 February into 28 February in a non-leap year.
        date = date.minusYears(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        date = date.plusYears(1);
        refresh();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // Each picker opens on the current year of its own field and reports back through a
        // different listener object.
        YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment(
            new SalesReportDateListener(this, 0),
            startDate.getYear());
        dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment(
            new FragmentDateSetListener(this, 19),
            endDate.getYear());
        dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // An existing fragment tagged dialog means one is already open, so a second one is not
        // stacked on top.
        if (prev != null) return;

        DialogFragment dialogFragment = ChoosePaymentMethodDialogFragment.newInstance();
            // The result arrives under this key and goes to ReportResultListener. Registering with
            // this fragment as owner ties delivery to its lifecycle.
            getParentFragmentManager().setFragmentResultListener("ChoosePaymentMethodDialogFragment", this,
                    new ReportResultListener(this, 0));
        dialogFragment.show(ft, "dialog");
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) return;
        // Unlike setItem, this dialog's transaction is added to the back stack.
        ft.addToBackStack(null);

        DialogFragment dialogFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this,
                new ReportResultListener(this, 1));
        dialogFragment.show(ft, "dialog");
    }

    @Override
    public void refresh() {
        // page is reset even when the fragment is detached; the load itself only runs when the
        // fragment is added.
        page = 0;
        if (!isAdded()) return;
        isEndReached = false;
        // refreshed true tells showResults to clear the old items before adding page 0.
        loadItems(page, true);
    }

    public void loadItems(int page, boolean refreshed) {
        // Progress stays visible until showResults hides it.
        progress.setVisibility(View.VISIBLE);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this,
            appDatabase, page, refreshed, 13));
    }

    public static void showResults(ReportYearlyPaymentMethodFavouriteItemFragment context, int totalUncalculated,
                                   boolean refreshed, List<BestSellerItem> items) {
        // Results may arrive after the fragment has been removed; in that case its views are not
        // touched.
        if (!context.isAdded()) return;

        // A positive count shows a line with the number of transactions whose profit is not yet
        // calculated. Zero or less hides the line.
        if (totalUncalculated > 0) {
            context.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ",
                totalUncalculated, " transaksi belum dihitung",
                context.totalUncalculated);
        } else {
            context.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        final ArrayList<BestSellerItem> items1 = context.items;
        // A refresh clears the list first, so page 0 replaces the old rows; later pages are
        // appended.
        if (refreshed) {
            items1.clear();
            context.adapter.notifyDataSetChanged();
        }
        items1.addAll(items);
        context.adapter.notifyDataSetChanged();
        // The empty view reflects the whole merged list, not just this page.
        if (items1.size() == 0) context.emptyView.setVisibility(View.VISIBLE);
        else context.emptyView.setVisibility(View.GONE);

        // Each field shows only the year of its value in the system zone, for example 2024.
        ZonedDateTime zonedDateTime = context.date.atZoneSameInstant(ZoneId.systemDefault());
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy");
        String dateStr = zonedDateTime.format(dtf);
        context.etDate.setText(dateStr);

        zonedDateTime = context.startDate.atZoneSameInstant(ZoneId.systemDefault());
        dateStr = zonedDateTime.format(dtf);
        context.etStartDate.setText(dateStr);

        zonedDateTime = context.endDate.atZoneSameInstant(ZoneId.systemDefault());
        dateStr = zonedDateTime.format(dtf);
        context.etEndDate.setText(dateStr);

        context.progress.setVisibility(View.GONE);
    }

    /**
     * Runs on the disk IO executor like loadItems, but with FragmentUiTask.
     */
    public void loadTotals() {
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(
            this, appDatabase, 17));
    }

    /**
     * Applies the same unit factor in place to every item in the given list.
     */
    public void setItemsUnit(int factor, List<BestSellerItem>  items) {
        for (BestSellerItem item : items) {
            item.setUnit(factor);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The view fields must not be used after this until onCreateView
        // runs again.
        unbinder.unbind();
    }

    /**
     * Uses the offset in effect now, not the stored value's offset. Example: date 2024-05-10 with
     * the range switch off gives 2024-05-10T23:59:59.999999999 at today's offset.
     */
    public OffsetDateTime getEndTime() {
        ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((switchUseRange.isChecked() ? endDate : date).toLocalDate(),
            LocalTime.MAX, zoneOffset);
    }

    /**
     * Counterpart of getEndTime: the start of that same calendar day, for example 2024-05-10T00:00
     * at today's offset.
     */
    public OffsetDateTime getStartTime() {
        ZoneOffset zoneOffset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((switchUseRange.isChecked() ? startDate : date).toLocalDate(),
            LocalTime.MIN, zoneOffset);
    }
}
