/*
 * Binds a PromoFixedPrice to an UPDATE OR ABORT on promo_fixed_price that rewrites all 28 columns
 * of the row whose id matches. A constraint violation aborts the statement instead of replacing
 * data. The entity supplies both the new values and, as the 29th placeholder, the id that selects
 * the row. Booleans are stored as 1 or 0, dates and times as DateConverter strings, and absent
 * strings as NULL.
 */
package app.report2;

import app.db.core.EntityAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import Util.AppDatabase;
import Util.DateConverter;

import id.beltalia.kasirini.model.PromoFixedPrice;

public final class PromoFixedPriceUpdateAdapter extends EntityAdapter {
    public PromoFixedPriceUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `promo_fixed_price` SET `id` = ?,`name` = ?,`nameOnReceipt` = ?,`productId` = ?,`productVariantId` = ?,`price` = ?,`startDate` = ?,`endDate` = ?,`isAllDay` = ?,`startTime` = ?,`endTime` = ?,`isEveryday` = ?,`validMonday` = ?,`validTuesday` = ?,`validWednesday` = ?,`validThursday` = ?,`validFriday` = ?,`validSaturday` = ?,`validSunday` = ?,`isActive` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ?,`deletedAt` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // The cast assumes the caller passes only PromoFixedPrice objects; any other object throws
        // ClassCastException here.
        PromoFixedPrice entity = (PromoFixedPrice) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getNameOnReceipt() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getNameOnReceipt());
        }
        if (entity.getProductId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getProductId());
        }
        if (entity.getProductVariantId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getProductVariantId());
        }
        // price is bound as an integer, so no fractional part is stored.
        statement.bindLong(6, entity.getPrice());
        String _tmp = DateConverter.fromDateTime(entity.getStartDate());
        if (_tmp == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmp);
        }
        String _tmp2 = DateConverter.fromDateTime(entity.getEndDate());
        if (_tmp2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _tmp2);
        }
        statement.bindLong(9, entity.isAllDay() ? 1L : 0L);
        // startTime and endTime go through the same converter as the start and end dates, so they
        // are stored in the same string form.
        String _tmp3 = DateConverter.fromDateTime(entity.getStartTime());
        if (_tmp3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _tmp3);
        }
        String _tmp4 = DateConverter.fromDateTime(entity.getEndTime());
        if (_tmp4 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, _tmp4);
        }
        // Placeholders 12 to 21 are flags: isEveryday, then one per weekday from Monday at 13 to
        // Sunday at 19, then isActive and isSync. For example, a promo valid only on Friday binds
        // 1 at 17 and 0 at the other six weekday slots.
        statement.bindLong(12, entity.isEveryday() ? 1L : 0L);
        statement.bindLong(13, entity.isValidMonday() ? 1L : 0L);
        statement.bindLong(14, entity.isValidTuesday() ? 1L : 0L);
        statement.bindLong(15, entity.isValidWednesday() ? 1L : 0L);
        statement.bindLong(16, entity.isValidThursday() ? 1L : 0L);
        statement.bindLong(17, entity.isValidFriday() ? 1L : 0L);
        statement.bindLong(18, entity.isValidSaturday() ? 1L : 0L);
        statement.bindLong(19, entity.isValidSunday() ? 1L : 0L);
        statement.bindLong(20, entity.isActive() ? 1L : 0L);
        statement.bindLong(21, entity.isSync() ? 1L : 0L);
        String _tmp5 = DateConverter.fromDateTime(entity.getCreatedAt());
        if (_tmp5 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, _tmp5);
        }
        String _tmp6 = DateConverter.fromDateTime(entity.getUpdatedAt());
        if (_tmp6 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, _tmp6);
        }
        if (entity.getCreatableId() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, entity.getCreatableId());
        }
        if (entity.getCreatableType() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getCreatableType());
        }
        if (entity.getUpdatableId() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.getUpdatableId());
        }
        if (entity.getUpdatableType() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.getUpdatableType());
        }
        // In this SET list deletedAt comes after the updater fields, so it binds at 28. Every bind
        // position must follow the column order of this query string exactly.
        String _tmp7 = DateConverter.fromDateTime(entity.getDeletedAt());
        if (_tmp7 == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, _tmp7);
        }
        // The id is bound again for the WHERE clause. If it is null, the clause matches no row,
        // because in SQL a comparison with NULL is never true.
        if (entity.getId() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, entity.getId());
        }
    }
}
