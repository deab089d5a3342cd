/*
 * Shows a paged, sortable list of best-selling items for one payment method, over either a single
 * month or a start-to-end month range picked with a switch. Month arrows, month pickers, item
 * arrows and the payment-method and sort dialogs are the inputs; the arrow handlers change
 * monthDate or itemIndex and then reload. loadPage runs a ReportTaskRunner on the disk executor,
 * and loadItems runs a ReportUiTask there. The static showResults writes the returned rows into
 * the items list shared with the adapter, switches the empty and uncalculated-profit views, and
 * rewrites the date fields. Scrolling down near the end of the list asks for the next page, and
 * refresh starts again at page 0.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.background.ReportUiTask;
import app.listeners2.ReportMonthlyPaymentMethodFavouriteItemSpinnerListener;

import id.beltalia.kasirini.ChoosePaymentMethodDialogFragment;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.PaymentMethod;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kd.FragmentCallbacks;

public class ReportMonthlyPaymentMethodFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {
    public static final int DEFAULT_PAGE_INDEX = 0;

    public BestSellerAdapter adapter;
    public Context context;
    public Unbinder unbinder;
    /**
     * Despite their names, the scroll listener stores the layout's child count and total item
     * count here, not positions.
     */
    public int firstVisibleItem, lastVisibleItem;

    public PaymentMethod selectedPaymentMethod;

    public OffsetDateTime monthDate = OffsetDateTime.now(ZoneId.systemDefault()),
            startDate = OffsetDateTime.now(ZoneId.systemDefault()),
            endDate = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * itemIndex starts at -2, and setItemBefore never moves it below -2.
     */
    public int itemIndex = -2;

    /**
     * The adapter is built over this same list, so showResults mutates it in place and then
     * notifies the adapter rather than replacing it.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    public int sortType = 1;
    /**
     * hasMorePages gates scroll paging; isLoading only stops paging while it is true.
     */
    public boolean hasMorePages = true, isLoading = false;
    public int page = DEFAULT_PAGE_INDEX;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    public View emptyView;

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

    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;

    @BindView(R.id.date_container)
    public View dateContainer;

    @BindView(R.id.date_range_container)
    public View dateRangeContainer;

    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;

    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;

    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_report_payment_method_favourite_item,
                container, false);
        unbinder = ButterKnife.bind(this, view);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 19));

        adapter = new BestSellerAdapter(items, new RefreshListener2(this, 22));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // context is the one stored in onAttach, which the fragment lifecycle runs before
        // onCreateView, so it is set by this point.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        // Notes on Pagination: If the user scrolling up, don't do pagination.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                if (dy <= 0) return;
                if (isLoading) return;
                // The next-page test compares children on screen plus first visible position with
                // total items; e.g. 8 children from position 12 with 20 items gives 20 >= 20 and
                // loads the next page.
                firstVisibleItem = layoutManager.getChildCount();
                lastVisibleItem = layoutManager.getItemCount();
                final int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                if (hasMorePages && firstVisibleItem + visibleItemCount >= lastVisibleItem) {
                    // The flag is cleared before the request so that further scroll events skip
                    // loading until hasMorePages is true again.
                    hasMorePages = false;
                    loadPage(++page, false);
                }
            }
        });

        itemContainer.setEndIconOnClickListener(new FragmentClickListener3(11, this));

        // The spinner shows these four labels in this order; selections go to the spinner listener
        // with this fragment.
        final List<String> array = new ArrayList<>();
        array.add("Jumlah Item Terjual");
        array.add("Jumlah Transaksi");
        array.add("Jumlah Pendapatan");
        array.add("Jumlah Keuntungan");
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, R.layout.spinner_default_item2, array
        );
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new ReportMonthlyPaymentMethodFavouriteItemSpinnerListener(this));

        // Resetting to -2 before the first loadItems makes each new view start from the same item
        // position.
        itemIndex = -2;
        loadItems();

        return view;
    }

    @Override
    public void onAttach(final Context context) {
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
        final androidx.fragment.app.FragmentManager fm = getParentFragmentManager();
        final androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // If a fragment tagged "dialog" already exists, this returns and shows nothing, so
        // repeated clicks cannot stack sort dialogs.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) return;
        ft.addToBackStack(null);
        final androidx.fragment.app.DialogFragment dialogFragment = ReportCommonSortDialogFragment.newInstance(
                sortType
        );
        // The result listener is keyed by the request key "ReportCommonSortDialogFragment" and
        // bound to this fragment's lifecycle; it is registered before show so the dialog's result
        // is caught.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new CategoryResultCallback(18, this));
        dialogFragment.show(ft, "dialog");
    }

    /**
     * Shows the spinner, then queues the page query off the main thread; isSort tells the runner
     * whether this is a fresh load (refresh passes true) or an appended page (scroll passes
     * false).
     */
    public void loadPage(final int pageIndex, final boolean isSort) {
        progress.setVisibility(View.VISIBLE);
        final AppDatabase db = AppDatabase.getInstance(context);
        final AppExecutors executor = AppExecutors.getInstance();
        executor.diskIO.execute(new ReportTaskRunner(this, db, pageIndex, isSort, 22));
    }

    public void loadItems() {
        final AppDatabase db = AppDatabase.getInstance(context);
        final AppExecutors executor = AppExecutors.getInstance();
        // Runs a ReportUiTask with this fragment and the database on the disk executor.
        executor.diskIO.execute(new ReportUiTask(this, 7, db));
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusMonths keeps the day when it can and otherwise clamps it, e.g. day 31 moved into a
        // 30-day month becomes day 30; minusMonths below does the same.
        monthDate = monthDate.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        monthDate = monthDate.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        itemIndex++;
        loadItems();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // At -2 a click does not change the index but still reloads.
        if (itemIndex > -2) {
            itemIndex--;
        }
        loadItems();
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The picker opens on monthDate's year and month; this picker and the start and end
        // pickers share the tag "MonthYearPickerDialog" on the child fragment manager.
        final MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment(
                new ReportDatePickerListener(this, 29), monthDate.getYear(), monthDate.getMonthValue()
        );
        final FragmentManager fm = getChildFragmentManager();
        fragment.show(fm, "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        final MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment(
                new ReportDateSetListener(this, 27), startDate.getYear(), startDate.getMonthValue()
        );
        final FragmentManager fm = getChildFragmentManager();
        fragment.show(fm, "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        final MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment(
                new ReportDatePickerListener2(this, 29), endDate.getYear(), endDate.getMonthValue()
        );
        final FragmentManager fm = getChildFragmentManager();
        fragment.show(fm, "MonthYearPickerDialog");
    }

    @OnClick(R.id.item)
    public void setItem() {
        final androidx.fragment.app.FragmentManager fm = getParentFragmentManager();
        final androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // Same guard as the sort dialog: an existing "dialog" fragment blocks a second one.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) return;
        final androidx.fragment.app.DialogFragment dialogFragment = ChoosePaymentMethodDialogFragment.newInstance();
        // The payment-method result arrives under the key "ChoosePaymentMethodDialogFragment" and
        // is handled by a FragmentCallbacks bound to this fragment.
        getParentFragmentManager().setFragmentResultListener("ChoosePaymentMethodDialogFragment", this, new FragmentCallbacks(this, 4));
        dialogFragment.show(ft, "dialog");
    }

    @Override
    public void refresh() {
        // The page is reset even if the fragment is detached; only the reload is skipped then.
        page = DEFAULT_PAGE_INDEX;
        if (!isAdded()) return;
        isLoading = false;
        loadPage(page, true);
    }

    public void applyUnit(final int unit, final List<BestSellerItem> items) {
        // Sets the unit on each item object in place; the list itself is not changed.
        for (final BestSellerItem item : items) item.setUnit(unit);
    }

    // Start of the selected range (or month) at the current local offset.
    public OffsetDateTime getRangeStart() {
        // The date is the day the field holds, not forced to the first of the month: a value on
        // day 15 gives 00:00 on day 15. The offset is the system's current one, not the stored
        // value's.
        return OffsetDateTime.of((switchUseRange.isChecked() ? startDate.toLocalDate() :
                (monthDate.toLocalDate())), LocalTime.MIN, OffsetDateTime.now().getOffset());
    }

    // End of the selected range (or month) at the current local offset.
    public OffsetDateTime getRangeEnd() {
        // LocalTime.MAX makes this 23:59:59.999999999 on the field's own day, so the end is
        // inclusive to the last nanosecond of that day.
        return OffsetDateTime.of((switchUseRange.isChecked() ? endDate.toLocalDate() :
                (monthDate.toLocalDate())), LocalTime.MAX, OffsetDateTime.now().getOffset());
    }

    /**
     * Static, taking the fragment as a parameter, so it can be called with any instance; it must
     * run on the main thread because it touches views.
     */
    public static void showResults(final ReportMonthlyPaymentMethodFavouriteItemFragment fragment,
                                   final int totalUncalculated,
                                   final boolean clear, final List<BestSellerItem> recordItems) {
        // If the fragment was detached while the query ran, the results are dropped and no view is
        // touched.
        if (!fragment.isAdded()) return;

        // A positive count shows the note on transactions whose profit has not been calculated;
        // zero or less hides it.
        if (totalUncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText(
                    "Keuntungan ", totalUncalculated, " transaksi belum dihitung",
                    fragment.totalUncalculated
            );
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        final ArrayList<BestSellerItem> items = fragment.items;
        // clear replaces the list for a fresh load; without it the rows are appended as the next
        // page.
        if (clear) {
            items.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        items.addAll(recordItems);
        fragment.adapter.notifyDataSetChanged();

        // The empty view follows the size after the append, so an empty next page does not hide
        // rows that are already shown.
        if (items.size() == 0) fragment.emptyView.setVisibility(View.VISIBLE);
        else fragment.emptyView.setVisibility(View.GONE);

        // All three date fields are formatted as the month name and year in the system zone, with
        // the month name in the default locale.
        final ZonedDateTime date = fragment.monthDate.atZoneSameInstant(ZoneId.systemDefault());
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        fragment.etDate.setText(date.format(formatter));

        final ZonedDateTime startDate = fragment.startDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etStartDate.setText(startDate.format(formatter));

        final ZonedDateTime endDate = fragment.endDate.atZoneSameInstant(ZoneId.systemDefault());
        fragment.etEndDate.setText(endDate.format(formatter));

        // Hiding the progress view last keeps it visible until every view has been updated.
        fragment.progress.setVisibility(View.GONE);
    }
}
