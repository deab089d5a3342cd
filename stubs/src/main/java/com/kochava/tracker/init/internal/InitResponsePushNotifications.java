/*
 * Stand-in for the Kochava tracker (com.kochava.tracker), which no registry serves here.
 * Written from the app's calls only; it is not the SDK's code. It talks to no server.
 */
package com.kochava.tracker.init.internal;

/**
 * The push-notification part of the tracker's init response. No init response comes from a
 * server here, so push stays off.
 */
public final class InitResponsePushNotifications {

    private final boolean enabled = false;

    /**
     * Whether push is on for the app.
     */
    public boolean c() {
        return enabled;
    }
}
