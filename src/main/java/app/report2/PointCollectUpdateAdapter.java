/*
 * Rewrites an existing point_collect row from a PointCollect: c gives an UPDATE OR ABORT over all
 * fifteen columns keyed by id, and e binds positions 1 to 15 exactly as the insert adapter does,
 * then binds the id again at 16. Because positions 1 and 16 both come from getId, the SET id = ?
 * writes back the same key, so the row keeps its identity.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.PointCollect;
import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;

public final class PointCollectUpdateAdapter extends d_2 {
    public PointCollectUpdateAdapter(o_2 database) {
        super(database, 0);
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        PointCollect point = (PointCollect) entity;

        // Positions 1 to 15 follow the SET list order in c; moving a column there means
        // renumbering here and keeping 16 last.
        if (point.getId() == null) {
            statement.o0(1);
        } else {
            statement.S(point.getId(), 1);
        }

        if (point.getCustomerId() == null) {
            statement.o0(2);
        } else {
            statement.S(point.getCustomerId(), 2);
        }

        if (point.getTransactionId() == null) {
            statement.o0(3);
        } else {
            statement.S(point.getTransactionId(), 3);
        }

        if (point.getTransactionItemId() == null) {
            statement.o0(4);
        } else {
            statement.S(point.getTransactionItemId(), 4);
        }

        if (point.getPointType() == null) {
            statement.o0(5);
        } else {
            statement.S(point.getPointType(), 5);
        }

        if (point.getPointId() == null) {
            statement.o0(6);
        } else {
            statement.S(point.getPointId(), 6);
        }

        statement.K(7, point.getPoint());

        // isSync becomes an integer: true binds 1, false binds 0.
        int _tmp = point.isSync() ? 1 : 0;
        statement.K(8, (long)_tmp);

        String dateConverterTmp = DateConverter.formatDate(point.getCreatedAt());

        // When formatDate yields null for createdAt, position 9 takes the o0 branch; updatedAt and
        // deletedAt follow the same pattern at 10 and 15.
        if (dateConverterTmp == null) {
            statement.o0(9);
        } else {
            statement.S(dateConverterTmp, 9);
        }

        String dateConverterTmp1 = DateConverter.formatDate(point.getUpdatedAt());

        if (dateConverterTmp1 == null) {
            statement.o0(10);
        } else {
            statement.S(dateConverterTmp1, 10);
        }

        if (point.getCreatableId() == null) {
            statement.o0(11);
        } else {
            statement.S(point.getCreatableId(), 11);
        }

        if (point.getCreatableType() == null) {
            statement.o0(12);
        } else {
            statement.S(point.getCreatableType(), 12);
        }

        if (point.getUpdatableId() == null) {
            statement.o0(13);
        } else {
            statement.S(point.getUpdatableId(), 13);
        }

        if (point.getUpdatableType() == null) {
            statement.o0(14);
        } else {
            statement.S(point.getUpdatableType(), 14);
        }

        String dateConverterTmp4 = DateConverter.formatDate(point.getDeletedAt());

        if (dateConverterTmp4 == null) {
            statement.o0(15);
        } else {
            statement.S(dateConverterTmp4, 15);
        }

        // Parameter 16 is the id in the WHERE clause
        if (point.getId() == null) {
            statement.o0(16);
        } else {
            statement.S(point.getId(), 16);
        }
    }


    @Override
    public final String c() {
        // OR ABORT makes a constraint violation, such as setting a unique value another row
        // already holds, cancel this statement's changes and raise an error instead of replacing
        // any row.
        return "UPDATE OR ABORT `point_collect` SET `id` = ?,`customerId` = ?,`transactionId` = ?,`transactionItemId` = ?,`pointType` = ?,`pointId` = ?,`point` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ?,`deletedAt` = ? WHERE `id` = ?";
    }
}
