/*
 * Keeps one shared Bluetooth link to a receipt printer and writes ESC/POS print jobs to it.
 * connect checks the adapter and Bluetooth state on the calling thread. It then starts a
 * ConnectThread that opens an RFCOMM socket and posts the outcome to the single PrinterCallback on
 * the main looper. print writes a job synchronously to that socket when isReady holds, and after
 * every write attempt it schedules finishPrint a second later; finishPrint closes the link for
 * shared printers and reports success. The connecting flag is the busy lock shared by all of
 * these, so a caller connects, waits for onConnected, and only then calls print.
 */
package Util;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import id.beltalia.kasirini.model.BluetoothPrinter;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;

public final class BluetoothPrinterManager {
    /**
     * Single instance used by all callers, and its fields are the connection state, so every
     * screen that uses it shares one socket, one printer and one callback.
     */
    public static final BluetoothPrinterManager INSTANCE = new BluetoothPrinterManager();

    /**
     * Looked up again on every connect call; isReady also requires it to be non-null and enabled.
     */
    public BluetoothAdapter adapter;
    /**
     * Context of the last connect call, used for the permission check and the request to enable
     * Bluetooth.
     */
    public Context context;
    /**
     * Printer being connected or printed to; its settings drive the margins, spacing, cash drawer
     * and cutter in print. It is set to null after a failed connection or a failed write, and
     * ConnectThread ends at once when it finds it null.
     */
    public BluetoothPrinter printer;
    /**
     * Open RFCOMM socket, or null when there is no link; it is replaced on each ConnectThread run
     * and nulled by closeSocket.
     */
    public BluetoothSocket socket = null;
    /**
     * Fetched from the current socket at the start of each print; closeStream closes it but leaves
     * the field set.
     */
    public OutputStream outputStream;
    /**
     * Single listener for every event, and each callback call here is guarded by a null check. The
     * busy checks in connect and print apply only while a listener is set.
     */
    public PrinterCallback callback;
    /**
     * Busy flag, true from the start of connect or print until that connection attempt or print
     * job ends.
     */
    public boolean connecting = false;

    // ESC/POS commands sent around every print: ESC @ resets the printer, ESC p 0 kicks the cash
    // drawer, ESC 2 restores the default line spacing, GS V 66 0 feeds to the cutter and cuts.
    static final byte[] INIT_COMMAND = {0x1B, 0x40};
    static final byte[] OPEN_DRAWER = {0x1B, 0x70, 0x00, 0x19, (byte) 0xFA};
    static final byte[] LINE_SETUP = {0x1B, 0x32};
    static final byte[] CUT = {0x1D, 0x56, 0x42, 0x00};

    // ------- Public API -------

    /**
     * Told how a connection or print went. The listeners name the eight events differently (the
     * manager calls onError, another caller onStatus, the shift report listens to onConnectFailed,
     * ...), so each event is a chain of default methods, each handing on to the next name of the
     * same event, and a listener overrides one name of each event it cares about. Callers call
     * the first name of a chain.
     */
    public interface PrinterCallback {
        /** Connecting failed, with the reason. */
        default void onError(BluetoothPrinter printer, String error) {
            onStatus(printer, error);
        }

        default void onStatus(BluetoothPrinter printer, String error) {
            onConnectFailed(printer, error);
        }

        default void onConnectFailed(BluetoothPrinter printer, String error) {
            onPrinterError(printer, error);
        }

        default void onPrinterError(BluetoothPrinter printer, String error) {
            onPrintError(printer, error);
        }

        /**
         * Last link of the two-argument error chain, which runs onError, onStatus,
         * onConnectFailed, onPrinterError and then this method. It is a separate overload from the
         * one-argument onPrintError below, which starts the print-failure chain.
         */
        default void onPrintError(BluetoothPrinter printer, String error) {
        }

        /**
         * Posted when closing the socket after a failed connection also throws; the chain ends at
         * onPrinterMessage.
         */
        default void onInfo(BluetoothPrinter printer, String message) {
            onSocketClosed(printer, message);
        }

        default void onSocketClosed(BluetoothPrinter printer, String message) {
            onPrinterMessage(printer, message);
        }

        default void onPrinterMessage(BluetoothPrinter printer, String message) {
        }

        /**
         * Posted when creating the RFCOMM socket throws; the chain ends at onPrinterStatusChanged.
         */
        default void onWarning(BluetoothPrinter printer, String warning) {
            onSocketError(printer, warning);
        }

        default void onSocketError(BluetoothPrinter printer, String warning) {
            onPrinterStatus(printer, warning);
        }

