/*
 * Moves a ShiftGroupAdditionalCost through an Android Parcel and back. Its four fields are written
 * in the order totalTransaction, name, totalMoney, id, with the same key-based deduplication
 * through FallbackHandler that the other wrappers use. read must mirror write field for field.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import parceling.FallbackHandler;

public class ShiftGroupAdditionalCost$$Parcelable implements Parcelable, ParcelWrapper<ShiftGroupAdditionalCost> {
    private ShiftGroupAdditionalCost wrappedCost;

    /**
     * Each rebuild starts a fresh FallbackHandler, so back-references resolve only within one
     * parcel payload.
     */
    public static final Parcelable.Creator<ShiftGroupAdditionalCost$$Parcelable> CREATOR
            = new Parcelable.Creator<ShiftGroupAdditionalCost$$Parcelable>() {
        @Override
        public ShiftGroupAdditionalCost$$Parcelable createFromParcel(Parcel parcel) {
            return new ShiftGroupAdditionalCost$$Parcelable(read(parcel, new FallbackHandler()));
        }

        @Override
        public ShiftGroupAdditionalCost$$Parcelable[] newArray(int size) {
            return new ShiftGroupAdditionalCost$$Parcelable[size];
        }
    };

    public ShiftGroupAdditionalCost$$Parcelable(ShiftGroupAdditionalCost cost) {
        wrappedCost = cost;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(wrappedCost, parcel, flags, new FallbackHandler());
    }

    /**
     * If this object was already written with the same handler, only its key is written; otherwise
     * the new key from add comes first, then the fields.
     */
    public static void write(ShiftGroupAdditionalCost cost, Parcel parcel, int flags, FallbackHandler identiyFallbackHandler) {
        int identity = identiyFallbackHandler.getKey(cost);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identiyFallbackHandler.add(cost));
            // totalTransaction goes out as a double and totalMoney as a long. read uses readDouble
            // and readLong at the same positions, and swapping either one breaks every field after
            // it.
            parcel.writeDouble(cost.totalTransaction);
            parcel.writeString(cost.name);
            parcel.writeLong(cost.totalMoney);
            parcel.writeString(cost.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShiftGroupAdditionalCost getParcel() {
        return wrappedCost;
    }

    public static ShiftGroupAdditionalCost read(Parcel parcel, FallbackHandler identiyFallbackHandler2) {
        int versionKey = parcel.readInt();
        if (identiyFallbackHandler2.containsKey(versionKey)) {
            // A reserved key means the object is still being built, so reading stops with
            // ParcelerRuntimeException instead of returning it.
            if (identiyFallbackHandler2.isReserved(versionKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShiftGroupAdditionalCost) identiyFallbackHandler2.get(versionKey);
        }
        // The instance is reserved and stored before its fields are read, then filed again under
        // the stream key at the end so later back-references return this instance.
        int identity = identiyFallbackHandler2.reserve();
        ShiftGroupAdditionalCost shiftGroupAdditionalCost = new ShiftGroupAdditionalCost();
        identiyFallbackHandler2.put(identity, shiftGroupAdditionalCost);
        shiftGroupAdditionalCost.totalTransaction = parcel.readDouble();
        shiftGroupAdditionalCost.name = parcel.readString();
        shiftGroupAdditionalCost.totalMoney = parcel.readLong();
        shiftGroupAdditionalCost.id = parcel.readString();
        identiyFallbackHandler2.put(versionKey, shiftGroupAdditionalCost);
        return shiftGroupAdditionalCost;
    }
}
