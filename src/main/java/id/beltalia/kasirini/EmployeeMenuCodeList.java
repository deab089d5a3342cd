/*
 * A list of strings that its constructor starts with one code.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class EmployeeMenuCodeList extends ArrayList<String> {

    public EmployeeMenuCodeList() {
        add("0690");
    }

}
