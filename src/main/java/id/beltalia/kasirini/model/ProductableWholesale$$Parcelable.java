/*
 * Carries a ProductableWholesale through an Android Parcel by writing a header int followed by its
 * thirteen fields, then rebuilding them in the same order. CREATOR and writeToParcel each start a
 * fresh identityMap for one top-level pass. The static write and read pass that map along, so an
 * instance already handled is sent as its header int alone rather than written twice. read and
 * write must stay in lockstep: adding, removing or reordering a field on one side shifts every
 * later value on the other.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductableWholesale$$Parcelable
    implements Parcelable, ParcelWrapper<ProductableWholesale>
{

    private ProductableWholesale productableWholesale;
    public static final Parcelable.Creator<ProductableWholesale$$Parcelable> CREATOR = new Parcelable.Creator<ProductableWholesale$$Parcelable>() {


                    @Override
                    public ProductableWholesale$$Parcelable createFromParcel(Parcel parcel) {
                        return new ProductableWholesale$$Parcelable(read(parcel, new a()));
                    }

                    @Override
                    public ProductableWholesale$$Parcelable[] newArray(int size) {
                        return new ProductableWholesale$$Parcelable[size];
                    }

                };

    public ProductableWholesale$$Parcelable(ProductableWholesale productableWholesale) {
        this.productableWholesale = productableWholesale;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new map per call means identities are shared only within this one write, not across
        // separate parcels.
        write(productableWholesale, parcel, flags, new a());
    }

    public static void write(ProductableWholesale productableWholesale, Parcel parcel, int flags, a identityMap) {
        // An instance already written is referenced by its identity only
        int identity = identityMap.c(productableWholesale);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // From here on the order is the wire format: salesableId, amount, salesableType,
            // isSync, createdAt, deletedAt, creatableType, updatableId, price, creatableId, id,
            // updatableType, updatedAt; read consumes exactly this sequence.
            parcel.writeInt(identityMap.e(productableWholesale));
            parcel.writeString(productableWholesale.salesableId);
            parcel.writeDouble(productableWholesale.amount);
            parcel.writeString(productableWholesale.salesableType);
            // The boolean is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(productableWholesale.isSync ? 1 : 0);
            parcel.writeSerializable(productableWholesale.createdAt);
            parcel.writeSerializable(productableWholesale.deletedAt);
            parcel.writeString(productableWholesale.creatableType);
            parcel.writeString(productableWholesale.updatableId);
            parcel.writeLong(productableWholesale.price);
            parcel.writeString(productableWholesale.creatableId);
            parcel.writeString(productableWholesale.id);
            parcel.writeString(productableWholesale.updatableType);
            parcel.writeSerializable(productableWholesale.updatedAt);
        }
    }

    public static ProductableWholesale read(Parcel parcel, a identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            // A reserved but unfilled identity means the instance refers back to itself while being built
            if (identityMap.d(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProductableWholesale) identityMap.b(identity);
        }
        int reservedIdentity = identityMap.g();
        // The empty instance is created and handed to identityMap before any field is read; only
        // after all thirteen reads is it stored again under the header identity.
        ProductableWholesale productableWholesale = new ProductableWholesale();
        identityMap.f(reservedIdentity, productableWholesale);
        productableWholesale.salesableId = parcel.readString();
        productableWholesale.amount = parcel.readDouble();
        productableWholesale.salesableType = parcel.readString();
        // Only 1 decodes as true; any other stored int, such as 2, gives false.
        productableWholesale.isSync = parcel.readInt() == 1;
        // These casts assume the Serializable written was an OffsetDateTime or null; a null
        // written by write comes back as null.
        productableWholesale.createdAt = (OffsetDateTime) parcel.readSerializable();
        productableWholesale.deletedAt = (OffsetDateTime) parcel.readSerializable();
        productableWholesale.creatableType = parcel.readString();
        productableWholesale.updatableId = parcel.readString();
        productableWholesale.price = parcel.readLong();
        productableWholesale.creatableId = parcel.readString();
        productableWholesale.id = parcel.readString();
        productableWholesale.updatableType = parcel.readString();
        productableWholesale.updatedAt = (OffsetDateTime) parcel.readSerializable();
        identityMap.f(identity, productableWholesale);
        return productableWholesale;
    }

    @Override
    public ProductableWholesale getParcel() {
        return productableWholesale;
    }
}
