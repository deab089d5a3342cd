/*
 * Writes ProductableWholesale objects as rows of productable_wholesale. c() returns an INSERT OR
 * REPLACE statement with thirteen placeholders, and e() fills them from one entity, putting each
 * value at the position of its column in that list. A new row that collides with an existing row
 * on a key replaces it instead of failing.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.ProductableWholesale;

public final class WholesaleInsertAdapter extends m1.d_2 {
    public WholesaleInsertAdapter(m1.o_2 database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `productable_wholesale` (`salesableId`,`salesableType`,`amount`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(q1.f_2 statement, Object o) {
        // The cast expects every object passed to e to be a ProductableWholesale; anything else
        // throws ClassCastException.
        ProductableWholesale entity = (ProductableWholesale) o;
        // Each nullable reference takes o0 when null and S otherwise. The 1-based position equals
        // the column's place in the INSERT list, so adding a column means adding it in both places
        // in the same order.
        if (entity.getSalesableId() == null) {
            statement.o0(1);
        } else {
            statement.S(entity.getSalesableId(), 1);
        }
        if (entity.getSalesableType() == null) {
            statement.o0(2);
        } else {
            statement.S(entity.getSalesableType(), 2);
        }
        statement.j0(entity.getAmount(), 3);
        // isSync is written as 1 or 0, which the reader turns back into true or false by testing
        // for non-zero.
        statement.K(4, entity.isSync() ? 1L : 0L);
        if (entity.id == null) {
            statement.o0(5);
        } else {
            statement.S(entity.id, 5);
        }
        statement.K(6, entity.getPrice());
        // Timestamps go through DateConverter to text; a null result takes the o0 branch.
        String createdAt = DateConverter.formatOffsetDateTime(entity.createdAt);
        if (createdAt == null) {
            statement.o0(7);
        } else {
            statement.S(createdAt, 7);
        }
        String updatedAt = DateConverter.formatOffsetDateTime(entity.updatedAt);
        if (updatedAt == null) {
            statement.o0(8);
        } else {
            statement.S(updatedAt, 8);
        }
        String deletedAt = DateConverter.formatOffsetDateTime(entity.deletedAt);
        if (deletedAt == null) {
            statement.o0(9);
        } else {
            statement.S(deletedAt, 9);
        }
        if (entity.creatableId == null) {
            statement.o0(10);
        } else {
            statement.S(entity.creatableId, 10);
        }
        if (entity.creatableType == null) {
            statement.o0(11);
        } else {
            statement.S(entity.creatableType, 11);
        }
        if (entity.updatableId == null) {
            statement.o0(12);
        } else {
            statement.S(entity.updatableId, 12);
        }
        if (entity.updatableType == null) {
            statement.o0(13);
        } else {
            statement.S(entity.updatableType, 13);
        }
    }
}
