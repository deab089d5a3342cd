package ua;

import org.parceler.ParcelerRuntimeException;

/**
 * Parceler's {@link ParcelerRuntimeException} under the name ua.a, thrown by the generated
 * {@code $$Parcelable} classes.
 */
public class a extends ParcelerRuntimeException {
    public a(String message) {
        super(message);
    }
}
