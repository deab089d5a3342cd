/*
 * Debounced click listener that passes each tap to the activity's verifyPhone, which checks the
 * code length before verifying; attached to verify_phone.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class VerifyPhoneClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final PhoneVerificationActivity activity;

    public VerifyPhoneClickListener(PhoneVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.verifyPhone(view);
    }
}
