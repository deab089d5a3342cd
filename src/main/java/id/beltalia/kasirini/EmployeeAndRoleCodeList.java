/*
 * A list preloaded with two fixed code strings, in insertion order.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class EmployeeAndRoleCodeList extends ArrayList<String> {

    public EmployeeAndRoleCodeList() {
        this.add("0690");
        this.add("0720");
    }
}
