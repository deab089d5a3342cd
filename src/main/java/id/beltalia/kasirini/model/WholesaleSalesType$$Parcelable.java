/*
 * Flattens a WholesaleSalesType into an Android Parcel and rebuilds it through the static write
 * and read, which share one handler of type a; writeToParcel and createFromParcel each create a
 * new one. Apart from wholesaleId, the fields it copies are not declared in WholesaleSalesType
 * itself. They come from SalesTypePrice and are reached directly from this package. write and read
 * must list the fields in the same order, because the parcel holds bare values.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class WholesaleSalesType$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.WholesaleSalesType>
{
  /**
   * The wrapped instance, serialised by writeToParcel and returned unchanged by getParcel.
   */
  private id.beltalia.kasirini.model.WholesaleSalesType wholesaleSalesType;

  public WholesaleSalesType$$Parcelable(id.beltalia.kasirini.model.WholesaleSalesType wholesaleSalesType) {
    this.wholesaleSalesType = wholesaleSalesType;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    a fallbackHandler = new a();
    write(wholesaleSalesType, parcel, flags, fallbackHandler);
  }

  /**
   * Writes only the handler's int when c does not return -1. Otherwise it writes the int from e
   * followed by every field: isSync as 1 or 0, priceAfter through writeLong, and the three
   * timestamps via writeSerializable.
   */
  public static void write(id.beltalia.kasirini.model.WholesaleSalesType wholesaleSalesType, Parcel parcel, int flags, a fallbackHandler) {
    int identity = fallbackHandler.c(wholesaleSalesType);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(fallbackHandler.e(wholesaleSalesType));
      parcel.writeString(wholesaleSalesType.wholesaleId);
      parcel.writeSerializable(wholesaleSalesType.createdAt);
      parcel.writeSerializable(wholesaleSalesType.deletedAt);
      parcel.writeString(wholesaleSalesType.creatableType);
      parcel.writeString(wholesaleSalesType.updatableId);
      parcel.writeString(wholesaleSalesType.salesTypeId);
      parcel.writeString(wholesaleSalesType.creatableId);
      parcel.writeString(wholesaleSalesType.id);
      parcel.writeInt(wholesaleSalesType.isSync ? 1 : 0);
      parcel.writeString(wholesaleSalesType.updatableType);
      // Written with no null marker, unlike Voucher.maxAmount, so read consumes a long at this
      // position every time.
      parcel.writeLong(wholesaleSalesType.priceAfter);
      parcel.writeSerializable(wholesaleSalesType.updatedAt);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public id.beltalia.kasirini.model.WholesaleSalesType getParcel() {
    return wholesaleSalesType;
  }

  public static final Creator<id.beltalia.kasirini.model.WholesaleSalesType$$Parcelable> CREATOR = new Creator<id.beltalia.kasirini.model.WholesaleSalesType$$Parcelable>() {
    @Override
    public id.beltalia.kasirini.model.WholesaleSalesType$$Parcelable createFromParcel(Parcel parcel) {
      // Each incoming parcel gets a new handler, so no registrations carry over between separate
      // parcels.
      return new id.beltalia.kasirini.model.WholesaleSalesType$$Parcelable(read(parcel, new a()));
    }

    @Override
    public id.beltalia.kasirini.model.WholesaleSalesType$$Parcelable[] newArray(int size) {
      return new id.beltalia.kasirini.model.WholesaleSalesType$$Parcelable[size];
    }
  };

  /**
   * Same shape as write. A leading int for which a holds returns b's object, or throws when d also
   * holds. Otherwise a new instance is registered under g's value, then filled in the written
   * order, inherited fields included.
   */
  public static id.beltalia.kasirini.model.WholesaleSalesType read(Parcel parcel, a fallbackHandler) {
    int identity = parcel.readInt();
    if (fallbackHandler.a(identity)) {
      if (fallbackHandler.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.beltalia.kasirini.model.WholesaleSalesType) fallbackHandler.b(identity);
    }
    int id0 = fallbackHandler.g();
    id.beltalia.kasirini.model.WholesaleSalesType restored;
    id.beltalia.kasirini.model.WholesaleSalesType wholesaleSalesType = new id.beltalia.kasirini.model.WholesaleSalesType();
    fallbackHandler.f(id0, wholesaleSalesType);
    wholesaleSalesType.wholesaleId = parcel.readString();
    wholesaleSalesType.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
    wholesaleSalesType.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    wholesaleSalesType.creatableType = parcel.readString();
    wholesaleSalesType.updatableId = parcel.readString();
    wholesaleSalesType.salesTypeId = parcel.readString();
    wholesaleSalesType.creatableId = parcel.readString();
    wholesaleSalesType.id = parcel.readString();
    wholesaleSalesType.isSync = parcel.readInt() == 1;
    wholesaleSalesType.updatableType = parcel.readString();
    wholesaleSalesType.priceAfter = parcel.readLong();
    wholesaleSalesType.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    id.beltalia.kasirini.model.WholesaleSalesType result = wholesaleSalesType;
    // Registers the result under the int read at the start, then returns it.
    fallbackHandler.f(identity, restored = result);
    return restored;
  }
}
