/*
 * Supplies the SQL that removes every product_variant row, with no placeholders to bind.
 */
package app.report2;

public final class ProductVariantDeleteAllStatement extends m1.s_2 {
  public ProductVariantDeleteAllStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM product_variant";
    return _query;
  }
}
