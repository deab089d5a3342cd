/*
 * Lets an AttendanceScheduleResult travel through an Android Parcel using Parceler. write puts the
 * fields into the Parcel in a fixed order, and read takes them out in that same order. Both pass
 * one identity map of type a on to the nested Employee$$Parcelable calls.
 */
package id.beltalia.kasirini.Object.attendance;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Employee;

import java.io.Serializable;
import java.time.OffsetTime;
import java.util.List;

import xe.a;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class AttendanceScheduleResult$$Parcelable implements Parcelable, ParcelWrapper<id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult> {

    private id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult attendanceScheduleResult;

    public AttendanceScheduleResult$$Parcelable(id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult attendanceScheduleResult) {
        this.attendanceScheduleResult = attendanceScheduleResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write creates a new identity map, which is then passed down to every
        // nested Employee write.
        write(attendanceScheduleResult, parcel, flags, new a());
    }

    public static void write(id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult attendanceScheduleResult, Parcel parcel, int flags, a identityMap) {
        // The result of identityMap.c decides the path. Any value other than -1 is written alone
        // as an int. Otherwise the int from identityMap.e is written, followed by all the fields.
        int identity = identityMap.c(attendanceScheduleResult);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.e(attendanceScheduleResult));
            // Fields are written in the order timeEnd, dayStart, timeStart, id, dayEnd, employee,
            // and read must consume them in exactly this order. Swapping two lines on one side
            // misreads every value after them.
            parcel.writeSerializable((Serializable)InjectionUtil.getField(Object.class, AttendanceScheduleResult.class,attendanceScheduleResult, "timeEnd"));
            parcel.writeInt((Integer)InjectionUtil.getField(Object.class, AttendanceScheduleResult.class,attendanceScheduleResult, "dayStart"));
            parcel.writeSerializable((Serializable)InjectionUtil.getField(Object.class, AttendanceScheduleResult.class,attendanceScheduleResult, "timeStart"));
            parcel.writeString((String)InjectionUtil.getField(Object.class, AttendanceScheduleResult.class,attendanceScheduleResult, "id"));
            parcel.writeInt((Integer)InjectionUtil.getField(Object.class, AttendanceScheduleResult.class,attendanceScheduleResult, "dayEnd"));
            // A null employee list is written as size -1, and an empty list as 0 with no elements,
            // so read can tell the two apart. Each element goes through Employee$$Parcelable.write
            // with the same flags and identity map.
            if(InjectionUtil.getField(Object.class, AttendanceScheduleResult.class,attendanceScheduleResult, "employee") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((List<Employee>)InjectionUtil.getField(Object.class, AttendanceScheduleResult.class,attendanceScheduleResult, "employee")).size());
                for(Employee employee : (List<Employee>)InjectionUtil.getField(Object.class, AttendanceScheduleResult.class,attendanceScheduleResult, "employee")) {
                    id.beltalia.kasirini.model.Employee$$Parcelable.write(employee, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {  return 0;  }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<AttendanceScheduleResult$$Parcelable> CREATOR = new Parcelable.Creator<AttendanceScheduleResult$$Parcelable>() {

        @SuppressWarnings({"unchecked"})
        @Override
        public AttendanceScheduleResult$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a new identity map, matching writeToParcel.
            return new id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult$$Parcelable(read(parcel, new a()));
        }

        @Override
        public AttendanceScheduleResult$$Parcelable[] newArray(int size) {
            return new AttendanceScheduleResult$$Parcelable[size];
        }

    };

    public static id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult read(Parcel parcel, a identityMap) {
        int identity = parcel.readInt();
        // When identityMap.a holds for the identity, no fields follow in the Parcel. The instance
        // comes from identityMap.b, unless identityMap.d also holds, in which case a
        // ParcelerRuntimeException is thrown.
        if(identityMap.a(identity)) {
            if(identityMap.d(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult) identityMap.b(identity);
        } else {
            // Reserve an identity first so nested references to this instance can be resolved
            int reservedIdentity = identityMap.g();
            // The empty instance is registered under the reserved identity before its fields are
            // read. Once filled, it is registered again under the identity read from the Parcel.
            id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult attendanceScheduleResult = new id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult();
            identityMap.f(reservedIdentity, attendanceScheduleResult);
            InjectionUtil.setField(AttendanceScheduleResult.class,attendanceScheduleResult, "timeEnd", (OffsetTime)parcel.readSerializable());
            InjectionUtil.setField(AttendanceScheduleResult.class,attendanceScheduleResult, "dayStart", parcel.readInt());
            InjectionUtil.setField(AttendanceScheduleResult.class,attendanceScheduleResult, "timeStart", (OffsetTime)parcel.readSerializable());
            InjectionUtil.setField(AttendanceScheduleResult.class,attendanceScheduleResult, "id", parcel.readString());
            InjectionUtil.setField(AttendanceScheduleResult.class,attendanceScheduleResult, "dayEnd", parcel.readInt());
            int size = parcel.readInt();
            java.util.ArrayList<Employee> list;
            // Any negative size, as written for a null list, restores null. For example, size 2
            // reads two Employee records in order, and size 0 gives an empty ArrayList.
            if(size < 0) {
                list = null;
            } else {
                list = new java.util.ArrayList<Employee>(size);
                int index = 0;
                for(; index < size; index++) {
                    list.add(id.beltalia.kasirini.model.Employee$$Parcelable.read(parcel, identityMap));
                }
            }
            InjectionUtil.setField(AttendanceScheduleResult.class,attendanceScheduleResult, "employee", list);
            identityMap.f(identity, attendanceScheduleResult);
            return attendanceScheduleResult;
        }
    }

    @Override
    public id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult getParcel() {
        return attendanceScheduleResult;
    }

}
