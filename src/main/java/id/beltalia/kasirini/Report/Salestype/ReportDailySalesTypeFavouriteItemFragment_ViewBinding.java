/*
 * Connects a fragment's report-filter layout to that fragment. The constructor looks up each view
 * by resource id inside the given root and stores it in the fragment's fields, casting it where a
 * specific widget type is needed. It also attaches click listeners that call the fragment's
 * handler methods. unbind reverses this by nulling those fields and detaching every listener the
 * constructor attached. The constructor runs once on a root that holds all the listed ids, and
 * unbind may succeed only once after that.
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

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

/**
 * Implements Unbinder so the owner can release all bindings with one unbind call. Holds the
 * fragment plus every clickable view it must reach again in unbind.
 */
public class ReportDailySalesTypeFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. The constructor sets it, and unbind resets it to null and uses that null
   * to detect a repeated call.
   */
  public ReportDailySalesTypeFavouriteItemFragment target;

  /**
   * Each View field here keeps a view that received a click listener. This lets unbind remove the
   * listener even for views the fragment holds no field for, such as the sort and date
   * before/after buttons.
   */
  public View itemView;

  public View showTimeButtonView;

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
   * target is declared final because every anonymous listener below captures it and calls its
   * handler methods.
   */
  public ReportDailySalesTypeFavouriteItemFragment_ViewBinding(
      final ReportDailySalesTypeFavouriteItemFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener, so one lookup feeds the fragment
    // field, the matching field here and setOnClickListener.
    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    // The item field needs a TextInputEditText, so the looked-up view is cast before assignment,
    // and a click on it calls setItem. The description string names both the field and the method
    // this view serves.
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    // The listener is an anonymous class holding the captured target, so the fragment stays
    // reachable as long as the view keeps the listener. unbind detaches these listeners for that
    // reason.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.setItem();
      }
    });
    target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // showTimeButton, itemBefore and itemAfter are stored as plain View, so no cast happens before
    // the listener is attached.
    view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.showTimeContainer();
      }
    });
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.setItemBefore();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.setItemAfter();
      }
    });
    // Five EditText views follow the same steps: looked up, cast, remembered here and given a
    // listener that calls one fragment method each.
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.setDate();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.setStartDate();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.setEndDate();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseStartTime();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseEndTime();
      }
    });
    // The sort, date-before and date-after views are only click sources. The fragment gets no
    // field for them, so the field in this class is the only reference unbind has to them.
    view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.openSortDialog();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.setDateBefore();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.setDateAfter();
      }
    });
  }

  /**
   * Copies target into a local before clearing this.target. This lets the fragment fields still be
   * nulled, while any later call sees null and fails.
   */
  @Override
  public final void unbind() {
    ReportDailySalesTypeFavouriteItemFragment target = this.target;
    // A repeated unbind throws IllegalStateException before touching any view or field, instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fragment fields the constructor assigned. Views without a fragment field
    // (sort, date before, date after) do not appear here.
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

    // For each of the twelve views given a listener in the constructor, removes the listener,
    // which drops the object holding the fragment, then nulls the held view.
    itemView.setOnClickListener(null);
    itemView = null;
    showTimeButtonView.setOnClickListener(null);
    showTimeButtonView = null;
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
