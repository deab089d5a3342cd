/*
 * Copies a TransactionPromo into and out of an Android Parcel, and the Parceler ParcelWrapper
 * interface returns the wrapped object from getParcel. writeToParcel and CREATOR create a new a
 * and hand it to the static write and read. These must agree field by field on order and type,
 * since the parcel is a bare stream of values. Each record starts with an int: when c returns
 * anything but -1, only that int is written, and otherwise the int from e is followed by seventeen
 * fields.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class TransactionPromo$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionPromo> {
  /**
   * The platform calls this when it rebuilds the wrapper, and every call passes read a newly
   * constructed a.
   */
  public static final Parcelable.Creator<TransactionPromo$$Parcelable> CREATOR = new Creator<TransactionPromo$$Parcelable>() {
    @Override
    public TransactionPromo$$Parcelable createFromParcel(Parcel parcel) {
      return new TransactionPromo$$Parcelable(read(parcel, new a()));
    }

    @Override
    public TransactionPromo$$Parcelable[] newArray(int size) {
      return new TransactionPromo$$Parcelable[size];
    }
  };

  /**
   * Assigned only in the constructor and returned as is by getParcel.
   */
  private TransactionPromo transactionPromo;

  @Override
  public TransactionPromo getParcel() {
    return transactionPromo;
  }

  public TransactionPromo$$Parcelable(TransactionPromo transactionPromo) {
    this.transactionPromo = transactionPromo;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(transactionPromo, parcel, flags, new a());
  }

  /**
   * Unlike the point and voucher wrappers, every value here is a primitive, String or
   * Serializable, so no null marker is needed.
   */
  public static void write(TransactionPromo transactionPromo, Parcel parcel, int flags, a fallbackHandler) {
    int id = fallbackHandler.c(transactionPromo);
    if (id != -1) {
      // already written: only its identity id is stored
      parcel.writeInt(id);
    } else {
      // This leading int is a handler key, separate from the String id field written further down.
      parcel.writeInt(fallbackHandler.e(transactionPromo));
      parcel.writeInt(transactionPromo.promoType);
      parcel.writeInt(transactionPromo.rewardType);
      parcel.writeDouble(transactionPromo.discountAmount);
      parcel.writeString(transactionPromo.transactionItemId);
      // Written as 1 or 0; on reading, any value other than 1 becomes false.
      parcel.writeInt(transactionPromo.isSync ? 1 : 0);
      parcel.writeString(transactionPromo.updatableType);
      parcel.writeString(transactionPromo.transactionId);
      parcel.writeSerializable(transactionPromo.createdAt);
      parcel.writeString(transactionPromo.creatableType);
      parcel.writeString(transactionPromo.updatableId);
      // discountMaxAmount is a primitive long, so it is written directly with no marker, and a
      // missing value parcels as 0.
      parcel.writeLong(transactionPromo.discountMaxAmount);
      parcel.writeString(transactionPromo.creatableId);
      parcel.writeInt(transactionPromo.discountType);
      parcel.writeString(transactionPromo.id);
      parcel.writeString(transactionPromo.promoId);
      parcel.writeString(transactionPromo.nameOnReceipt);
      parcel.writeSerializable(transactionPromo.updatedAt);
    }
  }

  public static TransactionPromo read(Parcel parcel, a fallbackHandler) {
    int id = parcel.readInt();
    // If a(id) holds, read consumes nothing beyond the key, which mirrors the write branch that
    // stores only the int.
    if (fallbackHandler.a(id)) {
      if (fallbackHandler.d(id)) {
        // Reading stops with ParcelerRuntimeException when both a(id) and d(id) hold.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TransactionPromo) fallbackHandler.b(id);
    }
    // The object is passed to f under the value from g before its fields are read, and under the
    // parcel's id once they all are. New fields belong between these two calls.
    int assignedId = fallbackHandler.g();
    // The constructor's generated UUID and its isSync of true are overwritten by the values read
    // next.
    TransactionPromo transactionPromo = new TransactionPromo();
    fallbackHandler.f(assignedId, transactionPromo);
    transactionPromo.promoType = parcel.readInt();
    transactionPromo.rewardType = parcel.readInt();
    transactionPromo.discountAmount = parcel.readDouble();
    transactionPromo.transactionItemId = parcel.readString();
    transactionPromo.isSync = parcel.readInt() == 1;
    transactionPromo.updatableType = parcel.readString();
    transactionPromo.transactionId = parcel.readString();
    // The cast relies on write having stored an OffsetDateTime or null in this slot.
    transactionPromo.createdAt = (OffsetDateTime) parcel.readSerializable();
    transactionPromo.creatableType = parcel.readString();
    transactionPromo.updatableId = parcel.readString();
    transactionPromo.discountMaxAmount = parcel.readLong();
    transactionPromo.creatableId = parcel.readString();
    transactionPromo.discountType = parcel.readInt();
    transactionPromo.id = parcel.readString();
    transactionPromo.promoId = parcel.readString();
    transactionPromo.nameOnReceipt = parcel.readString();
    transactionPromo.updatedAt = (OffsetDateTime) parcel.readSerializable();
    fallbackHandler.f(id, transactionPromo);
    return transactionPromo;
  }
}
