/*
 * Wraps an IngredientStockOpname so Android can pass it in a Parcel, writing its fifteen fields in
 * a fixed order and reading them back in that same order. writeToParcel and the CREATOR each start
 * a new IdentityCollection and hand it to the static write and read methods. Those methods file
 * each instance under an integer key, so a repeat occurrence is written as the key alone and read
 * back as the same object. The field order in write and read must stay identical, because the
 * parcel holds values with no field names.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import xe.IdentityCollection;
import org.parceler.ParcelWrapper;

public class IngredientStockOpname$$Parcelable implements Parcelable, ParcelWrapper<IngredientStockOpname> {
    /**
     * Android looks up this public static field to rebuild the wrapper from a parcel. Each
     * createFromParcel call reads one object graph with its own fresh identity collection.
     */
    public static final Parcelable.Creator<IngredientStockOpname$$Parcelable> CREATOR = new Parcelable.Creator<IngredientStockOpname$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public IngredientStockOpname$$Parcelable createFromParcel(Parcel parcel) {
            return new IngredientStockOpname$$Parcelable(IngredientStockOpname$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public IngredientStockOpname$$Parcelable[] newArray(int size) {
            return new IngredientStockOpname$$Parcelable[size];
        }
    };
    /**
     * The wrapped model, both written by writeToParcel and returned by getParcel.
     */
    private IngredientStockOpname ingredientStockOpname;

    public IngredientStockOpname$$Parcelable(IngredientStockOpname ingredientStockOpname) {
        this.ingredientStockOpname = ingredientStockOpname;
    }

    /**
     * Reads one IngredientStockOpname in the layout produced by write. The leading int is the
     * identity key. When the collection already holds that key, the earlier instance is returned
     * and no fields are read, which matches write emitting only the key for a repeat.
     */
    public static IngredientStockOpname read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // An already seen identity refers back to an earlier instance
        if (identityMap.containsKey(readInt)) {
            // A key that is reserved but not yet filled points at an instance still being built.
            // The method throws here instead of handing back a partly read object.
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IngredientStockOpname) identityMap.get(readInt);
        }
        // The fresh object is registered under a reservation before any field is read, which marks
        // it as under construction.
        int reservation = identityMap.reserve();
        // The no-arg constructor gives id a random UUID, which the id read from the parcel
        // replaces a few lines below.
        IngredientStockOpname ingredientStockOpname = new IngredientStockOpname();
        identityMap.put(reservation, ingredientStockOpname);
        ingredientStockOpname.note = parcel.readString();
        ingredientStockOpname.amount = parcel.readDouble();
        ingredientStockOpname.stockOpnameId = parcel.readString();
        // Booleans travel as an int: 1 means true, and any other value means false.
        ingredientStockOpname.isSync = parcel.readInt() == 1;
        ingredientStockOpname.updatableType = parcel.readString();
        ingredientStockOpname.createdAt = (OffsetDateTime) parcel.readSerializable();
        ingredientStockOpname.creatableType = parcel.readString();
        ingredientStockOpname.deletedAt = (OffsetDateTime) parcel.readSerializable();
        ingredientStockOpname.ingredientStockId = parcel.readString();
        ingredientStockOpname.updatableId = parcel.readString();
        ingredientStockOpname.unitId = parcel.readString();
        ingredientStockOpname.stockStatus = parcel.readInt();
        ingredientStockOpname.creatableId = parcel.readString();
        ingredientStockOpname.id = parcel.readString();
        ingredientStockOpname.updatedAt = (OffsetDateTime) parcel.readSerializable();
        // The object is filed under the key from the parcel only once every field is set, so later
        // references carrying that key resolve to it.
        identityMap.put(readInt, ingredientStockOpname);
        return ingredientStockOpname;
    }

    /**
     * A getKey result other than -1 means this instance was already written with the same
     * collection.
     */
    public static void write(IngredientStockOpname ingredientStockOpname, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(ingredientStockOpname);
        // Already written instances are stored as a reference only
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the instance and returns its new key. The key is written ahead of the
        // fields so that read meets it first.
        parcel.writeInt(identityMap.put(ingredientStockOpname));
        parcel.writeString(ingredientStockOpname.note);
        parcel.writeDouble(ingredientStockOpname.amount);
        parcel.writeString(ingredientStockOpname.stockOpnameId);
        // Written as 1 or 0 to match the int comparison in read.
        parcel.writeInt(ingredientStockOpname.isSync ? 1 : 0);
        parcel.writeString(ingredientStockOpname.updatableType);
        // OffsetDateTime goes through Java serialization, since Parcel has no dedicated method for
        // it.
        parcel.writeSerializable(ingredientStockOpname.createdAt);
        parcel.writeString(ingredientStockOpname.creatableType);
        parcel.writeSerializable(ingredientStockOpname.deletedAt);
        parcel.writeString(ingredientStockOpname.ingredientStockId);
        parcel.writeString(ingredientStockOpname.updatableId);
        parcel.writeString(ingredientStockOpname.unitId);
        parcel.writeInt(ingredientStockOpname.stockStatus);
        parcel.writeString(ingredientStockOpname.creatableId);
        parcel.writeString(ingredientStockOpname.id);
        parcel.writeSerializable(ingredientStockOpname.updatedAt);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // xe.ParcelWrapper
    public IngredientStockOpname getParcel() {
        return this.ingredientStockOpname;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call means repeats are only collapsed among objects reached during
        // this one write.
        write(this.ingredientStockOpname, parcel, flags, new IdentityCollection());
    }
}
