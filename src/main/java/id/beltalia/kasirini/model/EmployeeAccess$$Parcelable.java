/*
 * Carries an EmployeeAccess through an Android Parcel by reading and writing its package-private
 * fields directly, which works because both classes share a package. writeToParcel and CREATOR
 * each start a new IdentityCollection for one top-level write or read and delegate to the static
 * write and read, which take the collection as a parameter. Each record is an identity key
 * followed by twelve fields, and read consumes them in the same order write emits them.
 */
package id.beltalia.kasirini.model;

import android.os.Parcelable;

import parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class EmployeeAccess$$Parcelable
    implements Parcelable, ParcelWrapper<EmployeeAccess>
{

    /**
     * The wrapped access record, returned unchanged by getParcel.
     */
    private EmployeeAccess employeeAccess$$0;

    public static final Creator<EmployeeAccess$$Parcelable> CREATOR = new Creator<EmployeeAccess$$Parcelable>() {


        public EmployeeAccess$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new EmployeeAccess$$Parcelable(EmployeeAccess$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public EmployeeAccess$$Parcelable[] newArray(int size) {
            return new EmployeeAccess$$Parcelable[size] ;
        }

    }
    ;

    public EmployeeAccess$$Parcelable(EmployeeAccess employeeAccess$$2) {
        employeeAccess$$0 = employeeAccess$$2;
    }

    /**
     * 0 because nothing written here is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        EmployeeAccess$$Parcelable.write(employeeAccess$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A known instance is written as its key alone, so repeated references within one write are
     * stored once and rebuilt as one object.
     */
    public static void write(EmployeeAccess employeeAccess$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection $$fallback) {
        int identity$$0 = $$fallback.getKey(employeeAccess$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        int identity$$1 = $$fallback.put(employeeAccess$$1);
        parcel$$1.writeInt(identity$$1);
        // Booleans go out as 1 or 0 and dates through Java serialization; read relies on the order
        // of the writes that follow.
        parcel$$1.writeInt(employeeAccess$$1.isNeedAuth ? 1 : 0);
        parcel$$1.writeSerializable(employeeAccess$$1.createdAt);
        parcel$$1.writeString(employeeAccess$$1.creatableType);
        parcel$$1.writeSerializable(employeeAccess$$1.deletedAt);
        parcel$$1.writeString(employeeAccess$$1.updatableId);
        parcel$$1.writeString(employeeAccess$$1.employeeRoleId);
        parcel$$1.writeString(employeeAccess$$1.creatableId);
        parcel$$1.writeInt(employeeAccess$$1.isAllow ? 1 : 0);
        parcel$$1.writeInt(employeeAccess$$1.isSync ? 1 : 0);
        parcel$$1.writeString(employeeAccess$$1.updatableType);
        parcel$$1.writeString(employeeAccess$$1.employeePrivilegeId);
        parcel$$1.writeSerializable(employeeAccess$$1.updatedAt);
    }

    /**
     * A known key returns the already-built instance; a known key still marked reserved means that
     * object is only partly read, so the read stops with an exception rather than loop.
     */
    public static EmployeeAccess read(android.os.Parcel parcel$$2, IdentityCollection $$fallback) {
        int identity$$2 = parcel$$2.readInt();
        if ($$fallback.containsKey(identity$$2)) {
            if ($$fallback.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EmployeeAccess) $$fallback.get(identity$$2)
            ;
        }
        int identity$$3 = $$fallback.reserve();
        // The no-arg constructor sets isAllow and isSync to true, but the parcel values replace
        // them, so a record written with isAllow false stays false.
        EmployeeAccess employeeAccess$$3 = new EmployeeAccess();
        $$fallback.put(identity$$3, employeeAccess$$3);
        // Same order as write, isNeedAuth first and updatedAt last; moving a read without moving
        // its write misassigns that field and every field after it.
        employeeAccess$$3.isNeedAuth = parcel$$2.readInt() == 1;
        employeeAccess$$3.createdAt = (java.time.OffsetDateTime) parcel$$2.readSerializable();
        employeeAccess$$3.creatableType = parcel$$2.readString();
        employeeAccess$$3.deletedAt = (java.time.OffsetDateTime) parcel$$2.readSerializable();
        employeeAccess$$3.updatableId = parcel$$2.readString();
        employeeAccess$$3.employeeRoleId = parcel$$2.readString();
        employeeAccess$$3.creatableId = parcel$$2.readString();
        employeeAccess$$3.isAllow = parcel$$2.readInt() == 1;
        employeeAccess$$3.isSync = parcel$$2.readInt() == 1;
        employeeAccess$$3.updatableType = parcel$$2.readString();
        employeeAccess$$3.employeePrivilegeId = parcel$$2.readString();
        employeeAccess$$3.updatedAt = (java.time.OffsetDateTime) parcel$$2.readSerializable();
        $$fallback.put(identity$$2, employeeAccess$$3);
        return employeeAccess$$3;
    }

    public EmployeeAccess getParcel() {
        return employeeAccess$$0;
    }

}
