/*
 * Loads the persisted user profile (a preferences-backed ProfileStorage, the stores built on it
 * and six PersistentQueue instances) once in the background, and makes every getter block until
 * that load has finished. load() claims the single start under loadLock, records the listener and
 * schedules a DelayedTask on the shared executor. Through the LifecycleListener callbacks,
 * onTaskRun builds and loads everything via loadProfile, then releases loadedLatch, and
 * onTaskCompleted notifies the listener. Getters call waitForLoad first and then read their field
 * under this object's monitor, the same monitor loadProfile holds while publishing and loading.
 */
package app.tracker.profile;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.tracker.callback.ProfileListener;
import app.tracker.callback.ResultCallback;
import app.tracker.core.ExecutorHolder;
import app.tracker.core.Settings2;
import app.tracker.core.TrackerContext;
import app.tracker.job.JobHost;
import app.tracker.load.ProfileException;
import app.tracker.load.ProfileResult;
import app.tracker.persistence.PersistentQueue;
import app.tracker.storage.ProfileStorage;
import app.tracker.task.DelayedTask;
import app.tracker.task.LifecycleListener;
import app.tracker.task.TaskType;

/**
 * The user profile storage wrapper.
 */
public final class Profile
        implements ProfileListener, LifecycleListener
{
    /**
     * Held around each loadProfile run in onTaskRun, so two runs cannot build the profile at the
     * same time.
     */
    @NonNull
    public final Object stateLock = new Object();
    /**
     * Guards started, listener and the reads and count-down of loadedLatch, so these three change
     * together as one state.
     */
    @NonNull
    public final Object loadLock = new Object();
    /**
     * Count of 1 that reaches zero only after loadProfile has returned; isLoaded tests for zero
     * and waitForLoad waits on it.
     */
    @NonNull
    public final CountDownLatch loadedLatch = new CountDownLatch(1);
    @NonNull
    public final Context context;
    @NonNull
    public final Settings2 settings;
    /**
     * Passed to SessionTracker, InstallTracker and the startup task.
     */
    public final long startTimeMillis;
    
    /**
     * Set by the first load() call and cleared again only when no executor is available;
     * waitForLoad uses it to tell "never loaded" from "still loading".
     */
    public volatile boolean started = false; // NEVER TOUCH unless locked on loadLock.
    /**
     * Set together with started; onTaskCompleted casts it to JobHost, so the object passed to
     * load() must also be a JobHost.
     */
    @Nullable
    public volatile ProfileResult listener = null;
    
    public Profile(@NonNull final Context context,
            @NonNull final Settings2 settings,
            final long startTimeMillis) {
        this.context = context;
        this.settings = settings;
        this.startTimeMillis = startTimeMillis;
    }
    
    /**
     * Each getter follows this pattern: block in waitForLoad until loading is done, or fail with
     * ProfileException, then return the field as loadProfile published it.
     */
    @NonNull
    public PersistentQueue getClicksQueue() {
        waitForLoad();
        synchronized (this) {
            return clicksQueue;
        }
    }
    
    @NonNull
    public ProfileStore getProfileStore() {
        waitForLoad();
        synchronized (this) {
            return profileStore;
        }
    }
    
    /**
     * Counts the latch down only after loadProfile returns, so threads waiting in waitForLoad
     * cannot wake before every field is assigned and loaded.
     */
    @Override
    public void onTaskRun() {
        synchronized (stateLock) {
            loadProfile();
        }
        synchronized (loadLock) {
            loadedLatch.countDown();
        }
    }
    
    /**
     * Copies the listener under loadLock and calls it after the lock is released, so
     * onProfileLoaded runs without holding loadLock; willRetry is not used.
     */
    @Override
    public void onTaskCompleted(final boolean willRetry) {
        final ProfileResult listener;
        synchronized (loadLock) {
            listener = this.listener;
        }
        if (listener != null) {
            ((JobHost) listener).onProfileLoaded();
        }
    }
    
    @NonNull
    public PersistentQueue getEventsQueue() {
        waitForLoad();
        synchronized (this) {
            return eventsQueue;
        }
    }
    
    @NonNull
    public PersistentQueue getIdentityLinkQueue() {
        waitForLoad();
        synchronized (this) {
            return identityLinkQueue;
        }
    }
    
    @NonNull
    public Store getStore() {
        waitForLoad();
        synchronized (this) {
            return store;
        }
    }
    
    @NonNull
    public Cache getCache() {
        waitForLoad();
        synchronized (this) {
            return cache;
        }
    }
    
    public boolean isLoaded() {
        synchronized (loadLock) {
            return loadedLatch.getCount() == 0;
        }
    }
    
    /**
     * Only the first call goes on: a second call while started is true returns at once and keeps
     * the first listener.
     */
    public void load(@NonNull final ProfileResult result) {
        synchronized (loadLock) {
            if (started) {
                return;
            }
            started = true;
            listener = result;
        }
        final ResultCallback callback = new ResultCallback<>(this);
        // Requires settings to be a TrackerContext; any other Settings2 makes this cast throw
        // ClassCastException.
        final TrackerContext trackerContext = (TrackerContext) settings;
        final ExecutorHolder executorHolder = trackerContext.executorHolder;
        final Handler workerHandler = executorHolder.workerHandler;
        final Handler mainHandler = executorHolder.mainHandler;
        final ExecutorService executorService = ExecutorHolder.executorService;
        // Without an executor the task cannot run, so started and listener are reset, leaving a
        // later load() free to try again before the exception is thrown.
        if (executorService == null) {
            synchronized (loadLock) {
                started = false;
                listener = null;
            }
            throw new RuntimeException("Failed to start threadpool");
        }
        // Load the persisted profile on the IO pool without delay.
        new DelayedTask(workerHandler, mainHandler, executorService, TaskType.IO,
                trackerContext, callback, this).start(0L);
    }
    
    /**
     * Builds every profile object from one ProfileStorage and the same context and settings, then
     * assigns the queues and loads each object while holding this object's monitor.
     */
    public void loadProfile() {
        final ProfileStorage pStorage = new ProfileStorage(
                context.getSharedPreferences("com.kochava.tracker.tracker.profile", 0), settings);
        final PersistentQueue eventsQueue =
                new PersistentQueue(context, settings, "com.kochava.tracker.tracker.profile.events_queue");
        final PersistentQueue updatesQueue =
                new PersistentQueue(context, settings, "com.kochava.tracker.tracker.profile.updates_queue");
        final PersistentQueue identityLinkQueue =
                new PersistentQueue(context, settings, "com.kochava.tracker.tracker.profile.identitylink_queue");
        final PersistentQueue tokenQueue =
                new PersistentQueue(context, settings, "com.kochava.tracker.tracker.profile.token_queue");
        final PersistentQueue sessionQueue =
                new PersistentQueue(context, settings, "com.kochava.tracker.tracker.profile.session_queue");
        final PersistentQueue clicksQueue =
                new PersistentQueue(context, settings, "com.kochava.tracker.tracker.profile.clicks_queue");
        this.sessionTracker = new SessionTracker(pStorage, startTimeMillis);
        this.store = new Store(pStorage);
        this.cache = new Cache(pStorage);
        this.identityStore = new IdentityStore(pStorage);
        this.profileStore = new ProfileStore(pStorage);
        this.installTracker = new InstallTracker(pStorage, startTimeMillis);
        
        // The getters read under this same monitor, so none of them can return a queue while this
        // block is still loading.
        synchronized (this) {
            this.eventsQueue = eventsQueue;
            this.updatesQueue = updatesQueue;
            this.identityLinkQueue = identityLinkQueue;
            this.tokenQueue = tokenQueue;
            this.sessionQueue = sessionQueue;
            this.clicksQueue = clicksQueue;
            
            sessionTracker.load();
            store.load();
            cache.load();
            identityStore.load();
            profileStore.load();
            installTracker.load();
            
            // Runs only after all six objects have been loaded, so the startup task receives
            // loaded sessionTracker, cache and profileStore.
            if (sessionTracker.needsStartupTask()) {
                SalesTypeGraphTask.run(context, startTimeMillis, sessionTracker, cache, profileStore);
            }
        }
    }
    
    @NonNull
    public InstallTracker getInstallTracker() {
        waitForLoad();
        synchronized (this) {
            return installTracker;
        }
    }
    
    @NonNull
    public IdentityStore getIdentityStore() {
        waitForLoad();
        synchronized (this) {
            return identityStore;
        }
    }
    
    @NonNull
    public PersistentQueue getSessionQueue() {
        waitForLoad();
        synchronized (this) {
            return sessionQueue;
        }
    }
    
    @NonNull
    public SessionTracker getSessionTracker() {
        waitForLoad();
        synchronized (this) {
            return sessionTracker;
        }
    }
    
    @NonNull
    public PersistentQueue getTokenQueue() {
        waitForLoad();
        synchronized (this) {
            return tokenQueue;
        }
    }
    
    @NonNull
    public PersistentQueue getUpdatesQueue() {
        waitForLoad();
        synchronized (this) {
            return updatesQueue;
        }
    }
    
    /**
     * These fields stay null until loadProfile assigns them; read them through the getters, which
     * wait for loading first.
     */
    @NonNull
    public InstallTracker installTracker;
    @NonNull
    public IdentityStore identityStore;
    @NonNull
    public SessionTracker sessionTracker;
    @NonNull
    public Store store;
    public PersistentQueue tokenQueue;
    public PersistentQueue sessionQueue;
    public PersistentQueue updatesQueue;
    public Cache cache;
    public PersistentQueue clicksQueue;
    public PersistentQueue eventsQueue;
    public PersistentQueue identityLinkQueue;
    @NonNull
    public ProfileStore profileStore;
    
    /**
     * Returns at once after a completed load; otherwise it throws if load() was never called, and
     * if not it waits up to 5000 ms for the latch.
     */
    public void waitForLoad() {
        if (isLoaded()) {
            return;
        }
        // We should have been started, if we get here we are borked.
        synchronized (loadLock) {
            if (!started) {
                throw new ProfileException("Failed to load persisted profile. " +
                                           "attempted access before loading.");
            }
        }
        try {
            // Example: if loading takes 7 s, await returns false after 5000 ms and the caller gets
            // a timeout ProfileException, although loading keeps running.
            final boolean didNotTimeout =
                    loadedLatch.await(5000L, TimeUnit.MILLISECONDS);
            if (!didNotTimeout) {
                throw new ProfileException("Failed to load persisted profile, timed out.");
            }
        }
        catch (InterruptedException ex) {
            // An interrupted wait is reported as a ProfileException wrapping the
            // InterruptedException.
            throw new ProfileException(ex);
        }
    }
}
