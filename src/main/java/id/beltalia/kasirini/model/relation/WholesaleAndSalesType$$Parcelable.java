/*
 * Converts a WholesaleAndSalesType to and from an Android Parcel. Each top-level pass creates one
 * xe.a object and shares it with the nested WholesaleSalesType wrapper. write emits a leading int
 * and then, only in its second branch, the nested WholesaleSalesType followed by the inherited
 * fields; read must consume them in that same order and with the same types. Inherited fields are
 * reached three ways: ProductableWholesale$$PackageHelper accessors, Salesable$$PackageHelper for
 * price, and direct field access for the rest.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.ProductableWholesale$$PackageHelper;
import id.beltalia.kasirini.model.Salesable$$PackageHelper;
import id.beltalia.kasirini.model.WholesaleSalesType$$Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class WholesaleAndSalesType$$Parcelable implements Parcelable, ParcelWrapper<WholesaleAndSalesType> {
  private WholesaleAndSalesType wholesaleAndSalesType$$0;

  public WholesaleAndSalesType$$Parcelable(WholesaleAndSalesType wholesaleAndSalesType$$2) {
    wholesaleAndSalesType$$0 = wholesaleAndSalesType$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new xe.a is created for each top-level write and is threaded through every nested write in
    // this pass.
    write(wholesaleAndSalesType$$0, parcel$$0, flags, new a());
  }

  public static void write(WholesaleAndSalesType wholesaleAndSalesType$$1, Parcel parcel$$1, int flags, a fallbackhandler$$0) {
    // If c returns anything other than -1, only that int is written, and no field data follows.
    int identity$$0 = fallbackhandler$$0.c(wholesaleAndSalesType$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      int identity$$picked$$0 = fallbackhandler$$0.e(wholesaleAndSalesType$$1);
      parcel$$1.writeInt(identity$$picked$$0);
      { WholesaleSalesType$$Parcelable.write(wholesaleAndSalesType$$1.wholesaleSalesType,parcel$$1,flags,fallbackhandler$$0); }
      parcel$$1.writeString(ProductableWholesale$$PackageHelper.accessProductableWholesale$FG$salesableId(wholesaleAndSalesType$$1));
      parcel$$1.writeDouble(ProductableWholesale$$PackageHelper.accessProductableWholesale$FG$amount(wholesaleAndSalesType$$1));
      parcel$$1.writeString(ProductableWholesale$$PackageHelper.accessProductableWholesale$FG$salesableType(wholesaleAndSalesType$$1));
      // isSync is stored as 1 or 0, and read maps only 1 back to true.
      parcel$$1.writeInt(ProductableWholesale$$PackageHelper.accessProductableWholesale$FG$isSync(wholesaleAndSalesType$$1)?1:0);
      // These fields are accessed directly because they are visible from this package; timestamps
      // are written with Java serialization.
      parcel$$1.writeSerializable(wholesaleAndSalesType$$1.createdAt);
      parcel$$1.writeSerializable(wholesaleAndSalesType$$1.deletedAt);
      parcel$$1.writeString(wholesaleAndSalesType$$1.creatableType);
      parcel$$1.writeString(wholesaleAndSalesType$$1.updatableId);
      // price is reached through Salesable$$PackageHelper and sits between creatableId's
      // neighbours in the sequence, so it must be read at this same spot.
      parcel$$1.writeLong(Salesable$$PackageHelper.accessSalesable$FG$price(wholesaleAndSalesType$$1));
      parcel$$1.writeString(wholesaleAndSalesType$$1.creatableId);
      parcel$$1.writeString(wholesaleAndSalesType$$1.id);
      parcel$$1.writeString(wholesaleAndSalesType$$1.updatableType);
      parcel$$1.writeSerializable(wholesaleAndSalesType$$1.updatedAt);
    }
  }

  @Override
  public WholesaleAndSalesType getParcel() {
    return wholesaleAndSalesType$$0;
  }

  public static final Parcelable.Creator<WholesaleAndSalesType$$Parcelable> CREATOR = new Parcelable.Creator<WholesaleAndSalesType$$Parcelable>() {
    @Override
    public WholesaleAndSalesType$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Creates a new xe.a for this top-level read and wraps the rebuilt object.
      return new WholesaleAndSalesType$$Parcelable(read(parcel$$2, new a()));
    }

    @Override
    public WholesaleAndSalesType$$Parcelable[] newArray(int size) {
      return new WholesaleAndSalesType$$Parcelable[size];
    }
  };

  public static WholesaleAndSalesType read(Parcel parcel$$3, a fallbackhandler$$1) {
    // The int that write put first chooses the branch: the first branch returns an object from b
    // without reading any fields, and the second branch rebuilds the object field by field.
    int identity$$2 = parcel$$3.readInt();
    if (fallbackhandler$$1.a(identity$$2)) {
      if (fallbackhandler$$1.d(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // The cast assumes that b holds a WholesaleAndSalesType for this int.
      return (WholesaleAndSalesType) fallbackhandler$$1.b(identity$$2);
    } else {
      WholesaleAndSalesType wholesaleAndSalesType$$3 = new WholesaleAndSalesType();
      int identity$$picked$$2 = fallbackhandler$$1.g();
      // The new object is passed to f under g's int before the nested read, which shares the same
      // xe.a.
      fallbackhandler$$1.f(identity$$picked$$2, wholesaleAndSalesType$$3);
      wholesaleAndSalesType$$3.wholesaleSalesType = WholesaleSalesType$$Parcelable.read(parcel$$3, fallbackhandler$$1);
      ProductableWholesale$$PackageHelper.accessProductableWholesale$FS$salesableId(wholesaleAndSalesType$$3,parcel$$3.readString());
      ProductableWholesale$$PackageHelper.accessProductableWholesale$FS$amount(wholesaleAndSalesType$$3,parcel$$3.readDouble());
      ProductableWholesale$$PackageHelper.accessProductableWholesale$FS$salesableType(wholesaleAndSalesType$$3,parcel$$3.readString());
      ProductableWholesale$$PackageHelper.accessProductableWholesale$FS$isSync(wholesaleAndSalesType$$3,parcel$$3.readInt()==1);
      // The cast to OffsetDateTime throws if the serialized value has any other type.
      wholesaleAndSalesType$$3.createdAt = (java.time.OffsetDateTime) parcel$$3.readSerializable();
      wholesaleAndSalesType$$3.deletedAt = (java.time.OffsetDateTime) parcel$$3.readSerializable();
      wholesaleAndSalesType$$3.creatableType = parcel$$3.readString();
      wholesaleAndSalesType$$3.updatableId = parcel$$3.readString();
      Salesable$$PackageHelper.accessSalesable$FS$price(wholesaleAndSalesType$$3,parcel$$3.readLong());
      wholesaleAndSalesType$$3.creatableId = parcel$$3.readString();
      wholesaleAndSalesType$$3.id = parcel$$3.readString();
      wholesaleAndSalesType$$3.updatableType = parcel$$3.readString();
      wholesaleAndSalesType$$3.updatedAt = (java.time.OffsetDateTime) parcel$$3.readSerializable();
      // After every field is read, the object is passed to f again under the int read at the
      // start.
      fallbackhandler$$1.f(identity$$2,wholesaleAndSalesType$$3);
      return wholesaleAndSalesType$$3;
    }
  }

}
