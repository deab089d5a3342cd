/*
 * Binds a TaxAdditionalCost into an UPDATE OR ABORT that rewrites all fifteen columns of the
 * additional_cost row whose id matches. Positions 1 to 15 follow the SET list in c, and position
 * 16 is the WHERE id. e binds the entity's id to both 1 and 16, so the matched row keeps its id.
 */
package app.report2;

import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;
import id.beltalia.kasirini.model.TaxAdditionalCost;
import Util.DateConverter;

public final class CostUpdateAdapter extends d_2 {
    public CostUpdateAdapter(o_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `additional_cost` SET `id` = ?,`name` = ?,`nameOnReceipt` = ?,`type` = ?,`amount` = ?,`maxAmount` = ?,`usage` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
    }

    /**
     * Bindings 1 to 15 mirror CostInsertAdapter.e exactly. A change to the column list has to be
     * made in both classes and in the DAO reads.
     */
    @Override
    public final void e(f_2 statement, Object object) {
        TaxAdditionalCost entity = (TaxAdditionalCost) object;
        if (entity.getId() == null) {
            statement.o0(1);
        } else {
            statement.S(entity.getId(), 1);
        }
        if (entity.getName() == null) {
            statement.o0(2);
        } else {
            statement.S(entity.getName(), 2);
        }
        if (entity.getNameOnReceipt() == null) {
            statement.o0(3);
        } else {
            statement.S(entity.getNameOnReceipt(), 3);
        }
        statement.K(4, entity.getType());
        statement.j0(entity.getAmount(), 5);
        if (entity.getMaxAmount() == null) {
            statement.o0(6);
        } else {
            statement.K(6, entity.getMaxAmount());
        }
        statement.K(7, entity.getUsage());
        // Stored as 1 or 0, the same as on insert.
        statement.K(8, entity.isSync() ? 1 : 0);
        String _tmp = DateConverter.toDbString(entity.getCreatedAt());
        if (_tmp == null) {
            statement.o0(9);
        } else {
            statement.S(_tmp, 9);
        }
        String _tmp_1 = DateConverter.toDbString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
            statement.o0(10);
        } else {
            statement.S(_tmp_1, 10);
        }
        String _tmp_2 = DateConverter.toDbString(entity.getDeletedAt());
        if (_tmp_2 == null) {
            statement.o0(11);
        } else {
            statement.S(_tmp_2, 11);
        }
        if (entity.getCreatableId() == null) {
            statement.o0(12);
        } else {
            statement.S(entity.getCreatableId(), 12);
        }
        if (entity.getCreatableType() == null) {
            statement.o0(13);
        } else {
            statement.S(entity.getCreatableType(), 13);
        }
        if (entity.getUpdatableId() == null) {
            statement.o0(14);
        } else {
            statement.S(entity.getUpdatableId(), 14);
        }
        if (entity.getUpdatableType() == null) {
            statement.o0(15);
        } else {
            statement.S(entity.getUpdatableType(), 15);
        }
        // The WHERE placeholder takes the same id as position 1. A null id binds NULL here, and id
        // = NULL matches no row, so nothing is updated.
        if (entity.getId() == null) {
            statement.o0(16);
        } else {
            statement.S(entity.getId(), 16);
        }
    }
}
