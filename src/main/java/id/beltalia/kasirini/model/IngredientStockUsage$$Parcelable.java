/*
 * Wraps an IngredientStockUsage so Android can carry it in a Parcel, moving all twenty-two
 * instance fields in one fixed order. The static constants of the model are not part of the
 * layout. writeToParcel and the CREATOR each open a new IdentityCollection, which the static write
 * and read share during one operation. Through that collection, an instance met a second time is
 * written as a bare integer key and resolved back to the same object. Any change to the field
 * sequence in write needs the same change in read, or every later value is read into the wrong
 * field.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import xe.IdentityCollection;
import org.parceler.ParcelWrapper;

public class IngredientStockUsage$$Parcelable implements Parcelable, ParcelWrapper<IngredientStockUsage> {
    /**
     * Android needs this public static field to turn a parcel back into the wrapper. Each
     * createFromParcel call reads with its own empty identity collection.
     */
    public static final Parcelable.Creator<IngredientStockUsage$$Parcelable> CREATOR = new Parcelable.Creator<IngredientStockUsage$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public IngredientStockUsage$$Parcelable createFromParcel(Parcel parcel) {
            return new IngredientStockUsage$$Parcelable(IngredientStockUsage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public IngredientStockUsage$$Parcelable[] newArray(int size) {
            return new IngredientStockUsage$$Parcelable[size];
        }
    };
    /**
     * The wrapped model, written by writeToParcel and returned by getParcel.
     */
    private IngredientStockUsage ingredientStockUsage;

    public IngredientStockUsage$$Parcelable(IngredientStockUsage ingredientStockUsage) {
        this.ingredientStockUsage = ingredientStockUsage;
    }

    /**
     * Reads the layout written by write: first the identity key, then the fields in the same
     * order. A key already in the collection returns the stored instance at once, and nothing more
     * is consumed from the parcel for it.
     */
    public static IngredientStockUsage read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // An already seen identity refers back to an earlier instance
        if (identityMap.containsKey(readInt)) {
            // A key that is only reserved belongs to an instance whose fields are still being
            // read. Resolving it would return a half-built object, so reading stops with an
            // exception.
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IngredientStockUsage) identityMap.get(readInt);
        }
        // The empty object is filed under a reservation before its fields are read, which is what
        // lets the reserved check above detect a loop.
        int reservation = identityMap.reserve();
        // The no-arg constructor assigns a random UUID to id, which the parcel's id overwrites
        // below.
        IngredientStockUsage ingredientStockUsage = new IngredientStockUsage();
        identityMap.put(reservation, ingredientStockUsage);
        // The first two doubles are transactionItemQuantity and then amount. ingredientQuantity
        // comes later, after transactionId, matching write.
        ingredientStockUsage.transactionItemQuantity = parcel.readDouble();
        ingredientStockUsage.amount = parcel.readDouble();
        ingredientStockUsage.mutationableId = parcel.readString();
        ingredientStockUsage.compositionId = parcel.readString();
        ingredientStockUsage.refundedTransactionItemId = parcel.readString();
        ingredientStockUsage.transactionItemId = parcel.readString();
        ingredientStockUsage.type = parcel.readInt();
        // An int of 1 becomes true, and any other value becomes false.
        ingredientStockUsage.isSync = parcel.readInt() == 1;
        ingredientStockUsage.updatableType = parcel.readString();
        ingredientStockUsage.transactionId = parcel.readString();
        ingredientStockUsage.ingredientQuantity = parcel.readDouble();
        ingredientStockUsage.createdAt = (OffsetDateTime) parcel.readSerializable();
        ingredientStockUsage.creatableType = parcel.readString();
        ingredientStockUsage.deletedAt = (OffsetDateTime) parcel.readSerializable();
        ingredientStockUsage.ingredientStockId = parcel.readString();
        ingredientStockUsage.updatableId = parcel.readString();
        ingredientStockUsage.mutationableType = parcel.readString();
        ingredientStockUsage.unitId = parcel.readString();
        ingredientStockUsage.stockStatus = parcel.readInt();
        ingredientStockUsage.creatableId = parcel.readString();
        ingredientStockUsage.id = parcel.readString();
        ingredientStockUsage.updatedAt = (OffsetDateTime) parcel.readSerializable();
        // Only the fully read object is filed under the parcel's key. Later occurrences of that
        // key then return it.
        identityMap.put(readInt, ingredientStockUsage);
        return ingredientStockUsage;
    }

    /**
     * With the same collection passed twice for the same object, the first call writes the key
     * plus twenty-two values and the second writes only the key.
     */
    public static void write(IngredientStockUsage ingredientStockUsage, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey marks an instance not yet written in this operation, and any other value
        // is its existing key.
        int identity = identityMap.getKey(ingredientStockUsage);
        // Already written instances are stored as a reference only
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the new key that read will meet first.
        parcel.writeInt(identityMap.put(ingredientStockUsage));
        parcel.writeDouble(ingredientStockUsage.transactionItemQuantity);
        parcel.writeDouble(ingredientStockUsage.amount);
        parcel.writeString(ingredientStockUsage.mutationableId);
        parcel.writeString(ingredientStockUsage.compositionId);
        parcel.writeString(ingredientStockUsage.refundedTransactionItemId);
        parcel.writeString(ingredientStockUsage.transactionItemId);
        parcel.writeInt(ingredientStockUsage.type);
        // Encoded as 1 or 0 for the int test in read.
        parcel.writeInt(ingredientStockUsage.isSync ? 1 : 0);
        parcel.writeString(ingredientStockUsage.updatableType);
        parcel.writeString(ingredientStockUsage.transactionId);
        parcel.writeDouble(ingredientStockUsage.ingredientQuantity);
        // The timestamp values go through Java serialization, since Parcel has no direct
        // OffsetDateTime method.
        parcel.writeSerializable(ingredientStockUsage.createdAt);
        parcel.writeString(ingredientStockUsage.creatableType);
        parcel.writeSerializable(ingredientStockUsage.deletedAt);
        parcel.writeString(ingredientStockUsage.ingredientStockId);
        parcel.writeString(ingredientStockUsage.updatableId);
        parcel.writeString(ingredientStockUsage.mutationableType);
        parcel.writeString(ingredientStockUsage.unitId);
        parcel.writeInt(ingredientStockUsage.stockStatus);
        parcel.writeString(ingredientStockUsage.creatableId);
        parcel.writeString(ingredientStockUsage.id);
        parcel.writeSerializable(ingredientStockUsage.updatedAt);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // xe.ParcelWrapper
    public IngredientStockUsage getParcel() {
        return this.ingredientStockUsage;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per call, so repeat detection covers only this one write.
        write(this.ingredientStockUsage, parcel, flags, new IdentityCollection());
    }
}
