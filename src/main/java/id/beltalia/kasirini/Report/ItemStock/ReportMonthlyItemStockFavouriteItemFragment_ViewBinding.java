/*
 * Connects the fragment's view fields to views in its inflated layout and routes clicks on nine
 * views to the fragment's handler methods. The constructor looks up each view by id in source,
 * casts it where a field needs a specific type, assigns it to the target and installs a listener
 * object that calls back into the fragment. The clicked views are kept here so unbind can detach
 * their listeners. unbind clears the target reference first, so a second call throws, and then
 * nulls every view field on the fragment.
 */
package id.beltalia.kasirini.Report.ItemStock;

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

public class ReportMonthlyItemStockFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null.
   */
  public ReportMonthlyItemStockFavouriteItemFragment target;

  /**
   * These view references exist only so unbind can remove their click listeners.
   */
  public View itemView;

  public View itemBeforeView;

  public View itemAfterView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  public View sortButton;

  public View dateBeforeButton;

  public View dateAfterButton;

  public ReportMonthlyItemStockFavouriteItemFragment_ViewBinding(final ReportMonthlyItemStockFavouriteItemFragment target,
      View source) {
    this.target = target;

    View view;
    // Looks the view up in source, then casts it to RecyclerView; the strings name the field that
    // needs the view.
    target.recyclerView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    // One view serves both the item field and the setItem handler, so it is fetched once, cast for
    // the field and kept in itemView.
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.findRequiredViewAsType(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new SetItemClickListener(target));
    target.itemContainer = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // itemBefore and itemAfter are plain View fields, so no cast is needed.
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new SetItemBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new SetItemAfterClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.findRequiredViewAsType(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new MonthlyItemStockFavouriteItemSetDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.findRequiredViewAsType(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new MonthlyItemStockFavouriteItemSetStartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.findRequiredViewAsType(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new MonthlyItemStockFavouriteItemSetEndDateClickListener(target));
    // The sort and month-step buttons have click handlers but no field in the fragment, so only
    // this class keeps a reference.
    view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButton = view;
    view.setOnClickListener(new MonthlyItemStockFavouriteItemOpenSortDialogClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeButton = view;
    view.setOnClickListener(new MonthlyItemStockFavouriteItemSetDateBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterButton = view;
    view.setOnClickListener(new MonthlyItemStockFavouriteItemSetDateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    // Copies target to a local, rejects a second unbind, then clears the reference before touching
    // the fields, so every later call throws.
    ReportMonthlyItemStockFavouriteItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the fragment keeps no reference to the view hierarchy it is
    // releasing.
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

    // Removing each listener drops the view's reference to a listener that holds the fragment;
    // each view reference is then nulled.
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
    sortButton.setOnClickListener(null);
    sortButton = null;
    dateBeforeButton.setOnClickListener(null);
    dateBeforeButton = null;
    dateAfterButton.setOnClickListener(null);
    dateAfterButton = null;
  }
}
