package Util;

import androidx.room.TypeConverter;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

/**
 * The Room type converter for every OffsetDateTime column, and the formatter the DAOs use for
 * date parameters. A value is stored as text: the same instant at +07:00 (WIB), written as
 * "yyyy-MM-dd HH:mm:ss.SSSSSS" without the offset. All stored values share that one offset and
 * fixed width, so comparing them as text (BETWEEN ? AND ?, >= and <=) follows time order, and
 * SQLite's date functions read them as WIB local time (the queries shift them to the device zone
 * with DateUtils.getWibOffsetDiff). A null value stays null in both directions.
 *
 * The generated DAO code calls the two conversions under many names; each name below is one of
 * them.
 */
public final class DateConverter {
    /** +07:00, the offset every stored value is written in. */
    public static final ZoneOffset WIB = ZoneOffset.ofHours(7);

    /** Writes six fraction digits, the form DateUtils.formatDateTimeDb also gives. */
    public static final DateTimeFormatter DB_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");

    /** Reads the stored form; the fraction may have 0 to 9 digits. */
    public static final DateTimeFormatter DB_PARSE = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd HH:mm:ss")
            .optionalStart()
            .appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true)
            .optionalEnd()
            .toFormatter();

    private DateConverter() {
    }

    /** OffsetDateTime to the stored text. */
    @TypeConverter
    public static String fromOffsetDateTime(OffsetDateTime value) {
        if (value == null) return null;
        return value.withOffsetSameInstant(WIB).format(DB_FORMAT);
    }

    /** The stored text back to an OffsetDateTime at +07:00. */
    @TypeConverter
    public static OffsetDateTime toOffsetDateTime(String value) {
        if (value == null) return null;
        return LocalDateTime.parse(value, DB_PARSE).atOffset(WIB);
    }

    public static String format(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String formatDateTime(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String formatOffsetDateTime(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String formatDate(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String toDbString(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String toDbValue(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String fromDateTime(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String fromDate(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String dateToString(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String toTimestamp(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String toText(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String toString(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static String n(OffsetDateTime value) {
        return fromOffsetDateTime(value);
    }

    public static OffsetDateTime toDate(String value) {
        return toOffsetDateTime(value);
    }

    public static OffsetDateTime toDateTime(String value) {
        return toOffsetDateTime(value);
    }

    public static OffsetDateTime parse(String value) {
        return toOffsetDateTime(value);
    }

    public static OffsetDateTime parseDateTime(String value) {
        return toOffsetDateTime(value);
    }

    public static OffsetDateTime parseDate(String value) {
        return toOffsetDateTime(value);
    }

    public static OffsetDateTime parseOffsetDateTime(String value) {
        return toOffsetDateTime(value);
    }

    public static OffsetDateTime fromDbString(String value) {
        return toOffsetDateTime(value);
    }

    public static OffsetDateTime fromDbValue(String value) {
        return toOffsetDateTime(value);
    }

    public static OffsetDateTime fromString(String value) {
        return toOffsetDateTime(value);
    }

    public static OffsetDateTime fromTimestamp(String value) {
        return toOffsetDateTime(value);
    }
}
