/*
 * Supplies the SQL that removes every row from the label table.
 */
package app.report2;

public final class DeleteAllLabelsStatement extends m1.s_2 {
  public DeleteAllLabelsStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "DELETE FROM label";
  }
}
