/*
 * Connects a PromoFixedPriceFormFragment to its inflated layout. The constructor looks up each
 * view by id under source and stores it in the fragment's fields. It also wires click listeners
 * that call the fragment's product, date, time and save methods. unbind reverses this by nulling
 * every fragment view field and detaching the six click listeners, and it may run only once. A
 * view that needs both a field and a listener is looked up once into the local view and reused, so
 * the listener sits on the same instance the fragment holds.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class PromoFixedPriceFormFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public PromoFixedPriceFormFragment target;

  /**
   * This field and the five below keep each view that carries a click listener, so unbind can
   * detach it. saveButtonView has no matching fragment field.
   */
  public View productView;

  public View startTimeView;

  public View endTimeView;

  public View startDateView;

  public View endDateView;

  public View saveButtonView;

  public PromoFixedPriceFormFragment_ViewBinding(final PromoFixedPriceFormFragment target,
      View source) {
    this.target = target;

    View view;
    // Plain fields use a nested lookup: findRequiredView finds the view by id under source, then
    // findRequiredViewAsType gives it the field's widget type, Toolbar here. The description
    // string names the field being bound.
    target.toolbar = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNameOnReceipt = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.et_name_on_receipt, "field 'etNameOnReceipt'"), R.id.et_name_on_receipt, "field 'etNameOnReceipt'", EditText.class);
    target.etPrice = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.et_price, "field 'etPrice'"), R.id.et_price, "field 'etPrice'", EditText.class);
    // For a clickable field the view is fetched once, assigned to the fragment field, remembered
    // in productView and given a ProductClickListener. The fragment field and the listener
    // therefore share one view instance.
    view = ViewFinder.findRequiredView(source, R.id.et_product, "field 'etProduct' and method 'setProduct'");
    target.etProduct = ViewFinder.findRequiredViewAsType(view, R.id.et_product, "field 'etProduct'", EditText.class);
    productView = view;
    view.setOnClickListener(new ProductClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.et_start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.findRequiredViewAsType(view, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new StartTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.et_end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.findRequiredViewAsType(view, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new EndTimeClickListener(target));
    target.switchIsAllDay = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.switch_is_all_day, "field 'switchIsAllDay'"), R.id.switch_is_all_day, "field 'switchIsAllDay'", SwitchMaterial.class);
    // timeContainer and dayContainer are plain View fields, so they skip the typed lookup.
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.et_start_date, "field 'etStartDate' and method 'chooseStartDate'");
    target.etStartDate = ViewFinder.findRequiredViewAsType(view, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new StartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.et_end_date, "field 'etEndDate' and method 'chooseEndDate'");
    target.etEndDate = ViewFinder.findRequiredViewAsType(view, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new EndDateClickListener(target));
    target.switchIsEveryday = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.switch_is_everyday, "field 'switchIsEveryday'"), R.id.switch_is_everyday, "field 'switchIsEveryday'", SwitchMaterial.class);
    target.dayContainer = ViewFinder.findRequiredView(source, R.id.day_container, "field 'dayContainer'");
    target.cbMonday = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.monday, "field 'cbMonday'"), R.id.monday, "field 'cbMonday'", CheckBox.class);
    target.cbTuesday = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tuesday, "field 'cbTuesday'"), R.id.tuesday, "field 'cbTuesday'", CheckBox.class);
    target.cbWednesday = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.wednesday, "field 'cbWednesday'"), R.id.wednesday, "field 'cbWednesday'", CheckBox.class);
    target.cbThursday = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.thursday, "field 'cbThursday'"), R.id.thursday, "field 'cbThursday'", CheckBox.class);
    target.cbFriday = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.friday, "field 'cbFriday'"), R.id.friday, "field 'cbFriday'", CheckBox.class);
    target.cbSaturday = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.saturday, "field 'cbSaturday'"), R.id.saturday, "field 'cbSaturday'", CheckBox.class);
    target.cbSunday = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.sunday, "field 'cbSunday'"), R.id.sunday, "field 'cbSunday'", CheckBox.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    // The save button has no fragment field. Only saveButtonView keeps it, so unbind can remove
    // its PromoFixedPriceSaveClickListener.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'savePromoFixedPrice'");
    saveButtonView = view;
    view.setOnClickListener(new PromoFixedPriceSaveClickListener(target));
  }

  @Override
  public final void unbind() {
    // Copying target to a local and clearing the field before any other work makes a repeated
    // unbind throw instead of nulling everything twice.
    PromoFixedPriceFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view hierarchy being torn
    // down.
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

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    // These calls rely on the constructor having finished, since the six view fields are not
    // null-checked.
    productView.setOnClickListener(null);
    productView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
