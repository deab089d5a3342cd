/*
 * Flattens a Salesable into an Android Parcel and rebuilds it as Parceler's ParcelWrapper.
 * writeToParcel calls write, and CREATOR.createFromParcel calls read. Each top-level call makes a
 * fresh a, which is consulted through an int written ahead of the fields. The nine fields must be
 * read back in exactly the order and types they were written.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class Salesable$$Parcelable
    implements Parcelable, ParcelWrapper<Salesable> {
  /**
   * Same reference passed to the constructor and returned by getParcel.
   */
  private Salesable salesable$$0;

  public static final Parcelable.Creator<Salesable$$Parcelable> CREATOR = new Parcelable.Creator<Salesable$$Parcelable>() {
    public Salesable$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh a for each call limits identity matching to this one read.
      return new Salesable$$Parcelable(Salesable$$Parcelable.read(parcel, new a()));
    }

    public Salesable$$Parcelable[] newArray(int size) {
      return new Salesable$$Parcelable[size];
    }
  };

  public Salesable$$Parcelable(Salesable salesable$$2) {
    salesable$$0 = salesable$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh a for each call limits identity matching to this one write.
    write(salesable$$0, parcel, flags, new a());
  }

  /**
   * price is package-private in Salesable and is reached directly because this class shares its
   * package.
   */
  public static void write(Salesable salesable$$1, Parcel parcel$$2, int flags$$0, a fallbackHandler$$0) {
    // an instance written before is stored only as its identity
    int identity$$0 = fallbackHandler$$0.c(salesable$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      // Field order: createdAt, deletedAt, creatableType, updatableId, price, creatableId, id,
      // updatableType, updatedAt; read takes them in the same order and types, so any change must
      // be made on both sides.
      parcel$$2.writeInt(fallbackHandler$$0.e(salesable$$1));
      parcel$$2.writeSerializable(salesable$$1.createdAt);
      parcel$$2.writeSerializable(salesable$$1.deletedAt);
      parcel$$2.writeString(salesable$$1.creatableType);
      parcel$$2.writeString(salesable$$1.updatableId);
      // price travels as a full 64-bit long, so no value is narrowed on the way.
      parcel$$2.writeLong(salesable$$1.price);
      parcel$$2.writeString(salesable$$1.creatableId);
      parcel$$2.writeString(salesable$$1.id);
      parcel$$2.writeString(salesable$$1.updatableType);
      parcel$$2.writeSerializable(salesable$$1.updatedAt);
    }
  }

  public static Salesable read(Parcel parcel$$3, a fallbackHandler$$1) {
    int identity$$1 = parcel$$3.readInt();
    // identity already known: return the instance read before
    if (fallbackHandler$$1.a(identity$$1)) {
      // When d also holds, Parceler's exception is thrown rather than handing back the stored
      // object.
      if (fallbackHandler$$1.d(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Salesable) fallbackHandler$$1.b(identity$$1);
    }
    int i$$0 = fallbackHandler$$1.g();
    // The no-argument constructor first gives id a random UUID, which the value from the parcel
    // then overwrites.
    Salesable salesable$$4 = new Salesable();
    fallbackHandler$$1.f(i$$0, salesable$$4);
    salesable$$4.createdAt = (OffsetDateTime) parcel$$3.readSerializable();
    salesable$$4.deletedAt = (OffsetDateTime) parcel$$3.readSerializable();
    salesable$$4.creatableType = parcel$$3.readString();
    salesable$$4.updatableId = parcel$$3.readString();
    salesable$$4.price = parcel$$3.readLong();
    salesable$$4.creatableId = parcel$$3.readString();
    salesable$$4.id = parcel$$3.readString();
    salesable$$4.updatableType = parcel$$3.readString();
    salesable$$4.updatedAt = (OffsetDateTime) parcel$$3.readSerializable();
    // Passed to f again, now with the identity read at the start, after all fields are set.
    fallbackHandler$$1.f(identity$$1, salesable$$4);
    return salesable$$4;
  }

  @Override
  public Salesable getParcel() {
    return salesable$$0;
  }
}
