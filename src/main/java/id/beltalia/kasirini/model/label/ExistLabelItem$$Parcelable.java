/*
 * Carries an ExistLabelItem across Android Parcels as a Parcelable that also implements Parceler's
 * ParcelWrapper. writeToParcel and CREATOR each make a fresh xe.a and pass it to the static write
 * and read, which take that instance as a parameter so a caller can pass its own. write emits one
 * int header and then, in a fixed order, eleven field values. read takes the header first and
 * either returns an object obtained from b or builds a new ExistLabelItem from those values in the
 * same order.
 */
package id.beltalia.kasirini.model.label;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class ExistLabelItem$$Parcelable
    implements Parcelable, ParcelWrapper<ExistLabelItem>
{

    /**
     * The wrapped item, set only by the constructor and handed back unchanged by getParcel.
     */
    private ExistLabelItem existLabelItem$$0;

    public ExistLabelItem$$Parcelable(ExistLabelItem existLabelItem$$2) {
        existLabelItem$$0 = existLabelItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(existLabelItem$$0, parcel$$0, flags, new a());
    }

    public static void write(ExistLabelItem existLabelItem$$1, Parcel parcel$$1, int flags, a fallbackHandler$$1) {
        // When c returns anything other than -1, only that int is written and no fields follow, so
        // the reader must end at the header for that object.
        int identity$$2 = fallbackHandler$$1 .c(existLabelItem$$1);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            // From here the field order is the wire format: read consumes the same eleven values
            // in exactly this sequence, so adding, removing or reordering a field needs the
            // identical change in read.
            parcel$$1 .writeInt(fallbackHandler$$1 .e(existLabelItem$$1));
            {
                // OffsetDateTime goes through Java serialization; a null timestamp is written as
                // null and read back as null.
                parcel$$1 .writeSerializable(existLabelItem$$1 .createdAt);
            }
            parcel$$1 .writeString(existLabelItem$$1 .creatableType);
            {
                parcel$$1 .writeSerializable(existLabelItem$$1 .deletedAt);
            }
            parcel$$1 .writeString(existLabelItem$$1 .labelId);
            parcel$$1 .writeString(existLabelItem$$1 .updatableId);
            parcel$$1 .writeString(existLabelItem$$1 .name);
            parcel$$1 .writeString(existLabelItem$$1 .creatableId);
            parcel$$1 .writeString(existLabelItem$$1 .id);
            // The boolean travels as 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt(existLabelItem$$1 .isSync ? 1 : 0);
            parcel$$1 .writeString(existLabelItem$$1 .updatableType);
            {
                parcel$$1 .writeSerializable(existLabelItem$$1 .updatedAt);
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ExistLabelItem getParcel() {
        return existLabelItem$$0;
    }

    public static final Parcelable.Creator<ExistLabelItem$$Parcelable> CREATOR = new Parcelable.Creator<ExistLabelItem$$Parcelable>() {


        @Override
        public ExistLabelItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Every createFromParcel starts a new xe.a, so nothing carries over from one parcel to
            // another.
            return new ExistLabelItem$$Parcelable(read(parcel$$2, new a()));
        }

        @Override
        public ExistLabelItem$$Parcelable[] newArray(int size) {
            return new ExistLabelItem$$Parcelable[size] ;
        }

    }
    ;

    public static ExistLabelItem read(Parcel parcel$$3, a fallbackHandler$$3) {
        int identity$$6 = parcel$$3 .readInt();
        // A header int for which a returns true yields the object from b with no fields read; if d
        // is also true, deserialization stops with ParcelerRuntimeException.
        if (fallbackHandler$$3 .a(identity$$6)) {
            if (fallbackHandler$$3 .d(identity$$6)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ExistLabelItem) fallbackHandler$$3 .b(identity$$6));
        } else {
            int identity$$7 = fallbackHandler$$3 .g();
            // The no-argument constructor runs LabelItem's, which assigns a random UUID id that is
            // replaced when the id value is read below.
            ExistLabelItem existLabelItem$$3 = new ExistLabelItem();
            // The still-empty object is passed to f with g's result before any field is read, then
            // again with the header int once every field is set.
            fallbackHandler$$3 .f(identity$$7, existLabelItem$$3);
            existLabelItem$$3 .createdAt = ((OffsetDateTime) parcel$$3 .readSerializable());
            existLabelItem$$3 .creatableType = parcel$$3 .readString();
            existLabelItem$$3 .deletedAt = ((OffsetDateTime) parcel$$3 .readSerializable());
            existLabelItem$$3 .labelId = parcel$$3 .readString();
            existLabelItem$$3 .updatableId = parcel$$3 .readString();
            existLabelItem$$3 .name = parcel$$3 .readString();
            existLabelItem$$3 .creatableId = parcel$$3 .readString();
            existLabelItem$$3 .id = parcel$$3 .readString();
            existLabelItem$$3 .isSync = (parcel$$3 .readInt() == 1);
            existLabelItem$$3 .updatableType = parcel$$3 .readString();
            existLabelItem$$3 .updatedAt = ((OffsetDateTime) parcel$$3 .readSerializable());
            fallbackHandler$$3 .f(identity$$6, existLabelItem$$3);
            return existLabelItem$$3;
        }
    }

}
