/*
 * Shows the privacy policy layout with a fixed orientation, landscape on tablets and portrait on
 * phones, chosen from the is_tablet resource flag before the content view is set.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import id.beltalia.kasirini.Object.IAActivity;

public class PrivacyPolicyActivity extends IAActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_privacy_policy);
    }
}
