/*
 * Carries a TransactionItem through an Android Parcel. The static write method puts every field
 * into the parcel, and read rebuilds an item from the same fields in the same order. CREATOR is
 * the entry point Android uses to read, and writeToParcel is the one it uses to write. Each
 * top-level read or write creates its own xe.a object and passes it down. That object decides
 * whether an item is written or read in full or replaced by a single int.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class TransactionItem$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionItem> {
  /**
   * The wrapped item: the constructor sets it, writeToParcel writes it and getParcel returns it.
   */
  private TransactionItem transactionItem;

  public static final Parcelable.Creator<TransactionItem$$Parcelable> CREATOR
      = new Parcelable.Creator<TransactionItem$$Parcelable>() {
    @Override
    public TransactionItem$$Parcelable createFromParcel(Parcel parcel) {
      // A new handler is made for each top-level read, so nothing passes between separate reads
      // through it.
      return new TransactionItem$$Parcelable(TransactionItem$$Parcelable.read(parcel, new a()));
    }

    @Override
    public TransactionItem$$Parcelable[] newArray(int size) {
      // Returns an array of the requested size holding only nulls.
      return new TransactionItem$$Parcelable[size];
    }
  };

  public TransactionItem$$Parcelable(TransactionItem item) {
    transactionItem = item;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Uses a fresh handler for each top-level write, the same way CREATOR does for reads.
    write(transactionItem, parcel, flags, new a());
  }

  /**
   * When handler.c returns anything other than -1, only that int is written and no fields follow.
   * Otherwise the int from handler.e is written, then each field. The field order must match read
   * exactly: swapping two lines here without swapping them in read shifts every later value into
   * the wrong field.
   */
  public static void write(TransactionItem item, Parcel parcel, int flags, a handler) {
    int identity = handler.c(item);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(handler.e(item));
      parcel.writeString(item.note);
      parcel.writeString(item.reason);
      parcel.writeInt(item.hasBeenCalculated);
      parcel.writeString(item.productVariantId);
      parcel.writeLong(item.totalProfit);
      parcel.writeDouble(item.wholesaleAmount);
      parcel.writeLong(item.totalPrice);
      parcel.writeString(item.salesTypeId);
      parcel.writeDouble(item.discount);
      parcel.writeLong(item.sharingRevenue);
      parcel.writeLong(item.purchasePrice);
      parcel.writeInt(item.reasonType);
      // Booleans go into the parcel as the int 1 or 0, and read turns them back by comparing with
      // 1.
      parcel.writeInt(item.isSync ? 1 : 0);
      // The timestamps are written with writeSerializable, so read must cast them back to
      // OffsetDateTime in the same position.
      parcel.writeSerializable(item.createdAt);
      parcel.writeString(item.updatableId);
      parcel.writeString(item.wholesaleId);
      parcel.writeLong(item.price);
      parcel.writeInt(item.stockStatus);
      parcel.writeLong(item.optionPrice);
      parcel.writeInt(item.discountType);
      parcel.writeString(item.id);
      parcel.writeString(item.promoId);
      parcel.writeString(item.receiptNumber);
      parcel.writeSerializable(item.updatedAt);
      parcel.writeDouble(item.quantity);
      parcel.writeString(item.productId);
      parcel.writeInt(item.stockType);
      parcel.writeInt(item.promoType);
      parcel.writeDouble(item.refundQuantity);
      parcel.writeString(item.stockReference);
      parcel.writeString(item.updatableType);
      parcel.writeString(item.transactionId);
      parcel.writeString(item.creatableType);
      parcel.writeSerializable(item.deletedAt);
      parcel.writeSerializable(item.canceledAt);
      parcel.writeString(item.name);
      parcel.writeLong(item.normalPrice);
      parcel.writeSerializable(item.processedAt);
      parcel.writeLong(item.totalDiscount);
      parcel.writeString(item.creatableId);
      parcel.writeSerializable(item.savedAt);
      parcel.writeString(item.discountId);
      parcel.writeInt(item.cashierPrice ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public TransactionItem getParcel() {
    return transactionItem;
  }

  /**
   * Reads the leading int first. If handler.a accepts it, no fields follow: read either throws
   * when handler.d also accepts it or returns the object from handler.b. Otherwise the fields
   * follow in the same order write used.
   */
  public static TransactionItem read(Parcel parcel, a handler) {
    int identity = parcel.readInt();
    if (handler.a(identity)) {
      if (handler.d(identity)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (TransactionItem) handler.b(identity);
    }
    int index = handler.g();
    // The no-arg constructor gives this item a random UUID, which is then replaced when the stored
    // id is read further down.
    TransactionItem item = new TransactionItem();
    // The new item is passed to the handler under the index from handler.g before any field is
    // read.
    handler.f(index, item);
    item.note = parcel.readString();
    item.reason = parcel.readString();
    item.hasBeenCalculated = parcel.readInt();
    item.productVariantId = parcel.readString();
    item.totalProfit = parcel.readLong();
    item.wholesaleAmount = parcel.readDouble();
    item.totalPrice = parcel.readLong();
    item.salesTypeId = parcel.readString();
    item.discount = parcel.readDouble();
    item.sharingRevenue = parcel.readLong();
    item.purchasePrice = parcel.readLong();
    item.reasonType = parcel.readInt();
    // Any int other than 1, including 0, becomes false.
    item.isSync = parcel.readInt() == 1;
    // If the serialized value is not an OffsetDateTime, this cast throws ClassCastException.
    item.createdAt = (OffsetDateTime) parcel.readSerializable();
    item.updatableId = parcel.readString();
    item.wholesaleId = parcel.readString();
    item.price = parcel.readLong();
    item.stockStatus = parcel.readInt();
    item.optionPrice = parcel.readLong();
    item.discountType = parcel.readInt();
    item.id = parcel.readString();
    item.promoId = parcel.readString();
    item.receiptNumber = parcel.readString();
    item.updatedAt = (OffsetDateTime) parcel.readSerializable();
    item.quantity = parcel.readDouble();
    item.productId = parcel.readString();
    item.stockType = parcel.readInt();
    item.promoType = parcel.readInt();
    item.refundQuantity = parcel.readDouble();
    item.stockReference = parcel.readString();
    item.updatableType = parcel.readString();
    item.transactionId = parcel.readString();
    item.creatableType = parcel.readString();
    item.deletedAt = (OffsetDateTime) parcel.readSerializable();
    item.canceledAt = (OffsetDateTime) parcel.readSerializable();
    item.name = parcel.readString();
    item.normalPrice = parcel.readLong();
    item.processedAt = (OffsetDateTime) parcel.readSerializable();
    item.totalDiscount = parcel.readLong();
    item.creatableId = parcel.readString();
    item.savedAt = (OffsetDateTime) parcel.readSerializable();
    item.discountId = parcel.readString();
    item.cashierPrice = parcel.readInt() == 1;
    // Passes the finished item to the handler a second time, now with the int read at the start
    // instead of the index from handler.g.
    handler.f(identity, item);
    return item;
  }
}
