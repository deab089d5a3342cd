/*
 * Delivered through a listener holder registered by ClientCallbacks.onRemoved. Under the service
 * holder's lock it clears the pending flag and reads the current listener key. After releasing the
 * lock it unregisters that key with the holder's notifier. onRelease does nothing.
 */
package location.internal;

public final class ListenerNotifier implements api.ListenerHolder.Notifier {
    public final ClientCallbacks callbacks;

    public ListenerNotifier(ClientCallbacks clientCallbacks) {
        this.callbacks = clientCallbacks;
    }

    @Override // api.ListenerHolder.Notifier
    public final void onResult(Object obj) {
        locationapi.AvailabilityListener listener = (locationapi.AvailabilityListener) obj;
        LocationServiceHolder locationServiceHolder = (LocationServiceHolder) this.callbacks.client;
        api.ListenerHolder.ListenerKey key;
        synchronized (locationServiceHolder) {
            locationServiceHolder.pending = false;
            key = locationServiceHolder.listenerHolder.key;
        }
        // The key is null when setConnection has already cleared it, and then nothing is
        // unregistered.
        if (key != null) {
            locationServiceHolder.notifier.unregisterListener(key, 2441);
        }
    }

    @Override // api.ListenerHolder.Notifier
    public final void onRelease() {
    }
}
