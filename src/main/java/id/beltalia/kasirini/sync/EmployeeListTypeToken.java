/*
 * Captures List<Employee> as a full generic type so that Gson's fromJson builds Employee elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Employee;

import java.util.List;

class EmployeeListTypeToken extends TypeToken<List<Employee>> {

    public EmployeeListTypeToken() {
        super();
    }
}
