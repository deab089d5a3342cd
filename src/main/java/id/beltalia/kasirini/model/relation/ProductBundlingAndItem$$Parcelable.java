/*
 * Lets a ProductBundlingAndItem travel through an Android Parcel: an identity key, then the item
 * list as a count followed by each element, then the nested ProductBundling. write and read share
 * an IdentityCollection, so an object met again in the same pass is written as its key only and on
 * reading resolves to the instance already built. Each list element goes through
 * ExistProductBundlingItem$$Parcelable with that same collection, so an element repeated in the
 * list or reachable elsewhere is rebuilt as one instance.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.productBundling.ExistProductBundlingItem;
import id.beltalia.kasirini.model.productBundling.ExistProductBundlingItem$$Parcelable;
import id.beltalia.kasirini.model.productBundling.ProductBundling$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductBundlingAndItem$$Parcelable
    implements Parcelable, ParcelWrapper<ProductBundlingAndItem> {
  public static final Creator<ProductBundlingAndItem$$Parcelable> CREATOR = new Creator<ProductBundlingAndItem$$Parcelable>() {
    @Override
    public ProductBundlingAndItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductBundlingAndItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductBundlingAndItem$$Parcelable[] newArray(int size) {
      return new ProductBundlingAndItem$$Parcelable[size];
    }
  };

  private ProductBundlingAndItem productBundlingAndItem;

  public ProductBundlingAndItem$$Parcelable(
      ProductBundlingAndItem item) {
    this.productBundlingAndItem = item;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productBundlingAndItem, parcel, flags, new IdentityCollection());
  }

  public static void write(ProductBundlingAndItem item,
      Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(item);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(item);
      parcel.writeInt(identity);
      // A null list is written as the count -1 so read can tell it apart from an empty list, which
      // is written as 0 with no elements.
      if (item.productBundlingItems == null) {
        parcel.writeInt(-1);
      } else {
        // The count precedes the elements so read knows how many to consume; for a list of three,
        // the parcel holds 3 followed by three element records.
        parcel.writeInt(item.productBundlingItems.size());

        for (ExistProductBundlingItem existProductBundlingItem : item.productBundlingItems) {
          ExistProductBundlingItem$$Parcelable.write(existProductBundlingItem, parcel, parcelableFlags, identityMap);
        }
      }
      // The bundling comes after the list, and read must take it in that same position.
      ProductBundling$$Parcelable.write(item.productBundling, parcel, parcelableFlags, identityMap);
    }
  }

  public static ProductBundlingAndItem read(Parcel parcel,
      IdentityCollection identityMap) {
    int identity = parcel.readInt();

    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductBundlingAndItem) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();

    ProductBundlingAndItem item;
    item = new ProductBundlingAndItem();

    identityMap.put(reservation, item);
    // Any negative count restores a null list; 0 gives an empty ArrayList and no element reads.
    int size = parcel.readInt();
    List<ExistProductBundlingItem> list;
    if (size < 0) {
      list = null;
    } else {
      // The list is presized to the count, and the loop reads exactly that many elements.
      list = new ArrayList<ExistProductBundlingItem>(size);
      for (int i = 0; i < size; i++) {
        list.add(ExistProductBundlingItem$$Parcelable.read(parcel, identityMap));
      }
    }
    // The list is assigned only after all elements are read, so the bundling read that follows
    // starts at the right place in the parcel.
    item.productBundlingItems = list;
    item.productBundling = ProductBundling$$Parcelable.read(parcel, identityMap);
    ProductBundlingAndItem result = item;
    identityMap.put(identity, result);
    return result;
  }

  @Override
  public ProductBundlingAndItem getParcel() {
    return productBundlingAndItem;
  }
}
