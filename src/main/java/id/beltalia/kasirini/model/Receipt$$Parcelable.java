/*
 * Wraps a Receipt so Android can pass it through a Parcel, writing and reading its thirteen fields
 * in one fixed order. writeToParcel and the CREATOR's createFromParcel each start a fresh
 * IdentityCollection and hand it to the static write and read. Both open with an int key for the
 * instance, and read files the new object under that key, so a key seen again returns the same
 * Receipt instead of a copy. The parcel carries no field names, so the two field sequences must
 * match exactly or every later value is read from the wrong position.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Receipt$$Parcelable implements Parcelable, ParcelWrapper<Receipt> {
    /**
     * The wrapped instance; getParcel returns it and writeToParcel serializes it.
     */
    private Receipt receipt$$0;
    public Receipt$$Parcelable(Receipt receipt) {
        this.receipt$$0 = receipt;
    }

    public static final Parcelable.Creator<Receipt$$Parcelable> CREATOR = new Parcelable.Creator<Receipt$$Parcelable>() {
        @Override
        public Receipt$$Parcelable[] newArray(int size) {
            return new Receipt$$Parcelable[size];
        }

        @Override
        public Receipt$$Parcelable createFromParcel(Parcel parcel) {
            return new Receipt$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Receipt read(Parcel parcel, IdentityCollection identity) {
        int hashCode = parcel.readInt();
        // A key already in the collection means this instance was read earlier from the same
        // parcel. If its slot is only reserved, the object is still being built, which is a loop,
        // so reading stops with an exception.
        if(identity.containsKey(hashCode)) {
            if(identity.isReserved(hashCode)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Receipt)identity.get(hashCode);
            }
        } else {
            // A slot is reserved and filled with the empty Receipt before any field is read. The
            // object is filed again under the parcel's own key once complete, so later
            // back-references to that key resolve to it.
            int hashCode2 = identity.reserve();
            // The no-arg constructor gives a random UUID id, which the parcel's id replaces below,
            // so the round trip keeps the original id.
            Receipt receipt = new Receipt();
            identity.put(hashCode2, receipt);
            receipt.watermark = parcel.readString();
            receipt.receiptDesign = parcel.readString();
            receipt.type = parcel.readInt();
            // Only the exact value 1 becomes true; write emits 1 or 0.
            receipt.isSync = parcel.readInt() == 1;
            receipt.updatableType = parcel.readString();
            receipt.createdAt = (OffsetDateTime) parcel.readSerializable();
            receipt.creatableType = parcel.readString();
            receipt.deletedAt = (OffsetDateTime) parcel.readSerializable();
            receipt.updatableId = parcel.readString();
            receipt.name = parcel.readString();
            receipt.creatableId = parcel.readString();
            receipt.id = parcel.readString();
            receipt.updatedAt = (OffsetDateTime) parcel.readSerializable();
            identity.put(hashCode, receipt);
            return receipt;
        }
    }

    public static void write(final Receipt receipt, final Parcel parcel, int flags, final IdentityCollection identity) {
        int hashCode = identity.getKey(receipt);
        // A getKey result of -1 is taken to mean the receipt is not yet in this parcel. Otherwise
        // only its key is written, and read resolves that key to the instance it already built.
        if(hashCode != -1) {
            parcel.writeInt(hashCode);
        } else {
            parcel.writeInt(identity.put(receipt));
            // Fields are reached directly, which relies on Receipt keeping them package-private.
            // They are written in the order read consumes them, so a new Receipt field needs a
            // matching line at the same position in both methods.
            parcel.writeString(receipt.watermark);
            parcel.writeString(receipt.receiptDesign);
            parcel.writeInt(receipt.type);
            parcel.writeInt(receipt.isSync ? 1 : 0);
            parcel.writeString(receipt.updatableType);
            parcel.writeSerializable(receipt.createdAt);
            parcel.writeString(receipt.creatableType);
            parcel.writeSerializable(receipt.deletedAt);
            parcel.writeString(receipt.updatableId);
            parcel.writeString(receipt.name);
            parcel.writeString(receipt.creatableId);
            parcel.writeString(receipt.id);
            parcel.writeSerializable(receipt.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Receipt getParcel() {
        return this.receipt$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call means repeated references are shared only within this one
        // write.
        write(receipt$$0, parcel, flags, new IdentityCollection());
    }
}
