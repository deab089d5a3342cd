package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.flags.c_2;

import id.beltalia.kasirini.R;

/**
 * Binds the fragment's views and click handlers by id, and undoes both in a().
 */
public class ReportYearlyBestSellerIngredientStockFragment_ViewBinding implements Unbinder {
    public ReportYearlyBestSellerIngredientStockFragment target;

    public View dateView;
    public View startDateView;
    public View endDateView;
    public View sortButton;
    public View dateBeforeButton;
    public View dateAfterButton;
    /**
     * Typed fields get their view cast to the declared class. Views that carry a click handler are
     * also kept in fields here so a() can detach the listener later.
     */
    public ReportYearlyBestSellerIngredientStockFragment_ViewBinding(ReportYearlyBestSellerIngredientStockFragment target, View source) {
        this.target = target;
        target.recyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = c_2.b(source, R.id.empty_view, "field 'emptyView'");
        target.progress = c_2.b(source, R.id.progress, "field 'progress'");
        target.dateContainer = c_2.b(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = c_2.b(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = c_2.a(c_2.b(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = c_2.a(c_2.b(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = c_2.b(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = c_2.a(c_2.b(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // The date fields serve both as text holders and as click targets, so one view feeds both
        // the field and the listener.
        View dateView1 = c_2.b(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = c_2.a(dateView1, R.id.date, "field 'etDate'", EditText.class);
        dateView = dateView1;
        dateView1.setOnClickListener(new SetDateClickListener(target));
        View startDateView1 = c_2.b(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = c_2.a(startDateView1, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = startDateView1;
        startDateView1.setOnClickListener(new SetStartDateClickListener(target));
        View endDateView1 = c_2.b(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = c_2.a(endDateView1, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = endDateView1;
        endDateView1.setOnClickListener(new SetEndDateClickListener(target));
        View sortView = c_2.b(source, R.id.sort_button, "method 'openSortDialog'");
        sortButton = sortView;
        sortView.setOnClickListener(new OpenSortDialogClickListener(target));
        View dateBeforeView = c_2.b(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeButton = dateBeforeView;
        dateBeforeView.setOnClickListener(new SetDateBeforeClickListener(target));
        View dateAfterView = c_2.b(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterButton = dateAfterView;
        dateAfterView.setOnClickListener(new SetDateAfterClickListener(target));
    }

    /**
     * Can run only once: target is nulled first, so a second call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
        ReportYearlyBestSellerIngredientStockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing the fragment's fields keeps it from holding destroyed views; any later use of
        // them sees null.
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
        // Listeners are removed before the references are dropped, so the views no longer hold the
        // fragment.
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
