/*
 * Flattens a PromoFixedPrice into an Android Parcel and rebuilds it from one, wrapping the object
 * as a Parcelable through the Parceler ParcelWrapper interface. writeToParcel calls write, and
 * CREATOR.createFromParcel calls read, each with a fresh a instance that both methods consult
 * before touching any field. write puts one int first and then, unless it stops after that int,
 * all 28 fields in a fixed order. On its building branch, read takes that int and then reads the
 * 28 fields back in the same order. The two sequences must therefore be changed together whenever
 * a field is added, removed or moved.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class PromoFixedPrice$$Parcelable implements Parcelable, ParcelWrapper<PromoFixedPrice> {
    /**
     * Android locates this public static final CREATOR field by name to rebuild the wrapper from a
     * Parcel.
     */
    public static final Parcelable.Creator<PromoFixedPrice$$Parcelable> CREATOR = new Parcelable.Creator<PromoFixedPrice$$Parcelable>() {
        @Override
        public PromoFixedPrice$$Parcelable createFromParcel(Parcel parcel) {
            return new PromoFixedPrice$$Parcelable(PromoFixedPrice$$Parcelable.read(parcel, new a()));
        }

        @Override
        public PromoFixedPrice$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new PromoFixedPrice$$Parcelable[size];
        }
    };

    private PromoFixedPrice promoFixedPrice;

    public PromoFixedPrice$$Parcelable(PromoFixedPrice promoFixedPrice) {
        this.promoFixedPrice = promoFixedPrice;
    }

    /**
     * Reads the leading int, then takes one of three branches depending on what the handler
     * reports for it.
     */
    public static PromoFixedPrice read(Parcel parcel, a fallbackHandler) {
        boolean trueFlag = true;
        int identity = parcel.readInt();
        // Building branch: a new object is created and its fields are filled from the parcel.
        if (!fallbackHandler.a(identity)) {
            int reservation = fallbackHandler.g();
            PromoFixedPrice promoFixedPrice = new PromoFixedPrice();
            // The fresh object is passed to f under the number from g before any field is read,
            // and passed again under identity once every field is filled.
            fallbackHandler.f(reservation, promoFixedPrice);
            int validSundayValue = parcel.readInt();
            // Booleans arrive as ints, and only 1 yields true. For example, 1 gives true, while 0
            // or any other value gives false.
            promoFixedPrice.validSunday = validSundayValue == 1;
            promoFixedPrice.productVariantId = parcel.readString();
            // This cast and the typed reads that follow rely on the read order matching the write
            // order. If one step drifts, the cast can throw ClassCastException, or later fields
            // take each other's values.
            promoFixedPrice.endDate = (OffsetDateTime) parcel.readSerializable();
            promoFixedPrice.isActive = parcel.readInt() == 1;
            promoFixedPrice.isSync = parcel.readInt() == 1;
            promoFixedPrice.createdAt = (OffsetDateTime) parcel.readSerializable();
            promoFixedPrice.isAllDay = parcel.readInt() == 1;
            promoFixedPrice.updatableId = parcel.readString();
            // price is read as a long to match writeLong. Reading it as an int would shift every
            // field after it.
            promoFixedPrice.price = parcel.readLong();
            promoFixedPrice.startTime = (OffsetDateTime) parcel.readSerializable();
            promoFixedPrice.id = parcel.readString();
            promoFixedPrice.nameOnReceipt = parcel.readString();
            promoFixedPrice.updatedAt = (OffsetDateTime) parcel.readSerializable();
            promoFixedPrice.productId = parcel.readString();
            promoFixedPrice.validFriday = parcel.readInt() == 1;
            promoFixedPrice.validWednesday = parcel.readInt() == 1;
            promoFixedPrice.isEveryday = parcel.readInt() == 1;
            promoFixedPrice.updatableType = parcel.readString();
            promoFixedPrice.validThursday = parcel.readInt() == 1;
            promoFixedPrice.validMonday = parcel.readInt() == 1;
            promoFixedPrice.creatableType = parcel.readString();
            promoFixedPrice.deletedAt = (OffsetDateTime) parcel.readSerializable();
            promoFixedPrice.validSaturday = parcel.readInt() == 1;
            // Equivalent to readInt() == 1, the same encoding as the other flags.
            promoFixedPrice.validTuesday = parcel.readInt() != 1 ? false : trueFlag;
            promoFixedPrice.name = parcel.readString();
            promoFixedPrice.creatableId = parcel.readString();
            promoFixedPrice.endTime = (OffsetDateTime) parcel.readSerializable();
            promoFixedPrice.startDate = (OffsetDateTime) parcel.readSerializable();
            fallbackHandler.f(identity, promoFixedPrice);
            return promoFixedPrice;
        } else if (!fallbackHandler.d(identity)) {
            return (PromoFixedPrice) fallbackHandler.b(identity);
        } else {
            // Any other case aborts deserialization with a ParcelerRuntimeException.
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    public static void write(PromoFixedPrice promoFixedPrice, Parcel parcel, int flags, a fallbackHandler) {
        int one = 1;
        // When c returns anything other than -1, only that int is written, which matches the
        // branches of read that consume just one int.
        int identity = fallbackHandler.c(promoFixedPrice);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Otherwise the int from e comes first, so read sees it as identity before the fields.
        parcel.writeInt(fallbackHandler.e(promoFixedPrice));
        // Each boolean is written as 1 or 0, the encoding read decodes.
        parcel.writeInt(promoFixedPrice.validSunday ? 1 : 0);
        parcel.writeString(promoFixedPrice.productVariantId);
        parcel.writeSerializable(promoFixedPrice.endDate);
        parcel.writeInt(promoFixedPrice.isActive ? 1 : 0);
        parcel.writeInt(promoFixedPrice.isSync ? 1 : 0);
        parcel.writeSerializable(promoFixedPrice.createdAt);
        parcel.writeInt(promoFixedPrice.isAllDay ? 1 : 0);
        parcel.writeString(promoFixedPrice.updatableId);
        parcel.writeLong(promoFixedPrice.price);
        parcel.writeSerializable(promoFixedPrice.startTime);
        parcel.writeString(promoFixedPrice.id);
        parcel.writeString(promoFixedPrice.nameOnReceipt);
        parcel.writeSerializable(promoFixedPrice.updatedAt);
        parcel.writeString(promoFixedPrice.productId);
        parcel.writeInt(promoFixedPrice.validFriday ? 1 : 0);
        parcel.writeInt(promoFixedPrice.validWednesday ? 1 : 0);
        parcel.writeInt(promoFixedPrice.isEveryday ? 1 : 0);
        parcel.writeString(promoFixedPrice.updatableType);
        parcel.writeInt(promoFixedPrice.validThursday ? 1 : 0);
        parcel.writeInt(promoFixedPrice.validMonday ? 1 : 0);
        parcel.writeString(promoFixedPrice.creatableType);
        parcel.writeSerializable(promoFixedPrice.deletedAt);
        parcel.writeInt(promoFixedPrice.validSaturday ? 1 : 0);
        // Writes 1 for true and 0 for false, the same as the other flags.
        parcel.writeInt(!promoFixedPrice.validTuesday ? 0 : one);
        parcel.writeString(promoFixedPrice.name);
        parcel.writeString(promoFixedPrice.creatableId);
        parcel.writeSerializable(promoFixedPrice.endTime);
        parcel.writeSerializable(promoFixedPrice.startDate);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public PromoFixedPrice getParcel() {
        // Returns the wrapped reference itself.
        return this.promoFixedPrice;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.promoFixedPrice, parcel, flags, new a());
    }
}
