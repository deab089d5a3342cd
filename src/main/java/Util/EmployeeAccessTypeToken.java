/*
 * Gson type token that captures the generic type List<String>.
 */
package Util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class  EmployeeAccessTypeToken extends TypeToken<List<String>> {
        public EmployeeAccessTypeToken() {
        }
    }