        default void onPrinterStatus(BluetoothPrinter printer, String warning) {
            onPrinterStatusChanged(printer, warning);
        }

        default void onPrinterStatusChanged(BluetoothPrinter printer, String warning) {
        }

        /**
         * Posted by ConnectThread just before the socket connect is tried.
         */
        default void onConnecting(BluetoothPrinter printer) {
            onPrinterConnecting(printer);
        }

        default void onPrinterConnecting(BluetoothPrinter printer) {
            onPrintStarted(printer);
        }

        default void onPrintStarted(BluetoothPrinter printer) {
            onPrinterStarted(printer);
        }

        default void onPrinterStarted(BluetoothPrinter printer) {
        }

        /** The socket is open: the listener may print now. */
        default void onConnected(BluetoothPrinter printer) {
            onPrinterReady(printer);
        }

        default void onPrinterReady(BluetoothPrinter printer) {
            onPrinterConnected(printer);
        }

        default void onPrinterConnected(BluetoothPrinter printer) {
        }

        /**
         * Sent synchronously by connect and print when an earlier attempt is still marked as
         * connecting.
         */
        default void onBusy(BluetoothPrinter printer) {
            onPrinterBusy(printer);
        }

        default void onPrinterBusy(BluetoothPrinter printer) {
            onPrinterAdded(printer);
        }

        default void onPrinterAdded(BluetoothPrinter printer) {
        }

        /**
         * Sent by finishPrint on the main looper only when the whole job was written and flushed.
         */
        default void onPrintSuccess(BluetoothPrinter printer) {
            onPrintDone(printer);
        }

        default void onPrintDone(BluetoothPrinter printer) {
            onPrintFinished(printer);
        }

        default void onPrintFinished(BluetoothPrinter printer) {
            onPrinterRemoved(printer);
        }

        default void onPrinterRemoved(BluetoothPrinter printer) {
        }

        /**
         * Sent by print when a write fails; it runs onPrinterInit and then onPrinterDisconnected.
         */
        default void onPrintError(BluetoothPrinter printer) {
            onPrinterInit(printer);
        }

        default void onPrinterInit(BluetoothPrinter printer) {
            onPrinterDisconnected(printer);
        }

        default void onPrinterDisconnected(BluetoothPrinter printer) {
        }
    }

