/*
 * Connects a ReportItemSummaryFragment to its inflated layout and later disconnects it. The
 * constructor looks up each required view by id in the source view, casts the typed ones, and
 * stores them in the fragment's fields. Clickable views are also kept in this binding and given a
 * listener that forwards the click to one fragment method. unbind reverses all of this: it clears
 * the fragment's fields, detaches every listener, and drops the binding's own references. It must
 * run after the constructor and only once, because the target field doubles as the "still bound"
 * flag.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

public class ReportItemSummaryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value means the bindings were already
     * cleared.
     */
    public ReportItemSummaryFragment target;
    /**
     * These view references exist only so that unbind can remove the listeners attached in the
     * constructor.
     */
    public View viewItem;
    public View viewShowTime;
    public View viewDate;
    public View viewStartDate;
    public View viewEndDate;
    public View viewStartTime;
    public View viewEndTime;
    public View viewItemBefore;
    public View viewItemAfter;
    public View viewDateBefore;
    public View viewDateAfter;

    /**
     * Butter Knife's Utils.findRequiredView fails when an id is missing from the source view, and
     * castView fails when the view has a different type. Either failure stops binding part-way,
     * leaving any fields set so far in place.
     */
    public ReportItemSummaryFragment_ViewBinding(final ReportItemSummaryFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        // The description names both the field and the click method. It appears in the failure
        // message if the id is absent.
        View view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        this.viewItem = view;
        view.setOnClickListener(new ItemClickListener(target));
        target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        // This view is stored uncast, as a plain View, on the fragment. It is also kept here for
        // listener removal.
        View view2 = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
        target.showTimeButton = view2;
        this.viewShowTime = view2;
        view2.setOnClickListener(new ItemSummaryShowTimeClickListener(target));
        target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        View view3 = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view3, R.id.date, "field 'etDate'", EditText.class);
        this.viewDate = view3;
        view3.setOnClickListener(new ItemSummarySetDateClickListener(target));
        View view4 = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view4, R.id.date_start, "field 'etStartDate'", EditText.class);
        this.viewStartDate = view4;
        view4.setOnClickListener(new StartDateClickListener(target));
        View view5 = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view5, R.id.date_end, "field 'etEndDate'", EditText.class);
        this.viewEndDate = view5;
        view5.setOnClickListener(new EndDateClickListener(target));
        View view6 = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
        target.etStartTime = Utils.castView(view6, R.id.start_time, "field 'etStartTime'", EditText.class);
        this.viewStartTime = view6;
        view6.setOnClickListener(new StartTimeClickListener(target));
        View view7 = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
        target.etEndTime = Utils.castView(view7, R.id.end_time, "field 'etEndTime'", EditText.class);
        this.viewEndTime = view7;
        view7.setOnClickListener(new EndTimeClickListener(target));
        // itemBefore and itemAfter are plain Views on the fragment; no type check is done for
        // them.
        View view8 = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view8;
        this.viewItemBefore = view8;
        view8.setOnClickListener(new ItemBeforeClickListener(target));
        View view9 = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view9;
        this.viewItemAfter = view9;
        view9.setOnClickListener(new ItemAfterClickListener(target));
        // The date_before and date_after views have no field on the fragment and are bound only
        // for their click listeners. That is why only this binding holds a reference to them.
        View view10 = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        this.viewDateBefore = view10;
        view10.setOnClickListener(new DateBeforeClickListener(target));
        View view11 = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        this.viewDateAfter = view11;
        view11.setOnClickListener(new DateAfterClickListener(target));
    }

    @Override
    public final void unbind() {
        ReportItemSummaryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before anything else, so any later unbind call hits the exception
            // branch.
            this.target = null;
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
            // Each listener holds the fragment, so it is removed from its view before the
            // reference is dropped. Otherwise the views would keep the fragment reachable.
            this.viewItem.setOnClickListener(null);
            this.viewItem = null;
            this.viewShowTime.setOnClickListener(null);
            this.viewShowTime = null;
            this.viewDate.setOnClickListener(null);
            this.viewDate = null;
            this.viewStartDate.setOnClickListener(null);
            this.viewStartDate = null;
            this.viewEndDate.setOnClickListener(null);
            this.viewEndDate = null;
            this.viewStartTime.setOnClickListener(null);
            this.viewStartTime = null;
            this.viewEndTime.setOnClickListener(null);
            this.viewEndTime = null;
            this.viewItemBefore.setOnClickListener(null);
            this.viewItemBefore = null;
            this.viewItemAfter.setOnClickListener(null);
            this.viewItemAfter = null;
            this.viewDateBefore.setOnClickListener(null);
            this.viewDateBefore = null;
            this.viewDateAfter.setOnClickListener(null);
            this.viewDateAfter = null;
        }
    }
}
