package Util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token that carries List<String> as a generic type for Gson.
 */
class  AccessManager$4 extends TypeToken<List<String>> {
        public AccessManager$4() {
        }
    }
