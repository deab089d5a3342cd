/*
 * Drives the app's sync classes against the in-process StubServer held by TestSupport, after each
 * test resets the app and signs in an owner outlet. Rows reach the server in one of two ways: the
 * app uploads them through SyncAllActivity, or the test posts them straight to the cashier "all"
 * endpoints with the token kept from sign-in, as another device would. A sync callback is then
 * started by hand, and the test waits with settleUntil until the Reported callback records an
 * outcome. The checks read state the sync code shares: SyncManager.pendingTables, the "USER"
 * shared preferences, and the Room DAOs read through TestSupport.onDisk.
 */
package id.beltalia.kasirini.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import Util.PushTokenCallback;
import id.beltalia.kasirini.CustomerBookMigrationActivity;
import id.beltalia.kasirini.KasiriniFirebaseMessagingService;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.AccessRight;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.ServerSyncHistory;
import id.beltalia.kasirini.sync.AccessRightSyncCallback;
import id.beltalia.kasirini.sync.OutletSync;
import id.beltalia.kasirini.sync.SyncHistorySyncCallback;
import id.beltalia.kasirini.sync.SyncManager;
import stub.server.StubServer;

/**
 * Data sync (14.7, 15.1, 15.2, 15.3, 15.4, 15.5): unsynced rows go up to the server stand-in and the
 * server's rows come back; the changed-table list, the outlet refresh and the push token.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    /**
     * Token returned by signIn in each setUp; storeAtServer posts with it so the server files the
     * rows under this outlet's cashier.
     */
    private String cashierToken;

    @After
    public void tearDown() {
        SettingsFixtures.quiet();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        cashierToken = SettingsFixtures.signIn(TestSupport.server(), "Toko Sinkron");
        SettingsFixtures.owner();
    }

    /**
     * Builds a printer marked unsynced, with both timestamps set to the current WIB time, and
     * writes it to the database before any sync runs; callers keep the returned object only for
     * its id.
     */
    static BluetoothPrinter unsyncedPrinter() {
        BluetoothPrinter printer = new BluetoothPrinter("RPP02N", "00:11:22:33:AA:CC");
        printer.setName("Printer Dapur");
        printer.setSync(false);
        printer.setCreatedAt(Util.DateUtils.nowWib());
        printer.setUpdatedAt(Util.DateUtils.nowWib());
        // onDisk hands back the lambda's value, as stored relies on, so a write-only block still
        // has to return something.
        TestSupport.onDisk(() -> {
            TestSupport.db().getBluetoothPrinterDao().insert(printer);
            return null;
        });
        return printer;
    }

    /**
     * Reads the row from disk on each call and returns null when no printer has this id; the wipe
     * check in the first test relies on that.
     */
    static BluetoothPrinter stored(String id) {
        return TestSupport.onDisk(() -> TestSupport.db().getBluetoothPrinterDao().findById(id));
    }

    /**
     * Robolectric does not run an activity on its own, so this builds SyncAllActivity from the
     * given intent and waits until it finishes itself; the finished activity still holds its
     * result intent for the caller.
     */
    static SyncAllActivity runSyncAll(Intent intent) {
        SyncAllActivity sync = Robolectric.buildActivity(SyncAllActivity.class, intent).setup().get();
        TestSupport.settleUntil(sync::isFinishing);
        return sync;
    }

    @Test
    public void syncNowPushesUnsyncedRowsAndPullsThemBackAfterTheDeviceIsWiped() {
        BluetoothPrinter printer = unsyncedPrinter();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_data_sync_button).performClick();
        TestSupport.settle();
        settings.findViewById(R.id.sync_button).performClick();
        // The click only queues the intent in the shadow; it is read here and launched by hand in
        // runSyncAll.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(SyncAllActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("REQUEST_CALCULATE_PROFIT", false));

        SyncAllActivity sync = runSyncAll(intent);
        // The STATUS extra is checked against the exact code the settings screen receives back.
        assertEquals(411, shadowOf(sync).getResultIntent().getIntExtra("STATUS", 0));
        assertTrue(stored(printer.getId()).isSync());
        String lastUpdate = TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).getString("LAST_UPDATE_ALL", null);
        assertNotNull(lastUpdate);
        // Delivers the sync result to the settings screen as onActivityResult would, so
        // tv_last_update must then show the LAST_UPDATE_ALL value just read.
        shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, shadowOf(sync).getResultIntent());
        TestSupport.settle();
        assertEquals(lastUpdate, ((TextView) settings.findViewById(R.id.tv_last_update)).getText().toString());

        // After the app's own data reset the device pulls the printer back from the server.
        SyncManager.executeOnDatabase(TestSupport.context(), () -> { });
        // Even with an empty task this call is expected to clear local data, which the assertNull
        // below confirms before the second sync.
        TestSupport.settle();
        assertNull(stored(printer.getId()));
        // Reuses the same intent, so this second run goes through the same path but now has to
        // pull the printer from the server.
        runSyncAll(intent);
        BluetoothPrinter pulled = stored(printer.getId());
        assertNotNull(pulled);
        assertEquals("Printer Dapur", pulled.getName());
        assertEquals("00:11:22:33:AA:CC", pulled.getDeviceAddress());
        assertTrue(pulled.isSync());
    }

    /** What a sync step reports to its callback: the table synced, "complete" or "error". */
    static final class Reported implements SyncManager.SyncCallback {
        /**
         * Written from sync callbacks and polled by settleUntil lambdas, so it is volatile to keep
         * each write visible to the polling thread. Null means nothing has been reported yet. The
         * last callback wins, and onTableSynced ignores ok, so a failed table still records its
         * name.
         */
        volatile String what;

        @Override
        public void onComplete() {
            what = "complete";
        }

        @Override
        public void onError() {
            what = "error";
        }

        /**
         * Progress is ignored; the tests only check the final outcome.
         */
        @Override
        public void onProgress(double percent) {
        }

        @Override
        public void onTableSynced(String table, boolean ok) {
            what = table;
        }
    }

    private static Context user() {
        return TestSupport.context();
    }

    /** Another device stores a row of this table at the server stand-in. */
    private void storeAtServer(String table, String id) throws Exception {
        // Sets the name to the id and updated_at to the current WIB time, so each stored row is
        // newer than any sync mark set earlier in the test.
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("name", id);
        row.addProperty("updated_at", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject body = new JsonObject();
        body.add(table, rows);
        body.addProperty("last_update", "");
        // The body maps the table key to a one-row array and goes to "cashier/<table>/all" with
        // the signed-in cashier's token.
        SettingsFixtures.post(TestSupport.server(), "cashier/" + table + "/all", cashierToken, body);
    }

    @Test
    public void changedTableListQueuesOnlyTheTablesChangedAtTheServer() throws Exception {
        // Every table was synced up to now; then another device adds a unit and a sales type price.
        OffsetDateTime now = DateUtils.nowWib();
        // Every table's last server update is set to now, so the changed-table list should name
        // only the two tables stored below.
        TestSupport.onDisk(() -> {
            List<ServerSyncHistory> all = TestSupport.db().getServerSyncHistoryDao().getAll();
            for (ServerSyncHistory history : all) {
                history.setLastServerUpdate(now);
            }
            TestSupport.db().getServerSyncHistoryDao().insertAll(all);
            return null;
        });
        storeAtServer("unit", "u-kg");
        storeAtServer("productableSalestype", "pst-1");

        Reported reported = new Reported();
        // Starts the changed-table check directly with a null second argument; it reports under
        // SyncManager's simple name rather than a table name.
        new SyncHistorySyncCallback(user(), null, reported).onConnected();
        TestSupport.settleUntil(() -> reported.what != null);
        assertEquals(SyncManager.class.getSimpleName(), reported.what);
        // Exactly two tables are queued: every other history is already up to date.
        assertEquals(2, SyncManager.pendingTables.size());
        assertTrue(SyncManager.pendingTables.contains("Unit"));
        // The server's spelling of this model is mapped back to the app's table name.
        assertTrue(SyncManager.pendingTables.contains("ProductableSalesType"));
    }

    @Test
    public void aFullPageWithANewerLocalRowStillFetchesTheNextPage() throws Exception {
        // The server holds 101 access rights: a page of 100 and one more. The device's copy of the
        // first is newer, so that server row is dropped from the first page.
        for (int i = 0; i <= 100; i++) {
            storeAtServer("accessRight", String.format("ar-%03d", i));
        }
        AccessRight local = new AccessRight();
        local.setId("ar-000");
        local.setName("lokal");
        // One day ahead of the server's copy, so the local row counts as newer and must not be
        // overwritten.
        local.setUpdatedAt(DateUtils.nowWib().plusDays(1));
        TestSupport.onDisk(() -> {
            TestSupport.db().getAccessRightDao().insertAll(Collections.singletonList(local));
            return null;
        });

        Reported reported = new Reported();
        new AccessRightSyncCallback(user(), null, reported, true, false).onNetworkAvailable();
        TestSupport.settleUntil(() -> reported.what != null);
        assertEquals("AccessRight", reported.what);
        // Only 99 of the 100 rows on the first page are stored, because ar-000 is dropped. ar-100
        // exists only on the second page, so finding it proves the next page was still fetched.
        assertEquals("lokal", TestSupport.onDisk(() -> TestSupport.db().getAccessRightDao().findById("ar-000")).getName());
        assertNotNull(TestSupport.onDisk(() -> TestSupport.db().getAccessRightDao().findById("ar-100")));
    }

    @Test
    public void outletRefreshStoresTheServerRecordAndAChangedCustomerListStartsTheMigration() throws Exception {
        // commit writes synchronously, so the demo mark is already stored when OutletSync reads
        // the preferences.
        user().getSharedPreferences("USER", Context.MODE_PRIVATE).edit().putString("IS_OUTLET_DEMO", "2026-01-01 00:00:00.000000").commit();
        Reported reported = new Reported();
        new OutletSync(user(), null, reported).onConnected();
        TestSupport.settleUntil(() -> reported.what != null);
        assertEquals("Outlet", reported.what);
        Outlet outlet = TestSupport.onDisk(() -> TestSupport.db().getOutletDao().getOutlet());
        assertEquals("Toko Sinkron", outlet.getName());
        assertEquals(1, outlet.getPlan());
        // Not a demo outlet: no expiry, so the learning-mode mark goes.
        assertNull(outlet.getExpiredAt());
        assertNull(user().getSharedPreferences("USER", Context.MODE_PRIVATE).getString("IS_OUTLET_DEMO", null));

        // Another device changes the customer list: the refresh stops the sync and opens the migration.
        storeAtServer("customer", "c-budi");
        // Cleared so that settleUntil waits for this run's report instead of passing on the
        // previous one.
        reported.what = null;
        new OutletSync(user(), null, reported).onConnected();
        TestSupport.settleUntil(() -> reported.what != null);
        assertEquals("CUSTOMER_BOOK_CHANGE", reported.what);
        // The migration screen is started from the application context, so its shadow holds the
        // intent.
        assertEquals(CustomerBookMigrationActivity.class.getName(),
                shadowOf((android.app.Application) user()).getNextStartedActivity().getComponent().getClassName());
        // The default is true, so a false result proves the flag was actually written as false.
        assertFalse(user().getSharedPreferences("USER", Context.MODE_PRIVATE).getBoolean("CUSTOMER_BOOK_MIGRATED", true));
        // This stored timestamp is what the third run compares against, so an unchanged list
        // reports "Outlet" again.
        assertNotNull(TestSupport.onDisk(() -> TestSupport.db().getOutletDao().getOutlet()).getCustomerListUpdatedAt());

        // Once stored, the same customer list doesn't start it again.
        reported.what = null;
        new OutletSync(user(), null, reported).onConnected();
        TestSupport.settleUntil(() -> reported.what != null);
        assertEquals("Outlet", reported.what);
    }

    /** The push token the server stand-in keeps for this device. */
    private static String serverPushToken(String serial) throws Exception {
        // Reads the server's private state by reflection: state, then its cashiersBySerial map
        // keyed by serial, then that cashier's pushToken. An unknown serial gives a null cashier,
        // and getClass then throws.
        Field stateField = StubServer.class.getDeclaredField("state");
        stateField.setAccessible(true);
        Object state = stateField.get(TestSupport.server());
        Field cashiers = state.getClass().getDeclaredField("cashiersBySerial");
        cashiers.setAccessible(true);
        // The lookup runs while holding state's monitor, so it is ordered with any server code
        // that synchronizes on the same object.
        synchronized (state) {
            Object cashier = ((Map<?, ?>) cashiers.get(state)).get(serial);
            Field token = cashier.getClass().getDeclaredField("pushToken");
            token.setAccessible(true);
            return (String) token.get(cashier);
        }
    }

    @Test
    public void newPushTokenIsRegisteredAtTheServer() throws Exception {
        // Firebase hands the device's token to the app's callback (the host part can't run here).
        new PushTokenCallback((Object) null, 0, (Object) user()).onComplete(Tasks.forResult("fcm-token-1"));
        TestSupport.settleUntil(() -> "fcm-token-1".equals(
                user().getSharedPreferences("USER", Context.MODE_PRIVATE).getString("PUSH_TOKEN", null)));
        // The token is looked up under the serial of the current session, the same key the server
        // map uses.
        assertEquals("fcm-token-1", serverPushToken(Util.UserSession.getCashierSerial(user())));
    }

    @Test
    public void pushMessageNamingATableStartsASync() {
        BluetoothPrinter printer = unsyncedPrinter();
        // setupService creates the service and runs its onCreate before a message is delivered.
        KasiriniFirebaseMessagingService service = Robolectric.setupService(KasiriniFirebaseMessagingService.class);

        // In Java source the four backslashes become two in the JSON text, which parses to a
        // single one: the array holds one server model name, App\BluetoothPrinter.
        service.onMessageReceived(new RemoteMessage.Builder("kasirini@fcm.googleapis.com")
                .addData("model", "[\"App\\\\BluetoothPrinter\"]").build());
        TestSupport.settleUntil(() -> stored(printer.getId()).isSync());
        // Once that table has synced, the server's model name is no longer waiting in
        // pendingTables.
        assertFalse(SyncManager.pendingTables.contains("App\\BluetoothPrinter"));
    }
}
