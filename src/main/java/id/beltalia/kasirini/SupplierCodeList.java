/*
 * One-element string list that openSupplier passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class SupplierCodeList extends ArrayList<String> {
	public SupplierCodeList() {
		add("0180");
	}
}
