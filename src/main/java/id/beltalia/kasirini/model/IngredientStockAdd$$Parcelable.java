/*
 * Moves an IngredientStockAdd through an Android Parcel inside a Parcelable wrapper. writeToParcel
 * and CREATOR.createFromParcel each create a fresh a and pass it to the static write or read.
 * Those methods emit or consume a leading int, followed by the nineteen fields when the object is
 * written in full. ingredientStockId is a plain String, so the related stock record is never
 * nested inside this parcel.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class IngredientStockAdd$$Parcelable implements Parcelable, ParcelWrapper<IngredientStockAdd> {
    private IngredientStockAdd ingredientStockAdd;

    public static final Parcelable.Creator<IngredientStockAdd$$Parcelable> CREATOR = new Parcelable.Creator<IngredientStockAdd$$Parcelable>() {
        @Override
        public IngredientStockAdd$$Parcelable createFromParcel(Parcel in) {
            return new IngredientStockAdd$$Parcelable(read(in, new a()));
        }

        @Override
        public IngredientStockAdd$$Parcelable[] newArray(int size) {
            return new IngredientStockAdd$$Parcelable[size];
        }
    };

    public IngredientStockAdd$$Parcelable(IngredientStockAdd ingredientStockAdd$$2) {
        this.ingredientStockAdd = ingredientStockAdd$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ingredientStockAdd, parcel, flags, new a());
    }

    /**
     * Writes one int first. If c returns a value other than -1, nothing else is written. Otherwise
     * the value from e is written, then the fields.
     */
    public static void write(IngredientStockAdd ingredientStockAdd$$2, Parcel parcel, int flags, a identityCollection) {
        int identity = identityCollection.c(ingredientStockAdd$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.e(ingredientStockAdd$$2));
            // This sequence has to match the reads in read field for field. Moving or dropping one
            // write misaligns every value read after it.
            parcel.writeString(ingredientStockAdd$$2.note);
            parcel.writeDouble(ingredientStockAdd$$2.amount);
            parcel.writeString(ingredientStockAdd$$2.supplierId);
            parcel.writeString(ingredientStockAdd$$2.mutationableId);
            // purchasePrice is written as a long and must be read back with readLong. Reading it
            // with readInt would leave the following fields misaligned.
            parcel.writeLong(ingredientStockAdd$$2.purchasePrice);
            // A boolean is written as int 1 or 0, and read turns it back with == 1.
            parcel.writeInt(ingredientStockAdd$$2.isSync ? 1 : 0);
            parcel.writeString(ingredientStockAdd$$2.updatableType);
            parcel.writeDouble(ingredientStockAdd$$2.remainingAmount);
            // Timestamps go through writeSerializable, so a null createdAt, deletedAt or updatedAt
            // is carried as null and cast back in read.
            parcel.writeSerializable(ingredientStockAdd$$2.createdAt);
            parcel.writeString(ingredientStockAdd$$2.creatableType);
            parcel.writeSerializable(ingredientStockAdd$$2.deletedAt);
            parcel.writeString(ingredientStockAdd$$2.ingredientStockId);
            parcel.writeString(ingredientStockAdd$$2.updatableId);
            parcel.writeString(ingredientStockAdd$$2.mutationableType);
            parcel.writeString(ingredientStockAdd$$2.unitId);
            parcel.writeInt(ingredientStockAdd$$2.stockStatus);
            parcel.writeString(ingredientStockAdd$$2.creatableId);
            parcel.writeString(ingredientStockAdd$$2.id);
            parcel.writeSerializable(ingredientStockAdd$$2.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IngredientStockAdd getParcel() {
        return ingredientStockAdd;
    }

    /**
     * Reads the leading int first. When a(identity) is true, no fields are read: the object from b
     * is returned, or ParcelerRuntimeException is thrown if d(identity) is also true.
     */
    public static IngredientStockAdd read(Parcel parcel, a identityCollection) {
        IngredientStockAdd ingredientStockAdd$$1;
        int identity = parcel.readInt();
        if (identityCollection.a(identity)) {
            if (identityCollection.d(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IngredientStockAdd) identityCollection.b(identity);
        } else {
            int identity2 = identityCollection.g();
            // The new instance is handed to f under the number from g before its fields are
            // filled. It is handed to f again under the parcel's number at the end.
            ingredientStockAdd$$1 = new IngredientStockAdd();
            identityCollection.f(identity2, ingredientStockAdd$$1);
            ingredientStockAdd$$1.note = parcel.readString();
            ingredientStockAdd$$1.amount = parcel.readDouble();
            ingredientStockAdd$$1.supplierId = parcel.readString();
            ingredientStockAdd$$1.mutationableId = parcel.readString();
            ingredientStockAdd$$1.purchasePrice = parcel.readLong();
            ingredientStockAdd$$1.isSync = parcel.readInt() == 1;
            ingredientStockAdd$$1.updatableType = parcel.readString();
            ingredientStockAdd$$1.remainingAmount = parcel.readDouble();
            ingredientStockAdd$$1.createdAt = (OffsetDateTime) parcel.readSerializable();
            ingredientStockAdd$$1.creatableType = parcel.readString();
            ingredientStockAdd$$1.deletedAt = (OffsetDateTime) parcel.readSerializable();
            ingredientStockAdd$$1.ingredientStockId = parcel.readString();
            ingredientStockAdd$$1.updatableId = parcel.readString();
            ingredientStockAdd$$1.mutationableType = parcel.readString();
            ingredientStockAdd$$1.unitId = parcel.readString();
            ingredientStockAdd$$1.stockStatus = parcel.readInt();
            ingredientStockAdd$$1.creatableId = parcel.readString();
            // The stored id replaces the random UUID from the constructor, so equals and hashCode
            // on the rebuilt object agree with the object that was written.
            ingredientStockAdd$$1.id = parcel.readString();
            ingredientStockAdd$$1.updatedAt = (OffsetDateTime) parcel.readSerializable();
            identityCollection.f(identity, ingredientStockAdd$$1);
        }
        return ingredientStockAdd$$1;
    }
}
