/*
 * Gson type token for List<String>, used to parse category id lists.
 */
package Util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryIdListTypeToken extends TypeToken<List<String>> {
                    public CategoryIdListTypeToken() {
                    }
                }
