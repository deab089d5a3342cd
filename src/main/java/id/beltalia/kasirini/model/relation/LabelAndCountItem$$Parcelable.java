/*
 * Moves a LabelAndCountItem through an Android Parcel under Parceler's ParcelWrapper contract.
 * writeToParcel and CREATOR each create a new xe.a and pass it to the static write and read, which
 * share it with Label$$Parcelable for the nested label. The record is the item count followed by
 * the label, and read takes them in that order.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.label.Label$$Parcelable;

import xe.a;
import org.parceler.ParcelWrapper;

public class LabelAndCountItem$$Parcelable
    implements Parcelable, ParcelWrapper<id.beltalia.kasirini.model.relation.LabelAndCountItem>
{

    private id.beltalia.kasirini.model.relation.LabelAndCountItem labelAndCountItem;

    public LabelAndCountItem$$Parcelable(id.beltalia.kasirini.model.relation.LabelAndCountItem labelAndCountItem) {
        this.labelAndCountItem = labelAndCountItem;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors or other special objects are inside.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(labelAndCountItem, parcel, flags, new a());
    }

    public static void write(id.beltalia.kasirini.model.relation.LabelAndCountItem labelAndCountItem, Parcel parcel, int flags, a identities) {
        int identity = identities.c(labelAndCountItem);
        // When c returns a value other than -1, only that int is written, with no count or label
        // after it.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identities.e(labelAndCountItem));
            // The count goes first and the label second; read depends on this order.
            parcel.writeInt(labelAndCountItem.itemAmount);
            Label$$Parcelable.write(labelAndCountItem.label, parcel, flags, identities);
        }
    }

    @Override
    public id.beltalia.kasirini.model.relation.LabelAndCountItem getParcel() {
        return labelAndCountItem;
    }

    public final static Creator<LabelAndCountItem$$Parcelable> CREATOR = new Creator<LabelAndCountItem$$Parcelable>() {


        @Override
        public LabelAndCountItem$$Parcelable createFromParcel(Parcel parcel) {
            // Unparceling starts from its own new a instance.
            return new id.beltalia.kasirini.model.relation.LabelAndCountItem$$Parcelable(read(parcel, new a()));
        }

        @Override
        public LabelAndCountItem$$Parcelable[] newArray(int size) {
            return new id.beltalia.kasirini.model.relation.LabelAndCountItem$$Parcelable[size];
        }

    };

    public static id.beltalia.kasirini.model.relation.LabelAndCountItem read(Parcel parcel, a identities) {
        int identity = parcel.readInt();
        // If a(identity) is true, the object from b is returned without reading fields, unless
        // d(identity) is also true, in which case an exception is thrown.
        if (identities.a(identity)) {
            if (identities.d(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (id.beltalia.kasirini.model.relation.LabelAndCountItem) identities.b(identity);
        }
        int reservedId = identities.g();
        id.beltalia.kasirini.model.relation.LabelAndCountItem labelAndCountItem;
        labelAndCountItem = new id.beltalia.kasirini.model.relation.LabelAndCountItem();
        // The empty instance is passed to f before the nested label read runs with the same
        // identities.
        identities.f(reservedId, labelAndCountItem);
        labelAndCountItem.itemAmount = parcel.readInt();
        labelAndCountItem.label = Label$$Parcelable.read(parcel, identities);
        // Once both fields are set, f is called again with the int read first.
        identities.f(identity, labelAndCountItem);
        return labelAndCountItem;
    }

}
