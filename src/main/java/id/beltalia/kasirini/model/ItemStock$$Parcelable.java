/*
 * Moves an ItemStock through an Android Parcel as a ParcelWrapper: writeToParcel hands the wrapped
 * stock to the static write, and CREATOR.createFromParcel calls the static read and wraps the
 * result. Each of these top-level calls creates a new instance of a and passes it down. write puts
 * a leading int and then the 17 fields in one fixed order, and read consumes them in the same
 * order into the package-private fields, so a change to one list has to be made to the other.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ItemStock$$Parcelable implements Parcelable, ParcelWrapper<ItemStock> {
  public static final Creator<ItemStock$$Parcelable> CREATOR = new Creator<ItemStock$$Parcelable>() {
    @Override
    public ItemStock$$Parcelable createFromParcel(Parcel parcel) {
      return new ItemStock$$Parcelable(ItemStock$$Parcelable.read(parcel, new a()));
    }

    @Override
    public ItemStock$$Parcelable[] newArray(int size) {
      return new ItemStock$$Parcelable[size];
    }
  };
  private ItemStock itemStock;

  public ItemStock$$Parcelable(ItemStock stock) {
    this.itemStock = stock;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(this.itemStock, parcel, flags, new a());
  }

  public static void write(ItemStock stock, Parcel parcel, int flags, a identityMap) {
    int identity = identityMap.c(stock);
    if(identity != -1) {
      // already written: only its identity goes into the parcel
      parcel.writeInt(identity);
    } else {
      // The full record starts with the int from identityMap.e, which read takes back first and
      // uses to decide between building a fresh object and returning an earlier one.
      parcel.writeInt(identityMap.e(stock));
      parcel.writeDouble(stock.getAmount());
      parcel.writeString(stock.getProductId());
      parcel.writeString(stock.getProductVariantId());
      // Booleans go in as 1 or 0; read treats only 1 as true.
      parcel.writeInt(stock.isSync()?1:0);
      parcel.writeString(stock.getUpdatableType());
      parcel.writeInt(stock.isStockAlert()?1:0);
      parcel.writeDouble(stock.getMinStockToAlert());
      parcel.writeSerializable(stock.getCreatedAt());
      parcel.writeSerializable(stock.getDeletedAt());
      parcel.writeString(stock.getCreatableType());
      parcel.writeString(stock.getUpdatableId());
      parcel.writeString(stock.getUnitId());
      parcel.writeString(stock.getCreatableId());
      parcel.writeString(stock.getId());
      parcel.writeString(stock.getSku());
      parcel.writeInt(stock.getInventoryMethod());
      parcel.writeSerializable(stock.getUpdatedAt());
    }

  }

  @Override
  public ItemStock getParcel() {
    return this.itemStock;
  }

  /**
   * Reads in exactly write's order: a double, two strings, an int flag, and so on; reading one
   * field out of turn shifts every later value.
   */
  public static ItemStock read(Parcel parcel, a identityMap) {
    int identity = parcel.readInt();
    // When identityMap.a accepts the identity, no fields follow in the parcel for it: the call
    // either throws or returns the object identityMap.b holds.
    if(identityMap.a(identity)) {
      if(identityMap.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (ItemStock)identityMap.b(identity);
      }
    } else {
      int reservation = identityMap.g();
      // The no-arg constructor gives the stock a random UUID, which the id read further down
      // replaces.
      ItemStock stock = new ItemStock();
      // The new, still empty stock is handed to identityMap.f under the reservation before any
      // field is read.
      identityMap.f(reservation, stock);
      stock.amount = parcel.readDouble();
      stock.productId = parcel.readString();
      stock.productVariantId = parcel.readString();
      stock.isSync = parcel.readInt() == 1;
      stock.updatableType = parcel.readString();
      stock.stockAlert = parcel.readInt() == 1;
      stock.minStockToAlert = parcel.readDouble();
      stock.createdAt = (OffsetDateTime)parcel.readSerializable();
      stock.deletedAt = (OffsetDateTime)parcel.readSerializable();
      stock.creatableType = parcel.readString();
      stock.updatableId = parcel.readString();
      stock.unitId = parcel.readString();
      stock.creatableId = parcel.readString();
      stock.id = parcel.readString();
      stock.sku = parcel.readString();
      stock.inventoryMethod = parcel.readInt();
      stock.updatedAt = (OffsetDateTime)parcel.readSerializable();
      // Then handed to identityMap.f a second time, under the identity read from the parcel.
      identityMap.f(identity, stock);
      return stock;
    }
  }
}
