/*
 * Converts an ItemStockAndUnit to and from an Android Parcel under the Parceler library's
 * ParcelWrapper contract, including its related unit, product and product variant. writeToParcel
 * and CREATOR.createFromParcel each create a new xe.a and pass it to the static write and read.
 * Those methods hand the same object on to the Unit, Product and ProductVariant parcelables, so
 * every nested call in one parcel shares it. A Parcel stores no field names, so read must take
 * values in exactly the order write puts them. Fields inherited from ItemStock are read and set
 * through ItemStock$$PackageHelper accessors.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.ItemStock$$PackageHelper;
import id.beltalia.kasirini.model.Product$$Parcelable;
import id.beltalia.kasirini.model.ProductVariant$$Parcelable;
import id.beltalia.kasirini.model.Unit$$Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

/**
 * Wraps one ItemStockAndUnit so it can be passed wherever Android expects a Parcelable; getParcel
 * returns the instance that was wrapped or rebuilt.
 */
public class ItemStockAndUnit$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.relation.ItemStockAndUnit>
{

    /**
     * Set once by the constructor and returned as it is by getParcel.
     */
    private id.beltalia.kasirini.model.relation.ItemStockAndUnit itemStockAndUnit;

    public ItemStockAndUnit$$Parcelable(id.beltalia.kasirini.model.relation.ItemStockAndUnit itemStockAndUnit) {
        this.itemStockAndUnit = itemStockAndUnit;
    }

    @Override
    public int describeContents() {
        // Under the Parcelable contract, a zero bitmask means the parcel carries no special
        // objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new a is created for each top-level write, and that same instance is passed to every
        // nested write for this parcel.
        write(itemStockAndUnit, parcel, flags, new a());
    }

    /**
     * Always writes a leading int. The full field list follows only when identities.c returned -1
     * for this object. The nested unit, product and productVariant are written first, each by its
     * own parcelable's write with the same flags and identities.
     */
    public static void write(id.beltalia.kasirini.model.relation.ItemStockAndUnit itemStockAndUnit, Parcel parcel, int flags, a identities) {
        int identity = identities.c(itemStockAndUnit);
        if (identity != -1) {
            // When c returns anything other than -1, only this int is written and no fields
            // follow, so read must stop after the int in that case.
            parcel.writeInt(identity);
        } else {
            // The int from e comes first so that read can take it before any field.
            parcel.writeInt(identities.e(itemStockAndUnit));
            // Related objects come before the ItemStock fields, in the order unit, product,
            // productVariant; read takes them in the same order.
            Unit$$Parcelable.write(itemStockAndUnit.unit, parcel, flags, identities);
            Product$$Parcelable.write(itemStockAndUnit.product, parcel, flags, identities);
            ProductVariant$$Parcelable.write(itemStockAndUnit.productVariant, parcel, flags, identities);
            parcel.writeDouble(ItemStock$$PackageHelper.accessItemStock$FG$amount(itemStockAndUnit));
            parcel.writeString(ItemStock$$PackageHelper.accessItemStock$FG$productId(itemStockAndUnit));
            parcel.writeString(ItemStock$$PackageHelper.accessItemStock$FG$productVariantId(itemStockAndUnit));
            // Booleans are stored as 1 or 0, and read treats only 1 as true. For example, true is
            // written as 1 and read back as true.
            parcel.writeInt(ItemStock$$PackageHelper.accessItemStock$FG$isSync(itemStockAndUnit)? 1 : 0);
            parcel.writeString(ItemStock$$PackageHelper.accessItemStock$FG$updatableType(itemStockAndUnit));
            parcel.writeInt(ItemStock$$PackageHelper.accessItemStock$FG$stockAlert(itemStockAndUnit)? 1 : 0);
            parcel.writeDouble(ItemStock$$PackageHelper.accessItemStock$FG$minStockToAlert(itemStockAndUnit));
            // OffsetDateTime values go through Java serialization, and read casts them back to
            // OffsetDateTime.
            parcel.writeSerializable(ItemStock$$PackageHelper.accessItemStock$FG$createdAt(itemStockAndUnit));
            parcel.writeSerializable(ItemStock$$PackageHelper.accessItemStock$FG$deletedAt(itemStockAndUnit));
            parcel.writeString(ItemStock$$PackageHelper.accessItemStock$FG$creatableType(itemStockAndUnit));
            parcel.writeString(ItemStock$$PackageHelper.accessItemStock$FG$updatableId(itemStockAndUnit));
            parcel.writeString(ItemStock$$PackageHelper.accessItemStock$FG$unitId(itemStockAndUnit));
            parcel.writeString(ItemStock$$PackageHelper.accessItemStock$FG$creatableId(itemStockAndUnit));
            parcel.writeString(ItemStock$$PackageHelper.accessItemStock$FG$id(itemStockAndUnit));
            parcel.writeString(ItemStock$$PackageHelper.accessItemStock$FG$sku(itemStockAndUnit));
            // inventoryMethod is written as a plain int and read back with readInt.
            parcel.writeInt(ItemStock$$PackageHelper.accessItemStock$FG$inventoryMethod(itemStockAndUnit));
            // This is the last value written. Any field added here needs its matching read at the
            // same position in read, or every later value would shift.
            parcel.writeSerializable(ItemStock$$PackageHelper.accessItemStock$FG$updatedAt(itemStockAndUnit));
        }
    }

