/*
 * Copies a Customer into an Android Parcel and back, reading and setting its package-access fields
 * directly. writeToParcel and CREATOR.createFromParcel each create a new a and pass it to the
 * static write or read, which also accept an a from the caller. Every record starts with one int.
 * If c returns something other than -1, that int is written alone; otherwise e's int is followed
 * by the fields. read takes that int and either returns b's object or builds a new Customer from
 * the same fields, in the same order and with the same Parcel types.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class Customer$$Parcelable
    implements Parcelable, ParcelWrapper<Customer>
{

  private Customer customer;
  /**
   * Android looks this public static field up by name when it rebuilds a Customer$$Parcelable from
   * a Parcel, so its name and modifiers are fixed.
   */
  public static final Creator<Customer$$Parcelable> CREATOR = new Creator<Customer$$Parcelable>()
  {


    public Customer$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Customer$$Parcelable(read(parcel, new a()));
    }

    public Customer$$Parcelable[] newArray(int size)
    {
      return new Customer$$Parcelable[size];
    }

  }
  ;

  public Customer$$Parcelable(Customer customer)
  {
    this.customer = customer;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // Each call gets its own a instance, so nothing held by it is shared with another
    // writeToParcel call.
    write(customer, parcel, flags, new a());
  }

  /**
   * Writes 18 field values after e's int, and the sequence must match read's exactly: Parcel is
   * read positionally, so moving one write shifts every later field onto the wrong read.
   */
  public static void write(Customer customer, Parcel parcel, int flags, a fallbackHandler)
  {
    int identity = fallbackHandler.c(customer);
    if (identity != -1) {
      parcel .
        writeInt(identity);
    } else {
      parcel.writeInt(fallbackHandler.e(customer));
      parcel.writeString(customer.customerGroupId);
      parcel.writeString(customer.note);
      parcel.writeString(customer.address);
      parcel.writeInt(customer.gender);
      parcel.writeString(customer.customerCode);
      // The boolean travels as an int, 1 for true and 0 for false, which read turns back by
      // comparing with 1.
      parcel.writeInt(customer.isSync ? 1 : 0);
      parcel.writeString(customer.updatableType);
      parcel.writeLong(customer.point);
      // createdAt, deletedAt and updatedAt go through Java serialization, which OffsetDateTime
      // supports, so read must call readSerializable at the same three positions.
      parcel.writeSerializable(customer.createdAt);
      parcel.writeSerializable(customer.deletedAt);
      parcel.writeString(customer.creatableType);
      parcel.writeString(customer.updatableId);
      parcel.writeString(customer.phone);
      parcel.writeString(customer.name);
      parcel.writeString(customer.creatableId);
      parcel.writeString(customer.id);
      parcel.writeString(customer.email);
      parcel.writeSerializable(customer.updatedAt);
    }
  }

  public Customer getParcel()
  {
    return customer;
  }

  public int describeContents()
  {
    return 0;
  }

  public static Customer read(Parcel parcel, a fallbackHandler)
  {
    int identity = parcel .
        readInt();
    // A number for which a holds is resolved through b instead of reading fields. If d also holds
    // for it, reading stops with ParcelerRuntimeException.
    if (fallbackHandler.a(identity)) {
      if (fallbackHandler.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Customer) fallbackHandler.b(identity);
    }
    // The new Customer is passed to f under g's number before any field is read, and again under
    // the parcel's own number after the last field is set.
    int key = fallbackHandler.g();
    Customer customer = new Customer();
    fallbackHandler.f(key, customer);
    customer.customerGroupId = parcel.readString();
    customer.note = parcel.readString();
    customer.address = parcel.readString();
    customer.gender = parcel.readInt();
    customer.customerCode = parcel.readString();
    // Any stored value other than 1 gives false, so the 0 that write stores for false reads back
    // as false.
    customer.isSync = (parcel .
        readInt() == 1);
    customer.updatableType = parcel .
        readString();
    customer.point = parcel.readLong();
    customer.createdAt = (OffsetDateTime) parcel.readSerializable();
    customer.deletedAt = (OffsetDateTime) parcel.readSerializable();
    customer.creatableType = parcel.readString();
    customer.updatableId = parcel.readString();
    customer.phone = parcel.readString();
    customer.name = parcel .
        readString();
    customer.creatableId = parcel.readString();
    customer.id = parcel.readString();
    customer.email = parcel.readString();
    // Last read of the record; if it does not line up with write's last writeSerializable, the
    // cast to OffsetDateTime can throw ClassCastException.
    customer.updatedAt = (OffsetDateTime) parcel.readSerializable();
    fallbackHandler.f(identity, customer);
    return customer;
  }

}
