/*
 * Writes an OptionSalesType into an Android Parcel and rebuilds it, with CREATOR and writeToParcel
 * as the Parcelable entry points. Both entry points create a fresh IdentityCollection and pass it
 * to the static write and read. Those two methods agree on one layout: a leading int and, on the
 * full path, thirteen fields. Apart from optionId and optionItemId, the fields come from
 * SalesTypePrice, which OptionSalesType extends, and they are reached directly as package-level
 * fields.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OptionSalesType$$Parcelable implements Parcelable, ParcelWrapper<OptionSalesType> {
    private OptionSalesType optionSalesType;

    /**
     * Android finds this field by the name CREATOR when unparcelling. newArray only allocates the
     * array and fills nothing.
     */
    public static final Parcelable.Creator<OptionSalesType$$Parcelable> CREATOR = new Creator<OptionSalesType$$Parcelable>() {
        @Override
        public OptionSalesType$$Parcelable createFromParcel(Parcel parcel) {
            return new OptionSalesType$$Parcelable(OptionSalesType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OptionSalesType$$Parcelable[] newArray(int size) {
            return new OptionSalesType$$Parcelable[size];
        }
    };

    public OptionSalesType$$Parcelable(OptionSalesType type) {
        optionSalesType = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(optionSalesType, parcel, flags, new IdentityCollection());
    }

    /**
     * When identityMap.c returns a value other than -1, only that int is written. Otherwise the
     * int from identityMap.e is written, followed by all fields, so read always sees a leading
     * int.
     */
    public static void write(OptionSalesType type, Parcel parcel, int flags, IdentityCollection identityMap) {
        int i = identityMap.c(type);
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(identityMap.e(type));
            // Each write here pairs with the read in the same position in read. Adding a field to
            // OptionSalesType or its parent needs one line in both places, in the same slot.
            parcel.writeString(type.optionItemId);
            parcel.writeString(type.optionId);
            parcel.writeSerializable(type.createdAt);
            parcel.writeSerializable(type.deletedAt);
            parcel.writeString(type.creatableType);
            parcel.writeString(type.updatableId);
            parcel.writeString(type.salesTypeId);
            parcel.writeString(type.creatableId);
            parcel.writeString(type.id);
            // Written as 1 or 0, and read turns any value other than 1 into false.
            parcel.writeInt(type.isSync ? 1 : 0);
            parcel.writeString(type.updatableType);
            // Written as a long and read back with readLong. A type mismatch here, such as
            // writeInt, would shift every later field.
            parcel.writeLong(type.priceAfter);
            parcel.writeSerializable(type.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OptionSalesType getParcel() {
        return optionSalesType;
    }

    /**
     * The leading int decides between reusing an entry in identityMap and building a new object
     * from the fields that follow.
     */
    public static OptionSalesType read(Parcel parcel, IdentityCollection identityMap) {
        int i = parcel.readInt();
        // Instance already seen: reuse it, unless it is still being built
        if (identityMap.a(i)) {
            if (identityMap.d(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OptionSalesType) identityMap.b(i);
        } else {
            // The empty object is passed to identityMap.f under the key from identityMap.g before
            // its fields are read. It is passed again under i once all fields are set.
            int oleId = identityMap.g();
            OptionSalesType type = new OptionSalesType();
            identityMap.f(oleId, type);
            type.optionItemId = parcel.readString();
            type.optionId = parcel.readString();
            // OffsetDateTime values travel by Java serialization, and null stays null.
            type.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
            type.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
            type.creatableType = parcel.readString();
            type.updatableId = parcel.readString();
            type.salesTypeId = parcel.readString();
            type.creatableId = parcel.readString();
            type.id = parcel.readString();
            type.isSync = parcel.readInt() == 1;
            type.updatableType = parcel.readString();
            type.priceAfter = parcel.readLong();
            type.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
            identityMap.f(i, type);
            return type;
        }
    }
}
