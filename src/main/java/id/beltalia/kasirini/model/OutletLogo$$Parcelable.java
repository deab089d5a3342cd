/*
 * Moves an OutletLogo through an Android Parcel in both directions via the Parcelable contract.
 * writeToParcel and CREATOR each begin with a new IdentityCollection and delegate to the static
 * write and read. Those two methods share one layout: a leading int and, on the full path,
 * thirteen fields. One field is a java.io.File, which travels by Java serialization as a path, not
 * as file contents.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.time.OffsetDateTime;

import xe.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OutletLogo$$Parcelable implements Parcelable, ParcelWrapper<OutletLogo> {
    private OutletLogo outletLogo;

    /**
     * Android looks this field up by name when unparcelling. Each createFromParcel call reads one
     * complete OutletLogo.
     */
    public static final Parcelable.Creator<OutletLogo$$Parcelable> CREATOR = new Creator<OutletLogo$$Parcelable>() {
        @Override
        public OutletLogo$$Parcelable createFromParcel(Parcel parcel) {
            return new OutletLogo$$Parcelable(OutletLogo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OutletLogo$$Parcelable[] newArray(int size) {
            return new OutletLogo$$Parcelable[size];
        }
    };

    public OutletLogo$$Parcelable(OutletLogo logo) {
        outletLogo = logo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(outletLogo, parcel, flags, new IdentityCollection());
    }

    /**
     * A value other than -1 from identityMap.c is written on its own. A -1 leads to the int from
     * identityMap.e and then every field in turn.
     */
    public static void write(OutletLogo logo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int i = identityMap.c(logo);
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(identityMap.e(logo));
            // The order below is the wire format. read must consume the same types in the same
            // sequence, starting with type as an int.
            parcel.writeInt(logo.type);
            parcel.writeInt(logo.isSync ? 1 : 0);
            parcel.writeString(logo.updatableType);
            parcel.writeString(logo.url);
            parcel.writeSerializable(logo.createdAt);
            parcel.writeSerializable(logo.deletedAt);
            parcel.writeString(logo.creatableType);
            parcel.writeString(logo.filename);
            parcel.writeString(logo.updatableId);
            // A serialized File keeps only its path. After unparcelling, files names the same
            // path, but nothing checks that a file still exists there. A null stays null.
            parcel.writeSerializable(logo.files);
            parcel.writeString(logo.creatableId);
            parcel.writeString(logo.hash);
            parcel.writeSerializable(logo.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OutletLogo getParcel() {
        return outletLogo;
    }

    /**
     * Picks its branch from the leading int that write put first.
     */
    public static OutletLogo read(Parcel parcel, IdentityCollection identityMap) {
        int i = parcel.readInt();
        // Instance already seen: reuse it, unless it is still being built
        if (identityMap.a(i)) {
            if (identityMap.d(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OutletLogo) identityMap.b(i);
        } else {
            int oleId = identityMap.g();
            // The no-arg constructor sets isSync to true, but the parcelled value replaces it a
            // few lines below.
            OutletLogo logo = new OutletLogo();
            identityMap.f(oleId, logo);
            logo.type = parcel.readInt();
            logo.isSync = parcel.readInt() == 1;
            logo.updatableType = parcel.readString();
            logo.url = parcel.readString();
            logo.createdAt = (java.time.OffsetDateTime) parcel.readSerializable();
            logo.deletedAt = (java.time.OffsetDateTime) parcel.readSerializable();
            logo.creatableType = parcel.readString();
            logo.filename = parcel.readString();
            logo.updatableId = parcel.readString();
            // Cast back to File. A parcel written in a different field order would fail here with
            // ClassCastException.
            logo.files = (File)parcel.readSerializable();
            logo.creatableId = parcel.readString();
            logo.hash = parcel.readString();
            logo.updatedAt = (java.time.OffsetDateTime) parcel.readSerializable();
            identityMap.f(i, logo);
            return logo;
        }
    }
}
