/*
 * Entry screen that offers login or registration and explains why registering is needed. On create
 * it fixes the orientation by device class, inflates and binds the layout, and asks Google Play
 * services to update the security provider. The login and register buttons each send an analytics
 * event and then open the matching screen, and the third button shows an explanation dialog.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import analytics.AnalyticsEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import id.beltalia.kasirini.Auth.LoginActivity;
import id.beltalia.kasirini.Object.IAActivity;
import Util.DateUtils;

public class AuthActivity extends IAActivity {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The is_tablet resource picks landscape for tablets and portrait for every other device.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_auth);
        ButterKnife.bind(this);

        // Runs on the main thread during onCreate. A repairable Play services problem shows
        // Google's resolution dialog, an unavailable one is only logged, and the screen opens in
        // either case.
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException re) {
            GoogleApiAvailability.getInstance().getErrorDialog(this,
                    re.getConnectionStatusCode(),
                    400001).show();
        } catch (GooglePlayServicesNotAvailableException nae) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

    @OnClick(R.id.login_button)
    public void openLoginActivity(View view) {
        // The event, tagged with ad_type LOGIN, is sent before the login screen starts;
        // registration does the same with REGISTER.
        AnalyticsEvent adEvent = new AnalyticsEvent("Ad Click");
        adEvent.put("ad_type", "LOGIN");
        adEvent.send();

        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.register_button)
    public void openRegisterActivity(View view) {
        AnalyticsEvent adEvent = new AnalyticsEvent("Ad Click");
        adEvent.put("ad_type", "REGISTER");
        adEvent.send();

        Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.why_register)
    public void whyRegister(View view) {
        // AcknowledgeListener does nothing on click, so the button only dismisses the dialog.
        DateUtils.showAlert(this, "Mendaftar diperlukan supaya kamu bisa masuk ke perangkat lain atau dashboard\nJangan khawatir, datamu 100% aman, tidak ada SPAM, tidak ada penyalahgunaan datamu. Cukup daftar 1 kali, gunakan untuk semua outletmu dan semua perangkatmu", "Mengerti", new AcknowledgeListener(), true);
    }
}
