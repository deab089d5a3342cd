/*
 * Converts a Transaction to and from an Android Parcel for the Parceler library, so a whole
 * transaction can be passed wherever Android accepts a Parcelable. write puts an identity int
 * first. For an instance its FallbackHandler has not seen, it then writes all 39 fields in one
 * fixed order. read takes the identity and either returns the instance already built for it, or
 * creates a Transaction and reads the fields back in that same order. The two sides share only the
 * parcel itself, so their sequences of calls must match field for field.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import xe.FallbackHandler;

public class Transaction$$Parcelable implements Parcelable, ParcelWrapper<Transaction> {
    /**
     * The Android runtime calls CREATOR to rebuild the wrapper from a parcel. Each rebuild starts
     * with its own new FallbackHandler.
     */
    public static final Parcelable.Creator<Transaction$$Parcelable> CREATOR = new Parcelable.Creator<Transaction$$Parcelable>() {
        @Override
public Transaction$$Parcelable createFromParcel(Parcel parcel) {
			return new Transaction$$Parcelable(Transaction$$Parcelable.read(parcel, new FallbackHandler()));
}

        @Override
public Transaction$$Parcelable[] newArray(int size) {
			return new Transaction$$Parcelable[size];
}
    };
    /**
     * The wrapped Transaction is held by reference, not copied, so later changes to it show up in
     * what writeToParcel writes.
     */
    private Transaction transaction;

public Transaction$$Parcelable(Transaction transaction) {
		this.transaction = transaction;
	}

    @Override
public void writeToParcel(Parcel parcel, int flags) {
		// A new FallbackHandler per call means the identity table covers only this one parcel.
		write(transaction, parcel, flags, new FallbackHandler());
}

public static void write(Transaction transaction, Parcel parcel, int flags, FallbackHandler fallbackHandler) {
                    // An instance already registered with this handler during the same write is
                    // written as its identity alone, with no fields.
                    int identity = fallbackHandler.getKey(transaction);
        if (identity != -1) { // -1 == Not Identified
            parcel.writeInt(identity);
        } else {
            // add registers the instance, and the identity it returns goes ahead of the fields.
            // read later uses that identity as its cache key.
            parcel.writeInt(fallbackHandler.add(transaction));
                // From here the order is the wire format: read must take the same 39 values in the
                // same sequence. A field added to Transaction needs a matching line in both
                // methods, or every later value is misread.
                parcel.writeSerializable(transaction.lastRefundAt);
                parcel.writeLong(transaction.totalVoucherDiscount);
                parcel.writeSerializable(transaction.confirmAt);
                parcel.writeSerializable(transaction.lastPrintAt);
                parcel.writeInt(transaction.hasBeenCalculated);
                parcel.writeLong(transaction.totalProfit);
                parcel.writeLong(transaction.totalPointDiscount);
                parcel.writeLong(transaction.subTotal);
                parcel.writeLong(transaction.totalAdditionalCost);
                // The boolean is written as 1 or 0, and read restores true only for exactly 1.
                parcel.writeInt(transaction.isSync ? 1 : 0);
                parcel.writeString(transaction.reference);
                parcel.writeLong(transaction.totalRefundedMoney);
                parcel.writeSerializable(transaction.createdAt);
                parcel.writeLong(transaction.total);
                parcel.writeSerializable(transaction.joinAt);
                parcel.writeString(transaction.updatableId);
                parcel.writeString(transaction.customerId);
                parcel.writeString(transaction.transactionId);
                parcel.writeInt(transaction.confirmType);
                parcel.writeSerializable(transaction.updatedAt);
                parcel.writeString(transaction.shiftId);
                parcel.writeDouble(transaction.totalRefundedItem);
                parcel.writeDouble(transaction.totalItem);
                parcel.writeLong(transaction.grandTotal);
                parcel.writeLong(transaction.totalPaid);
                parcel.writeString(transaction.transactionNumber);
                parcel.writeLong(transaction.rounding);
                parcel.writeString(transaction.updatableType);
                parcel.writeString(transaction.customerName);
                parcel.writeLong(transaction.totalSharingRevenue);
                parcel.writeString(transaction.creatableType);
                parcel.writeSerializable(transaction.deletedAt);
                parcel.writeString(transaction.joinToId);
                parcel.writeString(transaction.cashierSerial);
                parcel.writeSerializable(transaction.canceledAt);
                parcel.writeSerializable(transaction.paidAt);
                parcel.writeString(transaction.creatableId);
                parcel.writeString(transaction.queueNumber);
                parcel.writeSerializable(transaction.savedAt);
        }
    }

