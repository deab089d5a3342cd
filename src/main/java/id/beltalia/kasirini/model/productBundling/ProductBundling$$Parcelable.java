/*
 * Copies a ProductBundling into a Parcel and rebuilds it, sharing an IdentityCollection so a
 * bundling that is met again is written only as its int identity. The write and read methods list
 * the same fields in the same order, and price, which comes from Salesable, goes through
 * Salesable$$PackageHelper accessors rather than direct field access. Read always builds a plain
 * ProductBundling, so a ProductBundlingAndAllItem passed through this wrapper comes back without
 * its item list.
 */
package id.beltalia.kasirini.model.productBundling;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import java.time.OffsetDateTime;

import xe.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductBundling$$Parcelable implements Parcelable, ParcelWrapper<ProductBundling> {
  private ProductBundling productBundling;

  public ProductBundling$$Parcelable(ProductBundling productBundling) {
    this.productBundling = productBundling;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productBundling, parcel, flags, new IdentityCollection());
  }

  public static void write(ProductBundling bundling, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // -1 marks a bundling not yet written with this collection; put then assigns the identity
    // before its fields go out.
    int identity = identityMap.getKey(bundling);
    if (identity != -1) {
      // already written once: only the reference id goes into the parcel
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(bundling);
      parcel.writeInt(identity);
      parcel.writeString(bundling.productCategoryId);
      parcel.writeString(bundling.name);
      // isSync goes as 1 or 0, and read accepts only 1 as true.
      parcel.writeInt(bundling.isSync ? 1 : 0);
      parcel.writeSerializable(bundling.createdAt);
      parcel.writeSerializable(bundling.deletedAt);
      parcel.writeString(bundling.creatableType);
      parcel.writeString(bundling.updatableId);
      // The price is read through the helper and written as a long, at this exact position between
      // updatableId and creatableId, where read expects it.
      parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(bundling));
      parcel.writeString(bundling.creatableId);
      parcel.writeString(bundling.id);
      parcel.writeString(bundling.updatableType);
      parcel.writeSerializable(bundling.updatedAt);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProductBundling getParcel() {
    return productBundling;
  }

  public static final Parcelable.Creator<ProductBundling$$Parcelable> CREATOR = new Parcelable.Creator<ProductBundling$$Parcelable>() {
    @Override
    public ProductBundling$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductBundling$$Parcelable(ProductBundling$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductBundling$$Parcelable[] newArray(int size) {
      return new ProductBundling$$Parcelable[size];
    }
  };

  public static ProductBundling read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity already in the collection returns the earlier instance without reading fields,
    // because write emitted only the int for that repeat.
    if (identityMap.containsKey(identity)) {
      // A reserved identity means that bundling is still being assembled, so the read stops with
      // an exception rather than return a partly filled object.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductBundling)identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    ProductBundling bundling = new ProductBundling();
    // The new instance fills a reserved slot before its fields are read.
    identityMap.put(reservation, bundling);
    bundling.productCategoryId = parcel.readString();
    bundling.name = parcel.readString();
    bundling.isSync = parcel.readInt() == 1;
    bundling.createdAt = (OffsetDateTime)parcel.readSerializable();
    bundling.deletedAt = (OffsetDateTime)parcel.readSerializable();
    bundling.creatableType = parcel.readString();
    bundling.updatableId = parcel.readString();
    // The long is handed to the helper's setter, mirroring the getter used in write.
    Salesable$$PackageHelper.accessSalesable$FS$price(bundling, parcel.readLong());
    bundling.creatableId = parcel.readString();
    bundling.id = parcel.readString();
    bundling.updatableType = parcel.readString();
    bundling.updatedAt = (OffsetDateTime)parcel.readSerializable();
    // The bundling is stored under the identity from the parcel, so later references in the same
    // read resolve to it.
    identityMap.put(identity, bundling);
    return bundling;
  }
}
