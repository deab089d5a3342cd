/*
 * Looks up every view the report fragment uses in its inflated layout, stores them in the
 * fragment's fields, and gives each tappable control a listener that forwards to one fragment
 * method. The constructor fills the fragment; unbind reverses this by nulling those fields and
 * removing the listeners through the view references kept here. Only the nine views that receive
 * listeners are kept in this class, since those are the ones unbind must detach.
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

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

public class ReportYearlyItemStockFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets this to null, which makes any second unbind call fail.
   */
  public ReportYearlyItemStockFavouriteItemFragment target;

  /**
   * Kept only so unbind can clear its listener; the fragment's item field points at the same view.
   */
  public View itemView;

  public View itemBeforeView;

  public View itemAfterView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  /**
   * The sort button and the two date arrows have no fragment field, so these are the only
   * references to them that this class holds.
   */
  public View sortButton;

  public View dateBeforeView;

  public View dateAfterView;

  /**
   * Each lookup uses findRequiredView, which fails with the given description if the id is missing
   * from source; castView also fails when the view is not of the stated class.
   */
  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding(
      ReportYearlyItemStockFavouriteItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    View view;
    // A view that is both a field and a click target is looked up once, stored in the fragment and
    // here, and then given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetItemListener(target));
    target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetItemBeforeListener(target));
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetItemAfterListener(target));
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetStartDateListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetEndDateListener(target));
    // These three ids only receive listeners; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButton = view;
    view.setOnClickListener(new ReportYearlyItemStockFavouriteItemFragment_ViewBinding$OpenSortDialogListener(target));
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateBeforeListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateAfterListener(target));
  }

  @Override
  public final void unbind() {
    ReportYearlyItemStockFavouriteItemFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the check above rejects any later call.
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that touches them after
    // onDestroyView sees null.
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

    // Listeners are removed before the references are dropped, so taps on these views no longer
    // reach the fragment.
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
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
