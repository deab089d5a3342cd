/*
 * Sends a TransactionAdditionalCost through an Android Parcel and rebuilds it in the Parceler
 * wrapper style. CREATOR and writeToParcel each create a new FallbackHandler and call the static
 * read or write, which access the model's package-private fields directly. write starts each
 * object with an integer identity and follows it with the fields only the first time the handler
 * meets that object. read uses the identity either to return an instance already registered or to
 * build and fill a new one. The nullable maxAmount travels as a marker int, followed by a long
 * only when present. Both methods must list the same fields in the same order with the same Parcel
 * types, since the parcel holds only raw values.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import parcel.FallbackHandler;

/**
 * Parcel implementation for {@link TransactionAdditionalCost}.
 */
public class TransactionAdditionalCost$$Parcelable
        implements Parcelable, ParcelWrapper<TransactionAdditionalCost> {
    private TransactionAdditionalCost transactionAdditionalCost;

    /**
     * Android finds this static field by name to recreate the wrapper from a parcel.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<TransactionAdditionalCost$$Parcelable> CREATOR = new Parcelable.Creator<TransactionAdditionalCost$$Parcelable>() {
        @Override
        public TransactionAdditionalCost$$Parcelable createFromParcel(Parcel parcel) {
            return new TransactionAdditionalCost$$Parcelable(read(parcel, new FallbackHandler()));
        }

        @Override
        public TransactionAdditionalCost$$Parcelable[] newArray(int size) {
            return new TransactionAdditionalCost$$Parcelable[size];
        }
    };

    public TransactionAdditionalCost$$Parcelable(TransactionAdditionalCost transactionAdditionalCost) {
        this.transactionAdditionalCost = transactionAdditionalCost;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh handler for each call means identities are shared only within this one write.
        write(transactionAdditionalCost, parcel, flags, new FallbackHandler());
    }

    @SuppressWarnings("unchecked")
    public static void write(TransactionAdditionalCost transactionAdditionalCost, Parcel parcel, int flags, FallbackHandler nonParcelRepository) {
        // -1 signals that the handler has no key for this object yet, so the full field list
        // follows.
        int identity = nonParcelRepository.getKey(transactionAdditionalCost);
        if (identity != -1) {
            parcel.writeInt(identity);
        }
        else {
            parcel.writeInt(nonParcelRepository.add(transactionAdditionalCost));
            // Field order from here on must match read line by line; for example, amount is a
            // double and usage an int, and reading usage first would misinterpret the double's
            // bytes.
            parcel.writeDouble(transactionAdditionalCost.amount);
            parcel.writeInt(transactionAdditionalCost.usage);
            parcel.writeString(transactionAdditionalCost.transactionItemId);
            parcel.writeLong(transactionAdditionalCost.priceBeforeCost);
            parcel.writeInt(transactionAdditionalCost.type);
            parcel.writeLong(transactionAdditionalCost.totalAdditionalCost);
            // The boolean is stored as 1 or 0 and read back as true only for 1.
            parcel.writeInt(transactionAdditionalCost.isSync ? 1 : 0);
            parcel.writeString(transactionAdditionalCost.updatableType);
            parcel.writeString(transactionAdditionalCost.transactionId);
            parcel.writeSerializable(transactionAdditionalCost.createdAt);
            parcel.writeString(transactionAdditionalCost.creatableType);
            parcel.writeString(transactionAdditionalCost.updatableId);
            parcel.writeString(transactionAdditionalCost.creatableId);
            parcel.writeString(transactionAdditionalCost.taxAdditionalCostId);
            parcel.writeString(transactionAdditionalCost.id);
            // A null maxAmount is written as -1 with no long after it; a present value is written
            // as 1 and then the long, so 250 goes out as 1 followed by 250.
            if (transactionAdditionalCost.maxAmount == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(1);
                parcel.writeLong(transactionAdditionalCost.maxAmount);
            }
            parcel.writeString(transactionAdditionalCost.nameOnReceipt);
            parcel.writeSerializable(transactionAdditionalCost.updatedAt);
        }
    }

    public static TransactionAdditionalCost read(Parcel parcel, FallbackHandler nonParcelRepository) {
        int identity = parcel.readInt();
        if (nonParcelRepository.containsKey(identity)) {
            // A reserved identity means that object is still under construction further up the
            // call chain, so an exception is thrown rather than handing back a half-filled
            // instance.
            if (nonParcelRepository.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TransactionAdditionalCost)nonParcelRepository.get(identity);
        }
        // The constructor's random UUID id and its isSync of true are overwritten below by values
        // from the parcel.
        TransactionAdditionalCost transactionAdditionalCost1 = new TransactionAdditionalCost();
        int key = nonParcelRepository.reserve();
        // The new object is registered under a freshly reserved key before any field is read.
        nonParcelRepository.put(key, transactionAdditionalCost1);
        transactionAdditionalCost1.amount = parcel.readDouble();
        transactionAdditionalCost1.usage = parcel.readInt();
        transactionAdditionalCost1.transactionItemId = parcel.readString();
        transactionAdditionalCost1.priceBeforeCost = parcel.readLong();
        transactionAdditionalCost1.type = parcel.readInt();
        transactionAdditionalCost1.totalAdditionalCost = parcel.readLong();
        transactionAdditionalCost1.isSync = parcel.readInt() == 1;
        transactionAdditionalCost1.updatableType = parcel.readString();
        transactionAdditionalCost1.transactionId = parcel.readString();
        transactionAdditionalCost1.createdAt = (OffsetDateTime)parcel.readSerializable();
        transactionAdditionalCost1.creatableType = parcel.readString();
        transactionAdditionalCost1.updatableId = parcel.readString();
        transactionAdditionalCost1.creatableId = parcel.readString();
        transactionAdditionalCost1.taxAdditionalCostId = parcel.readString();
        transactionAdditionalCost1.id = parcel.readString();
        Long maxAmount;
        // Any negative marker, including the -1 that write uses, means no long follows; otherwise
        // one long is read, so markers 1 then 250 give a maxAmount of 250.
        if (parcel.readInt() < 0) {
            maxAmount = null;
        }
        else {
            maxAmount = parcel.readLong();
        }
        transactionAdditionalCost1.maxAmount = maxAmount;

        transactionAdditionalCost1.nameOnReceipt = parcel.readString();
        transactionAdditionalCost1.updatedAt = (OffsetDateTime)parcel.readSerializable();
        // The object is registered under the parcel's identity only after all fields are read, so
        // later lookups of this identity in the same handler return the complete object.
        nonParcelRepository.put(identity, transactionAdditionalCost1);
        return transactionAdditionalCost1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TransactionAdditionalCost getParcel() {
        return transactionAdditionalCost;
    }

}
