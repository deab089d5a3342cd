/*
 * Lets a ProductVariant travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each create an xe.a handler and delegate to the static write and read.
 * write sends only an int when handler.c does not return -1. Otherwise it sends handler.e's new
 * identity and then the variant's fields, those it declares and those it inherits from Salesable.
 * read takes them back in the same sequence, so the two field lists must change together.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductVariant$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.ProductVariant> {

  public static final Parcelable.Creator<ProductVariant$$Parcelable> CREATOR
      = new Parcelable.Creator<ProductVariant$$Parcelable>() {
    public ProductVariant$$Parcelable createFromParcel(Parcel parcel) {
      // A new handler per call, so nothing is shared across separate unparcelings.
      return new ProductVariant$$Parcelable(ProductVariant$$Parcelable.read(parcel, new a()));
    }

    public ProductVariant$$Parcelable[] newArray(int size) {
      return new ProductVariant$$Parcelable[size];
    }
  };

  private ProductVariant variant;

  public ProductVariant$$Parcelable(ProductVariant wrapped) {
    variant = wrapped;
  }

  @Override
  public ProductVariant getParcel() {
    return variant;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(variant, parcel, flags, new a());
  }

  public static void write(ProductVariant source, Parcel parcel, int flags, a handler) {
    int identity = handler.c(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      int newIdentity = handler.e(source);
      parcel.writeInt(newIdentity);
      parcel.writeString(source.productId);
      parcel.writeString(source.name);
      // isSync becomes 1 or 0.
      parcel.writeInt(source.isSync ? 1 : 0);
      parcel.writeSerializable(source.createdAt);
      parcel.writeSerializable(source.deletedAt);
      parcel.writeString(source.creatableType);
      parcel.writeString(source.updatableId);
      // price is a long and is read back with readLong at the same position.
      parcel.writeLong(source.price);
      parcel.writeString(source.creatableId);
      parcel.writeString(source.id);
      parcel.writeString(source.updatableType);
      parcel.writeSerializable(source.updatedAt);
    }
  }

  public static ProductVariant read(Parcel parcel, a handler) {
    int identity = parcel.readInt();
    // When handler.a returns true, no fields follow for this identity. handler.b's object is
    // returned, unless handler.d is true, which throws ParcelerRuntimeException.
    if (handler.a(identity)) {
      if (handler.d(identity)) {
          throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductVariant) handler.b(identity);
    }
    int reservation = handler.g();
    ProductVariant result = new ProductVariant();
    // result goes to handler.f under reservation before its fields are filled, and again under
    // identity once all are set.
    handler.f(reservation, result);
    result.productId = parcel.readString();
    result.name = parcel.readString();
    // Any value but 1 reads as false.
    boolean isSync = parcel.readInt() == 1;
    result.isSync = isSync;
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
