/*
 * Carries an IngredientStockWaste through an Android Parcel, using Parceler's IdentityCollection
 * so each instance is written once and later references become a single integer key. writeToParcel
 * starts a fresh IdentityCollection and calls write, which emits the identity key and then
 * eighteen fields in a fixed order. CREATOR.createFromParcel starts another fresh collection and
 * calls read, which consumes the same fields in the same order. write and read must stay in
 * lockstep: adding, removing or reordering a field on one side only shifts every later value and
 * corrupts the record.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IngredientStockWaste$$Parcelable
        implements Parcelable, ParcelWrapper<IngredientStockWaste> {
    /**
     * The wrapped instance, set by the constructor and handed back by getParcel.
     */
    private IngredientStockWaste ingredientStockWaste$$0;

    public static final Parcelable.Creator<IngredientStockWaste$$Parcelable> CREATOR = new Parcelable.Creator<IngredientStockWaste$$Parcelable>() {
        @Override
        public IngredientStockWaste$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each unparcel gets an empty IdentityCollection, so identity keys only resolve
            // against objects read from this same parcel.
            return new IngredientStockWaste$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public IngredientStockWaste$$Parcelable[] newArray(int size) {
            return new IngredientStockWaste$$Parcelable[size];
        }
    };

    public IngredientStockWaste$$Parcelable(IngredientStockWaste waste$$2) {
        ingredientStockWaste$$0 = waste$$2;
    }

    @Override
    public int describeContents() {
        // None of the written fields are file descriptors, so there are no special content flags
        // to report.
        return 0;
    }

    /**
     * Writes the given waste into the Parcel.
     *
     * @param parcel$$1    The Parcel to write to
     * @param flags$$0     Any additional flags associated with the Parcel write
     * @param waste$$1 The waste to be put inside the Parcel
     * @param handler$$0   An IdentityCollection tracking the instances already written to the
     *                     Parcel
     */
    public static void write(IngredientStockWaste waste$$1, Parcel parcel$$1, int flags$$0,
                             IdentityCollection handler$$0) {
        // getKey returns -1 when this waste has not yet been written in the current pass.
        int identity$$0 = handler$$0.getKey(waste$$1);

        // A repeat is written as its key alone; read then finds that key already in its collection
        // and returns the earlier object instead of reading fields.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }

        // put records the instance and returns its new key, which goes ahead of the fields so read
        // can register the rebuilt object under the same key.
        parcel$$1.writeInt(handler$$0.put(waste$$1));

        parcel$$1.writeString(waste$$1.note);

        parcel$$1.writeDouble(waste$$1.amount);

        parcel$$1.writeString(waste$$1.mutationableId);

        parcel$$1.writeLong(waste$$1.purchasePrice);

        // The boolean is stored as 1 or 0, and read treats only 1 as true.
        parcel$$1.writeInt(waste$$1.isSync ? 1 : 0);

        parcel$$1.writeString(waste$$1.updatableType);

        // OffsetDateTime values go through Java serialization, and a null timestamp round-trips as
        // null.
        parcel$$1.writeSerializable(waste$$1.createdAt);

        parcel$$1.writeString(waste$$1.ingredientStockAddId);

        parcel$$1.writeString(waste$$1.creatableType);

        parcel$$1.writeSerializable(waste$$1.deletedAt);

        parcel$$1.writeString(waste$$1.ingredientStockId);

        parcel$$1.writeString(waste$$1.updatableId);

        parcel$$1.writeString(waste$$1.mutationableType);

        parcel$$1.writeString(waste$$1.unitId);

        parcel$$1.writeInt(waste$$1.stockStatus);

        parcel$$1.writeString(waste$$1.creatableId);

        parcel$$1.writeString(waste$$1.id);

        parcel$$1.writeSerializable(waste$$1.updatedAt);
    }

    /**
     * @param parcel$$3  The Parcel to read the object's data from
     * @param handler$$1 An IdentityCollection tracking the instances already read from the
     *                   Parcel
     * @return the IngredientStockWaste read from the Parcel
     */
    public static IngredientStockWaste read(Parcel parcel$$3, IdentityCollection handler$$1) {
        int identity$$2 = parcel$$3.readInt();
        // A known key means this instance was met earlier in the parcel, so no field data follows
        // it.
        if (handler$$1.containsKey(identity$$2)) {
            // A key that is only reserved points at an object that was claimed but never filled
            // in, so reading cannot continue and an exception is thrown.
            if (handler$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IngredientStockWaste) handler$$1.get(identity$$2);
        }

        IngredientStockWaste waste$$3 = new IngredientStockWaste();
        // The new object is registered under a reserved token before any field is read.
        int token$$1 = handler$$1.reserve();
        handler$$1.put(token$$1, waste$$3);
        waste$$3.note = parcel$$3.readString();
        waste$$3.amount = parcel$$3.readDouble();
        waste$$3.mutationableId = parcel$$3.readString();
        waste$$3.purchasePrice = parcel$$3.readLong();
        // Any stored value other than 1 reads back as false.
        waste$$3.isSync = parcel$$3.readInt() == 1;
        waste$$3.updatableType = parcel$$3.readString();
        // The cast expects the value write stored, an OffsetDateTime or null; any other serialized
        // type throws ClassCastException.
        waste$$3.createdAt = (java.time.OffsetDateTime) parcel$$3.readSerializable();
        waste$$3.ingredientStockAddId = parcel$$3.readString();
        waste$$3.creatableType = parcel$$3.readString();
        waste$$3.deletedAt = (java.time.OffsetDateTime) parcel$$3.readSerializable();
        waste$$3.ingredientStockId = parcel$$3.readString();
        waste$$3.updatableId = parcel$$3.readString();
        waste$$3.mutationableType = parcel$$3.readString();
        waste$$3.unitId = parcel$$3.readString();
        waste$$3.stockStatus = parcel$$3.readInt();
        waste$$3.creatableId = parcel$$3.readString();
        waste$$3.id = parcel$$3.readString();
        waste$$3.updatedAt = (java.time.OffsetDateTime) parcel$$3.readSerializable();
        // Registering under the key from the stream lets a later repeat of that key in the same
        // parcel resolve to this object.
        handler$$1.put(identity$$2, waste$$3);
        return waste$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$6, int flags$$2) {
        // A new collection per call means shared references are collapsed only within this one
        // write.
        write(ingredientStockWaste$$0, parcel$$6, flags$$2, new IdentityCollection());
    }

    @Override
    public IngredientStockWaste getParcel() {
        return ingredientStockWaste$$0;
    }
}
