/*
 * Wraps a PromoCustom so that Android can pass it through a Parcel using the Parceler runtime.
 * writeToParcel and CREATOR.createFromParcel each create a new IdentityCollection and hand it to
 * the static write and read methods, so the keys in one pass share that collection. A Parcel
 * carries no field names. read must therefore consume values in exactly the order and types that
 * write produces them.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import xe.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PromoCustom$$Parcelable implements Parcelable, ParcelWrapper<PromoCustom> {
  /**
   * The wrapped object. writeToParcel writes it, and getParcel returns this same reference.
   */
  private PromoCustom promoCustom;

  /**
   * Android looks up this static CREATOR to rebuild the wrapper. Each createFromParcel call reads
   * one whole PromoCustom using its own empty IdentityCollection.
   */
  public static final Parcelable.Creator<PromoCustom$$Parcelable> CREATOR = new Parcelable.Creator<PromoCustom$$Parcelable>() {
    @Override
    public PromoCustom$$Parcelable createFromParcel(Parcel parcel) {
      return new PromoCustom$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PromoCustom$$Parcelable[] newArray(int size) {
      // Returns an array of the given size filled with nulls, as Parcelable.Creator requires for
      // typed arrays.
      return new PromoCustom$$Parcelable[size];
    }
  };

  public PromoCustom$$Parcelable(PromoCustom promoCustom) {
    this.promoCustom = promoCustom;
  }

  @Override
  public int describeContents() {
    // 0 means the flattened form holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(promoCustom, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes promoCustom at the parcel's current position: one int key, then all 33 fields of
   * PromoCustom in a fixed order. Any field added, removed or reordered here needs the same change
   * at the matching position in read.
   */
  public static void write(PromoCustom promoCustom, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // The else branch reads every field directly, so a null promoCustom that reaches it throws
    // NullPointerException.
    int existingKey = identityMap.c(promoCustom);
    // An instance already written is referenced by its key only
    if (existingKey != -1) {
      parcel.writeInt(existingKey);
    } else {
      // The int returned by identityMap.e goes first. It is the value read first at the top of
      // read.
      parcel.writeInt(identityMap.e(promoCustom));
      // Booleans are written as ints, 1 for true and 0 for false. read turns any value other than
      // 1 back into false.
      parcel.writeInt(promoCustom.validSunday ? 1 : 0);
      // The OffsetDateTime fields use Java serialization through writeSerializable, and read casts
      // each one back to OffsetDateTime.
      parcel.writeSerializable(promoCustom.endDate);
      parcel.writeInt(promoCustom.rewardType);
      parcel.writeDouble(promoCustom.discountAmount);
      parcel.writeInt(promoCustom.type);
      parcel.writeInt(promoCustom.isActive ? 1 : 0);
      parcel.writeInt(promoCustom.isSync ? 1 : 0);
      parcel.writeSerializable(promoCustom.createdAt);
      parcel.writeInt(promoCustom.isAllDay ? 1 : 0);
      parcel.writeString(promoCustom.updatableId);
      parcel.writeLong(promoCustom.discountMaxAmount);
      parcel.writeInt(promoCustom.discountType);
      parcel.writeSerializable(promoCustom.startTime);
      parcel.writeString(promoCustom.id == null ? null : promoCustom.id);
      parcel.writeString(promoCustom.nameOnReceipt);
      parcel.writeSerializable(promoCustom.updatedAt);
      parcel.writeLong(promoCustom.amount);
      parcel.writeInt(promoCustom.validFriday ? 1 : 0);
      parcel.writeInt(promoCustom.validWednesday ? 1 : 0);
      parcel.writeInt(promoCustom.isEveryday ? 1 : 0);
      parcel.writeString(promoCustom.updatableType);
      parcel.writeInt(promoCustom.validThursday ? 1 : 0);
      parcel.writeInt(promoCustom.validMonday ? 1 : 0);
      parcel.writeString(promoCustom.creatableType);
      parcel.writeSerializable(promoCustom.deletedAt);
      parcel.writeInt(promoCustom.allowMultiple ? 1 : 0);
      parcel.writeInt(promoCustom.validSaturday ? 1 : 0);
      parcel.writeInt(promoCustom.validTuesday ? 1 : 0);
      parcel.writeString(promoCustom.name);
      parcel.writeInt(promoCustom.allowMultipPoin ? 1 : 0);
      parcel.writeString(promoCustom.creatableId);
      parcel.writeSerializable(promoCustom.endTime);
      parcel.writeSerializable(promoCustom.startDate);
    }
  }

  /**
   * Rebuilds one PromoCustom from the parcel's current position, sharing identityMap with any read
   * call made in the same pass.
   */
  public static PromoCustom read(Parcel parcel, IdentityCollection identityMap) {
    int parcelId = parcel.readInt();
    int key = parcelId;
    // When identityMap.a accepts the leading key, no field values follow in the parcel. The object
    // from identityMap.b is returned instead, unless identityMap.d also holds for that key, in
    // which case the exception stops the read.
    if (identityMap.a(key)) {
      if (identityMap.d(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PromoCustom) identityMap.b(key);
    }
    PromoCustom promoCustom;
    // Register the new instance before its fields are read
    int reservedKey = identityMap.g();
    // The no-arg constructor assigns a random UUID id and sets isAllDay, isEveryday, isActive and
    // isSync to true. Every assignment below overwrites these, so the parcel's values win.
    promoCustom = new PromoCustom();
    identityMap.f(reservedKey, promoCustom);
    // Each read must match the type and position of its write. For example, validSunday is the
    // first value after the key, written by writeInt(validSunday ? 1 : 0) and read back by
    // readInt() == 1.
    promoCustom.validSunday = parcel.readInt() == 1;
    promoCustom.endDate = (OffsetDateTime)parcel.readSerializable();
    promoCustom.rewardType = parcel.readInt();
    promoCustom.discountAmount = parcel.readDouble();
    promoCustom.type = parcel.readInt();
    promoCustom.isActive = parcel.readInt() == 1;
    promoCustom.isSync = parcel.readInt() == 1;
    promoCustom.createdAt = (OffsetDateTime)parcel.readSerializable();
    promoCustom.isAllDay = parcel.readInt() == 1;
    promoCustom.updatableId = parcel.readString();
    promoCustom.discountMaxAmount = parcel.readLong();
    promoCustom.discountType = parcel.readInt();
    promoCustom.startTime = (OffsetDateTime)parcel.readSerializable();
    promoCustom.id = parcel.readString();
    promoCustom.nameOnReceipt = parcel.readString();
    promoCustom.updatedAt = (OffsetDateTime)parcel.readSerializable();
    promoCustom.amount = parcel.readLong();
    promoCustom.validFriday = parcel.readInt() == 1;
    promoCustom.validWednesday = parcel.readInt() == 1;
    promoCustom.isEveryday = parcel.readInt() == 1;
    promoCustom.updatableType = parcel.readString();
    promoCustom.validThursday = parcel.readInt() == 1;
    promoCustom.validMonday = parcel.readInt() == 1;
    promoCustom.creatableType = parcel.readString();
    promoCustom.deletedAt = (OffsetDateTime)parcel.readSerializable();
    promoCustom.allowMultiple = parcel.readInt() == 1;
    promoCustom.validSaturday = parcel.readInt() == 1;
    promoCustom.validTuesday = parcel.readInt() == 1;
    promoCustom.name = parcel.readString();
    promoCustom.allowMultipPoin = parcel.readInt() == 1;
    promoCustom.creatableId = parcel.readString();
    promoCustom.endTime = (OffsetDateTime)parcel.readSerializable();
    promoCustom.startDate = (OffsetDateTime)parcel.readSerializable();
    // identityMap.f is called a second time, now with the key read at the start rather than
    // reservedKey.
    identityMap.f(key, promoCustom);
    return promoCustom;
  }

  @Override
  public PromoCustom getParcel() {
    // Returns the instance given to the constructor or built by createFromParcel, not a copy.
    return promoCustom;
  }
}
