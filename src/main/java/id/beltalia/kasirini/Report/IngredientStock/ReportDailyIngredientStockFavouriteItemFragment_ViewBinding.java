/*
 * Connects a fragment to the views of its inflated layout, in the manner of ButterKnife bindings.
 * The constructor looks up each view by id under source, casts the typed ones and stores them in
 * the fragment's fields. Views that react to clicks get a DebouncingClickListener whose doClick
 * calls a fragment method, and the binding keeps its own reference to each of those views. The
 * constructor must run first and unbind at most once after it. Between the two calls the
 * fragment's fields hold live views, and after unbind they are null.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import app.flags.DebouncingClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;

/**
 * Implementing Unbinder lets whoever created this binding release it through the library interface
 * without knowing the fragment type.
 */
public class ReportDailyIngredientStockFavouriteItemFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment that receives the views. unbind sets it to null, and that null is also
   * the only record that the binding has already been cleared.
   */
  public ReportDailyIngredientStockFavouriteItemFragment target;

  /**
   * Each field ending in Button holds a clickable view so that unbind can remove its listener. For
   * the sort, date-before and date-after views these are the only references, because the fragment
   * gets no field for them.
   */
  public View itemButton;

  public View showTimeButton;

  public View itemBeforeButton;

  public View itemAfterButton;

  public View dateButton;

  public View startDateButton;

  public View endDateButton;

  public View startTimeButton;

  public View endTimeButton;

  public View sortButton;

  public View dateBeforeButton;

  public View dateAfterButton;

  /**
   * source must contain every id looked up here. A missing id makes findRequiredView throw
   * IllegalStateException, and its message uses the quoted description. castView throws the same
   * way when a view is not of the requested class, so the layout and these types must agree.
   */
  public ReportDailyIngredientStockFavouriteItemFragment_ViewBinding(
      final ReportDailyIngredientStockFavouriteItemFragment target, View source) {
    this.target = target;

    // This scratch variable is reused for each view that needs both a field and a click listener.
    View view;
    target.recyclerView = Utils.castView(
        Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // One view serves as the item text field and as a click target. It is cast for the fragment
    // field but kept uncast in itemButton, because a listener only needs a View.
    view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
    target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
    itemButton = view;
    // Each anonymous listener captures the final target parameter, not this.target. It therefore
    // keeps calling the fragment, and keeps it reachable, until unbind removes the listener.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItem();
      }
    });
    target.itemContainer = Utils.castView(
        Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
    // This view is stored twice. The fragment field lets the fragment use the button, and the
    // binding field lets unbind clear its listener.
    view = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    showTimeButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.showTimeContainer();
      }
    });
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.switchUseRange = Utils.castView(
        Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    target.typeSpinner = Utils.castView(
        Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
    target.totalUncalculated = Utils.castView(
        Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
    // itemBefore and itemAfter are stored without a cast, so any view class placed at these ids is
    // accepted.
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    itemBeforeButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItemBefore();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    itemAfterButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setItemAfter();
      }
    });
    // The date, start and end date, and start and end time fields each follow the same pattern:
    // cast to EditText for the fragment, then clicks forwarded to the matching setter or chooser.
    view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
    dateButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
    startDateButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
    endDateButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setEndDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = Utils.castView(view, R.id.start_time, "field 'etStartTime'", EditText.class);
    startTimeButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = Utils.castView(view, R.id.end_time, "field 'etEndTime'", EditText.class);
    endTimeButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEndTime();
      }
    });
    // The sort, date-before and date-after views are bound for clicks only. Their descriptions
    // name just a method, which matches the fragment having no field for them.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
    sortButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.openSortDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
    dateBeforeButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDateBefore();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
    dateAfterButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.setDateAfter();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before this.target is nulled, so the fragment's fields below can
    // still be reached.
    ReportDailyIngredientStockFavouriteItemFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After these assignments, any fragment code that reads one of these views gets null. Code
    // that runs after unbind must check for that or avoid these fields.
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

    // Removing each listener drops that listener's captured reference to the fragment. The
    // binding's own reference to the view is dropped next. This needs the constructor to have
    // completed, since every one of these fields is assumed to be non-null here.
    itemButton.setOnClickListener(null);
    itemButton = null;
    showTimeButton.setOnClickListener(null);
    showTimeButton = null;
    itemBeforeButton.setOnClickListener(null);
    itemBeforeButton = null;
    itemAfterButton.setOnClickListener(null);
    itemAfterButton = null;
    dateButton.setOnClickListener(null);
    dateButton = null;
    startDateButton.setOnClickListener(null);
    startDateButton = null;
    endDateButton.setOnClickListener(null);
    endDateButton = null;
    startTimeButton.setOnClickListener(null);
    startTimeButton = null;
    endTimeButton.setOnClickListener(null);
    endTimeButton = null;
    sortButton.setOnClickListener(null);
    sortButton = null;
    dateBeforeButton.setOnClickListener(null);
    dateBeforeButton = null;
    dateAfterButton.setOnClickListener(null);
    dateAfterButton = null;
  }
}
