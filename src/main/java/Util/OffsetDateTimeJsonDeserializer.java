/*
 * Gson deserializer that reads local date-time strings with six fraction digits and fixes them at
 * a UTC+07:00 offset.
 */
package Util;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class OffsetDateTimeJsonDeserializer implements JsonDeserializer<OffsetDateTime> {

    @Override
    public final OffsetDateTime deserialize(JsonElement json, java.lang.reflect.Type type, com.google.gson.JsonDeserializationContext context) {
        // JSON null gives null, and a string with fewer fraction digits throws
        // DateTimeParseException; a time part of 10:00:00.000000 becomes 10:00+07:00, which is
        // 03:00 UTC.
        return json instanceof JsonNull ? null : LocalDateTime.parse(json.getAsString(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")).atOffset(ZoneOffset.ofHours(7));
    }//end method()

}//end class()
