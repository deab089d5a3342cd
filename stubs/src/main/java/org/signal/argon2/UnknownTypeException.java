/*
 * Stand-in for org.signal:argon2 (native code the JVM host can't load): an unknown variant.
 */
package org.signal.argon2;

/** Thrown by {@link Argon2#verify} when the encoded string names no Argon2 variant. */
public final class UnknownTypeException extends Exception {
    UnknownTypeException() {
    }
}
