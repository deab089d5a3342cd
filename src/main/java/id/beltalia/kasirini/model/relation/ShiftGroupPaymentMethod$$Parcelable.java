/*
 * Moves a ShiftGroupPaymentMethod through an Android Parcel and back. Its four fields are written
 * in the order totalTransaction, name, totalMoney, id, deduplicated by key through a shared
 * FallbackHandler. read has to consume the same fields in the same order.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import parceling.FallbackHandler;

public class ShiftGroupPaymentMethod$$Parcelable implements Parcelable, ParcelWrapper<ShiftGroupPaymentMethod> {
    private ShiftGroupPaymentMethod wrappedMethod;

    /**
     * A new FallbackHandler per rebuild means identity sharing covers only this one top-level
     * read.
     */
    public static final Parcelable.Creator<ShiftGroupPaymentMethod$$Parcelable> CREATOR
            = new Parcelable.Creator<ShiftGroupPaymentMethod$$Parcelable>() {
        @Override
        public ShiftGroupPaymentMethod$$Parcelable createFromParcel(Parcel parcel) {
            return new ShiftGroupPaymentMethod$$Parcelable(read(parcel, new FallbackHandler()));
        }

        @Override
        public ShiftGroupPaymentMethod$$Parcelable[] newArray(int size) {
            return new ShiftGroupPaymentMethod$$Parcelable[size];
        }
    };

    public ShiftGroupPaymentMethod$$Parcelable(ShiftGroupPaymentMethod method) {
        wrappedMethod = method;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(wrappedMethod, parcel, flags, new FallbackHandler());
    }

    /**
     * An object already known to the handler costs only its key; a new one gets the key returned
     * by add followed by its four fields.
     */
    public static void write(ShiftGroupPaymentMethod method, Parcel parcel, int flags, FallbackHandler identiyFallbackHandler) {
        int identity = identiyFallbackHandler.getKey(method);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identiyFallbackHandler.add(method));
            // The double and the long here must line up with readDouble and readLong in read; a
            // type or order change on one side shifts every later value.
            parcel.writeDouble(method.totalTransaction);
            parcel.writeString(method.name);
            parcel.writeLong(method.totalMoney);
            parcel.writeString(method.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShiftGroupPaymentMethod getParcel() {
        return wrappedMethod;
    }

    public static ShiftGroupPaymentMethod read(Parcel parcel, FallbackHandler identiyFallbackHandler2) {
        int versionKey = parcel.readInt();
        if (identiyFallbackHandler2.containsKey(versionKey)) {
            // A key that is still reserved belongs to an unfinished object, so read fails with
            // ParcelerRuntimeException rather than hand it out.
            if (identiyFallbackHandler2.isReserved(versionKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShiftGroupPaymentMethod) identiyFallbackHandler2.get(versionKey);
        }
        // The empty instance is stored under a reserved slot before its fields are read, and under
        // the stream key once complete, so repeats of that key return this object.
        int identity = identiyFallbackHandler2.reserve();
        ShiftGroupPaymentMethod shiftGroupPaymentMethod = new ShiftGroupPaymentMethod();
        identiyFallbackHandler2.put(identity, shiftGroupPaymentMethod);
        shiftGroupPaymentMethod.totalTransaction = parcel.readDouble();
        shiftGroupPaymentMethod.name = parcel.readString();
        shiftGroupPaymentMethod.totalMoney = parcel.readLong();
        shiftGroupPaymentMethod.id = parcel.readString();
        identiyFallbackHandler2.put(versionKey, shiftGroupPaymentMethod);
        return shiftGroupPaymentMethod;
    }
}
