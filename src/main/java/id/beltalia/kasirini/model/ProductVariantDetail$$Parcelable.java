/*
 * Lets a ProductVariantDetail travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each create an xe.a handler and delegate to the static write and read.
 * write sends just an int when handler.c does not return -1. Otherwise it sends handler.e's new
 * identity and every field in a fixed order. The three nullable Long prices each carry a marker
 * int ahead of the value, so a null takes one slot and a set price takes two. read follows the
 * same order and marker rule, and any mismatch shifts all later reads.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductVariantDetail$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.ProductVariantDetail> {

  public static final Parcelable.Creator<ProductVariantDetail$$Parcelable> CREATOR
      = new Parcelable.Creator<ProductVariantDetail$$Parcelable>() {
    public ProductVariantDetail$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh handler per call.
      return new ProductVariantDetail$$Parcelable(ProductVariantDetail$$Parcelable.read(parcel, new a()));
    }

    public ProductVariantDetail$$Parcelable[] newArray(int size) {
      return new ProductVariantDetail$$Parcelable[size];
    }
  };

  private ProductVariantDetail detail;

  public ProductVariantDetail$$Parcelable(ProductVariantDetail wrapped) {
    detail = wrapped;
  }

  @Override
  public ProductVariantDetail getParcel() {
    return detail;
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors in the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(detail, parcel, flags, new a());
  }

  public static void write(ProductVariantDetail source, Parcel parcel, int flags, a handler) {
    int identity = handler.c(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      int newIdentity = handler.e(source);
      parcel.writeInt(newIdentity);
      // Booleans become 1 or 0.
      parcel.writeInt(source.allowCustomPrice ? 1 : 0);
      parcel.writeString(source.code);
      parcel.writeString(source.description);
      // Nullable Longs are preceded by a marker: -1 with no value after it for null, or 1 followed
      // by the long. For example, purchasePrice 15000 writes 1 then 15000, while null writes only
      // -1.
      if (source.purchasePrice == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(source.purchasePrice);
      }
      parcel.writeInt(source.isSync ? 1 : 0);
      parcel.writeString(source.updatableType);
      parcel.writeSerializable(source.createdAt);
      parcel.writeString(source.creatableType);
      parcel.writeSerializable(source.deletedAt);
      parcel.writeString(source.updatableId);
      // Same marker scheme for maximalPrice.
      if (source.maximalPrice == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(source.maximalPrice);
      }
      parcel.writeString(source.creatableId);
      parcel.writeString(source.id);
      parcel.writeString(source.sku);
      // Same marker scheme for minimalPrice.
      if (source.minimalPrice == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(source.minimalPrice);
      }
      parcel.writeSerializable(source.updatedAt);
    }
  }

  public static ProductVariantDetail read(Parcel parcel, a handler) {
    int identity = parcel.readInt();
    // When handler.a returns true, the parcel holds no fields for this identity. handler.b's
    // object is returned, or ParcelerRuntimeException is thrown if handler.d is also true.
    if (handler.a(identity)) {
      if (handler.d(identity)) {
          throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductVariantDetail) handler.b(identity);
    }
    int reservation = handler.g();
    // The no-arg constructor leaves id null until the parceled id is read.
    ProductVariantDetail result = new ProductVariantDetail();
    // result goes to handler.f under reservation now and under identity after the last field.
    handler.f(reservation, result);
    // Any int other than 1 reads as false.
    boolean allowCustomPrice = parcel.readInt() == 1;
    result.allowCustomPrice = allowCustomPrice;
    result.code = parcel.readString();
    result.description = parcel.readString();
    // A negative marker means null, and no long is read. Zero or positive means a long follows, so
    // each marker must stay paired with the value write put after it.
    if(parcel.readInt() < 0) {
      result.purchasePrice = null;
    } else {
      result.purchasePrice = parcel.readLong();
    }
    boolean isSync = parcel.readInt() == 1;
    result.isSync = isSync;
    result.updatableType = parcel.readString();
    result.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
    result.creatableType = parcel.readString();
    result.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    result.updatableId = parcel.readString();
    // Marker check for maximalPrice, in the same slot write used.
    if(parcel.readInt() < 0) {
      result.maximalPrice = null;
    } else {
      result.maximalPrice = parcel.readLong();
    }
    result.creatableId = parcel.readString();
    result.id = parcel.readString();
    result.sku = parcel.readString();
    // Marker check for minimalPrice, last before updatedAt.
    if(parcel.readInt() < 0) {
      result.minimalPrice = null;
    } else {
      result.minimalPrice = parcel.readLong();
    }
    result.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    handler.f(identity, result);
    return result;
  }
}
