/*
 * Wires a ReportDailyItemStockFavouriteItemFragment to its inflated layout. The constructor looks
 * up each view under source by resource id, stores it in the fragment's fields, and attaches click
 * listeners that forward taps to fragment methods; unbind undoes all of it. Clickable views are
 * also kept in this binding's own view fields, because unbind needs them to remove the listeners
 * after the fragment's fields are cleared. Construct once per layout and call unbind exactly once,
 * since a second call throws.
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

public class ReportDailyItemStockFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public ReportDailyItemStockFavouriteItemFragment target;

  /**
   * Each view field below holds a view that received a click listener and is kept solely so unbind
   * can detach that listener. There are twelve in all, and three of them (sort, date before, date
   * after) have no matching fragment field.
   */
  public View viewItem;

  public View viewDateBefore;

  public View viewShowTime;

  public View viewItemBefore;

  public View viewItemAfter;

  public View viewDate;

  public View viewStartDate;

  public View viewEndDate;

  public View viewStartTime;

  public View viewEndTime;

  public View viewSortButton;

  public View viewDateAfter;

  /**
   * Every lookup uses source as the root, so all listed ids must be present in the layout passed
   * in. The description strings name the fragment field and method each id is bound to.
   */
  public ReportDailyItemStockFavouriteItemFragment_ViewBinding(
      final ReportDailyItemStockFavouriteItemFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; it is copied into its binding field before the next lookup
    // overwrites it.
    View view;
    // Views typed more narrowly than View take two steps: first the raw lookup, then
    // findRequiredViewAsType with the same id and the field's class.
    target.recyclerView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    // For item, date, start/end date and start/end time, the text field itself is the click
    // target, so tapping it calls the fragment method.
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.findRequiredViewAsType(view, R.id.item, "field 'item'", TextInputEditText.class);
    viewItem = view;
    // Each listener keeps a reference to the fragment, so the view holds the fragment until unbind
    // removes the listener.
    view.setOnClickListener(new SetItemListener(target));
    target.itemContainer = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // showTimeButton, itemBefore and itemAfter are stored as plain View, so no typed lookup is
    // needed.
    view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    viewShowTime = view;
    view.setOnClickListener(new ShowTimeContainerListener(target));
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    viewItemBefore = view;
    view.setOnClickListener(new SetItemBeforeListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    viewItemAfter = view;
    view.setOnClickListener(new SetItemAfterListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.findRequiredViewAsType(view, R.id.date, "field 'etDate'", EditText.class);
    viewDate = view;
    view.setOnClickListener(new SetDateListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.findRequiredViewAsType(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    viewStartDate = view;
    view.setOnClickListener(new SetStartDateListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.findRequiredViewAsType(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    viewEndDate = view;
    view.setOnClickListener(new SetEndDateListener(target));
    view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.findRequiredViewAsType(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    viewStartTime = view;
    view.setOnClickListener(new ChooseStartTimeListener(target));
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.findRequiredViewAsType(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    viewEndTime = view;
    view.setOnClickListener(new ChooseEndTimeListener(target));
    // These three views only get listeners; the fragment has no field for them, so only this
    // binding keeps them.
    view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    viewSortButton = view;
    view.setOnClickListener(new OpenSortDialogListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    viewDateBefore = view;
    view.setOnClickListener(new SetDateBeforeListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    viewDateAfter = view;
    view.setOnClickListener(new SetDateAfterListener(target));
  }

  /**
   * Reverses the constructor: it claims and clears target first, nulls all twenty fragment view
   * fields, then removes the listener from each of the twelve stored views and drops them.
   */
  @Override
  public final void unbind() {
    ReportDailyItemStockFavouriteItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.progress = null;
    target.item = null;
    target.itemContainer = null;
    target.dateContainer = null;
    target.dateRangeContainer = null;
    target.showTimeButton = null;
    target.timeContainer = null;
    target.switchUseRange = null;
    target.typeSpinner = null;
    target.totalUncalculatedContainer = null;
    target.totalUncalculated = null;
    target.itemBefore = null;
    target.itemAfter = null;
    target.etDate = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.etStartTime = null;
    target.etEndTime = null;

    // Listener removal uses this binding's fields because the fragment's own references were just
    // nulled, and sort, date before and date after were never stored in the fragment.
    viewItem.setOnClickListener(null);
    viewItem = null;
    viewShowTime.setOnClickListener(null);
    viewShowTime = null;
    viewItemBefore.setOnClickListener(null);
    viewItemBefore = null;
    viewItemAfter.setOnClickListener(null);
    viewItemAfter = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSortButton.setOnClickListener(null);
    viewSortButton = null;
    viewDateBefore.setOnClickListener(null);
    viewDateBefore = null;
    viewDateAfter.setOnClickListener(null);
    viewDateAfter = null;
  }
}
