/*
 * Shows a paged, sortable best-seller list of ingredient stock for one month or a range of months,
 * and lets the user pick the months, the measure type and the sort order. onCreateView binds the
 * views, points the RecyclerView's adapter at the shared items list and starts the first load
 * through refresh. refresh and the scroll listener both go through loadPage, which shows the
 * progress view and runs a ReportLoadTask2 on the disk I/O executor. The static updateViews takes
 * a batch of records, merges it into items, toggles the empty and uncalculated views, rewrites the
 * date fields and hides progress. getRangeStart and getRangeEnd turn the switch state and the
 * stored dates into query bounds.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.MonthlyBestSellerIngredientStockDateListener;
import id.MonthlyBestSellerIngredientStockSpinnerListener;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerIngredientStock;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerIngredientStockAdapter;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Fulfils ReportActivity.RefreshListener through refresh(), which restarts the list from the first
 * page.
 */
public class ReportMonthlyBestSellerIngredientStockFragment extends Fragment implements ReportActivity.RefreshListener {
    /**
     * First page number; refresh resets page to it and scroll-triggered loads count upward from
     * it.
     */
    public static final int INITIAL_PAGE = 0;
    /**
     * Set in onAttach, which runs before onCreateView, so the adapters and divider built there
     * receive a non-null context.
     */
    public Context context;

    @BindView(R.id.date)
    public EditText etDate;

    @BindView(R.id.date_start)
    public EditText etStartDate;

    @BindView(R.id.date_end)
    public EditText etEndDate;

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

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public Unbinder unbinder;

