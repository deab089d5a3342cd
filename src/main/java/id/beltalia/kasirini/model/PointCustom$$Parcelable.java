/*
 * Wraps a PointCustom so it can travel in an Android Parcel: write flattens its fields one by one,
 * and read builds a new PointCustom from the same sequence. writeToParcel and the CREATOR each
 * start with a fresh FallbackHandler that tracks which instances already have a key. Every object
 * therefore begins with an int key, and an instance that appears again is written as that key
 * alone. read must take the fields in exactly the order write puts them, because a Parcel stores
 * no field names.
 */
package id.beltalia.kasirini.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import xe.FallbackHandler;
import org.parceler.ParcelWrapper;

public class PointCustom$$Parcelable implements Parcelable, ParcelWrapper<PointCustom> {
    /**
     * The wrapped model: either the instance passed to the constructor, or the object that read
     * built when Android unmarshalled this wrapper.
     */
    private PointCustom pointCustom$$0;

    public PointCustom$$Parcelable(PointCustom pointCustom$$2) {
        this.pointCustom$$0 = pointCustom$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content bitmask is
        // zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new map for each call means keys apply only to this one parcel.
        write(this.pointCustom$$0, parcel, flags, new FallbackHandler());
    }

    /**
     * Writes a key and then, only the first time this map meets the instance, every field in a
     * fixed order.
     */
    public static void write(PointCustom pointCustom$$1, Parcel parcel, int flags, FallbackHandler identityMap) {
        int identity = identityMap.keyOf(pointCustom$$1);
        // A result of -1 means the instance has no key yet. Any other value means it was already
        // written into this parcel, so only the key goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key from add is written before any field so that read can check it first.
        parcel.writeInt(identityMap.add(pointCustom$$1));
        parcel.writeLong(pointCustom$$1.amount);
        parcel.writeInt(pointCustom$$1.type);
        // Booleans are written as the ints 1 or 0, and read turns them back by comparing with 1.
        parcel.writeInt(pointCustom$$1.isSync ? 1 : 0);
        parcel.writeString(pointCustom$$1.updatableType);
        parcel.writeLong(pointCustom$$1.point);
        // OffsetDateTime goes through Java serialization, and read casts it back, so this slot
        // must line up with the cast at the same position in read.
        parcel.writeSerializable(pointCustom$$1.createdAt);
        parcel.writeString(pointCustom$$1.creatableType);
        parcel.writeSerializable(pointCustom$$1.deletedAt);
        parcel.writeInt(pointCustom$$1.allowMultiple ? 1 : 0);
        parcel.writeString(pointCustom$$1.updatableId);
        parcel.writeString(pointCustom$$1.creatableId);
        parcel.writeString(pointCustom$$1.id);
        parcel.writeSerializable(pointCustom$$1.updatedAt);
    }

    @Override
    public PointCustom getParcel() {
        return this.pointCustom$$0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the wrapper from
     * a Parcel.
     */
    public static final Parcelable.Creator<PointCustom$$Parcelable> CREATOR = new Parcelable.Creator<PointCustom$$Parcelable>() {
        @Override
        public PointCustom$$Parcelable createFromParcel(Parcel parcel) {
            // Each unmarshalling uses its own map, matching the fresh map that writeToParcel uses.
            return new PointCustom$$Parcelable(PointCustom$$Parcelable.read(parcel, new FallbackHandler()));
        }

        @Override
        public PointCustom$$Parcelable[] newArray(int size) {
            return new PointCustom$$Parcelable[size];
        }
    };

    /**
     * Reverses write. It reads the key and returns the object already built for it if there is
     * one; otherwise it creates a PointCustom and fills the fields in write's order.
     */
    public static PointCustom read(Parcel parcel, FallbackHandler identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is only reserved belongs to an object still being built, so reading stops
            // with an exception instead of returning a half-filled instance.
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (PointCustom) identityMap.get(identity);
        }
        PointCustom pointCustom$$0;
        // The slot is reserved and given the empty instance before any field is read, so the map
        // holds this object while it is being filled.
        int key = identityMap.reserve();
        // The no-argument constructor runs the field initializers, so the random id it assigns is
        // replaced by the id read from the parcel below.
        pointCustom$$0 = new PointCustom();
        identityMap.set(key, pointCustom$$0);
        pointCustom$$0.amount = parcel.readLong();
        pointCustom$$0.type = parcel.readInt();
        pointCustom$$0.isSync = parcel.readInt() == 1;
        pointCustom$$0.updatableType = parcel.readString();
        pointCustom$$0.point = parcel.readLong();
        pointCustom$$0.createdAt = (OffsetDateTime) parcel.readSerializable();
        pointCustom$$0.creatableType = parcel.readString();
        pointCustom$$0.deletedAt = (OffsetDateTime) parcel.readSerializable();
        pointCustom$$0.allowMultiple = parcel.readInt() == 1;
        pointCustom$$0.updatableId = parcel.readString();
        pointCustom$$0.creatableId = parcel.readString();
        pointCustom$$0.id = parcel.readString();
        pointCustom$$0.updatedAt = (OffsetDateTime) parcel.readSerializable();
        // The finished object is also stored under the key taken from the parcel, so it can be
        // looked up by that key in this map.
        identityMap.set(identity, pointCustom$$0);
        return pointCustom$$0;
    }
}
