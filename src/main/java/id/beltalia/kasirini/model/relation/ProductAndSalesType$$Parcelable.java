/*
 * Flattens a ProductAndSalesType, with its nested ProductableSalesType and ProductableDetail, into
 * an Android Parcel and rebuilds it. It does not delegate to ProductAndDetail$$Parcelable for the
 * inherited part. Instead, write and read list every field themselves, including
 * productableDetail. As a result, fields added to ProductAndDetail or Product must also be added
 * here, in matching positions on both sides. writeToParcel and CREATOR each start with a new xe.a,
 * which is passed to both nested writers and readers.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$PackageHelper;
import id.beltalia.kasirini.model.ProductableDetail$$Parcelable;
import id.beltalia.kasirini.model.ProductableSalesType$$Parcelable;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductAndSalesType$$Parcelable
    implements Parcelable, ParcelWrapper<ProductAndSalesType>{
  /**
   * The wrapped object: writeToParcel serializes it, and getParcel returns it unchanged.
   */
  private ProductAndSalesType productAndSalesType;

  public static final Parcelable.Creator<ProductAndSalesType$$Parcelable> CREATOR = new Creator<ProductAndSalesType$$Parcelable>() {
    
    @Override
    public ProductAndSalesType$$Parcelable createFromParcel(Parcel parcel) {
      // The wrapper built here holds a newly constructed ProductAndSalesType read from the parcel.
      return new ProductAndSalesType$$Parcelable(ProductAndSalesType$$Parcelable.read(parcel, new a()));
    }

    @Override
    public ProductAndSalesType$$Parcelable[] newArray(int size) {
      return new ProductAndSalesType$$Parcelable[size];
    }
  };

  public ProductAndSalesType$$Parcelable(ProductAndSalesType type) {
    this.productAndSalesType = type;
  }

  
  @Override
  public int describeContents() {
    // Zero declares that the flattened form holds no file descriptors.
    return 0;
  }

  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ProductAndSalesType$$Parcelable.write(productAndSalesType, parcel, flags, new a());
  }

  
  public static void write(ProductAndSalesType type, Parcel parcel, int flags, a identities) {
    int identity = identities.c(type);
    if (identity != -1) {
      // already written to this parcel: only its reference id is stored
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identities.e(type));
      // The subclass fields come first: the amount and the sales type id, then the two nested
      // objects.
      parcel.writeInt(type.productVariantAmount);
      parcel.writeString(type.salesTypeId);
      // Both nested objects share this call's flags and identities and are written in a fixed
      // order, sales type first and then detail. read calls the matching readers in that same
      // order.
      ProductableSalesType$$Parcelable.write(type.productableSalesType, parcel, flags, identities);
      ProductableDetail$$Parcelable.write(type.productableDetail, parcel, flags, identities);
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$productCategoryId(type));
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$name(type));
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$isSync(type) ? 1 : 0);
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$stockMethod(type));
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$status(type));
      // Timestamps use Java serialization and are cast back to OffsetDateTime on read.
      parcel.writeSerializable(type.createdAt);
      parcel.writeSerializable(type.deletedAt);
      parcel.writeString(type.creatableType);
      parcel.writeString(type.updatableId);
      parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(type));
      parcel.writeString(type.creatableId);
      parcel.writeString(type.id);
      parcel.writeString(type.updatableType);
      parcel.writeSerializable(type.updatedAt);
    }
  }

  
  public static ProductAndSalesType read(Parcel parcel, a identities) {
    int identity = parcel.readInt();
    // When identities.a accepts the leading int, no fields follow for this object. The instance
    // from identities.b is cast and returned, unless identities.d reports true, which throws.
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductAndSalesType) identities.b(identity);
    }
    // The new object is handed to identities.f under this reservation before either nested reader
    // runs with the same identities. It is handed again under the leading int once all fields are
    // set.
    int reservation = identities.g();
    ProductAndSalesType type = new ProductAndSalesType();
    identities.f(reservation, type);
    // The reads follow write's order exactly. Swapping the two nested reads, for example, would
    // decode the detail's bytes as a sales type.
    type.productVariantAmount = parcel.readInt();
    type.salesTypeId = parcel.readString();
    type.productableSalesType = ProductableSalesType$$Parcelable.read(parcel, identities);
    type.productableDetail = ProductableDetail$$Parcelable.read(parcel, identities);
    Product$$PackageHelper.accessProduct$FS$productCategoryId(type, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$name(type, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$isSync(type, parcel.readInt() == 1);
    Product$$PackageHelper.accessProduct$FS$stockMethod(type, parcel.readInt());
    Product$$PackageHelper.accessProduct$FS$status(type, parcel.readInt());
    type.createdAt = (OffsetDateTime)parcel.readSerializable();
    type.deletedAt = (OffsetDateTime)parcel.readSerializable();
    type.creatableType = parcel.readString();
    type.updatableId = parcel.readString();
    Salesable$$PackageHelper.accessSalesable$FS$price(type, parcel.readLong());
    type.creatableId = parcel.readString();
    type.id = parcel.readString();
    type.updatableType = parcel.readString();
    type.updatedAt = (OffsetDateTime)parcel.readSerializable();
    identities.f(identity, type);
    return type;
  }

  
  @Override
  public ProductAndSalesType getParcel() {
    // The same reference given to the constructor or rebuilt by CREATOR.
    return productAndSalesType;
  }
}
