/*
 * Stand-in for the Kochava tracker (com.kochava.tracker), which no registry serves here.
 * Written from the app's calls only; it is not the SDK's code. It talks to no server.
 */
package com.kochava.tracker.payload.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One tracker message waiting in a queue: its action, times, session and the device facts it was
 * filled with. Nothing sends it anywhere.
 */
public final class Payload {

    private final Object action;
    private final long startTimeMillis;
    private final Object sessionId;
    private final long createdTimeMillis;
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private boolean filled;

    private Payload(Object action, long startTimeMillis, Object sessionId, long createdTimeMillis) {
        this.action = action;
        this.startTimeMillis = startTimeMillis;
        this.sessionId = sessionId;
        this.createdTimeMillis = createdTimeMillis;
    }

    /**
     * Builds a message for the action, stamped with the job start, the session and the time it was
     * made, and carrying the instance context, settings and identity it was given.
     */
    public static Payload j(Object action, long startTimeMillis, Object sessionId, long createdTimeMillis,
            Object instanceContext, Object settings, Object identity) {
        Payload payload = new Payload(action, startTimeMillis, sessionId, createdTimeMillis);
        payload.fields.put("context", instanceContext);
        payload.fields.put("settings", settings);
        payload.fields.put("identity", identity);
        return payload;
    }

    /**
     * Fills the message from the context and the storage just before it is queued.
     */
    public void e(Object context, Object storage) {
        fields.put("storage", storage);
        filled = true;
    }
}
