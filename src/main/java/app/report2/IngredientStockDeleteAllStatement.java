/*
 * Gives the statement text that removes all ingredient_stock rows, since the DELETE has no WHERE
 * clause.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedStatement;

public final class IngredientStockDeleteAllStatement extends SharedStatement {
    public IngredientStockDeleteAllStatement(final Database __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ingredient_stock";
    }
}
