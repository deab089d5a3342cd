/*
 * Lets an EmployeeRole travel through an Android Parcel by way of Parceler's ParcelWrapper:
 * writeToParcel hands the wrapped object to the static write, and CREATOR rebuilds it through the
 * static read. Each entry starts with an int from the identity object; when identity.c returns
 * something other than -1, that int is the whole entry, otherwise sixteen field values follow it.
 * read must consume exactly what write produced, in the same order and encoding, so a field added,
 * removed or moved on one side must change on the other too.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import xe.a;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class EmployeeRole$$Parcelable implements Parcelable, ParcelWrapper<EmployeeRole> {
    private EmployeeRole employeeRole;

    public EmployeeRole$$Parcelable(EmployeeRole employeeRole) {
        this.employeeRole = employeeRole;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity object is made for each top-level write, and CREATOR reads with a new one
        // too, so the ints it hands out only have meaning within this one parcel.
        write(employeeRole, parcel, flags, new a());
    }



    public static void write(EmployeeRole employeeRole, Parcel parcel, int flags, a identity) {
        int identityHash = identity.c(employeeRole);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
        } else {
            // Fields are read directly rather than through getters, which works because this class
            // shares the model's package; each boolean becomes 1 or 0, and the three
            // OffsetDateTime values go through Java serialization.
            parcel.writeInt(identity.e(employeeRole));
            parcel.writeString(employeeRole.description);
            parcel.writeInt(employeeRole.hasAccessRestriction ? 1 : 0);
            // isActive is an int in the model and is written unchanged, so values other than 0 and
            // 1 survive the round trip.
            parcel.writeInt(employeeRole.isActive);
            parcel.writeInt(employeeRole.isSync ? 1 : 0);
            parcel.writeString(employeeRole.updatableType);
            parcel.writeInt(employeeRole.isDeletable ? 1 : 0);
            parcel.writeSerializable(employeeRole.createdAt);
            parcel.writeSerializable(employeeRole.deletedAt);
            parcel.writeString(employeeRole.creatableType);
            parcel.writeInt(employeeRole.isEditable ? 1 : 0);
            parcel.writeString(employeeRole.updatableId);
            parcel.writeString(employeeRole.employeeAccess);
            parcel.writeString(employeeRole.roleName);
            parcel.writeString(employeeRole.creatableId);
            parcel.writeString(employeeRole.id);
            parcel.writeSerializable(employeeRole.updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EmployeeRole getParcel() {
        return employeeRole;
    }

    public static final Creator<EmployeeRole$$Parcelable> CREATOR = new Creator<EmployeeRole$$Parcelable>() {
        @Override
        public EmployeeRole$$Parcelable createFromParcel(Parcel parcel) {
            return new EmployeeRole$$Parcelable(read(parcel, new a()));
        }

        @Override
        public EmployeeRole$$Parcelable[] newArray(int size) {
            return new EmployeeRole$$Parcelable[size];
        }
    };

    public static EmployeeRole read(Parcel parcel, a identity) {
        int identityHash = parcel.readInt();
        // An int already known to identity is a back-reference: it throws when identity.d reports
        // it, and otherwise returns the object identity.b gives back, cast to EmployeeRole.
        if (identity.a(identityHash)) {
            if (identity.d(identityHash)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (EmployeeRole) identity.b(identityHash);
            }
        } else {
            int identityHash1 = identity.g();
            // The no-argument constructor runs EmployeeRole's initializers, so the object briefly
            // holds a random id, isActive 1 and isSync true before the reads below overwrite them.
            EmployeeRole employeeRole = new EmployeeRole();
            // The object is passed to identity.f under the key from identity.g before any field is
            // read, and again under the key read from the parcel once all fields are set.
            identity.f(identityHash1, employeeRole);
            employeeRole.description = parcel.readString();
            // Only exactly 1 reads back as true, matching the 1 or 0 that write produces.
            employeeRole.hasAccessRestriction = parcel.readInt() == 1;
            employeeRole.isActive = parcel.readInt();
            employeeRole.isSync = parcel.readInt() == 1;
            employeeRole.updatableType = parcel.readString();
            employeeRole.isDeletable = parcel.readInt() == 1;
            employeeRole.createdAt = (OffsetDateTime) parcel.readSerializable();
            employeeRole.deletedAt = (OffsetDateTime) parcel.readSerializable();
            employeeRole.creatableType = parcel.readString();
            employeeRole.isEditable = parcel.readInt() == 1;
            employeeRole.updatableId = parcel.readString();
            employeeRole.employeeAccess = parcel.readString();
            employeeRole.roleName = parcel.readString();
            employeeRole.creatableId = parcel.readString();
            employeeRole.id = parcel.readString();
            employeeRole.updatedAt = (OffsetDateTime) parcel.readSerializable();
            identity.f(identityHash, employeeRole);
            return employeeRole;
        }
    }

}
