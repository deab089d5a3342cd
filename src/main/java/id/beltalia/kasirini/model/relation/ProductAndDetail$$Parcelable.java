/*
 * Flattens a ProductAndDetail and its nested ProductableDetail into an Android Parcel and rebuilds
 * it from one. The static write and read handle the same fields in one fixed order. Both pass
 * their xe.a instance into ProductableDetail$$Parcelable, so the nested object sits inside this
 * one's part of the parcel. writeToParcel and CREATOR each start from a new xe.a, and getParcel
 * unwraps the held object.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$PackageHelper;
import id.beltalia.kasirini.model.ProductableDetail$$Parcelable;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductAndDetail$$Parcelable
    implements Parcelable, ParcelWrapper<ProductAndDetail>{
  /**
   * The wrapped object: writeToParcel serializes it, and getParcel returns the same reference.
   */
  private ProductAndDetail productAndDetail;

  public static final Parcelable.Creator<ProductAndDetail$$Parcelable> CREATOR = new Creator<ProductAndDetail$$Parcelable>() {
    
    @Override
    public ProductAndDetail$$Parcelable createFromParcel(Parcel parcel) {
      // The wrapper built here holds a newly constructed ProductAndDetail filled from the parcel.
      return new ProductAndDetail$$Parcelable(ProductAndDetail$$Parcelable.read(parcel, new a()));
    }

    @Override
    public ProductAndDetail$$Parcelable[] newArray(int size) {
      return new ProductAndDetail$$Parcelable[size];
    }
  };

  public ProductAndDetail$$Parcelable(ProductAndDetail detail) {
    this.productAndDetail = detail;
  }

  
  @Override
  public int describeContents() {
    // Zero declares that the flattened form holds no file descriptors.
    return 0;
  }

  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ProductAndDetail$$Parcelable.write(productAndDetail, parcel, flags, new a());
  }

  
  public static void write(ProductAndDetail detail, Parcel parcel, int flags, a identities) {
    int identity = identities.c(detail);
    if (identity != -1) {
      // already written to this parcel: only its reference id is stored
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identities.e(detail));
      // The nested detail is written directly after the leading int, with this call's flags and
      // identities. read calls the matching reader at the same point.
      ProductableDetail$$Parcelable.write(detail.productableDetail, parcel, flags, identities);
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$productCategoryId(detail));
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$name(detail));
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$isSync(detail) ? 1 : 0);
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$stockMethod(detail));
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$status(detail));
      // Timestamps go through Java serialization and are cast back to OffsetDateTime on read.
      parcel.writeSerializable(detail.createdAt);
      parcel.writeSerializable(detail.deletedAt);
      parcel.writeString(detail.creatableType);
      parcel.writeString(detail.updatableId);
      parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(detail));
      parcel.writeString(detail.creatableId);
      parcel.writeString(detail.id);
      parcel.writeString(detail.updatableType);
      parcel.writeSerializable(detail.updatedAt);
    }
  }

  
  public static ProductAndDetail read(Parcel parcel, a identities) {
    int identity = parcel.readInt();
    // When identities.a accepts the leading int, no fields are read for this object. The instance
    // from identities.b is cast and returned, unless identities.d reports true, which throws
    // instead.
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductAndDetail) identities.b(identity);
    }
    int reservation = identities.g();
    // This always constructs a plain ProductAndDetail. A subclass instance such as
    // ProductAndSalesType passed to this write would come back here without its own extra fields.
    ProductAndDetail detail = new ProductAndDetail();
    // The object is handed to identities.f under the reservation before the nested read runs with
    // the same identities. It is handed again under the leading int at the end.
    identities.f(reservation, detail);
    // Each read below must stay in write's order, or later values land in the wrong fields.
    detail.productableDetail = ProductableDetail$$Parcelable.read(parcel, identities);
    Product$$PackageHelper.accessProduct$FS$productCategoryId(detail, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$name(detail, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$isSync(detail, parcel.readInt() == 1);
    Product$$PackageHelper.accessProduct$FS$stockMethod(detail, parcel.readInt());
    Product$$PackageHelper.accessProduct$FS$status(detail, parcel.readInt());
    detail.createdAt = (OffsetDateTime)parcel.readSerializable();
    detail.deletedAt = (OffsetDateTime)parcel.readSerializable();
    detail.creatableType = parcel.readString();
    detail.updatableId = parcel.readString();
    Salesable$$PackageHelper.accessSalesable$FS$price(detail, parcel.readLong());
    detail.creatableId = parcel.readString();
    detail.id = parcel.readString();
    detail.updatableType = parcel.readString();
    detail.updatedAt = (OffsetDateTime)parcel.readSerializable();
    identities.f(identity, detail);
    return detail;
  }

  
  @Override
  public ProductAndDetail getParcel() {
    return productAndDetail;
  }
}
