/*
 * Moves an IngredientStockAndUnit into and out of an Android Parcel, and wraps it as a Parceler
 * ParcelWrapper. Each top-level write or CREATOR call starts a new FallbackHandler. The static
 * write and read then put an identity int first, then the Unit through Unit$$Parcelable with the
 * same handler, then the IngredientStock fields. All of those fields are read and written through
 * IngredientStock$$PackageHelper calls. The handler lets an instance met twice be written once and
 * restored as one object. Field order in read must match write exactly, or every later value is
 * misread.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.IngredientStock$$PackageHelper;
import id.beltalia.kasirini.model.Unit$$Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import parcels.FallbackHandler;
import org.parceler.ParcelWrapper;

/**
 * Keeps the reference passed to the constructor, and getParcel hands back that same reference.
 */
public class IngredientStockAndUnit$$Parcelable
        implements Parcelable, ParcelWrapper<IngredientStockAndUnit> {
    /**
     * createFromParcel gives each incoming parcel its own FallbackHandler, so identity keys begin
     * fresh for every parcel.
     */
    public static final Parcelable.Creator<IngredientStockAndUnit$$Parcelable> CREATOR = new Parcelable.Creator<IngredientStockAndUnit$$Parcelable>() {
        @Override public IngredientStockAndUnit$$Parcelable createFromParcel(Parcel parcel) {
            return new IngredientStockAndUnit$$Parcelable(IngredientStockAndUnit$$Parcelable.read(parcel, new FallbackHandler()));
        }

        @Override public IngredientStockAndUnit$$Parcelable[] newArray(int size) {
            return new IngredientStockAndUnit$$Parcelable[size];
        }
    };
    private IngredientStockAndUnit ingredientStockAndUnit;

    public IngredientStockAndUnit$$Parcelable(IngredientStockAndUnit stockAndUnit) {
        ingredientStockAndUnit = stockAndUnit;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * flags are passed unchanged to the nested Unit write.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(ingredientStockAndUnit, parcel, flags, new FallbackHandler());
    }

    public static void write(IngredientStockAndUnit stockAndUnit, Parcel parcel
            , int flags, FallbackHandler identityCollection) {
        // A key of -1 means this instance has not been written in this pass. Any other key means
        // it has, so only that key is written, and read later resolves it to the instance it
        // already built.
        int key = identityCollection.getKey(stockAndUnit);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The instance is registered before the Unit is written, so anything that loops back
            // to it during that nested write ends in the key branch.
            parcel.writeInt(identityCollection.add(stockAndUnit));
            // The Unit comes before every IngredientStock field, so read must take it first.
            Unit$$Parcelable.write(stockAndUnit.unit, parcel, flags, identityCollection);
            parcel.writeDouble(IngredientStock$$PackageHelper.accessIngredientStock$FG$amount(stockAndUnit));
            // isSync and stockAlert go out as ints, with true as 1 and false as 0.
            parcel.writeInt(IngredientStock$$PackageHelper.accessIngredientStock$FG$isSync(stockAndUnit) ? 1 : 0);
            parcel.writeString(IngredientStock$$PackageHelper.accessIngredientStock$FG$updatableType(stockAndUnit));
            parcel.writeInt(IngredientStock$$PackageHelper.accessIngredientStock$FG$stockAlert(stockAndUnit) ? 1 : 0);
            // amount and minStockToAlert are doubles written as they are; no range or sign check
            // is made here.
            parcel.writeDouble(IngredientStock$$PackageHelper.accessIngredientStock$FG$minStockToAlert(stockAndUnit));
            parcel.writeSerializable(IngredientStock$$PackageHelper.accessIngredientStock$FG$createdAt(stockAndUnit));
            parcel.writeSerializable(IngredientStock$$PackageHelper.accessIngredientStock$FG$deletedAt(stockAndUnit));
            parcel.writeString(IngredientStock$$PackageHelper.accessIngredientStock$FG$creatableType(stockAndUnit));
            parcel.writeString(IngredientStock$$PackageHelper.accessIngredientStock$FG$updatableId(stockAndUnit));
            parcel.writeString(IngredientStock$$PackageHelper.accessIngredientStock$FG$name(stockAndUnit));
            parcel.writeString(IngredientStock$$PackageHelper.accessIngredientStock$FG$unitId(stockAndUnit));
            parcel.writeString(IngredientStock$$PackageHelper.accessIngredientStock$FG$creatableId(stockAndUnit));
            parcel.writeString(IngredientStock$$PackageHelper.accessIngredientStock$FG$id(stockAndUnit));
            parcel.writeString(IngredientStock$$PackageHelper.accessIngredientStock$FG$sku(stockAndUnit));
            // inventoryMethod is written as a raw int and read back unchanged; its values are not
            // checked here.
            parcel.writeInt(IngredientStock$$PackageHelper.accessIngredientStock$FG$inventoryMethod(stockAndUnit));
            parcel.writeSerializable(IngredientStock$$PackageHelper.accessIngredientStock$FG$updatedAt(stockAndUnit));
        }
    }

    public static IngredientStockAndUnit read(Parcel parcel
            , FallbackHandler identityCollection) {
        int identity = parcel.readInt();
        // A known identity returns the earlier instance. A key that is still only reserved means
        // the object was asked for before it was finished, and read throws instead.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (IngredientStockAndUnit) identityCollection.get(identity);
        }
        // The empty object is stored under a reserved key before the Unit is read, so a nested
        // read that refers back to it gets this same instance.
        int reservedKey = identityCollection.reserve();
        IngredientStockAndUnit stockAndUnit = new IngredientStockAndUnit();
        identityCollection.put(reservedKey, stockAndUnit);
        stockAndUnit.unit = Unit$$Parcelable.read(parcel, identityCollection);
        IngredientStock$$PackageHelper.accessIngredientStock$FS$amount(stockAndUnit
                , parcel.readDouble());
        // Only exactly 1 reads as true; any other int, such as 0 or 2, gives false.
        IngredientStock$$PackageHelper.accessIngredientStock$FS$isSync(stockAndUnit
                , parcel.readInt() == 1);
        IngredientStock$$PackageHelper.accessIngredientStock$FS$updatableType(stockAndUnit
                , parcel.readString());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$stockAlert(stockAndUnit
                , parcel.readInt() == 1);
        IngredientStock$$PackageHelper.accessIngredientStock$FS$minStockToAlert(stockAndUnit
                , parcel.readDouble());
        // Timestamps come back through Java serialization and are cast to OffsetDateTime.
        IngredientStock$$PackageHelper.accessIngredientStock$FS$createdAt(stockAndUnit
                , (OffsetDateTime) parcel.readSerializable());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$deletedAt(stockAndUnit
                , (OffsetDateTime) parcel.readSerializable());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$creatableType(stockAndUnit
                , parcel.readString());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$updatableId(stockAndUnit
                , parcel.readString());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$name(stockAndUnit
                , parcel.readString());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$unitId(stockAndUnit
                , parcel.readString());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$creatableId(stockAndUnit
                , parcel.readString());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$id(stockAndUnit
                , parcel.readString());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$sku(stockAndUnit
                , parcel.readString());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$inventoryMethod(stockAndUnit
                , parcel.readInt());
        IngredientStock$$PackageHelper.accessIngredientStock$FS$updatedAt(stockAndUnit
                , (OffsetDateTime) parcel.readSerializable());
        // Files the finished object under the identity read at the start, which matches the key
        // write put out.
        identityCollection.put(identity, stockAndUnit);
        return stockAndUnit;
    }

    @Override public IngredientStockAndUnit getParcel() {
        return ingredientStockAndUnit;
    }
}
