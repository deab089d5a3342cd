/*
 * Carries a PromoCustomItem across an Android Parcel through the Parceler runtime, with the same
 * structure as the PromoCustom wrapper. writeToParcel and CREATOR.createFromParcel each create a
 * new IdentityCollection and delegate to the static write and read. Thirteen field values follow a
 * leading int key, and read must take them in the order write puts them down.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import xe.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PromoCustomItem$$Parcelable implements Parcelable, ParcelWrapper<PromoCustomItem> {
  private PromoCustomItem promoCustomItem;

  /**
   * Each createFromParcel call reads one item using its own empty collection.
   */
  public static final Parcelable.Creator<PromoCustomItem$$Parcelable> CREATOR = new Parcelable.Creator<PromoCustomItem$$Parcelable>() {
    @Override
    public PromoCustomItem$$Parcelable createFromParcel(Parcel parcel) {
      return new PromoCustomItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PromoCustomItem$$Parcelable[] newArray(int size) {
      return new PromoCustomItem$$Parcelable[size];
    }
  };

  public PromoCustomItem$$Parcelable(PromoCustomItem promoCustomItem) {
    this.promoCustomItem = promoCustomItem;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(promoCustomItem, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes all 13 fields after the key. The link to a promotion travels only as the promoCustomId
   * string, so no nested PromoCustom is written.
   */
  public static void write(PromoCustomItem promoCustomItem, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int existingKey = identityMap.c(promoCustomItem);
    // An instance already written is referenced by its key only
    if (existingKey != -1) {
      parcel.writeInt(existingKey);
    } else {
      parcel.writeInt(identityMap.e(promoCustomItem));
      // amount is a double here, unlike the long amount in PromoCustom, so writeDouble and
      // readDouble must stay paired.
      parcel.writeDouble(promoCustomItem.amount);
      parcel.writeString(promoCustomItem.productId);
      parcel.writeString(promoCustomItem.productVariantId);
      // isSync is written as 1 or 0, and read maps only 1 back to true.
      parcel.writeInt(promoCustomItem.isSync ? 1 : 0);
      parcel.writeString(promoCustomItem.updatableType);
      parcel.writeSerializable(promoCustomItem.createdAt);
      parcel.writeString(promoCustomItem.creatableType);
      parcel.writeSerializable(promoCustomItem.deletedAt);
      parcel.writeString(promoCustomItem.updatableId);
      parcel.writeString(promoCustomItem.creatableId);
      parcel.writeString(promoCustomItem.id == null ? null : promoCustomItem.id);
      parcel.writeString(promoCustomItem.promoCustomId);
      parcel.writeSerializable(promoCustomItem.updatedAt);
    }
  }

  /**
   * Returns the object from identityMap.b without reading any fields when identityMap.a accepts
   * the leading key. Otherwise it builds a new item and fills it in write's order.
   */
  public static PromoCustomItem read(Parcel parcel, IdentityCollection identityMap) {
    int parcelId = parcel.readInt();
    int key = parcelId;
    if (identityMap.a(key)) {
      if (identityMap.d(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PromoCustomItem) identityMap.b(key);
    }
    PromoCustomItem promoCustomItem;
    // Register the new instance before its fields are read
    int reservedKey = identityMap.g();
    // The random id and the true isSync default set by the constructor are replaced by the values
    // read below.
    promoCustomItem = new PromoCustomItem();
    identityMap.f(reservedKey, promoCustomItem);
    promoCustomItem.amount = parcel.readDouble();
    promoCustomItem.productId = parcel.readString();
    promoCustomItem.productVariantId = parcel.readString();
    promoCustomItem.isSync = parcel.readInt() == 1;
    promoCustomItem.updatableType = parcel.readString();
    promoCustomItem.createdAt = (OffsetDateTime)parcel.readSerializable();
    promoCustomItem.creatableType = parcel.readString();
    promoCustomItem.deletedAt = (OffsetDateTime)parcel.readSerializable();
    promoCustomItem.updatableId = parcel.readString();
    promoCustomItem.creatableId = parcel.readString();
    promoCustomItem.id = parcel.readString();
    promoCustomItem.promoCustomId = parcel.readString();
    promoCustomItem.updatedAt = (OffsetDateTime)parcel.readSerializable();
    // identityMap.f is called again, with the key from the parcel instead of reservedKey.
    identityMap.f(key, promoCustomItem);
    return promoCustomItem;
  }

  @Override
  public PromoCustomItem getParcel() {
    return promoCustomItem;
  }
}
