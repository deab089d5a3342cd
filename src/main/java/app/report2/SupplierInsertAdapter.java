/*
 * Binds one Supplier into the 15-placeholder INSERT OR REPLACE text for the supplier table.
 * SupplierDaoImpl uses it for both insertAll and update. Under SQLite's REPLACE rule, a row that
 * clashes with an existing one on a unique or primary key is deleted, and the new row is written
 * in its place.
 */
package app.report2;

import id.beltalia.kasirini.model.Supplier;

import app.db.core.d_2;
import app.db.core.o_2;

import q1.f_2;

import Util.DateConverter;

public final class SupplierInsertAdapter extends d_2 {
  public SupplierInsertAdapter(o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // The column order here fixes the positions used in e: id is 1, isSync is 8, the three dates
    // are 9 to 11, and updatableType is 15.
    return "INSERT OR REPLACE INTO `supplier` (`id`,`name`,`supplierCode`,`phone`,`email`,`address`,`note`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Casts the item to Supplier, so any other type throws ClassCastException. Each nullable field
   * takes the o0 branch when null and S otherwise, at its column's position.
   */
  @Override
  public final void e(f_2 stmt, Object item) {
    final Supplier entity = (Supplier) item;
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
    if (entity.getSupplierCode() == null) {
      stmt.o0(3);
    } else {
      stmt.S(entity.getSupplierCode(), 3);
    }
    if (entity.getPhone() == null) {
      stmt.o0(4);
    } else {
      stmt.S(entity.getPhone(), 4);
    }
    if (entity.getEmail() == null) {
      stmt.o0(5);
    } else {
      stmt.S(entity.getEmail(), 5);
    }
    if (entity.getAddress() == null) {
      stmt.o0(6);
    } else {
      stmt.S(entity.getAddress(), 6);
    }
    if (entity.getNote() == null) {
      stmt.o0(7);
    } else {
      stmt.S(entity.getNote(), 7);
    }
    final int _tmp;
    // isSync is stored as 1 or 0, and the DAO reads any nonzero value back as true.
    _tmp = entity.isSync() ? 1 : 0;
    stmt.K(8, _tmp);
    // Dates are written as the text DateConverter.toDbString returns, and a null result takes the
    // o0 branch.
    final String _tmp_1 = DateConverter.toDbString(entity.getCreatedAt());
    if (_tmp_1 == null) {
      stmt.o0(9);
    } else {
      stmt.S(_tmp_1, 9);
    }
    final String _tmp_2 = DateConverter.toDbString(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      stmt.o0(10);
    } else {
      stmt.S(_tmp_2, 10);
    }
    final String _tmp_3 = DateConverter.toDbString(entity.getDeletedAt());
    if (_tmp_3 == null) {
      stmt.o0(11);
    } else {
      stmt.S(_tmp_3, 11);
    }
    if (entity.getCreatableId() == null) {
      stmt.o0(12);
    } else {
      stmt.S(entity.getCreatableId(), 12);
    }
    if (entity.getCreatableType() == null) {
      stmt.o0(13);
    } else {
      stmt.S(entity.getCreatableType(), 13);
    }
    if (entity.getUpdatableId() == null) {
      stmt.o0(14);
    } else {
      stmt.S(entity.getUpdatableId(), 14);
    }
    if (entity.getUpdatableType() == null) {
      stmt.o0(15);
    } else {
      stmt.S(entity.getUpdatableType(), 15);
    }
  }
}
