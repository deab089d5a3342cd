/*
 * Lets one object serve as several unrelated callbacks: the constructor fixes a kind and a target,
 * and each callback casts the target to the type it needs and works on it. Input-method content
 * becomes a clip payload handed to a View, a registration reply bundle becomes a token string or
 * an IOException, and a pending message queue gets a sync scheduled.
 */
package input.content;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import actions.ActionHolder;
import dispatch.PendingTask;
import dispatch.RegistrationHelper;
import results.ResultListener;
import session.SessionListener;
import state.SessionHolder;
import sync.SyncHolder;
import tasks.CompletionListener;
import tasks.NavigationClickListener;
import tasks.SettingChangeListener;
import tasks.StatusListener;
import viewcontent.ContentCompat;
import viewcontent.ContentPayload;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * Library code of FragmentCallbackHandler: the IME content commit
 * of androidx.core, and Firebase Messaging token and sync callbacks. Nothing in the app creates a
 * FragmentCallbackHandler for them, and the library classes they implement are not in the tree,
 * so they stand here apart and this file is left out of the build (see left-out.md).
 */
final class FragmentCallbackHandlerLibraryParts implements SalesTypeGraphTask, ActionHolder.Action, SessionListener,
        ResultListener, CompletionListener, StatusListener, SettingChangeListener {
    /**
     * Only fetchToken reads kind: 5 counts down a latch, and any other value parses a registration
     * reply.
     */
    public final int kind;
    /**
     * Each method casts this to its own type (View, SyncHolder, CountDownLatch,
     * RegistrationHelper, SessionHolder or FirebaseMessaging), so calling a method that does not
     * match the target's type throws ClassCastException.
     */
    public final Object target;

    FragmentCallbackHandlerLibraryParts(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean handleContentCommit(InputContentHolder contentHolder, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Stays false when the permission request fails or when the view leaves part of the
        // payload unconsumed.
        boolean handled = false;
        // Flag 1 asks for read permission on the content before it is used.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentHolder.content.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentHolder.content.unwrap();
            // The caller's bundle is copied rather than changed, so the added extra does not show
            // up in it; a null bundle starts out empty.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentHolder.InputContentSource inputContentSource = contentHolder.content;
        ClipData clipData = new ClipData(inputContentSource.getDescription(), new ClipData.Item(inputContentSource.getContentUri()));
        // API 31 and later use the platform-backed builder and older releases the compat one; both
        // get the same clip.
        ContentPayload.Builder builder = sdkInt >= 31 ? new ContentPayload.ApiBuilder(clipData, 2) : new ContentPayload.LegacyBuilder(clipData, 2);
        builder.setLinkUri(inputContentSource.getLinkUri());
        builder.setExtras(bundle);
        // receiveContent returns whatever the view did not consume, so null means all of it was
        // taken and only then is the commit reported as handled.
        if (ContentCompat.receiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final Object prepareData() {
        ((SyncHolder) this.target).task.run();
        return null;
    }

    @Override
    public final Object fetchToken(NavigationClickListener task) throws IOException {
        switch (this.kind) {
            case 5:
                ((CountDownLatch) this.target).countDown();
                return null;
            default:
                RegistrationHelper registrationHelper = (RegistrationHelper) this.target;
                // Throws NullPointerException when target is null, before the task result is read.
                registrationHelper.getClass();
                Bundle bundle = (Bundle) task.getResult();
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // "registration_id" wins over "unregistered". With neither present, an "error"
                // value becomes the exception message, "RST" becomes INSTANCE_ID_RESET, and a
                // bundle with no error at all becomes SERVICE_NOT_AVAILABLE.
                String string = bundle.getString("registration_id");
                if (string == null && (string = bundle.getString("unregistered")) == null) {
                    String string2 = bundle.getString("error");
                    if ("RST".equals(string2)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string2 != null) {
                        throw new IOException(string2);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return string;
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        ((SessionHolder) this.target).delegate.restoreState(bundle);
    }

    @Override
    public final void onTokenReady(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        PendingTask pendingTask = (PendingTask) obj;
        com.google.firebase.messaging.a messagingState = FirebaseMessaging.m;
        if (!firebaseMessaging.f()) {
            return;
        }
        // Scheduling needs three things in order: f() returns true, the queue has a head entry,
        // and syncScheduled is false.
        boolean hasPending = pendingTask.queue.peek() != null;
        boolean scheduled = false;
        if (!hasPending) {
            return;
        }
        // The flag is read while holding the pendingTask lock.
        synchronized (pendingTask) {
            scheduled = pendingTask.syncScheduled;
        }
        if (scheduled) {
            return;
        }
        // A delay of 0 asks for the sync to run right away.
        pendingTask.scheduleSync(0L);
    }
}
