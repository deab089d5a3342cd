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

    // Names the app's screens and tasks call; each hands on to the query above that does it.

  /** 30 waste entries of the item stock whose note starts with keyword; page counts pages of 30. */
  default ArrayList search(String keyword, String itemStockId, int page) {
    return getByItemAndPeriod(itemStockId, keyword + "%", page * 30);
  }
}
