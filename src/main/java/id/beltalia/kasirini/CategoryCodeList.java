/*
 * Single-entry code list passed to AuthManager.validate by the list fragment's add button.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class CategoryCodeList extends ArrayList<String> {
  public CategoryCodeList() {
    add("0480");
  }
}
