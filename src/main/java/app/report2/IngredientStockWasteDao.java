package app.report2;

import id.beltalia.kasirini.model.IngredientStockWaste;

import java.util.ArrayList;
import java.util.List;

/**
 * Waste records have no update or markDeleted; they are only inserted, read or deleted all
 * together.
 */
public interface IngredientStockWasteDao {

    void insertAll(List<IngredientStockWaste> items);

    void deleteAll();

    void insert(IngredientStockWaste... ingredientStockWastes);

    ArrayList findAll(int page);

    ArrayList findPage(String globalSearch, String filter, int page);

    IngredientStockWaste findById(String id);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** 30 waste entries of the ingredient stock whose note matches, skipping offset rows. */
    default ArrayList searchIngredientStockWastedHistory(String ingredientStockId, String notePattern, int offset) {
        return findPage(ingredientStockId, notePattern, offset);
    }

    /** Rows not yet synced (findAll runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findAll(limit);
    }
}
