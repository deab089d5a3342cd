/*
 * Moves an ItemStockAdd through an Android Parcel in the same way as the ItemStock wrapper:
 * writeToParcel and CREATOR call the static write and read, each with a new instance of a. write
 * sends a leading int and then the 19 fields in this class's own order, starting with note and
 * amount. read takes them back in that order straight into the package-private fields.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ItemStockAdd$$Parcelable implements Parcelable, ParcelWrapper<ItemStockAdd> {

  private ItemStockAdd itemStockAdd;
  public static final Creator<ItemStockAdd$$Parcelable> CREATOR = new Creator<ItemStockAdd$$Parcelable>() {
    @Override
    public ItemStockAdd$$Parcelable createFromParcel(Parcel parcel) {
      return new ItemStockAdd$$Parcelable(ItemStockAdd$$Parcelable.read(parcel, new a()));
    }

    @Override
    public ItemStockAdd$$Parcelable[] newArray(int size) {
      return new ItemStockAdd$$Parcelable[size];
    }
  };

  public ItemStockAdd$$Parcelable(ItemStockAdd add) {
    itemStockAdd = add;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(itemStockAdd, parcel, flags, new a());
  }

  public static void write(ItemStockAdd add, Parcel parcel, int flags, a identityMap) {
    int identity = identityMap.c(add);
    if(identity != -1) {
      // already written: only its identity goes into the parcel
      parcel.writeInt(identity);
    } else {
      // Leading int from identityMap.e, which read takes first to choose between building a new
      // object and returning an earlier one.
      parcel.writeInt(identityMap.e(add));
      parcel.writeString(add.getNote());
      parcel.writeDouble(add.getAmount());
      parcel.writeString(add.getSupplierId());
      parcel.writeString(add.getMutationableId());
      parcel.writeString(add.getItemStockId());
      // purchasePrice is a long and goes through writeLong; read has to use readLong at the
      // matching position.
      parcel.writeLong(add.getPurchasePrice());
      // isSync is written as 1 or 0; read turns only 1 into true.
      parcel.writeInt(add.isSync()?1:0);
      parcel.writeString(add.getUpdatableType());
      parcel.writeDouble(add.getRemainingAmount());
      parcel.writeSerializable(add.getCreatedAt());
      parcel.writeString(add.getCreatableType());
      parcel.writeSerializable(add.getDeletedAt());
      parcel.writeString(add.getUpdatableId());
      parcel.writeString(add.getMutationableType());
      parcel.writeString(add.getUnitId());
      // stockStatus is written as a raw int with no mapping.
      parcel.writeInt(add.getStockStatus());
      parcel.writeString(add.getCreatableId());
      parcel.writeString(add.getId());
      parcel.writeSerializable(add.getUpdatedAt());
    }

  }

  @Override
  public ItemStockAdd getParcel() {
    return this.itemStockAdd;
  }

  public static ItemStockAdd read(Parcel parcel, a identityMap) {
    int identity = parcel.readInt();
    // When identityMap.a accepts the identity, the parcel holds no fields for it, and the call
    // throws or returns what identityMap.b holds.
    if(identityMap.a(identity)) {
      if(identityMap.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (ItemStockAdd)identityMap.b(identity);
      }
    } else {
      int reservation = identityMap.g();
      // The constructor's random UUID is replaced when id is read further down.
      ItemStockAdd add = new ItemStockAdd();
      // Handed to identityMap.f under the reservation while still empty, before any field is read.
      identityMap.f(reservation, add);
      add.note = parcel.readString();
      add.amount = parcel.readDouble();
      add.supplierId = parcel.readString();
      add.mutationableId = parcel.readString();
      add.itemStockId = parcel.readString();
      add.purchasePrice = parcel.readLong();
      add.isSync = parcel.readInt() == 1;
      add.updatableType = parcel.readString();
      add.remainingAmount = parcel.readDouble();
      add.createdAt = (OffsetDateTime)parcel.readSerializable();
      add.creatableType = parcel.readString();
      add.deletedAt = (OffsetDateTime)parcel.readSerializable();
      add.updatableId = parcel.readString();
      add.mutationableType = parcel.readString();
      add.unitId = parcel.readString();
      add.stockStatus = parcel.readInt();
      add.creatableId = parcel.readString();
      add.id = parcel.readString();
      add.updatedAt = (OffsetDateTime)parcel.readSerializable();
      // Then handed to identityMap.f a second time, under the identity read from the parcel.
      identityMap.f(identity, add);
      return add;
    }
  }
}
