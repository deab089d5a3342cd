/*
 * Immutable parcelable identity of a calling client: uid, version, package name, optional
 * attribution tag and tag, source flags, a nested parent identity and a work-source list. The
 * constructor turns the list into a frozen list and rejects null elements in ordinary lists.
 * equals compares every field. hashCode uses only uid, package, attribution tag and tag, and equal
 * identities always agree on those four. writeToParcel writes the fields under ids 1 to 8, and
 * toString gives a short uid/package[attribution]/hash form.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ClientIdentity extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new SyncCallback();
    public final String attributionTag;
    public final String packageName;
    public final ClientIdentity parent;
    public final int sourceFlags;
    public final String tag;
    public final int uid;
    public final int version;
    public final FrozenList workSource;

    static {
        android.os.Process.myUid();
        android.os.Process.myPid();
    }

    public ClientIdentity(int uid, int version, String packageName, String attributionTag, String tag, int sourceFlags, List list, ClientIdentity parent) {
        FrozenList frozenList;
        FrozenList copiedList;
        this.uid = uid;
        this.version = version;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.tag = tag;
        this.sourceFlags = sourceFlags;
        FrozenListIterator emptyIterator = FrozenList.emptyIterator;
        // An already frozen list is reused. If it reports itself as a partial view, its elements
        // are first copied into a new array-backed list.
        if (list instanceof FrozenCollection) {
            frozenList = ((FrozenCollection) list).asList();
            if (frozenList.isPartialView()) {
                Object[] array = frozenList.toArray();
                int length = array.length;
                // Every empty result maps to the shared EMPTY instance, so no zero-length array
                // list is ever allocated.
                if (length == 0) {
                    frozenList = ArrayFrozenList.EMPTY;
                } else {
                    frozenList = new ArrayFrozenList(length, array);
                }
            }
        } else {
            Object[] elements = list.toArray();
            int count = elements.length;
            // An ordinary list is copied and checked one element at a time. For example, [a, null]
            // throws NullPointerException at index 1 before any list is stored.
            for (int index = 0; index < count; index++) {
                if (elements[index] == null) {
                    throw new NullPointerException(format.Strings.concat("at index ", index));
                }
            }
            if (count == 0) {
                copiedList = ArrayFrozenList.EMPTY;
            } else {
                copiedList = new ArrayFrozenList(count, elements);
            }
            frozenList = copiedList;
        }
        this.workSource = frozenList;
        this.parent = parent;
    }

    private final boolean fieldsEqual(ClientIdentity clientIdentity) {
        // packageName is dereferenced directly here and in toString, so an identity with a null
        // package name throws instead of comparing. The parent is compared through its own equals,
        // which recurses up the chain.
        if (this.uid != clientIdentity.uid || this.version != clientIdentity.version || this.sourceFlags != clientIdentity.sourceFlags || !this.packageName.equals(clientIdentity.packageName) || !ObjectUtils.equal(this.attributionTag, clientIdentity.attributionTag) || !ObjectUtils.equal(this.tag, clientIdentity.tag) || !ObjectUtils.equal(this.parent, clientIdentity.parent) || !this.workSource.equals(clientIdentity.workSource)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field ids written here must match those the CREATOR reader expects. sourceFlags goes
        // out as id 5, before tag as id 6.
        int headerStart = Util.DateConverter.beginObjectHeader(parcel, 20293);
        Util.DateConverter.writeInt(parcel, 1, this.uid);
        Util.DateConverter.writeInt(parcel, 2, this.version);
        Util.DateConverter.writeString(parcel, 3, this.packageName);
        Util.DateConverter.writeString(parcel, 4, this.attributionTag);
        Util.DateConverter.writeInt(parcel, 5, this.sourceFlags);
        Util.DateConverter.writeString(parcel, 6, this.tag);
        Util.DateConverter.writeParcelable(parcel, 7, this.parent, flags);
        Util.DateConverter.writeTypedList(parcel, 8, this.workSource);
        Util.DateConverter.finishObjectHeader(parcel, headerStart);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ClientIdentity) || !fieldsEqual((ClientIdentity) obj)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This hashes only a subset of the fields that equals compares. That is valid, but
        // identities differing only in version, flags, parent or work source share a hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.uid), this.packageName, this.attributionTag, this.tag});
    }

    public final String toString() {
        String name = this.packageName;
        // This is only a capacity hint: package length, plus attribution length when present, plus
        // 18 for the uid, separators and hash.
        int length = name.length() + 18;
        String attribution = this.attributionTag;
        if (attribution != null) {
            length += attribution.length();
        }
        StringBuilder builder = new StringBuilder(length);
        builder.append(this.uid);
        builder.append("/");
        builder.append(name);
        if (attribution != null) {
            builder.append("[");
            // An attribution tag that starts with the package name is shown with that prefix
            // stripped. For example, uid 1000, package "com.x" and attribution "com.x.feat" give
            // "1000/com.x[.feat]".
            if (attribution.startsWith(name)) {
                builder.append(attribution, name.length(), attribution.length());
            } else {
                builder.append(attribution);
            }
            builder.append("]");
        }
        String tagValue = this.tag;
        if (tagValue != null) {
            builder.append("/");
            // The tag appears as the hex of its String hashCode, not as its text.
            builder.append(Integer.toHexString(tagValue.hashCode()));
        }
        return builder.toString();
    }
}
