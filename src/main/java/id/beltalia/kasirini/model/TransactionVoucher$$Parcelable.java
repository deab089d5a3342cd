/*
 * Moves a TransactionVoucher into and out of an Android Parcel, and getParcel returns the wrapped
 * object through the Parceler ParcelWrapper interface. writeToParcel and CREATOR each make a new a
 * and pass it to the static write and read. These two must list the same fields in the same order
 * with matching types, because the parcel stores values only. Every record begins with an int:
 * when c returns anything but -1, write stops after that int, and otherwise the int from e is
 * followed by sixteen fields.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class TransactionVoucher$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionVoucher> {
  /**
   * The platform uses this to recreate the wrapper, and each call gives read a newly constructed
   * a.
   */
  public static final Parcelable.Creator<TransactionVoucher$$Parcelable> CREATOR = new Creator<TransactionVoucher$$Parcelable>() {
    @Override
    public TransactionVoucher$$Parcelable createFromParcel(Parcel parcel) {
      return new TransactionVoucher$$Parcelable(read(parcel, new a()));
    }

    @Override
    public TransactionVoucher$$Parcelable[] newArray(int size) {
      return new TransactionVoucher$$Parcelable[size];
    }
  };

  /**
   * Set by the constructor and handed back unchanged by getParcel.
   */
  private TransactionVoucher transactionVoucher;

  @Override
  public TransactionVoucher getParcel() {
    return transactionVoucher;
  }

  public TransactionVoucher$$Parcelable(TransactionVoucher transactionVoucher) {
    this.transactionVoucher = transactionVoucher;
  }

  @Override
  public int describeContents() {
    // Returning zero declares that no file descriptors are inside.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(transactionVoucher, parcel, flags, new a());
  }

  /**
   * The first int is a handler key and is unrelated to the String id field written later.
   */
  public static void write(TransactionVoucher transactionVoucher, Parcel parcel, int flags, a fallbackHandler) {
    int id = fallbackHandler.c(transactionVoucher);
    if (id != -1) {
      // already written: only its identity id is stored
      parcel.writeInt(id);
    } else {
      parcel.writeInt(fallbackHandler.e(transactionVoucher));
      parcel.writeLong(transactionVoucher.totalVoucherDiscount);
      parcel.writeDouble(transactionVoucher.amount);
      parcel.writeLong(transactionVoucher.priceBeforeVoucher);
      parcel.writeInt(transactionVoucher.type);
      // isSync is stored as 1 or 0, and read accepts only 1 as true.
      parcel.writeInt(transactionVoucher.isSync ? 1 : 0);
      parcel.writeString(transactionVoucher.updatableType);
      parcel.writeString(transactionVoucher.transactionId);
      // OffsetDateTime is written through Java serialization, as is updatedAt at the end.
      parcel.writeSerializable(transactionVoucher.createdAt);
      parcel.writeString(transactionVoucher.creatableType);
      parcel.writeString(transactionVoucher.updatableId);
      parcel.writeString(transactionVoucher.voucherId);
      parcel.writeString(transactionVoucher.name);
      parcel.writeString(transactionVoucher.creatableId);
      parcel.writeString(transactionVoucher.id);
      // The nullable Long maxAmount needs a marker: a cap of 20000 is written as 1 then 20000, and
      // null is written as -1 alone.
      if (transactionVoucher.maxAmount == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(transactionVoucher.maxAmount);
      }
      parcel.writeSerializable(transactionVoucher.updatedAt);
    }
  }

  public static TransactionVoucher read(Parcel parcel, a fallbackHandler) {
    int id = parcel.readInt();
    // When a(id) holds, nothing but the key is consumed, in line with the write branch that writes
    // only the int.
    if (fallbackHandler.a(id)) {
      if (fallbackHandler.d(id)) {
        // Reading stops with ParcelerRuntimeException when both a(id) and d(id) hold.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TransactionVoucher) fallbackHandler.b(id);
    }
    // The object is given to f with the value from g before any field is read, and with the
    // parcel's id after all of them. Keep that order when fields change.
    int assignedId = fallbackHandler.g();
    // The random id and isSync of true set by the constructor are both replaced by the values read
    // below.
    TransactionVoucher transactionVoucher = new TransactionVoucher();
    fallbackHandler.f(assignedId, transactionVoucher);
    transactionVoucher.totalVoucherDiscount = parcel.readLong();
    transactionVoucher.amount = parcel.readDouble();
    transactionVoucher.priceBeforeVoucher = parcel.readLong();
    transactionVoucher.type = parcel.readInt();
    transactionVoucher.isSync = parcel.readInt() == 1;
    transactionVoucher.updatableType = parcel.readString();
    transactionVoucher.transactionId = parcel.readString();
    transactionVoucher.createdAt = (OffsetDateTime) parcel.readSerializable();
    transactionVoucher.creatableType = parcel.readString();
    transactionVoucher.updatableId = parcel.readString();
    transactionVoucher.voucherId = parcel.readString();
    transactionVoucher.name = parcel.readString();
    transactionVoucher.creatableId = parcel.readString();
    transactionVoucher.id = parcel.readString();
    // a negative marker means maxAmount was null
    int nullMarker = parcel.readInt();
    // A marker of zero or above makes read consume a long, so write must pair every non-negative
    // marker with a value.
    transactionVoucher.maxAmount = nullMarker<0?null:parcel.readLong();
    transactionVoucher.updatedAt = (OffsetDateTime) parcel.readSerializable();
    fallbackHandler.f(id, transactionVoucher);
    return transactionVoucher;
  }
}
