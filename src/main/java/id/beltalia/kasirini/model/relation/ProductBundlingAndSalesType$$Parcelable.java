/*
 * Lets a ProductBundlingAndSalesType travel through an Android Parcel as an identity key followed
 * by its ProductBundling and then its ProductableSalesType, each written by its own $$Parcelable
 * class. All calls share one IdentityCollection, so an object repeated within a pass is written
 * once and later referenced by key, and read returns the same instance for each repeat. read must
 * take the two nested objects in the order write emits them.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.ProductableSalesType$$Parcelable;
import id.beltalia.kasirini.model.productBundling.ProductBundling$$Parcelable;

import parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductBundlingAndSalesType$$Parcelable
    implements Parcelable, ParcelWrapper<ProductBundlingAndSalesType> {
  /**
   * Every unparcelling starts with a fresh identity map, so keys are meaningful only within a
   * single parcel.
   */
  public static final Creator<ProductBundlingAndSalesType$$Parcelable> CREATOR = new Creator<ProductBundlingAndSalesType$$Parcelable>() {
    @Override
    public ProductBundlingAndSalesType$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductBundlingAndSalesType$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductBundlingAndSalesType$$Parcelable[] newArray(int size) {
      return new ProductBundlingAndSalesType$$Parcelable[size];
    }
  };

  private ProductBundlingAndSalesType productBundlingAndSalesType;

  public ProductBundlingAndSalesType$$Parcelable(
      ProductBundlingAndSalesType type) {
    this.productBundlingAndSalesType = type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productBundlingAndSalesType, parcel, flags, new IdentityCollection());
  }

  public static void write(ProductBundlingAndSalesType type,
      Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(type);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(type);
      parcel.writeInt(identity);
      // Bundling first, then sales type; swapping these would make read assign each nested object
      // from the other's bytes.
      ProductBundling$$Parcelable.write(type.productBundling, parcel, parcelableFlags, identityMap);
      ProductableSalesType$$Parcelable.write(type.productableSalesType, parcel, parcelableFlags, identityMap);
    }
  }

  public static ProductBundlingAndSalesType read(Parcel parcel,
      IdentityCollection identityMap) {
    int identity = parcel.readInt();

    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductBundlingAndSalesType) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();

    ProductBundlingAndSalesType type;
    type = new ProductBundlingAndSalesType();

    // Storing the empty instance under its reservation before the nested reads gives this object a
    // map entry while they run.
    identityMap.put(reservation, type);
    type.productBundling = ProductBundling$$Parcelable.read(parcel, identityMap);
    type.productableSalesType = ProductableSalesType$$Parcelable.read(parcel, identityMap);
    ProductBundlingAndSalesType result = type;
    // Recording the result under its parcel key lets any later occurrence of that key in the same
    // parcel return this instance.
    identityMap.put(identity, result);
    return result;
  }

  @Override
  public ProductBundlingAndSalesType getParcel() {
    return productBundlingAndSalesType;
  }
}
