/*
 * Writes a ProductVariantAndSalesType to an Android Parcel and reads it back. writeToParcel and
 * CREATOR each create one xe.a handler and pass it to the static write or read, which share it
 * with the ProductableSalesType, ProductableDetail and Product writers and readers. A full record
 * is the variant-with-detail layout with the sales-type record placed first, right after the
 * leading int. Because read walks the fields in write's order, adding or moving a field means
 * changing both methods the same way.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$Parcelable;
import id.beltalia.kasirini.model.ProductVariant$$PackageHelper;
import id.beltalia.kasirini.model.ProductableDetail$$Parcelable;
import id.beltalia.kasirini.model.ProductableSalesType$$Parcelable;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductVariantAndSalesType$$Parcelable implements Parcelable, ParcelWrapper<ProductVariantAndSalesType> {

    private ProductVariantAndSalesType productVariantAndSalesType$$0;
    /**
     * Android needs this public static CREATOR field to rebuild wrappers from a parcel and to
     * allocate arrays of them.
     */
    public static final Creator<ProductVariantAndSalesType$$Parcelable> CREATOR = new Creator<ProductVariantAndSalesType$$Parcelable>() {
        @Override
        public ProductVariantAndSalesType$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh handler on each call keeps ids from separate unparcelings apart.
            return new ProductVariantAndSalesType$$Parcelable(read(parcel, new a()));
        }

        @Override
        public ProductVariantAndSalesType$$Parcelable[] newArray(int size) {
            return new ProductVariantAndSalesType$$Parcelable[size];
        }
    }
    ;

    /**
     * Holds the given object by reference, and its fields are captured only when writeToParcel
     * runs.
     */
    public ProductVariantAndSalesType$$Parcelable(ProductVariantAndSalesType productVariantAndSalesType$$2) {
        this.productVariantAndSalesType$$0 = productVariantAndSalesType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(productVariantAndSalesType$$0, parcel, flags, new a());
    }

    public static void write(ProductVariantAndSalesType productVariantAndSalesType$$1, Parcel parcel, int flags, a fallbackHandler) {
        // An instance already written to this parcel is written as its reference id only
        int identity = fallbackHandler.c(productVariantAndSalesType$$1);
        // A value other than -1 from fallbackHandler.c means only that int is written.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The int from fallbackHandler.e opens a full record, and read takes the same int
            // first.
            parcel.writeInt(fallbackHandler.e(productVariantAndSalesType$$1));
            // The sales type comes first and read takes it first too, and the rest follows the
            // same order as ProductVariantAndDetail's record.
            ProductableSalesType$$Parcelable.write(productVariantAndSalesType$$1.productableSalesType, parcel, flags, fallbackHandler);
            ProductableDetail$$Parcelable.write(productVariantAndSalesType$$1.productableDetail, parcel, flags, fallbackHandler);
            Product$$Parcelable.write(productVariantAndSalesType$$1.product, parcel, flags, fallbackHandler);
            parcel.writeString(ProductVariant$$PackageHelper.accessProductVariant$FG$productId(productVariantAndSalesType$$1));
            parcel.writeString(ProductVariant$$PackageHelper.accessProductVariant$FG$name(productVariantAndSalesType$$1));
            // Encoded as 1 for true and 0 for false.
            parcel.writeInt(ProductVariant$$PackageHelper.accessProductVariant$FG$isSync(productVariantAndSalesType$$1) ? 1 : 0);
            parcel.writeSerializable(productVariantAndSalesType$$1.createdAt);
            parcel.writeSerializable(productVariantAndSalesType$$1.deletedAt);
            parcel.writeString(productVariantAndSalesType$$1.creatableType);
            parcel.writeString(productVariantAndSalesType$$1.updatableId);
            // price is read through Salesable$$PackageHelper, and productId, name and isSync
            // through ProductVariant$$PackageHelper.
            parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(productVariantAndSalesType$$1));
            parcel.writeString(productVariantAndSalesType$$1.creatableId);
            parcel.writeString(productVariantAndSalesType$$1.id);
            parcel.writeString(productVariantAndSalesType$$1.updatableType);
            parcel.writeSerializable(productVariantAndSalesType$$1.updatedAt);
        }
    }

    /**
     * The first int decides whether a stored object is returned or a full record is read in
     * write's order.
     */
    public static ProductVariantAndSalesType read(Parcel parcel, a fallbackHandler) {
        int identity = parcel.readInt();
        // An id seen before refers to an instance already read from this parcel
        if (fallbackHandler.a(identity)) {
            // When fallbackHandler.d holds for the id, reading ends with ParcelerRuntimeException.
            if (fallbackHandler.d(identity)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ProductVariantAndSalesType) fallbackHandler.b(identity);
        } else {
            ProductVariantAndSalesType productVariantAndSalesType = new ProductVariantAndSalesType();
            // The object is passed to f under g's id before the nested reads, and under the
            // parcel's id once it is complete.
            int setIdentity = fallbackHandler.g();
            fallbackHandler.f(setIdentity, productVariantAndSalesType);
            productVariantAndSalesType.productableSalesType = id.beltalia.kasirini.model.ProductableSalesType$$Parcelable.read(parcel, fallbackHandler);
            productVariantAndSalesType.productableDetail = id.beltalia.kasirini.model.ProductableDetail$$Parcelable.read(parcel, fallbackHandler);
            productVariantAndSalesType.product = id.beltalia.kasirini.model.Product$$Parcelable.read(parcel, fallbackHandler);
            ProductVariant$$PackageHelper.accessProductVariant$FS$productId(productVariantAndSalesType, parcel.readString());
            ProductVariant$$PackageHelper.accessProductVariant$FS$name(productVariantAndSalesType, parcel.readString());
            // Only exactly 1 maps to true.
            ProductVariant$$PackageHelper.accessProductVariant$FS$isSync(productVariantAndSalesType, parcel.readInt() == 1);
            // A serialized value of another type fails the cast with ClassCastException.
            productVariantAndSalesType.createdAt = (OffsetDateTime) parcel.readSerializable();
            productVariantAndSalesType.deletedAt = (OffsetDateTime) parcel.readSerializable();
            productVariantAndSalesType.creatableType = parcel.readString();
            productVariantAndSalesType.updatableId = parcel.readString();
            Salesable$$PackageHelper.accessSalesable$FS$price(productVariantAndSalesType, parcel.readLong());
            productVariantAndSalesType.creatableId = parcel.readString();
            productVariantAndSalesType.id = parcel.readString();
            productVariantAndSalesType.updatableType = parcel.readString();
            productVariantAndSalesType.updatedAt = (OffsetDateTime) parcel.readSerializable();
            fallbackHandler.f(identity, productVariantAndSalesType);
            return productVariantAndSalesType;
        }
    }

    @Override
    public int describeContents() {
        // 0 reports that no file descriptors are contained.
        return 0;
    }

    @Override
    public ProductVariantAndSalesType getParcel() {
        // Returns the wrapped object, which for CREATOR-built wrappers is the one just read.
        return productVariantAndSalesType$$0;
    }

}
