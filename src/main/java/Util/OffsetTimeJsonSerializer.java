/*
 * Gson serializer that writes an OffsetTime as an HH:mm:ss string in UTC+07:00.
 */
package Util;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class OffsetTimeJsonSerializer implements JsonSerializer<OffsetTime> {

    @Override
    public final JsonPrimitive serialize(OffsetTime src, java.lang.reflect.Type type, com.google.gson.JsonSerializationContext context) {
        // Only src's wall-clock time is kept and its own offset is discarded; DateUtils.todayAt
        // places it on today, so the converted hour depends on the offset that result carries.
        return (src == null) ? null : new JsonPrimitive(DateUtils.todayAt(src.toLocalTime())
                .atZoneSameInstant(ZoneOffset.ofHours(7)).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
    }//end method()

}//end class()
