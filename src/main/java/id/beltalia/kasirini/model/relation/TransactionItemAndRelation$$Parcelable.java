/*
 * Converts a TransactionItemAndRelation to and from an Android Parcel by wrapping it as a
 * Parcelable. writeToParcel and CREATOR each start a top-level pass with a new xe.a object, and
 * the static write and read pass that one object down into the nested SalesType wrapper. write
 * always puts an int first and then either stops or emits the SalesType followed by the inherited
 * TransactionItem fields. read mirrors this exactly, so the two methods must name the same fields
 * in the same order with the same Parcel types. Inherited fields are reached through
 * TransactionItem$$PackageHelper accessors, while salesType is accessed directly.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.SalesType$$Parcelable;
import id.beltalia.kasirini.model.TransactionItem$$PackageHelper;

import xe.a;
import org.parceler.ParcelWrapper;

/**
 * Implements ParcelWrapper as well as Parcelable, so once Android rebuilds this wrapper from a
 * parcel, callers get the item back through getParcel.
 */
public class TransactionItemAndRelation$$Parcelable implements Parcelable, ParcelWrapper<TransactionItemAndRelation> {
  /**
   * The wrapped item, set only by the constructor and returned unchanged by getParcel.
   */
  private TransactionItemAndRelation transactionItemAndRelation$$0;

  public TransactionItemAndRelation$$Parcelable(TransactionItemAndRelation transactionItemAndRelation$$2) {
    transactionItemAndRelation$$0 = transactionItemAndRelation$$2;
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcel carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write creates its own xe.a, and that same instance is handed to the nested
    // SalesType write, so both levels consult one object.
    write(transactionItemAndRelation$$0, parcel$$0, flags, new a());
  }

