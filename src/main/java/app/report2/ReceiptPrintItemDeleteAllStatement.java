/*
 * Supplies the SQL that removes every receipt_print_item row; it takes no parameters.
 */
package app.report2;

public final class ReceiptPrintItemDeleteAllStatement extends m1.s_2 {
  public ReceiptPrintItemDeleteAllStatement(final m1.o_2 db) {
    super(db);
  }

  @Override
  public final String c() {
    return "DELETE FROM receipt_print_item";
  }
}
