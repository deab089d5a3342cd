/*
 * Connects a VoucherFormFragment to the views of its inflated layout. The constructor finds each
 * id under source, casts it to the widget type of the matching fragment field and assigns it. It
 * also sets click listeners on the start and end date fields, the start and end time fields and
 * the save button, so taps call the fragment's chooser and save methods. Those five clickable
 * views are also held in fields of this binding, so unbind can still detach their listeners after
 * it has nulled the fragment's fields. unbind works once per binding; a second call throws
 * IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class VoucherFormFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; the constructor sets it and unbind sets it to null, using that null as
   * its sign that the bindings were already cleared.
   */
  public VoucherFormFragment target;

  /**
   * Same view object as target.etStartDate, kept here because unbind nulls the fragment field
   * before it removes this view's click listener.
   */
  public View startDateView;

  public View endDateView;

  public View startTimeView;

  public View endTimeView;

  /**
   * The save button is held only here; the fragment has no field for it, so this is the sole
   * reference unbind can use to remove its listener.
   */
  public View saveButton;

  public VoucherFormFragment_ViewBinding(VoucherFormFragment target, View source) {
    this.target = target;

    // Each lookup passes the id with a text naming the fragment field it fills, and the same id
    // and text go to castView together with the expected widget class.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNameOnReceipt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name_on_receipt, "field 'etNameOnReceipt'"), R.id.et_name_on_receipt, "field 'etNameOnReceipt'", EditText.class);
    target.etCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    target.switchAllowMultiVoucher = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_allow_multi_voucher, "field 'switchAllowMultiVoucher'"), R.id.switch_allow_multi_voucher, "field 'switchAllowMultiVoucher'", SwitchMaterial.class);
    target.etDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'", EditText.class);
    target.etMaxRedeem = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_max_redeem, "field 'etMaxRedeem'"), R.id.et_max_redeem, "field 'etMaxRedeem'", EditText.class);
    target.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etMax = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_max, "field 'etMax'"), R.id.et_max, "field 'etMax'", EditText.class);
    target.toggleType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toggle_type, "field 'toggleType'"), R.id.toggle_type, "field 'toggleType'", MaterialButtonToggleGroup.class);
    target.switchForever = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_forever, "field 'switchForever'"), R.id.switch_forever, "field 'switchForever'", SwitchMaterial.class);
    // Containers are stored as plain View without a cast, so any widget type at that id is
    // accepted.
    target.dateContainer = ViewFinder.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    // One lookup serves both the etStartDate field and the chooseStartDate click handler, as its
    // description text says.
    View view = ViewFinder.findRequiredView(source, R.id.et_start_date, "field 'etStartDate' and method 'chooseStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    startDateView = view;
    // doClick calls the constructor's target parameter, not this.target, so it keeps reaching the
    // fragment even after unbind has cleared this.target; removing the listener in unbind is what
    // ends that link.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseStartDate();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_end_date, "field 'etEndDate' and method 'chooseEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseEndDate();
      }
    });
    // This switch and the other plain fields take no listener, so they are not kept in this
    // binding and unbind only nulls them on the fragment.
    target.switchIsAllDay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_is_all_day, "field 'switchIsAllDay'"), R.id.switch_is_all_day, "field 'switchIsAllDay'", SwitchMaterial.class);
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.et_start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseStartTime();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseEndTime();
      }
    });
    target.switchIsEveryday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_is_everyday, "field 'switchIsEveryday'"), R.id.switch_is_everyday, "field 'switchIsEveryday'", SwitchMaterial.class);
    target.maxContainer = ViewFinder.findRequiredView(source, R.id.max_container, "field 'maxContainer'");
    target.dayContainer = ViewFinder.findRequiredView(source, R.id.day_container, "field 'dayContainer'");
    target.cbMonday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.monday, "field 'cbMonday'"), R.id.monday, "field 'cbMonday'", CheckBox.class);
    target.cbTuesday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tuesday, "field 'cbTuesday'"), R.id.tuesday, "field 'cbTuesday'", CheckBox.class);
    target.cbWednesday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.wednesday, "field 'cbWednesday'"), R.id.wednesday, "field 'cbWednesday'", CheckBox.class);
    target.cbThursday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.thursday, "field 'cbThursday'"), R.id.thursday, "field 'cbThursday'", CheckBox.class);
    target.cbFriday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.friday, "field 'cbFriday'"), R.id.friday, "field 'cbFriday'", CheckBox.class);
    target.cbSaturday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.saturday, "field 'cbSaturday'"), R.id.saturday, "field 'cbSaturday'", CheckBox.class);
    target.cbSunday = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sunday, "field 'cbSunday'"), R.id.sunday, "field 'cbSunday'", CheckBox.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    // save_button only gets a click handler; no fragment field is assigned from it.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveVoucher'");
    saveButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.saveVoucher();
      }
    });
  }

  @Override
  public void unbind() {
    VoucherFormFragment target = this.target;
    // A binding can be cleared once: after this.target is set to null below, any later unbind call
    // stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etNameOnReceipt = null;
    target.etCode = null;
    target.switchAllowMultiVoucher = null;
    target.etDescription = null;
    target.etMaxRedeem = null;
    target.etAmount = null;
    target.etMax = null;
    target.toggleType = null;
    target.switchForever = null;
    target.dateContainer = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.switchIsAllDay = null;
    target.timeContainer = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.switchIsEveryday = null;
    target.maxContainer = null;
    target.dayContainer = null;
    target.cbMonday = null;
    target.cbTuesday = null;
    target.cbWednesday = null;
    target.cbThursday = null;
    target.cbFriday = null;
    target.cbSaturday = null;
    target.cbSunday = null;
    target.tvTitle = null;

    // Listeners are removed through the views held by this binding, because the fragment fields
    // that point at the same views were just set to null; each view field is then cleared too.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
