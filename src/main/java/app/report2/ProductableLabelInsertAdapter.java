/*
 * Turns one ProductableLabel into the twelve parameters of an INSERT OR REPLACE on
 * productable_label, replacing any row with the same key. Its column order differs from the label
 * adapters: deletedAt sits at 7 before the creatable/updatable columns, and isSync is last at 12,
 * so e() must keep exactly this numbering.
 */
package app.report2;

import id.beltalia.kasirini.model.ProductableLabel;

public final class ProductableLabelInsertAdapter extends m1.d_2 {
  public ProductableLabelInsertAdapter(m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `productable_label` (`id`,`productableId`,`productableType`,`labelItemId`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void e(q1.f_2 statement, Object object) {
    // The object must be a ProductableLabel; any other type fails the cast with
    // ClassCastException.
    final ProductableLabel entity = (ProductableLabel) object;
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    if (entity.getProductableId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getProductableId(), 2);
    }
    if (entity.getProductableType() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getProductableType(), 3);
    }
    if (entity.getLabelItemId() == null) {
      statement.o0(4);
    } else {
      statement.S(entity.getLabelItemId(), 4);
    }
    // The three timestamps are read straight from fields rather than getters and are formatted as
    // text; a null result goes through o0.
    final String _tmp = Util.DateConverter.formatDateTime(entity.createdAt);
    if (_tmp == null) {
      statement.o0(5);
    } else {
      statement.S(_tmp, 5);
    }
    final String _tmp_1 = Util.DateConverter.formatDateTime(entity.updatedAt);
    if (_tmp_1 == null) {
      statement.o0(6);
    } else {
      statement.S(_tmp_1, 6);
    }
    final String _tmp_2 = Util.DateConverter.formatDateTime(entity.deletedAt);
    if (_tmp_2 == null) {
      statement.o0(7);
    } else {
      statement.S(_tmp_2, 7);
    }
    // Each creatable/updatable field is copied into a local once and then checked for null before
    // binding.
    final String creatableId = entity.creatableId;
    if (creatableId == null) {
      statement.o0(8);
    } else {
      statement.S(creatableId, 8);
    }
    final String creatableType = entity.creatableType;
    if (creatableType == null) {
      statement.o0(9);
    } else {
      statement.S(creatableType, 9);
    }
    final String updatableId = entity.updatableId;
    if (updatableId == null) {
      statement.o0(10);
    } else {
      statement.S(updatableId, 10);
    }
    final String updatableType = entity.updatableType;
    if (updatableType == null) {
      statement.o0(11);
    } else {
      statement.S(updatableType, 11);
    }
    // isSync is bound last, as integer 1 or 0.
    final int _tmp_3 = entity.isSync() ? 1 : 0;
    statement.K(12, _tmp_3);
  }
}
