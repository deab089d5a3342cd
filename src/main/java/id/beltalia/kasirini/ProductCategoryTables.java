/*
 * One-entry list naming the ProductCategory table for the category list's sync call.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ProductCategoryTables extends ArrayList<String> {
  public ProductCategoryTables() {
    add("ProductCategory");
  }
}
