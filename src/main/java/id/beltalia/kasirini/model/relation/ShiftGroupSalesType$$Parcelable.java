/*
 * Wraps a ShiftGroupSalesType so Android can pass it through a Parcel, carrying its four fields.
 * writeToParcel and CREATOR each create a new identity map and hand off to the static write and
 * read, which can also be called with a map shared across a larger object graph. Each record
 * starts with an int that read treats as the identity, and the fields follow only when write takes
 * its else branch.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class ShiftGroupSalesType$$Parcelable implements Parcelable, ParcelWrapper<ShiftGroupSalesType> {
  private ShiftGroupSalesType shiftGroupSalesType$$0;
  /**
   * createFromParcel gives read a fresh identity map on every call, so identity numbers only refer
   * back within that one parcel read.
   */
  public static final Parcelable.Creator<ShiftGroupSalesType$$Parcelable> CREATOR = new Creator<ShiftGroupSalesType$$Parcelable>() {
    @Override
    public ShiftGroupSalesType$$Parcelable createFromParcel(Parcel parcel) {
      return new ShiftGroupSalesType$$Parcelable(ShiftGroupSalesType$$Parcelable.read(parcel, new a()));
    }

    @Override
    public ShiftGroupSalesType$$Parcelable[] newArray(int size) {
      return new ShiftGroupSalesType$$Parcelable[size];
    }
  };

  public ShiftGroupSalesType$$Parcelable(ShiftGroupSalesType shiftGroupSalesType) {
    shiftGroupSalesType$$0 = shiftGroupSalesType;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shiftGroupSalesType$$0, parcel, flags, new a());
  }

  /**
   * Writes only the int from c when it is not -1; otherwise it writes the int from e and then
   * totalItem, name, totalMoney and id, which read takes back as the identity and the record body.
   */
  public static void write(ShiftGroupSalesType shiftGroupSalesType, Parcel parcel, int flags, a identityMap) {
    // an already written instance is only referenced by its identity
    int identity = identityMap.c(shiftGroupSalesType);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(shiftGroupSalesType));
      parcel.writeDouble(shiftGroupSalesType.totalItem);
      parcel.writeString(shiftGroupSalesType.name);
      parcel.writeLong(shiftGroupSalesType.totalMoney);
      parcel.writeString(shiftGroupSalesType.id);
    }
  }

  /**
   * Mirrors write by reading the identity int first. When a(identity) is true, it returns the
   * earlier instance from b, or throws if d(identity) is also true, and reads no fields. Otherwise
   * the new instance is passed to f under the reservation from g before any field is read, and
   * again under its identity once all are set.
   */
  public static ShiftGroupSalesType read(Parcel parcel, a identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShiftGroupSalesType) identityMap.b(identity);
    }
    int reservation = identityMap.g();
    ShiftGroupSalesType shiftGroupSalesType = new ShiftGroupSalesType();
    identityMap.f(reservation, shiftGroupSalesType);
    // The order must match write exactly: double, String, long, String. Reading in any other order
    // shifts every later value.
    shiftGroupSalesType.totalItem = parcel.readDouble();
    shiftGroupSalesType.name = parcel.readString();
    shiftGroupSalesType.totalMoney = parcel.readLong();
    shiftGroupSalesType.id = parcel.readString();
    identityMap.f(identity, shiftGroupSalesType);
    return shiftGroupSalesType;
  }

  /**
   * 0 means no file descriptors are among the parcelled contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ShiftGroupSalesType getParcel() {
    return shiftGroupSalesType$$0;
  }
}
