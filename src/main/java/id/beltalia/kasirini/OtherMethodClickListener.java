package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes a click to openOtherVerificationDialog, where SMS, missed call or WhatsApp is picked.
 */
public final class OtherMethodClickListener extends d2.b_2 {
    public final PhoneVerificationActivity activity;

    public OtherMethodClickListener(PhoneVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.openOtherVerificationDialog();
    }
}
