/*
 * Rebuilds a Barcode from a parcel. It reads one header at a time until the position returned by
 * s, picks the field by the header's low 16 bits, and keeps the value in a local that starts as
 * null, 0 or false. Nested payloads are read through each nested class's own CREATOR. After the
 * loop, j is called with the same end, and all sixteen locals go to Barcode's constructor.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeCreator implements Parcelable.Creator<Barcode>
{
    @Override
    public final Barcode createFromParcel(final Parcel parcel) {
        final int end = x4.b_2.s(parcel);
        Barcode.DriverLicense driverLicense = null;
        byte[] rawBytes = null;
        String displayValue = null;
        Barcode.ContactInfo contactInfo = null;
        int format = 0;
        int valueType = 0;
        Barcode.CalendarEvent calendarEvent = null;
        Barcode.GeoPoint geoPoint = null;
        Barcode.UrlBookmark url = null;
        String rawValue = null;
        Barcode.WiFi wifi = null;
        Barcode.Sms sms = null;
        Barcode.Phone phone = null;
        Barcode.Email email = null;
        Point[] cornerPoints = null;
        boolean inverted = false;
        // Each pass reads one header and its value, so dataPosition moves forward until it reaches
        // end. A field id seen twice keeps only the last value.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // For a header of 8 << 16 | 5, the char cast leaves 5 and valueType is read. Payload
            // ids 7 to 15 match Barcode.writeToParcel.
            switch ((char)header) {
                case 17: {
                    inverted = x4.b_2.k(parcel, header);
                    break;
                }
                case 16: {
                    rawBytes = x4.b_2.b(parcel, header);
                    break;
                }
                case 15: {
                    driverLicense = x4.b_2.e(parcel, header, Barcode.DriverLicense.CREATOR);
                    break;
                }
                case 14: {
                    contactInfo = x4.b_2.e(parcel, header, Barcode.ContactInfo.CREATOR);
                    break;
                }
                case 13: {
                    calendarEvent = x4.b_2.e(parcel, header, Barcode.CalendarEvent.CREATOR);
                    break;
                }
                case 12: {
                    geoPoint = x4.b_2.e(parcel, header, Barcode.GeoPoint.CREATOR);
                    break;
                }
                case 11: {
                    url = x4.b_2.e(parcel, header, Barcode.UrlBookmark.CREATOR);
                    break;
                }
                case 10: {
                    wifi = x4.b_2.e(parcel, header, Barcode.WiFi.CREATOR);
                    break;
                }
                case 9: {
                    sms = x4.b_2.e(parcel, header, Barcode.Sms.CREATOR);
                    break;
                }
                case 8: {
                    phone = x4.b_2.e(parcel, header, Barcode.Phone.CREATOR);
                    break;
                }
                case 7: {
                    email = x4.b_2.e(parcel, header, Barcode.Email.CREATOR);
                    break;
                }
                case 6: {
                    // Point.CREATOR is passed to h as the counterpart of the i0 call that
                    // Barcode.writeToParcel makes for id 6.
                    cornerPoints = x4.b_2.h(parcel, header, Point.CREATOR);
                    break;
                }
                case 5: {
                    valueType = x4.b_2.o(parcel, header);
                    break;
                }
                case 4: {
                    rawValue = x4.b_2.f(parcel, header);
                    break;
                }
                case 3: {
                    displayValue = x4.b_2.f(parcel, header);
                    break;
                }
                case 2: {
                    format = x4.b_2.o(parcel, header);
                    break;
                }
                // Any id outside 2 to 17 reaches this branch and sets no field.
                default:
                    x4.b_2.r(parcel, header);
                    break;
            }
        }
        x4.b_2.j(parcel, end);
        // Arguments go by position, and the order differs from both the case order and the id
        // order (rawBytes and inverted come last). Check it against Barcode's constructor when
        // adding a field.
        return new Barcode(format, displayValue, rawValue, valueType, cornerPoints, email, phone, sms, wifi, url, geoPoint, calendarEvent, contactInfo, driverLicense, rawBytes, inverted);
    }

    @Override
    public final Barcode[] newArray(final int n) {
        return new Barcode[n];
    }
}
