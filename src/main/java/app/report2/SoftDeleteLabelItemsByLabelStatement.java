/*
 * Holds the SQL that marks every label_item of one labelId deleted and flags each unsynced.
 */
package app.report2;

public final class SoftDeleteLabelItemsByLabelStatement extends m1.s_2 {
  public SoftDeleteLabelItemsByLabelStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "UPDATE label_item SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where labelId = ?";
  }
}
