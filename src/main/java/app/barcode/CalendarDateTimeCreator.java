/*
 * Reads a Barcode.CalendarDateTime back from a parcel with the same header-per-field loop as the
 * other creators. Ids 2 to 9 map to year, month, day, hours, minutes, seconds, utc and rawValue,
 * as CalendarDateTime.writeToParcel numbers them.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class CalendarDateTimeCreator implements Parcelable.Creator<Barcode.CalendarDateTime>
{
    @Override
    public final Barcode.CalendarDateTime createFromParcel(final Parcel parcel) {
        final int end = x4.b_2.s(parcel);
        String rawValue = null;
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean utc = false;

        // Missing ids leave 0, false or null. Values are taken as read, so a month of 13 passes
        // through unchanged, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch ((char)header) {
                case 9: {
                    rawValue = x4.b_2.f(parcel, header);
                    break;
                }
                case 8: {
                    utc = x4.b_2.k(parcel, header);
                    break;
                }
                case 7: {
                    seconds = x4.b_2.o(parcel, header);
                    break;
                }
                case 6: {
                    minutes = x4.b_2.o(parcel, header);
                    break;
                }
                case 5: {
                    hours = x4.b_2.o(parcel, header);
                    break;
                }
                case 4: {
                    day = x4.b_2.o(parcel, header);
                    break;
                }
                case 3: {
                    month = x4.b_2.o(parcel, header);
                    break;
                }
                case 2: {
                    year = x4.b_2.o(parcel, header);
                    break;
                }
                default:
                    x4.b_2.r(parcel, header);
                    break;
            }
        }

        x4.b_2.j(parcel, end);

        // Constructor order matches id order here, unlike Phone or WiFi, so a new field must be
        // added at the same position in both.
        return new Barcode.CalendarDateTime(year, month, day, hours, minutes, seconds, utc, rawValue);
    }

    @Override
    public final Barcode.CalendarDateTime[] newArray(final int n) {
        return new Barcode.CalendarDateTime[n];
    }
}
