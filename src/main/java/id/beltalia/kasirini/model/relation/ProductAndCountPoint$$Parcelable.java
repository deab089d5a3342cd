/*
 * Flattens a ProductAndCountPoint into an Android Parcel and rebuilds it from one, so the object
 * can travel through Parcelable APIs while callers keep the wrapper and unwrap it with getParcel.
 * writeToParcel and CREATOR each create a new xe.a and pass it to the static write and read. Those
 * two static methods can also be called directly with an xe.a that a caller supplies. Both walk
 * the same fields in one fixed sequence, so a field added to one must be added to the other at the
 * same position.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$PackageHelper;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductAndCountPoint$$Parcelable
    implements Parcelable, ParcelWrapper<ProductAndCountPoint>{
  /**
   * The wrapped object: writeToParcel serializes it, and getParcel returns this same reference.
   */
  private ProductAndCountPoint productAndCountPoint;

  public static final Parcelable.Creator<ProductAndCountPoint$$Parcelable> CREATOR = new Creator<ProductAndCountPoint$$Parcelable>() {
    
    @Override
    public ProductAndCountPoint$$Parcelable createFromParcel(Parcel parcel) {
      // Reading is driven only by the parcel's contents, so the wrapper built here holds a newly
      // constructed ProductAndCountPoint rather than the instance that was written.
      return new ProductAndCountPoint$$Parcelable(ProductAndCountPoint$$Parcelable.read(parcel, new a()));
    }

    @Override
    public ProductAndCountPoint$$Parcelable[] newArray(int size) {
      return new ProductAndCountPoint$$Parcelable[size];
    }
  };

  public ProductAndCountPoint$$Parcelable(ProductAndCountPoint point) {
    this.productAndCountPoint = point;
  }

  
  @Override
  public int describeContents() {
    // Zero declares that the flattened form holds no file descriptors.
    return 0;
  }

  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ProductAndCountPoint$$Parcelable.write(productAndCountPoint, parcel, flags, new a());
  }

  
  public static void write(ProductAndCountPoint point, Parcel parcel, int flags, a identities) {
    int identity = identities.c(point);
    if (identity != -1) {
      // already written to this parcel: only its reference id is stored
      parcel.writeInt(identity);
    } else {
      // The int from identities.e goes first so read can take it before any field. The subclass
      // fields come next, then the Product and Salesable ones.
      parcel.writeInt(identities.e(point));
      parcel.writeString(point.pointItemId);
      parcel.writeInt(point.productVariantAmount);
      parcel.writeLong(point.point);
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$productCategoryId(point));
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$name(point));
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$isSync(point) ? 1 : 0);
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$stockMethod(point));
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$status(point));
      // OffsetDateTime values go through Java serialization, so a null timestamp passes through as
      // null and read casts the result back.
      parcel.writeSerializable(point.createdAt);
      parcel.writeSerializable(point.deletedAt);
      parcel.writeString(point.creatableType);
      parcel.writeString(point.updatableId);
      parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(point));
      parcel.writeString(point.creatableId);
      parcel.writeString(point.id);
      parcel.writeString(point.updatableType);
      parcel.writeSerializable(point.updatedAt);
    }
  }

  
  public static ProductAndCountPoint read(Parcel parcel, a identities) {
    int identity = parcel.readInt();
    // When identities.a accepts the leading int, nothing more is read for this object. The
    // instance from identities.b is cast and returned, unless identities.d reports true, in which
    // case an exception is thrown first.
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductAndCountPoint) identities.b(identity);
    }
    // The empty object is handed to identities.f under this reservation before any field is read,
    // and again under the parcel's leading int once every field is set.
    int reservation = identities.g();
    ProductAndCountPoint point = new ProductAndCountPoint();
    identities.f(reservation, point);
    // Fields are read in exactly the order write emitted them. A single mismatch would shift every
    // later value onto the wrong field.
    point.pointItemId = parcel.readString();
    point.productVariantAmount = parcel.readInt();
    point.point = parcel.readLong();
    Product$$PackageHelper.accessProduct$FS$productCategoryId(point, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$name(point, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$isSync(point, parcel.readInt() == 1);
    Product$$PackageHelper.accessProduct$FS$stockMethod(point, parcel.readInt());
    Product$$PackageHelper.accessProduct$FS$status(point, parcel.readInt());
    point.createdAt = (OffsetDateTime)parcel.readSerializable();
    point.deletedAt = (OffsetDateTime)parcel.readSerializable();
    point.creatableType = parcel.readString();
    point.updatableId = parcel.readString();
    Salesable$$PackageHelper.accessSalesable$FS$price(point, parcel.readLong());
    point.creatableId = parcel.readString();
    point.id = parcel.readString();
    point.updatableType = parcel.readString();
    point.updatedAt = (OffsetDateTime)parcel.readSerializable();
    identities.f(identity, point);
    return point;
  }

  
  @Override
  public ProductAndCountPoint getParcel() {
    // Returns the instance given to the constructor, or the one rebuilt by CREATOR.
    return productAndCountPoint;
  }
}
