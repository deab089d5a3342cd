/*
 * Stand-in for org.signal:argon2 (native code the JVM host can't load): the Argon2 variant the app uses.
 */
package org.signal.argon2;

import org.bouncycastle.crypto.params.Argon2Parameters;

/**
 * The Argon2 variant (the app hashes with Argon2id only), with BouncyCastle's number for it and its
 * name in encoded strings.
 */
public enum Type {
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
