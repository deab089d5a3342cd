/*
 * Background job that reconciles a new push token and enabled flag with the stored push settings,
 * saves any change, and may queue one add or remove payload. doWork compares against values read
 * before any update and stops early if nothing changed. A new token is written both to the
 * profile's push settings and to the storage device. Two gates follow: c() on the init response's
 * push-notifications object, then the stay-disabled-and-already-sent rule. Only when both pass is
 * a payload built from the push info and queued, and the sent time stamped.
 */
package tracker.push;

import Util.CommonUtils;

import app.tracker.profile.Profile;
import com.kochava.tracker.init.internal.InitResponsePushNotifications;
import com.kochava.tracker.payload.internal.Payload;

import job.JobContext;
import job.JobHost;
import storage.Storage;
import storage.StorageHolder;

import worker.JobBase;
import logging.LogConfig;
import logging.Logger2;
import trackerlog.LogManager;
import common.CursorUtil;
import payload.PushAction;
import pushinfo.PushInfo;
import pushinfo.PushInfoSource;
import task.TaskType;

public final class PushTokenJob extends JobBase
{
    public static final Logger2 LOG;

    static
    {
        final LogConfig logConfig = LogManager.getConfig();
        LOG = CommonUtils.createLogger(logConfig, logConfig, "Tracker", "JobPush");
    }

    public final String token;

    /**
     * Null means the caller reports no change to the enabled state.
     */
    public final Boolean tokenEnabled;
    public final Profile trackerContext;
    public final JobContext jobInfo;
    /**
     * Always holds the StorageHolder passed in, which the cast in doWork relies on; pushInfo
     * likewise always holds a PushInfo.
     */
    public final Storage storage;
    public final PushInfoSource pushInfo;

    public PushTokenJob(final JobHost jobHost, final Profile trackerContext, final JobContext jobInfo, final StorageHolder storageHolder, final PushInfo pushInfoSource, final String token, final Boolean tokenEnabled)
    {
        super("JobPush", jobInfo.taskManager, TaskType.Worker, jobHost);

        this.trackerContext = trackerContext;
        this.jobInfo = jobInfo;
        this.pushInfo = pushInfoSource;
        this.storage = storageHolder;
        this.token = token;
        this.tokenEnabled = tokenEnabled;
    }

    @Override
    public final boolean needsToRun() { return true; }

    @Override
    public final void doWork()
    {
        LOG.trace("Started at " + CursorUtil.timeSeconds(jobInfo.startTimeMillis) + " seconds");

        final var oldToken = trackerContext.getPushSettings().getToken();
        final var oldPushStatus = trackerContext.getPushSettings().isEnabled();

        // Example: stored "a" and new "a" give false; a null token also gives false, so it never
        // clears the stored token.
        final var isTokenUpdated = token != null && !token.equals(oldToken);

        var isPushEnabledUpdated = false;
        if (tokenEnabled != null)
        {
            isPushEnabledUpdated = tokenEnabled != oldPushStatus;
        }

        // Read before any setter below, so the later gate sees whether a report had already gone
        // out before this run.
        final var sentPush = trackerContext.getPushSettings().isSent();

        if (!isTokenUpdated && !isPushEnabledUpdated)
        {
            LOG.debug("Push duplicate value, ignoring");
            return;
        }

        if (isPushEnabledUpdated)
        {
            trackerContext.getPushSettings().setEnabled(tokenEnabled);
        }

        if (isTokenUpdated)
        {
            trackerContext.getPushSettings().setToken(token);
            final var device = ((StorageHolder) storage).getDevice();
            device.setPushToken(token);
        }

        // When c() returns false the changes stay saved but nothing is queued, and the sent time
        // is reset to 0.
        if (!((InitResponsePushNotifications) trackerContext.getStore().getInitResponse().getPushNotifications()).c())
        {
            trackerContext.getPushSettings().setSentTimeMillis(0);
            LOG.debug("Push disabled for the app, saving token until enabled");
            return;
        }

        // Nothing is sent while push stays disabled and was already reported
        if (!oldPushStatus && !isPushEnabledUpdated && sentPush)
        {
            LOG.debug("Push disabled for this device, saving token until enabled");
            return;
        }

        final PushAction pushAction;
        // Reads the flag after the update above: stored true with tokenEnabled false passes the
        // previous gate through isPushEnabledUpdated and queues PushTokenRemove.
        if (trackerContext.getPushSettings().isEnabled())
        {
            pushAction = PushAction.PushTokenAdd;
        }
        else
        {
            pushAction = PushAction.PushTokenRemove;
        }

        final var payload = Payload.j(
            pushAction,
            jobInfo.startTimeMillis,
            trackerContext.getSessionTracker().getSessionId(),
            System.currentTimeMillis(),
            ((PushInfo)pushInfo).getContext(),
            ((PushInfo)pushInfo).getSettings(),
            ((PushInfo)pushInfo).getIdentity()
        );
        payload.e(jobInfo.context, storage);
        trackerContext.getTokenQueue().add(payload);
        // Stamped only after the payload has been queued.
        trackerContext.getPushSettings().setSentTimeMillis(System.currentTimeMillis());
    }

    @Override
    public final long startDelayMillis() { return 0; }
}
