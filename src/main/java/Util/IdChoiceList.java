/*
 * A string list whose constructor seeds it with the single entry "-1".
 */
package Util;

import java.util.ArrayList;

public final class IdChoiceList extends ArrayList<String> {
    public IdChoiceList() {
        add("-1");
    }
}
