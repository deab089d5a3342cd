/*
 * Carries an ItemStockUsage across Android Parcels by wrapping one instance and writing all 21 of
 * its fields in a fixed order, then reading them back in that same order. CREATOR and
 * writeToParcel each start a fresh IdentityCollection and pass it to the static read and write
 * methods. Every object is tagged with an integer identity. A caller that shares one map across
 * several writes or reads can then send a repeated instance as that identity alone.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItemStockUsage$$Parcelable implements Parcelable, ParcelWrapper<ItemStockUsage> {
    public static final Creator<ItemStockUsage$$Parcelable> CREATOR = new Creator<ItemStockUsage$$Parcelable>() {
        @Override
        public ItemStockUsage$$Parcelable createFromParcel(Parcel parcel) {
            // A new, empty identity map per top-level unparcel keeps identities from one parcel
            // separate from any other.
            return new ItemStockUsage$$Parcelable(ItemStockUsage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ItemStockUsage$$Parcelable[] newArray(int size) {
            return new ItemStockUsage$$Parcelable[size];
        }
    };
    /**
     * The wrapped instance; getParcel returns it as is and writeToParcel serialises it.
     */
    private ItemStockUsage itemStockUsage$$0;

    public ItemStockUsage$$Parcelable(ItemStockUsage itemStockUsage) {
        itemStockUsage$$0 = itemStockUsage;
    }

    /**
     * The leading identity int decides the path: an identity already in the map returns that
     * existing object without reading any fields. For example, the same instance written twice
     * through one shared map comes back as one object referenced twice.
     */
    public static ItemStockUsage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled entry marks an object still under construction higher up the
            // stack; handing it out would expose a partly read instance, so deserialisation stops
            // with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItemStockUsage) identityMap.get(identity);
        }
        // Reserving and filling a slot before reading fields lets a nested read detect this
        // instance as in progress; the put under the parcel's identity at the end is what repeat
        // references resolve to.
        int identity2 = identityMap.reserve();
        // The constructor's random UUID id is replaced when id is read from the parcel below.
        ItemStockUsage itemStockUsage = new ItemStockUsage();
        identityMap.put(identity2, itemStockUsage);
        // The read order has to match write field for field; the three leading doubles, for
        // instance, would swap values silently if either side were reordered.
        itemStockUsage.transactionItemQuantity = parcel.readDouble();
        itemStockUsage.amount = parcel.readDouble();
        itemStockUsage.itemQuantity = parcel.readDouble();
        itemStockUsage.mutationableId = parcel.readString();
        itemStockUsage.refundedTransactionItemId = parcel.readString();
        itemStockUsage.itemStockId = parcel.readString();
        itemStockUsage.transactionItemId = parcel.readString();
        // type and stockStatus travel as raw ints with no range check, so any stored number comes
        // back unchanged.
        itemStockUsage.type = parcel.readInt();
        // Only the int 1 restores isSync as true; 0 or any other value gives false.
        itemStockUsage.isSync = parcel.readInt() == 1;
        itemStockUsage.updatableType = parcel.readString();
        itemStockUsage.transactionId = parcel.readString();
        // OffsetDateTime values go through Java serialisation and are cast back on read.
        itemStockUsage.createdAt = (OffsetDateTime) parcel.readSerializable();
        itemStockUsage.creatableType = parcel.readString();
        itemStockUsage.deletedAt = (OffsetDateTime) parcel.readSerializable();
        itemStockUsage.updatableId = parcel.readString();
        itemStockUsage.mutationableType = parcel.readString();
        itemStockUsage.unitId = parcel.readString();
        itemStockUsage.stockStatus = parcel.readInt();
        itemStockUsage.creatableId = parcel.readString();
        itemStockUsage.id = parcel.readString();
        itemStockUsage.updatedAt = (OffsetDateTime) parcel.readSerializable();
        identityMap.put(identity, itemStockUsage);
        return itemStockUsage;
    }

    /**
     * getKey returns -1 for an unseen object, in which case put assigns an identity that precedes
     * the 21 field writes; an object already in the map is written as that identity only.
     */
    public static void write(ItemStockUsage itemStockUsage, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(itemStockUsage);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(itemStockUsage));
            parcel.writeDouble(itemStockUsage.transactionItemQuantity);
            parcel.writeDouble(itemStockUsage.amount);
            parcel.writeDouble(itemStockUsage.itemQuantity);
            parcel.writeString(itemStockUsage.mutationableId);
            parcel.writeString(itemStockUsage.refundedTransactionItemId);
            parcel.writeString(itemStockUsage.itemStockId);
            parcel.writeString(itemStockUsage.transactionItemId);
            parcel.writeInt(itemStockUsage.type);
            parcel.writeInt(itemStockUsage.isSync ? 1 : 0);
            parcel.writeString(itemStockUsage.updatableType);
            parcel.writeString(itemStockUsage.transactionId);
            parcel.writeSerializable(itemStockUsage.createdAt);
            parcel.writeString(itemStockUsage.creatableType);
            parcel.writeSerializable(itemStockUsage.deletedAt);
            parcel.writeString(itemStockUsage.updatableId);
            parcel.writeString(itemStockUsage.mutationableType);
            parcel.writeString(itemStockUsage.unitId);
            parcel.writeInt(itemStockUsage.stockStatus);
            parcel.writeString(itemStockUsage.creatableId);
            parcel.writeString(itemStockUsage.id);
            parcel.writeSerializable(itemStockUsage.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so the content flags are 0.
        return 0;
    }

    @Override
    public ItemStockUsage getParcel() {
        return itemStockUsage$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags argument is forwarded but not used by any of the field writes.
        write(itemStockUsage$$0, parcel, flags, new IdentityCollection());
    }
}
