package app.report2;

import id.beltalia.kasirini.model.ItemStockAdd;

import java.util.ArrayList;
import java.util.List;

public interface ItemStockAddDao {
    void insert(ItemStockAdd... itemStockAdds);

    void insertAll(List<ItemStockAdd> itemStockAdds);

    /**
     * isSync is passed as an int rather than a boolean.
     */
    ArrayList getByTransactionAndItem(String transactionId, String itemId, int isSync);

    void deleteAll();

    ItemStockAdd getById(String id);

    ArrayList getUnsynced(int limit);
}
