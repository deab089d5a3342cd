package id.beltalia.kasirini;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import stub.server.StubServer;

/** Test helpers: a fresh app state per test, the server stand-in, and waiting for the app's background work. */
public final class TestSupport {

    private static StubServer server;
    private static final java.util.concurrent.atomic.AtomicLong diskTasks = new java.util.concurrent.atomic.AtomicLong();

    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts Firebase the way its content provider does on a device (Robolectric starts no
     * providers); MainActivity needs it for Crashlytics and the push token.
     */
    public static void firebase() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "id.beltalia.kasirini.firebaseinitprovider");
    }

    /** Forgets the singletons that hold the previous test's database and clients. */
    public static void reset() {
        // The previous test's end stopped its screens' work (QuietTestApplication); its search
        // timer may still have reopened the database since.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        // A previous test's screen (its search timer) may call getInstance with its own context at
        // any moment: the new instance is built under the same lock, from this test's context.
        synchronized (AppDatabase.LOCK) {
            AppDatabase.instance = null;
            AppDatabase.getInstance(context());
        }
        ApiHelper.apiClient = null;
        ApiHelper.sessionApiClient = null;
        // Static state a previous test's screens left behind.
        id.beltalia.kasirini.sync.SyncManager.syncing = false;
        id.beltalia.kasirini.sync.SyncManager.updating = false;
        id.beltalia.kasirini.sync.SyncManager.pendingTables.clear();
        id.beltalia.kasirini.sync.SyncManager.currentIndex = 0;
        id.beltalia.kasirini.sync.SyncManager.syncTask = null;
        Util.AuthManager.currentEmployee = null;
        Util.AuthManager.verified = false;
        LearningModeActivity.demoFlag = false;
        POSFavouriteProductFragment.editMode = false;
        Util.DateUtils.dialog = null;
        try {
            // A click's debounce is lifted by a message the previous test may not have run.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stops what a test's screens left running (a sync chain's server calls and disk work), and
     * drops the answers they posted, so they can't step into the next test's shared state.
     */
    static void quietEndingTest() {
        // Done when a round finds no server call before or after draining the disk thread and no
        // disk work queued behind it, so no step of a chain is left to start another.
        for (int round = 0; round < 500; round++) {
            boolean calls = cancelCalls();
            boolean disk = drainDiskIO();
            if (!(calls | disk | cancelCalls())) {
                break;
            }
            if (!disk) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        shadowOf(Looper.getMainLooper().getQueue()).reset();
    }

    /** Cancels the app's server calls; true while any of them is still queued or running. */
    private static boolean cancelCalls() {
        boolean busy = false;
        for (retrofit2.Retrofit client : new retrofit2.Retrofit[] {ApiHelper.apiClient, ApiHelper.sessionApiClient}) {
            if (client != null) {
                okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.callFactory()).dispatcher();
                calls.cancelAll();
                busy |= calls.queuedCallsCount() + calls.runningCallsCount() > 0;
            }
        }
        return busy;
    }

    /** Starts the server stand-in once and points the app at it. */
    public static StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        context().getSharedPreferences("SERVER", Context.MODE_PRIVATE).edit()
                .putString("BASE_URL", server.baseUrl()).commit();
        return server;
    }

    /**
     * Marks the outlet of this cashier serial paid in the server stand-in's state, as the vendor
     * does when a subscription is bought: the stand-in sells none and refuses an unpaid outlet's
     * data (421001). Only tests mark an outlet paid.
     */
    public static void paid(String cashierSerial) {
        try {
            Object state = field(server(), "state");
            synchronized (state) {
                Object cashier = ((java.util.Map<?, ?>) field(state, "cashiersBySerial")).get(cashierSerial);
                Object outlet = ((java.util.Map<?, ?>) field(state, "outlets")).get(field(cashier, "outletId"));
                java.lang.reflect.Field paid = outlet.getClass().getDeclaredField("paid");
                paid.setAccessible(true);
                paid.setBoolean(outlet, true);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A JSON POST to the server stand-in (as another device or the vendor's panel sends it); returns the answer's "data". */
    public static com.google.gson.JsonObject post(String path, String token, Object body) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (java.io.OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        int status = http.getResponseCode();
        try (java.io.InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
            String text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            if (status >= 400) {
                throw new AssertionError(path + " -> " + status + " " + text);
            }
            com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(text).getAsJsonObject();
            return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new com.google.gson.JsonObject();
        }
    }

    /** The added fragment of this class anywhere under the fragment manager, or null. */
    public static <T extends androidx.fragment.app.Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    public static AppDatabase db() {
        return AppDatabase.getInstance(context());
    }

    /** Runs database work on the app's disk thread (Room refuses the main thread) and returns its result. */
    public static <T> T onDisk(java.util.concurrent.Callable<T> work) {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(work);
        AppExecutors.getInstance().diskIO.execute(task);
        try {
            return task.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs queued disk work and main-thread messages until both are quiet. */
    public static void settle() {
        for (int round = 0; round < 50; round++) {
            drainDiskIO();
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                drainDiskIO();
                if (shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Settles until the condition holds (network answers arrive on other threads), or fails after 10 s. */
    public static void settleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the disk thread's queued work; true if that work queued more (a sync chain's next step). */
    private static boolean drainDiskIO() {
        if (!(AppExecutors.getInstance().diskIO instanceof java.util.concurrent.ThreadPoolExecutor)) {
            // The app's single disk thread, counting what is queued on it.
            AppExecutors.instance = new AppExecutors(new java.util.concurrent.ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                    new java.util.concurrent.LinkedBlockingQueue<>()) {
                @Override
                public void execute(Runnable task) {
                    diskTasks.incrementAndGet();
                    super.execute(task);
                }
            }, new AppExecutors.MainThreadExecutor());
        }
        long before = diskTasks.get();
        CountDownLatch done = new CountDownLatch(1);
        AppExecutors.getInstance().diskIO.execute(done::countDown);
        try {
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("disk work did not finish");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return diskTasks.get() > before + 1;
    }
}
