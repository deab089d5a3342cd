/*
 * Turns one ProductCategory into the twelve positional values of an UPDATE OR ABORT on
 * product_category. Positions 1 to 11 set every column, and position 12 picks the row by id. On a
 * constraint conflict, SQLite aborts the statement and undoes its changes rather than replacing
 * rows.
 */
package app.report2;

import Util.DateConverter;

import id.beltalia.kasirini.model.ProductCategory;

public final class ProductCategoryUpdateAdapter extends m1.d_2 {
    public ProductCategoryUpdateAdapter(m1.o_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `product_category` SET `id` = ?,`name` = ?,`subCategoryFromId` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ?,`deletedAt` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(q1.f_2 stmt, Object value) {
        // value must be a ProductCategory; any other type makes this cast throw
        // ClassCastException.
        ProductCategory entity = (ProductCategory) value;
        if (entity.getId() == null) {
            stmt.o0(1);
        } else {
            stmt.S(entity.getId(), 1);
        }
        if (entity.getName() == null) {
            stmt.o0(2);
        } else {
            stmt.S(entity.getName(), 2);
        }
        if (entity.getSubCategoryFromId() == null) {
            stmt.o0(3);
        } else {
            stmt.S(entity.getSubCategoryFromId(), 3);
        }
        // isSync is written as 1 or 0, the same form the insert adapter uses.
        stmt.K(4, (long) (entity.isSync() ? 1 : 0));
        String _tmp = DateConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp == null) {
            stmt.o0(5);
        } else {
            stmt.S(_tmp, 5);
        }
        String _tmp_1 = DateConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_1 == null) {
            stmt.o0(6);
        } else {
            stmt.S(_tmp_1, 6);
        }
        if (entity.getCreatableId() == null) {
            stmt.o0(7);
        } else {
            stmt.S(entity.getCreatableId(), 7);
        }
        if (entity.getCreatableType() == null) {
            stmt.o0(8);
        } else {
            stmt.S(entity.getCreatableType(), 8);
        }
        if (entity.getUpdatableId() == null) {
            stmt.o0(9);
        } else {
            stmt.S(entity.getUpdatableId(), 9);
        }
        if (entity.getUpdatableType() == null) {
            stmt.o0(10);
        } else {
            stmt.S(entity.getUpdatableType(), 10);
        }
        // A null deletedAt, or a null conversion result, goes through o0 at position 11.
        String _tmp_2 = DateConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_2 == null) {
            stmt.o0(11);
        } else {
            stmt.S(_tmp_2, 11);
        }
        // Position 12 uses the same getId as position 1, so the matched row keeps its id. A null
        // id makes the WHERE match no row, and nothing is updated.
        if (entity.getId() == null) {
            stmt.o0(12);
        } else {
            stmt.S(entity.getId(), 12);
        }
    }
}
