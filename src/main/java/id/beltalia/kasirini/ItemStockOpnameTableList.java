/*
 * Table-name list for SyncManager, holding only "ItemStockOpname".
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

final class ItemStockOpnameTableList extends ArrayList<String> {
  {
    add("ItemStockOpname");
  }
}
