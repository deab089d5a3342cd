/*
 * Moves a TransactionPaymentMethod across an Android Parcel. write puts an int identity followed
 * by nineteen fields, and read restores them in exactly that order. writeToParcel and the CREATOR
 * each create a new callback object of type a for one call and hand off to the static write and
 * read. A result other than -1 from callback$.c makes write emit only the identity int, which
 * read's early branch consumes without reading fields.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class TransactionPaymentMethod$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionPaymentMethod>
{
    private TransactionPaymentMethod transactionPaymentMethod;

    public TransactionPaymentMethod$$Parcelable (TransactionPaymentMethod transactionPaymentMethod)
    {
        this.transactionPaymentMethod = transactionPaymentMethod;
    }

    @Override
    public void writeToParcel (Parcel parcel$, int flags)
    {
        // A new callback object per call keeps identity tracking local to this one write.
        write (transactionPaymentMethod, parcel$, flags, new a ());
    }

    @Override
    public int describeContents ()
    {
        // Zero means no file descriptors or other special objects are written into the parcel.
        return 0;
    }

    /**
     * Android finds this through the public static field named CREATOR, so renaming it breaks
     * unparceling.
     */
    public static final Parcelable.Creator<TransactionPaymentMethod$$Parcelable> CREATOR =
        new Parcelable.Creator<TransactionPaymentMethod$$Parcelable> ()
        {
            @Override
            public TransactionPaymentMethod$$Parcelable createFromParcel (Parcel parcel$) 
            {
                return new TransactionPaymentMethod$$Parcelable (read (parcel$, new a ()));
            }

            @Override
            public TransactionPaymentMethod$$Parcelable[] newArray (int size) 
            {
                return new TransactionPaymentMethod$$Parcelable[size];
            }
        };

    public static TransactionPaymentMethod read(Parcel parcel$, a callback$)
    {
        TransactionPaymentMethod setup;
        // write() puts this int first. When callback$.a accepts it, no field data follows. An
        // earlier instance is returned, or ParcelerRuntimeException is thrown if callback$.d also holds.
        int identity = parcel$.readInt ();
        if (callback$.a (identity)) 
        {
            if (callback$.d (identity)) 
                throw new org.parceler.ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");

            return (TransactionPaymentMethod) callback$.b (identity);
        }
        // The empty object is handed to callback$.f under callback$.g's key before its fields are
        // read, and under identity once they are all set.
        int key = callback$.g ();
        setup = new TransactionPaymentMethod ();
        callback$.f (key, setup);
        // The sequence and Parcel types here must match write exactly. For example, amountCost is
        // a double sitting between a String and a Serializable, so reading it with readLong would
        // misalign every later field.
        setup.amountToPay = parcel$.readLong ();
        setup.change = parcel$.readLong ();
        // type is a plain int. isSync on the next line is also stored as an int, where only 1
        // means true.
        setup.type = parcel$.readInt ();
        setup.isSync = parcel$.readInt () == 1;
        setup.updatableType = parcel$.readString ();
        setup.transactionId = parcel$.readString ();
        setup.amountCost = parcel$.readDouble ();
        // createdAt and updatedAt were written with writeSerializable, so they come back as
        // deserialized objects that must be cast to OffsetDateTime.
        setup.createdAt = (OffsetDateTime) parcel$.readSerializable ();
        setup.creatableType = parcel$.readString ();
        setup.paymentCost = parcel$.readLong ();
        setup.updatableId = parcel$.readString ();
        setup.cashierSerial = parcel$.readString ();
        setup.paymentRequired = parcel$.readLong ();
        setup.paymentMethodId = parcel$.readString ();
        setup.creatableId = parcel$.readString ();
        setup.payment = parcel$.readLong ();
        setup.id = parcel$.readString ();
        setup.nameOnReceipt = parcel$.readString ();
        setup.updatedAt = (OffsetDateTime) parcel$.readSerializable ();
        callback$.f (identity, setup);
        return setup;
    }

    public static void write(TransactionPaymentMethod setup, Parcel parcel$, int flags, a callback$)
    {
        int identity = callback$.c (setup);
        // Any value other than -1 writes only the identity int and skips every field, which read's
        // early return relies on.
        if (identity != -1) 
        {
            parcel$.writeInt (identity);
            return;
        }
        identity = callback$.e (setup);
        parcel$.writeInt (identity);
        parcel$.writeLong (setup.amountToPay);
        parcel$.writeLong (setup.change);
        parcel$.writeInt (setup.type);
        parcel$.writeInt (setup.isSync ? 1 : 0);
        parcel$.writeString (setup.updatableType);
        parcel$.writeString (setup.transactionId);
        parcel$.writeDouble (setup.amountCost);
        parcel$.writeSerializable (setup.createdAt);
        parcel$.writeString (setup.creatableType);
        parcel$.writeLong (setup.paymentCost);
        parcel$.writeString (setup.updatableId);
        parcel$.writeString (setup.cashierSerial);
        parcel$.writeLong (setup.paymentRequired);
        parcel$.writeString (setup.paymentMethodId);
        parcel$.writeString (setup.creatableId);
        parcel$.writeLong (setup.payment);
        parcel$.writeString (setup.id);
        parcel$.writeString (setup.nameOnReceipt);
        parcel$.writeSerializable (setup.updatedAt);
    }

    @Override
    public TransactionPaymentMethod getParcel ()
    {
        return transactionPaymentMethod;
    }
}
