/*
 * Holds the SQL that marks one label_item row deleted by id and flags it unsynced.
 */
package app.report2;

public final class SoftDeleteLabelItemStatement extends m1.s_2 {
  public SoftDeleteLabelItemStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "UPDATE label_item SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}
