/*
 * Debounced click handler for the SMS button: each accepted click calls smsButton() on its dialog,
 * which reports method 2.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class SmsClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final PhoneVerificationMethod method;

    public SmsClickListener(final PhoneVerificationMethod target) {
        method = target;
    }

    @Override
    public void doClick(final View view) {
        method.smsButton();
    }
}
