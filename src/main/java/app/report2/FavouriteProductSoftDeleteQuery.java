/*
 * Gives an update of one favourite_product row by id. Its placeholders take deletedAt, updatedAt,
 * updatableId, updatableType and id, in order.
 */
package app.report2;

public final class FavouriteProductSoftDeleteQuery extends m1.s_2 {

  public FavouriteProductSoftDeleteQuery(final m1.o_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    return "UPDATE favourite_product SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}
