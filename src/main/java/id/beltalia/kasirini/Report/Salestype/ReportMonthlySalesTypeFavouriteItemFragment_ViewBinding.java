/*
 * Connects a ReportMonthlySalesTypeFavouriteItemFragment to the views of its inflated layout, and
 * later undoes that link. The constructor looks up each required view by id in the source view,
 * casts the typed ones, stores them in the fragment's fields and attaches one listener class per
 * clickable view, each forwarding to the matching fragment method. The clickable views are also
 * kept in this binding's own fields, because sort_button, date_before and date_after have no
 * fragment field. unbind works once: it clears the fragment's view fields, detaches every listener
 * and drops the target.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportMonthlySalesTypeFavouriteItemFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, which is how a second unbind is detected.
     */
    public ReportMonthlySalesTypeFavouriteItemFragment target;

    /**
     * source must be the inflated layout root containing every id looked up here. Each description
     * string names the field and/or method that the view serves.
     */
    public ReportMonthlySalesTypeFavouriteItemFragment_ViewBinding(ReportMonthlySalesTypeFavouriteItemFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
        View view;
        view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        // Kept here so unbind can detach this listener even after the fragment's field has been
        // set to null.
        itemView = view;
        view.setOnClickListener(new FavouriteItemSetItemClickListener(target));
        target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view;
        itemBeforeView = view;
        view.setOnClickListener(new FavouriteItemSetItemBeforeClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view;
        itemAfterView = view;
        view.setOnClickListener(new FavouriteItemSetItemAfterClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new FavouriteItemSetDateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new FavouriteItemSetStartDateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new FavouriteItemSetEndDateClickListener(target));
        // sort_button, date_before and date_after are bound only for their click methods, so they
        // set no fragment field and are tracked only by this binding.
        view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        sortButtonView = view;
        view.setOnClickListener(new FavouriteItemOpenSortDialogClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = view;
        view.setOnClickListener(new FavouriteItemSetDateBeforeClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterView = view;
        view.setOnClickListener(new FavouriteItemSetDateAfterClickListener(target));
    }

    @Override
    public void unbind() {
        ReportMonthlySalesTypeFavouriteItemFragment target = this.target;
        // A second call throws IllegalStateException because the first call set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            // target is cleared before the fields, so the binding counts as used even if a later
            // step throws.
            this.target = null;

            target.recyclerView = null;
            target.emptyView = null;
            target.progress = null;
            target.item = null;
            target.itemContainer = null;
            target.dateContainer = null;
            target.dateRangeContainer = null;
            target.switchUseRange = null;
            target.typeSpinner = null;
            target.totalUncalculatedContainer = null;
            target.totalUncalculated = null;
            target.itemBefore = null;
            target.itemAfter = null;
            target.etDate = null;
            target.etStartDate = null;
            target.etEndDate = null;
            // Removing the listeners stops these views from holding listener objects, each of
            // which references the fragment.
            itemView.setOnClickListener(null);
            itemView = null;
            itemBeforeView.setOnClickListener(null);
            itemBeforeView = null;
            itemAfterView.setOnClickListener(null);
            itemAfterView = null;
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

    /**
     * References to the clickable views, set in the constructor and set to null in unbind.
     */
    public View itemView;
    public View itemBeforeView;
    public View itemAfterView;
    public View dateView;
    public View startDateView;
    public View endDateView;
    public View sortButtonView;
    public View dateBeforeView;
    public View dateAfterView;
}
