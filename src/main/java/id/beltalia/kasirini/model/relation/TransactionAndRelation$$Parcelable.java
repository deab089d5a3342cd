/*
 * Converts a TransactionAndRelation to and from an Android Parcel, covering its inherited
 * Transaction fields, its customer and its four child lists. write emits an identity key and then
 * every field in a fixed order, and read consumes that same order, so the two methods must always
 * change together. One IdentityCollection is passed through every nested read and write. That lets
 * an object that appears twice in one graph be written once and afterwards referenced by its key.
 * The class also wraps a single instance for the Parcelable API, and CREATOR rebuilds that
 * instance through read.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Customer$$Parcelable;
import id.beltalia.kasirini.model.Transaction$$PackageHelper;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionAdditionalCost$$Parcelable;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionPaymentMethod$$Parcelable;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionPoint$$Parcelable;
import id.beltalia.kasirini.model.TransactionVoucher;
import id.beltalia.kasirini.model.TransactionVoucher$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of TransactionAndRelation
 *
 * @see Parcel
 *
 * @see Parcelable
 *
 **/

public class TransactionAndRelation$$Parcelable implements Parcelable, ParcelWrapper<TransactionAndRelation> {
    /**
     * The wrapped instance; getParcel returns it and writeToParcel serializes it.
     */
    private TransactionAndRelation relation;

    public TransactionAndRelation$$Parcelable(TransactionAndRelation ourRelation) {
        relation = ourRelation;
    }

