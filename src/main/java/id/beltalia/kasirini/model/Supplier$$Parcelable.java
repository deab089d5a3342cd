/*
 * Writes a Supplier into an Android Parcel and rebuilds it in the Parceler wrapper style. CREATOR
 * and writeToParcel each make a new FallbackHandler and pass it to the static read or write, which
 * reach the supplier's package-private fields directly. write puts an integer identity first and
 * adds the full field list only when the handler has no key yet for that object. read takes that
 * integer and either returns an instance already registered under it or builds a new Supplier and
 * reads the fields. The two field sequences must keep the same order and types, since the parcel
 * carries no names.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import parcel.FallbackHandler;

/**
 * Parcel implementation for {@link Supplier}.
 */
public class Supplier$$Parcelable
        implements Parcelable, ParcelWrapper<Supplier> {
    private Supplier supplier;

    /**
     * Android looks up this static field by name to recreate the wrapper from a parcel.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<Supplier$$Parcelable> CREATOR = new Parcelable.Creator<Supplier$$Parcelable>() {
        @Override
        public Supplier$$Parcelable createFromParcel(Parcel parcel) {
            return new Supplier$$Parcelable(read(parcel, new FallbackHandler()));
        }

        @Override
        public Supplier$$Parcelable[] newArray(int size) {
            return new Supplier$$Parcelable[size];
        }
    };

    public Supplier$$Parcelable(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(supplier, parcel, flags, new FallbackHandler());
    }

    @SuppressWarnings("unchecked")
    public static void write(Supplier supplier, Parcel parcel, int flags, FallbackHandler nonParcelRepository) {
        // A result of -1 means the handler holds no key for this supplier, so its fields have not
        // been written yet in this pass.
        int identity = nonParcelRepository.getKey(supplier);
        if (identity != -1) {
            // For an object seen before, only the identity is written, and read returns the
            // instance already registered under it.
            parcel.writeInt(identity);
        }
        else {
            parcel.writeInt(nonParcelRepository.add(supplier));
            parcel.writeString(supplier.note);
            parcel.writeString(supplier.address);
            parcel.writeString(supplier.supplierCode);
            // The boolean goes out as 1 or 0, and read maps only 1 back to true.
            parcel.writeInt(supplier.isSync ? 1 : 0);
            parcel.writeString(supplier.updatableType);
            parcel.writeSerializable(supplier.createdAt);
            parcel.writeSerializable(supplier.deletedAt);
            parcel.writeString(supplier.creatableType);
            parcel.writeString(supplier.updatableId);
            parcel.writeString(supplier.phone);
            parcel.writeString(supplier.name);
            parcel.writeString(supplier.creatableId);
            parcel.writeString(supplier.id);
            parcel.writeString(supplier.email);
            parcel.writeSerializable(supplier.updatedAt);
        }
    }

    /**
     * Reads in exactly the order write used; swapping, for example, note and address in one method
     * but not the other would put each string into the wrong field.
     */
    public static Supplier read(Parcel parcel, FallbackHandler nonParcelRepository) {
        int identity = parcel.readInt();
        if (nonParcelRepository.containsKey(identity)) {
            // A reserved key here means the object for this identity is still being built higher
            // up the call chain, so reading stops with an exception instead of returning a
            // half-filled instance.
            if (nonParcelRepository.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Supplier)nonParcelRepository.get(identity);
        }
        // The no-argument constructor gives a random id and isSync true, and both are overwritten
        // below by values from the parcel.
        Supplier supplier1 = new Supplier();
        // The new object is registered under a freshly reserved key before any of its fields is
        // read.
        int key = nonParcelRepository.reserve();
        nonParcelRepository.put(key, supplier1);
        supplier1.note = parcel.readString();
        supplier1.address = parcel.readString();
        supplier1.supplierCode = parcel.readString();
        supplier1.isSync = parcel.readInt() == 1;
        supplier1.updatableType = parcel.readString();
        supplier1.createdAt = (OffsetDateTime)parcel.readSerializable();
        supplier1.deletedAt = (OffsetDateTime)parcel.readSerializable();
        supplier1.creatableType = parcel.readString();
        supplier1.updatableId = parcel.readString();
        supplier1.phone = parcel.readString();
        supplier1.name = parcel.readString();
        supplier1.creatableId = parcel.readString();
        supplier1.id = parcel.readString();
        supplier1.email = parcel.readString();
        supplier1.updatedAt = (OffsetDateTime)parcel.readSerializable();
        // The object is registered under the identity from the parcel only after every field is
        // read, so later references to that identity get the finished supplier.
        nonParcelRepository.put(identity, supplier1);
        return supplier1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Supplier getParcel() {
        return supplier;
    }

}
