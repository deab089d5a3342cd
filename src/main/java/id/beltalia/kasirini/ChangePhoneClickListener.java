/*
 * Debounced click listener that passes each tap, with its view, to
 * PhoneVerificationActivity.changePhone; the activity's view binding attaches it to change_phone.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class ChangePhoneClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final PhoneVerificationActivity activity;

    public ChangePhoneClickListener(PhoneVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.changePhone(view);
    }
}
