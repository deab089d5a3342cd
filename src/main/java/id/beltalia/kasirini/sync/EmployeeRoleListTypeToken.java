/*
 * Gson type token that keeps the List<EmployeeRole> element type for getType() calls.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.EmployeeRole;

import java.util.List;

class EmployeeRoleListTypeToken extends TypeToken<List<EmployeeRole>> {
    public EmployeeRoleListTypeToken() {
    }
}
