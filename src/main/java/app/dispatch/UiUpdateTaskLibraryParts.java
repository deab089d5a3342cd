/*
 * Marks the messaging notification proxy as initialized in shared preferences, then acts on the
 * NotificationManager's notification delegate. The payload is a TaskCompletionSource that is
 * completed at the end. The work runs only when the binder caller's uid equals the app's own uid;
 * otherwise an error is logged. The finally block completes the task with null on every path
 * through the try, so a waiter is released after an early return or an exception.
 */
package app.dispatch;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import compat.NotificationDelegateHelper;
import sync.ServerSyncTaskH;

/**
 * Library code of UiUpdateTask, its kind 0: Firebase Messaging
 * setting up the notification delegate. No screen creates a UiUpdateTask of kind 0 and the
 * messaging internals it uses are not in the tree, so it stands here apart and this file is left
 * out of the build (see left-out.md).
 */
final class UiUpdateTaskLibraryParts {
    public final Object target;
    /**
     * When true, the delegate helper is applied to the notification manager. When false, the
     * manager is passed on only if its current delegate is the Play services package.
     */
    public final boolean clearFirst;
    public final Object payload;

    UiUpdateTaskLibraryParts(Object target, boolean clearFirst, Object payload) {
        this.target = target;
        this.clearFirst = clearFirst;
        this.payload = payload;
    }

    void configureNotificationDelegate() {
                Context context = (Context) this.target;
                TaskCompletionSource completionTask = (TaskCompletionSource) this.payload;
                boolean from = this.clearFirst;
                try {
                    // A call arriving from a different uid skips all preference and delegate work
                    // and falls through to the error log.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        // Falls back to the given context when there is no application context, so
                        // the preferences can still be written.
                        Context context2 = context.getApplicationContext();
                        if (context2 == null) {
                            context2 = context;
                        }
                        SharedPreferences sharedPreferences = context2.getSharedPreferences("com.google.firebase.messaging", 0);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        // apply() commits asynchronously, so the flag may not yet be on disk when
                        // the delegate step runs.
                        edit.apply();
                        final NotificationManager notificationManager = (NotificationManager) ServerSyncTaskH.getNotificationManager(context);
                        if (from) {
                            NotificationDelegateHelper.applyDelegate(notificationManager);
                            return;
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            androidx.appcompat.widget.h0_2.i(notificationManager);
                            return;
                        } else {
                            return;
                        }
                    }
                    Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                } finally {
                    // Runs after each return inside the try and after any exception, so the task
                    // does not stay pending.
                    completionTask.complete(null);
                }
    }
}
