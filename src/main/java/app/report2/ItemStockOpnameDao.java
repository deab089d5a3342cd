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
}
