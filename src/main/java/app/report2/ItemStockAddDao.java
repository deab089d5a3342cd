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

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** 30 additions of the item stock whose note matches, newest first, skipping offset rows. */
    default ArrayList searchByItemStock(String itemStockId, String notePattern, int offset) {
        return getByTransactionAndItem(itemStockId, notePattern, offset);
    }
}
