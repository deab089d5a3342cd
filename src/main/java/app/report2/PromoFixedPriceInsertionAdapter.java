/*
 * Writes PromoFixedPrice objects into promo_fixed_price with an INSERT OR REPLACE of twenty-eight
 * placeholders. bind maps one entity onto them in column order: strings and formatted dates become
 * text or NULL, price becomes an integer, and every boolean flag becomes 1 or 0. Unlike the other
 * adapters here, it is constructed from an AppDatabase.
 */
package app.report2;

import db.EntityAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import Util.AppDatabase;
import Util.DateConverter;

import id.beltalia.kasirini.model.PromoFixedPrice;

public final class PromoFixedPriceInsertionAdapter extends EntityAdapter {
    public PromoFixedPriceInsertionAdapter(final AppDatabase database) {
        // 1 marks an insert adapter
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        // Column order here fixes the placeholder numbers used in bind; adding or moving a column
        // means renumbering every bind call after it.
        return "INSERT OR REPLACE INTO `promo_fixed_price` (`id`,`name`,`nameOnReceipt`,`productId`,`productVariantId`,`price`,`startDate`,`endDate`,`isAllDay`,`startTime`,`endTime`,`isEveryday`,`validMonday`,`validTuesday`,`validWednesday`,`validThursday`,`validFriday`,`validSaturday`,`validSunday`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
        final Object o) {
        // Throws ClassCastException if the object is not a PromoFixedPrice.
        final PromoFixedPrice entity = (PromoFixedPrice) o;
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
        // The product variant may be absent and is then stored as NULL, like every other string
        // field here.
        if (entity.getProductVariantId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getProductVariantId());
        }
        // Price is bound as an integer with no null branch.
        statement.bindLong(6, entity.getPrice());
        // Start and end dates are stored as DateConverter text, or NULL when the converter returns
        // null.
        final String _tmp = DateConverter.formatOffsetDateTime(entity.getStartDate());
        if (_tmp == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmp);
        }
        final String _tmp_1 = DateConverter.formatOffsetDateTime(entity.getEndDate());
        if (_tmp_1 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _tmp_1);
        }
        // Booleans have no NULL form here: true is stored as 1 and false as 0.
        final int _tmp_2 = entity.isAllDay() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        // Start and end times pass through the same formatOffsetDateTime as the dates, so these
        // columns hold text of the same form.
        final String _tmp_3 = DateConverter.formatOffsetDateTime(entity.getStartTime());
        if (_tmp_3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _tmp_3);
        }
        final String _tmp_4 = DateConverter.formatOffsetDateTime(entity.getEndTime());
        if (_tmp_4 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, _tmp_4);
        }
        // The everyday flag and the seven weekday flags are bound independently; a promo valid
        // only at weekends, for example, binds 0 at positions 13 to 17 and 1 at 18 and 19.
        final int _tmp_5 = entity.isEveryday() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.isValidMonday() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
        final int _tmp_7 = entity.isValidTuesday() ? 1 : 0;
        statement.bindLong(14, _tmp_7);
        final int _tmp_8 = entity.isValidWednesday() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        final int _tmp_9 = entity.isValidThursday() ? 1 : 0;
        statement.bindLong(16, _tmp_9);
        final int _tmp_10 = entity.isValidFriday() ? 1 : 0;
        statement.bindLong(17, _tmp_10);
        final int _tmp_11 = entity.isValidSaturday() ? 1 : 0;
        statement.bindLong(18, _tmp_11);
        final int _tmp_12 = entity.isValidSunday() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        // isActive goes to 20 and isSync to 21, each as 1 or 0.
        final int _tmp_13 = entity.isActive() ? 1 : 0;
        statement.bindLong(20, _tmp_13);
        final int _tmp_14 = entity.isSync() ? 1 : 0;
        statement.bindLong(21, _tmp_14);
        // createdAt and updatedAt are formatted the same way and bound at 22 and 23.
        final String _tmp_15 = DateConverter.formatOffsetDateTime(entity.getCreatedAt());
        if (_tmp_15 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, _tmp_15);
        }
        final String _tmp_16 = DateConverter.formatOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_16 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, _tmp_16);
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
        // deletedAt fills the last placeholder, 28, and is NULL when the converter returns null.
        final String _tmp_17 = DateConverter.formatOffsetDateTime(entity.getDeletedAt());
        if (_tmp_17 == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, _tmp_17);
        }
    }
}
