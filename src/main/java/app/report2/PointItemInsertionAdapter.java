/*
 * Builds the INSERT OR REPLACE statement for point_item and copies one PointItem's twelve fields
 * into its positional arguments.
 */
package app.report2;

import id.beltalia.kasirini.model.PointItem;

public final class PointItemInsertionAdapter extends m1.d_2 {
  public PointItemInsertionAdapter(m1.o_2 database) {
    super(database, 1);
  }

  @Override()
  public String c() {
    // Under INSERT OR REPLACE, when a new row conflicts with a uniqueness constraint the existing
    // row is removed and this one written in its place, so writing the same item twice does not
    // fail on such a constraint.
    return "INSERT OR REPLACE INTO `point_item` (`id`,`productId`,`productVariantId`,`point`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override()
  public void e(q1.f_2 statement, Object entity) {
    final PointItem item = (PointItem) entity;
    if (item.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(item.getId(), 1);
    }
    if (item.getProductId() == null) {
      statement.o0(2);
    } else {
      statement.S(item.getProductId(), 2);
    }
    if (item.getProductVariantId() == null) {
      statement.o0(3);
    } else {
      statement.S(item.getProductVariantId(), 3);
    }
    statement.K(4, item.getPoint());
    final int _tmp;
    // isSync is written as 1 for true and 0 for false, the form the queries read back.
    _tmp = item.isSync() ? 1 : 0;
    statement.K(5, _tmp);
    final String _tmp_1;
    _tmp_1 = Util.DateConverter.fromDate(item.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(6);
    } else {
      statement.S(_tmp_1, 6);
    }
    final String _tmp_2;
    _tmp_2 = Util.DateConverter.fromDate(item.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(7);
    } else {
      statement.S(_tmp_2, 7);
    }
    final String _tmp_3;
    _tmp_3 = Util.DateConverter.fromDate(item.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(8);
    } else {
      statement.S(_tmp_3, 8);
    }
    if (item.getCreatableId() == null) {
      statement.o0(9);
    } else {
      statement.S(item.getCreatableId(), 9);
    }
    if (item.getCreatableType() == null) {
      statement.o0(10);
    } else {
      statement.S(item.getCreatableType(), 10);
    }
    if (item.getUpdatableId() == null) {
      statement.o0(11);
    } else {
      statement.S(item.getUpdatableId(), 11);
    }
    if (item.getUpdatableType() == null) {
      statement.o0(12);
    } else {
      statement.S(item.getUpdatableType(), 12);
    }
  }
}
