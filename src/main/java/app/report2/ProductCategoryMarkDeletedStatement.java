/*
 * Supplies SQL soft-deleting one product_category row by id; the first four placeholders take
 * deletedAt, updatedAt, updatableId and updatableType.
 */
package app.report2;

public final class ProductCategoryMarkDeletedStatement extends m1.s_2 {
    public ProductCategoryMarkDeletedStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE product_category SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}
