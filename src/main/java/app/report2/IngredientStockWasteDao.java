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

}
