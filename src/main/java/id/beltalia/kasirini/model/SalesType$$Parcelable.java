/*
 * Wraps a SalesType so Android can pass it through a Parcel, writing and reading its thirteen
 * fields in one fixed order that differs from Receipt's. writeToParcel and the CREATOR each create
 * a new IdentityCollection and pass it to the static write and read. Both open with an int key for
 * the instance, and read files the new object under that key, so a key seen again yields the same
 * SalesType. The parcel carries no field names, so any change to the field sequence must be made
 * in both methods at once.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesType$$Parcelable implements Parcelable, ParcelWrapper<SalesType> {
    /**
     * The wrapped instance, returned by getParcel and written by writeToParcel.
     */
    private SalesType salesType$$0;
    public SalesType$$Parcelable(SalesType salesType) {
        this.salesType$$0 = salesType;
    }

    public static final Parcelable.Creator<SalesType$$Parcelable> CREATOR = new Parcelable.Creator<SalesType$$Parcelable>() {
        @Override
        public SalesType$$Parcelable[] newArray(int size) {
            return new SalesType$$Parcelable[size];
        }

        @Override
        public SalesType$$Parcelable createFromParcel(Parcel parcel) {
            return new SalesType$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static SalesType read(Parcel parcel, IdentityCollection identity) {
        int hashCode = parcel.readInt();
        // A known key is a back-reference to an instance already read from this parcel. If its
        // slot is only reserved, the object is still under construction, which is a loop, so
        // reading throws instead of recursing.
        if(identity.containsKey(hashCode)) {
            if(identity.isReserved(hashCode)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SalesType)identity.get(hashCode);
            }
        } else {
            // The object is registered before its fields are read, and again under the parcel's
            // key once complete.
            int hashCode2 = identity.reserve();
            // The no-arg constructor sets a random UUID id, which the id stored in the parcel
            // replaces a few lines below, so the id survives the round trip.
            SalesType salesType = new SalesType();
            identity.put(hashCode2, salesType);
            // isSync comes first here, so write must also emit it first, as 1 for true and 0 for
            // false.
            salesType.isSync = parcel.readInt() == 1;
            salesType.updatableType = parcel.readString();
            salesType.sharingRevenueType = parcel.readInt();
            salesType.createdAt = (OffsetDateTime) parcel.readSerializable();
            salesType.deletedAt = (OffsetDateTime) parcel.readSerializable();
            salesType.creatableType = parcel.readString();
            salesType.updatableId = parcel.readString();
            salesType.taxAdditionalCost = parcel.readString();
            salesType.name = parcel.readString();
            salesType.creatableId = parcel.readString();
            salesType.id = parcel.readString();
            // Read as a double to match writeDouble; reading it any other way would shift every
            // later value.
            salesType.sharingRevenueAmount = parcel.readDouble();
            salesType.updatedAt = (OffsetDateTime) parcel.readSerializable();
            identity.put(hashCode, salesType);
            return salesType;
        }
    }

    public static void write(final SalesType salesType, final Parcel parcel, int flags, final IdentityCollection identity) {
        int hashCode = identity.getKey(salesType);
        // A getKey result of -1 is treated as not yet written. Any other key is written alone, and
        // read resolves it to the earlier instance.
        if(hashCode != -1) {
            parcel.writeInt(hashCode);
        } else {
            // Field access is direct, so SalesType must keep these fields package-private for this
            // method to compile.
            parcel.writeInt(identity.put(salesType));
            parcel.writeInt(salesType.isSync ? 1 : 0);
            parcel.writeString(salesType.updatableType);
            parcel.writeInt(salesType.sharingRevenueType);
            parcel.writeSerializable(salesType.createdAt);
            parcel.writeSerializable(salesType.deletedAt);
            parcel.writeString(salesType.creatableType);
            parcel.writeString(salesType.updatableId);
            parcel.writeString(salesType.taxAdditionalCost);
            parcel.writeString(salesType.name);
            parcel.writeString(salesType.creatableId);
            parcel.writeString(salesType.id);
            parcel.writeDouble(salesType.sharingRevenueAmount);
            parcel.writeSerializable(salesType.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SalesType getParcel() {
        return this.salesType$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per call limits shared references to this one write.
        write(salesType$$0, parcel, flags, new IdentityCollection());
    }
}
