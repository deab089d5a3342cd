/*
 * Flattens a SalesTypePrice into an Android Parcel and rebuilds it, wrapping it as Parceler's
 * ParcelWrapper. Writing runs writeToParcel and then write, and reading runs
 * CREATOR.createFromParcel and then read. Each top-level call creates its own a, which both sides
 * consult through a leading int before any field is touched. write and read must list the same
 * fields in the same order with matching Parcel types, because the Parcel stores no field names.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class SalesTypePrice$$Parcelable
    implements Parcelable, ParcelWrapper<SalesTypePrice> {
  /**
   * The object wrapped; getParcel returns this same reference as given to the constructor.
   */
  private SalesTypePrice salesTypePrice$$0;

  public static final Parcelable.Creator<SalesTypePrice$$Parcelable> CREATOR = new Parcelable.Creator<SalesTypePrice$$Parcelable>() {
    public SalesTypePrice$$Parcelable createFromParcel(Parcel parcel) {
      // A new a for each call, so identities are matched only within this one Parcel read.
      return new SalesTypePrice$$Parcelable(SalesTypePrice$$Parcelable.read(parcel, new a()));
    }

    public SalesTypePrice$$Parcelable[] newArray(int size) {
      return new SalesTypePrice$$Parcelable[size];
    }
  };

  public SalesTypePrice$$Parcelable(SalesTypePrice salesTypePrice$$2) {
    salesTypePrice$$0 = salesTypePrice$$2;
  }

  @Override
  public int describeContents() {
    // 0 tells Android the contents hold no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new a for each call, so identity matching spans only this one write.
    write(salesTypePrice$$0, parcel, flags, new a());
  }

  /**
   * Fields are reached directly, which works for the package-private priceAfter, salesTypeId and
   * isSync because this class shares their package.
   */
  public static void write(SalesTypePrice salesTypePrice$$1, Parcel parcel$$2, int flags$$0, a fallbackHandler$$0) {
    // an instance written before is stored only as its identity
    int identity$$0 = fallbackHandler$$0.c(salesTypePrice$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      // Otherwise the int from e comes first, then every field; read relies on this exact
      // sequence, so moving or dropping one write shifts every later read onto the wrong field.
      parcel$$2.writeInt(fallbackHandler$$0.e(salesTypePrice$$1));
      parcel$$2.writeSerializable(salesTypePrice$$1.createdAt);
      parcel$$2.writeSerializable(salesTypePrice$$1.deletedAt);
      parcel$$2.writeString(salesTypePrice$$1.creatableType);
      parcel$$2.writeString(salesTypePrice$$1.updatableId);
      parcel$$2.writeString(salesTypePrice$$1.salesTypeId);
      parcel$$2.writeString(salesTypePrice$$1.creatableId);
      parcel$$2.writeString(salesTypePrice$$1.id);
      // The boolean goes out as 1 or 0.
      parcel$$2.writeInt(salesTypePrice$$1.isSync ? 1 : 0);
      parcel$$2.writeString(salesTypePrice$$1.updatableType);
      parcel$$2.writeLong(salesTypePrice$$1.priceAfter);
      parcel$$2.writeSerializable(salesTypePrice$$1.updatedAt);
    }
  }

  /**
   * Reads the leading int, then either returns an instance read earlier or builds a new one field
   * by field.
   */
  public static SalesTypePrice read(Parcel parcel$$3, a fallbackHandler$$1) {
    int identity$$1 = parcel$$3.readInt();
    // identity already known: return the instance read before
    if (fallbackHandler$$1.a(identity$$1)) {
      // When d also holds for that identity, Parceler's exception is thrown instead of returning
      // the object.
      if (fallbackHandler$$1.d(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SalesTypePrice) fallbackHandler$$1.b(identity$$1);
    }
    // The new, still empty instance is passed to f with the int from g before any field is read,
    // and again with the identity read at the start once every field is set.
    int i$$0 = fallbackHandler$$1.g();
    // The no-argument constructor gives id a random UUID and isSync true; both are overwritten
    // below by the values from the parcel.
    SalesTypePrice salesTypePrice$$4 = new SalesTypePrice();
    fallbackHandler$$1.f(i$$0, salesTypePrice$$4);
    salesTypePrice$$4.createdAt = (OffsetDateTime) parcel$$3.readSerializable();
    salesTypePrice$$4.deletedAt = (OffsetDateTime) parcel$$3.readSerializable();
    salesTypePrice$$4.creatableType = parcel$$3.readString();
    salesTypePrice$$4.updatableId = parcel$$3.readString();
    salesTypePrice$$4.salesTypeId = parcel$$3.readString();
    salesTypePrice$$4.creatableId = parcel$$3.readString();
    salesTypePrice$$4.id = parcel$$3.readString();
    // 1 gives true; any other int, such as 0, gives false.
    salesTypePrice$$4.isSync = parcel$$3.readInt() == 1;
    salesTypePrice$$4.updatableType = parcel$$3.readString();
    salesTypePrice$$4.priceAfter = parcel$$3.readLong();
    salesTypePrice$$4.updatedAt = (OffsetDateTime) parcel$$3.readSerializable();
    fallbackHandler$$1.f(identity$$1, salesTypePrice$$4);
    return salesTypePrice$$4;
  }

  @Override
  public SalesTypePrice getParcel() {
    return salesTypePrice$$0;
  }
}
