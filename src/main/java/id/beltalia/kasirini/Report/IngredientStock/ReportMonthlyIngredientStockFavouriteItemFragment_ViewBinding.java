/*
 * Connects the fragment's view fields and click handlers to views found by id in the inflated
 * layout, and undoes all of it on unbind. The constructor looks up each required view and casts it
 * where the field type is narrower than View. Each clickable view is kept in this class's own
 * fields and given one listener object from $a to $i, each forwarding to a single fragment method.
 * unbind nulls the fragment's fields and detaches those listeners. It can succeed only once,
 * because it clears target first.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

/**
 * Keeps the target and every view it put a listener on, so unbind can remove exactly those
 * listeners.
 */
public class ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding implements Unbinder {
    public ReportMonthlyIngredientStockFavouriteItemFragment target;

    /**
     * Views that received click listeners. The sort button and the two month arrows are held only
     * here, not on the fragment.
     */
    public View itemView;
    public View itemBeforeView;
    public View itemAfterView;
    public View dateView;
    public View dateStartView;
    public View dateEndView;
    public View sortButtonView;
    public View dateBeforeView;
    public View dateAfterView;

    /**
     * Runs in field order. Each lookup carries a description naming the field and/or method it
     * serves, and views with click handlers are also stored here for unbind.
     */
    public ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding(ReportMonthlyIngredientStockFavouriteItemFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), id.beltalia.kasirini.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
        View view;
        // The item view is stored as a TextInputEditText on the fragment and also receives the
        // listener that calls setItem.
        view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        itemView = view;
        view.setOnClickListener(new ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$a(target));
        target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), id.beltalia.kasirini.R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), id.beltalia.kasirini.R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), id.beltalia.kasirini.R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.total_uncalculated, "field 'totalUncalculated'"), id.beltalia.kasirini.R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // The item arrows are stored on the fragment as plain Views, so no cast is needed before
        // attaching their listeners.
        view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view;
        itemBeforeView = view;
        view.setOnClickListener(new ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$b(target));
        view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view;
        itemAfterView = view;
        view.setOnClickListener(new ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$c(target));
        // The three date fields are each cast to EditText for the fragment and each get a listener
        // that opens the matching picker.
        view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = ViewFinder.castView(view, id.beltalia.kasirini.R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$d(target));
        view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = ViewFinder.castView(view, id.beltalia.kasirini.R.id.date_start, "field 'etStartDate'", EditText.class);
        dateStartView = view;
        view.setOnClickListener(new ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$e(target));
        view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = ViewFinder.castView(view, id.beltalia.kasirini.R.id.date_end, "field 'etEndDate'", EditText.class);
        dateEndView = view;
        view.setOnClickListener(new ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$f(target));
        // These three views have handlers only, with no fragment field, so they are kept solely in
        // this class.
        view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.sort_button, "method 'openSortDialog'");
        sortButtonView = view;
        view.setOnClickListener(new ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$g(target));
        view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = view;
        view.setOnClickListener(new ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$h(target));
        view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_after, "method 'setDateAfter'");
        dateAfterView = view;
        view.setOnClickListener(new ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$i(target));
    }

    @Override
    public final void unbind() {
        ReportMonthlyIngredientStockFavouriteItemFragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field that the constructor set, so the fragment holds no references
        // into the destroyed view tree.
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

        // Detaches each listener before dropping the view, so no click reaches the fragment
        // through the $a to $i objects after unbind.
        itemView.setOnClickListener(null);
        itemView = null;
        itemBeforeView.setOnClickListener(null);
        itemBeforeView = null;
        itemAfterView.setOnClickListener(null);
        itemAfterView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        dateStartView.setOnClickListener(null);
        dateStartView = null;
        dateEndView.setOnClickListener(null);
        dateEndView = null;
        sortButtonView.setOnClickListener(null);
        sortButtonView = null;
        dateBeforeView.setOnClickListener(null);
        dateBeforeView = null;
        dateAfterView.setOnClickListener(null);
        dateAfterView = null;
    }
}
