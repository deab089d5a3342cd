/*
 * Carries an ItemStockOpname across Android Parcels by wrapping one instance and writing its
 * fields in a fixed order, then reading them back in that same order. CREATOR and writeToParcel
 * each start a fresh IdentityCollection and pass it to the static read and write methods. Those
 * methods tag each object with an integer identity. An instance already seen in that map then
 * travels as its identity alone instead of its fields again.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItemStockOpname$$Parcelable implements Parcelable, ParcelWrapper<ItemStockOpname> {
    public static final Creator<ItemStockOpname$$Parcelable> CREATOR = new Creator<ItemStockOpname$$Parcelable>() {
        @Override
        public ItemStockOpname$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty identity map, so identities from one
            // parcel never resolve against objects built from another.
            return new ItemStockOpname$$Parcelable(ItemStockOpname$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ItemStockOpname$$Parcelable[] newArray(int size) {
            return new ItemStockOpname$$Parcelable[size];
        }
    };
    /**
     * The wrapped instance; getParcel hands it back unchanged and writeToParcel serialises it.
     */
    private ItemStockOpname itemStockOpname$$0;

    public ItemStockOpname$$Parcelable(ItemStockOpname itemStockOpname) {
        itemStockOpname$$0 = itemStockOpname;
    }

    /**
     * Reads the leading identity int first; if the map already holds an object under it, that
     * object is returned and no field data is consumed, mirroring write, which emits only the
     * identity for a repeat.
     */
    public static ItemStockOpname read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved entry that is not yet filled means the object is still being built
            // further up the call stack, so returning it would give back a half-read instance; the
            // read stops with an exception instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItemStockOpname) identityMap.get(identity);
        }
        // A reserved slot is claimed for the new instance before any field is read, so a nested
        // read reaching it is caught above; the final put under the parcel's own identity is what
        // later repeat references look up.
        int identity2 = identityMap.reserve();
        // The no-argument constructor assigns a random UUID id, which is overwritten when id is
        // read further down.
        ItemStockOpname itemStockOpname = new ItemStockOpname();
        identityMap.put(identity2, itemStockOpname);
        // Fields must be read in exactly the order write emits them; reordering either side shifts
        // every later value into the wrong field or type.
        itemStockOpname.note = parcel.readString();
        itemStockOpname.amount = parcel.readDouble();
        itemStockOpname.stockOpnameId = parcel.readString();
        itemStockOpname.itemStockId = parcel.readString();
        // isSync travels as an int: only 1 reads back as true, any other value as false.
        itemStockOpname.isSync = parcel.readInt() == 1;
        itemStockOpname.updatableType = parcel.readString();
        // Timestamps go through Java serialisation and are cast back, so only an OffsetDateTime or
        // null can be stored here.
        itemStockOpname.createdAt = (OffsetDateTime) parcel.readSerializable();
        itemStockOpname.creatableType = parcel.readString();
        itemStockOpname.deletedAt = (OffsetDateTime) parcel.readSerializable();
        itemStockOpname.updatableId = parcel.readString();
        itemStockOpname.unitId = parcel.readString();
        itemStockOpname.stockStatus = parcel.readInt();
        itemStockOpname.creatableId = parcel.readString();
        itemStockOpname.id = parcel.readString();
        itemStockOpname.updatedAt = (OffsetDateTime) parcel.readSerializable();
        identityMap.put(identity, itemStockOpname);
        return itemStockOpname;
    }

    /**
     * getKey yields -1 for an object not yet written; then put assigns a new identity that is
     * written ahead of the fields, while an already-seen object costs a single int.
     */
    public static void write(ItemStockOpname itemStockOpname, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(itemStockOpname);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(itemStockOpname));
            parcel.writeString(itemStockOpname.note);
            parcel.writeDouble(itemStockOpname.amount);
            parcel.writeString(itemStockOpname.stockOpnameId);
            parcel.writeString(itemStockOpname.itemStockId);
            parcel.writeInt(itemStockOpname.isSync ? 1 : 0);
            parcel.writeString(itemStockOpname.updatableType);
            parcel.writeSerializable(itemStockOpname.createdAt);
            parcel.writeString(itemStockOpname.creatableType);
            parcel.writeSerializable(itemStockOpname.deletedAt);
            parcel.writeString(itemStockOpname.updatableId);
            parcel.writeString(itemStockOpname.unitId);
            parcel.writeInt(itemStockOpname.stockStatus);
            parcel.writeString(itemStockOpname.creatableId);
            parcel.writeString(itemStockOpname.id);
            parcel.writeSerializable(itemStockOpname.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public ItemStockOpname getParcel() {
        return itemStockOpname$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed along, but none of the field writes use them.
        write(itemStockOpname$$0, parcel, flags, new IdentityCollection());
    }
}
