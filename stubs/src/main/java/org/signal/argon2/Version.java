/*
 * Stand-in for org.signal:argon2 (native code the JVM host can't load): the Argon2 version.
 */
package org.signal.argon2;

import org.bouncycastle.crypto.params.Argon2Parameters;

/** The Argon2 version; the number is the "v=" of encoded strings. */
public enum Version {
    V13(Argon2Parameters.ARGON2_VERSION_13);

    final int nativeValue;

    Version(int nativeValue) {
        this.nativeValue = nativeValue;
    }
}
