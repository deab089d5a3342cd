/*
 * Does at bind time what the fragment's @BindView and @OnClick annotations declare. The
 * constructor looks up each view by id, casts it, writes it into the fragment's public field, and
 * sets click listeners on the two date fields, the two time fields and the save button. The five
 * clickable views are kept in fields so that unbind can detach their listeners. unbind nulls
 * target first, then clears every fragment view field and removes the listeners, so a second call
 * throws IllegalStateException. ButterKnife.bind in the fragment returns this object, and
 * onDestroyView calls its unbind.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds the form's views by id, casting each to its field type, and wires the date, time and save
 * clicks.
 */
public class PromoCustomFormFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind and is how a second unbind is detected.
   */
  public PromoCustomFormFragment target;

  /**
   * The five view fields exist only so unbind can remove the listeners set in the constructor.
   */
  public View startTimeView;

  public View endTimeView;

  public View startDateView;

  public View endDateView;

  public View saveButtonView;

  /**
   * Each view is found with findRequiredView and then cast with castView to the field's type,
   * using the same id and a description of what it serves.
   */
  public PromoCustomFormFragment_ViewBinding(final PromoCustomFormFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ViewFinder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = ViewFinder.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.et_name_on_receipt, "field 'etNameOnReceipt'");
    target.etNameOnReceipt = ViewFinder.castView(view, R.id.et_name_on_receipt, "field 'etNameOnReceipt'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = ViewFinder.castView(view, R.id.et_price, "field 'etPrice'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.et_product, "field 'etProduct'");
    target.etProduct = ViewFinder.castView(view, R.id.et_product, "field 'etProduct'", EditText.class);
    // This view is both a field and a click target, so the lookup description names both.
    view = ViewFinder.findRequiredView(source, R.id.et_start_time, "field 'etStartTime' and method 'chooseStartTime'");
    target.etStartTime = ViewFinder.castView(view, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    startTimeView = view;
    // Start time uses an anonymous listener while the other clicks use named listener classes.
    // Each one calls the matching fragment method.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseStartTime();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_end_time, "field 'etEndTime' and method 'chooseEndTime'");
    target.etEndTime = ViewFinder.castView(view, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    endTimeView = view;
    // A click on the end-time field opens the end-time picker through chooseEndTime.
    view.setOnClickListener(new ChooseEndTimeClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.switch_is_all_day, "field 'switchIsAllDay'");
    target.switchIsAllDay = ViewFinder.castView(view, R.id.switch_is_all_day, "field 'switchIsAllDay'", SwitchMaterial.class);
    // timeContainer and dayContainer are plain View fields, so they are stored without a cast.
    target.timeContainer = ViewFinder.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    view = ViewFinder.findRequiredView(source, R.id.et_start_date, "field 'etStartDate' and method 'chooseStartDate'");
    target.etStartDate = ViewFinder.castView(view, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    startDateView = view;
    // A click on the start-date field opens the date picker through chooseStartDate.
    view.setOnClickListener(new ChooseStartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.et_end_date, "field 'etEndDate' and method 'chooseEndDate'");
    target.etEndDate = ViewFinder.castView(view, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    endDateView = view;
    // A click on the end-date field opens the date picker through chooseEndDate.
    view.setOnClickListener(new ChooseEndDateClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.switch_is_everyday, "field 'switchIsEveryday'");
    target.switchIsEveryday = ViewFinder.castView(view, R.id.switch_is_everyday, "field 'switchIsEveryday'", SwitchMaterial.class);
    target.dayContainer = ViewFinder.findRequiredView(source, R.id.day_container, "field 'dayContainer'");
    view = ViewFinder.findRequiredView(source, R.id.monday, "field 'cbMonday'");
    target.cbMonday = ViewFinder.castView(view, R.id.monday, "field 'cbMonday'", CheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.tuesday, "field 'cbTuesday'");
    target.cbTuesday = ViewFinder.castView(view, R.id.tuesday, "field 'cbTuesday'", CheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.wednesday, "field 'cbWednesday'");
    target.cbWednesday = ViewFinder.castView(view, R.id.wednesday, "field 'cbWednesday'", CheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.thursday, "field 'cbThursday'");
    target.cbThursday = ViewFinder.castView(view, R.id.thursday, "field 'cbThursday'", CheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.friday, "field 'cbFriday'");
    target.cbFriday = ViewFinder.castView(view, R.id.friday, "field 'cbFriday'", CheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.saturday, "field 'cbSaturday'");
    target.cbSaturday = ViewFinder.castView(view, R.id.saturday, "field 'cbSaturday'", CheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.sunday, "field 'cbSunday'");
    target.cbSunday = ViewFinder.castView(view, R.id.sunday, "field 'cbSunday'", CheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = ViewFinder.castView(view, R.id.title, "field 'tvTitle'", TextView.class);
    // The save button has no fragment field, only a listener, and saveButtonView keeps the view
    // for unbind.
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'savePromoFixedPrice'");
    saveButtonView = view;
    // Each click runs the whole validation and save in savePromoFixedPrice.
    view.setOnClickListener(new SavePromoClickListener(target));
  }

  @Override
  public void unbind() {
    PromoCustomFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the fragment holds no views from the
    // destroyed layout.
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

    // Listeners are removed before the references are dropped, because afterwards these views
    // cannot be reached to clear them.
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
