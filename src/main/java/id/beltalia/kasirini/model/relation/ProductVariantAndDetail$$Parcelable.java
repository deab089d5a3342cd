/*
 * Writes a ProductVariantAndDetail to an Android Parcel and reads it back, wrapping it for
 * Parcelable use. writeToParcel and CREATOR each create one xe.a handler and hand it to the static
 * write or read, which pass it on to the ProductableDetail and Product writers and readers. The
 * record layout matches the count-point one without its two leading fields: an int, then the
 * detail, the product, the variant fields and the base fields.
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

public class ProductVariantAndDetail$$Parcelable implements Parcelable, ParcelWrapper<ProductVariantAndDetail> {

    private ProductVariantAndDetail productVariantAndDetail$$0;
    /**
     * Required by the Parcelable contract: Android looks up this public static field to recreate
     * wrappers and arrays of them.
     */
    public static final Creator<ProductVariantAndDetail$$Parcelable> CREATOR = new Creator<ProductVariantAndDetail$$Parcelable>() {
        @Override
        public ProductVariantAndDetail$$Parcelable createFromParcel(Parcel parcel) {
            // The handler is created per call, so each unparceled graph has its own ids.
            return new ProductVariantAndDetail$$Parcelable(read(parcel, new a()));
        }

        @Override
        public ProductVariantAndDetail$$Parcelable[] newArray(int size) {
            return new ProductVariantAndDetail$$Parcelable[size];
        }
    }
    ;

    /**
     * Stores the object by reference and reads nothing from it until writing.
     */
    public ProductVariantAndDetail$$Parcelable(ProductVariantAndDetail productVariantAndDetail$$2) {
        this.productVariantAndDetail$$0 = productVariantAndDetail$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(productVariantAndDetail$$0, parcel, flags, new a());
    }

    public static void write(ProductVariantAndDetail productVariantAndDetail$$1, Parcel parcel, int flags, a fallbackHandler) {
        // An instance already written to this parcel is written as its reference id only
        int identity = fallbackHandler.c(productVariantAndDetail$$1);
        // A result other than -1 from fallbackHandler.c produces an int-only record with no fields
        // after it.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(fallbackHandler.e(productVariantAndDetail$$1));
            // Write order is detail, product, productId, name, isSync, createdAt, deletedAt,
            // creatableType, updatableId, price, creatableId, id, updatableType, updatedAt, and
            // read below must keep exactly this sequence.
            ProductableDetail$$Parcelable.write(productVariantAndDetail$$1.productableDetail, parcel, flags, fallbackHandler);
            Product$$Parcelable.write(productVariantAndDetail$$1.product, parcel, flags, fallbackHandler);
            parcel.writeString(ProductVariant$$PackageHelper.accessProductVariant$FG$productId(productVariantAndDetail$$1));
            parcel.writeString(ProductVariant$$PackageHelper.accessProductVariant$FG$name(productVariantAndDetail$$1));
            // true is written as 1 and false as 0.
            parcel.writeInt(ProductVariant$$PackageHelper.accessProductVariant$FG$isSync(productVariantAndDetail$$1) ? 1 : 0);
            parcel.writeSerializable(productVariantAndDetail$$1.createdAt);
            parcel.writeSerializable(productVariantAndDetail$$1.deletedAt);
            parcel.writeString(productVariantAndDetail$$1.creatableType);
            parcel.writeString(productVariantAndDetail$$1.updatableId);
            // price, productId, name and isSync go through PackageHelper accessors, while the
            // other fields are accessed directly.
            parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(productVariantAndDetail$$1));
            parcel.writeString(productVariantAndDetail$$1.creatableId);
            parcel.writeString(productVariantAndDetail$$1.id);
            parcel.writeString(productVariantAndDetail$$1.updatableType);
            parcel.writeSerializable(productVariantAndDetail$$1.updatedAt);
        }
    }

    /**
     * The first int chooses between returning a stored object and reading a full record.
     */
    public static ProductVariantAndDetail read(Parcel parcel, a fallbackHandler) {
        int identity = parcel.readInt();
        // An id seen before refers to an instance already read from this parcel
        if (fallbackHandler.a(identity)) {
            // If fallbackHandler.d holds for the id, ParcelerRuntimeException is thrown instead of
            // returning the object.
            if (fallbackHandler.d(identity)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ProductVariantAndDetail) fallbackHandler.b(identity);
        } else {
            ProductVariantAndDetail productVariantAndDetail = new ProductVariantAndDetail();
            // The new object goes to f under g's id before the nested reads start, and under the
            // parcel's id at the end.
            int setIdentity = fallbackHandler.g();
            fallbackHandler.f(setIdentity, productVariantAndDetail);
            productVariantAndDetail.productableDetail = id.beltalia.kasirini.model.ProductableDetail$$Parcelable.read(parcel, fallbackHandler);
            productVariantAndDetail.product = id.beltalia.kasirini.model.Product$$Parcelable.read(parcel, fallbackHandler);
            ProductVariant$$PackageHelper.accessProductVariant$FS$productId(productVariantAndDetail, parcel.readString());
            ProductVariant$$PackageHelper.accessProductVariant$FS$name(productVariantAndDetail, parcel.readString());
            // Only an int of exactly 1 restores true.
            ProductVariant$$PackageHelper.accessProductVariant$FS$isSync(productVariantAndDetail, parcel.readInt() == 1);
            // The cast throws ClassCastException if the serialized value is not an OffsetDateTime.
            productVariantAndDetail.createdAt = (OffsetDateTime) parcel.readSerializable();
            productVariantAndDetail.deletedAt = (OffsetDateTime) parcel.readSerializable();
            productVariantAndDetail.creatableType = parcel.readString();
            productVariantAndDetail.updatableId = parcel.readString();
            Salesable$$PackageHelper.accessSalesable$FS$price(productVariantAndDetail, parcel.readLong());
            productVariantAndDetail.creatableId = parcel.readString();
            productVariantAndDetail.id = parcel.readString();
            productVariantAndDetail.updatableType = parcel.readString();
            productVariantAndDetail.updatedAt = (OffsetDateTime) parcel.readSerializable();
            fallbackHandler.f(identity, productVariantAndDetail);
            return productVariantAndDetail;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are reported.
        return 0;
    }

    @Override
    public ProductVariantAndDetail getParcel() {
        // Gives back the object the wrapper was built with.
        return productVariantAndDetail$$0;
    }

}
