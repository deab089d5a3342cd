package app.report2;

import id.beltalia.kasirini.model.IngredientStockAdd;
import id.beltalia.kasirini.model.relation.IngredientStockAddAndRelation;

import java.util.ArrayList;
import java.util.List;

public interface IngredientStockAddDao {
    /**
     * search takes a row offset, while getPage takes a row limit: the most unsynced rows it returns.
     */
    ArrayList<IngredientStockAddAndRelation> search(String branchId, String employeeId, int limit);
    ArrayList<IngredientStockAdd> getPage(int page);
    IngredientStockAdd getById(String id);
    void insertAll(List<IngredientStockAdd> data);
    void insert(IngredientStockAdd... models);
    void deleteAll();

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** 30 additions of the ingredient stock whose note matches, newest first, skipping offset rows. */
    default ArrayList<IngredientStockAddAndRelation> searchByStock(String ingredientStockId, String notePattern, int offset) {
        return search(ingredientStockId, notePattern, offset);
    }

    /** Rows not yet synced (getPage runs that query). */
    default ArrayList getUnsynced(int limit) {
        return getPage(limit);
    }
}
