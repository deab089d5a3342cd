/*
 * Shows a summary report for one stock item. It keeps the chosen day, date range, time window and
 * item position, runs database work in the background and shows the results in a RecyclerView.
 * User actions change these fields and then call refresh or loadItemStock, which queue a task on
 * the disk I/O executor; these actions are the pickers, the day and item arrows, the item chooser
 * and the time toggle. Results are applied by populateSummaries, which refills the list the
 * adapter shares, rewrites the date and time fields and hides the progress view that refresh
 * showed. The context saved in onAttach must be set before any of these run.
 */
package id.beltalia.kasirini.Report.ItemStock;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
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

import app.background.ReportUiTask;
import app.dispatch2.DispatchClickListener;
import app.ui.listener.CheckedChangeDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.ChooseItemDialogFragment;
import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetHandler;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;

import app.listeners.DateSetListener;

import app.callbacks.CallbackDispatcher;

/**
 * refresh overrides ReportActivity.RefreshListener and is also called from this class after day
 * and time changes.
 */
public class ReportItemStockSummaryFragment extends Fragment implements ReportActivity.RefreshListener {

    public static final int ITEM_INDEX_START = 0;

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
    public ItemStockAndUnit itemStock;
    public Unbinder unbinder;
    /**
     * Saved in onAttach and used for the database instance and for each picker dialog; it stays
     * null until the fragment is attached.
     */
    public Context context;

