/*
 * Fragment that shows a summary list for a product category over one date or a date range,
 * optionally narrowed to a time window. Each picker or step button updates the date, time or
 * itemIndex fields, then calls refresh or loadItems. Those two methods run a task on the disk IO
 * executor and hand it this fragment and the database, so the fragment's public fields are the
 * state the tasks can reach. Views and click handlers are bound in onCreateView and released
 * through the unbinder in onDestroyView, so refresh relies on a live view.
 */
package id.beltalia.kasirini.Report.Category;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

import id.beltalia.kasirini.ChooseProductCategoryDialogFragment;
import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.FragmentClickListener2;
import app.callbacks.CallbackDispatcher;
import app.listeners.DateSetListener;
import id.beltalia.kasirini.FragmentTaskRunner;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.ProductCategory;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;

public class ReportCategorySummaryFragment extends Fragment implements ReportActivity.RefreshListener {
    public static final int DEFAULT_VALUE = 0;
    public ProductCategory selectedCategory;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.item)
    public TextInputEditText item;
    @BindView(R.id.item_container)
    public TextInputLayout itemContainer;
    @BindView(R.id.show_time)
    public View showTimeButton;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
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
    @BindView(R.id.item_before)
    public View itemBefore;
    @BindView(R.id.item_after)
    public View itemAfter;
    public SummaryAdapter adapter;
    /**
     * Set in onAttach, so it is null before the fragment is attached; the database lookups and
     * every picker dialog use it.
     */
    public Context context;
    /**
     * All three dates start at today, so the single-date and range modes both begin on the current
     * day.
     */
    public LocalDate date = StaticHelpers.today(), startDate = StaticHelpers.today(), endDate =
            StaticHelpers.today();
    /**
     * Midnight, the same value as LocalTime.MIN, which showTimeContainer resets to.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    /**
     * 23:59:59.999999999, so by default the window covers the whole day.
     */
    public LocalTime endTime = LocalTime.MAX;
    public Unbinder unbinder;
    /**
     * Lowest value is -2. setItemBefore stops there, while setItemAfter has no upper bound in this
     * class.
     */
    public int itemIndex = -2;
    /**
     * Raw list handed to the SummaryAdapter in onCreateView.
     */
    public final ArrayList items = new ArrayList<>();
    public boolean timeShown = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields such as progress, so refresh must not be called after this
        // point.
        unbinder.unbind();
    }

    @Override
    public final void refresh() {
        // Nothing in this class hides the spinner again after it is shown here.
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        // Runs on the disk IO executor so the database work stays off the main thread.
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, db, 1));
    }

    public final void loadItems() {
        AppDatabase db = AppDatabase.getInstance(context);
        // Uses the same executor as refresh but does not show the progress view.
        AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(this, db, 17));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_category_summary, container, false);
        // Must come before the listener setup below, because switchUseRange, itemContainer and
        // recyclerView are null until bound.
        unbinder = ButterKnife.bind(this, view);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 4));

        itemContainer.setEndIconOnClickListener(new FragmentClickListener2(this, 4));
        adapter = new SummaryAdapter(items, new CallbackDispatcher(13));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        // Reset on every view creation, so a recreated view starts again from the lowest index.
        itemIndex = -2;
        loadItems();
        return view;
    }

    @OnClick(R.id.item)
    public void setItem() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);

        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // Opens the chooser only when no fragment tagged "dialog" is present, so repeated taps do
        // not stack dialogs.
        if (prev == null) {
            DialogFragment dialogFragment =
                    ChooseProductCategoryDialogFragment.newInstance(false);
            // The result listener is tied to this fragment's lifecycle and keyed by the dialog's
            // class name.
            getParentFragmentManager().setFragmentResultListener("ChooseProductCategoryDialogFragment", this, new RefreshListener2(this, 2));
            dialogFragment.show(ft, "dialog");
        }
    }

    @OnClick(R.id.date)
    public void setDate() {
        // DatePickerDialog months count from 0 and LocalDate months from 1, so March (3) is passed
        // as 2.
        new DatePickerDialog(context, new DateSetListener(this, 0),
                date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {

        // minusDays crosses month and year edges; for example, 1 March becomes the last day of
        // February. refresh then reloads the data.
        date = date.minusDays(1L);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        date = date.plusDays(1L);
        refresh();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore() {
        // At -2 the index stays put, but the items are still reloaded.
        if (itemIndex > -2) {
            itemIndex--;
        }
        loadItems();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter() {
        itemIndex++;
        loadItems();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        new DatePickerDialog(context, new ReportDatePickerListener2(this, 1), startDate.getYear(),
                startDate.getMonthValue() - 1, startDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        new DatePickerDialog(context, new DateSetListener(this, 1),
                endDate.getYear(), endDate.getMonthValue() - 1, endDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime() {
        // Always opens at 00:00 in 24-hour mode, whatever startTime currently holds.
        new TimePickerDialog(context, new TimePickerListener(this, 1),
                0, 0, true).show();
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime() {
        // Always opens at 23:59, not at the current endTime.
        new TimePickerDialog(context, new TimeSetDispatcher(this, 1),
                23, 59, true).show();
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer() {
        timeShown = !timeShown;
        // Showing the row changes no value, so no refresh is needed. Hiding it restores the
        // full-day window and reloads.
        if (timeShown) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    public final int percentChange(long x, long y) {
        // Whole-number percent change from x to y, computed in long and then cast. For example,
        // x=200 and y=250 give 50*100/200 = 25, and x=3 and y=2 give -100/3 = -33, truncated
        // toward zero. When x is 0, the result is 100 if y is positive and 0 otherwise.
        return (int) (x == 0 ? (y > 0 ? 100 : 0) : (y - x) * 100 / x);
    }
}
