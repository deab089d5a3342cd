/*
 * Stand-in for org.signal:argon2, whose hashing is native code built only for Android devices: the
 * JVM host (Robolectric) can't load it. Same names and calls as the members the app uses; the
 * hashing itself is BouncyCastle's Argon2BytesGenerator. Not the library's code.
 */
package org.signal.argon2;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

import java.util.Base64;

/**
 * Argon2 with fixed parameters. {@link #hash} gives the standard encoded string
 * {@code $argon2id$v=19$m=<KiB>,t=<iterations>,p=<parallelism>$<salt>$<hash>} (base64 without
 * padding); {@link #verify} re-derives a password with the parameters of such a string.
 */
public final class Argon2 {
    private final int tCostIterations;
    private final int mCostKiB;
    private final int parallelism;
    private final int hashLength;
    private final Type type;
    private final Version version;

    private Argon2(Builder builder) {
        tCostIterations = builder.tCostIterations;
        mCostKiB = builder.mCostKiB;
        parallelism = builder.parallelism;
        hashLength = builder.hashLength;
        type = builder.type;
        version = builder.version;
    }

    /** Hashes the password with the salt; the result carries the encoded string. */
    public Result hash(byte[] password, byte[] salt) throws Argon2Exception {
        if (salt == null || password == null) throw new IllegalArgumentException();
        byte[] hash;
        try {
            hash = derive(type, version.nativeValue, mCostKiB, tCostIterations, parallelism, salt, password, hashLength);
        } catch (RuntimeException e) {
            throw new Argon2Exception(e.toString());
        }
        Base64.Encoder b64 = Base64.getEncoder().withoutPadding();
        String encoded = "$" + type.encodedName + "$v=" + version.nativeValue + "$m=" + mCostKiB + ",t=" + tCostIterations
                + ",p=" + parallelism + "$" + b64.encodeToString(salt) + "$" + b64.encodeToString(hash);
        return new Result(encoded);
    }

    /**
     * True when the password gives the hash in the encoded string, derived with that string's own
     * type, version, memory, iterations, parallelism and salt. A malformed string gives false.
     */
    public static boolean verify(String encoded, byte[] password) throws UnknownTypeException {
        if (encoded == null || password == null) throw new IllegalArgumentException();
        Type type = Type.fromEncoded(encoded);
        try {
            String[] parts = encoded.split("\\$");
            int i = 2;
            int version = Argon2Parameters.ARGON2_VERSION_10;
            if (parts[i].startsWith("v=")) version = Integer.parseInt(parts[i++].substring(2));
            int memory = 0, iterations = 0, lanes = 0;
            for (String param : parts[i++].split(",")) {
                int value = Integer.parseInt(param.substring(2));
                if (param.startsWith("m=")) memory = value;
                else if (param.startsWith("t=")) iterations = value;
                else if (param.startsWith("p=")) lanes = value;
            }
            byte[] salt = Base64.getDecoder().decode(parts[i++]);
            byte[] expected = Base64.getDecoder().decode(parts[i++]);
            if (i != parts.length || expected.length == 0) return false;
            byte[] actual = derive(type, version, memory, iterations, lanes, salt, password, expected.length);
            return org.bouncycastle.util.Arrays.constantTimeAreEqual(expected, actual);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static byte[] derive(Type type, int version, int memoryKiB, int iterations, int lanes, byte[] salt,
                                 byte[] password, int length) {
        Argon2Parameters params = new Argon2Parameters.Builder(type.nativeValue)
                .withVersion(version)
                .withMemoryAsKB(memoryKiB)
                .withIterations(iterations)
                .withParallelism(lanes)
                .withSalt(salt)
                .build();
        Argon2BytesGenerator generator = new Argon2BytesGenerator();
        generator.init(params);
        byte[] out = new byte[length];
        generator.generateBytes(password, out);
        return out;
    }

    /** Collects the parameters; defaults: Argon2id, 3 iterations, 4096 KiB, 1 lane, 32 bytes. */
    public static class Builder {
        private final Version version;
        private int tCostIterations = 3;
        private int mCostKiB = 4096;
        private int parallelism = 1;
        private int hashLength = 32;
        private Type type = Type.Argon2id;

        public Builder(Version version) {
            this.version = version;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder parallelism(int parallelism) {
            this.parallelism = parallelism;
            return this;
        }

        /** At least 4 and a multiple of 4, as the library requires. */
        public Builder memoryCostKiB(int kib) {
            if (kib < 4) throw new IllegalArgumentException("kib too small, minimum 4");
            if (kib % 4 != 0) throw new IllegalArgumentException("kib must be multiple of 4");
            this.mCostKiB = kib;
            return this;
        }

        public Builder iterations(int iterations) {
            this.tCostIterations = iterations;
            return this;
        }

        public Argon2 build() {
            return new Argon2(this);
        }
    }

    /** The outcome of {@link #hash}. */
    public static final class Result {
        private final String encoded;

        private Result(String encoded) {
            this.encoded = encoded;
        }

        public String getEncoded() {
            return encoded;
        }
    }
}
