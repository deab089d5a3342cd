/*
 * Supplies the statement that deletes every item_stock_opname row; deleteAll acquires, runs and
 * releases it.
 */
package app.report2;

import app.db.core.RoomDatabase;
import app.db.core.SharedSQLiteStatement;

public final class ItemStockOpnameDeleteAdapter extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return "DELETE FROM item_stock_opname";
   }

   public ItemStockOpnameDeleteAdapter(final RoomDatabase database) {
      super(database);
   }
}
