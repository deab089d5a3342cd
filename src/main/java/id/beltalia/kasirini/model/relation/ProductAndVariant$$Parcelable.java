/*
 * Lets a ProductAndVariant travel through an Android Parcel by writing and reading its fields in
 * one fixed order. The static write and read methods share an IdentityCollection, so an object
 * already handled in the same pass is written as its integer key alone and, on reading, resolved
 * to the instance already built. writeToParcel and CREATOR each start a fresh IdentityCollection,
 * and the nested ProductVariant$$Parcelable calls reuse the one passed down. read must consume
 * values in exactly the order write emits them.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$PackageHelper;
import id.beltalia.kasirini.model.ProductVariant$$Parcelable;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductAndVariant$$Parcelable
    implements Parcelable, ParcelWrapper<ProductAndVariant> {
  /**
   * Android looks up this CREATOR to rebuild the wrapper; each createFromParcel starts with an
   * empty identity map, so shared references are tracked only within one parcel.
   */
  public static final Parcelable.Creator<ProductAndVariant$$Parcelable> CREATOR = new Creator<ProductAndVariant$$Parcelable>() {
    @Override
    public ProductAndVariant$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductAndVariant$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductAndVariant$$Parcelable[] newArray(int size) {
      return new ProductAndVariant$$Parcelable[size];
    }
  };

  private ProductAndVariant productAndVariant;

  public ProductAndVariant$$Parcelable(ProductAndVariant variant) {
    this.productAndVariant = variant;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productAndVariant, parcel, flags, new IdentityCollection());
  }

  public static void write(ProductAndVariant variant, Parcel parcel,
      int parcelableFlags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet recorded; any other value means this object was
    // already written in this pass, so only its key is written, e.g. the same instance reached
    // twice has its fields written once and its key alone the second time.
    int identity = identityMap.getKey(variant);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(variant);
      parcel.writeInt(identity);
      // The order of the writes below is the wire format, and read reads the same sequence, so any
      // added, removed or reordered line needs the matching change in read. The nested variant
      // comes before the product fields.
      ProductVariant$$Parcelable.write(variant.productVariant, parcel, parcelableFlags, identityMap);
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$productCategoryId(variant));
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$name(variant));
      // Booleans are written as 1 or 0; read treats only 1 as true.
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$isSync(variant) ? 1 : 0);
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$stockMethod(variant));
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$status(variant));
      // Timestamps go through Java serialization, and read casts them back to OffsetDateTime.
      parcel.writeSerializable(variant.createdAt);
      parcel.writeSerializable(variant.deletedAt);
      parcel.writeString(variant.creatableType);
      parcel.writeString(variant.updatableId);
      parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(variant));
      parcel.writeString(variant.creatableId);
      parcel.writeString(variant.id);
      parcel.writeString(variant.updatableType);
      parcel.writeSerializable(variant.updatedAt);
    }
  }

  public static ProductAndVariant read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();

    // A known key either names a finished object, which is returned as is, or a reservation whose
    // object is still being built further up the call chain, in which case reading stops with
    // ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductAndVariant) identityMap.get(identity);
    }
    // A slot is reserved and the empty instance stored in it before nested objects are read, so
    // the map already holds an entry for this object while they are read.
    int reservation = identityMap.reserve();

    ProductAndVariant variant;
    variant = new ProductAndVariant();

    identityMap.put(reservation, variant);
    variant.productVariant = ProductVariant$$Parcelable.read(parcel, identityMap);
    Product$$PackageHelper.accessProduct$FS$productCategoryId(variant, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$name(variant, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$isSync(variant, parcel.readInt() == 1);
    Product$$PackageHelper.accessProduct$FS$stockMethod(variant, parcel.readInt());
    Product$$PackageHelper.accessProduct$FS$status(variant, parcel.readInt());
    variant.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
    variant.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    variant.creatableType = parcel.readString();
    variant.updatableId = parcel.readString();
    Salesable$$PackageHelper.accessSalesable$FS$price(variant, parcel.readLong());
    variant.creatableId = parcel.readString();
    variant.id = parcel.readString();
    variant.updatableType = parcel.readString();
    variant.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    ProductAndVariant result = variant;
    // The finished object is stored under the key read from the parcel, so a later occurrence of
    // that key returns this same instance.
    identityMap.put(identity, result);
    return result;
  }

  @Override
  public ProductAndVariant getParcel() {
    return productAndVariant;
  }
}
