package app.report2;

import app.db.core.Database;
import app.db.core.SharedStatement;

public final class DeleteAllStatement extends SharedStatement {
    public DeleteAllStatement(final Database __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // There is no WHERE clause, so every row is removed, soft-deleted ones included.
        return "DELETE FROM ingredient_stock";
    }
}
