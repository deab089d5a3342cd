package Util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token giving List<String> as the target type for the product category list.
 */
class PrintingManager$3$1 extends TypeToken<List<String>> {
                    public PrintingManager$3$1() {
                    }
                }
