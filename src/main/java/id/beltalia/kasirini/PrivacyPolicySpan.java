package id.beltalia.kasirini;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that starts PrivacyPolicyActivity from the register activity when tapped,
 * building the intent with the application context.
 */
public final class PrivacyPolicySpan extends ClickableSpan {

    private final RegisterActivity activity;

    public PrivacyPolicySpan(RegisterActivity registerActivity) {
        activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), PrivacyPolicyActivity.class));
    }
}
