package app.report2;

import id.beltalia.kasirini.model.ItemStockWaste;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage contract for ItemStockWaste rows. The list methods return raw ArrayList with no element
 * type.
 */
public interface ItemStockWasteDao {
  ArrayList getByItemAndPeriod(String itemId, String now, int limit);

  ItemStockWaste getById(String id);

  void insert(ItemStockWaste... itemStockWaste);

  ArrayList getUnsynced(int page);

  void insertAll(List<ItemStockWaste> result);

  void deleteAll();
}
