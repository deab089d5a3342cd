/*
 * Binds the views of a favourite-item category report layout to a fragment's fields and attaches a
 * click forwarder to nine of them, then undoes all of it in unbind. The constructor looks up each
 * view by id in the source view, casts it where the field needs a specific type, and keeps every
 * view that got a click listener in its own field. Those fields let unbind detach the listeners
 * later. unbind may run only once after the constructor; a second call throws.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

public class ReportYearlyCategoryFavouriteItemFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks the bindings as already released, which makes a
     * second unbind throw.
     */
    public ReportYearlyCategoryFavouriteItemFragment target;

    /**
     * This field and the eight view fields below each hold a view that received a click listener,
     * kept only so unbind can remove that listener and drop the reference.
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

    /**
     * Expects source to contain every id listed below: Butter Knife's findRequiredView throws if
     * an id is missing, and castView throws if the type does not match, naming the field or method
     * in the message.
     */
    public ReportYearlyCategoryFavouriteItemFragment_ViewBinding(final ReportYearlyCategoryFavouriteItemFragment target, View source) {
        this.target = target;

        // Reused for every lookup. Each block assigns it to the target and, for clickable views,
        // saves it to a field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = view;
        view = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = view;
        // The item field is bound as a text field and also made a click target, so tapping it runs
        // setItem.
        view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        itemView = view;
        view.setOnClickListener(new ReportYearlyCategoryFavouriteItemFragment_ViewBinding$ItemClickListener(target));
        view = Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'");
        target.itemContainer = Utils.castView(view, R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateContainer = view;
        view = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.dateRangeContainer = view;
        view = Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'");
        target.switchUseRange = Utils.castView(view, R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        view = Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'");
        target.typeSpinner = Utils.castView(view, R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculatedContainer = view;
        view = Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'");
        target.totalUncalculated = Utils.castView(view, R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // itemBefore and itemAfter are kept on the fragment as plain views, with no cast, because
        // they are only shown and clicked.
        view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view;
        itemBeforeView = view;
        view.setOnClickListener(new ReportYearlyCategoryFavouriteItemFragment_ViewBinding$ItemBeforeClickListener(target));
        view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view;
        itemAfterView = view;
        view.setOnClickListener(new ReportYearlyCategoryFavouriteItemFragment_ViewBinding$ItemAfterClickListener(target));
        view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new ReportYearlyCategoryFavouriteItemFragment_ViewBinding$DateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new ReportYearlyCategoryFavouriteItemFragment_ViewBinding$StartDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new ReportYearlyCategoryFavouriteItemFragment_ViewBinding$EndDateClickListener(target));
        // The sort button and the two date step buttons get no field on the fragment; they are
        // bound only for their click handlers.
        view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        sortButtonView = view;
        view.setOnClickListener(new ReportYearlyCategoryFavouriteItemFragment_ViewBinding$SortClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = view;
        view.setOnClickListener(new ReportYearlyCategoryFavouriteItemFragment_ViewBinding$DateBeforeClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterView = view;
        view.setOnClickListener(new ReportYearlyCategoryFavouriteItemFragment_ViewBinding$DateAfterClickListener(target));
    }

    /**
     * Releases the fragment's view references and detaches all nine click forwarders, so no
     * listener still points at the fragment after its views are gone.
     */
    @Override
    public final void unbind() {
        ReportYearlyCategoryFavouriteItemFragment target = this.target;
        // target is nulled right after this check, so the check is what makes a repeated unbind
        // fail instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every fragment field the constructor assigned; the sort and date step buttons have
        // no fields here to clear.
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

        // Each saved view has its listener cleared before its reference is dropped, in the same
        // order the constructor attached them.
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
