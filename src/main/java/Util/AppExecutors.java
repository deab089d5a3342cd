/*
 * Shares one lazily created pair of executors: a single background thread for database and disk
 * work, and an executor that queues tasks on the Android main thread.
 */
package Util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {

    public static AppExecutors instance;
    public static final Object LOCK = new Object();

    public final Executor diskIO;
    public final Executor mainThread;

    public AppExecutors(ExecutorService diskIO, MainThreadExecutor mainThreadExecutor) {
        this.diskIO = diskIO;
        this.mainThread = mainThreadExecutor;
    }

    /**
     * Builds the instance on the first call and returns that same instance afterwards.
     */
    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // A single thread runs disk tasks one at a time, in the order they were submitted.
                ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
                ExecutorService multiThreadExecutor = Executors.newFixedThreadPool(3);
                instance = new AppExecutors(singleThreadExecutor, new MainThreadExecutor());
            }
        }
        return instance;
    }

    /**
     * Queues each runnable on the main looper through a Handler, so it runs later on the main
     * thread, never inline, even when called from the main thread.
     */
    public static final class MainThreadExecutor implements Executor {

        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }
}
