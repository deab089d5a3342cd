/*
 * Formats millisecond durations compactly by appending to the caller's builder, for example
 * "1d2h3m4s5ms". Units run from days down to milliseconds, and zero units are left out. Zero
 * prints "0s" and negatives get a leading minus.
 */
package location.internal;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeFormatter {
    public static final StringBuilder sharedBuilder;

    static {
        Locale locale = Locale.ROOT;
        new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
        new SimpleDateFormat("MM-dd HH:mm:ss", locale);
        sharedBuilder = new StringBuilder(33);
    }

    public static void appendDuration(long millis, StringBuilder out) {
        String suffix;
        long remaining;
        long rest;
        boolean overflowed = false;
        // Zero is the only input that prints "0s". Every other exact duration ends at its last
        // non-zero unit.
        if (millis == 0) {
            suffix = "0s";
        } else {
            out.ensureCapacity(out.length() + 27);
            if (millis < 0) {
                out.append("-");
                // Negating Long.MIN_VALUE overflows back to itself, so the magnitude is clamped to
                // MAX_VALUE and flagged. The remainder is then corrected below, and the output is
                // "-106751991167d7h12m55s808ms".
                if (millis != Long.MIN_VALUE) {
                    remaining = -millis;
                } else {
                    remaining = Long.MAX_VALUE;
                    overflowed = true;
                }
            } else {
                remaining = millis;
            }
            // Each unit takes the quotient and keeps the remainder. For example, 90061001 gives
            // 1d, then 1h, 1m, 1s and 1, so "1d1h1m1s1ms".
            if (remaining >= 86400000) {
                out.append(remaining / 86400000);
                out.append("d");
                remaining %= 86400000;
            }
            // Remainder of Long.MIN_VALUE's magnitude after whole days
            if (overflowed) {
                rest = 25975808;
            } else {
                rest = remaining;
            }
            if (rest >= 3600000) {
                out.append(rest / 3600000);
                out.append("h");
                rest %= 3600000;
            }
            if (rest >= 60000) {
                out.append(rest / 60000);
                out.append("m");
                rest %= 60000;
            }
            if (rest >= 1000) {
                out.append(rest / 1000);
                out.append("s");
                rest %= 1000;
            }
            // An exact number of seconds returns here without the "ms" suffix. For example, 60000
            // gives "1m".
            if (rest > 0) {
                out.append(rest);
                suffix = "ms";
            } else {
                return;
            }
        }
        out.append(suffix);
    }
}
