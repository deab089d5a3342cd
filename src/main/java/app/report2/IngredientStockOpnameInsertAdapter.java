package app.report2;

import app.db.core.Database;
import app.db.core.EntityInsertionAdapter;

import id.beltalia.kasirini.model.IngredientStockOpname;

import sqlite.SupportSQLiteStatement;

/**
 * Writes IngredientStockOpname rows using INSERT OR REPLACE keyed on id.
 */
public final class IngredientStockOpnameInsertAdapter extends EntityInsertionAdapter {
	public IngredientStockOpnameInsertAdapter(Database database) {
		super(database, 1);
	}

	@Override
	public final String createQuery() {
		// Placeholder positions follow this column list, with deletedAt last at 15. Changing the
		// list means renumbering every bind call below.
		return "INSERT OR REPLACE INTO `ingredient_stock_opname` (`id`,`ingredientStockId`,`amount`,`unitId`,`note`,`stockStatus`,`stockOpnameId`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement,
			Object item) {
		// bindString and bindDouble here take the value first and the index second, while bindLong
		// and bindNull take the index first.
		final IngredientStockOpname entity = (IngredientStockOpname) item;
		if (entity.getId() == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(entity.getId(), 1);
		}
		if (entity.getIngredientStockId() == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(entity.getIngredientStockId(), 2);
		}
		statement.bindDouble(entity.getAmount(), 3);
		if (entity.getUnitId() == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(entity.getUnitId(), 4);
		}
		if (entity.getNote() == null) {
			statement.bindNull(5);
		} else {
			statement.bindString(entity.getNote(), 5);
		}
		statement.bindLong(6, entity.getStockStatus());
		if (entity.getStockOpnameId() == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(entity.getStockOpnameId(), 7);
		}
		final int _tmp;
		// The boolean is stored as 1 or 0, which getUnsynced filters on.
		_tmp = entity.isSync() ? 1 : 0;
		statement.bindLong(8, _tmp);
		final String _tmp_1;
		// Dates are written as text. A null date becomes NULL.
		_tmp_1 = Util.DateConverter.toTimestamp(entity.getCreatedAt());
		if (_tmp_1 == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(_tmp_1, 9);
		}
		final String _tmp_2;
		_tmp_2 = Util.DateConverter.toTimestamp(entity.getUpdatedAt());
		if (_tmp_2 == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(_tmp_2, 10);
		}
		if (entity.getCreatableId() == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(entity.getCreatableId(), 11);
		}
		if (entity.getCreatableType() == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(entity.getCreatableType(), 12);
		}
		if (entity.getUpdatableId() == null) {
			statement.bindNull(13);
		} else {
			statement.bindString(entity.getUpdatableId(), 13);
		}
		if (entity.getUpdatableType() == null) {
			statement.bindNull(14);
		} else {
			statement.bindString(entity.getUpdatableType(), 14);
		}
		final String _tmp_3;
		_tmp_3 = Util.DateConverter.toTimestamp(entity.getDeletedAt());
		if (_tmp_3 == null) {
			statement.bindNull(15);
		} else {
			statement.bindString(_tmp_3, 15);
		}
	}
}
