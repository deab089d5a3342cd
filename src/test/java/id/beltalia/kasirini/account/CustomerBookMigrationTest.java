/*
 * Covers both ways out of the customer book migration. In the first test a customer is pushed to
 * the server through the session API, as another device of the outlet would. The home screen's
 * sync then stores CUSTOMER_BOOK_MIGRATED as false and starts CustomerBookMigrationActivity. Its
 * update button starts SyncAllActivity for a result, which the test hands back by hand.
 * Robolectric neither runs started activities nor delivers results between them, so each screen is
 * built from its captured intent. The second test backs out of the sync and expects the flag to
 * stay false.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.UUID;

import Util.ApiHelper;
import Util.DateUtils;
import api.CashierApi;
import id.beltalia.kasirini.CustomerBookMigrationActivity;
import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.Object.SyncRequest.CustomerServerSyncRequest;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Customer;

/** 1.21: a customer book changed on the server sends the device through a full sync before it goes on. */
@RunWith(RobolectricTestRunner.class)
public class CustomerBookMigrationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        AccountFixtures.seedOutlet("Toko Buku");
        AccountFixtures.syncAndActivateOwner();
    }

    @Test
    public void newerServerCustomerBookForcesAFullSync() throws Exception {
        // Another device of the outlet adds a customer: the server's customer book is now newer.
        Customer customer = new Customer();
        customer.setId(UUID.randomUUID().toString());
        customer.setName("Budi");
        customer.setCreatedAt(DateUtils.nowWib());
        customer.setUpdatedAt(DateUtils.nowWib());
        ApiHelper.getSessionApiClient(TestSupport.context()).create(CashierApi.class)
                .syncCustomers(new CustomerServerSyncRequest(null, Collections.singletonList(customer))).execute();

        // The home screen's sync reads the outlet and finds it.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The default of true means a missing key counts as migrated, so the wait ends only once
        // the flag is actually stored as false.
        TestSupport.settleUntil(() -> !AccountFixtures.user().getBoolean("CUSTOMER_BOOK_MIGRATED", true));
        Intent intent = null;
        // Reads launches from the application's shadow, not from the activity's, so a launch made
        // through the application context is seen too. The loop drains every recorded intent and
        // keeps the last one aimed at the migration screen, skipping any others.
        for (Intent next; (next = shadowOf((android.app.Application) TestSupport.context()).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(CustomerBookMigrationActivity.class.getName())) {
                intent = next;
            }
        }
        assertEquals(CustomerBookMigrationActivity.class.getName(), intent.getComponent().getClassName());

        // Builds the migration screen from the captured intent, so it sees the same extras the app
        // gave it.
        CustomerBookMigrationActivity migration = Robolectric.buildActivity(CustomerBookMigrationActivity.class, intent).setup().get();
        migration.findViewById(R.id.update_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(migration).getNextStartedActivityForResult();
        assertEquals(SyncAllActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity sync = Robolectric.buildActivity(SyncAllActivity.class, request.intent).setup().get();
        // The sync screen finishes itself when it is done; waiting for that makes its result code
        // and intent final before they are read.
        TestSupport.settleUntil(sync::isFinishing);
        // Hands the sync's result to the migration screen's onActivityResult, since Robolectric
        // does not pass it between the two built activities.
        shadowOf(migration).receiveResult(request.intent, shadowOf(sync).getResultCode(), shadowOf(sync).getResultIntent());
        TestSupport.settle();

        assertTrue(AccountFixtures.user().getBoolean("CUSTOMER_BOOK_MIGRATED", true));
        // nextName idles the main looper first, so a launch posted after the result is still seen.
        assertEquals(LoginEmployee.class.getName(), AccountFixtures.nextName(migration));
        assertTrue(migration.isFinishing());
    }

    @Test
    public void leavingTheSyncKeepsTheMigrationPending() {
        // As the splash leaves it when the flag is down: the user backs out of the sync it asks for.
        AccountFixtures.user().edit().putBoolean("CUSTOMER_BOOK_MIGRATED", false).commit();
        CustomerBookMigrationActivity migration = Robolectric.buildActivity(CustomerBookMigrationActivity.class).setup().get();
        migration.findViewById(R.id.update_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(migration).getNextStartedActivityForResult();
        // Drops the sync launch itself, so the null check below sees only what the migration
        // screen starts after the result.
        shadowOf(migration).clearNextStartedActivities();
        Activity sync = Robolectric.buildActivity(SyncAllActivity.class, request.intent).setup().get();
        // Backing out gives whatever result code SyncAllActivity sets on back, which the migration
        // screen must not treat as a finished sync.
        sync.onBackPressed();
        shadowOf(migration).receiveResult(request.intent, shadowOf(sync).getResultCode(), shadowOf(sync).getResultIntent());
        TestSupport.settle();

        assertFalse(AccountFixtures.user().getBoolean("CUSTOMER_BOOK_MIGRATED", true));
        // With the sync left, nothing is started and the screen stays open, so the user can try
        // the update again.
        assertNull(AccountFixtures.nextName(migration));
        assertFalse(migration.isFinishing());
    }
}
