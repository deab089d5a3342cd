/*
 * Binds PromoBuyGetFormFragment's view fields and click handlers to a view tree, and later unbinds
 * them. The constructor looks up each id as a required view, casts it to the field's type and
 * stores it on the target. Views that carry a click handler are also kept in fields of this
 * object, with a listener that forwards to the target's chooseStartTime, chooseEndTime,
 * chooseStartDate, chooseEndDate or savePromoFixedPrice. unbind nulls the target's view fields,
 * removes those listeners and drops the target, so it can succeed only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class PromoBuyGetFormFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  public PromoBuyGetFormFragment target;

  /**
   * Views with click listeners are kept so unbind can remove the listeners; the fragment itself
   * has no field for the save button.
   */
  public View startTimeView;

  public View endTimeView;

  public View startDateView;

  public View endDateView;

  public View saveButton;

  @UiThread
  public PromoBuyGetFormFragment_ViewBinding(final PromoBuyGetFormFragment target, View source) {
    this.target = target;

    // This variable is reused for each view that both fills a field and takes a click listener.
    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNameOnReceipt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name_on_receipt, "field 'etNameOnReceipt'"), R.id.et_name_on_receipt, "field 'etNameOnReceipt'", EditText.class);
    target.etPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_price, "field 'etPrice'"), R.id.et_price, "field 'etPrice'", EditText.class);
    target.etProduct = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_product, "field 'etProduct'"), R.id.et_product, "field 'etProduct'", EditText.class);
    // The label names both the field and the handler method, because this one view serves both.
    view = ViewFinder.findRequiredView(source, R.id.et_start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    // Start time uses an inline listener while the other clickable views use named listener
    // classes; each one ends in a call on target.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseStartTime();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new PromoBuyGetChooseEndTimeListener(target));
    target.switchIsAllDay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_is_all_day, "field 'switchIsAllDay'"), R.id.switch_is_all_day, "field 'switchIsAllDay'", SwitchMaterial.class);
    // The containers stay plain View with no cast, since the fragment only changes their
    // visibility.
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.et_start_date, "field 'etStartDate' and method 'chooseStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new ChooseStartDateListener(target));
    view = ViewFinder.findRequiredView(source, R.id.et_end_date, "field 'etEndDate' and method 'chooseEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new ChooseEndDateListener(target));
    target.switchIsEveryday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_is_everyday, "field 'switchIsEveryday'"), R.id.switch_is_everyday, "field 'switchIsEveryday'", SwitchMaterial.class);
    target.dayContainer = ViewFinder.findRequiredView(source, R.id.day_container, "field 'dayContainer'");
    target.cbMonday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.monday, "field 'cbMonday'"), R.id.monday, "field 'cbMonday'", CheckBox.class);
    target.cbTuesday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tuesday, "field 'cbTuesday'"), R.id.tuesday, "field 'cbTuesday'", CheckBox.class);
    target.cbWednesday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.wednesday, "field 'cbWednesday'"), R.id.wednesday, "field 'cbWednesday'", CheckBox.class);
    target.cbThursday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.thursday, "field 'cbThursday'"), R.id.thursday, "field 'cbThursday'", CheckBox.class);
    target.cbFriday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.friday, "field 'cbFriday'"), R.id.friday, "field 'cbFriday'", CheckBox.class);
    target.cbSaturday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.saturday, "field 'cbSaturday'"), R.id.saturday, "field 'cbSaturday'", CheckBox.class);
    target.cbSunday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sunday, "field 'cbSunday'"), R.id.sunday, "field 'cbSunday'", CheckBox.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    // The save button is looked up only for its click handler, so the label names just the method.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'savePromoFixedPrice'");
    saveButton = view;
    view.setOnClickListener(new SavePromoListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoBuyGetFormFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated call fail before it touches any field.
    this.target = null;

    // Every view field on the fragment becomes null, so fragment code that touches a view after
    // onDestroyView gets a NullPointerException.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etNameOnReceipt = null;
    target.etPrice = null;
    target.etProduct = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.switchIsAllDay = null;
    target.timeContainer = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.switchIsEveryday = null;
    target.dayContainer = null;
    target.cbMonday = null;
    target.cbTuesday = null;
    target.cbWednesday = null;
    target.cbThursday = null;
    target.cbFriday = null;
    target.cbSaturday = null;
    target.cbSunday = null;
    target.tvTitle = null;

    // Listeners are removed before the views are dropped, so the views no longer hold the fragment
    // through them.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
