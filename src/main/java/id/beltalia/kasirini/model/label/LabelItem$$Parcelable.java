/*
 * Moves a LabelItem through Android Parcels as a Parcelable implementing Parceler's ParcelWrapper.
 * write and read form a matched pair: first an int header taken from an xe.a instance, then eleven
 * values including labelId, in one fixed order. On reading, the header decides whether an object
 * from b is returned as is or a new LabelItem is built from the values that follow.
 */
package id.beltalia.kasirini.model.label;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class LabelItem$$Parcelable
    implements Parcelable, ParcelWrapper<LabelItem>
{

    private LabelItem labelItem$$0;

    public LabelItem$$Parcelable(LabelItem labelItem$$2) {
        labelItem$$0 = labelItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(labelItem$$0, parcel$$0, flags, new a());
    }

    public static void write(LabelItem labelItem$$1, Parcel parcel$$1, int flags, a fallbackHandler$$1) {
        // Any result from c other than -1 is written alone and no fields follow it.
        int identity$$2 = fallbackHandler$$1 .c(labelItem$$1);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            // e's int opens a full record; the values after it must keep the order that read
            // expects.
            parcel$$1 .writeInt(fallbackHandler$$1 .e(labelItem$$1));
            {
                parcel$$1 .writeSerializable(labelItem$$1 .createdAt);
            }
            parcel$$1 .writeString(labelItem$$1 .creatableType);
            {
                parcel$$1 .writeSerializable(labelItem$$1 .deletedAt);
            }
            // labelId sits between deletedAt and updatableId here and in read; both sides must
            // stay aligned.
            parcel$$1 .writeString(labelItem$$1 .labelId);
            parcel$$1 .writeString(labelItem$$1 .updatableId);
            parcel$$1 .writeString(labelItem$$1 .name);
            parcel$$1 .writeString(labelItem$$1 .creatableId);
            parcel$$1 .writeString(labelItem$$1 .id);
            // true becomes 1 and false 0; read maps only 1 back to true.
            parcel$$1 .writeInt(labelItem$$1 .isSync ? 1 : 0);
            parcel$$1 .writeString(labelItem$$1 .updatableType);
            {
                parcel$$1 .writeSerializable(labelItem$$1 .updatedAt);
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public LabelItem getParcel() {
        return labelItem$$0;
    }

    public static final Parcelable.Creator<LabelItem$$Parcelable> CREATOR = new Parcelable.Creator<LabelItem$$Parcelable>() {


        @Override
        public LabelItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A new xe.a per createFromParcel keeps each parcel's reading separate from any other.
            return new LabelItem$$Parcelable(read(parcel$$2, new a()));
        }

        @Override
        public LabelItem$$Parcelable[] newArray(int size) {
            return new LabelItem$$Parcelable[size] ;
        }

    }
    ;

    public static LabelItem read(Parcel parcel$$3, a fallbackHandler$$3) {
        int identity$$6 = parcel$$3 .readInt();
        // When a returns true for the header, the object comes from b and nothing more is read; d
        // returning true first throws ParcelerRuntimeException.
        if (fallbackHandler$$3 .a(identity$$6)) {
            if (fallbackHandler$$3 .d(identity$$6)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LabelItem) fallbackHandler$$3 .b(identity$$6));
        } else {
            int identity$$7 = fallbackHandler$$3 .g();
            // The no-argument constructor assigns a random UUID id, which the id read below
            // overwrites.
            LabelItem labelItem$$3 = new LabelItem();
            // The object goes to f with g's index while empty, then again with the header int
            // after its fields are filled.
            fallbackHandler$$3 .f(identity$$7, labelItem$$3);
            labelItem$$3 .createdAt = ((OffsetDateTime) parcel$$3 .readSerializable());
            labelItem$$3 .creatableType = parcel$$3 .readString();
            labelItem$$3 .deletedAt = ((OffsetDateTime) parcel$$3 .readSerializable());
            labelItem$$3 .labelId = parcel$$3 .readString();
            labelItem$$3 .updatableId = parcel$$3 .readString();
            labelItem$$3 .name = parcel$$3 .readString();
            labelItem$$3 .creatableId = parcel$$3 .readString();
            labelItem$$3 .id = parcel$$3 .readString();
            labelItem$$3 .isSync = (parcel$$3 .readInt() == 1);
            labelItem$$3 .updatableType = parcel$$3 .readString();
            labelItem$$3 .updatedAt = ((OffsetDateTime) parcel$$3 .readSerializable());
            fallbackHandler$$3 .f(identity$$6, labelItem$$3);
            return labelItem$$3;
        }
    }

}
