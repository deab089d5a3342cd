/*
 * Receives settings results over binder. Transaction code 1 reads a SettingsResult, checks that no
 * data remains, and completes the owning SettingsCallbacks' completion source with the result's
 * status and a new SettingsResponse. Any other code returns false and is left unhandled.
 */
package location.internal;

import android.os.Parcel;

public abstract class SettingsCallbacksStub extends NotificationHandler {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override // NotificationHandler
    public final boolean onTransact(int code, Parcel parcel) {
        if (code != 1) {
            return false;
        }
        locationapi.SettingsResult result = (locationapi.SettingsResult) SalesTypeGraphTask.readTypedObject(parcel, locationapi.SettingsResult.CREATOR);
        SalesTypeGraphTask.enforceNoDataAvail(parcel);
        // This cast requires every concrete subclass to be SettingsCallbacks, or handling code 1
        // throws ClassCastException.
        SettingsCallbacks callbacks = (SettingsCallbacks) this;
        // Only the status is taken from the result, and the response passed on is newly built.
        tasks.TaskResults.setResult(result.status, new locationapi.SettingsResponse(), callbacks.completionSource);
        return true;
    }
}
