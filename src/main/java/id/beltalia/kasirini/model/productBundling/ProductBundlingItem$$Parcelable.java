/*
 * Writes a ProductBundlingItem into a Parcel and reads it back through Parceler's
 * IdentityCollection, which gives every object an int identity in the stream. The first time an
 * item is written, its identity is followed by all its fields; a repeat writes only the identity,
 * and read returns the instance it already built. write and read must keep the same field order.
 */
package id.beltalia.kasirini.model.productBundling;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductBundlingItem$$Parcelable implements Parcelable, ParcelWrapper<ProductBundlingItem> {
  private ProductBundlingItem productBundlingItem;

  public ProductBundlingItem$$Parcelable(ProductBundlingItem productBundlingItem) {
    this.productBundlingItem = productBundlingItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productBundlingItem, parcel, flags, new IdentityCollection());
  }

  public static void write(ProductBundlingItem item, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // An identity of -1 means this item is new to the collection, so put gives it one and every
    // field follows.
    int identity = identityMap.getKey(item);
    if (identity != -1) {
      // already written once: only the reference id goes into the parcel
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(item);
      parcel.writeInt(identity);
      // The amount goes as a double and the sync flag as int 1 or 0; every later field depends on
      // this exact sequence.
      parcel.writeDouble(item.amount);
      parcel.writeString(item.productBundlingId);
      parcel.writeInt(item.isSync ? 1 : 0);
      parcel.writeString(item.updatableType);
      // The OffsetDateTime fields use writeSerializable, so null is kept as null.
      parcel.writeSerializable(item.createdAt);
      parcel.writeString(item.creatableType);
      parcel.writeSerializable(item.deletedAt);
      parcel.writeString(item.updatableId);
      parcel.writeString(item.productableId);
      parcel.writeString(item.creatableId);
      parcel.writeString(item.id);
      parcel.writeString(item.productableType);
      parcel.writeSerializable(item.updatedAt);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProductBundlingItem getParcel() {
    return productBundlingItem;
  }

  public static final Parcelable.Creator<ProductBundlingItem$$Parcelable> CREATOR = new Parcelable.Creator<ProductBundlingItem$$Parcelable>() {
    @Override
    public ProductBundlingItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductBundlingItem$$Parcelable(ProductBundlingItem$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductBundlingItem$$Parcelable[] newArray(int size) {
      return new ProductBundlingItem$$Parcelable[size];
    }
  };

  public static ProductBundlingItem read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A repeat identity returns the existing item without consuming any field data.
    if (identityMap.containsKey(identity)) {
      // A reserved identity belongs to an item still under construction, so the read throws
      // instead of returning a half-built object.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductBundlingItem)identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    // The constructor gives the item a random UUID id, which is replaced when the id is read from
    // the parcel below.
    ProductBundlingItem item = new ProductBundlingItem();
    // The item occupies a reserved slot before its fields are read.
    identityMap.put(reservation, item);
    // Reads mirror write line for line, so changing the order of either side shifts every later
    // value.
    item.amount = parcel.readDouble();
    item.productBundlingId = parcel.readString();
    item.isSync = parcel.readInt() == 1;
    item.updatableType = parcel.readString();
    item.createdAt = (OffsetDateTime)parcel.readSerializable();
    item.creatableType = parcel.readString();
    item.deletedAt = (OffsetDateTime)parcel.readSerializable();
    item.updatableId = parcel.readString();
    item.productableId = parcel.readString();
    item.creatableId = parcel.readString();
    item.id = parcel.readString();
    item.productableType = parcel.readString();
    item.updatedAt = (OffsetDateTime)parcel.readSerializable();
    // The item is recorded under the parcel's identity, so later references resolve to this same
    // instance.
    identityMap.put(identity, item);
    return item;
  }
}
