/*
 * Shows a paged list of ingredient-stock best-seller rows for one day or a date range, with an
 * optional time-of-day window and a sort choice. The filter lives in the date, time and sortType
 * fields. Arrow buttons and the time toggle change them and call refresh, which resets paging and
 * calls loadPage. loadPage shows progress and runs a ReportTaskRunner on the disk IO executor.
 * Results return through onDataLoaded, which fills the shared items list, updates the adapter,
 * empty view and banner, and rewrites the date and time inputs. Scrolling down to the end of the
 * list requests the next page, which is appended rather than replacing the list.
 */
package id.beltalia.kasirini.Report.IngredientStock;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.dispatch2.ActionDispatcher;
import app.ui.listener.CheckedChangeDispatcher;

import id.DailyBestSellerIngredientStockSpinnerListener;
import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.Object.Report.BestSellerIngredientStock;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.adapter.BestSellerIngredientStockAdapter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public class ReportDailyBestSellerIngredientStockFragment extends Fragment implements ReportActivity.RefreshListener {

    public static final int INITIAL_INDEX = 0;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.show_time)
    public View showTimeButton;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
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
    @BindView(R.id.start_time)
    public EditText etStartTime;
    @BindView(R.id.end_time)
    public EditText etEndTime;

    /**
     * The filter defaults to all of today: startTime is 00:00, the same as LocalTime.MIN, and
     * endTime is LocalTime.MAX (23:59:59.999999999).
     */
    public LocalDate selectedDate = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;
    /**
     * The adapter is given this same list object, so onDataLoaded follows each change to it with
     * notifyDataSetChanged.
     */
    public final ArrayList<BestSellerIngredientStock> items = new ArrayList<>();
    /**
     * Passed to ReportCommonSortDialogFragment.newInstance each time the sort dialog opens.
     */
    public int sortType = 1;
    public BestSellerIngredientStockAdapter adapter;
    public boolean useTimeRange = false;


    /**
     * The scroll listener stores the layout manager's child count in firstVisiblePosition and the
     * total item count in lastVisiblePosition.
     */
    public int firstVisiblePosition;
    public int lastVisiblePosition;

    /**
     * Cleared just before each next-page request, so further scroll events cannot request the same
     * page again.
     */
    public boolean hasMorePages = true;
    public boolean isLoading = false;

    /**
     * Index of the most recently requested page; refresh resets it to 0, and the scroll listener
     * pre-increments it.
     */
    public int page = 0;
    public Unbinder unbinder;
    /**
     * Set in onAttach, which runs before onCreateView, so the dialogs and adapters built later can
     * use it.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_report_best_seller_ingredient_stock, container, false);
        // Fills the @BindView fields and hooks the @OnClick methods, so it must run before any
        // view field is used; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(12, this));

        adapter = new BestSellerIngredientStockAdapter(items, new ActionDispatcher(1, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a load; upward scrolls, zero dy and a load
                // already marked in progress are ignored.
                if (dy <= 0 || isLoading) {
                    return;
                }
                firstVisiblePosition = layoutManager.getChildCount();
                lastVisiblePosition = layoutManager.getItemCount();
                // Despite its name, itemCount holds the adapter position of the first visible row.
                int itemCount = layoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (hasMorePages
                        && firstVisiblePosition + itemCount >= lastVisiblePosition) {
                    hasMorePages = false;
                    loadPage(++page, false);
                }
            }
        });

        showTimeButton.setVisibility(View.VISIBLE);

        // Report Type Spinner
        ArrayList<String> typeList = new ArrayList<>();
        // The five labels fill spinner positions 0 to 4 in this order.
        typeList.add("Jumlah Pemakaian");
        typeList.add("Jumlah Item Terjual");
        typeList.add("Jumlah Transaksi");
        typeList.add("Jumlah Pendapatan");
        typeList.add("Jumlah Keuntungan");
        // This local ArrayAdapter shadows the adapter field only within this method; the field
        // keeps the report list adapter set above.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, typeList);
        typeSpinner.setAdapter(adapter);

        typeSpinner.setOnItemSelectedListener(new DailyBestSellerIngredientStockSpinnerListener(this));

        // The first load requests page 0 and clears the list.
        refresh();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are null.
        unbinder.unbind();
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        // If a fragment tagged "dialog" already exists, the method returns without showing a
        // second one.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) return;
        ft.addToBackStack(null);

        DialogFragment newFragment = ReportCommonSortDialogFragment.newInstance(sortType);

        // The result listener is registered under the key "ReportCommonSortDialogFragment" with
        // this fragment as lifecycle owner, and the result goes to ListenerDispatcher3.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ListenerDispatcher3(27, this));

        newFragment.show(ft, "dialog");
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // LocalDate handles month and year boundaries, so 1 March steps back to the last day of
        // February; the reload starts again from page 0.
        selectedDate = selectedDate.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        selectedDate = selectedDate.plusDays(1);
        refresh();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // Turning the toggle on only shows the time inputs, without a reload. Turning it off
        // widens the window to the full day and reloads.
        useTimeRange = !useTimeRange;
        if (useTimeRange) timeContainer.setVisibility(View.VISIBLE);
        else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    @OnClick(R.id.date)
    public void setDate() {
        // DatePickerDialog months are zero-based, hence getMonthValue() - 1. For example, March
        // (3) is passed as 2.
        new DatePickerDialog(context, new ReportDatePickerListener2(this, 9),
                selectedDate.getYear(), selectedDate.getMonthValue() - 1, selectedDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // The picker opens on the current startDate, with the month converted to zero-based, and
        // sends the chosen date to FragmentDateSetListener.
        new DatePickerDialog(context, new FragmentDateSetListener(this, 6),
                startDate.getYear(), startDate.getMonthValue() - 1, startDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // The picker opens on the current endDate, with the month converted to zero-based, and
        // sends the chosen date to ReportDatePickerListener.
        new DatePickerDialog(context, new ReportDatePickerListener(this, 7),
                endDate.getYear(), endDate.getMonthValue() - 1, endDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        // The 24-hour picker always starts at 00:00, whatever startTime currently holds.
        new TimePickerDialog(context, new TimeSetListener(this, 4), 0, 0, true).show();
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // The 24-hour picker always starts at 23:59, whatever endTime currently holds.
        new TimePickerDialog(context, new TimeSetHandler(this, 3), 23, 59, true).show();
    }

    public void loadPage(final int p, final boolean clear) {
        // Shown here and hidden again at the end of onDataLoaded.
        progress.setVisibility(View.VISIBLE);

        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The query runs on the disk IO executor; the page number and the clear flag travel with
        // the task.
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, appDatabase, p, clear, 5));
    }

    /**
     * Returns at once if the fragment is no longer added, so no view is touched.
     */
    public static void onDataLoaded(final ReportDailyBestSellerIngredientStockFragment self, final int totalUncalculated, final boolean clear, final List<BestSellerIngredientStock> list) {
        if (!self.isAdded()) return;

        // The banner appears only for a positive count; the count is placed between the two fixed
        // text pieces.
        if (totalUncalculated > 0) {
            self.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", totalUncalculated, " transaksi belum dihitung", self.totalUncalculated);
        } else {
            self.totalUncalculatedContainer.setVisibility(View.GONE);
        }

        ArrayList<BestSellerIngredientStock> items = self.items;
        // With clear set (refresh), the new page replaces the contents. Without it (scroll
        // paging), pages accumulate.
        if (clear) {
            items.clear();
            self.adapter.notifyDataSetChanged();
        }
        items.addAll(list);
        self.adapter.notifyDataSetChanged();

        // The empty view reflects the whole list, so an empty later page keeps the earlier rows
        // visible.
        if (items.size() == 0) self.emptyView.setVisibility(View.VISIBLE);
        else self.emptyView.setVisibility(View.GONE);

        // On every load, the inputs are rewritten from the current date and time fields.
        self.etDate.setText(DateUtils.formatLocalDate(self.selectedDate));
        self.etStartDate.setText(DateUtils.formatLocalDate(self.startDate));
        self.etEndDate.setText(DateUtils.formatLocalDate(self.endDate));

        self.etStartTime.setText(DateUtils.formatLocalTimeHm(self.startTime));
        self.etEndTime.setText(DateUtils.formatLocalTimeHm(self.endTime));

        self.progress.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        // page is reset before the isAdded check, so it goes back to 0 even when the load is
        // skipped.
        page = 0;

        if (!this.isAdded()) return;

        // Clears the flag the scroll listener checks before it starts the reload.
        isLoading = false;
        loadPage(page, true);
    }

    /**
     * Sets the unit on each item of the given list in place; the adapter is not notified.
     */
    public void applyUnit(int unit, final List<BestSellerIngredientStock> items) {
        for (BestSellerIngredientStock item : items) {
            item.setUnit(unit);
        }
    }
}
