/*
 * Connects ReportItemStockSummaryFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields and attaches debounced click listeners
 * that call the fragment's handlers. The binding also keeps its own references to the clickable
 * views, so unbind can detach those listeners after clearing the fragment's fields. unbind works
 * once; calling it again throws IllegalStateException.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

public class ReportItemStockSummaryFragment_ViewBinding implements Unbinder {

    /**
     * Fragment that receives the views; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public ReportItemStockSummaryFragment target;
    /**
     * Views that have click listeners, held here only so unbind can detach them. startDate,
     * endDate, startTime and endTime are Views and unrelated to the fragment's LocalDate and
     * LocalTime fields of the same names.
     */
    public View item,
    showTime,
    date,
    startDate,
    endDate,
    startTime,
    endTime,
    itemBefore,
    itemAfter,
    dateBefore,
    dateAfter;

    public ReportItemStockSummaryFragment_ViewBinding(ReportItemStockSummaryFragment target, View source) {
        this.target = target;
        // Typed fields are found in two steps: the view is located first, then fetched again as
        // the expected class, with the text naming the field being filled.
        target.recyclerView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
		View targetView;

        // targetView is reused for every view that has both a field and a click handler, so each
        // block must finish with it before the next lookup replaces it.
        targetView = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = ViewFinder.findRequiredViewAsType(targetView, R.id.item, "field 'item'", TextInputEditText.class);
        item = targetView;
        // DebouncingClickListener calls doClick, which forwards the tap to the fragment's handler,
        // here setItem.
        item.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.setItem();
            }
        });
        // itemContainer and switchUseRange get no click binding here; the fragment attaches their
        // listeners itself in onCreateView.
        target.itemContainer = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
		
        // showTimeButton is stored as a plain View, so no typed lookup follows.
        targetView = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
        target.showTimeButton = targetView;
        showTime = targetView;
        showTime.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.showTimeContainer();
            }
        });
		
        // Views without a click handler are stored only on the fragment and are not kept by the
        // binding.
        target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
        target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
		
        targetView = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = ViewFinder.findRequiredViewAsType(targetView, R.id.date, "field 'etDate'", EditText.class);
        date = targetView;
        date.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.setDate();
            }
        });
		
        targetView = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = ViewFinder.findRequiredViewAsType(targetView, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDate = targetView;
        startDate.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.setStartDate();
            }
        });
		
        targetView = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = ViewFinder.findRequiredViewAsType(targetView, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDate = targetView;
        endDate.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.setEndDate();
            }
        });
		
        targetView = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
        target.etStartTime = ViewFinder.findRequiredViewAsType(targetView, R.id.start_time, "field 'etStartTime'", EditText.class);
        startTime = targetView;
        startTime.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.chooseStartTime();
            }
        });
		
        targetView = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
        target.etEndTime = ViewFinder.findRequiredViewAsType(targetView, R.id.end_time, "field 'etEndTime'", EditText.class);
        endTime = targetView;
        endTime.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.chooseEndTime();
            }
        });
		
        targetView = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = targetView;
        itemBefore = targetView;
        itemBefore.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.setItemBefore();
            }
        });
		
        targetView = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = targetView;
        itemAfter = targetView;
        itemAfter.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.setItemAfter();
            }
        });
		
        // date_before and date_after have no field on the fragment; only their listeners exist,
        // and the binding's own references are what let unbind clear them.
        targetView = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBefore = targetView;
        dateBefore.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.setDateBefore();
            }
        });
		
        targetView = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfter = targetView;
        dateAfter.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.setDateAfter();
            }
        });
    }

    /**
     * Undoes everything the constructor set up: first the fragment's view fields, then the
     * listeners on the views the binding kept.
     */
    @Override
    public final void unbind() {
        ReportItemStockSummaryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent, so a repeated call hits the exception
        // above instead of running the cleanup twice.
        this.target = null;
        // Each bound view field of the fragment is nulled, leaving it no reference to the
        // destroyed layout.
        target.recyclerView = null;
        target.progress = null;
        target.item = null;
        target.itemContainer = null;
        target.showTimeButton = null;
        target.timeContainer = null;
        target.dateContainer = null;
        target.dateRangeContainer = null;
        target.switchUseRange = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;
        target.etStartTime = null;
        target.etEndTime = null;
        target.itemBefore = null;
        target.itemAfter = null;

        // Listeners are removed through the binding's own references, which are still set even
        // though the fragment's fields were just cleared; those references are then dropped too.
        item.setOnClickListener(null);
        item = null;

        showTime.setOnClickListener(null);
        showTime = null;

        date.setOnClickListener(null);
        date = null;

        startDate.setOnClickListener(null);
        startDate = null;

        endDate.setOnClickListener(null);
        endDate = null;

        startTime.setOnClickListener(null);
        startTime = null;

        endTime.setOnClickListener(null);
        endTime = null;

        itemBefore.setOnClickListener(null);
        itemBefore = null;

        itemAfter.setOnClickListener(null);
        itemAfter = null;

        dateBefore.setOnClickListener(null);
        dateBefore = null;

        dateAfter.setOnClickListener(null);
        dateAfter = null;
    }
}
