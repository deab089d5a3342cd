package parcel;

import android.os.Parcelable;

import java.util.List;

import org.parceler.Parcels;

/**
 * Parceler's {@link Parcels} under the names the recovered code calls it by: wrap, and unwrap
 * (also castParcelable, unwrapParcel, parcel, readParcelable, and readList for a wrapped list).
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static <T> Parcelable wrap(T object) {
        return Parcels.wrap(object);
    }

    public static <T> T unwrap(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public static <T> T castParcelable(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public static <T> T unwrapParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public static <T> T parcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public static <T> T readParcelable(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public static <T> List<T> readList(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }
}
