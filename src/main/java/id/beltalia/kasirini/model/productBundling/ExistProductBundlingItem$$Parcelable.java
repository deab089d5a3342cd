/*
 * Copies an ExistProductBundlingItem into an Android Parcel and rebuilds it from one, using the
 * Parceler wrapper pattern. writeToParcel and CREATOR each create a new IdentityCollection and
 * pass it to the static write and read methods. A caller that shares one collection across a
 * parcel gets an item that appears twice stored once, and gets back a single instance. Each record
 * starts with an int identity, and a full record then lists the fields in a fixed order that read
 * must follow exactly.
 */
package id.beltalia.kasirini.model.productBundling;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExistProductBundlingItem$$Parcelable implements Parcelable, ParcelWrapper<ExistProductBundlingItem> {
  private ExistProductBundlingItem existProductBundlingItem;

  public ExistProductBundlingItem$$Parcelable(ExistProductBundlingItem existProductBundlingItem) {
    this.existProductBundlingItem = existProductBundlingItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(existProductBundlingItem, parcel, flags, new IdentityCollection());
  }

  /**
   * getKey returns -1 for an item not yet written with this collection. In that case put assigns
   * the identity before any field is written, so a repeat of the same item in this parcel costs
   * only that int.
   */
  public static void write(ExistProductBundlingItem productBundlingItem, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(productBundlingItem);
    if (identity != -1) {
      // already written once: only the reference id goes into the parcel
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(productBundlingItem);
      parcel.writeInt(identity);
      parcel.writeDouble(productBundlingItem.amount);
      parcel.writeString(productBundlingItem.productBundlingId);
      // The boolean travels as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(productBundlingItem.isSync ? 1 : 0);
      parcel.writeString(productBundlingItem.updatableType);
      // Dates go through Java serialization, so a null date stays null and read casts the result
      // back to OffsetDateTime.
      parcel.writeSerializable(productBundlingItem.createdAt);
      parcel.writeString(productBundlingItem.creatableType);
      parcel.writeSerializable(productBundlingItem.deletedAt);
      parcel.writeString(productBundlingItem.updatableId);
      parcel.writeString(productBundlingItem.productableId);
      parcel.writeString(productBundlingItem.creatableId);
      parcel.writeString(productBundlingItem.id);
      parcel.writeString(productBundlingItem.productableType);
      parcel.writeSerializable(productBundlingItem.updatedAt);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ExistProductBundlingItem getParcel() {
    return existProductBundlingItem;
  }

  public static final Parcelable.Creator<ExistProductBundlingItem$$Parcelable> CREATOR = new Parcelable.Creator<ExistProductBundlingItem$$Parcelable>() {
    @Override
    public ExistProductBundlingItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ExistProductBundlingItem$$Parcelable(ExistProductBundlingItem$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ExistProductBundlingItem$$Parcelable[] newArray(int size) {
      return new ExistProductBundlingItem$$Parcelable[size];
    }
  };

  public static ExistProductBundlingItem read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity means the object was already rebuilt in this read, so the earlier instance
    // is returned and no fields are read, matching the fields that write leaves out for repeats.
    if (identityMap.containsKey(identity)) {
      // A reserved identity belongs to an object that is still being built further up the read, so
      // returning it would hand out a half-filled item; reading stops with an exception instead.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ExistProductBundlingItem)identityMap.get(identity);
    }
    // The empty instance is placed in a reserved slot before any field is read.
    int reservation = identityMap.reserve();
    ExistProductBundlingItem productBundlingItem = new ExistProductBundlingItem();
    identityMap.put(reservation, productBundlingItem);
    // Fields must be read in exactly the order write emits them, so moving one line shifts every
    // later value.
    productBundlingItem.amount = parcel.readDouble();
    productBundlingItem.productBundlingId = parcel.readString();
    productBundlingItem.isSync = parcel.readInt() == 1;
    productBundlingItem.updatableType = parcel.readString();
    productBundlingItem.createdAt = (OffsetDateTime)parcel.readSerializable();
    productBundlingItem.creatableType = parcel.readString();
    productBundlingItem.deletedAt = (OffsetDateTime)parcel.readSerializable();
    productBundlingItem.updatableId = parcel.readString();
    productBundlingItem.productableId = parcel.readString();
    productBundlingItem.creatableId = parcel.readString();
    productBundlingItem.id = parcel.readString();
    productBundlingItem.productableType = parcel.readString();
    productBundlingItem.updatedAt = (OffsetDateTime)parcel.readSerializable();
    // The finished item is registered under the identity read from the parcel, so later references
    // to that number resolve to this instance.
    identityMap.put(identity, productBundlingItem);
    return productBundlingItem;
  }
}
