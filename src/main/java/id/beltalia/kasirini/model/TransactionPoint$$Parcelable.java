/*
 * Copies a TransactionPoint into and out of an Android Parcel, wrapping it so it can travel as a
 * Parcelable while the Parceler ParcelWrapper side hands the bare object back through getParcel.
 * writeToParcel and CREATOR each build a new a and pass it to the static write and read. These two
 * methods must visit the same fields in the same order and with the same types, because the parcel
 * holds no field names. Every record starts with an int: when c returns anything but -1, write
 * stores only that int, and otherwise it stores the int from e followed by seventeen fields.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class TransactionPoint$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionPoint> {
  /**
   * The platform calls this to rebuild the wrapper on the receiving side, and each call gives read
   * a newly constructed a.
   */
  public static final Parcelable.Creator<TransactionPoint$$Parcelable> CREATOR = new Creator<TransactionPoint$$Parcelable>() {
    @Override
    public TransactionPoint$$Parcelable createFromParcel(Parcel parcel) {
      return new TransactionPoint$$Parcelable(read(parcel, new a()));
    }

    @Override
    public TransactionPoint$$Parcelable[] newArray(int size) {
      return new TransactionPoint$$Parcelable[size];
    }
  };

  /**
   * Set once by the constructor and returned unchanged by getParcel.
   */
  private TransactionPoint transactionPoint;

  @Override
  public TransactionPoint getParcel() {
    return transactionPoint;
  }

  public TransactionPoint$$Parcelable(TransactionPoint transactionPoint) {
    this.transactionPoint = transactionPoint;
  }

  @Override
  public int describeContents() {
    // Zero tells the platform the content carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(transactionPoint, parcel, flags, new a());
  }

  /**
   * The int written first is a record key from the handler, not the String id field, which goes
   * out later with the other fields.
   */
  public static void write(TransactionPoint transactionPoint, Parcel parcel, int flags, a fallbackHandler) {
    int id = fallbackHandler.c(transactionPoint);
    if (id != -1) {
      // already written: only its identity id is stored
      parcel.writeInt(id);
    } else {
      parcel.writeInt(fallbackHandler.e(transactionPoint));
      parcel.writeDouble(transactionPoint.amount);
      parcel.writeLong(transactionPoint.totalPointDiscount);
      parcel.writeLong(transactionPoint.pointUsed);
      parcel.writeInt(transactionPoint.type);
      // The boolean goes out as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(transactionPoint.isSync ? 1 : 0);
      parcel.writeString(transactionPoint.updatableType);
      parcel.writeString(transactionPoint.transactionId);
      parcel.writeString(transactionPoint.pointRewardId);
      // OffsetDateTime is Serializable, so both timestamps go through Java serialization rather
      // than a fixed-width value.
      parcel.writeSerializable(transactionPoint.createdAt);
      parcel.writeString(transactionPoint.creatableType);
      parcel.writeString(transactionPoint.updatableId);
      parcel.writeString(transactionPoint.name);
      parcel.writeLong(transactionPoint.priceBeforePoint);
      parcel.writeString(transactionPoint.creatableId);
      parcel.writeString(transactionPoint.id);
      // maxAmount is a nullable Long, so a marker int comes first: 5000 is written as 1 then 5000,
      // and null is written as -1 with no long after it.
      if (transactionPoint.maxAmount == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(transactionPoint.maxAmount);
      }
      parcel.writeSerializable(transactionPoint.updatedAt);
    }
  }

  public static TransactionPoint read(Parcel parcel, a fallbackHandler) {
    int id = parcel.readInt();
    // When a(id) holds, no fields are read for this record, which matches the write branch that
    // stores only the int.
    if (fallbackHandler.a(id)) {
      if (fallbackHandler.d(id)) {
        // Reading stops with ParcelerRuntimeException when both a(id) and d(id) hold.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TransactionPoint) fallbackHandler.b(id);
    }
    // The new object goes to f twice: under the value from g before any field is read, and under
    // the parcel's id after the last one. Keep both calls, and their order, when adding fields.
    int assignedId = fallbackHandler.g();
    // The constructor's random UUID and its isSync of true are both overwritten below by the
    // values from the parcel.
    TransactionPoint transactionPoint = new TransactionPoint();
    fallbackHandler.f(assignedId, transactionPoint);
    transactionPoint.amount = parcel.readDouble();
    transactionPoint.totalPointDiscount = parcel.readLong();
    transactionPoint.pointUsed = parcel.readLong();
    transactionPoint.type = parcel.readInt();
    transactionPoint.isSync = parcel.readInt() == 1;
    transactionPoint.updatableType = parcel.readString();
    transactionPoint.transactionId = parcel.readString();
    transactionPoint.pointRewardId = parcel.readString();
    transactionPoint.createdAt = (OffsetDateTime) parcel.readSerializable();
    transactionPoint.creatableType = parcel.readString();
    transactionPoint.updatableId = parcel.readString();
    transactionPoint.name = parcel.readString();
    transactionPoint.priceBeforePoint = parcel.readLong();
    transactionPoint.creatableId = parcel.readString();
    transactionPoint.id = parcel.readString();
    // a negative marker means maxAmount was null
    int nullMarker = parcel.readInt();
    // Any marker of zero or more reads the long that follows, so write must emit a non-negative
    // marker only when it also writes the value.
    transactionPoint.maxAmount = nullMarker<0?null:parcel.readLong();
    transactionPoint.updatedAt = (OffsetDateTime) parcel.readSerializable();
    fallbackHandler.f(id, transactionPoint);
    return transactionPoint;
  }
}
