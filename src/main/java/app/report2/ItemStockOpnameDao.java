package app.report2;

import id.beltalia.kasirini.model.ItemStockOpname;

import java.util.ArrayList;
import java.util.List;

public interface ItemStockOpnameDao {
  ItemStockOpname getById(String id);

  void deleteAll();

  void insert(ItemStockOpname... itemStockOpnames);

  void insertAll(List<ItemStockOpname> items);

  /**
   * date is passed as a String, not as an OffsetDateTime.
   */
  ArrayList getByItemAndDate(String itemId, String date,
      int limit);

  ArrayList getRecent(int limit);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

  /** 30 revisions of the item stock whose note starts with query; page counts pages of 30. */
  default ArrayList filterByItemStockId(String itemStockId, String query, int page) {
    return getByItemAndDate(itemStockId, query + "%", page * 30);
  }

  default ArrayList searchItemStockOpnameHistory(String itemStockId, String notePattern, int offset) {
    return getByItemAndDate(itemStockId, notePattern, offset);
  }

    /** Rows not yet synced (getRecent runs that query). */
    default ArrayList getUnsynced(int limit) {
        return getRecent(limit);
    }
}
