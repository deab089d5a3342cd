/*
 * Routes location-service callback events to the service holder it was built with. When the
 * callback is removed, onRemoved registers a ListenerNotifier with the holder's registry.
 * setConnection swaps the holder's current listener holder and clears the old one's listener and
 * key.
 */
package location.internal;

public final class ClientCallbacks extends locationapi.LocationCallbackBase {
    public final LocationClientCallbackHolder client;

    public ClientCallbacks(LocationServiceHolder locationServiceHolder) {
        this.client = locationServiceHolder;
    }

    @Override // locationapi.LocationCallbackBase
    public final void onRemoved() {
        ((LocationServiceHolder) this.client).getHolder().register(new ListenerNotifier(this));
    }

    public final void setConnection(api.ListenerHolder listenerHolder) {
        LocationServiceHolder locationServiceHolder = (LocationServiceHolder) this.client;
        // This locks the same object that ListenerNotifier.onResult locks when it reads the
        // listener key, so that reader never sees a half-cleared holder.
        synchronized (locationServiceHolder) {
            api.ListenerHolder current = locationServiceHolder.listenerHolder;
            // The comparison is by identity. Passing the holder that is already current changes
            // nothing and keeps its listener and key.
            if (current != listenerHolder) {
                current.listener = null;
                current.key = null;
                locationServiceHolder.listenerHolder = listenerHolder;
            }
        }
    }
}
