/*
 * One-element list of table names, "ReceiptPrintItem", that the list fragment's refresh hands to
 * SyncManager.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ReceiptPrintTypeList extends ArrayList<String> {
  public ReceiptPrintTypeList() {
    this.add("ReceiptPrintItem");
  }
}
