package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes a click to changePhone, which opens ChangePhoneActivity without finishing this one.
 */
public final class ChangePhoneClickListener extends d2.b_2 {
    public final PhoneVerificationActivity activity;

    public ChangePhoneClickListener(PhoneVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.changePhone(view);
    }
}
