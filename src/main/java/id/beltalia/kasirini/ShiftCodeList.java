/*
 * A list of strings that starts with one fixed entry added by its constructor.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ShiftCodeList extends ArrayList<String> {
	public ShiftCodeList() {
		add("0660");
	}
}
