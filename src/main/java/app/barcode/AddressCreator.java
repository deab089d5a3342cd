/*
 * Rebuilds a Barcode.Address2 from a parcel by reading one header at a time until the end
 * position, keeping id 2 as type and id 3 as lines, the ids Address2.writeToParcel writes.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddressCreator implements Parcelable.Creator<Barcode.Address2>
{
    @Override
    public final Barcode.Address2 createFromParcel(Parcel parcel) {
        final int end = x4.b_2.s(parcel);
        String[] lines = null;
        int type = 0;

        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The (char) cast keeps the header's low 16 bits, the field id. A missing id leaves
            // lines null and type 0, and a repeated id overwrites the earlier value.
            switch ((char)header) {
                case 3: {
                    lines = x4.b_2.g(parcel, header);
                    break;
                }
                case 2: {
                    type = x4.b_2.o(parcel, header);
                    break;
                }
                default:
                    x4.b_2.r(parcel, header);
                    break;
            }
        }

        x4.b_2.j(parcel, end);

        return new Barcode.Address2(lines, type);
    }

    @Override
    public final Barcode.Address2[] newArray(final int n) {
        return new Barcode.Address2[n];
    }
}
