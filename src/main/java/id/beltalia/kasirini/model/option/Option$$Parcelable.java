/*
 * Carries an Option through an Android Parcel and back, wrapping it as a Parcelable. writeToParcel
 * and CREATOR each open a new IdentityCollection and pass it to the static write and read methods.
 * Through it, an object seen earlier in the same pass is written as just its key, and reading that
 * key returns the same reference. Strings, three booleans and three timestamps go out in a fixed
 * order that read mirrors one for one, so reordering only one side shifts every later value.
 */
package id.beltalia.kasirini.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Option$$Parcelable
    implements Parcelable, ParcelWrapper<Option> {
  private Option option;

  public Option$$Parcelable(Option option) {
    this.option = option;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(option, parcel, flags, new IdentityCollection());
  }

  public static void write(Option object, Parcel parcel, int flags,
      IdentityCollection fallback) {
    // A result of -1 marks an object this collection has not seen yet.
    int identity = fallback.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(fallback.put(object));
      parcel.writeString(object.minItem);
      // isRequired, isSync and isMultiChoose are each written as 1 or 0.
      parcel.writeInt(object.isRequired ? 1 : 0);
      parcel.writeString(object.minChoose);
      parcel.writeInt(object.isSync ? 1 : 0);
      parcel.writeString(object.updatableType);
      // OffsetDateTime values go through writeSerializable, so a null timestamp is written as null
      // and read back as null.
      parcel.writeSerializable(object.createdAt);
      parcel.writeString(object.creatableType);
      parcel.writeSerializable(object.deletedAt);
      parcel.writeString(object.updatableId);
      parcel.writeString(object.name);
      parcel.writeString(object.maxChoose);
      parcel.writeString(object.creatableId);
      parcel.writeString(object.id);
      parcel.writeInt(object.isMultiChoose ? 1 : 0);
      parcel.writeString(object.maxItem);
      parcel.writeSerializable(object.updatedAt);
    }
  }

  public static Option read(Parcel parcel, IdentityCollection fallback) {
    int identity = parcel.readInt();
    if (fallback.containsKey(identity)) {
      // A reserved key means this instance is still mid-read, so meeting it again is a loop and
      // reading stops with an exception.
      if(fallback.isReserved(identity)){
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Option)fallback.get(identity);
    }
    int reservation = fallback.reserve();
    // The no-argument constructor assigns a random id, which the id read below then replaces.
    Option instance = new Option();
    fallback.put(reservation, instance);
    instance.minItem = parcel.readString();
    // Worked case: true was written as 1, and 1 == 1 gives true; any other int reads as false.
    instance.isRequired = parcel.readInt() == 1;
    instance.minChoose = parcel.readString();
    instance.isSync = parcel.readInt() == 1;
    instance.updatableType = parcel.readString();
    instance.createdAt = (OffsetDateTime) parcel.readSerializable();
    instance.creatableType = parcel.readString();
    instance.deletedAt = (OffsetDateTime) parcel.readSerializable();
    instance.updatableId = parcel.readString();
    instance.name = parcel.readString();
    instance.maxChoose = parcel.readString();
    instance.creatableId = parcel.readString();
    instance.id = parcel.readString();
    instance.isMultiChoose = parcel.readInt() == 1;
    instance.maxItem = parcel.readString();
    instance.updatedAt = (OffsetDateTime) parcel.readSerializable();
    // The finished instance is stored under the key that came from the parcel, so later repeats of
    // that key return it.
    fallback.put(identity, instance);
    return instance;
  }

  public static final Creator<Option$$Parcelable> CREATOR = new Creator<Option$$Parcelable>() {
    @Override public Option$$Parcelable createFromParcel(Parcel parcel) {
      // A new collection for each parcel keeps keys local to that one read.
      return new Option$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public Option$$Parcelable[] newArray(int size) {
      return new Option$$Parcelable[size];
    }
  };

  @Override public Option getParcel() {
    return option;
  }
}
