/*
 * Lets a PointItem be placed in an Android Parcel. write flattens its fields behind an int key,
 * and read rebuilds a fresh PointItem from the same sequence. writeToParcel and the CREATOR each
 * bring a new FallbackHandler to track keys for one parcel. Field order is the contract between
 * the two methods: adding or moving a field in one without the other shifts every later value.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import xe.FallbackHandler;
import org.parceler.ParcelWrapper;

public class PointItem$$Parcelable implements Parcelable, ParcelWrapper<PointItem> {
    /**
     * The wrapped object: either the one passed to the constructor, or the one read produced when
     * Android unmarshalled this wrapper.
     */
    private PointItem pointItem$$0;

    public PointItem$$Parcelable(PointItem pointItem$$2) {
        this.pointItem$$0 = pointItem$$2;
    }

    @Override
    public int describeContents() {
        // Zero signals that the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.pointItem$$0, parcel, flags, new FallbackHandler());
    }

    public static void write(PointItem pointItem$$1, Parcel parcel, int flags, FallbackHandler identityMap) {
        // A result other than -1 means this instance was already written into this parcel, so only
        // its key is written.
        int identity = identityMap.keyOf(pointItem$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // add returns the key for this new instance. The key comes before the fields so that read
        // sees it first.
        parcel.writeInt(identityMap.add(pointItem$$1));
        // Timestamps use Java serialization, which OffsetDateTime supports. Parcel.writeString
        // accepts null, so the string fields can be null.
        parcel.writeSerializable(pointItem$$1.createdAt);
        parcel.writeSerializable(pointItem$$1.deletedAt);
        parcel.writeString(pointItem$$1.creatableType);
        parcel.writeString(pointItem$$1.productId);
        parcel.writeString(pointItem$$1.productVariantId);
        parcel.writeString(pointItem$$1.updatableId);
        parcel.writeString(pointItem$$1.creatableId);
        parcel.writeString(pointItem$$1.id);
        // isSync becomes 1 or 0, and read treats only 1 as true.
        parcel.writeInt(pointItem$$1.isSync ? 1 : 0);
        parcel.writeString(pointItem$$1.updatableType);
        parcel.writeLong(pointItem$$1.point);
        parcel.writeSerializable(pointItem$$1.updatedAt);
    }

    @Override
    public PointItem getParcel() {
        return this.pointItem$$0;
    }

    public static final Parcelable.Creator<PointItem$$Parcelable> CREATOR = new Parcelable.Creator<PointItem$$Parcelable>() {
        @Override
        public PointItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh map for each unmarshalling keeps keys confined to this parcel, just as
            // writeToParcel does on the writing side.
            return new PointItem$$Parcelable(PointItem$$Parcelable.read(parcel, new FallbackHandler()));
        }

        @Override
        public PointItem$$Parcelable[] newArray(int size) {
            return new PointItem$$Parcelable[size];
        }
    };

    /**
     * Returns the known object for a repeated key, throws if that key is still reserved, and
     * otherwise builds and fills a new PointItem.
     */
    public static PointItem read(Parcel parcel, FallbackHandler identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object that is still being filled, so reading stops
            // with an exception.
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (PointItem) identityMap.get(identity);
        }
        PointItem pointItem$$0;
        // The blank instance is reserved and stored first, so it is registered with the map while
        // its fields are read.
        int key = identityMap.reserve();
        pointItem$$0 = new PointItem();
        identityMap.set(key, pointItem$$0);
        // The reads follow write's order exactly: createdAt, deletedAt, the five strings, id,
        // isSync, updatableType, point and updatedAt.
        pointItem$$0.createdAt = (OffsetDateTime) parcel.readSerializable();
        pointItem$$0.deletedAt = (OffsetDateTime) parcel.readSerializable();
        pointItem$$0.creatableType = parcel.readString();
        pointItem$$0.productId = parcel.readString();
        pointItem$$0.productVariantId = parcel.readString();
        pointItem$$0.updatableId = parcel.readString();
        pointItem$$0.creatableId = parcel.readString();
        pointItem$$0.id = parcel.readString();
        pointItem$$0.isSync = parcel.readInt() == 1;
        pointItem$$0.updatableType = parcel.readString();
        pointItem$$0.point = parcel.readLong();
        pointItem$$0.updatedAt = (OffsetDateTime) parcel.readSerializable();
        // Stored again under the parcel's key, so later lookups of that key in this map get the
        // finished object.
        identityMap.set(identity, pointItem$$0);
        return pointItem$$0;
    }
}
