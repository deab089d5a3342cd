package app.report2;

import id.beltalia.kasirini.model.IngredientStockOpname;
import id.beltalia.kasirini.model.relation.IngredientStockOpnameAndRelation;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes ingredient_stock_opname rows; implemented by IngredientStockOpnameDaoImpl.
 */
public interface IngredientStockOpnameDao {
    void insertAll(List<IngredientStockOpname> ingredientStocks);

    void deleteAll();

    void insert(IngredientStockOpname... ingredientStockOpnames);

    ArrayList<IngredientStockOpname> getUnsynced(int limit);

    IngredientStockOpname getById(String id);

    ArrayList<IngredientStockOpnameAndRelation> findPagedByIngredientStock(String ingredientId, String query, int offset);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** 30 revisions of the ingredient stock whose note matches, newest first, skipping offset rows. */
    default ArrayList<IngredientStockOpnameAndRelation> searchIngredientStockOpnameHistory(String ingredientStockId, String notePattern, int offset) {
        return findPagedByIngredientStock(ingredientStockId, notePattern, offset);
    }
}
