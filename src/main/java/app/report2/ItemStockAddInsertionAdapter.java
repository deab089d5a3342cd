/*
 * Produces the INSERT OR REPLACE statement for item_stock_add and binds one ItemStockAdd's
 * nineteen fields to its placeholders. ItemStockAddDaoImpl uses it for both of its insert methods.
 * e receives a statement and one entity passed as Object, and binds each field at the position of
 * its column in the list returned by c.
 */
package app.report2;

import id.beltalia.kasirini.model.ItemStockAdd;

import Util.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemStockAddInsertionAdapter extends m1.d_2 {
  public ItemStockAddInsertionAdapter(final m1.o_2 __db) {
    super(__db, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `item_stock_add` (`id`,`itemStockId`,`supplierId`,`amount`,`remainingAmount`,`purchasePrice`,`unitId`,`note`,`stockStatus`,`mutationableId`,`mutationableType`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object item) {
    // The cast throws ClassCastException for anything other than an ItemStockAdd.
    final ItemStockAdd entity = (ItemStockAdd) item;
    if (entity.getId() == null) {
      statement.o0(1);
      } else {
        statement.S(entity.getId(), 1);
        }
    if (entity.getItemStockId() == null) {
      statement.o0(2);
      } else {
        statement.S(entity.getItemStockId(), 2);
        }
    if (entity.getSupplierId() == null) {
      statement.o0(3);
      } else {
        statement.S(entity.getSupplierId(), 3);
        }
    // amount and remainingAmount go through j0 with the value first; the integer columns
    // purchasePrice, stockStatus and isSync use K with the position first.
    statement.j0(entity.getAmount(), 4);
    statement.j0(entity.getRemainingAmount(), 5);
    statement.K(6, entity.getPurchasePrice());
    if (entity.getUnitId() == null) {
      statement.o0(7);
      } else {
        statement.S(entity.getUnitId(), 7);
        }
    if (entity.getNote() == null) {
      statement.o0(8);
      } else {
        statement.S(entity.getNote(), 8);
        }
    statement.K(9, entity.getStockStatus());
    if (entity.getMutationableId() == null) {
      statement.o0(10);
      } else {
        statement.S(entity.getMutationableId(), 10);
        }
    if (entity.getMutationableType() == null) {
      statement.o0(11);
      } else {
        statement.S(entity.getMutationableType(), 11);
        }
    // Stored as 1 or 0, which the DAO's read path turns back into a boolean with a non-zero test.
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(12, _tmp);
    // Timestamps are converted to text by DateConverter.fromDate; a null result binds through o0
    // like the other null fields.
    final String _tmp_1 = DateConverter.fromDate(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(13);
      } else {
        statement.S(_tmp_1, 13);
        }
    final String _tmp_2 = DateConverter.fromDate(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(14);
      } else {
        statement.S(_tmp_2, 14);
        }
    if (entity.getCreatableId() == null) {
      statement.o0(15);
      } else {
        statement.S(entity.getCreatableId(), 15);
        }
    if (entity.getCreatableType() == null) {
      statement.o0(16);
      } else {
        statement.S(entity.getCreatableType(), 16);
        }
    if (entity.getUpdatableId() == null) {
      statement.o0(17);
      } else {
        statement.S(entity.getUpdatableId(), 17);
        }
    if (entity.getUpdatableType() == null) {
      statement.o0(18);
      } else {
        statement.S(entity.getUpdatableType(), 18);
        }
    final String _tmp_3 = DateConverter.fromDate(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(19);
      } else {
        statement.S(_tmp_3, 19);
        }
  }
}
