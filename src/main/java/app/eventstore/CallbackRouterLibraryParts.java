/*
 * Four unrelated callbacks share one class, and the kind and target set at construction decide
 * what each does. onTaskComplete copies a finished task's result or exception into the
 * TaskCompletionSource held as target. apply either clears dropped-event rows and stamps the
 * metrics upload time in the event store, or groups cursor rows into sets keyed by a long.
 * onAnalyticsAvailable registers a Crashlytics listener once the analytics provider resolves, then
 * wires breadcrumb and event logging into the shared proxy. onScheduledTaskDone either hands an
 * intent to the sync callback or cancels a pending future.
 */
package app.eventstore;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import analytics.AnalyticsConnector;
import analytics.ListenerHandle;
import breadcrumbs.BreadcrumbHandler;
import bridge.AnalyticsEventBridge;
import crashlytics.AnalyticsProxy;
import crashlytics.CrashlyticsAnalyticsListener;
import dispatch.SyncCallback;
import executors.BackgroundExecutor;
import inject.Deferred;
import inject.Provider;
import logging.BlockingEventLogger;
import receivers.BreadcrumbReceiver;
import tasks.CompleteListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import Util.DateConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Library code of CallbackRouter: a task continuation, the
 * event-store row functions of the transport runtime, the Crashlytics analytics hook-up and a
 * messaging task callback. Nothing in the app calls them, and the library classes they implement
 * are not in the tree, so they stand here apart and this file is left out of the build (see
 * left-out.md).
 */
final class CallbackRouterLibraryParts implements LogEventStore.RowFunction, Deferred.DeferredHandler, Continuation, CompleteListener {
    /**
     * 0 picks the store-clearing branch of apply and 4 the intent branch of onScheduledTaskDone;
     * other values take the defaults. onTaskComplete and onAnalyticsAvailable ignore it.
     */
    public final int kind;
    /**
     * Its runtime type depends on the method in use: a TaskCompletionSource, LogEventStore, Map,
     * AnalyticsProxy, Intent or ScheduledFuture. A mismatch fails with ClassCastException at the
     * cast.
     */
    public final Object target;

    CallbackRouterLibraryParts(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // tasks.Continuation
    public final Object onTaskComplete(Task task) {
        TaskCompletionSource values = (TaskCompletionSource) this.target;
        ExecutorService executorService = BackgroundExecutor.executor;
        // Only one of setResult or setException runs per call, so the source receives either the
        // task's value or its failure.
        if (task.succeeded()) {
            values.setResult(task.result());
            return null;
        }
        Exception exception = task.exception();
        // A failed task is expected to carry an exception; a null one throws NullPointerException
        // here instead of being passed on.
        Objects.requireNonNull(exception);
        values.setException(exception);
        return null;
    }

    @Override // LogEventStore.RowFunction
    public final Object apply(Object values) {
        switch (this.kind) {
            case 0:
                LogEventStore logEventStore = (LogEventStore) this.target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) values;
                logEventStore.getClass();
                // The dropped-event rows are deleted first, then the timestamp is written. Both
                // statements run on the database handed in by the caller.
                sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                // The clock reading is concatenated into the SQL text, so last_metrics_upload_ms
                // becomes the current value of metricsClock.now().
                sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + logEventStore.metricsClock.now()).execute();
                return null;
            default:
                Map values2 = (Map) this.target;
                Cursor values3 = (Cursor) values;
                // Column 0 is the grouping key, and rows sharing a key land in one set. Rows
                // (5,a,b) and (5,c,d) give the map entry 5 -> {Entry(a,b), Entry(c,d)}. A set is
                // created the first time its key appears.
                while (values3.moveToNext()) {
                    long values4 = values3.getLong(0);
                    Set<LogEventStore.Entry> values5 = (Set) values2.get(values4);
                    if (values5 == null) {
                        values5 = new HashSet<>();
                        values2.put(values4, values5);
                    }
                    values5.add(new LogEventStore.Entry(values3.getString(1), values3.getString(2)));
                }
                return null;
        }
    }

    @Override // inject.Deferred.DeferredHandler
    public final void onAnalyticsAvailable(Provider analyticsConnector) {
        AnalyticsProxy values = (AnalyticsProxy) this.target;
        values.getClass();
        DateConverter logger = DateConverter.INSTANCE;
        logger.info("AnalyticsConnector now available.");
        AnalyticsConnector analytics = (AnalyticsConnector) analyticsConnector.get();
        AnalyticsEventBridge eventBridge = new AnalyticsEventBridge(11, analytics);
        CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener();
        ListenerHandle registration = analytics.registerListener("clx", listener);
        // Registration is tried under the clx origin first and under crash only when that returns
        // null. Success on the fallback logs a warning suggesting an SDK update.
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = analytics.registerListener("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable) null);
            }
        }
        if (registration != null) {
            logger.info("Registered Firebase Analytics listener.");
            BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver(3);
            BlockingEventLogger blockingLogger = new BlockingEventLogger(eventBridge, TimeUnit.MILLISECONDS);
            // While holding the proxy's lock, every breadcrumb handler already stored on the proxy
            // is registered with the new receiver. The listener and the proxy are then given the
            // same receiver and logger.
            synchronized (values) {
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) values.breadcrumbHandlers) {
                    breadcrumbReceiver.register(handler);
                }
                listener.breadcrumbReceiver = breadcrumbReceiver;
                listener.eventLogger = blockingLogger;
                values.breadcrumbReceiver = breadcrumbReceiver;
                values.eventLogger = blockingLogger;
            }
            return;
        }
        // Reached only when both registration attempts return null.
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", (Throwable) null);
    }

    @Override // tasks.CompleteListener
    public final void onScheduledTaskDone(Task task) {
        switch (this.kind) {
            case 4:
                SyncCallback.handleIntent((Intent) this.target);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }
}
