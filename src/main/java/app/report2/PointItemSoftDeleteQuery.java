/*
 * Holds an UPDATE that marks one point_item row deleted by id and resets isSync to 0.
 */
package app.report2;

public final class PointItemSoftDeleteQuery extends m1.s_2 {
  public PointItemSoftDeleteQuery(m1.o_2 database) {
    super(database);
  }

  @Override()
  public String c() {
    return "UPDATE point_item SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}
