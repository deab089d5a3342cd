/*
 * Supplies the update text that marks one employee_role row deleted and unsynced; markDeleted
 * fills its five placeholders.
 */
package app.report2;

public final class SoftDeleteRoleStatement extends m1.s_2 {
  public SoftDeleteRoleStatement(m1.o_2 db) {
    super(db);
  }

  @Override
  public final String c() {
    return "UPDATE employee_role SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}
