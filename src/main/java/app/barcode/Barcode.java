/*
 * Holds a decoded barcode and the typed payload it may carry, as nested data classes that each
 * write themselves to a Parcel. Every writeToParcel wraps its fields between a k0 call and a u0
 * call, passing the int from the first to the last. Each field is tagged with a number that the
 * matching Creator reads back in a switch. Nesting follows the data: Barcode holds one object of
 * each payload kind, CalendarEvent holds two CalendarDateTime values, and ContactInfo holds a
 * PersonName plus arrays of Phone, Email and Address2.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;

import androidx.annotation.RecentlyNonNull;

/**
 * Top-level result: the common values (format, texts, bytes, corner points, inverted flag) plus
 * one field per payload kind. BarcodeCreator fills it through the long constructor after reading a
 * parcel.
 */
public final class Barcode extends x4.a
{
    public int format;
    /**
     * BarcodeNativeDetector uses this value's hashCode() as the key of its result, so barcodes
     * with the same display text end up under one key.
     */
    @RecentlyNonNull
    public String displayValue;
    @RecentlyNonNull
    public String rawValue;
    /**
     * Written as id 16, after all payloads rather than next to rawValue, and passed second to last
     * in the constructor.
     */
    @RecentlyNonNull
    public byte[] rawBytes;
    public int valueType;
    /**
     * Written as an array of Point under id 6, which BarcodeCreator reads back with Android's
     * Point.CREATOR.
     */
    @RecentlyNonNull
    public Point[] cornerPoints;
    /**
     * Id 17 is the highest id written. A parcel without it gives false in BarcodeCreator.
     */
    public boolean inverted;

    @RecentlyNonNull
    public WiFi wifi;
    @RecentlyNonNull
    public UrlBookmark url;
    @RecentlyNonNull
    public Email email;
    @RecentlyNonNull
    public Phone phone;
    @RecentlyNonNull
    public Sms sms;
    @RecentlyNonNull
    public GeoPoint geoPoint;
    @RecentlyNonNull
    public CalendarEvent calendarEvent;
    @RecentlyNonNull
    public ContactInfo contactInfo;
    @RecentlyNonNull
    public DriverLicense driverLicense;

    /**
     * BarcodeCreator's switch cases 2 to 17 must match the ids used in writeToParcel at the end of
     * this class; changing one side alone stores values in the wrong fields.
     */
    @RecentlyNonNull
    public static final Creator<Barcode> CREATOR = new BarcodeCreator();

    /**
     * Leaves reference fields null, numbers 0 and inverted false until a caller assigns them.
     */
    public Barcode() {}

    /**
     * Parameter order is not field-id order: the payloads come before rawBytes and inverted, and
     * rawValue precedes valueType. BarcodeCreator passes its arguments by position, so any
     * reordering here must be repeated there.
     */
    public Barcode(final int format, @RecentlyNonNull final String displayValue, @RecentlyNonNull final String rawValue, final int valueType, @RecentlyNonNull final Point[] cornerPoints, @RecentlyNonNull final Email email, @RecentlyNonNull final Phone phone, @RecentlyNonNull final Sms sms, @RecentlyNonNull final WiFi wifi, @RecentlyNonNull final UrlBookmark url, @RecentlyNonNull final GeoPoint geoPoint, @RecentlyNonNull final CalendarEvent calendarEvent, @RecentlyNonNull final ContactInfo contactInfo, @RecentlyNonNull final DriverLicense driverLicense, @RecentlyNonNull final byte[] rawBytes, final boolean inverted) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.rawValue = rawValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
        this.inverted = inverted;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    /**
     * Standalone payload and also the element type of ContactInfo.emails, written with the same
     * ids in both places.
     */
    public static final class Email extends x4.a
    {
        public int type;
        @RecentlyNonNull
        public String address;
        @RecentlyNonNull
        public String body;
        @RecentlyNonNull
        public String subject;

        @RecentlyNonNull
        public static final Creator<Email> CREATOR = new EmailCreator();

        public Email() {}

        public Email(final int type, @RecentlyNonNull final String address, @RecentlyNonNull final String body, @RecentlyNonNull final String subject) {
            this.type = type;
            this.address = address;
            this.body = body;
            this.subject = subject;
        }

