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

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.KasiriniFirebaseMessagingService;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.sync.SyncManager;

/** Data sync (14.7, 15.1, 15.5): unsynced rows go up to the server stand-in and the server's rows come back. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @After
    public void tearDown() {
        SettingsFixtures.quiet();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        SyncManager.syncing = false;
        SyncManager.updating = false;
        SyncManager.pendingTables.clear();
        SettingsFixtures.signIn(TestSupport.server(), "Toko Sinkron");
        SettingsFixtures.owner();
    }

    static BluetoothPrinter unsyncedPrinter() {
        BluetoothPrinter printer = new BluetoothPrinter("RPP02N", "00:11:22:33:AA:CC");
        printer.setName("Printer Dapur");
        printer.setSync(false);
        printer.setCreatedAt(Util.DateUtils.nowWib());
        printer.setUpdatedAt(Util.DateUtils.nowWib());
        SettingsFixtures.onDisk(() -> {
            TestSupport.db().getBluetoothPrinterDao().insert(printer);
            return null;
        });
        return printer;
    }

    static BluetoothPrinter stored(String id) {
        return SettingsFixtures.onDisk(() -> TestSupport.db().getBluetoothPrinterDao().findById(id));
    }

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
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(SyncAllActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("REQUEST_CALCULATE_PROFIT", false));

        SyncAllActivity sync = runSyncAll(intent);
        assertEquals(411, shadowOf(sync).getResultIntent().getIntExtra("STATUS", 0));
        assertTrue(stored(printer.getId()).isSync());
        String lastUpdate = TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).getString("LAST_UPDATE_ALL", null);
        assertNotNull(lastUpdate);
        shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, shadowOf(sync).getResultIntent());
        TestSupport.settle();
        assertEquals(lastUpdate, ((TextView) settings.findViewById(R.id.tv_last_update)).getText().toString());

        // After the app's own data reset the device pulls the printer back from the server.
        SyncManager.executeOnDatabase(TestSupport.context(), () -> { });
        TestSupport.settle();
        assertNull(stored(printer.getId()));
        runSyncAll(intent);
        BluetoothPrinter pulled = stored(printer.getId());
        assertNotNull(pulled);
        assertEquals("Printer Dapur", pulled.getName());
        assertEquals("00:11:22:33:AA:CC", pulled.getDeviceAddress());
        assertTrue(pulled.isSync());
    }

    @Test
    public void pushMessageNamingATableStartsASync() {
        BluetoothPrinter printer = unsyncedPrinter();
        KasiriniFirebaseMessagingService service = Robolectric.setupService(KasiriniFirebaseMessagingService.class);

        service.onMessageReceived(new RemoteMessage.Builder("kasirini@fcm.googleapis.com")
                .addData("model", "[\"App\\\\BluetoothPrinter\"]").build());
        TestSupport.settleUntil(() -> stored(printer.getId()).isSync());
        assertFalse(SyncManager.pendingTables.contains("App\\BluetoothPrinter"));
    }
}
