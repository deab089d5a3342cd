/*
 * Turns a Composition into Parcel data and back, so it can be passed as an Android Parcelable
 * through the Parceler ParcelWrapper contract. writeToParcel and CREATOR each start a new
 * IdentityCollection and hand off to the static write and read methods. Those two methods must
 * handle the fields in identical order and encoding. Each record opens with an int identity, and
 * on write's first branch that int is all that is written.
 */
package id.beltalia.kasirini.model;

import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import xe.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Composition$$Parcelable implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.Composition> {

  private id.beltalia.kasirini.model.Composition composition;

  public Composition$$Parcelable(id.beltalia.kasirini.model.Composition composition) {
    this.composition = composition;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new IdentityCollection for each top-level write keeps identity numbers local to this
    // parcel.
    write(composition, parcel, flags, new IdentityCollection());
  }

  /**
   * The field sequence below is the wire layout that read expects, so adding, removing or
   * reordering a field means changing both methods together.
   */
  public static void write(id.beltalia.kasirini.model.Composition composition, final android.os.Parcel parcel, int flags, final IdentityCollection identityMap) {
    int identity = identityMap.c(composition);
    if (identity != -1) {
      // Already written: only the reference is stored
      parcel.writeInt(identity);
    } else {
      identity = identityMap.e(composition);
      parcel.writeInt(identity);
      parcel.writeString(composition.note);
      // amount is written with writeDouble, so read has to call readDouble at exactly this
      // position.
      parcel.writeDouble(composition.amount);
      parcel.writeString(composition.productId);
      parcel.writeString(composition.productVariantId);
      // isSync is encoded as the int 1 or 0.
      parcel.writeInt(composition.isSync ? 1 : 0);
      parcel.writeString(composition.updatableType);
      // A null timestamp passes through writeSerializable as null and comes back null.
      parcel.writeSerializable(composition.createdAt);
      parcel.writeSerializable(composition.deletedAt);
      parcel.writeString(composition.creatableType);
      parcel.writeString(composition.ingredientStockId);
      parcel.writeString(composition.updatableId);
      parcel.writeString(composition.unitId);
      parcel.writeString(composition.creatableId);
      parcel.writeString(composition.id);
      parcel.writeSerializable(composition.updatedAt);
    }
  }

  public static final Creator<Composition$$Parcelable> CREATOR = new Creator<Composition$$Parcelable>() {
    @Override
    public Composition$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new Composition$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Composition$$Parcelable[] newArray(int size) {
      return new Composition$$Parcelable[size];
    }
  };

  /**
   * Must read the same types in the same order as write. Reading amount with readInt instead of
   * readDouble, for example, would shift every later field.
   */
  public static id.beltalia.kasirini.model.Composition read(android.os.Parcel parcel, final IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        // Deserialization stops with ParcelerRuntimeException and returns no partly built
        // Composition.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.beltalia.kasirini.model.Composition) identityMap.b(identity);
    }
    id.beltalia.kasirini.model.Composition composition;
    int reservation = identityMap.g();
    // The constructor's random UUID is overwritten further down by the id read from the parcel.
    composition = new id.beltalia.kasirini.model.Composition();
    // The new Composition goes to identityMap under the reservation before its fields are read,
    // and again under identity after the last field.
    identityMap.f(reservation, composition);
    composition.note = parcel.readString();
    composition.amount = parcel.readDouble();
    composition.productId = parcel.readString();
    composition.productVariantId = parcel.readString();
    int isSyncFlag = parcel.readInt();
    // Only exactly 1 gives true; any other int gives false.
    composition.isSync = isSyncFlag == 1;
    composition.updatableType = parcel.readString();
    composition.createdAt = (OffsetDateTime) parcel.readSerializable();
    composition.deletedAt = (OffsetDateTime) parcel.readSerializable();
    composition.creatableType = parcel.readString();
    composition.ingredientStockId = parcel.readString();
    composition.updatableId = parcel.readString();
    composition.unitId = parcel.readString();
    composition.creatableId = parcel.readString();
    composition.id = parcel.readString();
    composition.updatedAt = (OffsetDateTime) parcel.readSerializable();
    identityMap.f(identity, composition);
    id.beltalia.kasirini.model.Composition result = composition;
    return result;
  }

  @Override
  public id.beltalia.kasirini.model.Composition getParcel() {
    return composition;
  }
}
