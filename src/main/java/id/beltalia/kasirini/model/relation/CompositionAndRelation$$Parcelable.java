/*
 * Moves a CompositionAndRelation into and out of an Android Parcel, and wraps it as a Parceler
 * ParcelWrapper. writeToParcel and CREATOR each start a new FallbackHandler. The static write and
 * read then walk the object in three steps: an identity int first, then the four related objects
 * through their own Parcelable classes, then the Composition fields. The same handler is passed
 * down the whole nested walk, so an object reached twice is written once and read back as one
 * instance. read must take values in exactly the order that write puts them out.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Composition$$PackageHelper;
import id.beltalia.kasirini.model.IngredientStock$$Parcelable;
import id.beltalia.kasirini.model.Product$$Parcelable;
import id.beltalia.kasirini.model.ProductVariant$$Parcelable;
import id.beltalia.kasirini.model.Unit$$Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import parcels.FallbackHandler;
import org.parceler.ParcelWrapper;

/**
 * Holds one CompositionAndRelation and keeps the reference it was given, so later changes to that
 * object are what gets written.
 */
public class CompositionAndRelation$$Parcelable
        implements Parcelable, ParcelWrapper<CompositionAndRelation> {
    /**
     * Android rebuilds the wrapper through CREATOR, and every createFromParcel gets a new
     * FallbackHandler, so identity keys from one parcel never carry over into another.
     */
    public static final Parcelable.Creator<CompositionAndRelation$$Parcelable> CREATOR = new Parcelable.Creator<CompositionAndRelation$$Parcelable>() {
        @Override public CompositionAndRelation$$Parcelable createFromParcel(Parcel parcel) {
            return new CompositionAndRelation$$Parcelable(CompositionAndRelation$$Parcelable.read(parcel, new FallbackHandler()));
        }

        @Override public CompositionAndRelation$$Parcelable[] newArray(int size) {
            return new CompositionAndRelation$$Parcelable[size];
        }
    };
    private CompositionAndRelation compositionAndRelation;

    public CompositionAndRelation$$Parcelable(CompositionAndRelation relation) {
        compositionAndRelation = relation;
    }

    /**
     * Returning 0 means the parcel carries no file descriptors or other special objects.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Each top-level write starts a fresh handler, and flags pass unchanged to every nested write.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(compositionAndRelation, parcel, flags, new FallbackHandler());
    }

    public static void write(CompositionAndRelation relation, Parcel parcel
            , int flags, FallbackHandler identityCollection) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key is written. For example, a relation reached a second time costs a single int, and
        // read resolves that int to the first instance.
        int key = identityCollection.getKey(relation);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new instance is registered before its nested objects are written, so a path that
            // loops back to this relation ends in the key branch instead of recursing.
            parcel.writeInt(identityCollection.add(relation));
            // Related objects come first, in the order product, unit, variant, stock, and read
            // takes them in that same order.
            Product$$Parcelable.write(relation.product, parcel, flags, identityCollection);
            Unit$$Parcelable.write(relation.unit, parcel, flags, identityCollection);
            ProductVariant$$Parcelable.write(relation.productVariant, parcel, flags, identityCollection);
            IngredientStock$$Parcelable.write(relation.ingredientStock, parcel, flags, identityCollection);
            parcel.writeString(Composition$$PackageHelper.accessComposition$FG$note(relation));
            parcel.writeDouble(Composition$$PackageHelper.accessComposition$FG$amount(relation));
            parcel.writeString(Composition$$PackageHelper.accessComposition$FG$productId(relation));
            parcel.writeString(Composition$$PackageHelper.accessComposition$FG$productVariantId(relation));
            // Booleans go out as ints: true as 1, false as 0.
            parcel.writeInt(Composition$$PackageHelper.accessComposition$FG$isSync(relation) ? 1 : 0);
            parcel.writeString(relation.updatableType);
            // The OffsetDateTime timestamps use Java serialization and are cast back to
            // OffsetDateTime on read.
            parcel.writeSerializable(relation.createdAt);
            parcel.writeSerializable(relation.deletedAt);
            parcel.writeString(relation.creatableType);
            parcel.writeString(Composition$$PackageHelper.accessComposition$FG$ingredientStockId(relation));
            parcel.writeString(relation.updatableId);
            parcel.writeString(Composition$$PackageHelper.accessComposition$FG$unitId(relation));
            parcel.writeString(relation.creatableId);
            parcel.writeString(Composition$$PackageHelper.accessComposition$FG$id(relation));
            parcel.writeSerializable(relation.updatedAt);
        }
    }

    public static CompositionAndRelation read(Parcel parcel
            , FallbackHandler identityCollection) {
        int identity = parcel.readInt();
        // A known identity returns the instance built earlier. A key that is known but still only
        // reserved means the object is needed before it has been built, so read throws rather than
        // return a half-made object.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (CompositionAndRelation) identityCollection.get(identity);
        }
        // The empty instance is stored under a reserved key before any nested read, so nested
        // objects that point back to it receive this same instance.
        int reservedKey = identityCollection.reserve();
        CompositionAndRelation relation = new CompositionAndRelation();
        identityCollection.put(reservedKey, relation);
        relation.product = Product$$Parcelable.read(parcel, identityCollection);
        relation.unit = Unit$$Parcelable.read(parcel, identityCollection);
        relation.productVariant = ProductVariant$$Parcelable.read(parcel, identityCollection);
        relation.ingredientStock = IngredientStock$$Parcelable.read(parcel, identityCollection);
        Composition$$PackageHelper.accessComposition$FS$note(relation
                , parcel.readString());
        Composition$$PackageHelper.accessComposition$FS$amount(relation
                , parcel.readDouble());
        Composition$$PackageHelper.accessComposition$FS$productId(relation
                , parcel.readString());
        Composition$$PackageHelper.accessComposition$FS$productVariantId(relation
                , parcel.readString());
        // Only exactly 1 reads as true; 0 or any other int gives false.
        Composition$$PackageHelper.accessComposition$FS$isSync(relation
                , parcel.readInt() == 1);
        relation.updatableType = parcel.readString();
        relation.createdAt = (OffsetDateTime) parcel.readSerializable();
        relation.deletedAt = (OffsetDateTime) parcel.readSerializable();
        relation.creatableType = parcel.readString();
        Composition$$PackageHelper.accessComposition$FS$ingredientStockId(relation
                , parcel.readString());
        relation.updatableId = parcel.readString();
        Composition$$PackageHelper.accessComposition$FS$unitId(relation
                , parcel.readString());
        relation.creatableId = parcel.readString();
        Composition$$PackageHelper.accessComposition$FS$id(relation
                , parcel.readString());
        relation.updatedAt = (OffsetDateTime) parcel.readSerializable();
        // Files the finished object under the identity read at the start, which matches the key
        // that write put out.
        identityCollection.put(identity, relation);
        return relation;
    }

    /**
     * Returns the wrapped instance, or the one rebuilt by createFromParcel.
     */
    @Override public CompositionAndRelation getParcel() {
        return compositionAndRelation;
    }
}
