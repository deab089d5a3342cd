/*
 * Connects a report fragment to its inflated layout: the constructor looks up each widget in the
 * source view by resource id and stores it on the fragment's fields, casting where a field has a
 * narrower type. It also attaches click listeners that forward taps to fragment methods such as
 * setItem, setDate or openSortDialog. The views that carry listeners are also kept on this object
 * so that unbind can detach them later. unbind is meant to run once after construction: it clears
 * the fragment's widget fields, removes every listener and drops the fragment reference, and a
 * second call throws.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

/**
 * Implements Unbinder so the fragment can release all of its views through one unbind call; this
 * object holds state only between the constructor and unbind.
 */
public class ReportDailyCategoryFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null and uses that null as the sign
   * that the bindings are already cleared.
   */
  public ReportDailyCategoryFavouriteItemFragment target;

  /**
   * Each View field below keeps a clickable view found in the constructor so unbind can remove its
   * listener; the sort button, date-before and date-after views have no matching fragment field
   * and are reachable only here.
   */
  public View itemView;

  public View showTimeView;

  public View itemBeforeView;

  public View itemAfterView;

  public View dateView;

  public View startDateView;

  public View endDateView;

  public View endTimeView;

  public View startTimeView;

  public View sortButtonView;

  public View dateBeforeView;

  public View dateAfterView;

  /**
   * Runs on the UI thread with the root view that contains every listed id; the listeners capture
   * the final target parameter rather than this.target, so they keep calling the fragment until
   * unbind removes them.
   */
  @UiThread
  public ReportDailyCategoryFavouriteItemFragment_ViewBinding(
      final ReportDailyCategoryFavouriteItemFragment target, View source) {
    this.target = target;

    // Reused for each clickable widget: it holds the found view while it is cast into the fragment
    // field, stored here and given its listener.
    View view;
    // The RecyclerView is cast to its concrete class because the fragment field is typed that way,
    // while emptyView and progress below are stored as plain View.
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    // The item field is a TextInputEditText, and clicks on it are forwarded to setItem on the
    // fragment.
    view = ViewFinder.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.setItem();
      }
    });
    target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // The show-time view is stored on the fragment under a different name, showTimeButton, and its
    // clicks call showTimeContainer.
    view = ViewFinder.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.showTimeContainer();
      }
    });
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = ViewFinder.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // itemBefore and itemAfter are kept on the fragment as plain View, with clicks forwarded to
    // setItemBefore and setItemAfter respectively.
    view = ViewFinder.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.setItemBefore();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.setItemAfter();
      }
    });
    // The three date fields and two time fields follow one pattern: each is cast to EditText for
    // the fragment, remembered here, and wired to a setter or chooser method.
    view = ViewFinder.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.setDate();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.setStartDate();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.setEndDate();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.chooseStartTime();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.chooseEndTime();
      }
    });
    // From here on the views are bound only for clicks; the fragment has no field for them, so the
    // field on this object is the only reference unbind can use.
    view = ViewFinder.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.openSortDialog();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.setDateBefore();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.setDateAfter();
      }
    });
  }

  /**
   * Reads target into a local before clearing this.target so the fragment's fields can still be
   * nulled; a second call finds null and throws IllegalStateException.
   */
  @Override
  public final void unbind() {
    ReportDailyCategoryFavouriteItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every widget field the constructor set, so the fragment no longer references the view
    // hierarchy after unbinding.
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

    // Removes each listener before dropping the stored view; each listener holds the fragment, so
    // leaving it attached would keep the fragment reachable from the views.
    itemView.setOnClickListener(null);
    itemView = null;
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
