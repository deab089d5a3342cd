package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * Starts with a single entry. Being an ArrayList, it can still be changed after construction.
 */
public final class DefaultCodeList3 extends ArrayList<String> {
	public DefaultCodeList3() {
		add("0660");
	}
}
