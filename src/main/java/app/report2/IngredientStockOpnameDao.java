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
}

