/*
 * Moves a CustomerGroup into an Android Parcel and back, going through InjectionUtil for each
 * field because CustomerGroup keeps them private. The creator and writeToParcel each start a new a
 * and hand it to the static read or write, which also take an a from the caller. Each record opens
 * with one int. When c returns something other than -1, that int stands alone; otherwise e's int
 * is followed by eleven fields. read takes the first int and either returns b's object or creates
 * a CustomerGroup and fills it.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.time.OffsetDateTime;

import xe.a;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps a CustomerGroup for an Android Parcel. Fields are passed to InjectionUtil.getField and
 * setField by name, so each string must match a CustomerGroup field exactly. write and read must
 * keep the same order and types.
 */
public class CustomerGroup$$Parcelable
    implements Parcelable, ParcelWrapper<CustomerGroup>
{

  private CustomerGroup customerGroup;
  /**
   * Android finds the Parcelable creator by this exact public static name when unparceling a
   * CustomerGroup$$Parcelable.
   */
  public static final Creator<CustomerGroup$$Parcelable> CREATOR = new Creator<CustomerGroup$$Parcelable>()
  {


    public CustomerGroup$$Parcelable createFromParcel(Parcel parcel)
    {
      return new CustomerGroup$$Parcelable(read(parcel, new a()));
    }

    public CustomerGroup$$Parcelable[] newArray(int size)
    {
      return new CustomerGroup$$Parcelable[size];
    }

  }
  ;

  public CustomerGroup$$Parcelable(CustomerGroup customerGroup)
  {
    this.customerGroup = customerGroup;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // A new a per call, so nothing kept in one is visible to a later writeToParcel.
    write(customerGroup, parcel, flags, new a());
  }

  /**
   * Takes an a from the caller, so one instance can span several writes; e and c are called on
   * that same instance.
   */
  public static void write(CustomerGroup customerGroup, Parcel parcel, int flags, a fallbackHandler)
  {
    int identity = fallbackHandler.c(customerGroup);
    if (identity != -1) {
      parcel .
        writeInt(identity);
    } else {
      {
        // This int is what read takes first and tests with a, d and b before it touches any field.
        parcel.writeInt(fallbackHandler.e(customerGroup));
        parcel.writeString((String) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "note"));
        // The three OffsetDateTime fields are cast to Serializable for writeSerializable and cast
        // back to OffsetDateTime in read; OffsetDateTime implements Serializable, so the casts
        // hold.
        parcel.writeSerializable((Serializable) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "createdAt"));
        parcel.writeSerializable((Serializable) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "deletedAt"));
        parcel.writeString((String) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "creatableType"));
        parcel.writeString((String) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "updatableId"));
        parcel .
            writeString((String) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "name"));
        parcel.writeString((String) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "creatableId"));
        parcel.writeString((String) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "id"));
        // getField hands back the boolean boxed as an Object; it is cast, unboxed and written as 1
        // or 0, and read turns only 1 back into true.
        parcel.writeInt(((boolean) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "isSync")) ? 1 : 0);
        parcel.writeString((String) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "updatableType"));
        parcel.writeSerializable((Serializable) InjectionUtil.getField(Object.class, CustomerGroup.class, customerGroup, "updatedAt"));
        return ;
      }
    }
  }

  public CustomerGroup getParcel()
  {
    return customerGroup;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Expects the parcel positioned at an int produced by write, followed by exactly the eleven
   * fields when that int is not resolved through b.
   */
  public static CustomerGroup read(Parcel parcel, a fallbackHandler)
  {
    int identity = parcel .
        readInt();
    // A number for which a holds is resolved through b without reading fields. If d holds too,
    // ParcelerRuntimeException is thrown.
    if (fallbackHandler.a(identity)) {
      if (fallbackHandler.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CustomerGroup) fallbackHandler.b(identity);
    }
    // The new instance is registered with f under g's number before any field is read, then under
    // the parcel's own number once all eleven are set.
    int key = fallbackHandler.g();
    // Relies on CustomerGroup's public no-arg constructor, which gives a random id and isSync true
    // until the setField calls below overwrite both.
    CustomerGroup customerGroup = new CustomerGroup();
    fallbackHandler.f(key, customerGroup);
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "note", parcel.readString());
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "createdAt", (OffsetDateTime) parcel.readSerializable());
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "deletedAt", (OffsetDateTime) parcel.readSerializable());
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "creatableType", parcel.readString());
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "updatableId", parcel.readString());
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "name", parcel .
        readString());
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "creatableId", parcel.readString());
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "id", parcel.readString());
    // The int is compared with 1, so the 0 that write stores for false yields false and 1 yields
    // true.
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "isSync", (parcel .
        readInt() == 1));
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "updatableType", parcel .
        readString());
    // Last value read; if it does not line up with write's final writeSerializable, the cast to
    // OffsetDateTime can throw ClassCastException.
    InjectionUtil.setField(CustomerGroup.class, customerGroup, "updatedAt", (OffsetDateTime) parcel.readSerializable());
    fallbackHandler.f(identity, customerGroup);
    return customerGroup;
  }

}
