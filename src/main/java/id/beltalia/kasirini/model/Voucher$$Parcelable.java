/*
 * Flattens a Voucher into an Android Parcel and rebuilds it. The static write and read share one
 * handler of type a, and writeToParcel and createFromParcel each create a new one. Fields go out
 * in one fixed order and are read back in that same order. Nothing in the stream labels them, so a
 * mismatch in order or type between the two methods shifts every later value.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class Voucher$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.Voucher>
{
  /**
   * The wrapped Voucher, returned unchanged by getParcel.
   */
  private id.beltalia.kasirini.model.Voucher voucher;

  public Voucher$$Parcelable(id.beltalia.kasirini.model.Voucher voucher) {
    this.voucher = voucher;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    a fallbackHandler = new a();
    write(voucher, parcel, flags, fallbackHandler);
  }

  /**
   * Emits only the handler's int when c does not return -1. Otherwise it writes the int from e and
   * then every field: booleans as 1 or 0, type, totalRedeemed and maxRedeem as raw ints, amount as
   * a double, and each OffsetDateTime via writeSerializable.
   */
  public static void write(id.beltalia.kasirini.model.Voucher voucher, Parcel parcel, int flags, a fallbackHandler) {
    int identity = fallbackHandler.c(voucher);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(fallbackHandler.e(voucher));
      parcel.writeInt(voucher.validSunday ? 1 : 0);
      parcel.writeString(voucher.code);
      parcel.writeSerializable(voucher.endDate);
      parcel.writeString(voucher.description);
      parcel.writeInt(voucher.type);
      parcel.writeInt(voucher.isActive ? 1 : 0);
      parcel.writeInt(voucher.totalRedeemed);
      parcel.writeInt(voucher.isSync ? 1 : 0);
      parcel.writeInt(voucher.isForever ? 1 : 0);
      parcel.writeSerializable(voucher.createdAt);
      parcel.writeInt(voucher.isAllDay ? 1 : 0);
      parcel.writeString(voucher.updatableId);
      parcel.writeSerializable(voucher.startTime);
      parcel.writeString(voucher.id);
      // a negative marker stands for a null maxAmount
      if (voucher.maxAmount == null) {
        parcel.writeInt(-1);
      } else {
        // For example, a null maxAmount writes just -1, while 5000 writes 1 followed by the long
        // 5000, so the reader knows whether a long comes next.
        parcel.writeInt(1);
        parcel.writeLong(voucher.maxAmount);
      }
      parcel.writeString(voucher.nameOnReceipt);
      parcel.writeSerializable(voucher.updatedAt);
      // amount is a primitive double and goes out as-is with no marker; only the boxed maxAmount
      // needs one.
      parcel.writeDouble(voucher.amount);
      parcel.writeInt(voucher.allowMultiVoucher ? 1 : 0);
      parcel.writeInt(voucher.validFriday ? 1 : 0);
      parcel.writeInt(voucher.validWednesday ? 1 : 0);
      parcel.writeInt(voucher.maxRedeem);
      parcel.writeInt(voucher.isEveryday ? 1 : 0);
      parcel.writeString(voucher.updatableType);
      parcel.writeInt(voucher.validThursday ? 1 : 0);
      parcel.writeInt(voucher.validMonday ? 1 : 0);
      parcel.writeString(voucher.creatableType);
      parcel.writeSerializable(voucher.deletedAt);
      parcel.writeInt(voucher.validSaturday ? 1 : 0);
      parcel.writeInt(voucher.validTuesday ? 1 : 0);
      parcel.writeString(voucher.name);
      parcel.writeString(voucher.creatableId);
      parcel.writeSerializable(voucher.endTime);
      parcel.writeSerializable(voucher.startDate);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public id.beltalia.kasirini.model.Voucher getParcel() {
    return voucher;
  }

  public static final Creator<id.beltalia.kasirini.model.Voucher$$Parcelable> CREATOR = new Creator<id.beltalia.kasirini.model.Voucher$$Parcelable>() {
    @Override
    public id.beltalia.kasirini.model.Voucher$$Parcelable createFromParcel(Parcel parcel) {
      // Each incoming parcel is read with a new handler, so no registrations carry over between
      // separate parcels.
      return new id.beltalia.kasirini.model.Voucher$$Parcelable(read(parcel, new a()));
    }

    @Override
    public id.beltalia.kasirini.model.Voucher$$Parcelable[] newArray(int size) {
      return new id.beltalia.kasirini.model.Voucher$$Parcelable[size];
    }
  };

  /**
   * Mirrors write. A leading int for which the handler's a holds returns b's object, or throws the
   * loop exception when d also holds. Otherwise a new Voucher is registered under g's value and
   * filled field by field. This replaces the constructor's defaults, including its random id and
   * its flags set to true.
   */
  public static id.beltalia.kasirini.model.Voucher read(Parcel parcel, a fallbackHandler) {
    int identity = parcel.readInt();
    if (fallbackHandler.a(identity)) {
      if (fallbackHandler.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.beltalia.kasirini.model.Voucher) fallbackHandler.b(identity);
    }
    int id0 = fallbackHandler.g();
    id.beltalia.kasirini.model.Voucher restored;
    id.beltalia.kasirini.model.Voucher voucher = new id.beltalia.kasirini.model.Voucher();
    fallbackHandler.f(id0, voucher);
    voucher.validSunday = parcel.readInt() == 1;
    voucher.code = parcel.readString();
    voucher.endDate = (java.time.OffsetDateTime) parcel.readSerializable();
    voucher.description = parcel.readString();
    voucher.type = parcel.readInt();
    voucher.isActive = parcel.readInt() == 1;
    voucher.totalRedeemed = parcel.readInt();
    voucher.isSync = parcel.readInt() == 1;
    voucher.isForever = parcel.readInt() == 1;
    voucher.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
    voucher.isAllDay = parcel.readInt() == 1;
    voucher.updatableId = parcel.readString();
    voucher.startTime = (java.time.OffsetDateTime) parcel.readSerializable();
    voucher.id = parcel.readString();
    // Any negative marker means null and no long is read; since the writer only emits -1 or 1, a 1
    // leads to reading the stored long.
    int maxAmountMarker = parcel.readInt();
    voucher.maxAmount = maxAmountMarker < 0
        ? null : parcel.readLong();
    voucher.nameOnReceipt = parcel.readString();
    voucher.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    voucher.amount = parcel.readDouble();
    voucher.allowMultiVoucher = parcel.readInt() == 1;
    voucher.validFriday = parcel.readInt() == 1;
    voucher.validWednesday = parcel.readInt() == 1;
    voucher.maxRedeem = parcel.readInt();
    voucher.isEveryday = parcel.readInt() == 1;
    voucher.updatableType = parcel.readString();
    voucher.validThursday = parcel.readInt() == 1;
    voucher.validMonday = parcel.readInt() == 1;
    voucher.creatableType = parcel.readString();
    voucher.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    voucher.validSaturday = parcel.readInt() == 1;
    voucher.validTuesday = parcel.readInt() == 1;
    voucher.name = parcel.readString();
    voucher.creatableId = parcel.readString();
    voucher.endTime = (java.time.OffsetDateTime) parcel.readSerializable();
    voucher.startDate = (java.time.OffsetDateTime) parcel.readSerializable();
    id.beltalia.kasirini.model.Voucher result = voucher;
    // The filled object is registered under the int read first, then returned.
    fallbackHandler.f(identity, restored = result);
    return restored;
  }
}
