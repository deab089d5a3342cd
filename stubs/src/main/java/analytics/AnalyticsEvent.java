/*
 * Stand-in for the Kochava tracker's event class (com.kochava.tracker), which no registry serves
 * here. Written from the app's calls only; it is not the SDK's code. It sends nothing: the event
 * is kept in memory and can be read back.
 */
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named tracker event with string data. send() only records it in {@link #SENT}.
 */
public class AnalyticsEvent {

    /** Every event sent in this process, oldest first. */
    public static final java.util.List<AnalyticsEvent> SENT = new java.util.ArrayList<>();

    public final String name;
    public final Map<String, String> data = new LinkedHashMap<>();

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public AnalyticsEvent put(String key, String value) {
        data.put(key, value);
        return this;
    }

    /** Records the event; nothing leaves the device. */
    public void send() {
        synchronized (SENT) {
            SENT.add(this);
        }
    }
}