    /**
     * Zero tells Android that the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds one object from the parcel's current position, consuming exactly the values write
     * produced for it, in the same order. The identity map is shared with the nested Customer and
     * list-item readers, so back-references anywhere in the graph resolve to the same Java
     * instance.
     */
    public static TransactionAndRelation read(Parcel source, IdentityCollection identityMap) {
        // Every record starts with its identity key; a key seen before means write emitted only a
        // back-reference here, and no fields follow it.
        int identity = source.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an object whose fields are being read
            // further up the stack, so the code throws instead of handing back a partly built
            // instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TransactionAndRelation) identityMap.get(identity);
        }
        // The empty object is registered before any field is read, so nested reads that meet this
        // object again find it instead of recursing.
        int token = identityMap.reserve();
        TransactionAndRelation relation = new TransactionAndRelation();
        identityMap.put(token, relation);
        relation.shiftName = source.readString();
        // A negative count stands for a null list, so null and empty stay distinct across the
        // round trip: -1 yields null, and 0 yields an empty ArrayList.
        int size$transactionPoints = source.readInt();
        List<TransactionPoint> list$transactionPoints;
        if (size$transactionPoints < 0) {
            list$transactionPoints = null;
        } else {
            list$transactionPoints = new ArrayList<>(size$transactionPoints);
            for (int i = 0; i < size$transactionPoints; i++) {
                // Items are read in the order they were written, so index i matches the iteration
                // order of the list that was written.
                list$transactionPoints.add(i, TransactionPoint$$Parcelable.read(source, identityMap));
            }
        }
        relation.transactionPoints = list$transactionPoints;
        relation.customerCode = source.readString();
        int size$transactionVouchers = source.readInt();
        List<TransactionVoucher> list$transactionVouchers;
        if (size$transactionVouchers < 0) {
            list$transactionVouchers = null;
        } else {
            list$transactionVouchers = new ArrayList<>(size$transactionVouchers);
            for (int i = 0; i < size$transactionVouchers; i++) {
                list$transactionVouchers.add(i, TransactionVoucher$$Parcelable.read(source, identityMap));
            }
        }
        relation.transactionVouchers = list$transactionVouchers;
        int size$transactionAdditionalCosts = source.readInt();
        List<TransactionAdditionalCost> list$transactionAdditionalCosts;
        if (size$transactionAdditionalCosts < 0) {
            list$transactionAdditionalCosts = null;
        } else {
            list$transactionAdditionalCosts = new ArrayList<>(size$transactionAdditionalCosts);
            for (int i = 0; i < size$transactionAdditionalCosts; i++) {
                list$transactionAdditionalCosts.add(i, TransactionAdditionalCost$$Parcelable.read(source, identityMap));
            }
        }
        relation.transactionAdditionalCosts = list$transactionAdditionalCosts;
        int size$transactionPaymentMethod = source.readInt();
        List<TransactionPaymentMethod> list$transactionPaymentMethod;
        if (size$transactionPaymentMethod < 0) {
            list$transactionPaymentMethod = null;
        } else {
            list$transactionPaymentMethod = new ArrayList<>(size$transactionPaymentMethod);
            for (int i = 0; i < size$transactionPaymentMethod; i++) {
                list$transactionPaymentMethod.add(i, TransactionPaymentMethod$$Parcelable.read(source, identityMap));
            }
        }
        relation.transactionPaymentMethod = list$transactionPaymentMethod;
        relation.customer = Customer$$Parcelable.read(source, identityMap);
        // Date-time fields travel as Java-serialized objects and are cast back; a null passed to
        // writeSerializable comes back as null.
        relation.lastRefundAt = (java.time.OffsetDateTime) source.readSerializable();
        // This value is read as a long because write stores it as a long; each read type must
        // match its write type exactly, or every later field is decoded from the wrong bytes.
        Transaction$$PackageHelper.accessTransaction$FS$totalVoucherDiscount(relation, source.readLong());
        relation.confirmAt = (java.time.OffsetDateTime) source.readSerializable();
        relation.lastPrintAt = (java.time.OffsetDateTime) source.readSerializable();
        // hasBeenCalculated is stored as a raw int in both directions, unlike isSync below.
        Transaction$$PackageHelper.accessTransaction$FS$hasBeenCalculated(relation, source.readInt());
        relation.totalProfit = source.readLong();
        Transaction$$PackageHelper.accessTransaction$FS$totalPointDiscount(relation, source.readLong());
        Transaction$$PackageHelper.accessTransaction$FS$subTotal(relation, source.readLong());
        Transaction$$PackageHelper.accessTransaction$FS$totalAdditionalCost(relation, source.readLong());
        // isSync is encoded as 1 or 0; on read only 1 gives true, so any other value becomes
        // false.
        Transaction$$PackageHelper.accessTransaction$FS$isSync(relation, source.readInt() == 1);
        Transaction$$PackageHelper.accessTransaction$FS$reference(relation, source.readString());
        Transaction$$PackageHelper.accessTransaction$FS$totalRefundedMoney(relation, source.readLong());
        relation.createdAt = (java.time.OffsetDateTime) source.readSerializable();
        Transaction$$PackageHelper.accessTransaction$FS$total(relation, source.readLong());
        Transaction$$PackageHelper.accessTransaction$FS$joinAt(relation, (java.time.OffsetDateTime) source.readSerializable());
        relation.updatableId = source.readString();
        Transaction$$PackageHelper.accessTransaction$FS$customerId(relation, source.readString());
        Transaction$$PackageHelper.accessTransaction$FS$id(relation, source.readString());
        relation.confirmType = source.readInt();
        relation.updatedAt = (java.time.OffsetDateTime) source.readSerializable();
        Transaction$$PackageHelper.accessTransaction$FS$shiftId(relation, source.readString());
        Transaction$$PackageHelper.accessTransaction$FS$totalRefundedItem(relation, source.readDouble());
        Transaction$$PackageHelper.accessTransaction$FS$totalItem(relation, source.readDouble());
        Transaction$$PackageHelper.accessTransaction$FS$grandTotal(relation, source.readLong());
        Transaction$$PackageHelper.accessTransaction$FS$totalPaid(relation, source.readLong());
        Transaction$$PackageHelper.accessTransaction$FS$transactionNumber(relation, source.readString());
        Transaction$$PackageHelper.accessTransaction$FS$rounding(relation, source.readLong());
        relation.updatableType = source.readString();
        Transaction$$PackageHelper.accessTransaction$FS$customerName(relation, source.readString());
        Transaction$$PackageHelper.accessTransaction$FS$totalSharingRevenue(relation, source.readLong());
        relation.creatableType = source.readString();
        relation.deletedAt = (java.time.OffsetDateTime) source.readSerializable();
        Transaction$$PackageHelper.accessTransaction$FS$joinToId(relation, source.readString());
        Transaction$$PackageHelper.accessTransaction$FS$cashierSerial(relation, source.readString());
        relation.canceledAt = (java.time.OffsetDateTime) source.readSerializable();
        Transaction$$PackageHelper.accessTransaction$FS$paidAt(relation, (java.time.OffsetDateTime) source.readSerializable());
        relation.creatableId = source.readString();
        Transaction$$PackageHelper.accessTransaction$FS$queueNumber(relation, source.readString());
        relation.savedAt = (java.time.OffsetDateTime) source.readSerializable();
        // The object is registered again, this time under the identity key read from the parcel,
        // so later back-references with that key return this same object.
        identityMap.put(identity, relation);
        return relation;
    }

    @Override
    public TransactionAndRelation getParcel() {
        return relation;
    }

    /**
     * Each call creates a fresh IdentityCollection, so shared-instance tracking spans only one
     * parcel; an object shared by two separate parcels is written in full in each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(relation, dest, flags, new IdentityCollection());
    }

    /**
     * Mirrors read field by field. Adding, removing or reordering a write here requires the same
     * change in read; otherwise the reader misaligns and decodes every following value from the
     * wrong bytes.
     */
    public static void write(TransactionAndRelation relation, Parcel dest, int _flags, IdentityCollection identityMap) {
        // A result of -1 from getKey means this instance has not yet been written into this
        // parcel.
        int identity = identityMap.getKey(relation);
        if (identity != -1) {
            // The object was already written, so only its key is emitted, and read resolves it
            // from its identity map. Example: a customer shared by two items is written in full
            // the first time and as its key the second time.
            dest.writeInt(identity);
        } else {
            // put assigns and returns the new key, which is written before the fields so that read
            // can register the object first.
            dest.writeInt(identityMap.put(relation));
            dest.writeString(relation.shiftName);
            // The count prefix lets read size its list, and -1 marks null. Example: a list of 3
            // points writes 3, followed by three point records.
            if (relation.transactionPoints == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(relation.transactionPoints.size());
                for (TransactionPoint item$transactionPoints : relation.transactionPoints) {
                    TransactionPoint$$Parcelable.write(item$transactionPoints, dest, _flags, identityMap);
                }
            }
            dest.writeString(relation.customerCode);
            if (relation.transactionVouchers == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(relation.transactionVouchers.size());
                for (TransactionVoucher item$transactionVouchers : relation.transactionVouchers) {
                    TransactionVoucher$$Parcelable.write(item$transactionVouchers, dest, _flags, identityMap);
                }
            }
            if (relation.transactionAdditionalCosts == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(relation.transactionAdditionalCosts.size());
                for (TransactionAdditionalCost item$transactionAdditionalCosts : relation.transactionAdditionalCosts) {
                    TransactionAdditionalCost$$Parcelable.write(item$transactionAdditionalCosts, dest, _flags, identityMap);
                }
            }
            if (relation.transactionPaymentMethod == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(relation.transactionPaymentMethod.size());
                for (TransactionPaymentMethod item$transactionPaymentMethod : relation.transactionPaymentMethod) {
                    TransactionPaymentMethod$$Parcelable.write(item$transactionPaymentMethod, dest, _flags, identityMap);
                }
            }
            // The customer is written inline with the same identity map, so it can itself become a
            // back-reference.
            Customer$$Parcelable.write(relation.customer, dest, _flags, identityMap);
            dest.writeSerializable(relation.lastRefundAt);
            // Fields reached through Transaction$$PackageHelper come from the inherited
            // Transaction part of the object; the remaining fields are accessed directly.
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$totalVoucherDiscount(relation));
            dest.writeSerializable(relation.confirmAt);
            dest.writeSerializable(relation.lastPrintAt);
            dest.writeInt(Transaction$$PackageHelper.accessTransaction$FG$hasBeenCalculated(relation));
            dest.writeLong(relation.totalProfit);
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$totalPointDiscount(relation));
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$subTotal(relation));
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$totalAdditionalCost(relation));
            // The boolean is flattened to 1 or 0 because it is stored as an int.
            dest.writeInt(Transaction$$PackageHelper.accessTransaction$FG$isSync(relation) ? 1 : 0);
            dest.writeString(Transaction$$PackageHelper.accessTransaction$FG$reference(relation));
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$totalRefundedMoney(relation));
            dest.writeSerializable(relation.createdAt);
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$total(relation));
            dest.writeSerializable(Transaction$$PackageHelper.accessTransaction$FG$joinAt(relation));
            dest.writeString(relation.updatableId);
            dest.writeString(Transaction$$PackageHelper.accessTransaction$FG$customerId(relation));
            dest.writeString(Transaction$$PackageHelper.accessTransaction$FG$id(relation));
            dest.writeInt(relation.confirmType);
            dest.writeSerializable(relation.updatedAt);
            dest.writeString(Transaction$$PackageHelper.accessTransaction$FG$shiftId(relation));
            dest.writeDouble(Transaction$$PackageHelper.accessTransaction$FG$totalRefundedItem(relation));
            dest.writeDouble(Transaction$$PackageHelper.accessTransaction$FG$totalItem(relation));
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$grandTotal(relation));
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$totalPaid(relation));
            dest.writeString(Transaction$$PackageHelper.accessTransaction$FG$transactionNumber(relation));
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$rounding(relation));
            dest.writeString(relation.updatableType);
            dest.writeString(Transaction$$PackageHelper.accessTransaction$FG$customerName(relation));
            dest.writeLong(Transaction$$PackageHelper.accessTransaction$FG$totalSharingRevenue(relation));
            dest.writeString(relation.creatableType);
            dest.writeSerializable(relation.deletedAt);
            dest.writeString(Transaction$$PackageHelper.accessTransaction$FG$joinToId(relation));
            dest.writeString(Transaction$$PackageHelper.accessTransaction$FG$cashierSerial(relation));
            dest.writeSerializable(relation.canceledAt);
            dest.writeSerializable(Transaction$$PackageHelper.accessTransaction$FG$paidAt(relation));
            dest.writeString(relation.creatableId);
            dest.writeString(Transaction$$PackageHelper.accessTransaction$FG$queueNumber(relation));
            dest.writeSerializable(relation.savedAt);
        }
    }

    /**
     * Android uses CREATOR to rebuild the wrapper when unparcelling; each call starts a new
     * identity map, matching writeToParcel.
     */
    public static final Creator<TransactionAndRelation$$Parcelable> CREATOR = new Creator<TransactionAndRelation$$Parcelable>() {
        @Override
        public TransactionAndRelation$$Parcelable createFromParcel(Parcel parcel) {
            return new TransactionAndRelation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TransactionAndRelation$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new TransactionAndRelation$$Parcelable[size];
        }
    };
}
