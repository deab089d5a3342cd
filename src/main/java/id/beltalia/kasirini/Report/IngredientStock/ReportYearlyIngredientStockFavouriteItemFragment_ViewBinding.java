/*
 * Connects the fragment's @BindView fields and @OnClick methods to the inflated layout. The
 * constructor looks up each required view by id in source, casts it to the field's type and stores
 * it on target. Each clickable view gets a listener that forwards to the matching fragment method.
 * unbind reverses this by nulling every view field on the fragment and removing each click
 * listener; it clears target first, so a second call throws IllegalStateException. The fragment's
 * view fields are therefore valid only between this constructor and unbind.
 */
package id.beltalia.kasirini.Report.IngredientStock;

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

/**
 * Binds views by id into the fragment and wires click handlers. Every view with a click method is
 * kept in a field so unbind() can detach its listener later.
 */
public class ReportYearlyIngredientStockFavouriteItemFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null value marks the bindings as already cleared.
	 */
	public ReportYearlyIngredientStockFavouriteItemFragment target;
	public View itemView;
	public View itemBeforeView;
	public View itemAfterView;
	public View etDateView;
	public View etStartDateView;
	public View etEndDateView;
	/**
	 * sort_button, date_before and date_after have no field on the fragment, so these are the only
	 * references kept to them.
	 */
	public View sortButtonView;
	public View dateBeforeView;
	public View dateAfterView;
	
	public ReportYearlyIngredientStockFavouriteItemFragment_ViewBinding(ReportYearlyIngredientStockFavouriteItemFragment target, View source) {
		this.target = target;
		
		target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
				R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
		target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
		
		// One lookup serves both the item field and the setItem click handler.
		View item = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
		target.item = ViewFinder.castView(item, R.id.item, "field 'item'", TextInputEditText.class);
		itemView = item;
		// The listener holds target, so it has to be removed in unbind.
		item.setOnClickListener(new YearlyIngredientStockFavouriteItemClickListener(target));
		
		target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source,
				R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
		target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
		target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
		target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source,
				R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
		target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source,
				R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
		target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
		target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source,
				R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
		
		// Stored as a plain View, since the fragment declares itemBefore and itemAfter as View.
		View item_before = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
		target.itemBefore = item_before;
		itemBeforeView = item_before;
		item_before.setOnClickListener(new YearlyIngredientStockFavouriteItemBeforeClickListener(target));
		
		View item_after = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
		target.itemAfter = item_after;
		itemAfterView = item_after;
		item_after.setOnClickListener(new YearlyIngredientStockFavouriteItemAfterClickListener(target));
		
		View date = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
		target.etDate = ViewFinder.castView(date, R.id.date, "field 'etDate'", EditText.class);
		etDateView = date;
		date.setOnClickListener(new YearlyIngredientStockFavouriteItemDateClickListener(target));
		
		View date_start = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
		target.etStartDate = ViewFinder.castView(date_start, R.id.date_start, "field 'etStartDate'", EditText.class);
		etStartDateView = date_start;
		date_start.setOnClickListener(new YearlyIngredientStockFavouriteItemStartDateClickListener(target));
		
		View date_end = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
		target.etEndDate = ViewFinder.castView(date_end, R.id.date_end, "field 'etEndDate'", EditText.class);
		etEndDateView = date_end;
		date_end.setOnClickListener(new YearlyIngredientStockFavouriteItemEndDateClickListener(target));
		
		// Method-only binding: the view is kept here just so its listener can be cleared later.
		View sort_button = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
		sortButtonView = sort_button;
		sort_button.setOnClickListener(new YearlyIngredientStockFavouriteItemSortButtonClickListener(target));
		
		View date_before = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
		dateBeforeView = date_before;
		date_before.setOnClickListener(new YearlyIngredientStockFavouriteItemDateBeforeClickListener(target));
		
		View date_after = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
		dateAfterView = date_after;
		date_after.setOnClickListener(new YearlyIngredientStockFavouriteItemDateAfterClickListener(target));
	}
	
	@Override
	public final void unbind() {
		ReportYearlyIngredientStockFavouriteItemFragment target = this.target;
		// Guards against a second unbind, since target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		// Every fragment field the constructor set is nulled, so the fragment keeps no view
		// reference after unbind.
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
		
		// Listeners are removed before the references are dropped, so these views no longer reach
		// the fragment through their click listeners.
		itemView.setOnClickListener(null);
		itemView = null;
		itemBeforeView.setOnClickListener(null);
		itemBeforeView = null;
		itemAfterView.setOnClickListener(null);
		itemAfterView = null;
		etDateView.setOnClickListener(null);
		etDateView = null;
		etStartDateView.setOnClickListener(null);
		etStartDateView = null;
		etEndDateView.setOnClickListener(null);
		etEndDateView = null;
		sortButtonView.setOnClickListener(null);
		sortButtonView = null;
		dateBeforeView.setOnClickListener(null);
		dateBeforeView = null;
		dateAfterView.setOnClickListener(null);
		dateAfterView = null;
	}
}
