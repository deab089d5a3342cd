package app.report2;

import id.beltalia.kasirini.model.IngredientStockAdd;

import java.util.ArrayList;
import java.util.List;

public interface IngredientStockAddDao {
    /**
     * search takes a row limit, while getPage takes a page number, not a row offset.
     */
    ArrayList<IngredientStockAdd> search(String branchId, String employeeId, int limit);
    ArrayList<IngredientStockAdd> getPage(int page);
    IngredientStockAdd getById(String id);
    void insertAll(List<IngredientStockAdd> data);
    void insert(IngredientStockAdd... models);
    void deleteAll();
}
