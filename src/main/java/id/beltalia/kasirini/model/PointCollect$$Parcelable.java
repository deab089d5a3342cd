/*
 * Lets a PointCollect travel inside an Android Parcel by streaming its package-private fields in
 * one fixed order. write emits an identity id first and the fields after it. read uses that id
 * with a FallbackHandler to return an instance already rebuilt in the same operation instead of
 * building a duplicate. CREATOR and writeToParcel each use their own new handler, so deduplication
 * spans only one parcel operation.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import parceling.FallbackHandler;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PointCollect$$Parcelable implements Parcelable, ParcelWrapper<PointCollect> {
    private PointCollect pointCollect;

    public static final Parcelable.Creator<PointCollect$$Parcelable> CREATOR
            = new Parcelable.Creator<PointCollect$$Parcelable>() {
        @Override
        public PointCollect$$Parcelable createFromParcel(Parcel parcel) {
            // Android calls this to rebuild the wrapper; the fresh handler means ids from other
            // parcels are never reused.
            return new PointCollect$$Parcelable(read(parcel, new FallbackHandler()));
        }

        @Override
        public PointCollect$$Parcelable[] newArray(int size) {
            return new PointCollect$$Parcelable[size];
        }
    };

    public PointCollect$$Parcelable(PointCollect pointCollect) {
        this.pointCollect = pointCollect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pointCollect, parcel, flags, new FallbackHandler());
    }

    /**
     * An id the handler already knows returns the stored object without reading further. A
     * reserved but unfinished id means a self-reference during construction, and the read fails
     * with an exception.
     */
    public static PointCollect read(Parcel parcel, FallbackHandler handler) {
        int identifier1 = parcel.readInt();
        if (handler.containsKey(identifier1)) {
            if (handler.isReserved(identifier1)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
            return (PointCollect) handler.get(identifier1);
        }
        // Registering the empty instance before filling it lets the handler track it while fields
        // are read.
        int identifier2 = handler.reserve();
        PointCollect pointCollect = new PointCollect();
        handler.put(identifier2, pointCollect);
        // Field order must match write() exactly; these reads have no names or tags, only
        // position.
        pointCollect.transactionItemId = parcel.readString();
        pointCollect.pointType = parcel.readString();
        // Any int other than 1 reads as false, matching the 1/0 that write emits.
        pointCollect.isSync = parcel.readInt() == 1;
        pointCollect.updatableType = parcel.readString();
        pointCollect.transactionId = parcel.readString();
        // point is a primitive long, so it has no null marker, unlike the optional maxAmount in
        // PaymentMethod's wrapper.
        pointCollect.point = parcel.readLong();
        // Timestamps use Java serialization, and nulls round-trip as null.
        pointCollect.createdAt = (OffsetDateTime) parcel.readSerializable();
        pointCollect.creatableType = parcel.readString();
        pointCollect.deletedAt = (OffsetDateTime) parcel.readSerializable();
        pointCollect.pointId = parcel.readString();
        pointCollect.updatableId = parcel.readString();
        pointCollect.customerId = parcel.readString();
        pointCollect.creatableId = parcel.readString();
        pointCollect.id = parcel.readString();
        pointCollect.updatedAt = (OffsetDateTime) parcel.readSerializable();
        // Storing under the stream's id is what lets later references to this id in the same
        // parcel resolve to this instance.
        handler.put(identifier1, pointCollect);
        return pointCollect;
    }

    /**
     * A result of -1 from getKey means this instance has not been written yet with this handler.
     */
    public static void write(PointCollect pointCollect, Parcel parcel, int i, FallbackHandler handler) {
        int identifier1 = handler.getKey(pointCollect);
        if (identifier1 != -1) {
            // Only the id is written, and on read it maps back to the object written earlier.
            parcel.writeInt(identifier1);
        } else {
            // register assigns the id that read() later uses for this instance; it is written
            // before the fields.
            parcel.writeInt(handler.register(pointCollect));
            parcel.writeString(pointCollect.transactionItemId);
            parcel.writeString(pointCollect.pointType);
            parcel.writeInt(pointCollect.isSync ? 1 : 0);
            parcel.writeString(pointCollect.updatableType);
            parcel.writeString(pointCollect.transactionId);
            parcel.writeLong(pointCollect.point);
            parcel.writeSerializable(pointCollect.createdAt);
            parcel.writeString(pointCollect.creatableType);
            parcel.writeSerializable(pointCollect.deletedAt);
            parcel.writeString(pointCollect.pointId);
            parcel.writeString(pointCollect.updatableId);
            parcel.writeString(pointCollect.customerId);
            parcel.writeString(pointCollect.creatableId);
            parcel.writeString(pointCollect.id);
            parcel.writeSerializable(pointCollect.updatedAt);
        }
    }

    @Override
    public PointCollect getParcel() {
        // Returns the wrapped object, which is the instance read() built when the wrapper came
        // from CREATOR.
        return pointCollect;
    }
}
