/*
 * Lets a PaymentMethod travel inside an Android Parcel by writing and reading its package-private
 * fields in one fixed order. A FallbackHandler links object identity to integer ids. An instance
 * already written in the same operation is emitted as its id alone, and on read that id resolves
 * back to the same object. CREATOR and writeToParcel each create a fresh handler, so this sharing
 * holds only within a single parcel write or read.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import parceling.FallbackHandler;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentMethod$$Parcelable implements Parcelable, ParcelWrapper<PaymentMethod> {
    private PaymentMethod paymentMethod;

    /**
     * Android calls this to rebuild the wrapper from a parcel; each call starts a new
     * FallbackHandler.
     */
    public static final Parcelable.Creator<PaymentMethod$$Parcelable> CREATOR
            = new Parcelable.Creator<PaymentMethod$$Parcelable>() {
        @Override
        public PaymentMethod$$Parcelable createFromParcel(Parcel parcel) {
            return new PaymentMethod$$Parcelable(read(parcel, new FallbackHandler()));
        }

        @Override
        public PaymentMethod$$Parcelable[] newArray(int size) {
            return new PaymentMethod$$Parcelable[size];
        }
    };

    public PaymentMethod$$Parcelable(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(paymentMethod, parcel, flags, new FallbackHandler());
    }

    /**
     * The first int is an identity id. If the handler already holds an object for it, that object
     * is returned without reading any fields. If the slot is still only reserved, the object is
     * still being built, and the read stops with an exception.
     */
    public static PaymentMethod read(Parcel parcel, FallbackHandler handler) {
        int identifier1 = parcel.readInt();
        if (handler.containsKey(identifier1)) {
            if (handler.isReserved(identifier1)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
            return (PaymentMethod) handler.get(identifier1);
        }
        // The new instance is registered under a freshly reserved key before its fields are read.
        // After all fields are read it is also stored under the stream's id, so later occurrences
        // of that id in this parcel return this same object.
        int identifier2 = handler.reserve();
        PaymentMethod paymentMethod = new PaymentMethod();
        handler.put(identifier2, paymentMethod);
        // The sequence of reads must match write() field for field. Reordering either side shifts
        // every later value into the wrong field.
        paymentMethod.amount = parcel.readDouble();
        paymentMethod.type = parcel.readInt();
        // Booleans travel as ints: write emits 1 or 0, and any value other than 1 reads back as
        // false.
        paymentMethod.isActive = parcel.readInt() == 1;
        paymentMethod.isSync = parcel.readInt() == 1;
        paymentMethod.updatableType = parcel.readString();
        // Timestamps go through Java serialization; a null written by writeSerializable reads back
        // as null, so the cast keeps nulls.
        paymentMethod.createdAt = (OffsetDateTime) parcel.readSerializable();
        paymentMethod.isDefault = parcel.readInt() == 1;
        paymentMethod.deletedAt = (OffsetDateTime) parcel.readSerializable();
        paymentMethod.creatableType = parcel.readString();
        paymentMethod.updatableId = parcel.readString();
        paymentMethod.useCashDrawer = parcel.readInt() == 1;
        paymentMethod.name = parcel.readString();
        paymentMethod.creatableId = parcel.readString();
        paymentMethod.id = parcel.readString();
        // A marker int comes first: -1 means null and no long follows. Otherwise the long is read,
        // so maxAmount 500 is written as 1 then 500 and reads back as 500.
        paymentMethod.maxAmount = parcel.readInt() < 0 ? null : parcel.readLong();
        paymentMethod.nameOnReceipt = parcel.readString();
        paymentMethod.updatedAt = (OffsetDateTime) parcel.readSerializable();
        handler.put(identifier1, paymentMethod);
        return paymentMethod;
    }

    /**
     * getKey returns -1 for an object not yet written in this operation. In that case register
     * assigns a new id, which is written before the fields.
     */
    public static void write(PaymentMethod paymentMethod, Parcel parcel, int i, FallbackHandler handler) {
        int identifier1 = handler.getKey(paymentMethod);
        if (identifier1 != -1) {
            // A repeat of an already written instance costs only its id, and read() maps that id
            // back to the shared object.
            parcel.writeInt(identifier1);
        } else {
            parcel.writeInt(handler.register(paymentMethod));
            parcel.writeDouble(paymentMethod.amount);
            parcel.writeInt(paymentMethod.type);
            parcel.writeInt(paymentMethod.isActive ? 1 : 0);
            parcel.writeInt(paymentMethod.isSync ? 1 : 0);
            parcel.writeString(paymentMethod.updatableType);
            parcel.writeSerializable(paymentMethod.createdAt);
            parcel.writeInt(paymentMethod.isDefault ? 1 : 0);
            parcel.writeSerializable(paymentMethod.deletedAt);
            parcel.writeString(paymentMethod.creatableType);
            parcel.writeString(paymentMethod.updatableId);
            parcel.writeInt(paymentMethod.useCashDrawer ? 1 : 0);
            parcel.writeString(paymentMethod.name);
            parcel.writeString(paymentMethod.creatableId);
            parcel.writeString(paymentMethod.id);
            if (paymentMethod.maxAmount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(paymentMethod.maxAmount.longValue());
            }
            parcel.writeString(paymentMethod.nameOnReceipt);
            parcel.writeSerializable(paymentMethod.updatedAt);
        }
    }

    @Override
    public PaymentMethod getParcel() {
        // Returns the wrapped instance, which for a wrapper built by CREATOR is the object
        // produced by read().
        return paymentMethod;
    }
}
