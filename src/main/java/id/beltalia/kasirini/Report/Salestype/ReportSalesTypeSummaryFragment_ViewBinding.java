/*
 * Connects a ReportSalesTypeSummaryFragment to the views of its inflated layout, and later
 * releases them. The constructor looks up each required view by id and casts it when the fragment
 * declares a narrower type. It then assigns the view to the fragment's field and, where the view
 * has a click handler, attaches a debouncing listener that forwards to the matching fragment
 * method. Views that carry a listener are also kept in this binding's own fields, because unbind
 * must detach those listeners after it has already cleared the fragment's references. The
 * constructor must run before unbind, and unbind may succeed only once per binding.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

/**
 * Every lookup goes through Utils.findRequiredView. A layout that lacks any of these ids fails at
 * bind time, with an error naming the field or method given in the description string, instead of
 * leaving a null field.
 */
public class ReportSalesTypeSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null afterwards marks the binding as cleared.
   */
  public ReportSalesTypeSummaryFragment fragment;

  public View itemView;

  public View showTimeView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  public View startTimeView;

  public View endTimeView;

  public View itemBeforeView;

  public View itemAfterView;

  public View dateBeforeView;

  public View dateAfterView;

  /**
   * target receives the fields, and source is the root view the ids are searched in. Each
   * clickable view is looked up once, and that one reference serves as the field value, the
   * listener host and the binding's own copy. For example, R.id.item becomes target.item as a
   * TextInputEditText, receives SalesTypeSummarySetItemListener and is stored in itemView.
   */
  public ReportSalesTypeSummaryFragment_ViewBinding(ReportSalesTypeSummaryFragment target,
      View source) {
    this.fragment = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    View view;
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new SalesTypeSummarySetItemListener(target));
    target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new ShowTimeContainerListener(target));
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new SalesTypeSummarySetDateListener(target));
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new SalesTypeSummarySetStartDateListener(target));
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new SalesTypeSummarySetEndDateListener(target));
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new SalesTypeSummaryChooseStartTimeListener(target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new SalesTypeSummaryChooseEndTimeListener(target));
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new SalesTypeSummarySetItemBeforeListener(target));
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new SalesTypeSummarySetItemAfterListener(target));
    // The previous-date and next-date buttons have no fragment field. They are bound only so that
    // their clicks reach setDateBefore and setDateAfter, so only this binding holds a reference to
    // them.
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new SalesTypeSummarySetDateBeforeListener(target));
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new SalesTypeSummarySetDateAfterListener(target));
  }

  @Override
  public void unbind() {
    ReportSalesTypeSummaryFragment target = fragment;
    // The reference is cleared right after this check, so a second call finds null and throws;
    // callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // Nulls every fragment field the constructor set, so the fragment stops holding views from a
    // destroyed layout.
    target.recyclerView = null;
    target.progress = null;
    target.item = null;
    target.itemContainer = null;
    target.showTimeButton = null;
    target.timeContainer = null;
    target.dateContainer = null;
    target.dateRangeContainer = null;
    target.switchUseRange = null;
    target.etDate = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.itemBefore = null;
    target.itemAfter = null;

    // Listeners are removed through the binding's own references, because the fragment's fields
    // were just nulled and the date buttons never had one. Each listener holds the target
    // fragment, so detaching it removes the view's link to that fragment.
    itemView.setOnClickListener(null);
    itemView = null;
    showTimeView.setOnClickListener(null);
    showTimeView = null;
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
    itemBeforeView.setOnClickListener(null);
    itemBeforeView = null;
    itemAfterView.setOnClickListener(null);
    itemAfterView = null;
    dateBeforeView.setOnClickListener(null);
    dateBeforeView = null;
    dateAfterView.setOnClickListener(null);
    dateAfterView = null;
  }
}
