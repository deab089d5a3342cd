/*
 * Lets a ProductVariantAndCountComposition travel through an Android Parcel, writing its own
 * compositionAmount, then its inherited nested objects and fields, in one fixed order that read
 * follows value for value. write records each instance in an IdentityCollection so a repeat in the
 * same pass is written as its key only, and read rebuilds a single shared instance for each key.
 * Nested productableDetail and product go through their own $$Parcelable classes with the same
 * collection, while fields not set directly go through the ProductVariant and Salesable
 * $$PackageHelper accessors.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$Parcelable;
import id.beltalia.kasirini.model.ProductVariant$$PackageHelper;
import id.beltalia.kasirini.model.ProductableDetail$$Parcelable;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;

import parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductVariantAndCountComposition$$Parcelable
    implements Parcelable, ParcelWrapper<ProductVariantAndCountComposition> {
  /**
   * createFromParcel starts each unparcelling with a new identity map.
   */
  public static final Creator<ProductVariantAndCountComposition$$Parcelable> CREATOR = new Creator<ProductVariantAndCountComposition$$Parcelable>() {
    @Override
    public ProductVariantAndCountComposition$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductVariantAndCountComposition$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductVariantAndCountComposition$$Parcelable[] newArray(int size) {
      return new ProductVariantAndCountComposition$$Parcelable[size];
    }
  };

  private ProductVariantAndCountComposition productVariantAndCountComposition;

  public ProductVariantAndCountComposition$$Parcelable(
      ProductVariantAndCountComposition composition) {
    this.productVariantAndCountComposition = composition;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productVariantAndCountComposition, parcel, flags, new IdentityCollection());
  }

  public static void write(ProductVariantAndCountComposition composition,
      Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
    // A key other than -1 means this composition was already written in this pass, so only the key
    // is emitted.
    int identity = identityMap.getKey(composition);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(composition);
      parcel.writeInt(identity);
      // compositionAmount leads the record, so read takes the first int after the key as the
      // amount.
      parcel.writeInt(composition.compositionAmount);
      ProductableDetail$$Parcelable.write(composition.productableDetail, parcel, parcelableFlags, identityMap);
      // Product is written after the detail; read restores them in this order, and any change here
      // must be made there as well.
      Product$$Parcelable.write(composition.product, parcel, parcelableFlags, identityMap);
      // These fields are written and set through $$PackageHelper accessors rather than by direct
      // field access.
      parcel.writeString(ProductVariant$$PackageHelper.accessProductVariant$FG$productId(composition));
      parcel.writeString(ProductVariant$$PackageHelper.accessProductVariant$FG$name(composition));
      // isSync is written as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(ProductVariant$$PackageHelper.accessProductVariant$FG$isSync(composition) ? 1 : 0);
      parcel.writeSerializable(composition.createdAt);
      parcel.writeSerializable(composition.deletedAt);
      parcel.writeString(composition.creatableType);
      parcel.writeString(composition.updatableId);
      // price is written as a long and read back with readLong; any change to its type must change
      // both sides.
      parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(composition));
      parcel.writeString(composition.creatableId);
      parcel.writeString(composition.id);
      parcel.writeString(composition.updatableType);
      parcel.writeSerializable(composition.updatedAt);
    }
  }

  public static ProductVariantAndCountComposition read(Parcel parcel,
      IdentityCollection identityMap) {
    int identity = parcel.readInt();

    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductVariantAndCountComposition) identityMap.get(identity);
    }
    // The reservation gives the composition a map entry before its nested objects are read.
    int reservation = identityMap.reserve();

    ProductVariantAndCountComposition composition;
    composition = new ProductVariantAndCountComposition();

    identityMap.put(reservation, composition);
    composition.compositionAmount = parcel.readInt();
    composition.productableDetail = ProductableDetail$$Parcelable.read(parcel, identityMap);
    composition.product = Product$$Parcelable.read(parcel, identityMap);
    // The variant fields are read in the same order write emitted them, starting with productId
    // and name.
    ProductVariant$$PackageHelper.accessProductVariant$FS$productId(composition, parcel.readString());
    ProductVariant$$PackageHelper.accessProductVariant$FS$name(composition, parcel.readString());
    ProductVariant$$PackageHelper.accessProductVariant$FS$isSync(composition, parcel.readInt() == 1);
    // Timestamps come back through Java serialization and are cast to OffsetDateTime.
    composition.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
    composition.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    composition.creatableType = parcel.readString();
    composition.updatableId = parcel.readString();
    Salesable$$PackageHelper.accessSalesable$FS$price(composition, parcel.readLong());
    composition.creatableId = parcel.readString();
    composition.id = parcel.readString();
    composition.updatableType = parcel.readString();
    composition.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
    ProductVariantAndCountComposition result = composition;
    // Storing the result under its parcel key makes later references with that key return this
    // instance.
    identityMap.put(identity, result);
    return result;
  }

  @Override
  public ProductVariantAndCountComposition getParcel() {
    return productVariantAndCountComposition;
  }
}
