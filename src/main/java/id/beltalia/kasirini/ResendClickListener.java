package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes a click on the resend view to resendPhone, which requests a new code.
 */
public final class ResendClickListener extends d2.b_2 {
    public final PhoneVerificationActivity activity;

    public ResendClickListener(PhoneVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.resendPhone();
    }
}
