/*
 * Flattens a ProductableSalesType into an Android Parcel and restores it: thirteen fields after a
 * leading int, written and read in the same fixed order. Only salesableId and salesableType are
 * declared in ProductableSalesType; the other fields it touches come from its superclass
 * SalesTypePrice. The leading int comes from the xe.a passed in, through c or, when c returns -1,
 * through e. On read, a and b can return an existing object before any field is parsed.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class ProductableSalesType$$Parcelable
        implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.ProductableSalesType>
{

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductableSalesType$$Parcelable> CREATOR = new Creator<ProductableSalesType$$Parcelable>() {


        @Override
        public ProductableSalesType$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProductableSalesType$$Parcelable(read(parcel, new a()));
        }

        @Override
        public ProductableSalesType$$Parcelable[] newArray(int size)
        {
            return new ProductableSalesType$$Parcelable[size];
        }
    };

    private ProductableSalesType productableSalesType;

    public ProductableSalesType$$Parcelable(ProductableSalesType type)
    {
        productableSalesType = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Each writeToParcel call works with its own new xe.a.
        write(productableSalesType, parcel, flags, new a());
    }

    public static void write(ProductableSalesType type, Parcel parcel, int flags, a fallbackHandler)
    {
        int id = fallbackHandler.c(type);

        // A value other than -1 is the whole record: one int, no fields.
        if (id != -1)
        {
            parcel.writeInt(id);
        }
        else
        {
            // The writes below are paired one to one with the reads in read. Changing the order on
            // only one side puts values into the wrong fields, for example salesTypeId into
            // creatableId.
            id = fallbackHandler.e(type);
            parcel.writeInt(id);
            parcel.writeString(type.salesableId);
            parcel.writeString(type.salesableType);
            parcel.writeSerializable(type.createdAt);
            parcel.writeSerializable(type.deletedAt);
            parcel.writeString(type.creatableType);
            parcel.writeString(type.updatableId);
            parcel.writeString(type.salesTypeId);
            parcel.writeString(type.creatableId);
            parcel.writeString(type.id);
            parcel.writeInt(type.isSync ? 1 : 0);
            parcel.writeString(type.updatableType);
            // priceAfter is written as a plain long with no null marker, and read takes it back
            // with readLong.
            parcel.writeLong(type.priceAfter);
            parcel.writeSerializable(type.updatedAt);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ProductableSalesType getParcel()
    {
        return productableSalesType;
    }

    public static ProductableSalesType read(Parcel parcel, a fallbackHandler)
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

            return (ProductableSalesType) fallbackHandler.b(id);
        }

        int id0 = fallbackHandler.g();
        ProductableSalesType productableSalesType = null;
        // The object is created with the no-argument constructor and handed to f under g's number
        // before its fields are read, then to f again under the leading int after the last field.
        productableSalesType = new ProductableSalesType();
        fallbackHandler.f(id0, productableSalesType);
        productableSalesType.salesableId = parcel.readString();
        productableSalesType.salesableType = parcel.readString();
        productableSalesType.createdAt = (OffsetDateTime) parcel.readSerializable();
        productableSalesType.deletedAt = (OffsetDateTime) parcel.readSerializable();
        productableSalesType.creatableType = parcel.readString();
        productableSalesType.updatableId = parcel.readString();
        productableSalesType.salesTypeId = parcel.readString();
        productableSalesType.creatableId = parcel.readString();
        productableSalesType.id = parcel.readString();
        // Only 1 becomes true.
        productableSalesType.isSync = parcel.readInt() == 1;
        productableSalesType.updatableType = parcel.readString();
        productableSalesType.priceAfter = parcel.readLong();
        productableSalesType.updatedAt = (OffsetDateTime) parcel.readSerializable();
        fallbackHandler.f(id, productableSalesType);
        return productableSalesType;
    }
}
