/*
 * Writes an ExistOptionItem into an Android Parcel and rebuilds it from one, wrapping the object
 * so it can travel as a Parcelable. writeToParcel and CREATOR each start a new IdentityCollection
 * and pass it to the static write and read methods. Those methods use it to send an object already
 * seen in the same pass as just its integer key. read must take the values in exactly the order
 * write emits them, because a Parcel carries no field names.
 */
package id.beltalia.kasirini.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import java.time.OffsetDateTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExistOptionItem$$Parcelable
    implements Parcelable, ParcelWrapper<ExistOptionItem> {
  private ExistOptionItem existOptionItem;

  public ExistOptionItem$$Parcelable(ExistOptionItem existOptionItem) {
    this.existOptionItem = existOptionItem;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(existOptionItem, parcel, flags, new IdentityCollection());
  }

  public static void write(ExistOptionItem object, Parcel parcel, int flags,
      IdentityCollection fallback) {
    // getKey gives -1 for an object not yet in this collection, so any other value means it was
    // written earlier and only its key is needed.
    int identity = fallback.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the object and returns its new key, which goes first so read can file the
      // instance under it.
      parcel.writeInt(fallback.put(object));
      parcel.writeString(object.name);
      parcel.writeString(object.optionId);
      // Booleans travel as ints: true becomes 1 and false becomes 0.
      parcel.writeInt(object.isSync ? 1 : 0);
      parcel.writeInt(object.stockMethod);
      parcel.writeSerializable(object.createdAt);
      parcel.writeSerializable(object.deletedAt);
      parcel.writeString(object.creatableType);
      parcel.writeString(object.updatableId);
      parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(object));
      parcel.writeString(object.creatableId);
      parcel.writeString(object.id);
      parcel.writeString(object.updatableType);
      parcel.writeSerializable(object.updatedAt);
    }
  }

  public static ExistOptionItem read(Parcel parcel, IdentityCollection fallback) {
    int identity = parcel.readInt();
    // A known key is either a finished instance, returned as the same reference, or a reserved
    // slot that is still being filled, which means a loop.
    if (fallback.containsKey(identity)) {
      if(fallback.isReserved(identity)){
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ExistOptionItem)fallback.get(identity);
    }
    // The blank instance sits in a reserved slot while its fields are read, and once complete it
    // is stored under the key taken from the parcel.
    int reservation = fallback.reserve();
    ExistOptionItem instance = new ExistOptionItem();
    fallback.put(reservation, instance);
    instance.name = parcel.readString();
    instance.optionId = parcel.readString();
    // Only exactly 1 reads back as true; 0 or any other value gives false.
    instance.isSync = parcel.readInt() == 1;
    instance.stockMethod = parcel.readInt();
    instance.createdAt = (OffsetDateTime) parcel.readSerializable();
    instance.deletedAt = (OffsetDateTime) parcel.readSerializable();
    instance.creatableType = parcel.readString();
    instance.updatableId = parcel.readString();
    // price is restored through Salesable$$PackageHelper from the long written at the same
    // position.
    Salesable$$PackageHelper.accessSalesable$FS$price(instance, parcel.readLong());
    instance.creatableId = parcel.readString();
    instance.id = parcel.readString();
    instance.updatableType = parcel.readString();
    instance.updatedAt = (OffsetDateTime) parcel.readSerializable();
    fallback.put(identity, instance);
    return instance;
  }

  public static final Creator<ExistOptionItem$$Parcelable> CREATOR = new Creator<ExistOptionItem$$Parcelable>() {
    @Override public ExistOptionItem$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel gets its own collection, so keys never carry across separate
      // parcels.
      return new ExistOptionItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public ExistOptionItem$$Parcelable[] newArray(int size) {
      return new ExistOptionItem$$Parcelable[size];
    }
  };

  @Override public ExistOptionItem getParcel() {
    return existOptionItem;
  }
}