  public static void write(TransactionItemAndRelation transactionItemAndRelation$$1, Parcel parcel$$1, int flags, a fallbackhandler$$0) {
    // The object is first passed to c. Any result other than -1 is written on its own as a single
    // int, with no field data after it.
    int identity$$0 = fallbackhandler$$0.c(transactionItemAndRelation$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // In the other branch, the int returned by e is written before the full field data, so every
      // record begins with an int in both forms.
      int identity$$picked$$0 = fallbackhandler$$0.e(transactionItemAndRelation$$1);
      parcel$$1.writeInt(identity$$picked$$0);
      { SalesType$$Parcelable.write(transactionItemAndRelation$$1.salesType,parcel$$1,flags,fallbackhandler$$0); }
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$note(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$reason(transactionItemAndRelation$$1));
      // hasBeenCalculated is written as a raw int. isSync and cashierPrice, by contrast, are
      // booleans that are encoded as 1 or 0.
      parcel$$1.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$hasBeenCalculated(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$productVariantId(transactionItemAndRelation$$1));
      parcel$$1.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$totalProfit(transactionItemAndRelation$$1));
      // wholesaleAmount, discount, quantity and refundQuantity are doubles, while prices, profit
      // and totals are longs. read must use readDouble and readLong at exactly these positions, or
      // every value after a mismatch is misread.
      parcel$$1.writeDouble(TransactionItem$$PackageHelper.accessTransactionItem$FG$wholesaleAmount(transactionItemAndRelation$$1));
      parcel$$1.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$totalPrice(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$salesTypeId(transactionItemAndRelation$$1));
      parcel$$1.writeDouble(TransactionItem$$PackageHelper.accessTransactionItem$FG$discount(transactionItemAndRelation$$1));
      parcel$$1.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$sharingRevenue(transactionItemAndRelation$$1));
      parcel$$1.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$purchasePrice(transactionItemAndRelation$$1));
      parcel$$1.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$reasonType(transactionItemAndRelation$$1));
      // A boolean is stored as 1 for true and 0 for false, and read turns it back with ==1.
      parcel$$1.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$isSync(transactionItemAndRelation$$1)?1:0);
      // Timestamps go through Java serialization, and read casts each one back to OffsetDateTime,
      // so these fields must hold that type or null.
      parcel$$1.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$createdAt(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$updatableId(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$wholesaleId(transactionItemAndRelation$$1));
      parcel$$1.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$price(transactionItemAndRelation$$1));
      parcel$$1.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$stockStatus(transactionItemAndRelation$$1));
      parcel$$1.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$optionPrice(transactionItemAndRelation$$1));
      parcel$$1.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$discountType(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$id(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$promoId(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$receiptNumber(transactionItemAndRelation$$1));
      parcel$$1.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$updatedAt(transactionItemAndRelation$$1));
      parcel$$1.writeDouble(TransactionItem$$PackageHelper.accessTransactionItem$FG$quantity(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$productId(transactionItemAndRelation$$1));
      parcel$$1.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$stockType(transactionItemAndRelation$$1));
      parcel$$1.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$promoType(transactionItemAndRelation$$1));
      parcel$$1.writeDouble(TransactionItem$$PackageHelper.accessTransactionItem$FG$refundQuantity(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$stockReference(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$updatableType(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$transactionId(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$creatableType(transactionItemAndRelation$$1));
      parcel$$1.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$deletedAt(transactionItemAndRelation$$1));
      parcel$$1.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$canceledAt(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$name(transactionItemAndRelation$$1));
      parcel$$1.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$normalPrice(transactionItemAndRelation$$1));
      parcel$$1.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$processedAt(transactionItemAndRelation$$1));
      parcel$$1.writeLong(TransactionItem$$PackageHelper.accessTransactionItem$FG$totalDiscount(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$creatableId(transactionItemAndRelation$$1));
      parcel$$1.writeSerializable(TransactionItem$$PackageHelper.accessTransactionItem$FG$savedAt(transactionItemAndRelation$$1));
      parcel$$1.writeString(TransactionItem$$PackageHelper.accessTransactionItem$FG$discountId(transactionItemAndRelation$$1));
      // cashierPrice is the last value in the record. A field added to the item has to be written
      // and read at the same position in both methods.
      parcel$$1.writeInt(TransactionItem$$PackageHelper.accessTransactionItem$FG$cashierPrice(transactionItemAndRelation$$1)?1:0);
    }
  }

  @Override
  public TransactionItemAndRelation getParcel() {
    // Returns the reference given to the constructor; for a wrapper built by CREATOR, that is the
    // item produced by read.
    return transactionItemAndRelation$$0;
  }

  /**
   * Android looks up this public static field by the name CREATOR when unparceling, so renaming or
   * removing it stops the wrapper from being rebuilt.
   */
  public static final Parcelable.Creator<TransactionItemAndRelation$$Parcelable> CREATOR = new Parcelable.Creator<TransactionItemAndRelation$$Parcelable>() {
    @Override
    public TransactionItemAndRelation$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new xe.a is created for each top-level read, mirroring writeToParcel, and the rebuilt
      // item is wrapped again.
      return new TransactionItemAndRelation$$Parcelable(read(parcel$$2, new a()));
    }

    @Override
    public TransactionItemAndRelation$$Parcelable[] newArray(int size) {
      // Returns an array of the requested size with every element null.
      return new TransactionItemAndRelation$$Parcelable[size];
    }
  };

  public static TransactionItemAndRelation read(Parcel parcel$$3, a fallbackhandler$$1) {
    // This leading int is the one write put first, and it selects the branch. The first branch
    // returns an object from b without consuming any field data; the second branch reads a full
    // record.
    int identity$$2 = parcel$$3.readInt();
    if (fallbackhandler$$1.a(identity$$2)) {
      // If d is true for this int, ParcelerRuntimeException is thrown and reading stops.
      if (fallbackhandler$$1.d(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // The cast assumes that the object b returns for this int is a TransactionItemAndRelation.
      return (TransactionItemAndRelation) fallbackhandler$$1.b(identity$$2);
    } else {
      // Built with the no-argument constructor and then filled field by field, so the class must
      // keep an accessible no-arg constructor.
      TransactionItemAndRelation transactionItemAndRelation$$3 = new TransactionItemAndRelation();
      int identity$$picked$$2 = fallbackhandler$$1.g();
      // The new object is passed to f under g's int before the nested SalesType read, which
      // receives the same xe.a.
      fallbackhandler$$1.f(identity$$picked$$2, transactionItemAndRelation$$3);
      // Consumes the SalesType data first, matching where write placed it.
      transactionItemAndRelation$$3.salesType = SalesType$$Parcelable.read(parcel$$3, fallbackhandler$$1);
      TransactionItem$$PackageHelper.accessTransactionItem$FS$note(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$reason(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$hasBeenCalculated(transactionItemAndRelation$$3,parcel$$3.readInt());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$productVariantId(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$totalProfit(transactionItemAndRelation$$3,parcel$$3.readLong());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$wholesaleAmount(transactionItemAndRelation$$3,parcel$$3.readDouble());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$totalPrice(transactionItemAndRelation$$3,parcel$$3.readLong());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$salesTypeId(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$discount(transactionItemAndRelation$$3,parcel$$3.readDouble());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$sharingRevenue(transactionItemAndRelation$$3,parcel$$3.readLong());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$purchasePrice(transactionItemAndRelation$$3,parcel$$3.readLong());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$reasonType(transactionItemAndRelation$$3,parcel$$3.readInt());
      // An int of 1 becomes true and any other value, including 0, becomes false.
      TransactionItem$$PackageHelper.accessTransactionItem$FS$isSync(transactionItemAndRelation$$3,parcel$$3.readInt()==1);
      // Throws ClassCastException if the deserialized value is not an OffsetDateTime.
      TransactionItem$$PackageHelper.accessTransactionItem$FS$createdAt(transactionItemAndRelation$$3,(java.time.OffsetDateTime) parcel$$3.readSerializable());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$updatableId(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$wholesaleId(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$price(transactionItemAndRelation$$3,parcel$$3.readLong());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$stockStatus(transactionItemAndRelation$$3,parcel$$3.readInt());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$optionPrice(transactionItemAndRelation$$3,parcel$$3.readLong());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$discountType(transactionItemAndRelation$$3,parcel$$3.readInt());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$id(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$promoId(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$receiptNumber(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$updatedAt(transactionItemAndRelation$$3,(java.time.OffsetDateTime) parcel$$3.readSerializable());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$quantity(transactionItemAndRelation$$3,parcel$$3.readDouble());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$productId(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$stockType(transactionItemAndRelation$$3,parcel$$3.readInt());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$promoType(transactionItemAndRelation$$3,parcel$$3.readInt());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$refundQuantity(transactionItemAndRelation$$3,parcel$$3.readDouble());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$stockReference(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$updatableType(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$transactionId(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$creatableType(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$deletedAt(transactionItemAndRelation$$3,(java.time.OffsetDateTime) parcel$$3.readSerializable());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$canceledAt(transactionItemAndRelation$$3,(java.time.OffsetDateTime) parcel$$3.readSerializable());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$name(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$normalPrice(transactionItemAndRelation$$3,parcel$$3.readLong());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$processedAt(transactionItemAndRelation$$3,(java.time.OffsetDateTime) parcel$$3.readSerializable());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$totalDiscount(transactionItemAndRelation$$3,parcel$$3.readLong());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$creatableId(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$savedAt(transactionItemAndRelation$$3,(java.time.OffsetDateTime) parcel$$3.readSerializable());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$discountId(transactionItemAndRelation$$3,parcel$$3.readString());
      TransactionItem$$PackageHelper.accessTransactionItem$FS$cashierPrice(transactionItemAndRelation$$3,parcel$$3.readInt()==1);
      // Once all fields are set, the object is passed to f a second time, now under identity$$2
      // (the int read at the start) rather than g's int.
      fallbackhandler$$1.f(identity$$2,transactionItemAndRelation$$3);
      return transactionItemAndRelation$$3;
    }
  }

}
