/*
 * Holds the SQL that marks one productable_label row deleted by id, also flagging it unsynced.
 */
package app.report2;

public final class SoftDeleteProductableLabelStatement extends m1.s_2 {
  public SoftDeleteProductableLabelStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "UPDATE productable_label SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}
