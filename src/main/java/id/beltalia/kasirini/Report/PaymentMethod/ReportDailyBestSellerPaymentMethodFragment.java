/*
 * Shows a paged, sortable report of best-selling payment methods for one date, a date range or a
 * time window, and reloads it when a filter changes. The date arrows and hiding the time window
 * change a field and call refresh. refresh restarts at page 0 and asks loadPage for a replacement
 * list. The pickers, spinner and sort dialog hand this fragment to listener objects built with it.
 * loadPage shows the progress view and queues a ReportTaskRunner; showResults applies a finished
 * page to the shared items list and updates the surrounding views. Scrolling to the end asks for
 * the next page while hasMore is set.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.adapter.BestSellerPaymentAdapter;

import app.listeners2.ReportDailyBestSellerPaymentMethodSpinnerListener;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class ReportDailyBestSellerPaymentMethodFragment extends Fragment implements ReportActivity.RefreshListener {
    /**
     * Page index that refresh restarts from; it is loaded with reset true, so the list is replaced
     * rather than extended.
     */
    public static final int INITIAL_PAGE = 0;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    public BestSellerPaymentAdapter adapter;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.date_container) public View dateContainer;
    @BindView(R.id.date_range_container) public View dateRangeContainer;
    @BindView(R.id.show_time) public View showTimeButton;
    @BindView(R.id.time_container) public View timeContainer;
    @BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
    @BindView(R.id.type_spinner) public Spinner typeSpinner;
    @BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
    @BindView(R.id.total_uncalculated) public TextView totalUncalculated;
    @BindView(R.id.date) public EditText etDate;
    @BindView(R.id.date_start) public EditText etStartDate;
    @BindView(R.id.date_end) public EditText etEndDate;
    @BindView(R.id.start_time) public EditText etStartTime;
    @BindView(R.id.end_time) public EditText etEndTime;
    /**
     * Despite the names, the scroll listener stores the attached child count here and the
     * adapter's total item count in lastVisible.
     */
    public int firstVisible;
    public int lastVisible;
    public Unbinder unbinder;
    public LocalDate date;
    public LocalDate startDate;
    public LocalDate endDate;
    public LocalTime startTime;
    public LocalTime endTime;
    /**
     * The one list the adapter displays; showResults clears it on reset and appends every page, so
     * it grows as pages arrive.
     */
    public final ArrayList<BestSellerPaymentMethod> items;
    /**
     * Set in onAttach and used for the database, the divider and every dialog; null until the
     * fragment is attached.
     */
    public Context context;
    /**
     * Sort choice handed to the sort dialog as its starting value; starts at 1.
     */
    public int sortType;
    public boolean timeRangeVisible;
    /**
     * Gate for scroll paging: cleared just before a next page is requested, so later scrolls
     * request nothing until it is true again.
     */
    public boolean hasMore;
    /**
     * While true, the scroll listener ignores every scroll; refresh sets it back to false.
     */
    public boolean loading;
    public int page;

    /**
     * Defaults to today for all three dates, the whole day from midnight to LocalTime.MAX, the
     * first page and a hidden time window.
     */
    public ReportDailyBestSellerPaymentMethodFragment() {
        date = Util.StaticHelpers.today();
        startDate = Util.StaticHelpers.today();
        endDate = Util.StaticHelpers.today();
        startTime = LocalTime.of(0, 0, 0);
        endTime = LocalTime.MAX;
        items = new ArrayList<>();
        sortType = 1;
        timeRangeVisible = false;
        hasMore = true;
        loading = false;
        page = INITIAL_PAGE;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept because view setup, the database lookup and the dialogs all need a Context and run
        // after attach.
        this.context = context;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_best_seller_payment_method, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 17));

        adapter = new BestSellerPaymentAdapter(items, new RefreshListener2(this, 19));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        // load the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    if (loading) {
                        return;
                    }
                    // The end is reached when attached children plus the first visible position
                    // cover the item count: 10 children, first position 40 and 50 items give 10 +
                    // 40 >= 50. page then goes from 0 to 1 and loadPage(1, false) appends.
                    firstVisible = layoutManager.getChildCount();
                    lastVisible = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    if (hasMore) {
                        if (firstVisible + visibleItemCount >= lastVisible) {
                            // Cleared before the request so the many scroll events fired while the
                            // list still sits at its end do not queue more pages.
                            hasMore = false;
                            loadPage(++page, false);
                        }
                    }
                }
            }
        });
        showTimeButton.setVisibility(View.VISIBLE);
        // Four fixed labels; their positions 0 to 3 are what the spinner reports on selection.
        List<String> presets = new ArrayList<>();
        presets.add("Jumlah Item Terjual");
        presets.add("Jumlah Transaksi");
        presets.add("Jumlah Pendapatan");
        presets.add("Jumlah Keuntungan");
        // This local ArrayAdapter shadows the adapter field, which keeps the list's
        // BestSellerPaymentAdapter.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, presets);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new ReportDailyBestSellerPaymentMethodSpinnerListener(this));
        // The first page is loaded only after every view is bound and the adapter is set, since
        // showResults writes into them.
        refresh();
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null and the binding's click listeners are removed.
        unbinder.unbind();
    }

    /**
     * Shows the progress view, then runs a ReportTaskRunner on the diskIO executor with this
     * fragment, the database, the page and the reset flag. In the shown code only showResults
     * hides progress again.
     */
    public final void loadPage(int page, boolean reset) {
        progress.setVisibility(View.VISIBLE);
        final AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, page, reset, 17));

    }
    /**
     * Applies one loaded page and does nothing unless the fragment is added, so a result arriving
     * after detach touches no views. With reset, the list is emptied first, giving a fresh first
     * page; without it, the page is appended. unit is the count shown in the uncalculated-profit
     * banner: 3 shows the banner with 3, and 0 or less hides it.
     */
    public static void showResults(ReportDailyBestSellerPaymentMethodFragment fragment, int unit, boolean reset, List<BestSellerPaymentMethod> query) {
        if (fragment.isAdded()) {
            if (unit > 0) {
                fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", unit, " transaksi belum dihitung", fragment.totalUncalculated);
            } else {
                fragment.totalUncalculatedContainer.setVisibility(View.GONE);
            }
            final ArrayList<BestSellerPaymentMethod> items = fragment.items;
            if (reset) {
                items.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            items.addAll(query);
            fragment.adapter.notifyDataSetChanged();
            // Emptiness is judged on the whole list after appending, so an empty later page keeps
            // the empty view hidden.
            if (items.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
            // The text boxes are rewritten from the fields on every load, so they show the filter
            // values in effect when the page was applied.
            fragment.etDate.setText(Util.DateUtils.formatLocalDate(fragment.date));
            fragment.etStartDate.setText(Util.DateUtils.formatLocalDate(fragment.startDate));
            fragment.etEndDate.setText(Util.DateUtils.formatLocalDate(fragment.endDate));
            fragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(fragment.startTime));
            fragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(fragment.endTime));
            fragment.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the sort dialog at most once: if the parent manager already holds a fragment tagged
     * "dialog", it returns before adding anything. The result listener is registered under the
     * dialog's key with this fragment as lifecycle owner, so it lives only as long as this
     * fragment.
     */
    @OnClick public void openSortDialog() {
        final FragmentManager fm = this.getParentFragmentManager();
        final androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        final Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) return;
        ft.addToBackStack(null);
        final DialogFragment newFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        this.getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new CategoryResultCallback(17, this));
        newFragment.show(ft, "dialog");
    }

    @OnClick public void setDateAfter() {
        // Moves the single date one day forward and reloads from the first page; plusDays rolls
        // over months and years, e.g. 31 Dec to 1 Jan.
        date = date.plusDays(1);
        refresh();
    }
    @OnClick public void setDateBefore() {
        date = date.minusDays(1);
        refresh();
    }
    /**
     * DatePickerDialog counts months from 0 and LocalDate from 1, so March (3) is passed as 2.
     */
    @OnClick public void setDate() {
        new DatePickerDialog(context,
                new FragmentDateSetListener(this, 16),
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth()).show();
    }
    @OnClick public void setStartDate() {
        new DatePickerDialog(context,
                new ReportDatePickerListener(this, 26),
                startDate.getYear(),
                startDate.getMonthValue() - 1,
                startDate.getDayOfMonth()).show();
    }
    @OnClick public void setEndDate() {
        new DatePickerDialog(context,
                new ReportDateSetListener(this, 23),
                endDate.getYear(),
                endDate.getMonthValue() - 1,
                endDate.getDayOfMonth()).show();
    }
    /**
     * The picker always opens at 23:59 in 24-hour form, not at the current endTime.
     */
    @OnClick public void chooseEndTime() {
        new TimePickerDialog(context,
                new TimeSetDispatcher(this, 12),
                23,
                59,
                true).show();
    }
    /**
     * Always opens at 00:00 in 24-hour form, whatever startTime holds.
     */
    @OnClick public void chooseStartTime() {
        new TimePickerDialog(context,
                new TimeSetHandler(this, 9),
                0,
                0,
                true).show();
    }
    /**
     * Toggles the time window. Hiding it resets the range to the whole day (MIN to MAX) and
     * reloads; showing it changes no filter and does not reload.
     */
    @OnClick public void showTimeContainer() {
        timeRangeVisible = !timeRangeVisible;
        if (timeRangeVisible) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    @Override
    public final void refresh() {
        // page is reset even when the fragment is not added, so it stays at the first page when no
        // load starts.
        page = INITIAL_PAGE;
        if (!isAdded()) {
            return;
        }
        // Clears loading so scroll paging works again; reset true makes showResults replace the
        // list instead of appending.
        loading = false;
        loadPage(page, true);
    }

    /**
     * Stamps the same unit on every item of result in place; an empty list changes nothing.
     */
    public final void applyUnit(int unit, List<BestSellerPaymentMethod> result) {
        for (BestSellerPaymentMethod item : result) {
            item.setUnit(unit);
        }
    }

}