        /**
         * EmailCreator must read ids 2 to 5 in this meaning. Id 1 is not used, and every writer in
         * this file starts its ids at 2.
         */
        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.c0(parcel, 2, this.type);
            Util.m_2.g0(parcel, 3, this.address);
            Util.m_2.g0(parcel, 4, this.body);
            Util.m_2.g0(parcel, 5, this.subject);
            Util.m_2.u0(parcel, start);
        }
    }

    /**
     * Standalone payload and also the element type of ContactInfo.phones.
     */
    public static final class Phone extends x4.a
    {
        public int type;
        @RecentlyNonNull
        public String number;

        @RecentlyNonNull
        public static final Creator<Phone> CREATOR = new PhoneCreator();

        public Phone() {}

        /**
         * Takes number before type, the reverse of their ids (type is 2, number is 3), so a
         * creator building one from a parcel must pass them in this parameter order.
         */
        public Phone(@RecentlyNonNull final String number, final int type) {
            this.type = type;
            this.number = number;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.c0(parcel, 2, this.type);
            Util.m_2.g0(parcel, 3, this.number);
            Util.m_2.u0(parcel, start);
        }
    }

    /**
     * Holds the message and the phone number, written as ids 2 and 3 in that order.
     */
    public static final class Sms extends x4.a
    {
        @RecentlyNonNull
        public String message;
        @RecentlyNonNull
        public String phoneNumber;

        @RecentlyNonNull
        public static final Creator<Sms> CREATOR = new SmsCreator();

        public Sms() {}

        public Sms(@RecentlyNonNull final String message, @RecentlyNonNull final String phoneNumber) {
            this.message = message;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.g0(parcel, 2, this.message);
            Util.m_2.g0(parcel, 3, this.phoneNumber);
            Util.m_2.u0(parcel, start);
        }
    }

    /**
     * Holds the network name, the password and an int for the encryption type, with no check on
     * that int.
     */
    public static final class WiFi extends x4.a
    {
        @RecentlyNonNull
        public String ssid;
        @RecentlyNonNull
        public String password;
        public int encryptionType;

        @RecentlyNonNull
        public static final Creator<WiFi> CREATOR = new WiFiCreator();

        public WiFi() {}

        /**
         * Parameter order is ssid, encryptionType, password, while the ids are ssid 2, password 3,
         * encryptionType 4. Keep both orders in mind when building one from a parcel.
         */
        public WiFi(@RecentlyNonNull final String ssid, final int encryptionType, @RecentlyNonNull final String password) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.g0(parcel, 2, this.ssid);
            Util.m_2.g0(parcel, 3, this.password);
            Util.m_2.c0(parcel, 4, this.encryptionType);
            Util.m_2.u0(parcel, start);
        }
    }

    public static final class UrlBookmark extends x4.a
    {
        @RecentlyNonNull
        public String title;
        @RecentlyNonNull
        public String url;

        /**
         * The creator for this class is DatabaseRunner, so its reader must map id 2 to title and
         * id 3 to url.
         */
        @RecentlyNonNull
        public static final Creator<UrlBookmark> CREATOR = new DatabaseRunner();

        public UrlBookmark() {}

        public UrlBookmark(@RecentlyNonNull final String title, @RecentlyNonNull final String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.g0(parcel, 2, this.title);
            Util.m_2.g0(parcel, 3, this.url);
            Util.m_2.u0(parcel, start);
        }
    }

    /**
     * The only writer in this file that emits its field headers by hand with writeInt rather than
     * through a helper call.
     */
    public static final class GeoPoint extends x4.a
    {
        public double latitude;
        public double longitude;

        @RecentlyNonNull
        public static final Creator<GeoPoint> CREATOR = new GeoPointCreator();

        public GeoPoint() {}

        public GeoPoint(final double latitude, final double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            // field headers written inline: (size 8 << 16) | field id
            parcel.writeInt(524290);
            // The header just written is 8 << 16 = 524288 plus id 2, giving 524290. A reader that
            // casts it to char keeps the low 16 bits and finds id 2, and the size 8 is the byte
            // count of one double from writeDouble.
            parcel.writeDouble(this.latitude);
            // Same size with id 3: 524288 + 3 = 524291, which a char cast turns back into 3 for
            // longitude.
            parcel.writeInt(524291);
            parcel.writeDouble(this.longitude);
            Util.m_2.u0(parcel, start);
        }
    }

    /**
     * Date and time held as separate ints plus a utc flag and the rawValue text. Values are stored
     * as given with no range checks, and CalendarDateTimeCreator rebuilds the object from ids 2 to
     * 9.
     */
    public static final class CalendarDateTime extends x4.a
    {
        public int year;
        public int month;
        public int day;
        public int hours;
        public int minutes;
        public int seconds;
        public boolean utc;
        @RecentlyNonNull
        public String rawValue;

        @RecentlyNonNull
        public static final Creator<CalendarDateTime> CREATOR = new CalendarDateTimeCreator();

        public CalendarDateTime() {}

        public CalendarDateTime(final int year, final int month, final int day, final int hours, final int minutes, final int seconds, final boolean utc, @RecentlyNonNull final String rawValue) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.utc = utc;
            this.rawValue = rawValue;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.c0(parcel, 2, this.year);
            Util.m_2.c0(parcel, 3, this.month);
            Util.m_2.c0(parcel, 4, this.day);
            Util.m_2.c0(parcel, 5, this.hours);
            Util.m_2.c0(parcel, 6, this.minutes);
            Util.m_2.c0(parcel, 7, this.seconds);
            // The boolean goes through W, the same call that Barcode.writeToParcel uses for
            // inverted under id 17.
            Util.m_2.W(parcel, 8, this.utc);
            Util.m_2.g0(parcel, 9, this.rawValue);
            Util.m_2.u0(parcel, start);
        }
    }

    /**
     * Text fields of an event plus start and end as nested CalendarDateTime objects rather than
     * strings.
     */
    public static final class CalendarEvent extends x4.a
    {
        @RecentlyNonNull
        public String summary;
        @RecentlyNonNull
        public String description;
        @RecentlyNonNull
        public String location;
        @RecentlyNonNull
        public String organizer;
        @RecentlyNonNull
        public String status;
        @RecentlyNonNull
        public CalendarDateTime start;
        @RecentlyNonNull
        public CalendarDateTime end;

        @RecentlyNonNull
        public static final Creator<CalendarEvent> CREATOR = new CalendarEventCreator();

        public CalendarEvent() {}

        public CalendarEvent(@RecentlyNonNull final String summary, @RecentlyNonNull final String description, @RecentlyNonNull final String location, @RecentlyNonNull final String organizer, @RecentlyNonNull final String status, @RecentlyNonNull final CalendarDateTime start, @RecentlyNonNull final CalendarDateTime end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int headerStart = Util.m_2.k0(parcel, 20293);
            Util.m_2.g0(parcel, 2, this.summary);
            Util.m_2.g0(parcel, 3, this.description);
            Util.m_2.g0(parcel, 4, this.location);
            Util.m_2.g0(parcel, 5, this.organizer);
            Util.m_2.g0(parcel, 6, this.status);
            // Nested objects are written inside this object's k0/u0 pair with the caller's flags,
            // so a reader must parse ids 7 and 8 with CalendarDateTime.CREATOR.
            Util.m_2.f0(parcel, 7, this.start, flags);
            Util.m_2.f0(parcel, 8, this.end, flags);
            Util.m_2.u0(parcel, headerStart);
        }
    }

    /**
     * Groups a person's name, organization, title and lists; phones, emails and addresses reuse
     * the Phone, Email and Address2 classes that also appear as standalone payloads.
     */
    public static final class ContactInfo extends x4.a
    {
        @RecentlyNonNull
        public PersonName personName;
        @RecentlyNonNull
        public String organization;
        @RecentlyNonNull
        public String title;
        @RecentlyNonNull
        public Phone[] phones;
        @RecentlyNonNull
        public Email[] emails;
        @RecentlyNonNull
        public String[] urls;
        @RecentlyNonNull
        public Address2[] addresses;

        @RecentlyNonNull
        public static final Creator<ContactInfo> CREATOR = new ContactInfoCreator();

        public ContactInfo() {}

        public ContactInfo(@RecentlyNonNull final PersonName personName, @RecentlyNonNull final String organization, @RecentlyNonNull final String title, @RecentlyNonNull final Phone[] phones, @RecentlyNonNull final Email[] emails, @RecentlyNonNull final String[] urls, @RecentlyNonNull final Address2[] addresses) {
            this.personName = personName;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.urls = urls;
            this.addresses = addresses;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.f0(parcel, 2, this.personName, flags);
            Util.m_2.g0(parcel, 3, this.organization);
            Util.m_2.g0(parcel, 4, this.title);
            // Arrays of parcelable objects (ids 5, 6 and 8) go through i0, while the String array
            // at id 7 goes through h0. Barcode uses the same split for cornerPoints (i0) and
            // Address2 for lines (h0).
            Util.m_2.i0(parcel, 5, this.phones, flags);
            Util.m_2.i0(parcel, 6, this.emails, flags);
            Util.m_2.h0(parcel, 7, this.urls);
            Util.m_2.i0(parcel, 8, this.addresses, flags);
            Util.m_2.u0(parcel, start);
        }
    }

    /**
     * Fourteen string fields, written as ids 2 to 15 in declaration order. birthDate, expiryDate
     * and issueDate are plain strings here, unlike the CalendarDateTime values in CalendarEvent.
     */
    public static final class DriverLicense extends x4.a
    {
        @RecentlyNonNull
        public String addressCity;
        @RecentlyNonNull
        public String addressState;
        @RecentlyNonNull
        public String addressStreet;
        @RecentlyNonNull
        public String addressZip;
        @RecentlyNonNull
        public String birthDate;
        @RecentlyNonNull
        public String documentType;
        @RecentlyNonNull
        public String expiryDate;
        @RecentlyNonNull
        public String firstName;
        @RecentlyNonNull
        public String gender;
        @RecentlyNonNull
        public String issueDate;
        @RecentlyNonNull
        public String issuingCountry;
        @RecentlyNonNull
        public String lastName;
        @RecentlyNonNull
        public String licenseNumber;
        @RecentlyNonNull
        public String middleName;

        @RecentlyNonNull
        public static final Creator<DriverLicense> CREATOR = new DriverLicenseCreator();

        public DriverLicense() {
        }

        /**
         * Parameter order matches both declaration order and id order, so a creator can pass
         * values in id sequence.
         */
        public DriverLicense(@RecentlyNonNull final String addressCity, @RecentlyNonNull final String addressState, @RecentlyNonNull final String addressStreet, @RecentlyNonNull final String addressZip, @RecentlyNonNull final String birthDate, @RecentlyNonNull final String documentType, @RecentlyNonNull final String expiryDate, @RecentlyNonNull final String firstName, @RecentlyNonNull final String gender, @RecentlyNonNull final String issueDate, @RecentlyNonNull final String issuingCountry, @RecentlyNonNull final String lastName, @RecentlyNonNull final String licenseNumber, @RecentlyNonNull final String middleName) {
            this.addressCity = addressCity;
            this.addressState = addressState;
            this.addressStreet = addressStreet;
            this.addressZip = addressZip;
            this.birthDate = birthDate;
            this.documentType = documentType;
            this.expiryDate = expiryDate;
            this.firstName = firstName;
            this.gender = gender;
            this.issueDate = issueDate;
            this.issuingCountry = issuingCountry;
            this.lastName = lastName;
            this.licenseNumber = licenseNumber;
            this.middleName = middleName;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.g0(parcel, 2, this.addressCity);
            Util.m_2.g0(parcel, 3, this.addressState);
            Util.m_2.g0(parcel, 4, this.addressStreet);
            Util.m_2.g0(parcel, 5, this.addressZip);
            Util.m_2.g0(parcel, 6, this.birthDate);
            Util.m_2.g0(parcel, 7, this.documentType);
            Util.m_2.g0(parcel, 8, this.expiryDate);
            Util.m_2.g0(parcel, 9, this.firstName);
            Util.m_2.g0(parcel, 10, this.gender);
            Util.m_2.g0(parcel, 11, this.issueDate);
            Util.m_2.g0(parcel, 12, this.issuingCountry);
            Util.m_2.g0(parcel, 13, this.lastName);
            Util.m_2.g0(parcel, 14, this.licenseNumber);
            Util.m_2.g0(parcel, 15, this.middleName);
            Util.m_2.u0(parcel, start);
        }
    }
    /**
     * Seven name parts, written as ids 2 to 8. ContactInfo stores one of these as its id 2.
     */
    public static final class PersonName extends x4.a
    {
        @RecentlyNonNull
        public String first;
        @RecentlyNonNull
        public String formattedName;
        @RecentlyNonNull
        public String last;
        @RecentlyNonNull
        public String middle;
        @RecentlyNonNull
        public String prefix;
        @RecentlyNonNull
        public String pronunciation;
        @RecentlyNonNull
        public String suffix;

        @RecentlyNonNull
        public static final Creator<PersonName> CREATOR = new PersonNameCreator();

        public PersonName() {
        }

        public PersonName(@RecentlyNonNull final String first, @RecentlyNonNull final String formattedName, @RecentlyNonNull final String last, @RecentlyNonNull final String middle, @RecentlyNonNull final String prefix, @RecentlyNonNull final String pronunciation, @RecentlyNonNull final String suffix) {
            this.first = first;
            this.formattedName = formattedName;
            this.last = last;
            this.middle = middle;
            this.prefix = prefix;
            this.pronunciation = pronunciation;
            this.suffix = suffix;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.g0(parcel, 2, this.first);
            Util.m_2.g0(parcel, 3, this.formattedName);
            Util.m_2.g0(parcel, 4, this.last);
            Util.m_2.g0(parcel, 5, this.middle);
            Util.m_2.g0(parcel, 6, this.prefix);
            Util.m_2.g0(parcel, 7, this.pronunciation);
            Util.m_2.g0(parcel, 8, this.suffix);
            Util.m_2.u0(parcel, start);
        }
    }

    /**
     * In this file it appears only as the element type of ContactInfo.addresses, and
     * AddressCreator reads it back.
     */
    public static final class Address2 extends x4.a
    {
        public int type;
        @RecentlyNonNull
        public String[] lines;

        @RecentlyNonNull
        public static final Creator<Address2> CREATOR = new AddressCreator();

        public Address2() {
        }

        /**
         * Takes lines before type, the reverse of their ids 3 and 2, which matches the argument
         * order in AddressCreator's constructor call.
         */
        public Address2(@RecentlyNonNull final String[] lines, final int type) {
            this.type = type;
            this.lines = lines;
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
            int start = Util.m_2.k0(parcel, 20293);
            Util.m_2.c0(parcel, 2, this.type);
            // Passed to h0 under id 3. AddressCreator reads id 3 back with g into a String[].
            Util.m_2.h0(parcel, 3, this.lines);
            Util.m_2.u0(parcel, start);
        }
    }

    /**
     * Writes the common values, then one payload per id from 7 to 15, passing flags down so nested
     * objects are written with the same flags. BarcodeCreator must handle ids 2 to 17 exactly as
     * numbered here.
     */
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, final int flags) {
        int start = Util.m_2.k0(parcel, 20293);
        Util.m_2.c0(parcel, 2, this.format);
        Util.m_2.g0(parcel, 3, this.displayValue);
        Util.m_2.g0(parcel, 4, this.rawValue);
        Util.m_2.c0(parcel, 5, this.valueType);
        Util.m_2.i0(parcel, 6, this.cornerPoints, flags);
        Util.m_2.f0(parcel, 7, this.email, flags);
        Util.m_2.f0(parcel, 8, this.phone, flags);
        Util.m_2.f0(parcel, 9, this.sms, flags);
        Util.m_2.f0(parcel, 10, this.wifi, flags);
        Util.m_2.f0(parcel, 11, this.url, flags);
        Util.m_2.f0(parcel, 12, this.geoPoint, flags);
        Util.m_2.f0(parcel, 13, this.calendarEvent, flags);
        Util.m_2.f0(parcel, 14, this.contactInfo, flags);
        Util.m_2.f0(parcel, 15, this.driverLicense, flags);
        // rawBytes and inverted follow the payloads as ids 16 and 17. A new field needs a new id
        // rather than a renumbering, or BarcodeCreator would put values into the wrong fields
        // unless changed in step.
        Util.m_2.Z(parcel, 16, this.rawBytes);
        Util.m_2.W(parcel, 17, this.inverted);
        Util.m_2.u0(parcel, start);
    }
}
