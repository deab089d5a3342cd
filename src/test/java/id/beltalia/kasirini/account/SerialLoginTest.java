package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.Auth.LoginActivity;
import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;

/**
 * 1.5: the "Serial Number" tab of the log-in screen. Without Play services (as under Robolectric)
 * the location step is skipped and the serial goes to the server with an empty location.
 */
@RunWith(RobolectricTestRunner.class)
public class SerialLoginTest {

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        TestSupport.server();
    }

    /** Opens the log-in screen on its "Serial Number" tab, types the serial and taps log in. */
    private static LoginActivity submit(String serial) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.tabLayout.getTabAt(1).select();
        TestSupport.settle();
        View tab = ((LoginActivity.LoginPagerAdapter) login.viewPager.getAdapter()).getItem(1).getView();
        ((EditText) tab.findViewById(R.id.serial_number)).setText(serial);
        tab.findViewById(R.id.login_button).performClick();
        TestSupport.settle();
        return login;
    }

    @Test
    public void serialIsFormattedCheckedAndSentToTheServer() {
        // Too short: refused on the screen; no location permission is asked, nothing is sent.
        LoginActivity shortSerial = submit("KSR12345678");
        assertEquals("Serial number salah", ShadowToast.getTextOfLatestToast());
        assertNull(shortSerial.serialNumber);
        assertNull(AccountFixtures.next(shortSerial));

        // A full serial gets its dashes; once location is allowed it goes to the server, which
        // doesn't know it: the screen stays and no cashier token is stored.
        LoginActivity login = submit("abcde12345fghij67890klmno");
        View tab = ((LoginActivity.LoginPagerAdapter) login.viewPager.getAdapter()).getItem(1).getView();
        assertEquals("abcde-12345-fghij-67890-klmno", ((TextView) tab.findViewById(R.id.serial_number)).getText().toString());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", AccountFixtures.next(login).getAction());
        login.onRequestPermissionsResult(200, LOCATION, GRANTED);
        assertEquals(View.VISIBLE, login.findViewById(R.id.progress).getVisibility());
        TestSupport.settleUntil(() -> login.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        assertNull(AccountFixtures.user().getString("CASHIER_TOKEN", null));
        assertNull(AccountFixtures.nextName(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void deviceLogsInWithTheOutletSerial() throws Exception {
        String serial = AccountFixtures.seedOutlet("Toko Serial");
        AccountFixtures.freshUser();

        LoginActivity login = submit(serial);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", AccountFixtures.next(login).getAction());
        login.onRequestPermissionsResult(200, LOCATION, GRANTED);
        TestSupport.settleUntil(() -> AccountFixtures.user().getString("CASHIER_TOKEN", null) != null);
        assertEquals(LoginEmployee.class.getName(), AccountFixtures.nextName(login));
        assertEquals(serial, AccountFixtures.user().getString("CASHIER_SERIAL", null));
        assertEquals("Toko Serial", AccountFixtures.user().getString("OUTLET_NAME", null));
    }
}
