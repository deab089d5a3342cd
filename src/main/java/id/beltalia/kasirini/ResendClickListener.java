/*
 * Debounced click listener that asks the activity to send a new verification code on each tap; the
 * view binding attaches it to tv_resend.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class ResendClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final PhoneVerificationActivity activity;

    public ResendClickListener(PhoneVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.resendPhone();
    }
}
