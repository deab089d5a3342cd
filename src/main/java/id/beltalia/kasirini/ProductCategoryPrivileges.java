/*
 * One-entry string list that ProductCategoryList passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ProductCategoryPrivileges extends ArrayList<String> {
  public ProductCategoryPrivileges() {
    add("0330");
  }
}
