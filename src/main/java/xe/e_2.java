package xe;

import android.os.Parcelable;

import org.parceler.Parcels;

/**
 * Parceler's {@link Parcels} under the name e_2: a is unwrap, b is wrap.
 */
public final class e_2 {
    private e_2() {
    }

    public static <T> T a(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public static <T> Parcelable b(T object) {
        return Parcels.wrap(object);
    }
}