    @Override
    public id.beltalia.kasirini.model.relation.ItemStockAndUnit getParcel() {
        // Returns the same reference held by the wrapper, not a copy.
        return itemStockAndUnit;
    }

    /**
     * Android finds this public static final field named CREATOR by convention and uses it to
     * rebuild the wrapper from a Parcel.
     */
    public final static Creator<ItemStockAndUnit$$Parcelable> CREATOR = new Creator<ItemStockAndUnit$$Parcelable>() {


        @Override
        public ItemStockAndUnit$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with its own new a instance, matching writeToParcel.
            return new id.beltalia.kasirini.model.relation.ItemStockAndUnit$$Parcelable(read(parcel, new a()));
        }

        @Override
        public ItemStockAndUnit$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new id.beltalia.kasirini.model.relation.ItemStockAndUnit$$Parcelable[size];
        }

    };

    /**
     * Reads the leading int first. If a(identity) is true, no fields are read. Otherwise it builds
     * a new instance and fills it field by field in write's order.
     */
    public static id.beltalia.kasirini.model.relation.ItemStockAndUnit read(Parcel parcel, a identities) {
        int identity = parcel.readInt();
        if (identities.a(identity)) {
            // If d(identity) is also true, deserialization stops with an exception. Otherwise the
            // object from b is cast and returned.
            if (identities.d(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (id.beltalia.kasirini.model.relation.ItemStockAndUnit) identities.b(identity);
        }
        // The value from g and the still-empty instance are passed to f before any nested read
        // runs, and the nested reads receive the same identities afterwards.
        int reservedId = identities.g();
        id.beltalia.kasirini.model.relation.ItemStockAndUnit itemStockAndUnit;
        // Requires a no-argument constructor on ItemStockAndUnit, because every field is filled in
        // afterwards.
        itemStockAndUnit = new id.beltalia.kasirini.model.relation.ItemStockAndUnit();
        identities.f(reservedId, itemStockAndUnit);
        // The nested objects are read in write's order: unit, then product, then productVariant.
        itemStockAndUnit.unit = Unit$$Parcelable.read(parcel, identities);
        itemStockAndUnit.product = Product$$Parcelable.read(parcel, identities);
        itemStockAndUnit.productVariant = ProductVariant$$Parcelable.read(parcel, identities);
        ItemStock$$PackageHelper.accessItemStock$FS$amount(itemStockAndUnit, parcel.readDouble());
        ItemStock$$PackageHelper.accessItemStock$FS$productId(itemStockAndUnit, parcel.readString());
        ItemStock$$PackageHelper.accessItemStock$FS$productVariantId(itemStockAndUnit, parcel.readString());
        // Any stored int other than 1 gives false.
        ItemStock$$PackageHelper.accessItemStock$FS$isSync(itemStockAndUnit, parcel.readInt() == 1);
        ItemStock$$PackageHelper.accessItemStock$FS$updatableType(itemStockAndUnit, parcel.readString());
        ItemStock$$PackageHelper.accessItemStock$FS$stockAlert(itemStockAndUnit, parcel.readInt() == 1);
        ItemStock$$PackageHelper.accessItemStock$FS$minStockToAlert(itemStockAndUnit, parcel.readDouble());
        // The cast assumes the serialized value was an OffsetDateTime, as write puts there.
        ItemStock$$PackageHelper.accessItemStock$FS$createdAt(itemStockAndUnit, ((OffsetDateTime) parcel.readSerializable()));
        ItemStock$$PackageHelper.accessItemStock$FS$deletedAt(itemStockAndUnit, ((OffsetDateTime) parcel.readSerializable()));
        ItemStock$$PackageHelper.accessItemStock$FS$creatableType(itemStockAndUnit, parcel.readString());
        ItemStock$$PackageHelper.accessItemStock$FS$updatableId(itemStockAndUnit, parcel.readString());
        ItemStock$$PackageHelper.accessItemStock$FS$unitId(itemStockAndUnit, parcel.readString());
        ItemStock$$PackageHelper.accessItemStock$FS$creatableId(itemStockAndUnit, parcel.readString());
        ItemStock$$PackageHelper.accessItemStock$FS$id(itemStockAndUnit, parcel.readString());
        ItemStock$$PackageHelper.accessItemStock$FS$sku(itemStockAndUnit, parcel.readString());
        ItemStock$$PackageHelper.accessItemStock$FS$inventoryMethod(itemStockAndUnit, parcel.readInt());
        ItemStock$$PackageHelper.accessItemStock$FS$updatedAt(itemStockAndUnit, ((OffsetDateTime) parcel.readSerializable()));
        // Once all fields are set, f is called again with the int read at the start.
        identities.f(identity, itemStockAndUnit);
        return itemStockAndUnit;
    }

}
