/*
 * Gson serializer that writes an OffsetDateTime as UTC+07:00 local date-time with six fraction
 * digits and no offset, the form the matching deserializer reads.
 */
package Util;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class OffsetDateTimeJsonSerializer implements JsonSerializer<OffsetDateTime> {

    @Override
    public final JsonPrimitive serialize(OffsetDateTime src, java.lang.reflect.Type type, com.google.gson.JsonSerializationContext context) {
        // The instant is converted before formatting, so 12:00 UTC is written as 19:00, and the
        // offset itself is dropped.
        return (src == null) ? null : new JsonPrimitive(src.atZoneSameInstant(ZoneOffset.ofHours(7)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")));
    }//end method()

}//end class()
