/*
 * Supplies the favourite_product upsert through c and binds all thirteen placeholders from a
 * FavouriteProduct through e. Each position follows the column order of that text, so adding or
 * moving a column means shifting the positions here too.
 */
package app.report2;

import id.beltalia.kasirini.model.FavouriteProduct;

public final class FavouriteProductInsertionAdapter extends m1.d_2 {

  public FavouriteProductInsertionAdapter(final m1.o_2 __db) {
    super(__db, 1);
  }

  @Override
  public final String c() {
    // With INSERT OR REPLACE, a row whose key already exists is replaced rather than rejected, so
    // writing the same id twice leaves one row.
    return "INSERT OR REPLACE INTO `favourite_product` (`id`,`productableId`,`productableType`,`name`,`position`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(q1.f_2 stmt, Object obj) {
    final FavouriteProduct value = (FavouriteProduct) obj;
    // Each nullable text field calls o0 with its position when null, and otherwise calls S with
    // the value first and the position second.
    if (value.getId() == null) {
      stmt.o0(1);
    } else {
      stmt.S(value.getId(), 1);
    }
    if (value.getProductableId() == null) {
      stmt.o0(2);
    } else {
      stmt.S(value.getProductableId(), 2);
    }
    if (value.getProductableType() == null) {
      stmt.o0(3);
    } else {
      stmt.S(value.getProductableType(), 3);
    }
    if (value.getName() == null) {
      stmt.o0(4);
    } else {
      stmt.S(value.getName(), 4);
    }
    // position goes to K as it is, with no null branch. isSync follows as 1 for true and 0 for
    // false.
    stmt.K(5, value.getPosition());
    final int _tmp = value.isSync() ? 1 : 0;
    stmt.K(6, _tmp);
    // The three dates go through DateConverter.format, and a null result takes the o0 route at
    // positions 7 to 9.
    final String _tmp_1 = Util.DateConverter.format(value.getCreatedAt());
    if (_tmp_1 == null) {
      stmt.o0(7);
    } else {
      stmt.S(_tmp_1, 7);
    }
    final String _tmp_2 = Util.DateConverter.format(value.getUpdatedAt());
    if (_tmp_2 == null) {
      stmt.o0(8);
    } else {
      stmt.S(_tmp_2, 8);
    }
    final String _tmp_3 = Util.DateConverter.format(value.getDeletedAt());
    if (_tmp_3 == null) {
      stmt.o0(9);
    } else {
      stmt.S(_tmp_3, 9);
    }
    if (value.getCreatableId() == null) {
      stmt.o0(10);
    } else {
      stmt.S(value.getCreatableId(), 10);
    }
    if (value.getCreatableType() == null) {
      stmt.o0(11);
    } else {
      stmt.S(value.getCreatableType(), 11);
    }
    if (value.getUpdatableId() == null) {
      stmt.o0(12);
    } else {
      stmt.S(value.getUpdatableId(), 12);
    }
    if (value.getUpdatableType() == null) {
      stmt.o0(13);
    } else {
      stmt.S(value.getUpdatableType(), 13);
    }
  }
}
