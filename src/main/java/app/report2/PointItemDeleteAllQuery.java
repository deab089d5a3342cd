/*
 * Supplies the statement text that deletes every point_item row.
 */
package app.report2;

public final class PointItemDeleteAllQuery extends m1.s_2 {
  public PointItemDeleteAllQuery(m1.o_2 database) {
    super(database);
  }

  @Override()
  public String c() {
    return "DELETE FROM point_item";
  }
}
