/*
 * Binds an ItemStock into an UPDATE OR ABORT that rewrites every column of the item_stock row
 * carrying the entity's id. OR ABORT makes a constraint violation stop this statement and undo its
 * changes.
 */
package app.report2;

import id.beltalia.kasirini.model.ItemStock;

import app.db.core.Database;
import app.db.core.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ItemStockUpdateAdapter extends EntityInsertionAdapter<ItemStock> {
  public ItemStockUpdateAdapter(final Database database) {
      super(database, 0);
    }

  @Override
  public final String createQuery() {
    // Eighteen placeholders: 1 to 17 for the SET list and 18 for the WHERE id.
    return "UPDATE OR ABORT `item_stock` SET `id` = ?,`productId` = ?,`productVariantId` = ?,`amount` = ?,`stockAlert` = ?,`minStockToAlert` = ?,`unitId` = ?,`sku` = ?,`inventoryMethod` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
  }

  /**
   * Positions 1 to 17 mirror the insert adapter's binding; booleans bind as 1 or 0 and timestamps
   * as formatted text.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final ItemStock entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1,entity.getId());
    }
    if (entity.getProductId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2,entity.getProductId());
    }
    if (entity.getProductVariantId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3,entity.getProductVariantId());
    }
    statement.bindDouble(4,entity.getAmount());
    final int _tmp = entity.isStockAlert() ? 1 : 0;
    statement.bindLong(5,(long) _tmp);
    statement.bindDouble(6,entity.getMinStockToAlert());
    if (entity.getUnitId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7,entity.getUnitId());
    }
    if (entity.getSku() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8,entity.getSku());
    }
    statement.bindLong(9,entity.getInventoryMethod());
    final int _tmp_1 = entity.isSync() ? 1 : 0;
    statement.bindLong(10,(long) _tmp_1);
    final String _tmp_2 = Util.DateConverter.format(entity.getCreatedAt());
    if (_tmp_2 == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11,_tmp_2);
    }
    final String _tmp_3 = Util.DateConverter.format(entity.getUpdatedAt());
    if (_tmp_3 == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12,_tmp_3);
    }
    final String _tmp_4 = Util.DateConverter.format(entity.getDeletedAt());
    if (_tmp_4 == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13,_tmp_4);
    }
    if (entity.getCreatableId() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14,entity.getCreatableId());
    }
    if (entity.getCreatableType() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15,entity.getCreatableType());
    }
    if (entity.getUpdatableId() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16,entity.getUpdatableId());
    }
    if (entity.getUpdatableType() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17,entity.getUpdatableType());
    }
    // The id is bound a second time for the WHERE clause, so position 1 rewrites id with the same
    // value and a row cannot move to a new id. Example: id s1 fills positions 1 and 18; if no row
    // has id s1, nothing changes.
    if (entity.getId() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18,entity.getId());
    }
  }
}
