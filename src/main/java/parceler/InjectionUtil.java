package parceler;

/**
 * Parceler's {@link org.parceler.InjectionUtil} field access as the generated
 * {@code Employee$$Parcelable} calls it: getField without the result type.
 */
public final class InjectionUtil {
    private InjectionUtil() {
    }

    public static Object getField(Class<?> targetClass, Object target, String field) {
        return org.parceler.InjectionUtil.getField(Object.class, targetClass, target, field);
    }

    public static void setField(Class<?> targetClass, Object target, String field, Object value) {
        org.parceler.InjectionUtil.setField(targetClass, target, field, value);
    }
}
