/*
 * Connects the report fragment to its layout. The constructor finds each required view by id,
 * casts the typed ones and stores them in the fragment's fields, and it attaches click listeners
 * to six views, keeping those views in its own fields. unbind reverses this: it nulls the
 * fragment's view fields, detaches the six listeners and drops its reference to the fragment.
 * Because target is then null, a second unbind throws IllegalStateException. ButterKnife.bind in
 * the fragment locates this class by its name and returns it as the Unbinder.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.R;

public class ReportMonthlyBestSellerIngredientStockFragment_ViewBinding implements Unbinder {
    public ReportMonthlyBestSellerIngredientStockFragment target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    public View dateView;

    public View startDateView;

    public View endDateView;

    public View sortButtonView;

    public View dateBeforeView;

    public View dateAfterView;

    /**
     * findRequiredView fails with the given description when an id is missing from source, so
     * every id listed here must exist in the layout.
     */
    public ReportMonthlyBestSellerIngredientStockFragment_ViewBinding(final ReportMonthlyBestSellerIngredientStockFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // date, date_start and date_end are both EditText fields and click targets, so one lookup
        // feeds the field, the stored view and the listener.
        view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new MonthlyBestSellerIngredientStockDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new MonthlyBestSellerIngredientStockStartDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new MonthlyBestSellerIngredientStockEndDateClickListener(target));
        // The sort, previous-month and next-month buttons are click targets only, with no matching
        // fragment field.
        view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        sortButtonView = view;
        view.setOnClickListener(new SortButtonClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = view;
        view.setOnClickListener(new MonthlyBestSellerIngredientStockDateBeforeClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterView = view;
        view.setOnClickListener(new MonthlyBestSellerIngredientStockDateAfterClickListener(target));
    }

    @Override
    public void unbind() {
        ReportMonthlyBestSellerIngredientStockFragment target = this.target;
        // Clearing target first makes a repeated call fail here instead of working on views that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment no longer holds views from the destroyed layout.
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

        // Each listener is removed before its view is dropped, so the view stops referencing the
        // fragment.
        dateView.setOnClickListener(null);
        dateView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        sortButtonView.setOnClickListener(null);
        sortButtonView = null;
        dateBeforeView.setOnClickListener(null);
        dateBeforeView = null;
        dateAfterView.setOnClickListener(null);
        dateAfterView = null;
    }
}