/**
 * Returns the cached instance when the identity is already known, and otherwise builds a new one.
 * It either returns a Transaction or throws.
 */
public static Transaction read(Parcel parcel, FallbackHandler fallbackHandler) {
            int identity = parcel.readInt();
        if (fallbackHandler.containsKey(identity)) {
            if (fallbackHandler.isReserved(identity)) { // Circular reference not supported for built in Parcelable interface.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or" + " @ParcelFactory.");
            }
            return (Transaction) fallbackHandler.get(identity);
        }
        // The new instance is registered under a reserved identity before any of its fields are
        // read.
        int reservedIdentity = fallbackHandler.reserve();
        // The constructor's random UUID, its timestamps and isSync = true are all overwritten
        // below by the values from the parcel.
        Transaction transaction = new Transaction();
        fallbackHandler.put(reservedIdentity, transaction);
        // readSerializable returns Object, so each timestamp is cast back to OffsetDateTime. A
        // value of another type in that slot throws ClassCastException.
        transaction.lastRefundAt = (OffsetDateTime) parcel.readSerializable();
        transaction.totalVoucherDiscount = parcel.readLong();
        transaction.confirmAt = (OffsetDateTime) parcel.readSerializable();
        transaction.lastPrintAt = (OffsetDateTime) parcel.readSerializable();
        transaction.hasBeenCalculated = parcel.readInt();
        transaction.totalProfit = parcel.readLong();
        transaction.totalPointDiscount = parcel.readLong();
        transaction.subTotal = parcel.readLong();
        transaction.totalAdditionalCost = parcel.readLong();
        transaction.isSync = (parcel.readInt() == 1);
        transaction.reference = parcel.readString();
        transaction.totalRefundedMoney = parcel.readLong();
        transaction.createdAt = (OffsetDateTime) parcel.readSerializable();
        transaction.total = parcel.readLong();
        transaction.joinAt = (OffsetDateTime) parcel.readSerializable();
        transaction.updatableId = parcel.readString();
        transaction.customerId = parcel.readString();
        transaction.transactionId = parcel.readString();
        transaction.confirmType = parcel.readInt();
        transaction.updatedAt = (OffsetDateTime) parcel.readSerializable();
        transaction.shiftId = parcel.readString();
        transaction.totalRefundedItem = parcel.readDouble();
        transaction.totalItem = parcel.readDouble();
        transaction.grandTotal = parcel.readLong();
        transaction.totalPaid = parcel.readLong();
        transaction.transactionNumber = parcel.readString();
        transaction.rounding = parcel.readLong();
        transaction.updatableType = parcel.readString();
        transaction.customerName = parcel.readString();
        transaction.totalSharingRevenue = parcel.readLong();
        transaction.creatableType = parcel.readString();
        transaction.deletedAt = (OffsetDateTime) parcel.readSerializable();
        transaction.joinToId = parcel.readString();
        transaction.cashierSerial = parcel.readString();
        transaction.canceledAt = (OffsetDateTime) parcel.readSerializable();
        transaction.paidAt = (OffsetDateTime) parcel.readSerializable();
        transaction.creatableId = parcel.readString();
        transaction.queueNumber = parcel.readString();
        transaction.savedAt = (OffsetDateTime) parcel.readSerializable();
        // The finished instance is also stored under the identity read from the parcel, which is
        // the key containsKey checks on a later lookup.
        fallbackHandler.put(identity, transaction);
        return transaction;
    }

    @Override
public int describeContents() {
		// No file descriptors are written, so the content flags are 0.
		return 0;
}

    @Override
public Transaction getParcel() {
		// Returns the same wrapped instance, not a copy.
		return transaction;
}
}
