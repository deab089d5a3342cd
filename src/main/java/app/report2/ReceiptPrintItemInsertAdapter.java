/*
 * Binds a ReceiptPrintItem onto the 19 placeholders of an INSERT OR REPLACE into
 * receipt_print_item. A row that conflicts with an existing one on a unique constraint replaces it
 * rather than failing.
 */
package app.report2;

import Util.DateConverter;

import id.beltalia.kasirini.model.ReceiptPrintItem;

public final class ReceiptPrintItemInsertAdapter extends m1.d_2 {
  public ReceiptPrintItemInsertAdapter(final m1.o_2 db) {
    super(db, 1);
  }

  /**
   * e must bind positions in exactly this column order, so a column added here needs a new
   * placeholder and a matching bind.
   */
  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `receipt_print_item` (`id`,`cashierSerial`,`automaticPrint`,`type`,`position`,`printerId`,`receiptDesignId`,`printAllCategory`,`productCategory`,`openCashDrawer`,`printPerItem`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds positions 1 to 19 in column order. Strings go through o0 when null and S otherwise,
   * booleans become 1 or 0 through K, and type and position go through K unchanged. For example,
   * automaticPrint true and printPerItem false bind 1 at position 3 and 0 at position 11.
   */
  @Override
  public final void e(final q1.f_2 stmt, final Object o) {
    final ReceiptPrintItem value = (ReceiptPrintItem) o;
    if (value.getId() == null) {
      stmt.o0(1);
    } else {
      stmt.S(value.getId(), 1);
    }
    if (value.getCashierSerial() == null) {
      stmt.o0(2);
    } else {
      stmt.S(value.getCashierSerial(), 2);
    }
    final int _tmp;
    _tmp = value.isAutomaticPrint() ? 1 : 0;
    stmt.K(3, _tmp);
    stmt.K(4, value.getType());
    stmt.K(5, value.getPosition());
    if (value.getPrinterId() == null) {
      stmt.o0(6);
    } else {
      stmt.S(value.getPrinterId(), 6);
    }
    if (value.getReceiptDesignId() == null) {
      stmt.o0(7);
    } else {
      stmt.S(value.getReceiptDesignId(), 7);
    }
    final int _tmp_1;
    _tmp_1 = value.isPrintAllCategory() ? 1 : 0;
    stmt.K(8, _tmp_1);
    if (value.getProductCategory() == null) {
      stmt.o0(9);
    } else {
      stmt.S(value.getProductCategory(), 9);
    }
    final int _tmp_2;
    _tmp_2 = value.isOpenCashDrawer() ? 1 : 0;
    stmt.K(10, _tmp_2);
    final int _tmp_3;
    _tmp_3 = value.isPrintPerItem() ? 1 : 0;
    stmt.K(11, _tmp_3);
    final int _tmp_4;
    _tmp_4 = value.isSync() ? 1 : 0;
    stmt.K(12, _tmp_4);
    final String _tmp_5;
    // Each date passes through DateConverter.fromDateTime first, and a null result binds via o0 at
    // that position.
    _tmp_5 = DateConverter.fromDateTime(value.getCreatedAt());
    if (_tmp_5 == null) {
      stmt.o0(13);
    } else {
      stmt.S(_tmp_5, 13);
    }
    final String _tmp_6;
    _tmp_6 = DateConverter.fromDateTime(value.getUpdatedAt());
    if (_tmp_6 == null) {
      stmt.o0(14);
    } else {
      stmt.S(_tmp_6, 14);
    }
    final String _tmp_7;
    _tmp_7 = DateConverter.fromDateTime(value.getDeletedAt());
    if (_tmp_7 == null) {
      stmt.o0(15);
    } else {
      stmt.S(_tmp_7, 15);
    }
    if (value.getCreatableId() == null) {
      stmt.o0(16);
    } else {
      stmt.S(value.getCreatableId(), 16);
    }
    if (value.getCreatableType() == null) {
      stmt.o0(17);
    } else {
      stmt.S(value.getCreatableType(), 17);
    }
    if (value.getUpdatableId() == null) {
      stmt.o0(18);
    } else {
      stmt.S(value.getUpdatableId(), 18);
    }
    if (value.getUpdatableType() == null) {
      stmt.o0(19);
    } else {
      stmt.S(value.getUpdatableType(), 19);
    }
  }
}
