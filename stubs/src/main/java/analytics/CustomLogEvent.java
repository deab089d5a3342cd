/*
 * Stand-in for the Kochava tracker's custom event (com.kochava.tracker), which no registry serves
 * here. Written from the app's calls only; it is not the SDK's code. It sends nothing: the event
 * is kept in memory and can be read back.
 */
package analytics;

/**
 * A named tracker event with attributes. log() only records it in {@link AnalyticsEvent#SENT}.
 */
public class CustomLogEvent extends AnalyticsEvent {

    public CustomLogEvent(String name) {
        super(name);
    }

    public CustomLogEvent putAttribute(String key, String value) {
        put(key, value);
        return this;
    }

    /** Records the event; nothing leaves the device. */
    public void log() {
        send();
    }
}
