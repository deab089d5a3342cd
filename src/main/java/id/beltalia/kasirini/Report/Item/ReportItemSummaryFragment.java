/*
 * Report screen whose summary list depends on a chosen day or date range, an optional time window,
 * and a selected product or item index. The day and item arrows change date and selectedIndex
 * directly, and the pickers, switch and product chooser hand their results to listener objects
 * that receive this fragment. refresh and loadItems then queue a loader on the diskIO executor
 * with the database instance. The summary adapter shares the items list. Views are bound in
 * onCreateView and released in onDestroyView, so handlers that touch views only work between those
 * two calls.
 */
package id.beltalia.kasirini.Report.Item;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.StaticHelpers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch2.ActionDispatcher;

import id.beltalia.kasirini.ChooseProductAndVariantDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.FragmentClickListener3;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.TimeSetListener;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.relation.ProductAndVariant;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;

import app.background.ReportItemSummaryLoader;

public class ReportItemSummaryFragment extends Fragment implements ReportActivity.RefreshListener {
    public static final int INITIAL_INDEX = 0;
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
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.show_time)
    public View showTimeButton;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;
    public SummaryAdapter adapter;
    /**
     * date is the single day; startDate and endDate bound the range; all three start at today.
     */
    public LocalDate date = StaticHelpers.today(), startDate = StaticHelpers.today(), endDate = StaticHelpers.today();
    public Context context;
    /**
     * Default window covers the whole day, from midnight to LocalTime.MAX.
     */
    public LocalTime startTime = LocalTime.of(0, 0), endTime = LocalTime.MAX;
    public ProductAndVariant selectedProduct;
    /**
     * Starts at -1 and is reset to -1 in onCreateView; setItemBefore never lowers it past -1.
     */
    public int selectedIndex = -1;
    /**
     * Raw list handed straight to SummaryAdapter, so the adapter sees changes made to it in place.
     */
    public final ArrayList items = new ArrayList<>();
    @BindView(R.id.progress)
    View progress;

    public Unbinder unbinder;
    public boolean timeRangeVisible = false;

    @Override
    public void refresh() {
        // Shows the progress view before queuing the loader, unlike loadItems, which passes 1
        // instead of 0 and leaves progress as it is.
        progress.setVisibility(View.VISIBLE);
        final AppDatabase instance = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new ReportItemSummaryLoader(this, instance, 0));
    }

    public void loadItems() {
        final AppDatabase instance = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new ReportItemSummaryLoader(this, instance, 1));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_item_summary, container, false);
        unbinder = ButterKnife.bind(this, view);
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 11));
        itemContainer.setEndIconOnClickListener(new FragmentClickListener3(5, this));
        adapter = new SummaryAdapter(items, new CallbackDispatcher(19));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        // Reset each time the view is recreated, so every new view starts the item index at -1
        // before loadItems runs.
        selectedIndex = -1;
        loadItems();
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
        unbinder.unbind();
    }

    /**
     * Percentage change with integer division truncating toward zero: before 50, now 80 gives (30
     * * 100) / 50 = 60; before 3, now 4 gives 33. A zero baseline gives 100 for a positive now and
     * 0 otherwise, avoiding division by zero.
     */
    public int percentChange(long before, long now) {
        return (int) (before == 0L ? (now > 0 ? 100 : 0L) :
                ((now - before) * 100 / before));
    }

    @OnClick(R.id.date)
    public void setDate() {
        // DatePickerDialog months are zero-based while LocalDate months run 1 to 12, hence the
        // minus one; the other date pickers do the same.
        new DatePickerDialog(context,
                new ReportDatePickerListener2(this, 13),
                date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // Moves the single day by one and reloads at once; no bounds are applied.
        date = date.plusDays(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        date = date.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        new DatePickerDialog(context,
                new ReportDateSetListener(this, 15),
                endDate.getYear(), endDate.getMonthValue() - 1, endDate.getDayOfMonth()).show();

    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(
                fm, fm);
        // A fragment already tagged dialog means a chooser is open, so a second one is not shown.
        Fragment questionDetail = getParentFragmentManager().findFragmentByTag("dialog");

        if (questionDetail != null) {
            return;
        }

        DialogFragment dialog = ChooseProductAndVariantDialogFragment.newInstance();

        // The result listener is keyed by the chooser's simple class name and tied to this
        // fragment's lifecycle, so results arrive only while this fragment is at least started.
        getParentFragmentManager().setFragmentResultListener(
                ChooseProductAndVariantDialogFragment.class
                        .getSimpleName(), this, new ActionDispatcher(5, this));

        dialog.show(transaction,
                "dialog");
    }


    @OnClick(R.id.item_after)
    public void setItemAfter() {
        selectedIndex++;
        loadItems();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // Floors the index at -1; the reload runs even when the index did not change.
        if (selectedIndex > -1)
            selectedIndex--;
        loadItems();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        new DatePickerDialog(context, new ReportDatePickerListener(this, 15),
                startDate.getYear(), startDate.getMonthValue() - 1, startDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // The picker always opens at 23:59 in 24-hour mode, not at the current endTime.
        new TimePickerDialog(context,
                new TimeSetDispatcher(this, 9),
                23, 59, true).show();

    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        // Opens at 00:00 in 24-hour mode, whatever the current startTime is.
        new TimePickerDialog(context, new TimeSetListener(this, 5),
                0, 0, true).show();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        // Toggles the time row; hiding it also restores the whole-day window and reloads, while
        // showing it triggers no reload.
        timeRangeVisible = !timeRangeVisible;
        if (timeRangeVisible) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            // LocalTime.MIN equals the initial 0:00 start, so hiding the row returns both times to
            // their defaults.
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }
}
