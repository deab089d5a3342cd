/*
 * Binds the fields of one TaxAdditionalCost into the fifteen positional placeholders of an INSERT
 * OR REPLACE on additional_cost, so writing an id that already exists replaces that row. c
 * supplies the SQL and e fills it in. Each position in e must match the column list in c, and the
 * DAO reads the same column names back.
 */
package app.report2;

import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;
import id.beltalia.kasirini.model.TaxAdditionalCost;
import Util.DateConverter;

public final class CostInsertAdapter extends d_2 {
    public CostInsertAdapter(o_2 database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `additional_cost` (`id`,`name`,`nameOnReceipt`,`type`,`amount`,`maxAmount`,`usage`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions follow the column list in c, from 1 for id to 15 for updatableType. Null values go
     * through o0. S takes the value before the position, K takes the position first, and j0 takes
     * the value first, so swapping their arguments changes the call.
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
        // maxAmount is unboxed for K only after the null check; without that check a null Long
        // would throw.
        if (entity.getMaxAmount() == null) {
            statement.o0(6);
        } else {
            statement.K(6, entity.getMaxAmount());
        }
        statement.K(7, entity.getUsage());
        // Stored as 1 or 0, which matches the DAO rule that any nonzero value reads as true.
        statement.K(8, entity.isSync() ? 1 : 0);
        // A null result from the converter binds NULL in position 9; the same pattern holds for
        // positions 10 and 11.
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
    }
}
