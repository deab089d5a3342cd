/*
 * Stand-in for org.signal:argon2 (native code the JVM host can't load): a failed hash.
 */
package org.signal.argon2;

/** Thrown by {@link Argon2#hash} when the parameters can't be used. */
public final class Argon2Exception extends Exception {
    Argon2Exception(String message) {
        super(message);
    }
}