    /**
     * The pickers and date texts use only year and month, but getRangeStart and getRangeEnd use
     * the full calendar day of these values.
     */
    public OffsetDateTime selectedMonth = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());

    public BestSellerIngredientStockAdapter adapter;
    /**
     * Final and shared with the adapter, so updateViews changes it in place and notifies the
     * adapter instead of replacing the list.
     */
    public final ArrayList<BestSellerIngredientStock> items = new ArrayList<>();
    /**
     * Handed to ReportCommonSortDialogFragment as the current sort choice.
     */
    public int sortType = 1;

    //Pagination
    public boolean hasMorePages = true;
    /**
     * While true the scroll listener requests nothing; refresh sets it back to false.
     */
    public boolean loading = false;
    /**
     * Last requested page, pre-incremented before each scroll-triggered load.
     */
    public int page = INITIAL_PAGE;
    /**
     * These hold the layout manager's child count and total item count respectively, as captured
     * on the last downward scroll.
     */
    public int firstVisibleItem;
    public int lastVisibleItem;

    /**
     * Static and given the fragment as self; it returns without touching views once the fragment
     * is no longer added.
     */
    public static void updateViews(ReportMonthlyBestSellerIngredientStockFragment self, int transactionDataUncalculated, boolean resetStatus, List<BestSellerIngredientStock> recordsToAdd) {
        if (!self.isAdded()) {
            return;
        }

        // A positive count shows the notice, passing the count and its two fixed phrases to
        // MiscUtils.setFormattedText; zero or a negative count hides it.
        if (transactionDataUncalculated > 0) {
            self.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", transactionDataUncalculated, " transaksi belum dihitung", self.totalUncalculated);
        } else {
            self.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        // An alias of items, not a copy, so clearing and adding here change the adapter's data
        // directly.
        List<BestSellerIngredientStock> temporaryList = self.items;

        // A reset load drops the rows already shown; otherwise the new records are appended after
        // them.
        if (resetStatus) {
            temporaryList.clear();
            self.adapter.notifyDataSetChanged();
        }

        temporaryList.addAll(recordsToAdd);
        self.adapter.notifyDataSetChanged();

        // Checked on the merged list, so an empty later page keeps the empty view hidden while
        // earlier rows remain.
        if (temporaryList.size() == 0) {
            self.emptyView.setVisibility(View.VISIBLE);
        } else {
            self.emptyView.setVisibility(View.GONE);
        }

        // All three fields use the month-year pattern in the system zone, so the range fields show
        // months, matching the month-year pickers that set them.
        ZonedDateTime zdt = self.selectedMonth.atZoneSameInstant(ZoneId.systemDefault());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        self.etDate.setText(zdt.format(formatter));


        ZonedDateTime zdt2 = self.startDate.atZoneSameInstant(ZoneId.systemDefault());
        self.etStartDate.setText(zdt2.format(formatter));

        ZonedDateTime zdt3 = self.endDate.atZoneSameInstant(ZoneId.systemDefault());
        self.etEndDate.setText(zdt3.format(formatter));

        self.progress.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_report_best_seller_ingredient_stock, container, false);
        // Binds each @BindView field and click handler; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 7));

        // The adapter wraps the same items list; its RefreshListener2 holds this fragment.
        adapter = new BestSellerIngredientStockAdapter(items, new RefreshListener2(ReportMonthlyBestSellerIngredientStockFragment.this, 8));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        //Pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked, and only while no load is flagged.
                if (dy > 0 && !loading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Fires when child count plus first visible position reaches the total item
                    // count, e.g. 10 children shown from position 15 with 25 items gives 25 >= 25.
                    boolean endHasBeenReached = (firstVisibleItem + visibleItemCount) >= lastVisibleItem;
                    if (hasMorePages && endHasBeenReached) {
                        // Cleared before loading so later scroll events skip this branch while it
                        // stays false; since page is pre-incremented, the first scroll load asks
                        // for page 1.
                        hasMorePages = false;
                        loadPage(++page, false);
                    }
                }
            }
        });

        // Fixed order: an OnItemSelectedListener receives these as positions 0 to 4.
        List<String> typeList = new ArrayList<>();
        typeList.add("Jumlah Pemakaian");
        typeList.add("Jumlah Item Terjual");
        typeList.add("Jumlah Transaksi");
        typeList.add("Jumlah Pendapatan");
        typeList.add("Jumlah Keuntungan");

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, typeList);
        typeSpinner.setAdapter(typeAdapter);

        typeSpinner.setOnItemSelectedListener(new MonthlyBestSellerIngredientStockSpinnerListener(this));

        // Comes after binding because loadPage touches the progress view; it starts the first
        // load.
        refresh();

        return rootView;
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // The transaction is committed only by show, so an early return leaves it unused.
        FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);

        // Any fragment tagged "dialog" in the parent manager blocks a second one, whichever screen
        // opened it.
        Fragment previousDialog = getParentFragmentManager().findFragmentByTag("dialog");
        //Don't open duplicate dialogs
        if (previousDialog != null) {
            return;
        }

        transaction.addToBackStack(null);

        //Create and show the dialog.
        DialogFragment newFragment = ReportCommonSortDialogFragment.newInstance(sortType);

        // Registered before show so a result posted under this key reaches CategoryResultCallback;
        // tying it to this fragment's lifecycle removes it when the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new CategoryResultCallback(8, this));
        newFragment.show(transaction, "dialog");
    }

    public void loadPage(int pageToLoad, boolean resetStatus) {
        // Shown here and hidden again at the end of updateViews.
        progress.setVisibility(View.VISIBLE);

        AppDatabase db = AppDatabase.getInstance(context);
        // The query runs off the main thread; the task receives this fragment, the database, the
        // page, the reset flag and a fixed 6.
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(ReportMonthlyBestSellerIngredientStockFragment.this, db, pageToLoad, resetStatus, 6));
    }

    @Override
    public void refresh() {
        // Reset even when the fragment is not added, so the next load starts from page 0.
        page = INITIAL_PAGE;
        if (!isAdded()) {
            return;
        }
        // Clearing loading re-enables the scroll check, and the true flag makes updateViews
        // replace the list.
        loading = false;
        loadPage(page, true);
    }

    /**
     * Sets the unit on each record in place; an empty list changes nothing.
     */
    public void applyUnit(int unit, List<BestSellerIngredientStock> recordsToAdd) {
        for (BestSellerIngredientStock record : recordsToAdd) {
            record.setUnit(unit);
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
        unbinder.unbind();
    }

    //Return OffsetDateTime range start
    public OffsetDateTime getRangeStart() {
        // Uses the device's current UTC offset rather than the offset stored in the chosen date.
        ZoneOffset offset = OffsetDateTime.now().getOffset();

        // Keeps only the calendar date, startDate's when the switch is on and otherwise
        // selectedMonth's, at 00:00.
        OffsetDateTime date = switchUseRange.isChecked() ? startDate : selectedMonth;

        return OffsetDateTime.of(date.toLocalDate(), LocalTime.MIN, offset);
    }

    //Return OffsetDateTime range end
    public OffsetDateTime getRangeEnd() {
        ZoneOffset offset = OffsetDateTime.now().getOffset();

        OffsetDateTime date = switchUseRange.isChecked() ? endDate : selectedMonth;

        // LocalTime.MAX gives 23:59:59.999999999 on the chosen date's day.
        return OffsetDateTime.of(date.toLocalDate(), LocalTime.MAX, offset);
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The picker opens on selectedMonth's year and month and reports the choice to
        // MonthlyBestSellerIngredientStockDateListener.
        MonthYearPickerDialogFragment monthYearPickerDialog = new MonthYearPickerDialogFragment(
                new MonthlyBestSellerIngredientStockDateListener(this, 1),
                selectedMonth.getYear(),
                selectedMonth.getMonthValue()
        );
        monthYearPickerDialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // minusMonths clamps the day to the shorter month, e.g. the 31st becomes the 30th of a
        // 30-day month; refresh then reloads from page 0.
        OffsetDateTime newDate = selectedMonth.minusMonths(1);
        selectedMonth = newDate;
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // Same clamping as setDateBefore, one month forward.
        OffsetDateTime newDate = selectedMonth.plusMonths(1);
        selectedMonth = newDate;
        refresh();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // The start picker reports to ReportDateSetListener, while the month and end pickers use
        // MonthlyBestSellerIngredientStockDateListener.
        MonthYearPickerDialogFragment monthYearPickerDialog = new MonthYearPickerDialogFragment(
                new ReportDateSetListener(this, 8),
                startDate.getYear(),
                startDate.getMonthValue()
        );
        monthYearPickerDialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // Seeded with endDate's year and month.
        MonthYearPickerDialogFragment monthYearPickerDialog = new MonthYearPickerDialogFragment(
                new MonthlyBestSellerIngredientStockDateListener(this, 0),
                endDate.getYear(),
                endDate.getMonthValue()
        );
        monthYearPickerDialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }
}
