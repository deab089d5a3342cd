/*
 * Writes a Label to an Android Parcel and rebuilds it, wrapping it for Parceler's ParcelWrapper so
 * getParcel returns the held Label. The static write and read mirror each other: an int header
 * obtained through an xe.a instance, then ten values, one per Label field. writeToParcel and
 * CREATOR each supply a new xe.a, so each parcel is handled with its own instance.
 */
package id.beltalia.kasirini.model.label;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

public class Label$$Parcelable
    implements Parcelable, ParcelWrapper<Label>
{

    private Label label$$0;

    public Label$$Parcelable(Label label$$2) {
        label$$0 = label$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(label$$0, parcel$$0, flags, new a());
    }

    public static void write(Label label$$1, Parcel parcel$$1, int flags, a fallbackHandler$$1) {
        // A result of -1 from c leads to e's int followed by all ten fields; any other result is
        // written alone and ends the record.
        int identity$$2 = fallbackHandler$$1 .c(label$$1);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            // read must consume these values in this same order; Label has no labelId, so this
            // list is one shorter than the LabelItem ones.
            parcel$$1 .writeInt(fallbackHandler$$1 .e(label$$1));
            {
                parcel$$1 .writeSerializable(label$$1 .createdAt);
            }
            parcel$$1 .writeString(label$$1 .creatableType);
            {
                parcel$$1 .writeSerializable(label$$1 .deletedAt);
            }
            parcel$$1 .writeString(label$$1 .updatableId);
            parcel$$1 .writeString(label$$1 .name);
            parcel$$1 .writeString(label$$1 .creatableId);
            parcel$$1 .writeString(label$$1 .id);
            // Stored as 1 for true and 0 for false; read compares against 1.
            parcel$$1 .writeInt(label$$1 .isSync ? 1 : 0);
            parcel$$1 .writeString(label$$1 .updatableType);
            {
                parcel$$1 .writeSerializable(label$$1 .updatedAt);
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Label getParcel() {
        return label$$0;
    }

    public static final Parcelable.Creator<Label$$Parcelable> CREATOR = new Parcelable.Creator<Label$$Parcelable>() {


        @Override
        public Label$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Reading happens before the wrapper exists, so the wrapper always holds a fully
            // populated Label or one returned from b.
            return new Label$$Parcelable(read(parcel$$2, new a()));
        }

        @Override
        public Label$$Parcelable[] newArray(int size) {
            return new Label$$Parcelable[size] ;
        }

    }
    ;

    public static Label read(Parcel parcel$$3, a fallbackHandler$$3) {
        int identity$$6 = parcel$$3 .readInt();
        // When a accepts the header, b supplies the object and no field values are read; d
        // returning true at that point throws instead.
        if (fallbackHandler$$3 .a(identity$$6)) {
            if (fallbackHandler$$3 .d(identity$$6)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Label) fallbackHandler$$3 .b(identity$$6));
        } else {
            int identity$$7 = fallbackHandler$$3 .g();
            // Label's field initializer gives this instance a random UUID id, overwritten once the
            // id value is read.
            Label label$$3 = new Label();
            // f receives the empty Label under g's index before fields are read, and under the
            // header int after all ten are set.
            fallbackHandler$$3 .f(identity$$7, label$$3);
            label$$3 .createdAt = ((OffsetDateTime) parcel$$3 .readSerializable());
            label$$3 .creatableType = parcel$$3 .readString();
            label$$3 .deletedAt = ((OffsetDateTime) parcel$$3 .readSerializable());
            label$$3 .updatableId = parcel$$3 .readString();
            label$$3 .name = parcel$$3 .readString();
            label$$3 .creatableId = parcel$$3 .readString();
            label$$3 .id = parcel$$3 .readString();
            label$$3 .isSync = (parcel$$3 .readInt() == 1);
            label$$3 .updatableType = parcel$$3 .readString();
            label$$3 .updatedAt = ((OffsetDateTime) parcel$$3 .readSerializable());
            fallbackHandler$$3 .f(identity$$6, label$$3);
            return label$$3;
        }
    }

}
