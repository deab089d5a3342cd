/*
 * Lets an IngredientStock travel through an Android Parcel by wrapping it in a Parcelable.
 * writeToParcel and CREATOR.createFromParcel each create a fresh a and pass it to the static write
 * or read. Those methods emit or consume a leading int and, when the object is written in full,
 * its sixteen fields in one fixed order. getParcel returns the wrapped object: the one given to
 * the constructor, or the one rebuilt by read.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class IngredientStock$$Parcelable implements Parcelable, ParcelWrapper<IngredientStock> {
    private IngredientStock ingredientStock;

    public static final Parcelable.Creator<IngredientStock$$Parcelable> CREATOR = new Parcelable.Creator<IngredientStock$$Parcelable>() {
        @Override
        public IngredientStock$$Parcelable createFromParcel(Parcel in) {
            return new IngredientStock$$Parcelable(read(in, new a()));
        }

        @Override
        public IngredientStock$$Parcelable[] newArray(int size) {
            return new IngredientStock$$Parcelable[size];
        }
    };

    public IngredientStock$$Parcelable(IngredientStock ingredientStock$$2) {
        this.ingredientStock = ingredientStock$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ingredientStock, parcel, flags, new a());
    }

    /**
     * Always writes one int first. If c returns anything other than -1, that value alone is
     * written and no fields follow. Otherwise the value from e is written, followed by every
     * field.
     */
    public static void write(IngredientStock ingredientStock$$2, Parcel parcel, int flags, a identityCollection) {
        int identity = identityCollection.c(ingredientStock$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.e(ingredientStock$$2));
            // The field order from here down must match the reads in read exactly. A Parcel is
            // positional with no field names, so a change on one side shifts every later value.
            parcel.writeDouble(ingredientStock$$2.amount);
            // A boolean travels as int 1 or 0, and read restores it with == 1.
            parcel.writeInt(ingredientStock$$2.isSync ? 1 : 0);
            parcel.writeString(ingredientStock$$2.updatableType);
            parcel.writeInt(ingredientStock$$2.stockAlert ? 1 : 0);
            parcel.writeDouble(ingredientStock$$2.minStockToAlert);
            // Timestamps go through writeSerializable, so a null OffsetDateTime is carried as
            // null, and read casts it back.
            parcel.writeSerializable(ingredientStock$$2.createdAt);
            parcel.writeSerializable(ingredientStock$$2.deletedAt);
            parcel.writeString(ingredientStock$$2.creatableType);
            parcel.writeString(ingredientStock$$2.updatableId);
            parcel.writeString(ingredientStock$$2.name);
            parcel.writeString(ingredientStock$$2.unitId);
            parcel.writeString(ingredientStock$$2.creatableId);
            parcel.writeString(ingredientStock$$2.id);
            parcel.writeString(ingredientStock$$2.sku);
            parcel.writeInt(ingredientStock$$2.inventoryMethod);
            parcel.writeSerializable(ingredientStock$$2.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public IngredientStock getParcel() {
        return ingredientStock;
    }

    /**
     * Reads the leading int first. When a(identity) is true, no fields are read: the object from b
     * is returned, unless d(identity) is also true, in which case ParcelerRuntimeException is
     * thrown.
     */
    public static IngredientStock read(Parcel parcel, a identityCollection) {
        IngredientStock ingredientStock$$1;
        int identity = parcel.readInt();
        if (identityCollection.a(identity)) {
            if (identityCollection.d(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IngredientStock) identityCollection.b(identity);
        } else {
            int identity2 = identityCollection.g();
            // The empty instance is handed to f under the number from g before any field is read.
            // At the end it is handed to f again, under the number read from the parcel.
            ingredientStock$$1 = new IngredientStock();
            identityCollection.f(identity2, ingredientStock$$1);
            ingredientStock$$1.amount = parcel.readDouble();
            ingredientStock$$1.isSync = parcel.readInt() == 1;
            ingredientStock$$1.updatableType = parcel.readString();
            ingredientStock$$1.stockAlert = parcel.readInt() == 1;
            ingredientStock$$1.minStockToAlert = parcel.readDouble();
            ingredientStock$$1.createdAt = (OffsetDateTime) parcel.readSerializable();
            ingredientStock$$1.deletedAt = (OffsetDateTime) parcel.readSerializable();
            ingredientStock$$1.creatableType = parcel.readString();
            ingredientStock$$1.updatableId = parcel.readString();
            ingredientStock$$1.name = parcel.readString();
            ingredientStock$$1.unitId = parcel.readString();
            ingredientStock$$1.creatableId = parcel.readString();
            // Overwrites the random UUID that the constructor just assigned with the id that was
            // written.
            ingredientStock$$1.id = parcel.readString();
            ingredientStock$$1.sku = parcel.readString();
            ingredientStock$$1.inventoryMethod = parcel.readInt();
            ingredientStock$$1.updatedAt = (OffsetDateTime) parcel.readSerializable();
            identityCollection.f(identity, ingredientStock$$1);
        }
        return ingredientStock$$1;
    }
}
