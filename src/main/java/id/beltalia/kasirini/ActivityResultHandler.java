package id.beltalia.kasirini;

/**
 * The full-sync screen as its result and progress tasks see it: both fields name the
 * SyncAllActivity that reports the sync and returns its STATUS. SyncAllActivityCallback is the
 * one implementation.
 */
public abstract class ActivityResultHandler {
    public final SyncAllActivity activity;
    public final SyncAllActivity host;

    protected ActivityResultHandler(SyncAllActivity activity) {
        this.activity = activity;
        this.host = activity;
    }
}
