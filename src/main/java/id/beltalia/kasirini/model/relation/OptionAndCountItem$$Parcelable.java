/*
 * Moves an OptionAndCountItem through an Android Parcel under Parceler's ParcelWrapper contract.
 * writeToParcel and CREATOR each create a new xe.a and pass it to the static write and read, which
 * hand it on to Option$$Parcelable for the nested option. The record is the item count followed by
 * the option, and read must take them in the same order.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.option.Option$$Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class OptionAndCountItem$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.relation.OptionAndCountItem>
{

    private id.beltalia.kasirini.model.relation.OptionAndCountItem optionAndCountItem;

    public OptionAndCountItem$$Parcelable(id.beltalia.kasirini.model.relation.OptionAndCountItem optionAndCountItem) {
        this.optionAndCountItem = optionAndCountItem;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(optionAndCountItem, parcel, flags, new a());
    }

    public static void write(id.beltalia.kasirini.model.relation.OptionAndCountItem optionAndCountItem, Parcel parcel, int flags, a identities) {
        int identity = identities.c(optionAndCountItem);
        // When c returns a value other than -1, that int alone is written and the count and option
        // are skipped.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identities.e(optionAndCountItem));
            // The count is written before the option; read expects the same order.
            parcel.writeInt(optionAndCountItem.itemAmount);
            Option$$Parcelable.write(optionAndCountItem.option, parcel, flags, identities);
        }
    }

    @Override
    public id.beltalia.kasirini.model.relation.OptionAndCountItem getParcel() {
        return optionAndCountItem;
    }

    public final static Creator<OptionAndCountItem$$Parcelable> CREATOR = new Creator<OptionAndCountItem$$Parcelable>() {


        @Override
        public OptionAndCountItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel uses a fresh a instance, matching writeToParcel.
            return new id.beltalia.kasirini.model.relation.OptionAndCountItem$$Parcelable(read(parcel, new a()));
        }

        @Override
        public OptionAndCountItem$$Parcelable[] newArray(int size) {
            return new id.beltalia.kasirini.model.relation.OptionAndCountItem$$Parcelable[size];
        }

    };

    public static id.beltalia.kasirini.model.relation.OptionAndCountItem read(Parcel parcel, a identities) {
        int identity = parcel.readInt();
        // If a(identity) is true, the object from b is returned without reading fields, unless
        // d(identity) also holds, in which case an exception is thrown.
        if (identities.a(identity)) {
            if (identities.d(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (id.beltalia.kasirini.model.relation.OptionAndCountItem) identities.b(identity);
        }
        int reservedId = identities.g();
        id.beltalia.kasirini.model.relation.OptionAndCountItem optionAndCountItem;
        optionAndCountItem = new id.beltalia.kasirini.model.relation.OptionAndCountItem();
        // The empty instance is given to f before the nested option read runs.
        identities.f(reservedId, optionAndCountItem);
        optionAndCountItem.itemAmount = parcel.readInt();
        optionAndCountItem.option = Option$$Parcelable.read(parcel, identities);
        // After both fields are set, f is called again with the leading int.
        identities.f(identity, optionAndCountItem);
        return optionAndCountItem;
    }

}
