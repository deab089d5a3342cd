/*
 * Lets a ProductBundlingAndCountItem travel through an Android Parcel as an identity key, then its
 * itemAmount, then its nested ProductBundling. write records each instance in an
 * IdentityCollection so a repeat in the same pass is written as its key only, and read uses the
 * same collection to hand back the instance already built for that key. The bundling is delegated
 * to ProductBundling$$Parcelable with the same collection, so sharing is tracked across the whole
 * object graph of one parcel.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.productBundling.ProductBundling$$Parcelable;

import parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductBundlingAndCountItem$$Parcelable
    implements Parcelable, ParcelWrapper<ProductBundlingAndCountItem> {
  /**
   * Each createFromParcel starts a new identity map, so keys from one parcel never resolve against
   * another.
   */
  public static final Creator<ProductBundlingAndCountItem$$Parcelable> CREATOR = new Creator<ProductBundlingAndCountItem$$Parcelable>() {
    @Override
    public ProductBundlingAndCountItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductBundlingAndCountItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductBundlingAndCountItem$$Parcelable[] newArray(int size) {
      return new ProductBundlingAndCountItem$$Parcelable[size];
    }
  };

  private ProductBundlingAndCountItem productBundlingAndCountItem;

  public ProductBundlingAndCountItem$$Parcelable(
      ProductBundlingAndCountItem item) {
    this.productBundlingAndCountItem = item;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productBundlingAndCountItem, parcel, flags, new IdentityCollection());
  }

  public static void write(ProductBundlingAndCountItem item,
      Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
    // -1 means the item has not been written in this pass; any other key means its fields are
    // already in the parcel.
    int identity = identityMap.getKey(item);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(item);
      parcel.writeInt(identity);
      // itemAmount is written before the bundling, and read must take the int first for the values
      // to line up.
      parcel.writeInt(item.itemAmount);
      ProductBundling$$Parcelable.write(item.productBundling, parcel, parcelableFlags, identityMap);
    }
  }

  public static ProductBundlingAndCountItem read(Parcel parcel,
      IdentityCollection identityMap) {
    int identity = parcel.readInt();

    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductBundlingAndCountItem) identityMap.get(identity);
    }
    // The reservation holds a map entry for this item while its nested bundling is read.
    int reservation = identityMap.reserve();

    ProductBundlingAndCountItem item;
    item = new ProductBundlingAndCountItem();

    identityMap.put(reservation, item);
    item.itemAmount = parcel.readInt();
    item.productBundling = ProductBundling$$Parcelable.read(parcel, identityMap);
    ProductBundlingAndCountItem result = item;
    // The item is stored again under the key from the parcel so later occurrences of that key
    // reuse it.
    identityMap.put(identity, result);
    return result;
  }

  @Override
  public ProductBundlingAndCountItem getParcel() {
    return productBundlingAndCountItem;
  }
}
