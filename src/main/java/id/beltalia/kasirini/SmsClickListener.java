package id.beltalia.kasirini;

import android.view.View;

/**
 * Sends clicks on the SMS button to smsButton(), which reports 2.
 */
public final class SmsClickListener extends d2.b_2 {
    public final PhoneVerificationMethod method;

    public SmsClickListener(final PhoneVerificationMethod target) {
        method = target;
    }

    @Override
    public void a(final View view) {
        method.smsButton();
    }
}
