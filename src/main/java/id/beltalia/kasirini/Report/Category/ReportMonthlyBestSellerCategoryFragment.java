/*
 * Shows the best-seller category report: a paged list of categories for one selected date, or for
 * a start and end range that the range switch chooses, with a report type spinner and a sort
 * dialog. onCreateView wires the switch, adapter, scroll listener that appends pages and spinner,
 * then refresh() loads page zero with replacement through loadPage, which runs a ReportLoadTask2
 * on the disk executor. Date fields open month-year pickers whose listeners receive this fragment,
 * the previous and next buttons shift selectedDate by one month and reload, and getStartDateTime
 * and getEndDateTime turn the current choice into day bounds.
 */
package id.beltalia.kasirini.Report.Category;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.Object.Report.BestSellerCategory;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.CheckedChangeDispatcher;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.adapter.BestSellerCategoryAdapter;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

public class ReportMonthlyBestSellerCategoryFragment extends Fragment implements ReportActivity.RefreshListener  {
    public static final int DEFAULT_PAGE = 0;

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

    public Context context;

    public Unbinder unbinder;

    public BestSellerCategoryAdapter adapter;
    public final ArrayList<BestSellerCategory> items = new ArrayList<>();

    /**
     * Used when the range switch is off; starts at now and moves in whole months through the
     * before and after buttons.
     */
    public OffsetDateTime selectedDate = OffsetDateTime.now(ZoneId.systemDefault());

    /**
     * Range bounds used when the switch is on; both start at now.
     */
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Current sort choice, passed to the sort dialog as its starting value.
     */
    public int sortType = 1;

    /**
     * Infinite-scroll guard, cleared before each scroll-triggered load so further scrolls request
     * nothing while it stays false.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    public int page = DEFAULT_PAGE;
    public int firstVisiblePosition;
    public int totalItemCount;


    public ReportMonthlyBestSellerCategoryFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_best_seller_category, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(7, this));

        // The adapter reads items directly, so every change to that list must be followed by an
        // adapter notification.
        adapter = new BestSellerCategoryAdapter(items, new CategoryResultCallback(6, this));
        LinearLayoutManager layoutManager  =new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and none while loading is set.
                if (dy > 0 && !loading) { // check for scroll down
                    firstVisiblePosition = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Fires when the child count plus the first visible position reaches the item
                    // total, for example 8 + 12 >= 20, then appends the incremented page.
                    if (hasMore && (firstVisiblePosition  + visibleItemCount  >= totalItemCount)) {
                        hasMore = false;
                        loadPage(++page, false);
                    }
                }
            }
        });

        // Report type labels; spinner positions 0 to 3 follow this order.
        List<String> types = new ArrayList<>();
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Keuntungan");
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, types);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

        refresh();
        return rootView;
    }

    /**
     * Shows progress and runs the load for the given page on the disk I/O executor; replace false
     * means the page is appended.
     */
    public void loadPage(int page, boolean replace) {
        progress.setVisibility(View.VISIBLE);
        AppDatabase instance = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this, instance, page, replace, 4));
    }

    public void applyUnit(int unit, List<BestSellerCategory> items) {
        for (BestSellerCategory item : items) {
            item.setUnit(unit);
        }
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        // If a fragment tagged dialog is already present, nothing is shown, so repeated taps
        // cannot stack sort dialogs.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        ft.addToBackStack(null);
        DialogFragment dialogFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        // Registered under this key before show, tied to this fragment's lifecycle, so a result
        // set for that key reaches this fragment while it is at least started.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ListenerDispatcher3(23, this));
        dialogFragment.show(ft, "dialog");
    }

    @Override
    public void refresh() {
        // page resets before the isAdded check, so it is zero even when no load follows.
        page = DEFAULT_PAGE;
        if (!isAdded()) {
            return;
        }

        // Clears loading and reloads page zero, replacing the current rows.
        loading = false;
        loadPage(page, true);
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

    /**
     * Midnight of startDate when the range switch is on, otherwise of selectedDate, at the offset
     * in effect now rather than the chosen date's offset; reading the switch means the views must
     * be bound.
     */
    public OffsetDateTime getStartDateTime() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of(switchUseRange.isChecked() ? startDate.toLocalDate() : selectedDate.toLocalDate(),
                LocalTime.MIN, offset);
    }

    /**
     * LocalTime.MAX, 23:59:59.999999999, of endDate or selectedDate; with the switch off both
     * bounds fall on selectedDate's calendar day.
     */
    public OffsetDateTime getEndDateTime() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of(switchUseRange.isChecked() ? endDate.toLocalDate() : selectedDate.toLocalDate(),
                LocalTime.MAX, offset);
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The picker goes on the child fragment manager, starting at selectedDate's year and
        // month; its listener receives this fragment.
        FragmentManager fm = getChildFragmentManager();
        new MonthYearPickerDialogFragment(new ReportDatePickerListener(this, 3), selectedDate.getYear(), selectedDate.getMonthValue())
                .show(fm, "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // Same picker for the range start, starting from startDate.
        FragmentManager fm = getChildFragmentManager();
        new MonthYearPickerDialogFragment(new ReportDatePickerListener2(this, 4), startDate.getYear(), startDate.getMonthValue())
                .show(fm, "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // Same picker for the range end, starting from endDate.
        FragmentManager fm = getChildFragmentManager();
        new MonthYearPickerDialogFragment(new ReportDateSetListener(this, 1), endDate.getYear(), endDate.getMonthValue())
                .show(fm, "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusMonths keeps the day of month unless it does not exist, so day 31 moved into a
        // 30-day month becomes day 30; the reload then restarts at page zero.
        selectedDate = selectedDate.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // Clamps the day the same way as setDateAfter, one month back, then reloads completely.
        selectedDate = selectedDate.minusMonths(1);
        refresh();
    }
}
