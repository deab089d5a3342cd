/*
 * Binds a ProductVariant into an UPDATE OR ABORT that rewrites all twelve product_variant columns
 * of the row whose id matches the entity's id; the DAO constructor creates one against the same
 * database as the other holders.
 */
package app.report2;

import Util.DateConverter;

import id.beltalia.kasirini.model.ProductVariant;

public final class ProductVariantUpdateAdapter extends m1.d_2 {
  public ProductVariantUpdateAdapter(m1.o_2 database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    // OR ABORT makes a constraint violation end this statement and undo its own changes; an id
    // matching no row simply updates nothing.
    return "UPDATE OR ABORT `product_variant` SET `productId` = ?,`name` = ?,`isSync` = ?,`id` = ?,`price` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
  }

  /**
   * The first twelve bindings match ProductVariantInsertAdapter position for position, and
   * position 13 fills the WHERE id = ? clause. Because positions 4 and 13 both take entity.id, the
   * row keeps its id.
   */
  @Override
  public final void e(final q1.f_2 statement, final Object value) {
    ProductVariant entity = (ProductVariant) value;
    int _argIndex = 1;
    if (entity.getProductId() == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(entity.getProductId(), _argIndex);
    }
    _argIndex = 2;
    if (entity.getName() == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(entity.getName(), _argIndex);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = entity.isSync() ? 1 : 0;
    statement.K(_argIndex, (long)_tmp);
    _argIndex = 4;
    if (entity.id == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(entity.id, _argIndex);
    }
    _argIndex = 5;
    // price goes in as a primitive long without a null branch, as in the insert adapter.
    statement.K(_argIndex, entity.getPrice());
    _argIndex = 6;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(entity.createdAt);
    if (_tmp_1 == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(_tmp_1, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(entity.updatedAt);
    if (_tmp_2 == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(_tmp_2, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(entity.deletedAt);
    if (_tmp_3 == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(_tmp_3, _argIndex);
    }
    _argIndex = 9;
    if (entity.creatableId == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(entity.creatableId, _argIndex);
    }
    _argIndex = 10;
    if (entity.creatableType == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(entity.creatableType, _argIndex);
    }
    _argIndex = 11;
    if (entity.updatableId == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(entity.updatableId, _argIndex);
    }
    _argIndex = 12;
    if (entity.updatableType == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(entity.updatableType, _argIndex);
    }
    // Position 13 must stay last: it is the only placeholder after the SET list.
    _argIndex = 13;
    if (entity.id == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(entity.id, _argIndex);
    }
  }
}
