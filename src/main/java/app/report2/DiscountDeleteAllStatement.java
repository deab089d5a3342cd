/*
 * Supplies an unconditional statement that removes every row of the discount table.
 */
package app.report2;

public final class DiscountDeleteAllStatement extends m1.s_2 {
  public DiscountDeleteAllStatement(m1.o_2 db) {
    super(db);
  }

  @Override
  public String c() {
    return "DELETE FROM discount";
  }
}
