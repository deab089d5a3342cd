package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes a click to verifyPhone, passing the clicked view along.
 */
public final class VerifyPhoneClickListener extends d2.b_2 {
    public final PhoneVerificationActivity activity;

    public VerifyPhoneClickListener(PhoneVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.verifyPhone(view);
    }
}
