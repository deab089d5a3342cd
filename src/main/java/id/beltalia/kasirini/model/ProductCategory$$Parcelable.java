/*
 * Lets a ProductCategory travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each make a new xe.a handler and hand off to the static write and read.
 * write sends only an int when handler.c returns something other than -1. Otherwise it sends a new
 * identity from handler.e and then all eleven fields. read must take the fields back in exactly
 * that order and with the same Parcel types, since the parcel carries no field names.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductCategory$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.ProductCategory> {

  public static final Parcelable.Creator<ProductCategory$$Parcelable> CREATOR
      = new Parcelable.Creator<ProductCategory$$Parcelable>() {
    public ProductCategory$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh handler per call keeps separate unparcelings apart.
      return new ProductCategory$$Parcelable(ProductCategory$$Parcelable.read(parcel, new a()));
    }

    public ProductCategory$$Parcelable[] newArray(int size) {
      return new ProductCategory$$Parcelable[size];
    }
  };

  private ProductCategory category;

  public ProductCategory$$Parcelable(ProductCategory wrapped) {
    category = wrapped;
  }

  @Override
  public ProductCategory getParcel() {
    return category;
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(category, parcel, flags, new a());
  }

  public static void write(ProductCategory source, Parcel parcel, int flags, a handler) {
    int identity = handler.c(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      int newIdentity = handler.e(source);
      parcel.writeInt(newIdentity);
      // The field order here differs from Product's and is fixed only by matching read below.
      parcel.writeSerializable(source.createdAt);
      parcel.writeString(source.creatableType);
      parcel.writeSerializable(source.deletedAt);
      parcel.writeString(source.subCategoryFromId);
      parcel.writeString(source.updatableId);
      parcel.writeString(source.name);
      parcel.writeString(source.creatableId);
      parcel.writeString(source.id);
      // isSync becomes an int, 1 or 0.
      parcel.writeInt(source.isSync ? 1 : 0);
      parcel.writeString(source.updatableType);
      parcel.writeSerializable(source.updatedAt);
    }
  }

  public static ProductCategory read(Parcel parcel, a handler) {
    int identity = parcel.readInt();
    // If handler.a returns true, no fields follow for this identity. handler.b's object is
    // returned, or ParcelerRuntimeException is thrown when handler.d is also true.
    if (handler.a(identity)) {
      if (handler.d(identity)) {
          throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductCategory) handler.b(identity);
    }
    int reservation = handler.g();
    // The no-arg constructor assigns a random UUID, which the parceled id replaces a few reads
    // later, so the restored category equals the original. A null id in the parcel leaves id null.
    ProductCategory result = new ProductCategory();
    handler.f(reservation, result);
    result.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
    result.creatableType = parcel.readString();
    result.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    result.subCategoryFromId = parcel.readString();
    result.updatableId = parcel.readString();
    result.name = parcel.readString();
    result.creatableId = parcel.readString();
    result.id = parcel.readString();
    // Only 1 reads as true.
    boolean isSync = parcel.readInt() == 1;
    result.isSync = isSync;
    result.updatableType = parcel.readString();
    result.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    // Second hand-off of result to handler.f, now under the parceled identity instead of
    // reservation.
    handler.f(identity, result);
    return result;
  }
}
