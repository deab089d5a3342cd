/*
 * Moves a PointReward into and out of an Android Parcel. write lays out an int key followed by
 * every field, and read consumes the same sequence to build a new PointReward. A FallbackHandler
 * created for each top-level write or read tracks instances, so an object met again becomes just
 * its key. The nullable discountMaxAmount takes an extra marker int, so the parcel has one more
 * slot than there are fields. Any change to the order in one method must be made in the other.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import xe.FallbackHandler;
import org.parceler.ParcelWrapper;

public class PointReward$$Parcelable implements Parcelable, ParcelWrapper<PointReward> {
    /**
     * The wrapped reward: either the one given to the constructor, or the one read built during
     * unmarshalling.
     */
    private PointReward pointReward$$0;

    public PointReward$$Parcelable(PointReward pointReward$$2) {
        this.pointReward$$0 = pointReward$$2;
    }

    @Override
    public int describeContents() {
        // Nothing written is a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own map, so keys do not carry over between parcels.
        write(this.pointReward$$0, parcel, flags, new FallbackHandler());
    }

    /**
     * Writes the key and, only for an instance not yet in the map, all fields with
     * discountMaxAmount guarded by a marker.
     */
    public static void write(PointReward pointReward$$1, Parcel parcel, int flags, FallbackHandler identityMap) {
        int identity = identityMap.keyOf(pointReward$$1);
        // keyOf gives -1 for an instance the map has not seen. Any other value is written alone so
        // that read can reuse the earlier object.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key from add leads the record, so read can handle repeats before touching any field
        // data.
        parcel.writeInt(identityMap.add(pointReward$$1));
        parcel.writeInt(pointReward$$1.allowMultipPoint ? 1 : 0);
        parcel.writeInt(pointReward$$1.rewardType);
        // discountAmount keeps its full double value through writeDouble and readDouble.
        parcel.writeDouble(pointReward$$1.discountAmount);
        parcel.writeInt(pointReward$$1.isSync ? 1 : 0);
        parcel.writeString(pointReward$$1.updatableType);
        parcel.writeSerializable(pointReward$$1.createdAt);
        parcel.writeString(pointReward$$1.creatableType);
        parcel.writeSerializable(pointReward$$1.deletedAt);
        parcel.writeInt(pointReward$$1.allowMultiple ? 1 : 0);
        parcel.writeString(pointReward$$1.updatableId);
        parcel.writeString(pointReward$$1.name);
        parcel.writeLong(pointReward$$1.pointExchange);
        // A boxed Long can be null, so a marker int comes first: -1 for null, or 1 followed by the
        // value. For example, 50000 writes 1 and then 50000, while null writes only -1.
        if (pointReward$$1.discountMaxAmount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(pointReward$$1.discountMaxAmount);
        }
        parcel.writeString(pointReward$$1.creatableId);
        parcel.writeInt(pointReward$$1.discountType);
        parcel.writeString(pointReward$$1.id);
        parcel.writeSerializable(pointReward$$1.updatedAt);
    }

    @Override
    public PointReward getParcel() {
        return this.pointReward$$0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when it recreates the wrapper.
     */
    public static final Parcelable.Creator<PointReward$$Parcelable> CREATOR = new Parcelable.Creator<PointReward$$Parcelable>() {
        @Override
        public PointReward$$Parcelable createFromParcel(Parcel parcel) {
            // A new map here pairs with the new map used in writeToParcel.
            return new PointReward$$Parcelable(PointReward$$Parcelable.read(parcel, new FallbackHandler()));
        }

        @Override
        public PointReward$$Parcelable[] newArray(int size) {
            return new PointReward$$Parcelable[size];
        }
    };

    /**
     * Reads the key, hands back an already built reward for a known key, and otherwise creates one
     * and fills it in write's order.
     */
    public static PointReward read(Parcel parcel, FallbackHandler identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved points to an unfinished object, so reading throws
            // instead of returning it.
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (PointReward) identityMap.get(identity);
        }
        PointReward pointReward$$0;
        // The empty reward is placed under a reserved key before its fields are read, so the map
        // already holds it during the reads.
        int key = identityMap.reserve();
        pointReward$$0 = new PointReward();
        identityMap.set(key, pointReward$$0);
        // Each boolean was written as 1 or 0, so comparing with 1 restores it.
        pointReward$$0.allowMultipPoint = parcel.readInt() == 1;
        pointReward$$0.rewardType = parcel.readInt();
        pointReward$$0.discountAmount = parcel.readDouble();
        pointReward$$0.isSync = parcel.readInt() == 1;
        pointReward$$0.updatableType = parcel.readString();
        pointReward$$0.createdAt = (OffsetDateTime) parcel.readSerializable();
        pointReward$$0.creatableType = parcel.readString();
        pointReward$$0.deletedAt = (OffsetDateTime) parcel.readSerializable();
        pointReward$$0.allowMultiple = parcel.readInt() == 1;
        pointReward$$0.updatableId = parcel.readString();
        pointReward$$0.name = parcel.readString();
        pointReward$$0.pointExchange = parcel.readLong();
        // The marker is read first, and the long is read only when the marker is 0 or more. A
        // marker of -1 gives null, and 1 followed by 50000 gives 50000 boxed into a Long.
        pointReward$$0.discountMaxAmount = parcel.readInt() < 0 ? null : parcel.readLong();
        pointReward$$0.creatableId = parcel.readString();
        pointReward$$0.discountType = parcel.readInt();
        pointReward$$0.id = parcel.readString();
        pointReward$$0.updatedAt = (OffsetDateTime) parcel.readSerializable();
        // Registers the finished reward under the parcel's key for later lookups in this map.
        identityMap.set(identity, pointReward$$0);
        return pointReward$$0;
    }
}
