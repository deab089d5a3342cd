/*
 * Names the tables synced by the usage history screen's refresh; here only ItemStockUsage.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class SyncTables extends ArrayList<String> {

  public SyncTables() {
    this.add("ItemStockUsage");
  }
}
