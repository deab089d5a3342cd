package id.beltalia.kasirini.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import Util.BluetoothPrinterManager;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.BluetoothPrinter;

/** Printers (13.1, 13.5): a stored Bluetooth printer prints its test receipt over the RFCOMM socket. */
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
        Application app = (Application) TestSupport.context();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.setting_printer_button).performClick();
        TestSupport.settle();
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
