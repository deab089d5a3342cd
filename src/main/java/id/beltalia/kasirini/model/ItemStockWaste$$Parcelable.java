/*
 * Flattens an ItemStockWaste into an Android Parcel and rebuilds it, following the Parcelable
 * contract. The wrapper holds one instance. writeToParcel and CREATOR each start a new
 * IdentityCollection and pass it to the static write and read methods. Those two methods share one
 * wire layout: a leading int and, on the full path, eighteen fields in a fixed order. Because
 * write and read are static and take the map as a parameter, they can also be called with a map
 * shared across a larger object graph.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItemStockWaste$$Parcelable implements Parcelable, ParcelWrapper<ItemStockWaste> {
    /**
     * Returned unchanged by getParcel and written out by writeToParcel.
     */
    private ItemStockWaste itemStockWaste;

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named exactly so.
     */
    public static final Parcelable.Creator<ItemStockWaste$$Parcelable> CREATOR = new Creator<ItemStockWaste$$Parcelable>() {
        @Override
        public ItemStockWaste$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel begins with an empty IdentityCollection, so nothing carries
            // over between separate parcels.
            return new ItemStockWaste$$Parcelable(ItemStockWaste$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ItemStockWaste$$Parcelable[] newArray(int size) {
            return new ItemStockWaste$$Parcelable[size];
        }
    };

    public ItemStockWaste$$Parcelable(ItemStockWaste waste) {
        itemStockWaste = waste;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(itemStockWaste, parcel, flags, new IdentityCollection());
    }

    /**
     * The branch depends on the int that identityMap.c returns. Any value other than -1 is written
     * alone and nothing else follows. On -1, the int from identityMap.e is written, followed by
     * every field. read picks its branch from that same leading int.
     */
    public static void write(ItemStockWaste waste, Parcel parcel, int flags, IdentityCollection identityMap) {
        int i = identityMap.c(waste);
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(identityMap.e(waste));
            // Field order here must match the read order below exactly. A Parcel carries no field
            // names, so moving or adding a write without the matching read misaligns every later
            // value. For example, moving amount ahead of note would make read take the double's
            // bytes as the note string.
            parcel.writeString(waste.note);
            parcel.writeDouble(waste.amount);
            parcel.writeString(waste.mutationableId);
            parcel.writeString(waste.itemStockId);
            parcel.writeLong(waste.purchasePrice);
            // Booleans are written as int 1 or 0, because read tests for == 1.
            parcel.writeInt(waste.isSync ? 1 : 0);
            parcel.writeString(waste.updatableType);
            // OffsetDateTime is Serializable, so the timestamps go through Java serialization, and
            // a null is read back as null.
            parcel.writeSerializable(waste.createdAt);
            parcel.writeString(waste.creatableType);
            parcel.writeSerializable(waste.deletedAt);
            parcel.writeString(waste.updatableId);
            parcel.writeString(waste.mutationableType);
            parcel.writeString(waste.unitId);
            parcel.writeInt(waste.stockStatus);
            parcel.writeString(waste.creatableId);
            parcel.writeString(waste.itemStockAddId);
            parcel.writeString(waste.id);
            parcel.writeSerializable(waste.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ItemStockWaste getParcel() {
        return itemStockWaste;
    }

    /**
     * Reads the leading int first, and its branch must mirror the one write chose.
     */
    public static ItemStockWaste read(Parcel parcel, IdentityCollection identityMap) {
        int i = parcel.readInt();
        // Instance already seen: reuse it, unless it is still being built
        if (identityMap.a(i)) {
            if (identityMap.d(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItemStockWaste) identityMap.b(i);
        } else {
            // The empty object is passed to identityMap.f with the key from identityMap.g before
            // any field is read. It is passed again with the parcel's key i after the last field
            // is set.
            int oleId = identityMap.g();
            // The no-arg constructor gives the object a fresh random id, which the readString for
            // id below overwrites with the parcelled value.
            ItemStockWaste waste = new ItemStockWaste();
            identityMap.f(oleId, waste);
            waste.note = parcel.readString();
            waste.amount = parcel.readDouble();
            waste.mutationableId = parcel.readString();
            waste.itemStockId = parcel.readString();
            waste.purchasePrice = parcel.readLong();
            waste.isSync = parcel.readInt() == 1;
            waste.updatableType = parcel.readString();
            // This cast throws ClassCastException if some other Serializable sits at this
            // position, which happens only when the write and read orders drift apart.
            waste.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
            waste.creatableType = parcel.readString();
            waste.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
            waste.updatableId = parcel.readString();
            waste.mutationableType = parcel.readString();
            waste.unitId = parcel.readString();
            waste.stockStatus = parcel.readInt();
            waste.creatableId = parcel.readString();
            waste.itemStockAddId = parcel.readString();
            waste.id = parcel.readString();
            waste.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
            identityMap.f(i, waste);
            return waste;
        }
    }
}
