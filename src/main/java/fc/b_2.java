/*
 * Holds three static tables mapping e_2, m_2 and h_2 constants to integer codes, plus a reverse
 * lookup that works over any of them.
 */
package fc;

import bc.c_2;
import bc.e_2;
import bc.h_2;
import bc.m_2;

import java.util.HashMap;
import java.util.Set;

public final class b_2 {

    public static b_2 a;

    public static final HashMap b = new HashMap();
    public static final HashMap c = new HashMap();
    public static final HashMap d = new HashMap();

    static {
        b.put(e_2.BACK, 1);
        b.put(e_2.FRONT, 0);
        c.put(m_2.AUTO, 1);
        c.put(m_2.CLOUDY, 6);
        c.put(m_2.DAYLIGHT, 5);
        c.put(m_2.FLUORESCENT, 3);
        c.put(m_2.INCANDESCENT, 2);
        d.put(h_2.OFF, 0);
        d.put(h_2.ON, 18);
    }

    // Returns the first key whose mapped value equals the given value, or null if none does.
    public static c_2 a(HashMap hashMap, Integer value) {
        // Linear scan, and value must be non-null. Example: a(c, 6) returns m_2.CLOUDY, and a(d,
        // 5) returns null. No value repeats within a table, so HashMap order never changes the
        // result.
        for (c_2 key : (Set<c_2>) hashMap.keySet()) {
            if (value.equals(hashMap.get(key))) {
                return key;
            }
        }
        return null;
    }
}
