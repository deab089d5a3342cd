/*
 * Lets a Product travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel each
 * build a fresh xe.a handler and hand off to the static write and read. write asks handler.c for
 * an identity for the source. If that is not -1, only that int goes out; otherwise a new identity
 * from handler.e is written, followed by every field in one fixed order. read mirrors this, so
 * both methods must list the same fields in the same order with the same Parcel types, or every
 * later value is misread.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class Product$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.Product> {

  public static final Parcelable.Creator<Product$$Parcelable> CREATOR
      = new Parcelable.Creator<Product$$Parcelable>() {
    public Product$$Parcelable createFromParcel(Parcel parcel) {
      // A new handler per call, so nothing carries over from one unparceling to the next.
      return new Product$$Parcelable(Product$$Parcelable.read(parcel, new a()));
    }

    public Product$$Parcelable[] newArray(int size) {
      // The returned array holds only nulls; Android fills it.
      return new Product$$Parcelable[size];
    }
  };

  private Product product;

  public Product$$Parcelable(Product wrapped) {
    product = wrapped;
  }

  @Override
  public Product getParcel() {
    return product;
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(product, parcel, flags, new a());
  }

  public static void write(Product source, Parcel parcel, int flags, a handler) {
    int identity = handler.c(source);
    // Anything but -1 means no field data follows for this object, only the int.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      int newIdentity = handler.e(source);
      parcel.writeInt(newIdentity);
      parcel.writeString(source.productCategoryId);
      parcel.writeString(source.name);
      // Booleans travel as ints, 1 for true and 0 for false.
      parcel.writeInt(source.isSync ? 1 : 0);
      parcel.writeInt(source.stockMethod);
      parcel.writeInt(source.status);
      // The three timestamps, price, id and the creatable and updatable fields are not declared in
      // Product, so they come from Salesable.
      parcel.writeSerializable(source.createdAt);
      parcel.writeSerializable(source.deletedAt);
      parcel.writeString(source.creatableType);
      parcel.writeString(source.updatableId);
      parcel.writeLong(source.price);
      parcel.writeString(source.creatableId);
      parcel.writeString(source.id);
      parcel.writeString(source.updatableType);
      parcel.writeSerializable(source.updatedAt);
    }
  }

  public static Product read(Parcel parcel, a handler) {
    int identity = parcel.readInt();
    // When handler.a returns true for the identity, the parcel holds no fields for it, matching
    // write's bare-int branch. The object from handler.b is returned, unless handler.d is true, in
    // which case ParcelerRuntimeException ends the read.
    if (handler.a(identity)) {
      if (handler.d(identity)) {
          throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Product) handler.b(identity);
    }
    int reservation = handler.g();
    Product result = new Product();
    // result goes to handler.f under reservation before any field is read, and again under
    // identity after the last; keep both calls in these places.
    handler.f(reservation, result);
    result.productCategoryId = parcel.readString();
    result.name = parcel.readString();
    // Any int other than 1, not just 0, reads as false.
    boolean isSync = parcel.readInt() == 1;
    result.isSync = isSync;
    result.stockMethod = parcel.readInt();
    result.status = parcel.readInt();
    result.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
    result.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    result.creatableType = parcel.readString();
    result.updatableId = parcel.readString();
    result.price = parcel.readLong();
    result.creatableId = parcel.readString();
    result.id = parcel.readString();
    result.updatableType = parcel.readString();
    result.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    handler.f(identity, result);
    return result;
  }
}
