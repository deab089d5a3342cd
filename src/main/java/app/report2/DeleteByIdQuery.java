/*
 * Supplies the SQL that removes the favourite_product row matching a given id.
 */
package app.report2;

public final class DeleteByIdQuery extends m1.s_2 {

  public DeleteByIdQuery(final m1.o_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    return "DELETE from favourite_product where id = ?";
  }
}
