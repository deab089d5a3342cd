/*
 * Debounced click listener that opens the activity's verification-method dialog on each tap,
 * ignoring the view; the activity's view binding attaches it to tv_use_other_method.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class OtherMethodClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final PhoneVerificationActivity activity;

    public OtherMethodClickListener(PhoneVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.openOtherVerificationDialog();
    }
}
