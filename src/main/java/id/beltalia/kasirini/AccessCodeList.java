/*
 * Holds the authorization dialog's requested access code as a one-element string list.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class AccessCodeList extends ArrayList<String> {
    public AccessCodeList(EmployeeAuthCallback auth) {
        super();
        add(auth.fragment.accessCodeRequest);
    }
}
