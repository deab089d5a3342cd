package id.beltalia.kasirini;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks, and "run when connected": the callers hand over a callback and exactly one
 * of its two methods runs at once on the calling thread, the connected one when the device has
 * an active network and the disconnected one otherwise.
 *
 * The code names the check, the dispatch and the callback type under several names each; they
 * are the same thing. The callback implementations name their two methods differently (for
 * example onConnected/onDisconnected, runSync/onSyncCompleted, start/stop), so the callback
 * interface declares each name as a default method that hands on to the next name of the same
 * kind; an implementation overrides one name of each kind.
 */
public final class NetworkChangeReceiver {
    private NetworkChangeReceiver() {
    }

    /**
     * Told whether the network is there. Connected names: onConnected, runSync, start, startSync,
     * onNetworkAvailable. Disconnected names: onDisconnected, onSyncCompleted, stop, finishSync,
     * finish, onComplete, onNetworkLost, onNetworkUnavailable.
     */
    public interface SyncCallback {
        default void onConnected() {
            runSync();
        }

        default void runSync() {
            start();
        }

        default void start() {
            startSync();
        }

        default void startSync() {
            onNetworkAvailable();
        }

        default void onNetworkAvailable() {
        }

        default void onDisconnected() {
            onSyncCompleted();
        }

        default void onSyncCompleted() {
            stop();
        }

        default void stop() {
            finishSync();
        }

        default void finishSync() {
            finish();
        }

        default void finish() {
            onComplete();
        }

        default void onComplete() {
            onNetworkLost();
        }

        default void onNetworkLost() {
            onNetworkUnavailable();
        }

        default void onNetworkUnavailable() {
        }
    }

    /** Another name of SyncCallback. */
    public interface NetworkCallback extends SyncCallback {
    }

    /** Another name of SyncCallback. */
    public interface ConnectionListener extends SyncCallback {
    }

    /** True when the device has an active, connected network. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean b(Context context) {
        return isConnected(context);
    }

    /** Runs callback's connected method when there is a network, its disconnected one if not. */
    public static void runWhenConnected(Context context, SyncCallback callback) {
        if (isConnected(context)) {
            callback.onConnected();
        } else {
            callback.onDisconnected();
        }
    }

    public static void runWhenOnline(Context context, SyncCallback callback) {
        runWhenConnected(context, callback);
    }

    public static void checkConnection(Context context, SyncCallback callback) {
        runWhenConnected(context, callback);
    }

    public static void registerCallback(Context context, SyncCallback callback) {
        runWhenConnected(context, callback);
    }

    public static void register(Context context, SyncCallback callback) {
        runWhenConnected(context, callback);
    }

    public static void startSync(Context context, SyncCallback callback) {
        runWhenConnected(context, callback);
    }

    public static void SyncCallback(Context context, SyncCallback callback) {
        runWhenConnected(context, callback);
    }
}
