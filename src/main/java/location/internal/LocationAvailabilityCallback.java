/*
 * Notifier that calls onAvailabilityChanged on each AvailabilityListener it is delivered to. The
 * constructor's LocationAvailability is not stored, so no availability value reaches the listener.
 */
package location.internal;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCallback implements api.ListenerHolder.Notifier {

    public LocationAvailabilityCallback(LocationAvailability locationAvailability) {
    }

    @Override // api.ListenerHolder.Notifier
    public final void onResult(Object obj) {
        ((locationapi.AvailabilityListener) obj).onAvailabilityChanged();
    }

    @Override // api.ListenerHolder.Notifier
    public final void onRelease() {
    }
}
