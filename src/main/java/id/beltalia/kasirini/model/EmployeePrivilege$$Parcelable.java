/*
 * Moves an EmployeePrivilege through an Android Parcel as an identity key plus four fields:
 * createdAt, description, id and updatedAt. writeToParcel and CREATOR each open a fresh
 * IdentityCollection and pass it to the static write and read, which assign the package-private
 * fields directly.
 */
package id.beltalia.kasirini.model;

import android.os.Parcelable;

import parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class EmployeePrivilege$$Parcelable
    implements Parcelable, ParcelWrapper<EmployeePrivilege>
{

    private EmployeePrivilege employeePrivilege$$0;

    public static final Creator<EmployeePrivilege$$Parcelable> CREATOR = new Creator<EmployeePrivilege$$Parcelable>() {


        public EmployeePrivilege$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new EmployeePrivilege$$Parcelable(EmployeePrivilege$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public EmployeePrivilege$$Parcelable[] newArray(int size) {
            return new EmployeePrivilege$$Parcelable[size] ;
        }

    }
    ;

    public EmployeePrivilege$$Parcelable(EmployeePrivilege employeePrivilege$$2) {
        employeePrivilege$$0 = employeePrivilege$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        EmployeePrivilege$$Parcelable.write(employeePrivilege$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes only the key when this instance was already written with the same collection;
     * otherwise it registers the instance and writes the key, then the four fields.
     */
    public static void write(EmployeePrivilege employeePrivilege$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection $$fallback) {
        int identity$$0 = $$fallback.getKey(employeePrivilege$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        int identity$$1 = $$fallback.put(employeePrivilege$$1);
        parcel$$1.writeInt(identity$$1);
        // Dates go through Java serialization and may be null; this order must match the reads
        // below.
        parcel$$1.writeSerializable(employeePrivilege$$1.createdAt);
        parcel$$1.writeString(employeePrivilege$$1.description);
        parcel$$1.writeString(employeePrivilege$$1.id);
        parcel$$1.writeSerializable(employeePrivilege$$1.updatedAt);
    }

    /**
     * Returns the already-built instance for a known key, or throws when that key is still
     * reserved because its object is only partly read.
     */
    public static EmployeePrivilege read(android.os.Parcel parcel$$2, IdentityCollection $$fallback) {
        int identity$$2 = parcel$$2.readInt();
        if ($$fallback.containsKey(identity$$2)) {
            if ($$fallback.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EmployeePrivilege) $$fallback.get(identity$$2)
            ;
        }
        int identity$$3 = $$fallback.reserve();
        // The no-arg constructor leaves every field null, so each value comes only from the
        // parcel.
        EmployeePrivilege employeePrivilege$$3 = new EmployeePrivilege();
        $$fallback.put(identity$$3, employeePrivilege$$3);
        employeePrivilege$$3.createdAt = (java.time.OffsetDateTime) parcel$$2.readSerializable();
        employeePrivilege$$3.description = parcel$$2.readString();
        employeePrivilege$$3.id = parcel$$2.readString();
        employeePrivilege$$3.updatedAt = (java.time.OffsetDateTime) parcel$$2.readSerializable();
        $$fallback.put(identity$$2, employeePrivilege$$3);
        return employeePrivilege$$3;
    }

    public EmployeePrivilege getParcel() {
        return employeePrivilege$$0;
    }

}
