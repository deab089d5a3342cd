/*
 * Shows the payment form's maximum field only while the percentage button is checked, and hides it
 * when any other button becomes checked.
 */
package id.beltalia.kasirini;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class MaxVisibilityToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final PaymentMethodFormFragment fragment;

    public MaxVisibilityToggleListener(PaymentMethodFormFragment paymentMethodFormFragment) {
        this.fragment = paymentMethodFormFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int i, boolean z) {
        PaymentMethodFormFragment paymentMethodFormFragment = this.fragment;
        // Uncheck events are ignored, so visibility changes only when a button becomes checked.
        if (z) {
            // The maximum field only applies to percentage values.
            if (i == R.id.bt_percentage) {
                paymentMethodFormFragment.maxContainer.setVisibility(0);
                return;
            }
            paymentMethodFormFragment.maxContainer.setVisibility(8);
        }
    }
}
