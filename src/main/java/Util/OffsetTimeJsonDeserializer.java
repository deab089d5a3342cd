/*
 * Gson deserializer that reads an HH:mm:ss time of day and fixes it at UTC+07:00.
 */
package Util;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class OffsetTimeJsonDeserializer implements JsonDeserializer<OffsetTime> {

    @Override
    public final OffsetTime deserialize(JsonElement json, java.lang.reflect.Type type, com.google.gson.JsonDeserializationContext context) {
        // JSON null gives null; a string without seconds or with fractions fails to parse, and
        // 08:30:00 becomes 08:30+07:00.
        return json instanceof JsonNull ? null : LocalTime.parse(json.getAsString(),
                DateTimeFormatter.ofPattern("HH:mm:ss")).atOffset(ZoneOffset.ofHours(7));
    }//end method()

}//end class()
