/*
 * Supplies the SQL that removes every product_category row; nothing is bound before it runs.
 */
package app.report2;

public final class ProductCategoryDeleteAllStatement extends m1.s_2 {
    public ProductCategoryDeleteAllStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM product_category";
    }
}
