/*
 * Flattens a TransactionAndItem into an Android Parcel and rebuilds it, for passing between
 * components. write emits an identity number, the shift name, five lists and the transaction, in
 * that order, and read consumes them in exactly the same order, so the two must change together.
 * Both share an IdentityCollection across the whole object graph, so an instance reached twice is
 * written once and read back as the same object.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Transaction$$Parcelable;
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

public class TransactionAndItem$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionAndItem>
{

  /**
   * The wrapped instance, returned unchanged by getParcel.
   */
  private TransactionAndItem transactionAndItem;

  public TransactionAndItem$$Parcelable(TransactionAndItem transactionAndItem$$1) {
    transactionAndItem = transactionAndItem$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so identity numbers are only
    // meaningful within one parcel.
    write(transactionAndItem, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(TransactionAndItem transactionAndItem$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$1) {
    // getKey yields -1 for an instance not yet written; a known instance is encoded as just its
    // identity int, with no field data after it.
    int identity$$0 = identityMap$$1.getKey(transactionAndItem$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put registers the instance and returns the key that read will later look up, so
      // registration happens before any child is written.
      parcel$$0.writeInt(identityMap$$1.put(transactionAndItem$$1));
      parcel$$0.writeString(transactionAndItem$$1.shiftName);
      // A null list is written as count -1 and an empty list as count 0, so read can bring back
      // null and empty distinctly.
      if (transactionAndItem$$1.transactionItem == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(transactionAndItem$$1.transactionItem.size());
        for (TransactionItemAndRelation transactionItemAndRelation$$1 : transactionAndItem$$1.transactionItem) {
        // Elements go through their own wrappers with the same identityMap, so an object shared
        // between lists is written in full only once.
        TransactionItemAndRelation$$Parcelable.write(transactionItemAndRelation$$1, parcel$$0, flags$$0, identityMap$$1);
        }
      }
      if (transactionAndItem$$1.transactionPoints == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(transactionAndItem$$1.transactionPoints.size());
        for (TransactionPoint transactionPoint$$1 : transactionAndItem$$1.transactionPoints) {
        TransactionPoint$$Parcelable.write(transactionPoint$$1, parcel$$0, flags$$0, identityMap$$1);
        }
      }
      if (transactionAndItem$$1.transactionVouchers == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(transactionAndItem$$1.transactionVouchers.size());
        for (TransactionVoucher transactionVoucher$$1 : transactionAndItem$$1.transactionVouchers) {
        TransactionVoucher$$Parcelable.write(transactionVoucher$$1, parcel$$0, flags$$0, identityMap$$1);
        }
      }
      if (transactionAndItem$$1.transactionPaymentMethods == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(transactionAndItem$$1.transactionPaymentMethods.size());
        for (TransactionPaymentMethod transactionPaymentMethod$$1 : transactionAndItem$$1.transactionPaymentMethods) {
        TransactionPaymentMethod$$Parcelable.write(transactionPaymentMethod$$1, parcel$$0, flags$$0, identityMap$$1);
        }
      }
      if (transactionAndItem$$1.transactionAdditionalCosts == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(transactionAndItem$$1.transactionAdditionalCosts.size());
        for (TransactionAdditionalCost transactionAdditionalCost$$1 : transactionAndItem$$1.transactionAdditionalCosts) {
        TransactionAdditionalCost$$Parcelable.write(transactionAdditionalCost$$1, parcel$$0, flags$$0, identityMap$$1);
        }
      }
      // The transaction is written last, and read must read it last too.
      Transaction$$Parcelable.write(transactionAndItem$$1.transaction, parcel$$0, flags$$0, identityMap$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TransactionAndItem getParcel() {
    return transactionAndItem;
  }

  /**
   * Android uses this to rebuild the wrapper; each call starts a new IdentityCollection, matching
   * writeToParcel.
   */
  public static final Creator<TransactionAndItem$$Parcelable> CREATOR = new Creator<TransactionAndItem$$Parcelable>() {


    @Override
    public TransactionAndItem$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new TransactionAndItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public TransactionAndItem$$Parcelable[] newArray(int size) {
      return new TransactionAndItem$$Parcelable[size];
    }
  };

  /**
   * Reads one TransactionAndItem in the layout produced by write, resolving repeated identities to
   * already built instances.
   */
  public static TransactionAndItem read(Parcel parcel$$0, IdentityCollection identityMap$$1) {
    int identity$$0 = parcel$$0.readInt();
    // An identity already in the map is a back-reference, so nothing more is read for it.
    if (identityMap$$1.containsKey(identity$$0)) {
      // A reserved but still empty slot means the object is being rebuilt while it refers to
      // itself, which cannot be resolved here.
      if (identityMap$$1.isReserved(identity$$0)){
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}
      return (TransactionAndItem) identityMap$$1.get(identity$$0);
    }
    // The slot is reserved and filled at once with the new instance, so children that point back
    // to it get this object instead of failing at the reserved check.
    int offset$$0 = identityMap$$1.reserve();
    TransactionAndItem transactionAndItem$$1;
    transactionAndItem$$1 = new TransactionAndItem();
    identityMap$$1.put(offset$$0, transactionAndItem$$1);
    transactionAndItem$$1.shiftName = parcel$$0.readString();
    ArrayList<TransactionItemAndRelation> list$$3;
    int l$$0 = parcel$$0.readInt();
    // A negative count is the null marker from write; for example -1 gives a null list, while 0
    // gives an empty ArrayList.
    if (l$$0 < 0) {
      list$$3 = null;
    } else {
      // The list is presized to the count read; a count of 3 then reads exactly three element
      // records.
      list$$3 = new ArrayList<TransactionItemAndRelation>(l$$0);
      for (int i$$0 = 0; i$$0 < l$$0; i$$0++) {
        list$$3.add(TransactionItemAndRelation$$Parcelable.read(parcel$$0, identityMap$$1));
      }
    }
    transactionAndItem$$1.transactionItem = list$$3;
    ArrayList<TransactionPoint> list$$4;
    int l$$1 = parcel$$0.readInt();
    if (l$$1 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new ArrayList<TransactionPoint>(l$$1);
      for (int i$$1 = 0; i$$1 < l$$1; i$$1++) {
        list$$4.add(TransactionPoint$$Parcelable.read(parcel$$0, identityMap$$1));
      }
    }
    transactionAndItem$$1.transactionPoints = list$$4;
    ArrayList<TransactionVoucher> list$$5;
    int l$$2 = parcel$$0.readInt();
    if (l$$2 < 0) {
      list$$5 = null;
    } else {
      list$$5 = new ArrayList<TransactionVoucher>(l$$2);
      for (int i$$2 = 0; i$$2 < l$$2; i$$2++) {
        list$$5.add(TransactionVoucher$$Parcelable.read(parcel$$0, identityMap$$1));
      }
    }
    transactionAndItem$$1.transactionVouchers = list$$5;
    ArrayList<TransactionPaymentMethod> list$$6;
    int l$$3 = parcel$$0.readInt();
    if (l$$3 < 0) {
      list$$6 = null;
    } else {
      list$$6 = new ArrayList<TransactionPaymentMethod>(l$$3);
      for (int i$$3 = 0; i$$3 < l$$3; i$$3++) {
        list$$6.add(TransactionPaymentMethod$$Parcelable.read(parcel$$0, identityMap$$1));
      }
    }
    transactionAndItem$$1.transactionPaymentMethods = list$$6;
    ArrayList<TransactionAdditionalCost> list$$7;
    int l$$4 = parcel$$0.readInt();
    if (l$$4 < 0) {
      list$$7 = null;
    } else {
      list$$7 = new ArrayList<TransactionAdditionalCost>(l$$4);
      for (int i$$4 = 0; i$$4 < l$$4; i$$4++) {
        list$$7.add(TransactionAdditionalCost$$Parcelable.read(parcel$$0, identityMap$$1));
      }
    }
    transactionAndItem$$1.transactionAdditionalCosts = list$$7;
    // Read last to mirror write; the transaction may itself resolve to an instance already built.
    transactionAndItem$$1.transaction = Transaction$$Parcelable.read(parcel$$0, identityMap$$1);
    // The finished instance is also stored under the identity read from the parcel, so later
    // references to that number return it.
    identityMap$$1.put(identity$$0, transactionAndItem$$1);
    return transactionAndItem$$1;
  }
}
