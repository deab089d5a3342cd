/*
 * Converts a ProductAndCountComposition to and from an Android Parcel under Parceler's
 * ParcelWrapper contract, writing its two counts and then the Product and Salesable fields it
 * inherits. writeToParcel and CREATOR each create a new xe.a and pass it to the static write and
 * read. Some fields are set through Product$$PackageHelper or Salesable$$PackageHelper and others
 * by direct assignment. Both methods must list the fields in the same order, because the Parcel
 * stores only the values.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$PackageHelper;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

/**
 * Wraps a single ProductAndCountComposition; getParcel returns the same instance that was wrapped
 * or rebuilt by read.
 */
public class ProductAndCountComposition$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.relation.ProductAndCountComposition>
{

    private id.beltalia.kasirini.model.relation.ProductAndCountComposition productAndCountComposition;

    public ProductAndCountComposition$$Parcelable(id.beltalia.kasirini.model.relation.ProductAndCountComposition productAndCountComposition) {
        this.productAndCountComposition = productAndCountComposition;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new a instance is made for each top-level write and used for the whole parcel.
        write(productAndCountComposition, parcel, flags, new a());
    }

    /**
     * Writes a leading int, then the full field list only when identities.c returned -1. Unlike
     * the relation wrappers, there are no nested parcelable calls here; every value is a
     * primitive, a string or a serializable.
     */
    public static void write(id.beltalia.kasirini.model.relation.ProductAndCountComposition productAndCountComposition, Parcel parcel, int flags, a identities) {
        int identity = identities.c(productAndCountComposition);
        if (identity != -1) {
            // A value other than -1 from c is written alone, and read must then stop after that
            // int.
            parcel.writeInt(identity);
        } else {
            // The int from e is the first value so that read can check it before any field.
            parcel.writeInt(identities.e(productAndCountComposition));
            // The two counts come first, compositionAmount then productVariantAmount, and read
            // assigns them in that order.
            parcel.writeInt(productAndCountComposition.compositionAmount);
            parcel.writeInt(productAndCountComposition.productVariantAmount);
            parcel.writeString(Product$$PackageHelper.accessProduct$FG$productCategoryId(productAndCountComposition));
            parcel.writeString(Product$$PackageHelper.accessProduct$FG$name(productAndCountComposition));
            // isSync is stored as 1 or 0, and read turns only 1 back into true.
            parcel.writeInt(Product$$PackageHelper.accessProduct$FG$isSync(productAndCountComposition)? 1 : 0);
            // stockMethod and status are plain ints, written in this order.
            parcel.writeInt(Product$$PackageHelper.accessProduct$FG$stockMethod(productAndCountComposition));
            parcel.writeInt(Product$$PackageHelper.accessProduct$FG$status(productAndCountComposition));
            // The timestamps go through Java serialization and are cast back to OffsetDateTime on
            // read.
            parcel.writeSerializable(productAndCountComposition.createdAt);
            parcel.writeSerializable(productAndCountComposition.deletedAt);
            parcel.writeString(productAndCountComposition.creatableType);
            parcel.writeString(productAndCountComposition.updatableId);
            // price is the only long and goes through the Salesable helper, so read must use
            // readLong at the same position.
            parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(productAndCountComposition));
            parcel.writeString(productAndCountComposition.creatableId);
            parcel.writeString(productAndCountComposition.id);
            parcel.writeString(productAndCountComposition.updatableType);
            // updatedAt is the last value. Adding a field anywhere in this list means adding its
            // read at the matching place in read.
            parcel.writeSerializable(productAndCountComposition.updatedAt);
        }
    }

    @Override
    public id.beltalia.kasirini.model.relation.ProductAndCountComposition getParcel() {
        return productAndCountComposition;
    }

    public final static Creator<ProductAndCountComposition$$Parcelable> CREATOR = new Creator<ProductAndCountComposition$$Parcelable>() {


        @Override
        public ProductAndCountComposition$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel begins with a fresh a instance.
            return new id.beltalia.kasirini.model.relation.ProductAndCountComposition$$Parcelable(read(parcel, new a()));
        }

        @Override
        public ProductAndCountComposition$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new id.beltalia.kasirini.model.relation.ProductAndCountComposition$$Parcelable[size];
        }

    };

    /**
     * Reads the leading int. It then either returns an object without reading fields or builds a
     * new instance and fills every field in write's order.
     */
    public static id.beltalia.kasirini.model.relation.ProductAndCountComposition read(Parcel parcel, a identities) {
        int identity = parcel.readInt();
        // When a(identity) is true, no fields are read: the object from b is returned, or an
        // exception is thrown if d(identity) also holds.
        if (identities.a(identity)) {
            if (identities.d(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (id.beltalia.kasirini.model.relation.ProductAndCountComposition) identities.b(identity);
        }
        // The value from g is taken before construction and passed to f together with the empty
        // instance.
        int reservedId = identities.g();
        id.beltalia.kasirini.model.relation.ProductAndCountComposition productAndCountComposition;
        productAndCountComposition = new id.beltalia.kasirini.model.relation.ProductAndCountComposition();
        identities.f(reservedId, productAndCountComposition);
        // The counts are read first, matching write.
        productAndCountComposition.compositionAmount = parcel.readInt();
        productAndCountComposition.productVariantAmount = parcel.readInt();
        Product$$PackageHelper.accessProduct$FS$productCategoryId(productAndCountComposition, parcel.readString());
        Product$$PackageHelper.accessProduct$FS$name(productAndCountComposition, parcel.readString());
        // A stored 1 becomes true; any other int becomes false.
        Product$$PackageHelper.accessProduct$FS$isSync(productAndCountComposition, parcel.readInt() == 1);
        Product$$PackageHelper.accessProduct$FS$stockMethod(productAndCountComposition, parcel.readInt());
        Product$$PackageHelper.accessProduct$FS$status(productAndCountComposition, parcel.readInt());
        productAndCountComposition.createdAt = ((OffsetDateTime) parcel.readSerializable());
        productAndCountComposition.deletedAt = ((OffsetDateTime) parcel.readSerializable());
        productAndCountComposition.creatableType = parcel.readString();
        productAndCountComposition.updatableId = parcel.readString();
        // Read with readLong, because write used writeLong for price.
        Salesable$$PackageHelper.accessSalesable$FS$price(productAndCountComposition, parcel.readLong());
        productAndCountComposition.creatableId = parcel.readString();
        productAndCountComposition.id = parcel.readString();
        productAndCountComposition.updatableType = parcel.readString();
        // The last field read, matching updatedAt as write's final value.
        productAndCountComposition.updatedAt = ((OffsetDateTime) parcel.readSerializable());
        // Once all fields are set, f is called again with the int read at the start.
        identities.f(identity, productAndCountComposition);
        return productAndCountComposition;
    }

}
