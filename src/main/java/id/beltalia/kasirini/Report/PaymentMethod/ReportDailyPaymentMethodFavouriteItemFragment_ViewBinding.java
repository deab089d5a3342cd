/*
 * Binds the fragment's report screen views from an inflated layout and wires twelve of them to
 * click listeners that call back into the fragment. The constructor looks up each view by resource
 * id, assigns it to the fragment's fields, and keeps its own reference to every view that received
 * a listener. unbind reverses this once: it nulls the fragment's twenty view fields, detaches the
 * twelve listeners and marks the binding cleared, so a second call fails.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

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

public class ReportDailyPaymentMethodFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null value as the already-cleared
   * marker.
   */
  public ReportDailyPaymentMethodFavouriteItemFragment target;

  /**
   * Each View field here holds a view that got a listener, so unbind can detach it later; for
   * sort_button, date_before and date_after this is the only reference, since no fragment field
   * holds them.
   */
  public View itemClickView;

  public View showTimeView;

  public View itemBeforeView;

  public View itemAfterView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  public View startTimeView;

  public View endTimeView;

  public View sortButtonView;

  public View dateBeforeView;

  public View dateAfterView;

  /**
   * All lookups run against source, the root of the inflated layout; where the fragment field has
   * a narrower type, the view found by id is passed again with that class.
   */
  public ReportDailyPaymentMethodFavouriteItemFragment_ViewBinding(ReportDailyPaymentMethodFavouriteItemFragment target,
      View source) {
    this.target = target;

    // Reused for every view that also gets a listener, so one instance goes to the fragment field,
    // to the binding's own field and receives the listener.
    View view;
    target.recyclerView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    // Example of the combined pattern: the item view becomes the fragment's TextInputEditText
    // field, is remembered as itemClickView, then gets a SetItemListener that calls setItem on the
    // fragment.
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.findRequiredViewAsType(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemClickView = view;
    view.setOnClickListener(new SetItemListener(target));
    target.itemContainer = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // showTimeButton is stored as a plain View, so no typed second lookup is made for it;
    // itemBefore and itemAfter below follow the same form.
    view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ShowTimeContainerListener(target));
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new SetItemBeforeListener(target));
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new SetItemAfterListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.findRequiredViewAsType(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new SetDateListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.findRequiredViewAsType(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new SetStartDateListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.findRequiredViewAsType(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new SetEndDateListener(target));
    view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.findRequiredViewAsType(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new ChooseStartTimeListener(target));
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.findRequiredViewAsType(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new ChooseEndTimeListener(target));
    // These three views are bound only for their click methods; the fragment has no field for
    // them, so only this binding holds them.
    view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButtonView = view;
    view.setOnClickListener(new OpenSortDialogListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new SetDateBeforeListener(target));
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new SetDateAfterListener(target));
  }

  @Override
  public final void unbind() {
    // Copied to a local before this.target is nulled, so the fragment's fields can still be
    // cleared below.
    ReportDailyPaymentMethodFavouriteItemFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty fields the constructor assigned; the two lists must be kept in step
    // when a view is added or removed.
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

    // Each listener is removed before its reference is dropped; nulling the field first would
    // leave no handle on the view to detach from.
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    showTimeView.setOnClickListener(null);
    showTimeView = null;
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
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    sortButtonView.setOnClickListener(null);
    sortButtonView = null;
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
