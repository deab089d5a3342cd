/*
 * A one-entry list of strings that the ingredient list fragment hands to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class FormOptionList extends ArrayList<String> {
  public FormOptionList() {
    add("0240");
  }
}
