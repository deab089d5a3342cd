/*
 * Moves a TransactionItemOption across an Android Parcel. write puts an int identity and then
 * twelve fields in a fixed order, and read takes them back in exactly that order. writeToParcel
 * and the CREATOR each build a new callback object of type a for one call, so no identity state
 * carries over between separate parcel operations. When callback$.c gives an identity other than
 * -1, write emits only that int, and read's matching branch returns an object without reading any
 * fields.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class TransactionItemOption$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionItemOption>
{
    private TransactionItemOption transactionItemOption;

    public TransactionItemOption$$Parcelable (TransactionItemOption transactionItemOption)
    {
        this.transactionItemOption = transactionItemOption;
    }

    @Override
    public void writeToParcel (Parcel parcel$, int flags)
    {
        // A new callback object is passed, so identities are tracked only within this single
        // write.
        write (transactionItemOption, parcel$, flags, new a ());
    }

    @Override
    public int describeContents ()
    {
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparceling, so its
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<TransactionItemOption$$Parcelable> CREATOR =
        new Parcelable.Creator<TransactionItemOption$$Parcelable> ()
        {
            @Override
            public TransactionItemOption$$Parcelable createFromParcel (Parcel parcel$) 
            {
                return new TransactionItemOption$$Parcelable (read (parcel$, new a ()));
            }

            @Override
            public TransactionItemOption$$Parcelable[] newArray (int size) 
            {
                return new TransactionItemOption$$Parcelable[size];
            }
        };

    public static TransactionItemOption read(Parcel parcel$, a callback$)
    {
        TransactionItemOption setup;
        // write() puts this int first. When callback$.a accepts it, no field data follows. An
        // earlier instance is returned, or ParcelerRuntimeException is thrown if callback$.d also holds.
        int identity = parcel$.readInt ();
        if (callback$.a (identity)) 
        {
            if (callback$.d (identity)) 
                throw new org.parceler.ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");

            return (TransactionItemOption) callback$.b (identity);
        }
        // The new, empty object is passed to callback$.f under the key from callback$.g before any
        // field is read. It is passed to callback$.f again under identity once every field is set.
        int key = callback$.g ();
        setup = new TransactionItemOption ();
        callback$.f (key, setup);
        // A Parcel holds no field names, so these reads must match write's sequence and Parcel
        // types exactly. Moving or adding a line on only one side shifts every later value.
        setup.createdAt = (OffsetDateTime) parcel$.readSerializable ();
        setup.optionItemId = parcel$.readString ();
        setup.creatableType = parcel$.readString ();
        setup.updatableId = parcel$.readString ();
        setup.name = parcel$.readString ();
        setup.creatableId = parcel$.readString ();
        setup.transactionItemId = parcel$.readString ();
        setup.optionId = parcel$.readString ();
        setup.id = parcel$.readString ();
        // isSync travels as an int: only 1 reads as true, and any other stored value reads as
        // false.
        setup.isSync = parcel$.readInt () == 1;
        setup.updatableType = parcel$.readString ();
        setup.updatedAt = (OffsetDateTime) parcel$.readSerializable ();
        callback$.f (identity, setup);
        return setup;
    }

    public static void write(TransactionItemOption setup, Parcel parcel$, int flags, a callback$)
    {
        int identity = callback$.c (setup);
        if (identity != -1) 
        {
            parcel$.writeInt (identity);
            return;
        }
        identity = callback$.e (setup);
        parcel$.writeInt (identity);
        // createdAt and updatedAt go through writeSerializable, so OffsetDateTime is stored in
        // Java serialized form rather than as a Parcel primitive.
        parcel$.writeSerializable (setup.createdAt);
        parcel$.writeString (setup.optionItemId);
        parcel$.writeString (setup.creatableType);
        parcel$.writeString (setup.updatableId);
        parcel$.writeString (setup.name);
        parcel$.writeString (setup.creatableId);
        parcel$.writeString (setup.transactionItemId);
        parcel$.writeString (setup.optionId);
        parcel$.writeString (setup.id);
        parcel$.writeInt (setup.isSync ? 1 : 0);
        parcel$.writeString (setup.updatableType);
        parcel$.writeSerializable (setup.updatedAt);
    }

    @Override
    public TransactionItemOption getParcel ()
    {
        return transactionItemOption;
    }
}
