/*
 * Gives an update of the ingredient_stock row with the given id. Its placeholders take deletedAt,
 * updatedAt, updatableId, updatableType and id in that order, and isSync is set to 0.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedStatement;

public final class IngredientStockMarkDeletedStatement extends SharedStatement {
    public IngredientStockMarkDeletedStatement(final Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE ingredient_stock SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}
