/*
 * Shows a paged report list of best-selling items for a payment method, either for a single day or
 * for a date and time range, with a choice of sort order. User actions (date arrows and pickers,
 * range switch, time pickers, item arrows, sort and item dialogs) change the fields below and then
 * call refresh or loadItems. Both of those hand the database work to the disk IO executor.
 * loadPage is also called by the scroll listener for later pages. The items list is shared by the
 * adapter and onItemsLoaded, which merges each loaded page into it and rewrites the header fields
 * and progress indicator from the current date and time fields.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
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
import app.listeners2.ReportDailyPaymentMethodFavouriteItemDialogListener;
import app.listeners2.ReportDailyPaymentMethodFavouriteItemSpinnerListener;
import id.beltalia.kasirini.ChoosePaymentMethodDialogFragment;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.PaymentMethod;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import kd.FragmentCallbacks;

public class ReportDailyPaymentMethodFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {

    /**
     * Page number used for the first page; refresh resets page to it.
     */
    public static final int DEFAULT_OFFSET = 0;

    @BindView(R.id.container_date)
    public View dateContainer;

    @BindView(R.id.et_date)
    public EditText etDate;

    @BindView(R.id.item_before)
    public View itemBefore;

    @BindView(R.id.item_after)
    public View itemAfter;

    @BindView(R.id.spinner_type)
    public Spinner typeSpinner;

    @BindView(R.id.switch_range)
    public SwitchMaterial switchUseRange;

    @BindView(R.id.container_date_range)
    public View dateRangeContainer;

    @BindView(R.id.et_start_date)
    public EditText etStartDate;

    @BindView(R.id.et_end_date)
    public EditText etEndDate;

    @BindView(R.id.show_time)
    public View showTimeButton;

    @BindView(R.id.container_time)
    public View timeContainer;

    @BindView(R.id.et_start_time)
    public EditText etStartTime;

    @BindView(R.id.et_end_time)
    public EditText etEndTime;

    @BindView(R.id.item)
    public TextInputEditText item;

    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;

    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.progress) View progress;

    public Context context;
    public Unbinder unbinder;
    public BestSellerAdapter adapter;

    /**
     * Date, range and time fields are the report filter state; onItemsLoaded copies them into the
     * matching text fields after every load.
     */
    public LocalDate date = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();
    /**
     * Same value as LocalTime.MIN, so by default the time window covers the whole day up to
     * LocalTime.MAX.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;

    /**
     * Lowest value allowed; setItemBefore stops decrementing at -2, while setItemAfter has no
     * upper limit here.
     */
    public int itemIndex = -2;
    /**
     * Final so the adapter built in onCreateView keeps the same list instance; pages are added to
     * it and cleared in place rather than replaced.
     */
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    public PaymentMethod paymentMethod;
    /**
     * Passed to ReportCommonSortDialogFragment as the current choice.
     */
    public int sortType = 1;

    /**
     * Despite their names, the scroll listener stores the layout manager's child count and total
     * item count in these.
     */
    public int firstVisibleItem, lastVisibleItem;
    /**
     * canLoadMore is cleared when a page request starts, and while it stays false scrolling
     * requests no further page; endReached blocks scroll loading entirely until refresh clears it.
     */
    public boolean timeVisible = false, canLoadMore = true, endReached = false;
    public int page = DEFAULT_OFFSET;

    /**
     * Static and guarded by isAdded, so a page that arrives after the fragment is detached changes
     * nothing. When reset is true, the old rows are dropped before the new list is appended,
     * giving a fresh first page; otherwise rows accumulate across pages.
     */
    public static void onItemsLoaded(ReportDailyPaymentMethodFavouriteItemFragment fragment, int uncalculatedCount, boolean reset, List list) {
        if (fragment.isAdded()) {
            // A positive count shows a note that profit for that many transactions is not yet
            // calculated; zero or a negative count hides it.
            if (uncalculatedCount > 0) {
                fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung", fragment.totalUncalculated);
            } else {
                fragment.totalUncalculatedContainer.setVisibility(View.GONE);
            }
            ArrayList<BestSellerItem> items = fragment.items;
            if (reset) {
                items.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            items.addAll(list);
            fragment.adapter.notifyDataSetChanged();
            // Empty state is judged on the merged list, so an empty later page still leaves
            // earlier rows showing.
            if (items.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
            fragment.etDate.setText(DateUtils.formatLocalDate(fragment.date));
            fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
            fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
            fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
            fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));
            fragment.progress.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The ButterKnife bind must come first, because every bound view used below is null until
        // then. The context field used for the adapters and decoration is set earlier in onAttach.
        final View rootView = inflater.inflate(R.layout.fragment_report_payment_method_favourite_item, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 17));
        adapter = new BestSellerAdapter(items, new FragmentCallbacks(this, 2));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger a load. Example: 10 attached
                // children, first visible position 30 and 40 items gives 10 + 30 >= 40, so the
                // next page is requested.
                if (dy > 0 && !endReached) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    if (canLoadMore && (firstVisibleItem + visibleItemCount >= lastVisibleItem)){
                        // Cleared before the request so repeated scroll events during the same
                        // load do not increment page again.
                        canLoadMore = false;
                        page++;
                        loadPage(page, false);
                    }
                }
            }
        });
        itemContainer.setEndIconOnClickListener(new NavigationClickListener(this, 6));
        showTimeButton.setVisibility(View.VISIBLE);
        // Spinner order matters to the selection listener: items sold, transaction count, revenue,
        // profit.
        ArrayList<String> sortTypeList = new ArrayList<>();
        sortTypeList.add("Jumlah Item Terjual");
        sortTypeList.add("Jumlah Transaksi");
        sortTypeList.add("Jumlah Pendapatan");
        sortTypeList.add("Jumlah Keuntungan");
        ArrayAdapter<?> typeAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, sortTypeList);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportDailyPaymentMethodFavouriteItemSpinnerListener(this));
        // Starts item selection at its lowest index before the first loadItems.
        itemIndex = -2;
        loadItems();

        return rootView;
    }

    @OnClick(R.id.sort_report)
    public void openSortDialog() {
        final FragmentManager fragmentManager = getParentFragmentManager();
        final FragmentTransaction ft = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        // If any fragment tagged "dialog" is already showing, nothing opens, which prevents
        // stacking a second dialog.
        final Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        ft.addToBackStack(null);
        final DialogFragment newFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        // The sort choice comes back as a fragment result under this key; the listener is tied to
        // this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ReportDailyPaymentMethodFavouriteItemDialogListener(this, 0));
        newFragment.show(ft, "dialog");
    }

    public final void loadPage(int page, boolean reset){
        // Progress stays visible until onItemsLoaded hides it.
        progress.setVisibility(View.VISIBLE);
        final AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, page, reset, 18));
    }

    /**
     * Sets the same unit type on each item in the given list, in place.
     */
    public final void applyUnit(int type, List<BestSellerItem> items) {
        for (BestSellerItem bestSellerItem : items) {
            bestSellerItem.setUnit(type);
        }
    }

    public final void loadItems(){
        final AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, db, 26));
    }

    @OnClick(R.id.choose_item)
    public void setItem(){
        final FragmentManager fragmentManager = getParentFragmentManager();
        final FragmentTransaction ft = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        // Shares the "dialog" tag check with openSortDialog, so only one of the two dialogs can be
        // open at once.
        final Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        final DialogFragment newFragment = ChoosePaymentMethodDialogFragment.newInstance();
        getParentFragmentManager().setFragmentResultListener("ChoosePaymentMethodDialogFragment", this, new ReportDailyPaymentMethodFavouriteItemDialogListener(this, 1));
        newFragment.show(ft, "dialog");
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer(){
        // Hiding the time row resets the window to the full day and reloads; showing it keeps the
        // current times until new ones are picked.
        timeVisible = !timeVisible;
        if (timeVisible){
            timeContainer.setVisibility(View.VISIBLE);
        }else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    @OnClick({R.id.et_start_time, R.id.start_time_button})
    public void chooseStartTime(){
        // Opens in 24-hour mode at 00:00 regardless of the current startTime.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                context,
                new TimeSetDispatcher(this, 13),
                0, 0,
                true
        );

        timePickerDialog.show();
    }

    @OnClick({R.id.et_end_time, R.id.end_time_button})
    public void chooseEndTime(){
        // Opens at 23:59 regardless of the current endTime.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                context,
                new TimeSetHandler(this, 10),
                23, 59,
                true
        );

        timePickerDialog.show();
    }

    @Override
    public final void refresh() {
        // page is reset even when the fragment is not added; only the load is skipped in that
        // case.
        page = DEFAULT_OFFSET;
        if (!isAdded()) return;
        // Clearing endReached re-enables scroll loading after a previous end of data.
        endReached = false;
        loadPage(page, true);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for use by onCreateView and the dialogs, which need it before any view exists.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound view fields must not
        // be used after this.
        unbinder.unbind();
    }

    @OnClick(R.id.et_date)
    public void setDate(){
        // DatePickerDialog months are zero-based, hence the minus one: March (3) is passed as 2.
        new DatePickerDialog(
                context,
                new ReportDatePickerListener(this, 27),
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth()).show();
    }

    @OnClick(R.id.et_start_date)
    public void setStartDate(){
        new DatePickerDialog(
                context,
                new ReportDateSetListener(this, 24),
                startDate.getYear(),
                startDate.getMonthValue() - 1,
                startDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.et_end_date)
    public void setEndDate(){
        new DatePickerDialog(
                context,
                new ReportDatePickerListener2(this, 26),
                endDate.getYear(),
                endDate.getMonthValue() - 1,
                endDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore(){
        // Steps the single-day date and reloads from the first page; the date text is rewritten
        // when the page arrives.
        date = date.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter(){
        date = date.plusDays(1);
        refresh();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore(){
        // Cannot go below -2; the item list is reloaded even when the index was already at its
        // lowest.
        if (itemIndex > -2){
            itemIndex--;
        }
        loadItems();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter(){
        // No upper bound is applied here before reloading.
        itemIndex++;
        loadItems();
    }
}