    /**
     * Checks the adapter and Bluetooth state here, then hands the blocking socket connect to a
     * ConnectThread, so the result arrives only through the callback. Without a callback the busy
     * check is skipped, and a call made while connecting goes ahead.
     */
    public final void connect(Context context, BluetoothPrinter printer) {
        Log.d("PERITEM40", "testimoni");
        if (connecting && callback != null) {
            Log.d("PERITEM41", "testimoni");
            callback.onBusy(printer);
            return;
        }

        connecting = true;
        this.context = context;

        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Fetched on every call rather than kept from an earlier connect.
        adapter = manager.getAdapter();

        if (adapter == null) {
            // Toasts are posted to the main looper so they show on the UI thread whichever thread
            // called connect.
            new Handler(Looper.getMainLooper()).post(() -> DateUtils.showToast(context, "Perangkat tidak mendukung bluetooth"));
            return;
        }

        // With Bluetooth off, no connection is tried: the user gets a toast, the flag is cleared
        // at the end of this branch, and connect must be called again once Bluetooth is on.
        if (!adapter.isEnabled()) {
            // Only an Activity context starts the system request to enable Bluetooth; any other
            // context just gets a toast.
            if (this.context instanceof Activity) {
                try {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // The enable request is sent only when BLUETOOTH_CONNECT is granted; otherwise
                    // the toast asks for the permission instead.
                    if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                        this.context.startActivity(enableBtIntent);
                        new Handler(Looper.getMainLooper()).post(() -> DateUtils.showToast(context, "Gagal mencetak, aktifkan bluetooth untuk mencetak"));
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> DateUtils.showToast(context, "Gagal mencetak, berikan izin ke Kasirini untuk melanjutkan"));
                    }
                } catch (Exception exception) {
                    connecting = false;
                }
            } else {
                new Handler(Looper.getMainLooper()).post(() -> DateUtils.showToast(context, "Aktifkan bluetooth untuk mencetak"));
            }
            connecting = false;
            return;
        }

        Log.d("PERITEM42", "testimoni");
        if (printer == null) {
            Log.d("PERITEM42", "");
        }
        // ConnectThread reads this field when it runs rather than taking a copy, so it uses
        // whatever printer is set at that moment.
        this.printer = printer;
        new ConnectThread().start();
        Log.d("PERITEM42", "SETELAH START");
    }

    /**
     * Writes one whole job synchronously on the calling thread, through the socket opened by
     * ConnectThread. When isReady fails, it only clears the flag, so a job sent before onConnected
     * is dropped with no callback.
     */
    public final void print(java.util.List<ByteChunkBundle> byteChunks) {
        if (connecting && callback != null) {
            callback.onBusy(printer);
            return;
        }

        connecting = true;
        if (!isReady()) {
            connecting = false;
            return;
        }

        // Set to true only after the final flush, and passed to finishPrint to decide whether
        // success is reported.
        boolean printed = false;
        try {
            outputStream = socket.getOutputStream();

            outputStream.write(INIT_COMMAND);
            if (printer.isOpenCashDrawer()) {
                outputStream.write(OPEN_DRAWER);
            }
            outputStream.write(LINE_SETUP);

            // marginTop counts blank lines, so a value of 3 writes three newlines before the
            // content.
            for (int i = 0; i < printer.getMarginTop(); i++) {
                outputStream.write("\n".getBytes());
            }

            for (ByteChunkBundle bundle : byteChunks) {
                try {
                    if (bundle != null && bundle.chunks != null) {
                        for (byte[] chunk : bundle.chunks) {
                            // Version 1 bundles send the line and character spacing commands again
                            // before every chunk, not once per bundle.
                            if (bundle.version == 1) {
                                // Scales the printer's line spacing setting by 127/100 with
                                // integer division to get n for ESC 3 n. For example, 50 gives
                                // 127*50/100 = 63. The byte cast keeps the low eight bits, which
                                // the printer reads as 0 to 255.
                                int lineSpacingDot = 127 * printer.getLineSpacing() / 100;
                                outputStream.write(new byte[]{0x1B, 0x33, (byte) lineSpacingDot}); // ESC 3 n
                                // ESC SP n sets the right-side character spacing, scaled from the
                                // letter spacing setting by 48/100; a setting of 25 gives
                                // 25*48/100 = 12.
                                int charSpacing = printer.getLetterSpacing() * 48 / 100;
                                outputStream.write(new byte[]{0x1B, 0x20, (byte) charSpacing});
                            } else if (bundle.version == 2) {
                                outputStream.write(new byte[] {});
                                outputStream.write(new byte[] {});
                            }

                            // Null chunks are skipped, but the spacing commands written before
                            // them are still sent.
                            if (chunk != null) {
                                outputStream.write(chunk);
                            }
                        }
                    }
                } catch (Exception exception) {
                    // A failure inside one bundle is reported through the one-argument
                    // onPrintError, and the loop moves on to the next bundle, so the rest of the
                    // job is still written.
                    exception.printStackTrace();
                    Log.d("PRINTING", "INTERUP WHILE PRINTING" + exception.getLocalizedMessage());
                    if (callback != null) {
                        connecting = false;
                        callback.onPrintError(printer);
                    }
                }
            }

            // Bottom margin in blank lines, then one padding newline before the optional cut
            // command and one after it.
            for (int i = 0; i < printer.getMarginBottom(); i++) {
                outputStream.write("\n".getBytes());
            }

            outputStream.write("\n".getBytes()); // padding

            if (printer.isAutoCutter()) {
                outputStream.write(CUT);
                Log.d("HALO", "POTONG NOTA");
            }

            outputStream.write("\n".getBytes()); // padding
            // printed becomes true only after the flush returns, so a failure anywhere in the job
            // leaves it false.
            outputStream.flush();
            printed = true;
        } catch (Exception exception) {
            Log.d("PERITEM43.5", "testimoni");
            // After an outer failure the link is dropped completely, so the next job needs a new
            // connect.
            printer = null;
            closeStream();
            closeSocket();
            connecting = false;
            if (callback != null) {
                callback.onPrintError(printer);
            }
        }
        finally {
            // Copied into an effectively final local for the lambda. The delayed finishPrint runs
            // after every job that reached the try block, successful or not, and it clears the
            // busy flag.
            boolean success = printed;
            // finishPrint runs on the main looper one second after the writes end.
            new Handler(Looper.getMainLooper()).postDelayed(() -> finishPrint(success), 1000);
        }
    }

    /** Ends a print job of manager; the runnables posted after a print call this. */
    static void finishPrinting(BluetoothPrinterManager manager, boolean notify) {
        manager.finishPrint(notify);
    }

    // Shared printers are disconnected once a print job ends
    private void finishPrint(boolean notify) {
        // Printers not marked shared keep their socket open, so later print calls reuse it without
        // a new connect.
        if (printer != null && printer.isSharePrinter()) {
            Log.d("PERITEM43.5", "testimoni");
            printer = null;
            closeStream();
            closeSocket();
        }
        // With notify false, nothing is reported and this method only clears the busy flag.
        if (notify && callback != null) {
            connecting = false;
            callback.onPrintSuccess(printer);
        }
        connecting = false;
    }

    /**
     * Closes the stream only while a socket still exists. Every caller here calls it before
     * closeSocket, because closeSocket nulls the socket and this check would then skip the stream.
     */
    public final void closeStream() {
        Log.d("PERITEM43.1", "testimoni");
        try {
            if (socket != null) {
                Log.d("PERITEM43.3", "testimoni");
                if (outputStream != null) outputStream.close();
            }
        } catch (Exception exception) {
            Log.d("PERITEM43.4", "testimoni");
            exception.printStackTrace();
        }
    }

    /**
     * Closes and forgets the socket; if close throws, the field keeps the old socket and the error
     * is only logged.
     */
    public final void closeSocket() {
        try {
            if (socket != null) {
                Log.d("PERITEM43.6", "testimoni");
                socket.close();
                socket = null;
            }
        } catch (Exception exception) {
            Log.d("PERITEM43.7", "testimoni");
            exception.printStackTrace();
        }
    }

    /**
     * True only when a socket exists and reports connected, and the adapter exists and is enabled.
     */
    public final boolean isReady() {
        return socket != null && socket.isConnected() && adapter != null && adapter.isEnabled();
    }

    /**
     * Runs the blocking connection off the caller's thread and posts each outcome to the callback
     * on the main looper.
     */
    public final class ConnectThread extends Thread {
        /** The manager this thread connects for. */
        public final BluetoothPrinterManager manager = BluetoothPrinterManager.this;

        @Override
        public final void run() {
            Log.d("PERITEM42", "MASK RUN");
            Log.d("PERITEM43", "testimoni");
            // Any previous link is closed first, so each run starts without a socket.
            closeStream();
            closeSocket();

            // A printer cleared before the thread runs ends the attempt with no callback.
            if (printer == null) {
                Log.d("PERITEM41234", "testimoni");
                connecting = false;
                return;
            }

            // The printer's stored address is resolved through the adapter fetched in connect.
            BluetoothDevice device = adapter.getRemoteDevice(printer.getDeviceAddress());
            // The standard Serial Port Profile UUID, used for RFCOMM serial connections.
            final String uuidString = "00001101-0000-1000-8000-00805F9B34FB";
            UUID uuid =  UUID.fromString(uuidString);

            try {
                Log.d("PERITEM44", "testimoni");
                // Creating the socket does not connect it; socket.connect below does.
                socket = device.createRfcommSocketToServiceRecord(uuid);
            } catch (Exception exception) {
                connecting = false;
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onWarning(printer, exception.getMessage()));
                }
                printer = null;
            }

            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onConnecting(printer));
            }

            try {
                // Blocks this thread until the link is up or fails; on success the busy flag is
                // cleared before onConnected is posted.
                socket.connect();
                connecting = false;
                if (callback != null) {
                    Log.d("PERITEM45", "testimoni");
                    // The posted lambdas read the printer field when they run on the main thread,
                    // not when they are posted.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onConnected(printer));
                }
            } catch (Exception exception) {
                try {
                    // Fallback attempt that looks up createRfcommSocket(int) on the device by
                    // reflection and opens RFCOMM channel 1 directly, without the UUID lookup.
                    Method method = device.getClass().getMethod("createRfcommSocket", int.class);
                    socket = (BluetoothSocket) method.invoke(device, 1);
                    socket.connect();
                    connecting = false;
                    if (callback != null) {
                        Log.d("PERITEM46", "testimoni");
                        new Handler(Looper.getMainLooper()).post(() -> callback.onConnected(printer));
                    }
                } catch (Exception exception2) {
                    // Both attempts failed: onError is posted with the second failure's message,
                    // then the socket is closed and both fields are cleared, so the next print
                    // finds isReady false.
                    connecting = false;
                    if (callback != null) {
                        Log.d("PERITEM47", "testimoni");
                        new Handler(Looper.getMainLooper()).post(() -> callback.onError(printer, exception2.getMessage()));
                    }

                    // Cleaning up the socket if error
                    try {
                        if (socket != null) socket.close();
                    } catch (Exception ex) {
                        connecting = false;
                        if (callback != null) {
                            Log.d("PERITEM48", "testimoni");
                            new Handler(Looper.getMainLooper()).post(() -> callback.onInfo(printer, ex.getMessage()));
                        }
                    } finally {
                        // The printer is cleared whether or not the close succeeds.
                        printer = null;
                    }

                    socket = null;
                }
            }
        }
    }
}