    /**
     * Position of the item being shown; onCreateView resets it to -1, setItemBefore never lowers
     * it under -1, and setItemAfter raises it with no upper bound checked here.
     */
    public int itemIndex = -1;
    /**
     * selectedDate drives the single-day view and the day arrows, while startDate and endDate are
     * the range ends; all three begin at StaticHelpers.today().
     */
    public LocalDate selectedDate = StaticHelpers.today();
    public LocalDate startDate = StaticHelpers.today();
    public LocalDate endDate = StaticHelpers.today();
    /**
     * The default window covers the whole day, since LocalTime.of(0, 0, 0) equals LocalTime.MIN;
     * showTimeContainer restores this same span when the window is hidden.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;

    /**
     * Backing list handed to the adapter in onCreateView; populateSummaries clears and refills
     * this same instance, so the adapter sees new rows without being rebuilt.
     */
    public final ArrayList<Summary> summaries = new ArrayList<>();
    public boolean timeRangeVisible = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, after which the bound view fields read as null.
        unbinder.unbind();
    }

    public final void loadItemStock() {
        AppDatabase db = AppDatabase.getInstance(context);
        // Runs the FragmentUiTask on the disk I/O executor so the database work stays off the main
        // thread; unlike refresh, it does not show the progress view first.
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this,db,13));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_report_item_stock_summary, container, false);
        // Must run before the listener and adapter setup below, because it fills switchUseRange,
        // itemContainer and recyclerView.
        unbinder = ButterKnife.bind(this, v);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher(15, this));

        itemContainer.setEndIconOnClickListener(new DispatchClickListener(4,this));

        // The adapter wraps the shared summaries list, so later in-place changes appear after
        // notifyDataSetChanged.
        adapter = new SummaryAdapter(summaries, new CallbackDispatcher(21));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        // Each new view starts again from index -1, then loads the item at that position.
        itemIndex = -1;
        loadItemStock();
        return v;
    }

    // Each summary row takes the current value, its percent change against the previous value and, for the first four types, totals and refunds.
    public static void populateSummaries(ReportItemStockSummaryFragment fragment,
                                   long currentType1,
                                   long previousType1,
                                   SummaryTotalAndRefundData totalsType1,
                                   long currentType2,
                                   long previousType2,
                                   SummaryTotalAndRefundData totalsType2,
                                   long currentType3,
                                   long previousType3,
                                   SummaryTotalAndRefundData totalsType3,
                                   long currentType4,
                                   long previousType4,
                                   SummaryTotalAndRefundData totalsType4,
                                   int failedToPrint,
                                   long currentType12,
                                   long previousType12,
                                   long currentType5,
                                   long previousType5,
                                   long currentType6,
                                   long previousType6,
                                   long currentType7,
                                   long previousType7,
                                   long currentType8,
                                   long previousType8) {
        // Results may come back after the fragment has left its activity; isAdded keeps this from
        // touching views that are gone.
        if(fragment.isAdded()) {
            ArrayList<Summary> tempSummaries = fragment.summaries;
            // Rows are rebuilt each time in the fixed order 1, 2, 3, 4, 12, 5, 6, 7, 8. The totals
            // for types 1 to 4 must be non-null because they are dereferenced here.
            tempSummaries.clear();

            tempSummaries.add(new Summary(currentType1,1,fragment.percentChange(previousType1,currentType1),totalsType1.getTotal(),totalsType1.getRefund()));
            tempSummaries.add(new Summary(currentType2,2,fragment.percentChange(previousType2,currentType2),totalsType2.getTotal(),totalsType2.getRefund()));
            tempSummaries.add(new Summary(currentType3,3,fragment.percentChange(previousType3,currentType3),totalsType3.getTotal(),totalsType3.getRefund()));
            // Only the type 4 row carries the failed-to-print count, as text when it is above zero
            // (3 becomes "3") and null otherwise.
            tempSummaries.add(new Summary(currentType4,4,fragment.percentChange(previousType4,currentType4),totalsType4.getTotal(),totalsType4.getRefund(),failedToPrint>0?String.valueOf(failedToPrint):null));

            // These remaining types have no totals or refunds and get 0.0 for both.
            tempSummaries.add(new Summary(currentType12,12,fragment.percentChange(previousType12,currentType12),0.0,0.0));
            tempSummaries.add(new Summary(currentType5,5,fragment.percentChange(previousType5,currentType5),0.0,0.0));
            tempSummaries.add(new Summary(currentType6,6,fragment.percentChange(previousType6,currentType6),0.0,0.0));
            tempSummaries.add(new Summary(currentType7,7,fragment.percentChange(previousType7,currentType7),0.0,0.0));
            tempSummaries.add(new Summary(currentType8,8,fragment.percentChange(previousType8,currentType8),0.0,0.0));

            // Notify only once the list is complete so the adapter redraws a single time; then the
            // text fields are synced to the current date and time state and the progress view is
            // hidden.
            fragment.adapter.notifyDataSetChanged();
            fragment.etDate.setText(DateUtils.formatLocalDate(fragment.selectedDate));
            fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
            fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
            fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
            fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));
            fragment.progress.setVisibility(View.GONE);
        }
    }

    // Percent change from last to current; with no previous value it is 100 if anything is there now, else 0.
    public final int percentChange(long last, long current){
        if(last==0) {
            return (int)(current>0?100d:0d);
        }
        // Integer division truncates toward zero before the int cast. For example, last 200 and
        // current 250 give (50*100)/200 = 25, last 200 and current 150 give -25, and last 3 and
        // current 4 give 33.
        return (int) (((current-last)*100)/(last));
    }

    @OnClick(R.id.start_time)
    public void chooseStartTime(){
        TimePickerDialog mTimePicker;
        // Opens at 00:00 in 24-hour mode; the picked time goes to TimeSetHandler.
        mTimePicker = new TimePickerDialog(context, new TimeSetHandler(this, 8), 0, 0, true);
        mTimePicker.show();
    }

    @OnClick(R.id.end_time)
    public void chooseEndTime(){
        TimePickerDialog mTimePicker;
        // Opens at 23:59, the end of the default full-day window, in 24-hour mode.
        mTimePicker = new TimePickerDialog(context, new TimePickerListener(this, 10), 23, 59, true);
        mTimePicker.show();
    }

    @OnClick(R.id.date)
    public void setDate(){
        // DatePickerDialog months run 0 to 11 while getMonthValue runs 1 to 12, hence the minus
        // one: a selectedDate in March opens the picker on month 2.
        DatePickerDialog dialog = new DatePickerDialog(context, new DateSetListener(this, 1), selectedDate.getYear(), selectedDate.getMonthValue()-1, selectedDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.date_start)
    public void setStartDate(){
        // Same month shift as setDate, seeded from startDate.
        DatePickerDialog dialog = new DatePickerDialog(context, new ReportDatePickerListener(this, 21), startDate.getYear(), startDate.getMonthValue()-1, startDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate(){
        // Same month shift as setDate, seeded from endDate.
        DatePickerDialog dialog = new DatePickerDialog(context, new DateSetListener(this, 0), endDate.getYear(), endDate.getMonthValue()-1, endDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore(){
        // LocalDate handles month and year edges, so going back from the first of a month lands on
        // the last day of the previous one before the report reruns.
        selectedDate = selectedDate.minusDays(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter(){
        // Moves forward one day under the same LocalDate rules, then reruns the report.
        selectedDate = selectedDate.plusDays(1);
        refresh();
    }

    @OnClick(R.id.item_before)
    public void setItemBefore(){
        // The index stops at -1 so repeated taps never push it lower, but the item is reloaded
        // even when the index did not change.
        if(itemIndex>-1)itemIndex--;
        loadItemStock();
    }

    @OnClick(R.id.item_after)
    public void setItemAfter(){
        itemIndex++;
        loadItemStock();
    }

    @OnClick(R.id.item)
    public void setItem(){
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // If a fragment tagged "dialog" already exists in the parent manager, no second chooser is
        // opened.
        if (prev != null) {
            return;
        }
        DialogFragment newFragment = ChooseItemDialogFragment.newInstance();
        // The result listener is registered on the parent manager under the key
        // ChooseItemDialogFragment and tied to this fragment's lifecycle before the dialog is
        // shown.
        getParentFragmentManager().setFragmentResultListener("ChooseItemDialogFragment", this, new CategoryResultCallback(13,this));
        newFragment.show(transaction, "dialog");
    }

    @OnClick(R.id.show_time)
    public void showTimeContainer(){
        // Showing the window only changes visibility. Hiding it also resets the times to the whole
        // day and reruns the report so the results match the reset times.
        timeRangeVisible=!timeRangeVisible;
        if(timeRangeVisible) timeContainer.setVisibility(View.VISIBLE);
        else {
            timeContainer.setVisibility(View.GONE);
            startTime = LocalTime.MIN;
            endTime = LocalTime.MAX;
            refresh();
        }
    }

    @Override
    public final void refresh() {
        // Progress becomes visible before the ReportUiTask is queued on the disk I/O executor;
        // populateSummaries is the code here that hides it again.
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportUiTask(this, 2, db));
    }
}
