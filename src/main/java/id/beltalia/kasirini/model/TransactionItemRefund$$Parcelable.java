/*
 * Moves a TransactionItemRefund across an Android Parcel using an int identity followed by its
 * fields. write puts the identity, then amount, transactionItemId, refundedProfit and
 * refundedMoney, and read takes them back in that order. writeToParcel and the CREATOR each use a
 * new callback object of type a for one call.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class TransactionItemRefund$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionItemRefund>
{
    private TransactionItemRefund transactionItemRefund;

    public TransactionItemRefund$$Parcelable (TransactionItemRefund transactionItemRefund)
    {
        this.transactionItemRefund = transactionItemRefund;
    }

    @Override
    public void writeToParcel (Parcel parcel$, int flags)
    {
        write (transactionItemRefund, parcel$, flags, new a ());
    }

    @Override
    public int describeContents ()
    {
        return 0;
    }

    public static final Parcelable.Creator<TransactionItemRefund$$Parcelable> CREATOR =
        new Parcelable.Creator<TransactionItemRefund$$Parcelable> ()
        {
            @Override
            public TransactionItemRefund$$Parcelable createFromParcel (Parcel parcel$) 
            {
                return new TransactionItemRefund$$Parcelable (read (parcel$, new a ()));
            }

            @Override
            public TransactionItemRefund$$Parcelable[] newArray (int size) 
            {
                return new TransactionItemRefund$$Parcelable[size];
            }
        };

    public static TransactionItemRefund read(Parcel parcel$, a callback$)
    {
        TransactionItemRefund setup;
        // This first int is the identity written by write. When callback$.a accepts it, no fields
        // follow and an already built object is returned, unless callback$.d also holds, in which
        // case ParcelerRuntimeException is thrown.
        int identity = parcel$.readInt ();
        if (callback$.a (identity)) 
        {
            if (callback$.d (identity)) 
                throw new org.parceler.ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");

            return (TransactionItemRefund) callback$.b (identity);
        }
        // The empty object is handed to callback$.f under callback$.g's key before its fields are
        // read, and again under identity after they are set.
        int key = callback$.g ();
        setup = new TransactionItemRefund ();
        callback$.f (key, setup);
        // Reads must match write's sequence and Parcel types: a double, a String, then two longs.
        // Swapping refundedProfit and refundedMoney on only one side would silently exchange their
        // values.
        setup.amount = parcel$.readDouble ();
        setup.transactionItemId = parcel$.readString ();
        setup.refundedProfit = parcel$.readLong ();
        setup.refundedMoney = parcel$.readLong ();
        callback$.f (identity, setup);
        return setup;
    }

    public static void write(TransactionItemRefund setup, Parcel parcel$, int flags, a callback$)
    {
        int identity = callback$.c (setup);
        if (identity != -1) 
        {
            parcel$.writeInt (identity);
            return;
        }
        identity = callback$.e (setup);
        parcel$.writeInt (identity);
        parcel$.writeDouble (setup.amount);
        parcel$.writeString (setup.transactionItemId);
        parcel$.writeLong (setup.refundedProfit);
        parcel$.writeLong (setup.refundedMoney);
    }

    @Override
    public TransactionItemRefund getParcel ()
    {
        return transactionItemRefund;
    }
}
