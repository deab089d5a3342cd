/*
 * Packs an OptionItem into an Android Parcel and unpacks it, wrapping the object as a Parcelable.
 * The static write and read methods share one IdentityCollection per top-level pass, created by
 * writeToParcel or CREATOR. As a result, an object met twice is written in full once and then as
 * its key, and is read back as the same reference. Fields declared on OptionItem and those it
 * inherits go out in one fixed order, and read takes them back in that order.
 */
package id.beltalia.kasirini.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import java.time.OffsetDateTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OptionItem$$Parcelable
    implements Parcelable, ParcelWrapper<OptionItem> {
  private OptionItem optionItem;

  public OptionItem$$Parcelable(OptionItem optionItem) {
    this.optionItem = optionItem;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(optionItem, parcel, flags, new IdentityCollection());
  }

  public static void write(OptionItem object, Parcel parcel, int flags,
      IdentityCollection fallback) {
    // -1 means the object is new to this pass; any other key means it was already written.
    int identity = fallback.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key goes out ahead of the fields so read can register the instance under it.
      parcel.writeInt(fallback.put(object));
      parcel.writeString(object.name);
      parcel.writeString(object.optionId);
      parcel.writeInt(object.isSync ? 1 : 0);
      parcel.writeInt(object.stockMethod);
      parcel.writeSerializable(object.createdAt);
      parcel.writeSerializable(object.deletedAt);
      parcel.writeString(object.creatableType);
      parcel.writeString(object.updatableId);
      // price is read through Salesable$$PackageHelper rather than as a field, and is written as a
      // long.
      parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(object));
      parcel.writeString(object.creatableId);
      parcel.writeString(object.id);
      parcel.writeString(object.updatableType);
      parcel.writeSerializable(object.updatedAt);
    }
  }

  public static OptionItem read(Parcel parcel, IdentityCollection fallback) {
    int identity = parcel.readInt();
    if (fallback.containsKey(identity)) {
      if(fallback.isReserved(identity)){
        // A reserved key means the instance is still being filled, so the read fails rather than
        // loop.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OptionItem)fallback.get(identity);
    }
    // Reserve first, then place the empty instance there, so the collection holds it before its
    // fields are filled.
    int reservation = fallback.reserve();
    OptionItem instance = new OptionItem();
    fallback.put(reservation, instance);
    instance.name = parcel.readString();
    instance.optionId = parcel.readString();
    // Only an int of exactly 1 gives true.
    instance.isSync = parcel.readInt() == 1;
    instance.stockMethod = parcel.readInt();
    instance.createdAt = (OffsetDateTime) parcel.readSerializable();
    instance.deletedAt = (OffsetDateTime) parcel.readSerializable();
    instance.creatableType = parcel.readString();
    instance.updatableId = parcel.readString();
    // price is set through Salesable$$PackageHelper from the long at the same position write used.
    Salesable$$PackageHelper.accessSalesable$FS$price(instance, parcel.readLong());
    instance.creatableId = parcel.readString();
    instance.id = parcel.readString();
    instance.updatableType = parcel.readString();
    instance.updatedAt = (OffsetDateTime) parcel.readSerializable();
    fallback.put(identity, instance);
    return instance;
  }

  public static final Creator<OptionItem$$Parcelable> CREATOR = new Creator<OptionItem$$Parcelable>() {
    @Override public OptionItem$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read uses a new collection, so keys from other parcels never match.
      return new OptionItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public OptionItem$$Parcelable[] newArray(int size) {
      return new OptionItem$$Parcelable[size];
    }
  };

  @Override public OptionItem getParcel() {
    return optionItem;
  }
}
