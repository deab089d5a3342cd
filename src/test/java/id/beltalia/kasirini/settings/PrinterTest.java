package id.beltalia.kasirini.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Util.BluetoothPrinterManager;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SearchBluetoothDeviceActivity;
import id.beltalia.kasirini.SettingBluetoothPrinterFormDialogFragment;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.BluetoothPrinter;

/** Printers (13.1, 13.5): a found Bluetooth device is set up as a printer; a stored one prints its test receipt. */
@RunWith(RobolectricTestRunner.class)
public class PrinterTest {

    @After
    public void tearDown() {
        SettingsFixtures.quiet();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        SettingsFixtures.signIn(TestSupport.server(), "Toko Cetak");
        SettingsFixtures.owner();
        BluetoothPrinterManager.INSTANCE.connecting = false;
        BluetoothPrinterManager.INSTANCE.socket = null;
    }

    /** Bluetooth on, with the permissions the printer screens ask for granted. */
    private static BluetoothAdapter bluetoothOn() {
        Application app = (Application) TestSupport.context();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    /** Settings, then the printer list. */
    private static SettingActivity openPrinters() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.setting_printer_button).performClick();
        TestSupport.settle();
        return activity;
    }

    /** Taps "find printer" on the list; returns the search screen's request. */
    private static Intent findPrinter(SettingActivity settings) {
        settings.findViewById(R.id.find_printer_button).performClick();
        TestSupport.settle();
        return shadowOf(settings).getNextStartedActivityForResult().intent;
    }

    /** The printer form the list opened, filled with a name and saved. */
    private static void saveForm(SettingActivity settings, String name) {
        SettingBluetoothPrinterFormDialogFragment form = form(settings);
        form.etName.setText(name);
        form.getDialog().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
    }

    private static SettingBluetoothPrinterFormDialogFragment form(SettingActivity settings) {
        Fragment list = settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (SettingBluetoothPrinterFormDialogFragment) list.getChildFragmentManager().findFragmentByTag("dialog");
    }

    private static List<BluetoothPrinter> stored(String address) {
        return TestSupport.onDisk(() -> TestSupport.db().getBluetoothPrinterDao().findByDeviceAddress(address));
    }

    @Test
    public void foundDeviceIsChosenAndSavedAsAPrinter() {
        BluetoothAdapter adapter = bluetoothOn();
        SettingActivity settings = openPrinters();
        Intent search = findPrinter(settings);
        assertEquals(SearchBluetoothDeviceActivity.class.getName(), search.getComponent().getClassName());

        SearchBluetoothDeviceActivity finder = Robolectric.buildActivity(SearchBluetoothDeviceActivity.class, search).setup().get();
        TestSupport.settle();
        assertTrue(adapter.isDiscovering());
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("RPP02N");
        finder.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        TestSupport.settle();
        RecyclerView found = finder.findViewById(R.id.recycler_view);
        assertEquals(1, found.getChildCount());
        found.getChildAt(0).findViewById(R.id.item_container).performClick();
        assertTrue(finder.isFinishing());

        shadowOf(settings).receiveResult(search, shadowOf(finder).getResultCode(), shadowOf(finder).getResultIntent());
        TestSupport.settle();
        saveForm(settings, "Kasir Depan");
        List<BluetoothPrinter> saved = stored("00:11:22:33:44:55");
        assertEquals(1, saved.size());
        assertEquals("Kasir Depan", saved.get(0).getName());
        assertEquals("RPP02N", saved.get(0).getDeviceName());
        assertEquals(32, saved.get(0).getTotalCharacter());
        assertFalse(saved.get(0).isSync());
    }

    @Test
    public void aStoredDeviceIsNotAddedTwiceAndTheFormRefusesBadEntries() {
        BluetoothPrinter kept = new BluetoothPrinter("RPP02N", "00:11:22:33:AA:BB");
        kept.setName("Kasir Depan");
        TestSupport.onDisk(() -> {
            TestSupport.db().getBluetoothPrinterDao().insert(kept);
            return null;
        });
        bluetoothOn();
        SettingActivity settings = openPrinters();
        // The search hands back a device that is stored already: no form, one row.
        shadowOf(settings).receiveResult(findPrinter(settings), Activity.RESULT_OK,
                new Intent().putExtra("NAME", "RPP02N").putExtra("ADDRESS", "00:11:22:33:AA:BB"));
        TestSupport.settle();
        assertEquals("Printer sudah tersimpan", ShadowToast.getTextOfLatestToast());
        assertNull(form(settings));
        assertEquals(1, stored("00:11:22:33:AA:BB").size());

        // A new device: the form refuses a missing name, a name another printer has, and 0 characters a line.
        shadowOf(settings).receiveResult(findPrinter(settings), Activity.RESULT_OK,
                new Intent().putExtra("NAME", "EP5802").putExtra("ADDRESS", "00:11:22:33:CC:DD"));
        TestSupport.settle();
        saveForm(settings, "");
        assertEquals("Nama wajib diisi", ShadowToast.getTextOfLatestToast());
        saveForm(settings, "kasir depan");
        assertEquals("Nama printer sudah ada", ShadowToast.getTextOfLatestToast());
        ((EditText) form(settings).getDialog().findViewById(R.id.total_character)).setText("0");
        saveForm(settings, "Dapur");
        assertEquals("Jumlah karakter tidak sesuai", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("00:11:22:33:CC:DD").isEmpty());
    }

    @Test
    public void connectWithoutAPrinterLeavesTheManagerFree() throws Exception {
        bluetoothOn();
        BluetoothPrinterManager manager = BluetoothPrinterManager.INSTANCE;
        manager.connect(TestSupport.context(), null);
        long end = System.currentTimeMillis() + 2_000;
        while (manager.connecting && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertFalse("free for the next connect or print", manager.connecting);
    }

    @Test
    public void testPrintWritesEscPosReceiptToPrinterSocket() throws Exception {
        BluetoothPrinter printer = new BluetoothPrinter("RPP02N", "00:11:22:33:AA:BB");
        printer.setName("Kasir Depan");
        printer.setAutoCutter(true);
        printer.setCreatedAt(Util.DateUtils.nowWib());
        printer.setUpdatedAt(Util.DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getBluetoothPrinterDao().insert(printer);
            return null;
        });
        bluetoothOn();

        SettingActivity activity = openPrinters();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestSupport.settleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.print_test_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the granted-permissions answer is posted

        // The manager connects on its own thread; the bytes flow once the main thread hears of it.
        BluetoothPrinterManager manager = BluetoothPrinterManager.INSTANCE;
        long end = System.currentTimeMillis() + 10_000;
        while (!(manager.socket != null && manager.socket.isConnected()) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        InputStream sink = shadowOf(manager.socket).getOutputStreamSink();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[256];
            try {
                int n;
                while ((n = sink.read(buffer)) > 0) {
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                }
            } catch (Exception ignored) {
                // the pipe ends when the test ends
            }
        });
        reader.setDaemon(true);
        reader.start();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);

        byte[] bytes;
        synchronized (received) {
            bytes = received.toByteArray();
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        assertArrayEquals(new byte[]{0x1B, 0x40}, Arrays.copyOf(bytes, 2));
        assertTrue(text, text.contains("Tes Cetak Berhasil"));
        assertTrue(text, text.contains("Kasirini"));
        // 32 characters a line: the 80-digit run breaks after its 32nd digit.
        assertTrue(text, text.contains("12345678901234567890123456789012\n"));
        // auto cutter: GS V 66 0 after the text
        assertTrue(text, text.indexOf("\u001DVB\u0000") > text.indexOf("Tes Cetak Berhasil"));
    }
}
