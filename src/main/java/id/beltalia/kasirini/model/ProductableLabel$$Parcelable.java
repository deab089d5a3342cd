/*
 * Moves a ProductableLabel through an Android Parcel. write puts a leading int and then twelve
 * fields, and read takes the leading int and, when needed, those twelve fields back in the same
 * order. The leading int comes from the xe.a instance passed in: from c when that is not -1, and
 * from e otherwise. On the read side, a and b decide whether an existing object is returned with
 * no fields read. writeToParcel and CREATOR each build their own new xe.a.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class ProductableLabel$$Parcelable
        implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.ProductableLabel>
{

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductableLabel$$Parcelable> CREATOR = new Creator<ProductableLabel$$Parcelable>() {


        @Override
        public ProductableLabel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProductableLabel$$Parcelable(read(parcel, new a()));
        }

        @Override
        public ProductableLabel$$Parcelable[] newArray(int size)
        {
            return new ProductableLabel$$Parcelable[size];
        }
    };

    private ProductableLabel productableLabel;

    public ProductableLabel$$Parcelable(ProductableLabel label)
    {
        productableLabel = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(productableLabel, parcel, flags, new a());
    }

    public static void write(ProductableLabel label, Parcel parcel, int flags, a fallbackHandler)
    {
        // When c gives anything but -1, the record is that single int and nothing else.
        int id = fallbackHandler.c(label);

        if (id != -1)
        {
            parcel.writeInt(id);
        }
        else
        {
            // The field writes below must stay in the same order as the reads in read, or every
            // value after the first mismatch lands in the wrong field.
            id = fallbackHandler.e(label);
            parcel.writeInt(id);
            parcel.writeSerializable(label.createdAt);
            parcel.writeSerializable(label.deletedAt);
            parcel.writeString(label.creatableType);
            parcel.writeString(label.updatableId);
            parcel.writeString(label.productableId);
            parcel.writeString(label.creatableId);
            parcel.writeString(label.id);
            parcel.writeString(label.updatableType);
            // isSync goes out as 1 or 0, and read maps only 1 back to true.
            parcel.writeInt(label.isSync ? 1 : 0);
            parcel.writeString(label.productableType);
            parcel.writeString(label.labelItemId);
            parcel.writeSerializable(label.updatedAt);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ProductableLabel getParcel()
    {
        return productableLabel;
    }

    public static ProductableLabel read(Parcel parcel, a fallbackHandler)
    {
        int id = parcel.readInt();

        // When a(id) holds, no fields are read. The object from b is returned, or ParcelerRuntimeException is thrown
        // if d(id) also holds.
        if (fallbackHandler.a(id))
        {
            if (fallbackHandler.d(id))
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (ProductableLabel) fallbackHandler.b(id);
        }

        int id0 = fallbackHandler.g();
        ProductableLabel productableLabel = null;
        // The constructor draws a random UUID for id; the read of id below overwrites it with the
        // stored string.
        productableLabel = new ProductableLabel();
        // The empty object is handed to f under the number from g before its fields are read, then
        // again under the leading int once they are all set.
        fallbackHandler.f(id0, productableLabel);
        productableLabel.createdAt = (OffsetDateTime) parcel.readSerializable();
        productableLabel.deletedAt = (OffsetDateTime) parcel.readSerializable();
        productableLabel.creatableType = parcel.readString();
        productableLabel.updatableId = parcel.readString();
        productableLabel.productableId = parcel.readString();
        productableLabel.creatableId = parcel.readString();
        productableLabel.id = parcel.readString();
        productableLabel.updatableType = parcel.readString();
        productableLabel.isSync = parcel.readInt() == 1;
        productableLabel.productableType = parcel.readString();
        productableLabel.labelItemId = parcel.readString();
        productableLabel.updatedAt = (OffsetDateTime) parcel.readSerializable();
        fallbackHandler.f(id, productableLabel);
        return productableLabel;
    }
}
