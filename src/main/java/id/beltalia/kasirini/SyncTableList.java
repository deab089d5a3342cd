/*
 * Names the single table, IngredientStock, that the ingredient list asks SyncManager to sync.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class SyncTableList extends ArrayList<String> {
  public SyncTableList() {
    add("IngredientStock");
  }
}
