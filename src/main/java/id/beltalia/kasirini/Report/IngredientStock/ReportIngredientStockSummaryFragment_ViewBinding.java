/*
 * Connects ReportIngredientStockSummaryFragment to its inflated layout: the constructor looks up
 * each required view in source, casts it where the field is not a plain View, stores it in the
 * fragment, and gives each clickable view one of this package's listener classes, which calls the
 * matching fragment method. Views given listeners are also kept here so unbind can detach them.
 * unbind may run only once; it clears the fragment's view fields and this class's stored views and
 * removes every listener.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.flags.ViewFinder;

public class ReportIngredientStockSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ReportIngredientStockSummaryFragment target;

  /**
   * Each of these eleven fields keeps one view given a click listener in the constructor, so
   * unbind can remove that listener.
   */
  public View view2131362184;

  public View view2131361959;

  public View view2131361960;

  public View view2131361967;

  public View view2131361966;

  public View view2131362204;

  public View view2131361963;

  public View view2131362080;

  public View view2131362079;

  public View view2131361962;

  public View view2131361961;

  public ReportIngredientStockSummaryFragment_ViewBinding(final ReportIngredientStockSummaryFragment target,
      View source) {
    this.target = target;

    // view is reused for every lookup that needs both a field and a listener; the string argument
    // names the field or method bound from that view.
    View view;
    // Views without a click handler are found, cast when needed and assigned directly.
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.recycler_view, "field 'recyclerView'"), id.beltalia.kasirini.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progress = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.progress, "field 'progress'");
    // The item field is also the click target for setItem, so one lookup fills the field, is
    // remembered for unbind and gets an ItemPickerClickListener.
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.item, "field 'item' and method 'setItem'");
    target.item = ViewFinder.castView(view, id.beltalia.kasirini.R.id.item, "field 'item'", TextInputEditText.class);
    view2131362184 = view;
    view.setOnClickListener(new ItemPickerClickListener(target));
    target.itemContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.item_container, "field 'itemContainer'"), id.beltalia.kasirini.R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
    // showTimeButton is a plain View, so it is stored without a cast.
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.show_time, "field 'showTimeButton' and method 'showTimeContainer'");
    target.showTimeButton = view;
    view2131361959 = view;
    view.setOnClickListener(new ShowTimeClickListener(target));
    target.timeContainer = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.time_container, "field 'timeContainer'");
    target.dateContainer = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_container, "field 'dateContainer'");
    target.dateRangeContainer = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_range_container, "field 'dateRangeContainer'");
    target.switchUseRange = ViewFinder.castView(ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.switch_date_range, "field 'switchUseRange'"), id.beltalia.kasirini.R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
    // The five date and time text fields follow one pattern: cast to EditText, stored in the
    // fragment, kept here and wired to their picker listener.
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date, "field 'etDate' and method 'setDate'");
    target.etDate = ViewFinder.castView(view, id.beltalia.kasirini.R.id.date, "field 'etDate'", EditText.class);
    view2131361960 = view;
    view.setOnClickListener(new DateClickListener(target));
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
    target.etStartDate = ViewFinder.castView(view, id.beltalia.kasirini.R.id.date_start, "field 'etStartDate'", EditText.class);
    view2131361967 = view;
    view.setOnClickListener(new StartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
    target.etEndDate = ViewFinder.castView(view, id.beltalia.kasirini.R.id.date_end, "field 'etEndDate'", EditText.class);
    view2131361966 = view;
    view.setOnClickListener(new EndDateClickListener(target));
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, id.beltalia.kasirini.R.id.start_time, "field 'etStartTime'", EditText.class);
    view2131362204 = view;
    view.setOnClickListener(new StartTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, id.beltalia.kasirini.R.id.end_time, "field 'etEndTime'", EditText.class);
    view2131361963 = view;
    view.setOnClickListener(new EndTimeClickListener(target));
    // itemBefore and itemAfter are plain Views that also take the clicks stepping the item index.
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
    target.itemBefore = view;
    view2131362080 = view;
    view.setOnClickListener(new ItemBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
    target.itemAfter = view;
    view2131362079 = view;
    view.setOnClickListener(new ItemAfterClickListener(target));
    // date_before and date_after have no fragment field; they are looked up only to attach the
    // day-stepping listeners.
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_before, "method 'setDateBefore'");
    view2131361962 = view;
    view.setOnClickListener(new DateBeforeClickListener(target));
    view = ViewFinder.findRequiredView(source, id.beltalia.kasirini.R.id.date_after, "method 'setDateAfter'");
    view2131361961 = view;
    view.setOnClickListener(new DateAfterClickListener(target));
  }

  @Override
  public final void unbind() {
    // target is read and cleared first, so a repeated call finds null and throws
    // IllegalStateException instead of running again.
    ReportIngredientStockSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment view field so the fragment holds no references into the destroyed
    // layout.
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

    // Each listener holds the fragment, so it is detached before the view is dropped; otherwise
    // the view would keep the fragment reachable.
    view2131362184.setOnClickListener(null);
    view2131362184 = null;
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
    view2131362204.setOnClickListener(null);
    view2131362204 = null;
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
    view2131362080.setOnClickListener(null);
    view2131362080 = null;
    view2131362079.setOnClickListener(null);
    view2131362079 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131361961.setOnClickListener(null);
    view2131361961 = null;
  }
}
