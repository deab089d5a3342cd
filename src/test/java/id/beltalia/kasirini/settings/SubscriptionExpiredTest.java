package id.beltalia.kasirini.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SplashScreenActivity;
import id.beltalia.kasirini.SubscriptionExpiredActivity;
import id.beltalia.kasirini.TestSupport;

/**
 * 14.10/14.11 and the subscription check: the stand-in refuses an unpaid outlet's first sync on the
 * home screen (421001), the app lands on the subscription screen and stays there on the next start;
 * the cash renewal is asked for there, and once the outlet is paid the screen lets the user back in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionExpiredTest {

    private String serial;

    @After
    public void tearDown() {
        SettingsFixtures.quiet();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.firebase();
        SettingsFixtures.signIn(TestSupport.server(), "Toko Belum Bayar", false);
        SettingsFixtures.owner();
        serial = TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).getString("CASHIER_SERIAL", null);
    }

    /** The next started activity of this class, skipping others; null when none was started. */
    private static Intent started(Activity from, Class<?> type) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static SubscriptionExpiredActivity openExpired(Intent intent) {
        SubscriptionExpiredActivity expired = Robolectric.buildActivity(SubscriptionExpiredActivity.class, intent).setup().get();
        TestSupport.settle();
        return expired;
    }

    @Test
    public void unpaidOutletLandsOnTheSubscriptionScreenUntilPaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settleUntil(() -> !TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE)
                .getBoolean("SUBSCRIPTION_ACTIVE", true));
        Intent refused = started(main, SubscriptionExpiredActivity.class);
        assertNotNull(refused);

        // The expired screen is the subscription screen: the cash tab asks for a renewal.
        SubscriptionExpiredActivity expired = openExpired(refused);
        TabLayout tabs = expired.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Bayar Sekarang", tabs.getTabAt(0).getText().toString());
        expired.findViewById(R.id.pay_now_button).performClick();
        TestSupport.settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Kami akan menghubungimu"));
        ShadowDialog.getLatestDialog().dismiss();

        // Promo tab: the subscription stays inactive, so the screen stays.
        ((ViewPager2) expired.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        TestSupport.settleUntil(() -> ShadowToast.showedToast("Langganan berakhir, langganan lagi yuk untuk melanjutkan"));
        assertFalse(((TextView) expired.findViewById(R.id.tv_referral_code)).getText().toString().isEmpty());
        assertFalse(expired.isFinishing());

        // The next start lands there again.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent again = started(splash, SubscriptionExpiredActivity.class);
        assertNotNull(again);

        // Paid (by the vendor, here the test): the promo tab's check lets the user back to the home screen.
        TestSupport.paid(serial);
        SubscriptionExpiredActivity paid = openExpired(again);
        ((ViewPager2) paid.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        TestSupport.settleUntil(paid::isFinishing);
        assertNotNull(started(paid, MainActivity.class));
        assertTrue(TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).getBoolean("SUBSCRIPTION_ACTIVE", true));
    }
}
