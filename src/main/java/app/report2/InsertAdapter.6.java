/*
 * Supplies the INSERT OR REPLACE statement for productable_sales_type and binds one
 * ProductableSalesType's thirteen fields to its placeholders. Under SQLite's INSERT OR REPLACE, a
 * row that clashes with an existing row on a unique key replaces that row instead of failing. The
 * positions bound in e must match the order of the column list in c(); moving a column in one
 * without the other would silently store values in the wrong columns.
 */
package app.report2;

import id.beltalia.kasirini.model.ProductableSalesType;

public final class InsertAdapter extends m1.d_2 {
  public InsertAdapter(final m1.o_2 __db) {
    super(__db, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `productable_sales_type` (`salesableId`,`salesableType`,`id`,`salesTypeId`,`priceAfter`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object entity) {
    // Any object other than a ProductableSalesType fails here with ClassCastException.
    final ProductableSalesType entityCasted = (ProductableSalesType) entity;
    // Each nullable String takes the o0 branch with only its position. S takes the value first and
    // the position second, the reverse of K's argument order.
    if (entityCasted.getSalesableId() == null) {
      statement.o0(1);
    } else {
      statement.S(entityCasted.getSalesableId(), 1);
    }
    if (entityCasted.getSalesableType() == null) {
      statement.o0(2);
    } else {
      statement.S(entityCasted.getSalesableType(), 2);
    }
    if (entityCasted.id == null) {
      statement.o0(3);
    } else {
      statement.S(entityCasted.id, 3);
    }
    if (entityCasted.getSalesTypeId() == null) {
      statement.o0(4);
    } else {
      statement.S(entityCasted.getSalesTypeId(), 4);
    }
    // priceAfter and isSync have no null branch. isSync is stored as 1 for true and 0 for false.
    statement.K(5, entityCasted.getPriceAfter());
    statement.K(6, entityCasted.isSync() ? 1 : 0);
    // Each timestamp is bound as the String from Util.DateConverter.fromOffsetDateTime; only a
    // null result takes the o0 branch. The same pattern repeats for updatedAt and deletedAt.
    final String _tmp = Util.DateConverter.fromOffsetDateTime(entityCasted.createdAt);
    if (_tmp == null) {
      statement.o0(7);
    } else {
      statement.S(_tmp, 7);
    }
    final String _tmp_1 = Util.DateConverter.fromOffsetDateTime(entityCasted.updatedAt);
    if (_tmp_1 == null) {
      statement.o0(8);
    } else {
      statement.S(_tmp_1, 8);
    }
    final String _tmp_2 = Util.DateConverter.fromOffsetDateTime(entityCasted.deletedAt);
    if (_tmp_2 == null) {
      statement.o0(9);
    } else {
      statement.S(_tmp_2, 9);
    }
    if (entityCasted.creatableId == null) {
      statement.o0(10);
    } else {
      statement.S(entityCasted.creatableId, 10);
    }
    if (entityCasted.creatableType == null) {
      statement.o0(11);
    } else {
      statement.S(entityCasted.creatableType, 11);
    }
    if (entityCasted.updatableId == null) {
      statement.o0(12);
    } else {
      statement.S(entityCasted.updatableId, 12);
    }
    if (entityCasted.updatableType == null) {
      statement.o0(13);
    } else {
      statement.S(entityCasted.updatableType, 13);
    }
  }
}
