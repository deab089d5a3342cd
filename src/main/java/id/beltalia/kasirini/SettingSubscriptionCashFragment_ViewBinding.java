/*
 * Binds a cash subscription fragment to its layout. The constructor fills the coordinator layout,
 * three text views and the radio group, then routes pay-now taps through a debounced listener to
 * payNow. unbind nulls those fields and removes the click listener, using the button reference
 * kept here because the fragment holds none. unbind works once; a second call throws
 * IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingSubscriptionCashFragment_ViewBinding implements Unbinder {
  public SettingSubscriptionCashFragment target;

  public View payNowButton;

  public SettingSubscriptionCashFragment_ViewBinding(final SettingSubscriptionCashFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the constructor
    // either binds every field or fails.
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.typeFee = Utils.castView(Utils.findRequiredView(source, R.id.type_fee, "field 'typeFee'"), R.id.type_fee, "field 'typeFee'", TextView.class);
    target.typePrice = Utils.castView(Utils.findRequiredView(source, R.id.type_price, "field 'typePrice'"), R.id.type_price, "field 'typePrice'", TextView.class);
    target.totalPrice = Utils.castView(Utils.findRequiredView(source, R.id.total_price, "field 'totalPrice'"), R.id.total_price, "field 'totalPrice'", TextView.class);
    target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pay_now_button, "method 'payNow'");
    payNowButton = view;
    view.setOnClickListener(new PayNowClickListener(target));
  }

  @Override
  public void unbind() {
    SettingSubscriptionCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared first so that any later unbind call fails the null check above.
    this.target = null;

    target.coordinatorLayout = null;
    target.typeFee = null;
    target.typePrice = null;
    target.totalPrice = null;
    target.radioGroup = null;

    payNowButton.setOnClickListener(null);
    payNowButton = null;
  }
}
