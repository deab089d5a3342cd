/*
 * Writes every column of an existing productable_wholesale row from a ProductableWholesale. c()
 * gives an UPDATE OR ABORT statement with fourteen placeholders. e() fills the thirteen column
 * values in the same order as the insert adapter, then binds the id again for the WHERE clause. A
 * constraint violation stops the statement and undoes its changes rather than replacing rows.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.ProductableWholesale;

public final class WholesaleUpdateAdapter extends m1.d_2 {
    public WholesaleUpdateAdapter(m1.o_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `productable_wholesale` SET `salesableId` = ?,`salesableType` = ?,`amount` = ?,`isSync` = ?,`id` = ?,`price` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(q1.f_2 statement, Object o) {
        // The cast expects every object passed to e to be a ProductableWholesale; anything else
        // throws ClassCastException.
        ProductableWholesale entity = (ProductableWholesale) o;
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
        // Positions 1 to 13 match the SET list exactly as in the insert adapter, so both adapters
        // must change together when a column is added.
        statement.j0(entity.getAmount(), 3);
        statement.K(4, entity.isSync() ? 1L : 0L);
        // id is bound at 5 and again at 14, so the row is found by the entity's id and rewritten
        // with that same value; this adapter cannot change a row's id.
        if (entity.id == null) {
            statement.o0(5);
        } else {
            statement.S(entity.id, 5);
        }
        statement.K(6, entity.getPrice());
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
        // Position 14 is the WHERE id; a null id takes the o0 branch here as well.
        if (entity.id == null) {
            statement.o0(14);
        } else {
            statement.S(entity.id, 14);
        }
    }
}
