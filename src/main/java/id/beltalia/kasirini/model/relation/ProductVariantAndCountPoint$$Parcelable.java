/*
 * Flattens a ProductVariantAndCountPoint into an Android Parcel and rebuilds it, in the Parceler
 * ParcelWrapper style. Android calls writeToParcel, which passes the wrapped object to the static
 * write. CREATOR.createFromParcel calls the static read and wraps the result. Both sides take an
 * xe.a handler, and they pass that same handler down into the nested ProductableDetail and Product
 * writers and readers. Each record starts with one int, followed either by nothing or by every
 * field in a fixed order, and read must consume the fields in exactly the order write produced
 * them.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$Parcelable;
import id.beltalia.kasirini.model.ProductVariant$$PackageHelper;
import id.beltalia.kasirini.model.ProductableDetail$$Parcelable;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductVariantAndCountPoint$$Parcelable implements Parcelable, ParcelWrapper<ProductVariantAndCountPoint> {

    private ProductVariantAndCountPoint productVariantAndCountPoint$$0;
    /**
     * Android's hook for rebuilding the wrapper from a parcel, so it has to stay public, static,
     * final and named CREATOR for the Parcelable contract.
     */
    public static final Creator<ProductVariantAndCountPoint$$Parcelable> CREATOR = new Creator<ProductVariantAndCountPoint$$Parcelable>() {
        @Override
        public ProductVariantAndCountPoint$$Parcelable createFromParcel(Parcel parcel) {
            // A new handler is made on every call, so ids from one top-level unparceling are never
            // visible to another.
            return new ProductVariantAndCountPoint$$Parcelable(read(parcel, new a()));
        }

        @Override
        public ProductVariantAndCountPoint$$Parcelable[] newArray(int size) {
            return new ProductVariantAndCountPoint$$Parcelable[size];
        }
    }
    ;

    /**
     * Keeps the reference as given, and its fields are read only when writeToParcel runs, so edits
     * made before then still end up in the parcel.
     */
    public ProductVariantAndCountPoint$$Parcelable(ProductVariantAndCountPoint productVariantAndCountPoint$$2) {
        this.productVariantAndCountPoint$$0 = productVariantAndCountPoint$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(productVariantAndCountPoint$$0, parcel, flags, new a());
    }

    public static void write(ProductVariantAndCountPoint productVariantAndCountPoint$$1, Parcel parcel, int flags, a fallbackHandler) {
        // An instance already written to this parcel is written as its reference id only
        int identity = fallbackHandler.c(productVariantAndCountPoint$$1);
        // Any value other than -1 from fallbackHandler.c is written on its own with no fields
        // after it, which is what sends read into its first branch for this record.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The int returned by fallbackHandler.e leads a full record, and read takes this same
            // leading int before it reads the fields below.
            parcel.writeInt(fallbackHandler.e(productVariantAndCountPoint$$1));
            // From here the field order is the wire format: the count-point fields, then the
            // nested detail and product, then the variant fields, then the base fields. Reordering
            // either side alone shifts every later value into the wrong field.
            parcel.writeString(productVariantAndCountPoint$$1.pointItemId);
            parcel.writeLong(productVariantAndCountPoint$$1.point);
            // The nested writers get this same handler rather than a new one.
            ProductableDetail$$Parcelable.write(productVariantAndCountPoint$$1.productableDetail, parcel, flags, fallbackHandler);
            Product$$Parcelable.write(productVariantAndCountPoint$$1.product, parcel, flags, fallbackHandler);
            parcel.writeString(ProductVariant$$PackageHelper.accessProductVariant$FG$productId(productVariantAndCountPoint$$1));
            parcel.writeString(ProductVariant$$PackageHelper.accessProductVariant$FG$name(productVariantAndCountPoint$$1));
            // isSync travels as an int, so true is written as 1 and false as 0.
            parcel.writeInt(ProductVariant$$PackageHelper.accessProductVariant$FG$isSync(productVariantAndCountPoint$$1) ? 1 : 0);
            // The dates use Java serialization, and read casts them back to OffsetDateTime.
            parcel.writeSerializable(productVariantAndCountPoint$$1.createdAt);
            parcel.writeSerializable(productVariantAndCountPoint$$1.deletedAt);
            parcel.writeString(productVariantAndCountPoint$$1.creatableType);
            parcel.writeString(productVariantAndCountPoint$$1.updatableId);
            // Like productId, name and isSync, price goes through a PackageHelper accessor instead
            // of direct field access.
            parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(productVariantAndCountPoint$$1));
            parcel.writeString(productVariantAndCountPoint$$1.creatableId);
            parcel.writeString(productVariantAndCountPoint$$1.id);
            parcel.writeString(productVariantAndCountPoint$$1.updatableType);
            parcel.writeSerializable(productVariantAndCountPoint$$1.updatedAt);
        }
    }

    /**
     * Rebuilds one instance from the current parcel position and consumes exactly what write
     * produced for it, with the first int deciding whether a full record follows.
     */
    public static ProductVariantAndCountPoint read(Parcel parcel, a fallbackHandler) {
        int identity = parcel.readInt();
        // An id seen before refers to an instance already read from this parcel
        if (fallbackHandler.a(identity)) {
            // When fallbackHandler.d holds for the id, reading stops with ParcelerRuntimeException
            // instead of returning the stored object.
            if (fallbackHandler.d(identity)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ProductVariantAndCountPoint) fallbackHandler.b(identity);
        } else {
            // The object is built with the no-arg constructor, so point is 0 until the value from
            // the parcel replaces it.
            ProductVariantAndCountPoint productVariantAndCountPoint = new ProductVariantAndCountPoint();
            int setIdentity = fallbackHandler.g();
            // The object is handed to f under the id from g before any nested read, and again
            // under the parcel's own id once every field is set.
            fallbackHandler.f(setIdentity, productVariantAndCountPoint);
            productVariantAndCountPoint.pointItemId = parcel.readString();
            productVariantAndCountPoint.point = parcel.readLong();
            productVariantAndCountPoint.productableDetail = id.beltalia.kasirini.model.ProductableDetail$$Parcelable.read(parcel, fallbackHandler);
            productVariantAndCountPoint.product = id.beltalia.kasirini.model.Product$$Parcelable.read(parcel, fallbackHandler);
            ProductVariant$$PackageHelper.accessProductVariant$FS$productId(productVariantAndCountPoint, parcel.readString());
            ProductVariant$$PackageHelper.accessProductVariant$FS$name(productVariantAndCountPoint, parcel.readString());
            // Only exactly 1 gives true, and 0 or any other int gives false.
            ProductVariant$$PackageHelper.accessProductVariant$FS$isSync(productVariantAndCountPoint, parcel.readInt() == 1);
            // A stored value of some other Serializable type fails here with ClassCastException.
            productVariantAndCountPoint.createdAt = (OffsetDateTime) parcel.readSerializable();
            productVariantAndCountPoint.deletedAt = (OffsetDateTime) parcel.readSerializable();
            productVariantAndCountPoint.creatableType = parcel.readString();
            productVariantAndCountPoint.updatableId = parcel.readString();
            Salesable$$PackageHelper.accessSalesable$FS$price(productVariantAndCountPoint, parcel.readLong());
            productVariantAndCountPoint.creatableId = parcel.readString();
            productVariantAndCountPoint.id = parcel.readString();
            productVariantAndCountPoint.updatableType = parcel.readString();
            productVariantAndCountPoint.updatedAt = (OffsetDateTime) parcel.readSerializable();
            fallbackHandler.f(identity, productVariantAndCountPoint);
            return productVariantAndCountPoint;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public ProductVariantAndCountPoint getParcel() {
        // Returns the object given to the constructor, and for a wrapper built by CREATOR that is
        // the instance freshly read from the parcel.
        return productVariantAndCountPoint$$0;
    }

}
