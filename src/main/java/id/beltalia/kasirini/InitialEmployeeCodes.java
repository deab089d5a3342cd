/*
 * A one-entry string list that EmployeeListFragment passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class InitialEmployeeCodes extends ArrayList<String> {
    public InitialEmployeeCodes() {
        add("0690");
    }
}
