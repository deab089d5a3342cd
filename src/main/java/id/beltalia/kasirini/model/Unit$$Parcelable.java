/*
 * Flattens a Unit into an Android Parcel and rebuilds it, wrapping the instance so it can travel
 * as a Parcelable and be unwrapped through getParcel. writeToParcel and CREATOR.createFromParcel
 * each create a new handler of type a and pass it to the static write and read methods. write
 * emits an int from the handler and then all fields in one fixed order, and read consumes exactly
 * that order, so adding, removing or reordering a field means changing both methods together.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class Unit$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.Unit>
{
  /**
   * The wrapped instance, serialised by writeToParcel and returned as stored by getParcel.
   */
  private id.beltalia.kasirini.model.Unit unit;

  public Unit$$Parcelable(id.beltalia.kasirini.model.Unit unit) {
    this.unit = unit;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    a fallbackHandler = new a();
    write(unit, parcel, flags, fallbackHandler);
  }

  /**
   * When c returns anything other than -1, only that int is written and no fields follow.
   * Otherwise the int from e leads, then the fields: booleans as 1 or 0 and OffsetDateTime values
   * through writeSerializable.
   */
  public static void write(id.beltalia.kasirini.model.Unit unit, Parcel parcel, int flags, a fallbackHandler) {
    int identity = fallbackHandler.c(unit);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(fallbackHandler.e(unit));
      parcel.writeString(unit.note);
      parcel.writeInt(unit.isSync ? 1 : 0);
      parcel.writeString(unit.updatableType);
      parcel.writeInt(unit.isDeletable ? 1 : 0);
      parcel.writeSerializable(unit.createdAt);
      parcel.writeInt(unit.isDefault ? 1 : 0);
      parcel.writeSerializable(unit.deletedAt);
      parcel.writeString(unit.creatableType);
      parcel.writeInt(unit.isEditable ? 1 : 0);
      parcel.writeString(unit.updatableId);
      parcel.writeString(unit.name);
      parcel.writeString(unit.creatableId);
      parcel.writeString(unit.id);
      parcel.writeSerializable(unit.updatedAt);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public id.beltalia.kasirini.model.Unit getParcel() {
    return unit;
  }

  public static final Creator<id.beltalia.kasirini.model.Unit$$Parcelable> CREATOR = new Creator<id.beltalia.kasirini.model.Unit$$Parcelable>() {
    @Override
    public id.beltalia.kasirini.model.Unit$$Parcelable createFromParcel(Parcel parcel) {
      return new id.beltalia.kasirini.model.Unit$$Parcelable(read(parcel, new a()));
    }

    @Override
    public id.beltalia.kasirini.model.Unit$$Parcelable[] newArray(int size) {
      return new id.beltalia.kasirini.model.Unit$$Parcelable[size];
    }
  };

  /**
   * Reads the leading int first. When the handler's a holds for it, no fields are read: the object
   * comes from b, or the loop exception is thrown if d also holds. Otherwise a new Unit is
   * registered under g's value before its fields are read, so the stored id replaces the
   * constructor's random one.
   */
  public static id.beltalia.kasirini.model.Unit read(Parcel parcel, a fallbackHandler) {
    int identity = parcel.readInt();
    if (fallbackHandler.a(identity)) {
      if (fallbackHandler.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.beltalia.kasirini.model.Unit) fallbackHandler.b(identity);
    }
    int id0 = fallbackHandler.g();
    id.beltalia.kasirini.model.Unit restored;
    id.beltalia.kasirini.model.Unit unit = new id.beltalia.kasirini.model.Unit();
    fallbackHandler.f(id0, unit);
    unit.note = parcel.readString();
    // Only 1 maps to true, matching write's 1/0 encoding; for example, isSync true is written as 1
    // and read back as 1 == 1.
    unit.isSync = parcel.readInt() == 1;
    unit.updatableType = parcel.readString();
    unit.isDeletable = parcel.readInt() == 1;
    unit.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
    unit.isDefault = parcel.readInt() == 1;
    unit.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    unit.creatableType = parcel.readString();
    unit.isEditable = parcel.readInt() == 1;
    unit.updatableId = parcel.readString();
    unit.name = parcel.readString();
    unit.creatableId = parcel.readString();
    unit.id = parcel.readString();
    unit.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    id.beltalia.kasirini.model.Unit result = unit;
    // The finished object is registered again, under the int read at the start.
    fallbackHandler.f(identity, restored = result);
    return restored;
  }
}
