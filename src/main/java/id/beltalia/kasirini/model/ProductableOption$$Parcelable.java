/*
 * Writes a ProductableOption into an Android Parcel and builds one back from it: a leading int,
 * then twelve fields including optionId, in one fixed order shared by write and read. The leading
 * int is obtained from the xe.a instance passed in, via c or, when c yields -1, via e. On reading,
 * a decides whether b's object is returned with no fields parsed. Every writeToParcel and
 * createFromParcel call starts its own new xe.a.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class ProductableOption$$Parcelable
        implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.ProductableOption>
{

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductableOption$$Parcelable> CREATOR = new Creator<ProductableOption$$Parcelable>() {


        @Override
        public ProductableOption$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh xe.a is made per call, so no two createFromParcel calls share a handler.
            return new ProductableOption$$Parcelable(read(parcel, new a()));
        }

        @Override
        public ProductableOption$$Parcelable[] newArray(int size)
        {
            return new ProductableOption$$Parcelable[size];
        }
    };

    private ProductableOption productableOption;

    public ProductableOption$$Parcelable(ProductableOption option)
    {
        productableOption = option;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(productableOption, parcel, flags, new a());
    }

    public static void write(ProductableOption option, Parcel parcel, int flags, a fallbackHandler)
    {
        int id = fallbackHandler.c(option);

        // Any result other than -1 is written alone, with no fields after it.
        if (id != -1)
        {
            parcel.writeInt(id);
        }
        else
        {
            // From here every field is written, and read must take them in this exact order. A
            // Parcel carries no field names, so a shift puts, say, optionId into id.
            id = fallbackHandler.e(option);
            parcel.writeInt(id);
            parcel.writeSerializable(option.createdAt);
            parcel.writeSerializable(option.deletedAt);
            parcel.writeString(option.creatableType);
            parcel.writeString(option.updatableId);
            parcel.writeString(option.productableId);
            parcel.writeString(option.creatableId);
            parcel.writeString(option.optionId);
            parcel.writeString(option.id);
            parcel.writeString(option.updatableType);
            // Encoded as 1 for true and 0 for false.
            parcel.writeInt(option.isSync ? 1 : 0);
            parcel.writeString(option.productableType);
            parcel.writeSerializable(option.updatedAt);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ProductableOption getParcel()
    {
        return productableOption;
    }

    public static ProductableOption read(Parcel parcel, a fallbackHandler)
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

            return (ProductableOption) fallbackHandler.b(id);
        }

        int id0 = fallbackHandler.g();
        ProductableOption productableOption = null;
        // The fresh object already holds a random UUID id, which the id read below replaces.
        productableOption = new ProductableOption();
        // f receives the empty object under g's number before any field is read, and receives it
        // again under the leading int after the last one.
        fallbackHandler.f(id0, productableOption);
        productableOption.createdAt = (OffsetDateTime) parcel.readSerializable();
        productableOption.deletedAt = (OffsetDateTime) parcel.readSerializable();
        productableOption.creatableType = parcel.readString();
        productableOption.updatableId = parcel.readString();
        productableOption.productableId = parcel.readString();
        productableOption.creatableId = parcel.readString();
        productableOption.optionId = parcel.readString();
        productableOption.id = parcel.readString();
        productableOption.updatableType = parcel.readString();
        // Only 1 reads back as true.
        productableOption.isSync = parcel.readInt() == 1;
        productableOption.productableType = parcel.readString();
        productableOption.updatedAt = (OffsetDateTime) parcel.readSerializable();
        fallbackHandler.f(id, productableOption);
        return productableOption;
    }
}
