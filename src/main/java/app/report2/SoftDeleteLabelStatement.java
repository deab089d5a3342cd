/*
 * Holds the SQL that marks one label row deleted by id and flags it unsynced.
 */
package app.report2;

public final class SoftDeleteLabelStatement extends m1.s_2 {
  public SoftDeleteLabelStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "UPDATE label SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}
