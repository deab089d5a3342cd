/*
 * Checks which screen the splash screen opens for a given stored session, using the preferences
 * from AccountFixtures.user(). Each step adds one more value to the same preferences and launches
 * a fresh splash, so every assertion depends on what the earlier steps stored. The order of edits
 * shows the precedence: a cashier token is checked for subscription first, then customer-book
 * migration, then an active employee.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.ChooseOutletActivity;
import id.beltalia.kasirini.CustomerBookMigrationActivity;
import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.SplashScreenActivity;
import id.beltalia.kasirini.SubscriptionExpiredActivity;
import id.beltalia.kasirini.TestSupport;

/** 1.1: the launcher routes on the stored session, checking subscription, migration and employee in that order. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        AccountFixtures.freshUser();
    }

    /**
     * Runs the splash through setup() (create, start, resume) and returns the class name of the
     * activity it then started, as reported by AccountFixtures.nextName.
     */
    private static String route() {
        return AccountFixtures.nextName(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    }

    @Test
    public void splashRoutesOnStoredSession() {
        // Only a user token is stored, with no cashier token, so the outlet chooser is expected.
        AccountFixtures.user().edit().putString("TOKEN", "user-token").commit();
        assertEquals(ChooseOutletActivity.class.getName(), route());

        // A cashier token with every flag off: the subscription check wins over the others.
        AccountFixtures.user().edit().putString("CASHIER_TOKEN", "cashier-token")
                .putBoolean("SUBSCRIPTION_ACTIVE", false).putBoolean("CUSTOMER_BOOK_MIGRATED", false).commit();
        assertEquals(SubscriptionExpiredActivity.class.getName(), route());

        // Only the subscription flag changes, so the next check in line, migration, decides the
        // screen.
        AccountFixtures.user().edit().putBoolean("SUBSCRIPTION_ACTIVE", true).commit();
        assertEquals(CustomerBookMigrationActivity.class.getName(), route());

        AccountFixtures.user().edit().putBoolean("CUSTOMER_BOOK_MIGRATED", true).commit();
        assertEquals(LoginEmployee.class.getName(), route());

        // With every check passed, a stored active employee is what moves the route on to the main
        // screen.
        AccountFixtures.user().edit().putString("ACTIVE_EMPLOYEE", "employee-1").commit();
        assertEquals(MainActivity.class.getName(), route());
    }
}
