/*
 * One-element string list that openUnit passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class UnitCodeList extends ArrayList<String> {
	public UnitCodeList() {
		add("0300");
	}
}
