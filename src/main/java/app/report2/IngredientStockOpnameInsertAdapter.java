/*
 * Binds one IngredientStockOpname into an INSERT OR REPLACE statement that covers all fifteen
 * table columns. The DAO uses it for both single and batch inserts. Because of OR REPLACE, a row
 * whose key already exists is replaced rather than rejected.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.EntityInsertionAdapter;

import id.beltalia.kasirini.model.IngredientStockOpname;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class IngredientStockOpnameInsertAdapter extends EntityInsertionAdapter {
	public IngredientStockOpnameInsertAdapter(Database database) {
		super(database, 1);
	}

	@Override
	public final String createQuery() {
		// The column order here fixes the bind positions 1 to 15 used in bind. The read side maps
		// these same columns by name.
		return "INSERT OR REPLACE INTO `ingredient_stock_opname` (`id`,`ingredientStockId`,`amount`,`unitId`,`note`,`stockStatus`,`stockOpnameId`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement,
			Object item) {
		// item must be an IngredientStockOpname, or this cast throws ClassCastException.
		final IngredientStockOpname entity = (IngredientStockOpname) item;
		// Null strings bind SQL NULL, not an empty string.
		if (entity.getId() == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, entity.getId());
		}
		if (entity.getIngredientStockId() == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, entity.getIngredientStockId());
		}
		// amount and stockStatus are primitives, so they always bind a value.
		statement.bindDouble(3, entity.getAmount());
		if (entity.getUnitId() == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, entity.getUnitId());
		}
		if (entity.getNote() == null) {
			statement.bindNull(5);
		} else {
			statement.bindString(5, entity.getNote());
		}
		statement.bindLong(6, entity.getStockStatus());
		if (entity.getStockOpnameId() == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, entity.getStockOpnameId());
		}
		final int _tmp;
		// Stored as 1 or 0; readers treat any nonzero value as true.
		_tmp = entity.isSync() ? 1 : 0;
		statement.bindLong(8, _tmp);
		final String _tmp_1;
		// Dates are converted to text by the converter, and a null result binds NULL in that
		// column.
		_tmp_1 = Util.DateConverter.toTimestamp(entity.getCreatedAt());
		if (_tmp_1 == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, _tmp_1);
		}
		final String _tmp_2;
		_tmp_2 = Util.DateConverter.toTimestamp(entity.getUpdatedAt());
		if (_tmp_2 == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(10, _tmp_2);
		}
		if (entity.getCreatableId() == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, entity.getCreatableId());
		}
		if (entity.getCreatableType() == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(12, entity.getCreatableType());
		}
		if (entity.getUpdatableId() == null) {
			statement.bindNull(13);
		} else {
			statement.bindString(13, entity.getUpdatableId());
		}
		if (entity.getUpdatableType() == null) {
			statement.bindNull(14);
		} else {
			statement.bindString(14, entity.getUpdatableType());
		}
		final String _tmp_3;
		_tmp_3 = Util.DateConverter.toTimestamp(entity.getDeletedAt());
		if (_tmp_3 == null) {
			statement.bindNull(15);
		} else {
			statement.bindString(15, _tmp_3);
		}
	}
}
