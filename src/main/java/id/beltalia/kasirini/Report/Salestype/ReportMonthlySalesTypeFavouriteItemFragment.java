/*
 * Shows a paged list of BestSellerItem rows for either one month or, with the range switch on, a
 * start and end month. View fields are filled by the ButterKnife binding in onCreateView and
 * cleared in onDestroyView, so view work belongs between those two calls. Button handlers here
 * change selectedMonth or itemIndex and then call refresh or loadData, and loading hands database
 * tasks to the diskIO executor. The items list backs the adapter and is filled by applyResult,
 * which also rewrites the three date fields and hides the progress view.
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
import app.dispatch2.NavigationClickListener;
import app.listeners2.PaymentAndSalesReportDateListener;
import app.listeners2.SalesReportDateListener;
import app.report.listeners.MonthlyFavouriteItemListener;
import app.report.listeners.MonthlyFavouriteItemSelectedListener;
import app.report.listeners.ReportDateSetListener;

import id.beltalia.kasirini.ChooseSalesTypeDialogFragment;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.SalesType;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * refresh comes from ReportActivity.RefreshListener; it restarts paging at PAGE_START and replaces
 * the list.
 */
public class ReportMonthlySalesTypeFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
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

    public Unbinder unbinder;
    /**
     * Month used when the range switch is off. The picker reads only its year and month, but
     * getRangeStart and getRangeEnd use its full calendar day.
     */
    public OffsetDateTime selectedMonth = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Bounds used when switchUseRange is checked. Both start at the current moment with the system
     * zone's offset.
     */
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault()), endDate = OffsetDateTime.now(ZoneId.systemDefault());
    public Context context;
    public BestSellerAdapter adapter;
    public SalesType salesType;
    /**
     * Starts at -2 and is reset to -2 in onCreateView. setItemBefore never lowers it below -2,
     * while setItemAfter increments it with no upper limit here.
     */
    public int itemIndex = -2;
    /**
     * Same list instance the adapter is built with, so changes made in applyResult appear after
     * notifyDataSetChanged.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    /**
     * Passed to ReportCommonSortDialogFragment.newInstance as the current sort choice.
     */
    public int sortType = 1;

    // Pagination
    public boolean isLoading = false;
    /**
     * Cleared by the scroll listener just before it requests the next page. While it stays false,
     * further downward scrolls return without loading.
     */
    public boolean hasMore = true;
    /**
     * Page index handed to ReportLoadTask2. The scroll listener pre-increments it, and refresh
     * resets it to PAGE_START.
     */
    public int page = ReportMonthlySalesTypeFavouriteItemFragment.PAGE_START;
    public static final int PAGE_START = 0;
    public int firstVisibleItem, lastVisibleItem;

    /**
     * Applies a loaded page to the fragment and does nothing once the fragment is no longer added.
     * With clearList true the old rows are dropped first, so the page replaces the list; with
     * false it is appended. Example: 20 rows shown plus 5 new rows with clearList false gives 25
     * rows and hides the empty view, while zero old and zero new rows shows it.
     */
    public static void applyResult(final ReportMonthlySalesTypeFavouriteItemFragment fragment, int totalUncalculatedItemSold, boolean clearList, final List<BestSellerItem> bestSellerItems) {
        if (!fragment.isAdded())
            return;

        // A positive count shows the banner with the count placed between the two fixed phrases. A
        // count of zero or below hides it.
        if (totalUncalculatedItemSold > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", totalUncalculatedItemSold, " transaksi belum dihitung", fragment.totalUncalculated);
        } else
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);

        List<BestSellerItem> items = fragment.items;
        if (clearList) {
            items.clear();
            fragment.adapter.notifyDataSetChanged();
        }

        items.addAll(bestSellerItems);
        fragment.adapter.notifyDataSetChanged();
        if (items.size() == 0)
            fragment.emptyView.setVisibility(View.VISIBLE);
        else
            fragment.emptyView.setVisibility(View.GONE);

        // All three date fields are rewritten in the system zone using the pattern MMMM yyyy (full
        // month name, then four-digit year), replacing any earlier text.
        ZonedDateTime zdtDate = fragment.selectedMonth.atZoneSameInstant(ZoneId.systemDefault());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        fragment.etDate.setText(zdtDate.format(formatter));
        zdtDate = fragment.startDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etStartDate.setText(zdtDate.format(formatter));
        zdtDate = fragment.endDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etEndDate.setText(zdtDate.format(formatter));

        // loadPage shows the progress view and this line hides it again.
        fragment.progress.setVisibility(View.GONE);
    }

    /**
     * Sets the same unit on every item of the given list in place. An empty list changes nothing.
     */
    public void setUnitForItems(int unit, List<BestSellerItem> bestSellerItems) {
        for (BestSellerItem bestSellerItem : bestSellerItems)
            bestSellerItem.setUnit(unit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_salestype_favourite_item, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 24));

        adapter = new BestSellerAdapter(items, new MonthlyFavouriteItemListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging, and only while isLoading is false and
                // hasMore is still true.
                if (dy > 0) {
                    if (isLoading)
                        return;

                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    if (!hasMore) return;
                    // Adds the first visible position to the attached child count and compares the
                    // sum with the total count. With 20 rows, first visible position 12 and 8
                    // children attached, 12 + 8 = 20 reaches the end, so the next page is
                    // requested.
                    if (visibleItemCount + firstVisibleItem >= lastVisibleItem) {
                        hasMore = false;
                        // page is incremented before the call, so the task gets the new index.
                        // After page 0 it asks for page 1 and appends instead of clearing.
                        loadPage(++page, false);
                    }
                }
            }
        });
        itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 10));

        // Spinner positions 0 to 3 follow the order in which these four labels are added.
        ArrayList<String> orderingsSpinnerArray = new ArrayList<>();
        orderingsSpinnerArray.add("Jumlah Item Terjual");
        orderingsSpinnerArray.add("Jumlah Transaksi");
        orderingsSpinnerArray.add("Jumlah Pendapatan");
        orderingsSpinnerArray.add("Jumlah Keuntungan");
        ArrayAdapter<String> orderingsSpinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, orderingsSpinnerArray);
        typeSpinner.setAdapter(orderingsSpinnerArrayAdapter);
        typeSpinner.setOnItemSelectedListener(new MonthlyFavouriteItemSelectedListener(this));

        itemIndex = -2;
        loadData();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null)
            return;

        ft.addToBackStack(null);
        DialogFragment commonSortDialogFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new MonthlyFavouriteItemListener(this));
        commonSortDialogFragment.show(ft, "dialog");
    }

    @Override
    public void refresh() {
        page = PAGE_START;
        if (!isAdded())
            return;

        isLoading = false;
        loadPage(page, true);
    }

    /**
     * Shows the progress view, then hands a ReportLoadTask2 carrying the page index and clearList
     * to the diskIO executor, returning without waiting for it.
     */
    public void loadPage(int page, boolean clearList) {
        progress.setVisibility(View.VISIBLE);
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this, database, page, clearList, 20));
    }

    /**
     * Queues a FragmentUiTask on the same executor. Unlike loadPage, it does not show the progress
     * view here.
     */
    public void loadData() {
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, database, 19));
    }

    /**
     * Uses endDate when the range switch is on and selectedMonth otherwise, and returns the last
     * instant of that value's calendar day with the current system offset. For example, a value on
     * day 15 gives day 15 at 23:59:59.999999999.
     */
    public OffsetDateTime getRangeEnd() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        OffsetDateTime date = switchUseRange.isChecked() ? this.endDate : selectedMonth;
        return OffsetDateTime.of(date.toLocalDate(), LocalTime.MAX, offset);
    }

    /**
     * Mirror of getRangeEnd using startDate and LocalTime.MIN, so the result is midnight at the
     * start of the chosen day. The offset is read from the clock now, not from the stored value.
     */
    public OffsetDateTime getRangeStart() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        OffsetDateTime date = switchUseRange.isChecked() ? startDate : selectedMonth;
        return OffsetDateTime.of(date.toLocalDate(), LocalTime.MIN, offset);
    }

    @OnClick(R.id.date)
    public void setDate() {
        DialogFragment dialogFragment = new MonthYearPickerDialogFragment(new PaymentAndSalesReportDateListener(this, 8), selectedMonth.getYear(), selectedMonth.getMonthValue());
        dialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        DialogFragment dialogFragment = new MonthYearPickerDialogFragment(new ReportDateSetListener(this, 2), endDate.getYear(), endDate.getMonthValue());
        dialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null)
            return;

        DialogFragment dialogFragment = new ChooseSalesTypeDialogFragment();
        getParentFragmentManager().setFragmentResultListener("ChooseSalesTypeDialogFragment", this, new ActionDispatcher(13, this));
        dialogFragment.show(ft, "dialog");
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        itemIndex++;
        loadData();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        if (itemIndex > -2)
            itemIndex--;

        loadData();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        DialogFragment dialogFragment = new MonthYearPickerDialogFragment(new SalesReportDateListener(this, 6), startDate.getYear(), startDate.getMonthValue());
        dialogFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        selectedMonth = selectedMonth.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        selectedMonth = selectedMonth.minusMonths(1);
        refresh();
    }
}
