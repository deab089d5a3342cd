/*
 * Lets a ShiftGroupTransactionItem travel through an Android Parcel, carrying its own two totals
 * plus every TransactionItem field that write lists. writeToParcel and CREATOR each create a fresh
 * identity map and call the static write and read, which can also be called with a map shared
 * across a larger object graph. Each record begins with an int identity, and the fields follow
 * only when write takes its else branch. Inherited fields go through
 * TransactionItem$$PackageHelper accessors, while totalItem and totalMoney are accessed directly.
 * Because of this, write and read must list the same fields in the same order and types.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.TransactionItem$$PackageHelper;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ShiftGroupTransactionItem$$Parcelable implements Parcelable, ParcelWrapper<ShiftGroupTransactionItem> {
  /**
   * The instance being wrapped; the constructor stores it as given, and both writeToParcel and
   * getParcel use it.
   */
  private ShiftGroupTransactionItem shiftGroupTransactionItem$$0;
  /**
   * createFromParcel builds a new identity map per call, so identity numbers only refer back
   * within that one parcel read.
   */
  public static final Parcelable.Creator<ShiftGroupTransactionItem$$Parcelable> CREATOR = new Creator<ShiftGroupTransactionItem$$Parcelable>() {
    @Override
    public ShiftGroupTransactionItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ShiftGroupTransactionItem$$Parcelable(ShiftGroupTransactionItem$$Parcelable.read(parcel, new a()));
    }

    @Override
    public ShiftGroupTransactionItem$$Parcelable[] newArray(int size) {
      return new ShiftGroupTransactionItem$$Parcelable[size];
    }
  };

  public ShiftGroupTransactionItem$$Parcelable(ShiftGroupTransactionItem shiftGroupTransactionItem) {
    shiftGroupTransactionItem$$0 = shiftGroupTransactionItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shiftGroupTransactionItem$$0, parcel, flags, new a());
  }

  /**
   * Writes only the int from c when it is not -1. Otherwise it writes the int from e and then
   * every field, which read consumes as the identity and the record body.
   */
  public static void write(ShiftGroupTransactionItem item, Parcel parcel, int flags, a identityMap) {
    // an already written instance is only referenced by its identity
    int identity = identityMap.c(item);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(item));
      // The subclass's own totals go first, as a double and then a long, and read takes them first
      // with the same types.
      parcel.writeDouble(item.totalItem);
      parcel.writeLong(item.totalMoney);
      // From here on, every value comes from a TransactionItem$$PackageHelper getter. Parcel
      // writes a null String so that readString gives null back, so empty text fields such as note
      // survive as null.
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$note(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$reason(item));
      // hasBeenCalculated is written and read as a plain int, not mapped to 1/0 the way isSync and
      // cashierPrice are.
      parcel.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$hasBeenCalculated(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$productVariantId(item));
      parcel.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$totalProfit(item));
      parcel.writeDouble(TransactionItem$$PackageHelper.accessTransactionItem$FG$wholesaleAmount(item));
      parcel.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$totalPrice(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$salesTypeId(item));
      parcel.writeDouble(TransactionItem$$PackageHelper.accessTransactionItem$FG$discount(item));
      parcel.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$sharingRevenue(item));
      parcel.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$purchasePrice(item));
      parcel.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$reasonType(item));
      // Booleans are stored as 1 for true and 0 for false; read turns only 1 back into true.
      parcel.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$isSync(item) ? 1 : 0);
      // Timestamps such as createdAt are written with writeSerializable, and read casts each
      // result back to OffsetDateTime. A null timestamp comes back as null.
      parcel.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$createdAt(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$updatableId(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$wholesaleId(item));
      parcel.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$price(item));
      parcel.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$stockStatus(item));
      parcel.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$optionPrice(item));
      parcel.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$discountType(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$id(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$promoId(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$receiptNumber(item));
      parcel.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$updatedAt(item));
      parcel.writeDouble(TransactionItem$$PackageHelper.accessTransactionItem$FG$quantity(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$productId(item));
      parcel.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$stockType(item));
      parcel.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$promoType(item));
      parcel.writeDouble(TransactionItem$$PackageHelper.accessTransactionItem$FG$refundQuantity(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$stockReference(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$updatableType(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$transactionId(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$creatableType(item));
      parcel.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$deletedAt(item));
      parcel.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$canceledAt(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$name(item));
      parcel.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$normalPrice(item));
      parcel.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$processedAt(item));
      parcel.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$totalDiscount(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$creatableId(item));
      parcel.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$savedAt(item));
      parcel.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$discountId(item));
      // cashierPrice closes the record. Any field added later must be written after it here and
      // read after the cashierPrice read, or every value after the change misaligns.
      parcel.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$cashierPrice(item) ? 1 : 0);
    }
  }

  /**
   * Reads the identity int first. When a(identity) is true, it returns the earlier instance from
   * b, or throws if d(identity) is also true, and no fields are read in either case.
   */
  public static ShiftGroupTransactionItem read(Parcel parcel, a identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShiftGroupTransactionItem) identityMap.b(identity);
    }
    // For a new identity, the empty item is passed to f under the reservation from g before any
    // field is read, and again under its identity at the end.
    int reservation = identityMap.g();
    ShiftGroupTransactionItem item = new ShiftGroupTransactionItem();
    identityMap.f(reservation, item);
    // The read order mirrors write exactly: a double, a long, then the inherited fields. One
    // mismatch misaligns every later value; for example, swapping these two lines would read the
    // long's bytes as a double.
    item.totalItem = parcel.readDouble();
    item.totalMoney = parcel.readLong();
    // Each inherited value is set through a TransactionItem$$PackageHelper setter, using the value
    // read in the matching position.
    TransactionItem$$PackageHelper.accessTransactionItem$FS$note(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$reason(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$hasBeenCalculated(item, parcel.readInt());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$productVariantId(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$totalProfit(item, parcel.readLong());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$wholesaleAmount(item, parcel.readDouble());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$totalPrice(item, parcel.readLong());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$salesTypeId(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$discount(item, parcel.readDouble());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$sharingRevenue(item, parcel.readLong());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$purchasePrice(item, parcel.readLong());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$reasonType(item, parcel.readInt());
    // Any int other than 1, including 0, reads back as false; a stored 1 gives isSync true.
    TransactionItem$$PackageHelper.accessTransactionItem$FS$isSync(item, parcel.readInt() == 1);
    // The cast matches the OffsetDateTime given to writeSerializable; an object of any other type
    // here would throw ClassCastException.
    TransactionItem$$PackageHelper.accessTransactionItem$FS$createdAt(item, (OffsetDateTime) parcel.readSerializable());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$updatableId(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$wholesaleId(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$price(item, parcel.readLong());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$stockStatus(item, parcel.readInt());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$optionPrice(item, parcel.readLong());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$discountType(item, parcel.readInt());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$id(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$promoId(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$receiptNumber(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$updatedAt(item, (OffsetDateTime) parcel.readSerializable());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$quantity(item, parcel.readDouble());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$productId(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$stockType(item, parcel.readInt());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$promoType(item, parcel.readInt());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$refundQuantity(item, parcel.readDouble());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$stockReference(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$updatableType(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$transactionId(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$creatableType(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$deletedAt(item, (OffsetDateTime) parcel.readSerializable());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$canceledAt(item, (OffsetDateTime) parcel.readSerializable());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$name(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$normalPrice(item, parcel.readLong());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$processedAt(item, (OffsetDateTime) parcel.readSerializable());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$totalDiscount(item, parcel.readLong());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$creatableId(item, parcel.readString());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$savedAt(item, (OffsetDateTime) parcel.readSerializable());
    TransactionItem$$PackageHelper.accessTransactionItem$FS$discountId(item, parcel.readString());
    // The same 1-means-true rule as isSync applies here; this is the last value read, matching the
    // last one written.
    TransactionItem$$PackageHelper.accessTransactionItem$FS$cashierPrice(item, parcel.readInt() == 1);
    identityMap.f(identity, item);
    return item;
  }

  /**
   * 0 means no file descriptors are among the parcelled contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped item as stored; for a wrapper made by createFromParcel, that is the
   * instance read built.
   */
  @Override
  public ShiftGroupTransactionItem getParcel() {
    return shiftGroupTransactionItem$$0;
  }
}
