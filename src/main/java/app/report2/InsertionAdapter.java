/*
 * Builds the statement that stores one Voucher as one row of the voucher table. c supplies an
 * INSERT OR REPLACE that lists 34 columns, and e binds one voucher's fields to the matching 34
 * placeholders in that same order. VoucherDao_Impl creates one instance and passes it vouchers
 * through h and g. The column list in c, the bind positions in e and the column names the DAO
 * reads back by must all stay in step: a column added in one place only shifts every later value
 * into the wrong column.
 */
package app.report2;

import id.beltalia.kasirini.model.Voucher;
import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;
import Util.DateConverter;

public final class InsertionAdapter extends d_2 {
  public InsertionAdapter(o_2 database) {
    super(database, 1);
  }

  @Override
  public String c() {
    // INSERT OR REPLACE means that a row colliding with an existing one on a primary key or unique
    // constraint replaces that row instead of failing. Inserting a voucher that repeats an
    // existing key therefore overwrites every column, including ones the new object leaves null.
    // The 34 question marks must match the column list in count and order, because e binds by
    // position alone.
    return "INSERT OR REPLACE INTO `voucher` (`id`,`name`,`nameOnReceipt`,`code`,`description`,`maxRedeem`,`allowMultiVoucher`,`amount`,`type`,`maxAmount`,`isForever`,`startDate`,`endDate`,`isAllDay`,`startTime`,`endTime`,`isEveryday`,`validMonday`,`validTuesday`,`validWednesday`,`validThursday`,`validFriday`,`validSaturday`,`validSunday`,`totalRedeemed`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void e(f_2 stmt, Object o) {
    // The cast assumes every object given to e is a Voucher. Anything else throws
    // ClassCastException before any position is bound.
    Voucher entity = (Voucher) o;
    // Each nullable reference field takes o0 with its position when null, and S with the value and
    // position otherwise. Positions are 1-based and follow the column list in c, so id is position
    // 1, code is 4 and deletedAt is 34.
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
    if (entity.getNameOnReceipt() == null) {
      stmt.o0(3);
    } else {
      stmt.S(entity.getNameOnReceipt(), 3);
    }
    if (entity.getCode() == null) {
      stmt.o0(4);
    } else {
      stmt.S(entity.getCode(), 4);
    }
    if (entity.getDescription() == null) {
      stmt.o0(5);
    } else {
      stmt.S(entity.getDescription(), 5);
    }
    // maxRedeem is bound through K with no null branch, and so are type and totalRedeemed further
    // down.
    stmt.K(6, entity.getMaxRedeem());
    final int _tmp;
    // Booleans are written as 1 or 0. The DAO's readers turn any nonzero value back into true, so
    // 1 round-trips to true and 0 to false.
    _tmp = entity.isAllowMultiVoucher() ? 1 : 0;
    stmt.K(7, _tmp);
    // amount is the only value bound through j0. The DAO reads this column back with getDouble.
    stmt.j0(entity.getAmount(), 8);
    stmt.K(9, entity.getType());
    // maxAmount is the only numeric field with a null branch. A voucher without a cap stores NULL
    // rather than 0, and the readers restore it as a null Long.
    if (entity.getMaxAmount() == null) {
      stmt.o0(10);
    } else {
      stmt.K(10, entity.getMaxAmount());
    }
    final int _tmp_1;
    _tmp_1 = entity.isForever() ? 1 : 0;
    stmt.K(11, _tmp_1);
    // Each timestamp is turned into text by DateConverter first, and the null test applies to that
    // converted string. Whatever null the converter returns is stored as NULL at that position.
    final String _tmp_2 = DateConverter.fromOffsetDateTime(entity.getStartDate());
    if (_tmp_2 == null) {
      stmt.o0(12);
    } else {
      stmt.S(_tmp_2, 12);
    }
    final String _tmp_3 = DateConverter.fromOffsetDateTime(entity.getEndDate());
    if (_tmp_3 == null) {
      stmt.o0(13);
    } else {
      stmt.S(_tmp_3, 13);
    }
    final int _tmp_4;
    _tmp_4 = entity.isAllDay() ? 1 : 0;
    stmt.K(14, _tmp_4);
    final String _tmp_5 = DateConverter.fromOffsetDateTime(entity.getStartTime());
    if (_tmp_5 == null) {
      stmt.o0(15);
    } else {
      stmt.S(_tmp_5, 15);
    }
    final String _tmp_6 = DateConverter.fromOffsetDateTime(entity.getEndTime());
    if (_tmp_6 == null) {
      stmt.o0(16);
    } else {
      stmt.S(_tmp_6, 16);
    }
    final int _tmp_7;
    _tmp_7 = entity.isEveryday() ? 1 : 0;
    stmt.K(17, _tmp_7);
    final int _tmp_8;
    _tmp_8 = entity.isValidMonday() ? 1 : 0;
    stmt.K(18, _tmp_8);
    final int _tmp_9;
    _tmp_9 = entity.isValidTuesday() ? 1 : 0;
    stmt.K(19, _tmp_9);
    final int _tmp_10;
    _tmp_10 = entity.isValidWednesday() ? 1 : 0;
    stmt.K(20, _tmp_10);
    final int _tmp_11;
    _tmp_11 = entity.isValidThursday() ? 1 : 0;
    stmt.K(21, _tmp_11);
    final int _tmp_12;
    _tmp_12 = entity.isValidFriday() ? 1 : 0;
    stmt.K(22, _tmp_12);
    final int _tmp_13;
    _tmp_13 = entity.isValidSaturday() ? 1 : 0;
    stmt.K(23, _tmp_13);
    final int _tmp_14;
    _tmp_14 = entity.isValidSunday() ? 1 : 0;
    stmt.K(24, _tmp_14);
    stmt.K(25, entity.getTotalRedeemed());
    final int _tmp_15;
    _tmp_15 = entity.isActive() ? 1 : 0;
    stmt.K(26, _tmp_15);
    final int _tmp_16;
    _tmp_16 = entity.isSync() ? 1 : 0;
    stmt.K(27, _tmp_16);
    final String _tmp_17 = DateConverter.fromOffsetDateTime(entity.getCreatedAt());
    if (_tmp_17 == null) {
      stmt.o0(28);
    } else {
      stmt.S(_tmp_17, 28);
    }
    final String _tmp_18 = DateConverter.fromOffsetDateTime(entity.getUpdatedAt());
    if (_tmp_18 == null) {
      stmt.o0(29);
    } else {
      stmt.S(_tmp_18, 29);
    }
    if (entity.getCreatableId() == null) {
      stmt.o0(30);
    } else {
      stmt.S(entity.getCreatableId(), 30);
    }
    if (entity.getCreatableType() == null) {
      stmt.o0(31);
    } else {
      stmt.S(entity.getCreatableType(), 31);
    }
    if (entity.getUpdatableId() == null) {
      stmt.o0(32);
    } else {
      stmt.S(entity.getUpdatableId(), 32);
    }
    if (entity.getUpdatableType() == null) {
      stmt.o0(33);
    } else {
      stmt.S(entity.getUpdatableType(), 33);
    }
    // deletedAt is bound last, at 34. The paged DAO queries filter on deletedAt IS NULL, so a row
    // given a value here drops out of those lists.
    final String _tmp_19 = DateConverter.fromOffsetDateTime(entity.getDeletedAt());
    if (_tmp_19 == null) {
      stmt.o0(34);
    } else {
      stmt.S(_tmp_19, 34);
    }
  }
}
