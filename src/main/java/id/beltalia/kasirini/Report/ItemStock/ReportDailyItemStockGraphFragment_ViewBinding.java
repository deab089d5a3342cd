/*
 * Connects the fragment's @BindView fields to views in the inflated layout and attaches the click
 * listeners that lead to its handler methods. The constructor looks up each required view and
 * casts it to the field's type. Each clickable view is also kept in one of view1 to view8 so
 * unbind can detach its listener later. unbind clears the target reference first, then nulls every
 * field it set on the fragment and removes the eight listeners. A second unbind call finds target
 * null and throws.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

import butterknife.internal.Utils;

public class ReportDailyItemStockGraphFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    public ReportDailyItemStockGraphFragment target;
    /**
     * view1 to view8 hold, in order, the item, date, date_start, date_end, item_before,
     * item_after, date_before and date_after views, so unbind can remove their listeners.
     */
    public View view1;
    public View view2;
    public View view3;
    public View view4;
    public View view5;
    public View view6;
    public View view7;
    public View view8;

    public ReportDailyItemStockGraphFragment_ViewBinding(
            ReportDailyItemStockGraphFragment target,
            View source) {
        this.target = target;
        // findRequiredView throws when the id is absent from the layout, and castView throws when
        // the view is not of the expected class, so a mismatched layout fails here at bind time.
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
        // The item view is both a field and a click source: it is cast into the field, kept as
        // view1 and given an ItemClickListener that calls setItem.
        View ITEMClickListener = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = Utils.castView(ITEMClickListener, R.id.item, "field 'item'", TextInputEditText.class);
        this.view1 = ITEMClickListener;
        ITEMClickListener.setOnClickListener(new ItemClickListener(target));
        target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container,
                "field 'itemContainer'", TextInputLayout.class);
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"),
                R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner,
                "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated,
                "field 'totalUncalculated'", TextView.class);
        View DATEClickListener = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(DATEClickListener, R.id.date, "field 'etDate'", EditText.class);
        this.view2 = DATEClickListener;
        DATEClickListener.setOnClickListener(new DailyItemStockGraphDateClickListener(target));
        View STARTDATEClickListener = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(STARTDATEClickListener, R.id.date_start, "field 'etStartDate'", EditText.class);
        this.view3 = STARTDATEClickListener;
        STARTDATEClickListener.setOnClickListener(new DailyItemStockGraphStartDateClickListener(target));
        View ENDDATEClickListener = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(ENDDATEClickListener, R.id.date_end, "field 'etEndDate'", EditText.class);
        this.view4 = ENDDATEClickListener;
        ENDDATEClickListener.setOnClickListener(new DailyItemStockGraphEndDateClickListener(target));
        // item_before and item_after are plain View fields, so they are stored without a cast
        // before their listeners are attached.
        View ITEMBEFOREClickListener = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = ITEMBEFOREClickListener;
        this.view5 = ITEMBEFOREClickListener;
        ITEMBEFOREClickListener.setOnClickListener(new ItemBeforeClickListener(target));
        View ITEMAFTERClickListener = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = ITEMAFTERClickListener;
        this.view6 = ITEMAFTERClickListener;
        ITEMAFTERClickListener.setOnClickListener(new ItemAfterClickListener(target));
        target.showTimeButton = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton'");
        // date_before and date_after have no field on the fragment; they are held only in view7
        // and view8 so their listeners can be removed.
        View DATEBEFOREClickListener = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        this.view7 = DATEBEFOREClickListener;
        DATEBEFOREClickListener.setOnClickListener(new DailyItemStockGraphDateBeforeClickListener(target));
        View DATEAFTERClickListener = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        this.view8 = DATEAFTERClickListener;
        DATEAFTERClickListener.setOnClickListener(new DailyItemStockGraphDateAfterClickListener(target));
    }

    @Override
    public final void unbind() {
        // Copying target into a local lets the null check and the clearing below work on one
        // reference.
        ReportDailyItemStockGraphFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so any later unbind call reaches the exception above.
        this.target = null;
        // Every field assigned in the constructor is reset, so the fragment keeps no references to
        // the destroyed view hierarchy.
        target.progress = null;
        target.chart = null;
        target.item = null;
        target.itemContainer = null;
        target.dateContainer = null;
        target.dateRangeContainer = null;
        target.switchUseRange = null;
        target.typeSpinner = null;
        target.totalUncalculatedContainer = null;
        target.totalUncalculated = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;
        target.itemBefore = null;
        target.itemAfter = null;
        target.showTimeButton = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that refer to the fragment.
        view1.setOnClickListener(null);
        view1 = null;

        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;

        view4.setOnClickListener(null);
        view4 = null;

        view5.setOnClickListener(null);
        view5 = null;

        view6.setOnClickListener(null);
        view6 = null;

        view7.setOnClickListener(null);
        view7 = null;

        view8.setOnClickListener(null);
        view8 = null;
    }

}
