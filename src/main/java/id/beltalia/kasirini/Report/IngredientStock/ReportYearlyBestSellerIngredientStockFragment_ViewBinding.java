/*
 * Connects each view the fragment uses to its field by id, and wires six clickable views to
 * listener objects that call the matching fragment method. The constructor fills the fragment's
 * fields and remembers the clickable views; unbind reverses both and may run only once per
 * binding.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

/**
 * Binds the fragment's views and click handlers by id, and undoes both in unbind().
 */
public class ReportYearlyBestSellerIngredientStockFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks bindings already released.
     */
    public ReportYearlyBestSellerIngredientStockFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    public View dateView;
    public View startDateView;
    public View endDateView;
    public View sortButton;
    public View dateBeforeButton;
    public View dateAfterButton;
    /**
     * Typed fields get their view cast to the declared class. Views that carry a click handler are
     * also kept in fields here so unbind() can detach the listener later.
     */
    public ReportYearlyBestSellerIngredientStockFragment_ViewBinding(ReportYearlyBestSellerIngredientStockFragment target, View source) {
        this.target = target;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // and castView fails when the found view is not the requested class.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // One lookup serves both the EditText field and the click handler, so the field and the
        // listener refer to the same view.
        View dateView1 = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(dateView1, R.id.date, "field 'etDate'", EditText.class);
        dateView = dateView1;
        dateView1.setOnClickListener(new SetDateClickListener(target));
        View startDateView1 = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(startDateView1, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = startDateView1;
        startDateView1.setOnClickListener(new SetStartDateClickListener(target));
        View endDateView1 = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(endDateView1, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = endDateView1;
        endDateView1.setOnClickListener(new SetEndDateClickListener(target));
        // The sort and arrow buttons have no field in the fragment; only their listener is
        // attached.
        View sortView = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        sortButton = sortView;
        sortView.setOnClickListener(new OpenSortDialogClickListener(target));
        View dateBeforeView = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeButton = dateBeforeView;
        dateBeforeView.setOnClickListener(new SetDateBeforeClickListener(target));
        View dateAfterView = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterButton = dateAfterView;
        dateAfterView.setOnClickListener(new SetDateAfterClickListener(target));
    }

    @Override
    public final void unbind() {
        ReportYearlyBestSellerIngredientStockFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared.
        this.target = null;
        // Nulling the fragment's fields releases the old view tree so the fragment does not keep
        // it alive after the view is destroyed.
        target.recyclerView = null;
        target.emptyView = null;
        target.progress = null;
        target.dateContainer = null;
        target.dateRangeContainer = null;
        target.switchUseRange = null;
        target.typeSpinner = null;
        target.totalUncalculatedContainer = null;
        target.totalUncalculated = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;
        // Each listener holds the fragment, so it is removed before the view reference is dropped.
        dateView.setOnClickListener(null);
        dateView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        sortButton.setOnClickListener(null);
        sortButton = null;
        dateBeforeButton.setOnClickListener(null);
        dateBeforeButton = null;
        dateAfterButton.setOnClickListener(null);
        dateAfterButton = null;
    }
}
