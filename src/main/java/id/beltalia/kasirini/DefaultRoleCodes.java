/*
 * A string list holding one access code, handed to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class DefaultRoleCodes extends ArrayList<String> {
  public DefaultRoleCodes() {
    this.add("0720");
  }
}
