package xe;

import org.parceler.InjectionUtil;

/**
 * Parceler's {@link InjectionUtil} field access under the name b_2: a reads a private field, b sets
 * one.
 */
public final class b_2 {
    private b_2() {
    }

    public static Object a(Class<?> targetClass, Object target, String field) {
        return InjectionUtil.getField(Object.class, targetClass, target, field);
    }

    public static void b(Class<?> targetClass, Object target, String field, Object value) {
        InjectionUtil.setField(targetClass, target, field, value);
    }
}
