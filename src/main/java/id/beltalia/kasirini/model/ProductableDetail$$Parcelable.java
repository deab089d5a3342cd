/*
 * Carries a ProductableDetail across an Android Parcel by writing its fields one by one in a fixed
 * order in write and reading them back in that same order in read. Each record starts with an int
 * taken from the xe.a instance passed in. write emits only that int when c returns anything but
 * -1, and read checks the int with a before touching any field. CREATOR and writeToParcel each
 * create a new xe.a, so a handler is shared only among the write or read calls it is passed to.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class ProductableDetail$$Parcelable
        implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.ProductableDetail>
{

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductableDetail$$Parcelable> CREATOR = new Creator<ProductableDetail$$Parcelable>() {


        @Override
        public ProductableDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each call gets its own new xe.a, so separate createFromParcel calls never share one.
            return new ProductableDetail$$Parcelable(read(parcel, new a()));
        }

        @Override
        public ProductableDetail$$Parcelable[] newArray(int size)
        {
            return new ProductableDetail$$Parcelable[size];
        }
    };

    /**
     * Set once by the constructor and returned unchanged by getParcel.
     */
    private ProductableDetail productableDetail;

    public ProductableDetail$$Parcelable(ProductableDetail detail)
    {
        productableDetail = detail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(productableDetail, parcel, flags, new a());
    }

    public static void write(ProductableDetail detail, Parcel parcel, int flags, a fallbackHandler)
    {
        // A result other than -1 writes just that int and no fields; the matching read takes its
        // a(id) branch for it.
        int id = fallbackHandler.c(detail);

        if (id != -1)
        {
            parcel.writeInt(id);
        }
        else
        {
            // Otherwise the int from e leads the record and every field follows. read consumes
            // them in exactly this order, so moving, adding or removing a write here without the
            // same edit in read shifts every later value.
            id = fallbackHandler.e(detail);
            parcel.writeInt(id);
            parcel.writeInt(detail.allowCustomPrice ? 1 : 0);
            parcel.writeString(detail.code);
            parcel.writeString(detail.description);
            parcel.writeLong(detail.purchasePrice);
            parcel.writeInt(detail.isSync ? 1 : 0);
            parcel.writeString(detail.updatableType);
            parcel.writeSerializable(detail.createdAt);
            parcel.writeString(detail.creatableType);
            parcel.writeSerializable(detail.deletedAt);
            parcel.writeString(detail.updatableId);
            // A nullable Long is a marker int plus an optional long: null writes only -1, while a
            // price of 2500 writes 1 and then 2500.
            if (detail.maximalPrice == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeLong(detail.maximalPrice);
            }
            parcel.writeString(detail.creatableId);
            parcel.writeString(detail.id);
            parcel.writeString(detail.sku);
            if (detail.minimalPrice == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeLong(detail.minimalPrice);
            }
            parcel.writeString(detail.productableType);
            parcel.writeSerializable(detail.updatedAt);
        }
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public ProductableDetail getParcel()
    {
        return productableDetail;
    }

    public static ProductableDetail read(Parcel parcel, a fallbackHandler)
    {
        int id = parcel.readInt();

        // When a(id) holds, no fields are read. The object from b is returned as stored, or ParcelerRuntimeException
        // is thrown if d(id) also holds.
        if (fallbackHandler.a(id))
        {
            if (fallbackHandler.d(id))
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (ProductableDetail) fallbackHandler.b(id);
        }

        // The new, still empty object is passed to f under the number from g before any field is
        // read, and passed to f again under the parcel's leading int after the last field.
        int id0 = fallbackHandler.g();
        ProductableDetail productableDetail;
        productableDetail = new ProductableDetail();
        fallbackHandler.f(id0, productableDetail);
        // Only 1 reads as true; any other int gives false.
        productableDetail.allowCustomPrice = parcel.readInt() == 1;
        productableDetail.code = parcel.readString();
        productableDetail.description = parcel.readString();
        productableDetail.purchasePrice = parcel.readLong();
        productableDetail.isSync = parcel.readInt() == 1;
        productableDetail.updatableType = parcel.readString();
        productableDetail.createdAt = (OffsetDateTime) parcel.readSerializable();
        productableDetail.creatableType = parcel.readString();
        productableDetail.deletedAt = (OffsetDateTime) parcel.readSerializable();
        productableDetail.updatableId = parcel.readString();
        // Any negative marker means null and no long is consumed; for the 1 that write emits, the
        // following long is read.
        if (parcel.readInt() < 0)
        {
            productableDetail.maximalPrice = null;
        }
        else
        {
            productableDetail.maximalPrice = parcel.readLong();
        }
        productableDetail.creatableId = parcel.readString();
        productableDetail.id = parcel.readString();
        productableDetail.sku = parcel.readString();
        if (parcel.readInt() < 0)
        {
            productableDetail.minimalPrice = null;
        }
        else
        {
            productableDetail.minimalPrice = parcel.readLong();
        }
        productableDetail.productableType = parcel.readString();
        productableDetail.updatedAt = (OffsetDateTime) parcel.readSerializable();
        fallbackHandler.f(id, productableDetail);
        return productableDetail;
    }
}
