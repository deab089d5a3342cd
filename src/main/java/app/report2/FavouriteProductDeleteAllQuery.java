/*
 * Gives the text that deletes every favourite_product row, having no WHERE clause.
 */
package app.report2;

public final class FavouriteProductDeleteAllQuery extends m1.s_2 {

  public FavouriteProductDeleteAllQuery(final m1.o_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    return "DELETE FROM favourite_product";
  }
}
