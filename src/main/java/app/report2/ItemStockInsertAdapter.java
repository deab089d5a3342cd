package app.report2;

import id.beltalia.kasirini.model.ItemStock;

import app.db.core.Database;
import app.db.core.EntityInsertionAdapter;
import sqlite.SupportSQLiteStatement;

/**
 * Writes whole item_stock rows with INSERT OR REPLACE. A row with an existing id is replaced from
 * the entity, so every column takes the entity's value.
 */
public final class ItemStockInsertAdapter extends EntityInsertionAdapter<ItemStock> {
  public ItemStockInsertAdapter(final Database database) {
      super(database, 1);
    }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `item_stock` (`id`,`productId`,`productVariantId`,`amount`,`stockAlert`,`minStockToAlert`,`unitId`,`sku`,`inventoryMethod`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds the 17 columns in the order of the column list, so positions 1 to 17 must stay aligned
   * with it. Booleans are stored as 1 or 0, and dates as formatted text, NULL when absent.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final ItemStock entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(entity.getId(),1);
    }
    if (entity.getProductId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(entity.getProductId(),2);
    }
    if (entity.getProductVariantId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(entity.getProductVariantId(),3);
    }
    statement.bindDouble(entity.getAmount(),4);
    final int _tmp = entity.isStockAlert() ? 1 : 0;
    statement.bindLong(5,(long) _tmp);
    statement.bindDouble(entity.getMinStockToAlert(),6);
    if (entity.getUnitId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(entity.getUnitId(),7);
    }
    if (entity.getSku() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(entity.getSku(),8);
    }
    statement.bindLong(9,entity.getInventoryMethod());
    final int _tmp_1 = entity.isSync() ? 1 : 0;
    statement.bindLong(10,(long) _tmp_1);
    final String _tmp_2 = Util.DateConverter.format(entity.getCreatedAt());
    if (_tmp_2 == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(_tmp_2,11);
    }
    final String _tmp_3 = Util.DateConverter.format(entity.getUpdatedAt());
    if (_tmp_3 == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(_tmp_3,12);
    }
    final String _tmp_4 = Util.DateConverter.format(entity.getDeletedAt());
    if (_tmp_4 == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(_tmp_4,13);
    }
    if (entity.getCreatableId() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(entity.getCreatableId(),14);
    }
    if (entity.getCreatableType() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(entity.getCreatableType(),15);
    }
    if (entity.getUpdatableId() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(entity.getUpdatableId(),16);
    }
    if (entity.getUpdatableType() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(entity.getUpdatableType(),17);
    }
  }
}
