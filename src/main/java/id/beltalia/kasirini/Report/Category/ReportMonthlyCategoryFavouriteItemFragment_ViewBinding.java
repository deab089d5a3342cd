/*
 * Wires the fragment's view fields and click handlers to the inflated layout by id, and tears them
 * down again in unbind. Every lookup is required, so a missing id throws while binding. Views that
 * get a click handler are also held in this object's fields, so unbind can detach their listeners.
 * Each listener is a debouncing wrapper that calls one fragment method. unbind can run only once;
 * after it, target is null and a second call throws.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

/**
 * Created with a fragment and its root view, and meant to be handed back as the Unbinder that the
 * fragment calls on view destruction.
 */
public class ReportMonthlyCategoryFavouriteItemFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    public ReportMonthlyCategoryFavouriteItemFragment target;

    /**
     * Held only so unbind can remove their click listeners; none of these are read elsewhere in
     * this class.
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

    public ReportMonthlyCategoryFavouriteItemFragment_ViewBinding(final ReportMonthlyCategoryFavouriteItemFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field assignment and a listener, so it always
        // refers to the most recent lookup.
        View view;
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        // The item view serves as both the text field and a click target, so it is stored as a
        // typed field on the fragment and in itemView for unbinding.
        view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        itemView = view;
        view.setOnClickListener(new ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$ItemClickListener(target));
        target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // The item arrows are kept as plain View fields with no cast, since the fragment declares
        // them as View.
        view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view;
        itemBeforeView = view;
        view.setOnClickListener(new ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$ItemBeforeClickListener(target));
        view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view;
        itemAfterView = view;
        view.setOnClickListener(new ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$ItemAfterClickListener(target));
        view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$StartDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$EndDateClickListener(target));
        // The sort button and the two month arrows have no fragment field and are only stored here
        // for their listeners.
        view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        sortButtonView = view;
        view.setOnClickListener(new ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$SortClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = view;
        view.setOnClickListener(new ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateBeforeClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterView = view;
        view.setOnClickListener(new ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateAfterClickListener(target));
    }

    /**
     * Clears every fragment field set by the constructor, then detaches each stored listener and
     * drops the view references, so no view here keeps a listener that holds the fragment.
     */
    @Override
    public final void unbind() {
        ReportMonthlyCategoryFavouriteItemFragment _target = target;
        // Guards against a second unbind; the state is cleared only on the first call.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so the binding counts as released even if a later
        // step throws.
        target = null;

        _target.recyclerView = null;
        _target.emptyView = null;
        _target.progress = null;
        _target.item = null;
        _target.itemContainer = null;
        _target.dateContainer = null;
        _target.dateRangeContainer = null;
        _target.switchUseRange = null;
        _target.typeSpinner = null;
        _target.totalUncalculatedContainer = null;
        _target.totalUncalculated = null;
        _target.itemBefore = null;
        _target.itemAfter = null;
        _target.etDate = null;
        _target.etStartDate = null;
        _target.etEndDate = null;

        // Each listener is detached before its reference is dropped, because the view itself may
        // outlive this binding.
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
