/*
 * Shows a paged list of best-selling items and keeps a single date, a date range, a time window
 * and a sort choice as state. Picker dialogs, day-step buttons and the time toggle change that
 * state and call refresh. refresh resets to page 0 and runs a ReportTaskRunner on the disk
 * executor, and scrolling to the end asks for the next page. The static updateResults takes a
 * finished page, replaces or appends rows, toggles the empty and uncalculated views and rewrites
 * the date and time fields from the state. Views are bound in onCreateView and released in
 * onDestroyView, so code that touches views must run between the two.
 */
package id.beltalia.kasirini.Report.Item;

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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import app.background.ReportDailyBestSellerSelectionListener;
import app.background.ReportDailyBestSellerTimeListener;

public class ReportDailyBestSellerItemFragment extends Fragment implements ReportActivity.RefreshListener {

    public static final int NONE = 0;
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
    @BindView(R.id.show_time)
    public View showTimeButton;
    @BindView(R.id.time_container)
    public View timeContainer;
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
     * Each date starts at StaticHelpers.today(); date is the single day and startDate/endDate
     * bound the range, and updateResults writes all three back into their edit texts.
     */
    public LocalDate date = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();
    /**
     * Starting at midnight and ending at LocalTime.MAX covers the whole day; showTimeContainer
     * restores these bounds when the time row is hidden.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;
    public BestSellerAdapter adapter;
    public final ArrayList<BestSellerItem> items = new ArrayList<>();
    public Context context;
    public Unbinder unbinder;
    /**
     * The current sort choice, starting at 1, is passed to the sort dialog so it opens with that
     * option selected.
     */
    public int sortType = 1;
    /**
     * Flipped by showTimeContainer to track whether the time inputs are shown.
     */
    public boolean timeVisible = false;
    public int lastVisibleItem, firstVisibleItem;
    /**
     * The scroll listener clears hasMore before requesting a page, so repeated scroll events
     * cannot request the same page twice; page counts from 0 and refresh resets it.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    public int page = 0;

    /**
     * Returns early when the fragment is no longer added, because its views may already be
     * unbound.
     */
    public static void updateResults(ReportDailyBestSellerItemFragment fragment, int uncalculated, boolean refresh, List<BestSellerItem> items) {
        if (!fragment.isAdded()) return;
        // A positive count shows the banner with that number in its message; zero or a negative
        // count hides it.
        if (uncalculated > 0) {
            fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", uncalculated, " transaksi belum dihitung", fragment.totalUncalculated);
        } else {
            fragment.totalUncalculatedContainer.setVisibility(View.GONE);
        }
        ArrayList<BestSellerItem> finalList = fragment.items;
        // A refresh clears the rows and notifies the adapter before appending, so the new page
        // replaces the old rows; otherwise the page is appended. With 20 rows, a refresh with 5
        // items leaves 5, and a non-refresh load leaves 25.
        if (refresh) {
            finalList.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        finalList.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        // The empty view appears only when the combined list has no rows.
        if (finalList.size() == 0) fragment.emptyView.setVisibility(View.VISIBLE);
        else fragment.emptyView.setVisibility(View.GONE);
        // The fields are rewritten from the fragment's state, so any date or time chosen in a
        // picker shows once the load finishes.
        fragment.etDate.setText(DateUtils.formatLocalDate(fragment.date));
        fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
        fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
        fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
        fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));
        // Hides the indicator that loadPage showed.
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_best_seller_item, container, false);
        // Must run before any bound field is used below.
        unbinder = ButterKnife.bind(this, view);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 9));
        adapter = new BestSellerAdapter(items, new RefreshListener2(this, 12));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // context was stored in onAttach, which runs before onCreateView.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        // Loads the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    if (loading) return;
                    LinearLayoutManager linearLayoutManager = layoutManager;
                    // The check below compares child count plus first visible position with the
                    // item count, so it fires once the last row is on screen. For example, 10
                    // children with the first visible row at 40 and 50 items gives 50 >= 50, and
                    // the next page is loaded.
                    firstVisibleItem = linearLayoutManager.getChildCount();
                    lastVisibleItem = linearLayoutManager.getItemCount();
                    int visibleItemCount = linearLayoutManager.findFirstVisibleItemPosition();
                    if (hasMore && (firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                        hasMore = false;
                        page++;
                        loadPage(page, false);
                    }
                }
            }
        });
        showTimeButton.setVisibility(View.VISIBLE);
        ArrayList<String> types = new ArrayList<>();
        types.add("Jumlah Item Terjual");
        types.add("Jumlah Transaksi");
        types.add("Jumlah Pendapatan");
        types.add("Jumlah Keuntungan");
        ArrayAdapter adapter1 = new ArrayAdapter<>(context, R.layout.spinner_default_item2, types);
        typeSpinner.setAdapter(adapter1);
        typeSpinner.setOnItemSelectedListener(new ReportDailyBestSellerSelectionListener(this));
        // The first load happens as soon as the view is built.
        refresh();
        return view;
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);

        // If a dialog with this tag is already shown, the method returns and the transaction
        // created above is never committed.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        // Recording the show on the back stack lets Back pop the dialog.
        ft.addToBackStack(null);

        final androidx.fragment.app.DialogFragment newFragment =
                ReportCommonSortDialogFragment.newInstance(sortType);
        // The result listener is registered before the dialog shows and is tied to this fragment's
        // lifecycle, so a result arrives only while the fragment is active.
        getParentFragmentManager().setFragmentResultListener(
                "ReportCommonSortDialogFragment", this,
                new CategoryResultCallback(9, this));
        newFragment.show(ft, "dialog");
    }

    /**
     * Shows the progress indicator, then runs the query on the disk I/O executor instead of the
     * main thread; refresh tells the task whether the page replaces the list or is appended.
     */
    public void loadPage(int page, boolean refresh) {
        progress.setVisibility(View.VISIBLE);
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, database, page, refresh, 12));
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // The picker opens at 23:59 in 24-hour mode whatever endTime currently holds.
        TimePickerDialog.OnTimeSetListener onTimeSetListener = new ReportDailyBestSellerTimeListener(this, 0);
        new TimePickerDialog(context, onTimeSetListener, 23, 59, true).show();
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        TimePickerDialog.OnTimeSetListener onTimeSetListener = new ReportDailyBestSellerTimeListener(this, 1);
        // The picker opens at 00:00 in 24-hour mode whatever startTime currently holds.
        new TimePickerDialog(context, onTimeSetListener, 0, 0, true).show();
    }

    @Override
    public void refresh() {
        // page is reset even when the fragment is not added, so the next load still starts at page
        // 0.
        page = 0;
        if (!isAdded()) return;
        loading = false;
        loadPage(page, true);
    }

    /**
     * Sets the unit on each item in the given list in place; an empty list changes nothing.
     */
    public void applyUnit(int unit, List<BestSellerItem> items) {
        for (BestSellerItem i : items) {
            i.setUnit(unit);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This context is used for the database, the adapters and the picker dialogs.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, and a second unbind on the same binding throws.
        unbinder.unbind();
    }

    @OnClick(R.id.date)
    public void setDate() {
        DatePickerDialog.OnDateSetListener onDateSetListener = new ReportDatePickerListener(this, 14);
        // DatePickerDialog counts months from zero and LocalDate from one, so March (3) is passed
        // as 2.
        new DatePickerDialog(context, onDateSetListener, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        DatePickerDialog.OnDateSetListener onDateSetListener = new ReportDateSetListener(this, 14);
        new DatePickerDialog(context, onDateSetListener, endDate.getYear(), endDate.getMonthValue() - 1, endDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        DatePickerDialog.OnDateSetListener onDateSetListener = new ReportDatePickerListener2(this, 12);
        new DatePickerDialog(context, onDateSetListener, startDate.getYear(), startDate.getMonthValue() - 1, startDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // minusDays crosses month and year boundaries, so 1 January steps back to 31 December; the
        // report reloads from page 0.
        date = date.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusDays rolls over month and year ends in the same way before the reload.
        date = date.plusDays(1);
        refresh();
    }


    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // Showing the row only reveals the inputs; hiding it resets the window to the whole day
        // and reloads.
        timeVisible = !timeVisible;
        if (timeVisible) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }
}
