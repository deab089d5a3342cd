/*
 * Stand-in for org.signal:argon2 (native code the JVM host can't load): the Argon2 variants.
 */
package org.signal.argon2;

import org.bouncycastle.crypto.params.Argon2Parameters;

/** The Argon2 variant, with BouncyCastle's number for it and its name in encoded strings. */
public enum Type {
    Argon2d(Argon2Parameters.ARGON2_d, "argon2d"),
    Argon2i(Argon2Parameters.ARGON2_i, "argon2i"),
    Argon2id(Argon2Parameters.ARGON2_id, "argon2id");

    final int nativeValue;
    final String encodedName;

    Type(int nativeValue, String encodedName) {
        this.nativeValue = nativeValue;
        this.encodedName = encodedName;
    }

    /** The variant an encoded string starts with ("$argon2id$..."). */
    static Type fromEncoded(String encoded) throws UnknownTypeException {
        for (Type type : values()) {
            if (encoded.startsWith("$" + type.encodedName + "$")) return type;
        }
        throw new UnknownTypeException();
    }
}
