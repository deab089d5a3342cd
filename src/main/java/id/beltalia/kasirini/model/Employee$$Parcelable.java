/*
 * Wraps an Employee so it can travel in an Android Parcel, copying its private fields out and back
 * by name through Parceler's InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read, which take the collection as a
 * parameter so one collection can be shared across a larger write or read. Each record is an int
 * identity key followed by twenty-one fields in a fixed order, and read must consume them in
 * exactly the order write emits them.
 */
package id.beltalia.kasirini.model;

import android.os.Parcelable;

import xe.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class Employee$$Parcelable
    implements Parcelable, ParcelWrapper<Employee>
{

    /**
     * The wrapped employee, set by the constructor (directly or from CREATOR after a read) and
     * returned by getParcel.
     */
    private Employee employee$$0;

    /**
     * Android looks up this static field by name to rebuild the wrapper from a Parcel; because
     * each createFromParcel starts its own IdentityCollection, identity keys never carry over
     * between separate top-level reads.
     */
    public static final Creator<Employee$$Parcelable> CREATOR = new Creator<Employee$$Parcelable>() {


        public Employee$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Employee$$Parcelable(Employee$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Employee$$Parcelable[] newArray(int size) {
            return new Employee$$Parcelable[size] ;
        }

    }
    ;

    public Employee$$Parcelable(Employee employee$$2) {
        employee$$0 = employee$$2;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor or other object that needs a
     * content flag.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        Employee$$Parcelable.write(employee$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The identity key is written first; when the collection already knows this instance, only
     * that key is written and the fields are skipped, so a repeated reference within one write
     * costs a single int and read hands back the same object for it.
     */
    public static void write(Employee employee$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection $$fallback) {
        int identity$$0 = $$fallback.getKey(employee$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // First sighting: the instance is registered and the key it receives is written, followed
        // by the fields, whose order is the contract read depends on.
        int identity$$1 = $$fallback.put(employee$$1);
        parcel$$1.writeInt(identity$$1);
        // Fields are fetched reflectively by their declared names because Employee keeps them
        // private, so renaming a field in Employee without changing the string here leaves the
        // lookup unable to find it at run time.
        parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "note"));
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "address"));
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "fullName"));
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "employeeRoleId"));
                // The Boolean cast unwraps the boxed value the reflective lookup returns for the
                // primitive field, and it goes out as 1 or 0.
                parcel$$1.writeInt(((Boolean) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "isSuperAdmin")).booleanValue() ? 1 : 0);
                parcel$$1.writeInt(((Boolean) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "isActive")).booleanValue() ? 1 : 0);
                parcel$$1.writeInt(((Boolean) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "isSync")).booleanValue() ? 1 : 0);
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "updatableType"));
                parcel$$1.writeInt(((Boolean) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "isDeletable")).booleanValue() ? 1 : 0);
                // OffsetDateTime values go through Java serialization; a null date is written as a
                // null entry and reads back as null.
                parcel$$1.writeSerializable((java.io.Serializable) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "createdAt"));
                parcel$$1.writeSerializable((java.io.Serializable) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "deletedAt"));
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "creatableType"));
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "pin"));
                parcel$$1.writeInt(((Boolean) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "isEditable")).booleanValue() ? 1 : 0);
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "updatableId"));
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "phone"));
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "creatableId"));
                parcel$$1.writeSerializable((java.io.Serializable) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "lastActivity"));
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "id"));
                parcel$$1.writeString((String) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "email"));
                parcel$$1.writeSerializable((java.io.Serializable) InjectionUtil.getField(Object.class, Employee.class, employee$$1, "updatedAt"));
    }

    /**
     * Reads the key first; a key already in the collection means this employee was built earlier
     * in the same read, so that instance is returned instead of a copy, otherwise a new Employee
     * is filled from the fields that follow.
     */
    public static Employee read(android.os.Parcel parcel$$2, IdentityCollection $$fallback) {
        int identity$$2 = parcel$$2.readInt();
        if ($$fallback.containsKey(identity$$2)) {
            // A key that is known but still reserved belongs to an object whose own read has not
            // finished, a reference cycle this path cannot resolve, so it stops with an exception.
            if ($$fallback.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Employee) $$fallback.get(identity$$2)
            ;
        }
        // The new object is stored under a reserved key before any field is read, and only put
        // under the key from the parcel once every field is set.
        int identity$$3 = $$fallback.reserve();
        // The no-arg constructor sets a random id and the current lastActivity, but both are
        // overwritten below by the parcel values, so the rebuilt employee keeps the id it was
        // written with.
        Employee employee$$3 = new Employee();
        $$fallback.put(identity$$3, employee$$3);
        // Reads must follow write's order exactly: swapping note and address in only one method
        // would put each value into the other field, and swapping a string slot with an int slot
        // would shift every later field.
        InjectionUtil.setField(Employee.class, employee$$3, "note", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "address", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "fullName", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "employeeRoleId", parcel$$2.readString());
                // Only 1 reads back as true; write emits nothing but 1 or 0.
                InjectionUtil.setField(Employee.class, employee$$3, "isSuperAdmin", parcel$$2.readInt() == 1);
                InjectionUtil.setField(Employee.class, employee$$3, "isActive", parcel$$2.readInt() == 1);
                InjectionUtil.setField(Employee.class, employee$$3, "isSync", parcel$$2.readInt() == 1);
                InjectionUtil.setField(Employee.class, employee$$3, "updatableType", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "isDeletable", parcel$$2.readInt() == 1);
                // The cast relies on the serialized object being an OffsetDateTime, as Employee
                // declares for these fields; a null entry casts to null.
                InjectionUtil.setField(Employee.class, employee$$3, "createdAt", (java.time.OffsetDateTime) parcel$$2.readSerializable());
                InjectionUtil.setField(Employee.class, employee$$3, "deletedAt", (java.time.OffsetDateTime) parcel$$2.readSerializable());
                InjectionUtil.setField(Employee.class, employee$$3, "creatableType", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "pin", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "isEditable", parcel$$2.readInt() == 1);
                InjectionUtil.setField(Employee.class, employee$$3, "updatableId", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "phone", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "creatableId", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "lastActivity", (java.time.OffsetDateTime) parcel$$2.readSerializable());
                InjectionUtil.setField(Employee.class, employee$$3, "id", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "email", parcel$$2.readString());
                InjectionUtil.setField(Employee.class, employee$$3, "updatedAt", (java.time.OffsetDateTime) parcel$$2.readSerializable());
        // Registering under the key read from the parcel lets a later reference carrying that key,
        // checked at the top of this method, return this same instance.
        $$fallback.put(identity$$2, employee$$3);
        return employee$$3;
    }

    /**
     * Returns the instance given to the constructor or produced by read, not a copy.
     */
    public Employee getParcel() {
        return employee$$0;
    }

}
