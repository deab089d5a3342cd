package id.beltalia.kasirini.bills;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import Util.BluetoothPrinterManager;
import id.beltalia.kasirini.TestSupport;

/**
 * What the app writes to the printer: every RFCOMM socket the printer manager opens (one a print
 * job) is read on its own thread into one byte record, as a printer would receive it.
 */
final class Printout {

    private static final String CUT = "\u001DVB\u0000";
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private volatile boolean watching = true;

    Printout() {
        Thread watcher = new Thread(this::watch, "printer-sockets");
        watcher.setDaemon(true);
        watcher.start();
    }

    private void watch() {
        BluetoothSocket seen = null;
        while (watching) {
            BluetoothSocket socket = BluetoothPrinterManager.INSTANCE.socket;
            if (socket != null && socket != seen) {
                seen = socket;
                InputStream sink = shadowOf(socket).getOutputStreamSink();
                Thread reader = new Thread(() -> read(sink), "printer-bytes");
                reader.setDaemon(true);
                reader.start();
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void read(InputStream sink) {
        byte[] buffer = new byte[512];
        try {
            int n;
            while (watching && (n = sink.read(buffer)) > 0) {
                synchronized (bytes) {
                    bytes.write(buffer, 0, n);
                }
            }
        } catch (Exception ignored) {
            // the pipe ends with the socket or the test
        }
    }

    /**
     * Settles until this many print jobs have ended with a cut, moving the clock on (the printer
     * manager ends each job a second after writing it), and returns all text received.
     */
    String await(int prints) {
        long end = System.currentTimeMillis() + 10_000;
        while (count(text(), CUT) < prints) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(prints + " prints expected, received: " + text());
            }
            TestSupport.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestSupport.settle();
        return text();
    }

    /** Everything received so far, one byte a character. */
    String text() {
        synchronized (bytes) {
            return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }

    void stop() {
        watching = false;
    }

    static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }
}
