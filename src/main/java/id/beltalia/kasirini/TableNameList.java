/*
 * A list of table names whose only entry is IngredientStockWaste.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class TableNameList extends ArrayList<String> {
  public TableNameList() {
    super();
    add("IngredientStockWaste");
  }
}
