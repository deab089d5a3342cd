/*
 * Flattens a ProductAndCountVariant, including its Unit, into an Android Parcel and rebuilds it
 * from one. The static write and read walk the same fields in the same fixed sequence. Both pass
 * their own xe.a instance down into Unit$$Parcelable, so the Unit occupies this object's stretch
 * of the parcel. writeToParcel and CREATOR each begin with a new xe.a. Other code can call the
 * static methods directly with its own.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$PackageHelper;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;
import id.beltalia.kasirini.model.Unit$$Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ProductAndCountVariant$$Parcelable
    implements Parcelable, ParcelWrapper<ProductAndCountVariant>{
  /**
   * The wrapped object: writeToParcel serializes it, and getParcel returns it unchanged.
   */
  private ProductAndCountVariant productAndCountVariant;

  public static final Parcelable.Creator<ProductAndCountVariant$$Parcelable> CREATOR = new Creator<ProductAndCountVariant$$Parcelable>() {
    
    @Override
    public ProductAndCountVariant$$Parcelable createFromParcel(Parcel parcel) {
      // A new xe.a per read matches the new one writeToParcel creates per write. The result is a
      // newly built ProductAndCountVariant.
      return new ProductAndCountVariant$$Parcelable(ProductAndCountVariant$$Parcelable.read(parcel, new a()));
    }

    @Override
    public ProductAndCountVariant$$Parcelable[] newArray(int size) {
      return new ProductAndCountVariant$$Parcelable[size];
    }
  };

  public ProductAndCountVariant$$Parcelable(ProductAndCountVariant variant) {
    this.productAndCountVariant = variant;
  }

  
  @Override
  public int describeContents() {
    // Zero declares that no file descriptors are in the flattened form.
    return 0;
  }

  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ProductAndCountVariant$$Parcelable.write(productAndCountVariant, parcel, flags, new a());
  }

  
  public static void write(ProductAndCountVariant variant, Parcel parcel, int flags, a identities) {
    int identity = identities.c(variant);
    if (identity != -1) {
      // already written to this parcel: only its reference id is stored
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identities.e(variant));
      // The Unit is written right after the leading int and before totalVariant, with the same
      // flags and identities. read must therefore call Unit$$Parcelable.read at exactly this
      // point.
      Unit$$Parcelable.write(variant.unit, parcel, flags, identities);
      parcel.writeInt(variant.totalVariant);
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$productCategoryId(variant));
      parcel.writeString(Product$$PackageHelper.accessProduct$FG$name(variant));
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$isSync(variant) ? 1 : 0);
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$stockMethod(variant));
      parcel.writeInt(Product$$PackageHelper.accessProduct$FG$status(variant));
      // Timestamps use Java serialization. read casts them back to OffsetDateTime.
      parcel.writeSerializable(variant.createdAt);
      parcel.writeSerializable(variant.deletedAt);
      parcel.writeString(variant.creatableType);
      parcel.writeString(variant.updatableId);
      // The price is a long, set back through the Salesable helper at the matching position in
      // read.
      parcel.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(variant));
      parcel.writeString(variant.creatableId);
      parcel.writeString(variant.id);
      parcel.writeString(variant.updatableType);
      parcel.writeSerializable(variant.updatedAt);
    }
  }

  
  public static ProductAndCountVariant read(Parcel parcel, a identities) {
    int identity = parcel.readInt();
    // When identities.a accepts the leading int, nothing more is consumed for this object. The
    // instance from identities.b is cast and returned, unless identities.d reports true, in which
    // case an exception is thrown.
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductAndCountVariant) identities.b(identity);
    }
    // The object goes to identities.f under this reservation before Unit$$Parcelable.read runs
    // with the same identities. It goes again under the parcel's leading int after the last field.
    int reservation = identities.g();
    ProductAndCountVariant variant = new ProductAndCountVariant();
    identities.f(reservation, variant);
    // The read order mirrors write field for field. Reordering either side shifts every later
    // value onto the wrong field.
    variant.unit = Unit$$Parcelable.read(parcel, identities);
    variant.totalVariant = parcel.readInt();
    Product$$PackageHelper.accessProduct$FS$productCategoryId(variant, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$name(variant, parcel.readString());
    Product$$PackageHelper.accessProduct$FS$isSync(variant, parcel.readInt() == 1);
    Product$$PackageHelper.accessProduct$FS$stockMethod(variant, parcel.readInt());
    Product$$PackageHelper.accessProduct$FS$status(variant, parcel.readInt());
    variant.createdAt = (OffsetDateTime)parcel.readSerializable();
    variant.deletedAt = (OffsetDateTime)parcel.readSerializable();
    variant.creatableType = parcel.readString();
    variant.updatableId = parcel.readString();
    Salesable$$PackageHelper.accessSalesable$FS$price(variant, parcel.readLong());
    variant.creatableId = parcel.readString();
    variant.id = parcel.readString();
    variant.updatableType = parcel.readString();
    variant.updatedAt = (OffsetDateTime)parcel.readSerializable();
    identities.f(identity, variant);
    return variant;
  }

  
  @Override
  public ProductAndCountVariant getParcel() {
    // The same reference given to the constructor or rebuilt by CREATOR.
    return productAndCountVariant;
  }
}
