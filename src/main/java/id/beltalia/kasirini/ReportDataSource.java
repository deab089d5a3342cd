/*
 * A string list that starts out holding one fixed code.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * Creates a list containing "0045".
 */
public final class ReportDataSource extends ArrayList<String> {

    public ReportDataSource() {
        this.add("0045");
    }
}
